/*
 * Receives adapter change callbacks and forwards them to a target chosen by the selector. With
 * selector 0 the target is a v51, and every callback, whatever its arguments, ends in a(), which
 * calls b(true) on it. With any other selector the target is a RecyclerView. In that case a()
 * updates the view's state directly, while b, c, d and e each append one operation to the adapter
 * helper's pending list and set that operation's bit in the helper's b field. A layout is
 * scheduled only when the list has just gone from empty to one entry.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerAdapterObserver extends kj2 {
    public final int selector;
    public final Object target;

    public RecyclerAdapterObserver(Object target, int selector) {
        super();
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void a() {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                ((v51) target).b(true);
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.k(null);
                recyclerView.t0.f = true;
                recyclerView.Z(true);
                if (!recyclerView.e.w()) {
                    recyclerView.requestLayout();
                }

        }
    }

    @Override
    public final void b(Object payload, int positionStart, int itemCount) {
        switch (this.selector) {
            case 0:
                a();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                b9 adapterHelper = recyclerView.e;
                ArrayList pendingUpdates = (ArrayList) adapterHelper.d_2;
                // Counts below 1 are ignored, so an empty or negative range queues nothing and
                // schedules nothing.
                if (itemCount >= 1) {
                    // Type 4 is the only operation queued with the caller's payload; c, d and e
                    // pass null.
                    pendingUpdates.add(adapterHelper.y(payload, 4, positionStart, itemCount));
                    adapterHelper.b |= 4;
                    // Only the first queued operation schedules a pass. After three calls in a row
                    // the list sizes are 1, 2 and 3, so only the first call schedules, and the
                    // later ones wait in the list.
                    if (pendingUpdates.size() == 1) {
                        this.scheduleLayout();
                    }
                }
        }
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        switch (this.selector) {
            case 0:
                a();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                b9 adapterHelper = recyclerView.e;
                ArrayList pendingUpdates = (ArrayList) adapterHelper.d_2;
                if (itemCount >= 1) {
                    // Each operation type is a distinct bit (1 here, 2 in e, 4 in b, 8 in d), so
                    // OR-ing it into adapterHelper.b records every kind that is pending without
                    // clearing earlier ones.
                    byte opType = 1;
                    pendingUpdates.add(adapterHelper.y((Object) null, opType, positionStart, itemCount));
                    adapterHelper.b |= opType;
                    if (pendingUpdates.size() == 1) {
                        this.scheduleLayout();
                    }
                }

        }
    }

    @Override
    public final void d(int fromPosition, int toPosition) {
        switch (this.selector) {
            case 0:
                a();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                b9 adapterHelper = recyclerView.e;
                ArrayList pendingUpdates = (ArrayList) adapterHelper.d_2;
                // A move to the same position is ignored; here y receives the two positions where
                // the other methods pass a start and a count.
                if (fromPosition != toPosition) {
                    byte opType = 8;
                    pendingUpdates.add(adapterHelper.y((Object) null, opType, fromPosition, toPosition));
                    adapterHelper.b |= opType;
                    if (pendingUpdates.size() == 1) {
                        this.scheduleLayout();
                    }
                }

        }
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        switch (this.selector) {
            case 0:
                a();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                b9 adapterHelper = recyclerView.e;
                ArrayList pendingUpdates = (ArrayList) adapterHelper.d_2;
                if (itemCount >= 1) {
                    byte opType = 2;
                    pendingUpdates.add(adapterHelper.y((Object) null, opType, positionStart, itemCount));
                    adapterHelper.b |= opType;
                    if (pendingUpdates.size() == 1) {
                        this.scheduleLayout();
                    }
                }

        }
    }

    // Posts the update runnable on the next animation frame when possible, otherwise requests a layout.
    public void scheduleLayout() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (recyclerView.F && recyclerView.E) {
            gj2 updateRunnable = recyclerView.u;
            WeakHashMap viewMap = xf3.a;
            recyclerView.postOnAnimation(updateRunnable);
        } else {
            recyclerView.M = true;
            recyclerView.requestLayout();
        }
    }
}
