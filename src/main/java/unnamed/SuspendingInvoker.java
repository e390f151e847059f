/*
 * Continuation that, when resumed, saves the result, sets the sign bit of label while keeping its
 * other bits, and calls fetchSessionDetails again with null and itself.
 */
package unnamed;

public final class SuspendingInvoker extends ContinuationBase {
    public Object spilled;
    public Object result;
    public int label;
    public final AppHelpers helpers;

    public SuspendingInvoker(AppHelpers habits, ContinuationBase completion) {
        super(completion);
        this.helpers = habits;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.helpers.fetchSessionDetails(null, this);
    }

}
