/*
 * A FieldUpdater that holds a failure cause; toString reads the cause's message, so a null cause
 * makes it throw NullPointerException.
 */
package unnamed;

public final class FailureResult extends FieldUpdater {
    public final Throwable cause;
    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
