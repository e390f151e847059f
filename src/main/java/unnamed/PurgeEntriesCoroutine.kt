/*
 * Fetches payloads for the habit's Key and calls qf0.W once for each payload value.
 */
package unnamed

import com.pritedor.now.apps.data.database.AppDatabase_Impl

class PurgeEntriesCoroutine(
    val purgeEntrie: PurgeEntries,
    val habit: Habit) {

    suspend fun purge(): Unit? {
        // A habit without a Key returns null and fetches nothing. Otherwise the method returns
        // Unit.
        val key = habit.Key ?: return null
        val args = QueryArgs(TextTask(key), null, 2)
        val payloads = purgeEntrie.fetch(args)
        for (payload in payloads) {
            // Payloads with a null value are skipped.
            val id = payload.value ?: continue
            val args = KeyArgs(0,id)
            val database = purgeEntrie.dao.database as AppDatabase_Impl
            qf0.W(database, false, true, args)
        }

        val unit = Unit
        return unit
    }
}
