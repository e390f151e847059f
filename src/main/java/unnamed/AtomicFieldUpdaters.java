/*
 * Implements the helper's waiter and future operations with five AtomicReferenceFieldUpdater
 * instances supplied by the caller. The two WaiterNode setters write the next and thread links
 * with lazySet, while the three boolean methods pass the listeners, result or head updater to
 * FieldUpdaterUtils.compareAndSetField and return its answer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends BaseAtomicHelper
{
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    /**
     * Parameters arrive in thread, next, head, listeners, result order, which differs from the
     * field order, so callers must pass the updaters in exactly this sequence.
     */
    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater resultUpdater)
    {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.listenersUpdater = listenersUpdater;
        this.resultUpdater = resultUpdater;
    }
    @Override
    public void swapItems(WaiterNode waiter, WaiterNode next)
    {
        // lazySet is an ordered write that other threads may see later than they would see a
        // volatile store.
        this.nextUpdater.lazySet(waiter, next);
    }
    @Override
    public void notifyThread(WaiterNode waiter, Thread thread)
    {
        this.threadUpdater.lazySet(waiter, thread);
    }
    @Override
    public boolean canMerge(AsyncFuture future, ListenerNode expect, ListenerNode update)
    {
        return FieldUpdaterUtils.compareAndSetField(this.listenersUpdater, future, expect, update);
    }
    @Override
    public boolean canMergeObjects(AsyncFuture future, Object expect, Object update)
    {
        return FieldUpdaterUtils.compareAndSetField(this.resultUpdater, future, expect, update);
    }
    @Override
    public boolean canMergeSame(AsyncFuture future, WaiterNode expect, WaiterNode update)
    {
        return FieldUpdaterUtils.compareAndSetField(this.headUpdater, future, expect, update);
    }
}
