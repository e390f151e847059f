/*
 * Continuation frame that, when resumed, stores the result, sets the top bit of label, and calls
 * SuspendCalls.run again with itself as the last argument.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ResultContinuation(Continuation2 completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.run(null, null, this);
    }
}
