/*
 * Coroutine state machine that queries events once, takes the first, and for each habit reference
 * wrapped in its entries loads the task and then its challenge progress. It emits one pair of that
 * event and the list of (task, progress) pairs on context.output, or ends without emitting when no
 * event is found. Before each suspending call it copies its locals into fields and sets label, and
 * invokeSuspend restores them by label on resumption, so saving, labelling and calling must stay
 * in that order.
 */
package unnamed;

import android.view.strings.ViewStrings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListSyncContinuation extends SuspendLambdaBase implements BinaryFunction {
    /**
     * label selects where invokeSuspend resumes: 0 start, 1 after the event query, 2 after loading
     * a task, 3 after loading its progress.
     */
    public SyncContext state;
    public Collection items;
    public Iterator iterator;
    public HabitRef currentItem;
    public ConfigProvider channel;
    /**
     * pending and target change meaning by label: at 2 they hold the event and the results list,
     * at 3 the loaded task and the output channel, while cachedEntry holds the event only at 3.
     */
    public Object pending;
    public Object target;
    public EventInfo cachedEntry;
    public Collection results;
    public int index;
    public int count;
    public int step;
    public int label;
    public final SyncContext source;

    public ListSyncContinuation(SyncContext pageFactory, Continuation2 completion) {
        super(2, completion);
        this.source = pageFactory;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // The scope object is ignored; the copy shares source and starts at label 0.
        return new ListSyncContinuation(source, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke runs the fresh copy made by create, not this instance.
        ListSyncContinuation continuation = (ListSyncContinuation) create((ContextScoped) value, (Continuation2) completion);

        Unit unit = Unit.INSTANCE;

        Object result = continuation.invokeSuspend(unit);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        SyncContext context = this.source;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        EventInfo event;
        Iterator iterator;
        int index;
        ConfigProvider channel;
        Collection items;
        int count;
        // restores the locals saved before the last suspension
        resume:
        {
            Object events;
            if (label != 0) {
                if (label != 1) {
                    Collection results;
                    HabitTask task;
                    Object progress;
                    if (label != 2) {
                        if (label != 3) {
                            // Any label other than 0 to 3 logs an error and returns null.
                            Logger.error(ViewStrings.UNEXPECTED_LABEL);
                            return null;
                        }
                        count = this.count;
                        index = this.index;
                        results = this.results;
                        event = this.cachedEntry;
                        channel = (ConfigProvider) this.target;
                        task = (HabitTask) this.pending;
                        iterator = this.iterator;
                        items = this.items;
                        context = this.state;
                        HabitUtils.throwIfFailed(result);
                        // After a suspension the progress arrives inside a ResultBox; when
                        // getActivityChallengeProgress returns directly, its value is used
                        // unwrapped.
                        progress = ((ResultBox) result).value;
                    } else {
                        int step = this.step;
                        count = this.count;
                        index = this.index;
                        results = (Collection) this.target;
                        event = (EventInfo) this.pending;
                        channel = this.channel;
                        HabitRef ref = this.currentItem;
                        iterator = this.iterator;
                        items = this.items;
                        context = this.state;
                        HabitUtils.throwIfFailed(result);
                        task = (HabitTask) result;
                        ParamsHolder params = context.params;
                        String habitId = ref.id;
                        this.state = context;
                        this.items = items;
                        this.iterator = iterator;
                        // Clears currentItem and channel and moves channel into target, matching
                        // the label 3 layout read above.
                        this.currentItem = null;
                        this.channel = null;
                        this.pending = task;
                        this.target = channel;
                        this.cachedEntry = event;
                        this.results = results;
                        this.index = index;
                        this.count = count;
                        this.step = step;
                        this.label = 3;
                        progress = params.getActivityChallengeProgress(habitId, this);
                        if (progress == suspended) {
                            return suspended;
                        }
                    }
                    // An ErrorResult becomes null, so each task still gets a pair.
                    Object value = progress instanceof ErrorResult ? null : progress;
                    results.add(new Pair2(task, value));
                    // Leaves the restore block and continues the loop with the next reference.
                    break resume;
                }
                HabitUtils.throwIfFailed(result);
                events = result;
            } else {
                HabitUtils.throwIfFailed(result);
                MultiRoleHelper helper = context.helper;
                EventQuery query = new EventQuery(context.options, null, null, null, 446);
                this.label = 1;
                // A result returned without suspending flows straight on as the event list.
                events = MultiRoleHelper.queryEventsOnce(helper, query, this);
                if (events == suspended) {
                    return suspended;
                }
            }
            // Only the first event is used; an empty list ends with Unit and nothing emitted.
            event = (EventInfo) CollectionUtils.firstOrNull((List) events);
            if (event == null) {
                return unit;
            }
            // Keeps only EntryWrapper entries and unwraps each: entries [wrapper A, other, wrapper
            // B] give refs [A.entry, B.entry].
            ArrayList entries = event.details.entries;
            ArrayList wrappers = new ArrayList<>();
            int size = entries.size();
            int i = 0;
            while (i < size) {
                Object entry = entries.get(i);
                i++;
                if (entry instanceof EntryWrapper) {
                    wrappers.add(entry);
                }
            }
            ArrayList refs = new ArrayList<>(IterableUtils.sizeOrDefault(wrappers, 10));
            int wrapperCount = wrappers.size();
            int j = 0;
            while (j < wrapperCount) {
                Object wrapper = wrappers.get(j);
                j++;
                refs.add(((EntryWrapper) wrapper).entry);
            }
            channel = context.output;
            items = new ArrayList<>(IterableUtils.sizeOrDefault(refs, 10));
            iterator = refs.iterator();
            index = 0;
            count = 0;
        }
        while (true) {
            // Once no references are left, including when there were none, the collected list is
            // emitted with the event.
            if (!iterator.hasNext()) {
                List list = (List) items;
                channel.emit(new Pair2(event, list));
                return unit;
            }
            HabitRef ref = (HabitRef) iterator.next();
            AppSettingsWrapper settings = context.settings;
            String habitId = ref.id;
            this.state = context;
            this.items = items;
            this.iterator = iterator;
            this.currentItem = ref;
            this.channel = channel;
            this.pending = event;
            this.target = items;
            this.cachedEntry = null;
            this.results = null;
            this.index = index;
            this.count = count;
            this.step = 0;
            // label is set before the call so a suspended loadTask resumes in the label 2 branch.
            this.label = 2;
            Object loaded = settings.loadTask(habitId, this);
            if (loaded == suspended) {
                // Breaking out returns COROUTINE_SUSPENDED; the caller later resumes through
                // invokeSuspend with the call's result.
                break;
            }
            int step = 0;
            HabitTask task = (HabitTask) loaded;
            ParamsHolder params = context.params;
            String taskId = ref.id;
            this.state = context;
            this.items = items;
            this.iterator = iterator;
            this.currentItem = null;
            this.channel = null;
            this.pending = task;
            this.target = channel;
            this.cachedEntry = event;
            // results points at items, so the label 3 branch appends to the same list that is
            // finally emitted.
            this.results = items;
            this.index = index;
            this.count = count;
            this.step = step;
            this.label = 3;
            Object progress = params.getActivityChallengeProgress(taskId, this);
            if (progress == suspended) {
                break;
            }
            Collection collection = items;
            if (progress instanceof ErrorResult) {
                progress = null;
            }
            items.add(new Pair2(task, progress));
            items = collection;
        }
        return suspended;
    }
}
