/*
 * Mutable holder for an x/y offset plus pending and enabled flags.
 */
package unnamed;

public final class PendingState {
    public int offsetX;
    public int offsetY;
    public boolean isPending;
    public boolean isEnabled;
}
