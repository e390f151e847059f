/*
 * A shared SimpleAction whose run does nothing, usable wherever a non-null action is required.
 */
package unnamed;

public final class NoOpListener implements SimpleAction {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void run() {
        // NoOp
    }
}
