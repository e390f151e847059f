/*
 * Base for types carrying one immutable enabled flag set at construction.
 */
package unnamed;

public abstract class FlaggedBase {
    public final boolean enabled;

    public FlaggedBase(boolean enabled) {
        this.enabled = enabled;
    }
}
