/*
 * Starts a back-stack pop for the held fragment manager: it records the newest transaction as the
 * top record, flags every fragment that transaction touches as transitioning, and asks the manager
 * to fill list and list2 with the pending pop. When back-stack listeners exist and records were
 * collected, it gathers the distinct fragments of those records for them. The result is
 * executePendingPop's answer, or false when the back stack is empty.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class BackStackPopPreparer implements BackStackListener {
    public final FragmentManagerHost fragmentManager;

    public BackStackPopPreparer(FragmentManagerHost fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final boolean prepareBackStackPop(ArrayList list, ArrayList list2) {
        FragmentManagerHost fragmentManager = this.fragmentManager;
        ArrayList backStackListeners = fragmentManager.backStackListeners;
        if (FragmentManagerHost.isLoggable(2)) {
            Log.v("FragmentManager", "FragmentManager has the following pending actions inside of prepareBackStackState: " + fragmentManager.pendingActions);
        }
        boolean withPeekAndLock = false;
        // With an empty back stack no record is taken and the result stays false.
        if (fragmentManager.backStack.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
        } else {
            ArrayList arrayList = fragmentManager.backStack;
            // The newest transaction is the last element of the back stack.
            BackStackTransaction backStackRecord = (BackStackTransaction) arrayList.get(arrayList.size() - 1);
            fragmentManager.topRecord = backStackRecord;
            Iterator it2 = backStackRecord.operations.iterator();
            while (it2.hasNext()) {
                ActivityOwner activityOwner = ((FragmentOperation) it2.next()).fragment;
                if (activityOwner != null) {
                    // Operations without a fragment are skipped.
                    activityOwner.transitioning = true;
                }
            }
            withPeekAndLock = fragmentManager.executePendingPop(list, list2, -1, 0);
        }
        // list2 is read at the index of list's last entry, so both lists must be the same length;
        // a null flag there throws.
        if (!backStackListeners.isEmpty() && list.size() > 0) {
            ((Boolean) list2.get(list.size() - 1)).getClass();
            // The set drops fragments shared by several records while keeping first-seen order.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                linkedHashSet.addAll(FragmentManagerHost.getFragments((BackStackTransaction) it3.next()));
            }
            Iterator it4 = backStackListeners.iterator();
            while (it4.hasNext()) {
                Object listener = it4.next();
                if (listener == null) {
                    // A null listener fails as soon as there is a fragment to notify.
                    Iterator it5 = linkedHashSet.iterator();
                    if (it5.hasNext()) {
                        ActivityOwner activityOwner2 = (ActivityOwner) it5.next();
                        throw null;
                    }
                    continue;
                }
                UnreachableCode.fail();
                return false;
            }
        }
        return withPeekAndLock;
    }
}
