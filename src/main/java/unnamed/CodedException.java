/*
 * A Throwable that carries an integer code with its message and skips stack-trace capture when
 * constructed.
 */
package unnamed;

public final class CodedException extends Throwable {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    // Skips capturing the stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
