/*
 * Wraps a Throwable as an ErrorOutcome whose equality and hash follow the wrapped throwable.
 */
package unnamed;

public final class ExceptionErrorResult extends ErrorOutcome {
    public final Throwable throwable;

    public ExceptionErrorResult(Throwable error) {
        super();
        throwable = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExceptionErrorResult) {
                ExceptionErrorResult result = (ExceptionErrorResult) other;
                // Throwable inherits Object.equals, so unless a subclass overrides it, two results
                // match only when they hold the same throwable instance.
                if (throwable.equals(result.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "ExceptionError(error=" + throwable + ")";
    }
}
