/*
 * Resumable state for owner.runQuotaCheck. On resume it stores the incoming result, sets the top
 * bit of label, and calls runQuotaCheck again with itself.
 */
package unnamed;

public final class CoroutineContinuation extends ImmersiveModeConfirmation {
    public final PooledHolder owner;
    public Object result;
    public int label;

    public CoroutineContinuation(PooledHolder owner, ImmersiveModeConfirmation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return owner.runQuotaCheck(this);
    }
}
