/*
 * Mutable record of a fragment's index, its current and maximum lifecycle states, a deferred flag
 * and four animation ints.
 */
package unnamed;

public final class FragmentState {
    public ActivityOwner fragment;
    public LifecycleState maxState;
    public int index;
    public LifecycleState currentState;
    public boolean deferred;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public FragmentState(int index, ActivityOwner fragment) {
        this.index = index;
        this.fragment = fragment;
        this.deferred = false;
        currentState = LifecycleState.RESUMED;
        maxState = LifecycleState.RESUMED;
    }

    /**
     * Same starting states as the two-argument constructor, but the entry is marked deferred.
     */
    public FragmentState(int index, ActivityOwner fragment, int visibility) {
        this.index = index;
        this.fragment = fragment;
        this.deferred = true;
        currentState = LifecycleState.RESUMED;
        maxState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its Java default: null states, zero ints and false.
     */
    public FragmentState() {
    }
}
