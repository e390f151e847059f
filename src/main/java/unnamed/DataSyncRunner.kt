/*
 * Suspending job on a DataManager: kind 0 refreshes its entryStore, and any other kind runs
 * synchronize.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DataSyncRunner(private val manager: DataManager, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runFirst()
            else -> runSecond()
        }
    }

    suspend fun runFirst(): Unit {
        manager.entryStore.refresh()
    }

    suspend fun runSecond(): Unit {
        manager.synchronize()
    }
}
