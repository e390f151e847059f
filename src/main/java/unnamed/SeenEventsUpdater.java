/*
 * Runnable that queues the trigger events that are newer than the last seen time for their source,
 * then flushes the queue. Below API level 30 it stops right after the worker-thread check.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import java.util.List;

public final class SeenEventsUpdater implements Runnable {

    public final TriggerQueue queue;
    public final List events;

    public SeenEventsUpdater(TriggerQueue queue, List events) {
        this.queue = queue;
        this.events = events;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TriggerQueue triggerQueue = this.queue;
        // The worker-thread check comes before the API-level test, so it runs even when nothing
        // else does.
        triggerQueue.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        TriggerRegistry registry = ((MeasurementConfig) triggerQueue.service).registry;
        MeasurementConfig.ensureInitialized(registry);
        // Values are read as Long timestamps keyed by source id.
        SparseArray lastSeen = registry.lastSeenTimes();
        for (TriggerEvent event : (List<TriggerEvent>) this.events) {
            int i = event.sourceId;
            // Skip events not newer than the last one seen for the same source
            if (!(lastSeen.contains(i) && (Long) lastSeen.get(i) >= event.timestamp)) {
                // Example: if source 2 was last seen at 100, an event at 100 is skipped and one at
                // 101 is queued; a source with no entry is always queued.
                triggerQueue.pendingTriggers().add(event);
            }
        }
        // The flush runs even when no event was queued.
        triggerQueue.flushTriggers();
    }
}
