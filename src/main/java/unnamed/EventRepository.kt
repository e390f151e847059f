/*
 * Keeps a local event store in step with a remote event API, and builds filtered SQL for reading
 * events back. Network calls go through api and storage calls through localStore. Each suspend
 * method catches exceptions and returns a Result instead of throwing. syncEvents pulls the full
 * server list, then deletes, updates or inserts local rows against it. fetchEventById and
 * fetchEvents wrap their calls in timeouts, and fetchEventById maps HTTP codes to domain
 * exceptions. buildQuery grows the SQL text and its argument list together, so each placeholder
 * gets the value added at the same point.
 */
package unnamed

import android.util.Log

import androidx.credentials.exceptions.restorecredential.qR.VmNmtOsfEpb

import com.pritedor.now.apps.data.remote.api.EventApi
import com.pritedor.now.apps.domain.exception.EventNotFoundException
import com.pritedor.now.apps.domain.exception.InvalidEventException
import com.pritedor.now.apps.domain.exception.ServerNotSyncedException
import com.pritedor.now.apps.domain.exception.TooManyRequestsException

import javax.net.ssl.SSLException

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class EventRepository(
    val api: EventApi,
    val localStore: AdapterContext,
    val settings: OfferStateStore
) {
    suspend fun syncEvents(): Result<Int> { // SINCRONIZA LOS EVENTOS LOCALES CON LOS DEL SERVIDOR
        return try {
            // The fetch and every local store call run on the IO dispatcher, so a failure in any
            // of them ends in the failure result below.
            withContext(Dispatchers.IO) {

                val serverEvents = api.fetchAllEvents()
                // If the server sends duplicate ids, associateBy keeps the last one.
                val serverEventsMap = serverEvents.associateBy { it.eventId }
                val localEvents = localStore.getAllEvents()

                var updatedCount = 0
                var deletedCount = 0

                // 1. ACTUALIZACION DE EVENTOS LOCALES
                localEvents.forEach { localEvent ->
                    val serverEvent = serverEventsMap[localEvent.eventId]

                    // A local event the server no longer lists is removed.
                    if (serverEvent == null) {
                        localStore.deleteEventById(localEvent.eventId)
                        deletedCount++
                    } else if (serverEvent.updatedAt > localEvent.updatedAt) {
                        when (localEvent.justSeen) {
                            true -> {
                                // A seen event is replaced only by higher priority, or by equal
                                // priority on a coin flip. For example, local 2 and server 3
                                // updates, both 2 updates half the time, and server 1 keeps the
                                // local copy. The copy keeps justSeen set.
                                if (serverEvent.priority > localEvent.priority ||
                                    (serverEvent.priority == localEvent.priority && Random.nextBoolean())
                                ) {
                                    val updated = serverEvent.copy(justSeen = true)
                                    localStore.updateEvent(updated)
                                    updatedCount++
                                }
                            }
                            false -> {
                                // An unseen event takes the server version as is, flag included.
                                localStore.updateEvent(serverEvent)
                                updatedCount++
                            }
                        }
                    }
                }

                // 2. SE AGREGAN LOS EVENTOS FALTANTES
                serverEvents
                    .filter { it.eventId !in localEvents.map { l -> l.eventId } }
                    .forEach {
                        // Server events with no local id are inserted, and they count toward the
                        // same total as updates.
                        localStore.insertEvent(it)
                        updatedCount++
                    }

                // The count covers updates and inserts but not deletions; 1 update, 2 inserts and
                // 1 deletion give 3.
                Result.success(updatedCount)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchEventById(eventId: String): Result<EventInfo> {
        return try {
            // On timeout this throws a cancellation exception, which the general catch below turns
            // into a failure.
            val response = withTimeout(10000) {
                api.fetchEventById(eventId)
            }
            if (response.isSuccessful) {
                val serverTimeStampResult = checkServerSync(response)
                // A missing sync result counts as synced
                if (!(serverTimeStampResult.getOrNull() ?: true)) {
                    return Result.failure(ServerNotSyncedException())
                }
                val body = response.body()
                if (body != null) {
                    // A body that cannot be converted is reported as invalid for this id.
                    val eventInfo = body.toEventInfo() ?: return Result.failure(
                        InvalidEventException(eventId)
                    )
                    Result.success(eventInfo)
                } else {
                    Result.failure(IllegalStateException("Empty response body"))
                }
            } else {
                // 404 and 429 get their own exceptions; any other code gives a generic one
                // carrying the code and message.
                when (response.code()) {
                    404 -> Result.failure(EventNotFoundException(eventId))
                    429 -> Result.failure(TooManyRequestsException("Too many requests. Try again later. Fetch event by ID"))
                    else -> {
                        Result.failure(Exception("Error fetching event: ${response.code()} ${response.message()}"))
                    }
                }
            }
        } catch (e: SSLException) {
            // SSL failures are reported the same way as an unsynced server. This catch sits before
            // the general one so it is reached first.
            Result.failure(ServerNotSyncedException())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchEvents(): Result<List<Event>> {
        return try {
            // withTimeoutOrNull returns null after 30 s instead of throwing, and the elvis turns
            // that null into a failure.
            withTimeoutOrNull(30000) {
                Result.success(api.fetchAllEvents())
            } ?: Result.failure(Exception("Timeout fetching events"))
        } catch (e: Exception) {
            Log.e("com.sampleapp.error", "Error fetching events", e)
            Result.failure(e)
        }
    }

    companion object {
        @JvmStatic
        fun buildQuery(
            repository: EventRepository,
            filter: EventFilter,
            sort: PreferenceUtils
        ): TaggedHolder {
            val query = StringBuilder()
            val args = mutableListOf<Any?>()
            // The selection mode is fixed to whole rows
            when (EventQueryMode.ALL) {
                EventQueryMode.ALL -> query.append("SELECT *")
                EventQueryMode.COUNT -> query.append("SELECT COUNT(*)")
            }
            // The always-true condition lets every later clause start with AND, whichever filters
            // are set.
            query.append(" FROM events WHERE 1 = 1")

            // A null filter field adds no clause and no argument.
            filter.eventId?.let {
                query.append(" AND eventId = ?")
                args.add(it)
            }
            filter.minPriority?.let {
                query.append(" AND priority >= ?")
                args.add(it.level)
            }
            // An empty state list adds nothing, which avoids "IN ()". Three states give "IN
            // (?,?,?)" and add three codes in the same order.
            if (filter.states.isNotEmpty()) {
                query.append(
                    " AND stateCode IN (${
                        filter.states.joinToString(",") { "?" }
                    })"
                )
                filter.states.forEach { args.add(it.code) }
            }

            // These calls receive the same builder and list, so their order fixes the order of the
            // placeholders and arguments.
            Preconditions2.appendRangeClause("event_start", filter.eventStart, query, args)
            Preconditions2.appendRangeClause("event_end", filter.eventEnd, query, args)
            Preconditions2.appendRangeClause("updated_at", filter.updatedAt, query, args)
            Preconditions2.appendRangeClause("visible_from", filter.visibleFrom, query, args)

            // The sort type picks the order column, and any other type throws.
            val offsetPriority = sort is SortByPriority
            val offsetStart = sort is SortByStart
            val offsetEnd = sort is SortByUpdated

            val orderBy =
                when {
                    offsetPriority -> "priority"
                    offsetStart -> "event_start"
                    offsetEnd -> "updated_at"
                    else -> throw NoWhenBranchMatchedException()
                }

            // Only fixed column names and a constant are put straight into the SQL text; filter
            // values go in as bound arguments.
            query.append(" ORDER BY $orderBy ${VmNmtOsfEpb.QEMN}")

            return TaggedHolder(18, query.toString(), args.toTypedArray())
        }
    }
}
