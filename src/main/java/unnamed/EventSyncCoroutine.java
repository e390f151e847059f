/*
 * Runs as one of two suspend state machines, chosen by variant. Variant 0 collects one flow from a
 * shared array into a sink, tagging items with the flow's index. It counts down a shared
 * AtomicInteger when the flow finishes or fails, so whichever collector ends last closes the sink.
 * The other variant fetches events from the API, either in full or from the last pull, and filters
 * them on a background dispatcher against local records and a first-pull time. It then runs a
 * second list step, saves the result in a database transaction, and records the pull time and
 * version. Fields are reused across both variants to hold state while suspended, and each
 * resumption re-enters invokeSuspend at the step saved before suspending.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.credentials.internal.vaI.UtprPcGkdIWx;

import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.data.remote.api.EventApi;
import com.pritedor.now.apps.platform.worker.event.QueryStrings.EventWorkerStrings;

import j$.time.Instant;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventSyncCoroutine extends SuspendLambdaBase implements BinaryFunction {
    /**
     * In variant 0, the resume point: 0 before collecting, 1 after. In the other variant, the
     * full-sync flag (1 or 0), kept across suspensions.
     */
    public int label;
    public final int variant;
    public final Object input;
    /**
     * Holds the flow array in variant 0. In the other variant it holds the current-time string
     * from step 2 on.
     */
    public Serializable pending;
    /**
     * In variant 0, the position of the flow to collect. In the other variant, the step to resume
     * at, 0 to 3, starting at 0.
     */
    public int index;

    /**
     * In variant 0, the AtomicInteger shared by every collector of one sink. In the other variant,
     * the filtered event list, saved before step 3.
     */
    public Object counter;

    public EventSyncCoroutine(EventRepository repo, Continuation2 continuation) {
        super(2, continuation);
        this.input = repo;
        this.variant = 1;
    }

    /**
     * The decrementer must start at the number of collectors sharing this sink, since the sink
     * closes only when it reaches exactly 0.
     */
    public EventSyncCoroutine(FlowSource[] flows, int i, AtomicInteger decrementer, ChannelSink sink, Continuation2 continuation) {
        super(2, continuation);
        this.pending = flows;
        this.index = i;
        this.counter = decrementer;
        this.input = sink;
        this.variant = 0;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        switch (this.variant) {
            case 0:
                return new EventSyncCoroutine((FlowSource[]) pending, index, (AtomicInteger) counter, (ChannelSink) input, completion);
            default:
                return new EventSyncCoroutine((EventRepository) input, completion);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ContextScoped scope = (ContextScoped) p1;
        Continuation2 completion = (Continuation2) p2;
        switch (this.variant) {
            case 0:
                return ((EventSyncCoroutine) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((EventSyncCoroutine) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String tag = EventWorkerStrings.invalidStateMessage;
            Object coroutine_suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            Object input = this.input;
            switch (variant) {
                case 0: {
                    AtomicInteger counter = (AtomicInteger) this.counter;
                    ChannelSink sink = (ChannelSink) input;
                    switch (label) {
                        case 0:
                            // This check sits outside the try, so a failed start result is thrown
                            // without counting down the counter.
                            HabitUtils.throwIfFailed(result);
                            try {
                                FlowSource[] flows = (FlowSource[]) this.pending;
                                int index = this.index;
                                FlowSource flow = flows[index];

                                IndexedCollector collector = new IndexedCollector(sink, index);
                                // Set before collecting so that a suspension resumes in case 1.
                                label = 1;

                                if (flow.collect(collector, this) == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            } catch (Throwable failure) {
                                // A failing collect still counts down, so the last collector
                                // closes the sink even after an error; the error is then rethrown.
                                if (counter.decrementAndGet() == 0) {
                                    sink.close(null);
                                }
                                throw failure;
                            }
                            // Collect finished without suspending, so control falls through to the
                            // shared count-down below.
                            break;

                        case 1:
                            try {
                                HabitUtils.throwIfFailed(result);
                            } catch (Throwable failure) {
                                if (counter.decrementAndGet() == 0) {
                                    sink.close(null);
                                }
                                throw failure;
                            }
                            break;

                        default:
                            // Any other label is an invalid state: log it and return null.
                            Logger.log(tag);
                            return null;
                    }

                    // The sink is closed once the last collector has finished
                    if (counter.decrementAndGet() == 0) {
                        sink.close(null);
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    EventRepository repo = (EventRepository) input;
                    AdapterContext localStore = repo.localStore;
                    PreferenceStore settings = repo.settings;
                    int index = this.index;
                    PreferenceKey lastKey = PreferenceKey.LAST_EVENT_PULL_UTC;
                    List events;
                    String nowString;
                    Object sortResult;

                    // Resumes at the step recorded in index: fetch, filter, sort
                    sorted: {
                        int fullSync;
                        Object filterResult;
                        filtered: {
                            Object networkResult;
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index == 3) {
                                            // Step 3: restore the filtered list and time string
                                            // saved before the second list step.
                                            events = (List) this.counter;
                                            nowString = (String) this.pending;
                                            HabitUtils.throwIfFailed(result);
                                            sortResult = result;
                                            break sorted;
                                        }
                                        Logger.log(tag);
                                        return null;
                                    }
                                    // Step 2: resume after the filter with the saved flag and time
                                    // string.
                                    fullSync = this.label;
                                    nowString = (String) this.pending;
                                    HabitUtils.throwIfFailed(result);
                                    filterResult = result;
                                    break filtered;
                                }
                                // Step 1: resume after the network call with the saved full-sync
                                // flag.
                                fullSync = this.label;
                                HabitUtils.throwIfFailed(result);
                                networkResult = result;
                            } else {
                                HabitUtils.throwIfFailed(result);
                                // Example: a stored version of 228 gives fullSync 0, and the saved
                                // last-pull string is sent. Any other stored value gives 1, and
                                // null is sent instead.
                                fullSync = settings.getInt(EventCounter.LAST_EVENT_PULL_VERSION) != 228 ? 1 : 0;
                                String lastPull = fullSync != 0 ? null : settings.getString(lastKey);
                                EventApi api = repo.api;
                                // The flag and step are saved before the call so that a suspension
                                // resumes at step 1.
                                this.label = fullSync;
                                this.index = 1;
                                networkResult = api.getEvents(lastPull, this);

                                if (networkResult == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            }

                            List fetched = ((EventsResponse) networkResult).events;

                            // Runs a database transaction with RoomQueryTask(9). Its list result
                            // is treated as HabitRecordFull records below.
                            Iterable records = (List) TransactionRunner.perform((AppDatabase_Impl) localStore.database, true, false, new RoomQueryTask(9));
                            // Sizes the map from the record count, or 10 when the size is unknown,
                            // never below 16.
                            int mapCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(records, 10));
                            if (mapCapacity < 16) mapCapacity = 16;
                            LinkedHashMap map = new LinkedHashMap(mapCapacity);

                            for (Object record : records) {
                                // With duplicate ids, the later record replaces the value while
                                // the key keeps its first position.
                                map.put(((HabitRecordFull) record).id, record);
                            }

                            Instant instant = Instant.now();
                            PreferenceKey firstKey = PreferenceKey.FIRST_EVENT_PULL_UTC;
                            String firstPull = settings.getString(firstKey);
                            // nowString is always this run's current time. It is later stored as
                            // the last pull time even when instant is replaced below.
                            nowString = instant.toString();

                            // A saved first-pull time that parses replaces instant. If parsing
                            // fails, instant stays at now. If none is saved, now is stored as the
                            // first pull.
                            if (firstPull != null) {
                                Instant saved = null;
                                try {
                                    saved = Instant.parse(firstPull);
                                } catch (Exception ignored) { }
                                if (saved != null) {
                                    instant = saved;
                                }
                            } else {
                                settings.putString(firstKey, nowString);
                            }

                            // The filter receives the fetched events, the local records keyed by
                            // id, and the first-pull instant.
                            UnseenFilterCoroutine unseenFilter = new UnseenFilterCoroutine(fetched, map, instant, null);
                            this.pending = nowString;
                            this.label = fullSync;
                            this.index = 2;
                            // Runs on DispatcherHolder.dispatcher. The time string, flag and step
                            // are saved first so a suspension resumes at step 2.
                            filterResult = BlockingRunner.withContext(DispatcherHolder.dispatcher, unseenFilter, this);

                            if (filterResult == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }

                        events = (List) filterResult;
                        EventListCoroutine sortCoroutine = new EventListCoroutine(events, null, 2);
                        this.pending = nowString;
                        this.counter = events;
                        this.label = fullSync;
                        this.index = 3;
                        sortResult = BlockingRunner.withContext(DispatcherHolder.dispatcher, sortCoroutine, this);

                        if (sortResult == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }

                    List sorted = (List) sortResult;

                    // The list is saved before the pull time and version are written. If this
                    // transaction throws, both stay unchanged, so the next run repeats the same
                    // fetch.
                    TransactionRunner.perform((AppDatabase_Impl) localStore.database, false, true, new ActionHandler(14, localStore, sorted));
                    settings.putString(lastKey, nowString);

                    Integer version = new Integer(228);
                    // The version is written straight to a named SharedPreferences file in mode 0,
                    // MODE_PRIVATE.
                    SharedPreferences sharedPreferences = settings.context.getSharedPreferences("com.pritedor.now.apps", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    int intValue = version;
                    editor.putInt(UtprPcGkdIWx.lXTiUFaTU, intValue);
                    // apply commits to memory at once and writes to disk in the background.
                    editor.apply();
                    // Wraps the list from the filter step, not the list returned by the second
                    // list step.
                    return new ResultWrapper(events);
                }
            }

        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Rethrows any Throwable, checked ones included, unchanged; the unchecked cast lets
     * invokeSuspend pass them on without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

}
