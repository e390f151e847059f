/*
 * Forwards every exception it receives to the wrapped callback and reports itself as not
 * cancellable.
 */
package unnamed;

public final class ExceptionCallback extends HasChildren {
    public final ActivityPickCallback callback;

    public ExceptionCallback(ActivityPickCallback activityPickCallback) {
        this.callback = activityPickCallback;
    }

    @Override // unnamed.HasChildren
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.HasChildren
    public final void onException(Throwable th) {
        this.callback.invoke(th);
    }
}
