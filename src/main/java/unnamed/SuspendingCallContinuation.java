/*
 * Holds the suspended state of a call through SuspendFunction. invokeSuspend stores the value it
 * is resumed with, sets the sign bit of label, and calls the callable again with a null first
 * argument and this continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationBase {
    public final SuspendFunction callable;
    public SuspendFunction owner;
    public Object result;
    public int label;

    public SuspendingCallContinuation(final SuspendFunction callable, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.callable = callable;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.callable.invoke(null, this);
    }
}
