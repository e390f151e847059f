/*
 * Carries out FieldUpdater's atomic operations through five AtomicReferenceFieldUpdater instances
 * that the caller supplies. Three compare-and-set methods act on a ListHolder through the
 * listeners, state and waiter updaters. Two lazy writes act on a WaiterNode2 through the next and
 * thread updaters. Each CAS method returns true once its swap succeeds, and false only after it
 * sees a value other than expect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceFieldUpdaters extends FieldUpdater {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    public ReferenceFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater,
        AtomicReferenceFieldUpdater nextUpdater,
        AtomicReferenceFieldUpdater waiterUpdater,
        AtomicReferenceFieldUpdater listenersUpdater,
        AtomicReferenceFieldUpdater stateUpdater) {
        super();

        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.listenersUpdater = listenersUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final boolean casListeners(ListHolder holder, ListNode expect, ListNode update) {
        AtomicReferenceFieldUpdater listenersUpdater;
        // Retries only while the field still equals expect. For example, if the field holds A and
        // expect is A, the swap succeeds and the method returns true; if the field holds C, the
        // swap fails, get returns C, and the method returns false.
        do {
            listenersUpdater = this.listenersUpdater;
            // The updater throws ClassCastException if holder is not of the class it was created
            // for.
            if (listenersUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (listenersUpdater.get(holder) == expect);

        return false;
    }

    @Override
    public final boolean casState(ListHolder holder, Object expect, Object update) {
        AtomicReferenceFieldUpdater stateUpdater;

        do {
            stateUpdater = this.stateUpdater;
            // Same retry rule as casListeners, applied through the state updater.
            if (stateUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (stateUpdater.get(holder) == expect);

        return false;
    }

    @Override
    public final boolean casWaiter(ListHolder holder, WaiterNode2 expect, WaiterNode2 update) {
        AtomicReferenceFieldUpdater waiterUpdater;

        do {
            waiterUpdater = this.waiterUpdater;
            // Same retry rule as casListeners, applied through the waiter updater.
            if (waiterUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (waiterUpdater.get(holder) == expect);

        return false;
    }

    @Override
    public final void setNext(WaiterNode2 node, WaiterNode2 next) {
        // lazySet keeps this write ordered after earlier writes but, unlike a volatile set, does
        // not wait for other threads to see it.
        nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(WaiterNode2 node, Thread thread) {
        // Same ordered but unfenced write, applied through the thread updater.
        threadUpdater.lazySet(node, thread);
    }
}
