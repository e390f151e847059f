/*
 * Continuation for a suspending AppSettingsWrapper.load call: on resumption it stores the result,
 * sets the sign bit of resultState, and re-enters load with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public final AppSettingsWrapper coroutine;
    public int resultState;
    public Object result;

    public SuspendContinuation(
                AppSettingsWrapper coroutine, ContinuationBase completion
        ) {
            super(completion);
            this.coroutine = coroutine;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower bits of resultState as they were.
        this.resultState |= Integer.MIN_VALUE;
        return coroutine.load(null, this);
    }
}
