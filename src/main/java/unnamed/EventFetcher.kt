package unnamed

import com.pritedor.now.apps.activities.HabitNowApp
import `j$`.time.Duration
import `j$`.time.Instant
import `j$`.util.Objects

// Fetches events and hands the image links of qualifying events to the image loader.
class EventFetcher(
    val settings: EventRepository,
    val preferences: PreferenceStore,
    val networkMonitor: NetworkChecker,
    val uploader: ImageLoader,
    val sessionTracker: StartupCounter
) {

    /**
     * Fetches events if the network, permission, session and interval conditions are met
     * and records the time of the pull on success.
     * @param force If true, bypasses the permission and minimum sessions checks and uses a shorter fetch interval
     */
    suspend fun fetchEvents(force: Boolean): Result<Unit> {
        val prefs = preferences
        val lastPullKey = StringKey.LAST_EVENT_PULL_UTC

        // Check for network connectivity
        if (!networkMonitor.isAvailable()) {
            return Result.failure(Exception("No network available"))
        }

        val showEventPermKey = BooleanKey.SHOW_EVENT_PERMISSION
        val eventsEnabled = prefs.getBoolean(showEventPermKey)

        // Check if event fetching is enabled (always allow force)
        if (!force && !prefs.getBoolean(showEventPermKey)) {
            return Result.failure(Exception("Events are not enabled, force to fetch"))
        }

        // Require a minimum number of sessions (unless forced)
        if (!force && sessionTracker.store.getInt(IntKey.SESSION_COUNT) < 3) {
            return Result.failure(Exception("Not enough sessions"))
        }

        // Check if enough time has passed since last fetch
        val lastPullStr = prefs.getString(lastPullKey)
        val lastPull = if (lastPullStr != null) {
            try {
                Instant.parse(lastPullStr)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        val minutesSinceLastPull = if (lastPull != null) {
            Duration.between(lastPull, Instant.now()).toMinutes()
        } else {
            Long.MAX_VALUE
        }

        val refreshFrequency = if (force) {
            HabitNowApp.logLevel
            10
        } else {
            1440
        }

        if (minutesSinceLastPull < refreshFrequency) {
            Objects.toString(lastPull)
            HabitNowApp.logLevel
            return Result.success(Unit) // Don't update the timestamp
        }

        val fetchResult = settings.fetchEvents()
        if (fetchResult.isSuccess) {
            // Fetch succeeded, update the timestamp
            val now = Instant.now().toString()
            prefs.putString(lastPullKey, now)

            // Image links are only passed on when the event permission is enabled
            @Suppress("UNCHECKED_CAST")
            val events = fetchResult.getOrNull() as List<EventItem>?
            val eventImages = if (events != null) {
                events.filter { it.priority.value >= 3 }
                    .filter { eventsEnabled }
                    .mapNotNull { event -> event.imageUri?.toString() }
            } else {
                emptyList()
            }

            uploader.preload(eventImages, 1920)
        }

        "Fetch event result: ".plus(fetchResult.toString())
        HabitNowApp.logLevel
        if (fetchResult.isFailure) {
            return Result.failure(Exception(fetchResult.toString()))
        }
        return Result.success(Unit)
    }
}
