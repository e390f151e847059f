/*
 * Fills the table once, at class load: ON_START maps to 1, ON_STOP to 2, ON_DESTROY to 3, and
 * every other ordinal to 0.
 */
package unnamed;

public abstract class LifecycleEventMap2 {
    // Case numbers of the lifecycle events, indexed by the event's ordinal.
    public static final int[] EVENT_SWITCH_MAP;

    static {
        int[] cases = new int[LifecycleEvent.values().length];
        // Each assignment has its own guard, so a missing enum constant skips only its own entry.
        try {
            cases[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        EVENT_SWITCH_MAP = cases;
    }
}
