/*
 * Forwards each lifecycle callback to every LifecycleTarget held in the listeners set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements LifecycleCallbacks {
    /**
     * Because the set is backed by a WeakHashMap, it holds members weakly, so an observer that
     * nothing else references can drop out after garbage collection without being removed.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        Iterator it = HabitUtils2.filterNonNull(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStart();
        }
    }

    @Override
    public final void onResume() {
        Iterator it = HabitUtils2.filterNonNull(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onResume();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator it = HabitUtils2.filterNonNull(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onDestroy();
        }
    }
}
