/*
 * Error for operations that have no implementation; the int constructor ignores its argument and
 * uses a fixed message.
 */
package unnamed;

public final class NotImplementedError extends Error
{
    public NotImplementedError(final int i) {
        super("An operation is not implemented.");
    }
    
    public NotImplementedError(final String s) {
        super(s);
    }
}
