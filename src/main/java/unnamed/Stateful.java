/*
 * Contract for objects that expose an int-array state, react to a new one and jump straight to
 * their current state.
 */
package unnamed;

public abstract interface Stateful {
    public abstract void jumpToCurrentState();

    public abstract int[] getState();

    public abstract boolean onStateChange(int[] state);
}
