/*
 * Resumes a suspended FilterResult.filter call: it stores the resumed result, sets the top bit of
 * label and calls filter again with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends i60 {
    public Object result;

    public final FilterResult owner;

    public FilterState state;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filter(null, this);
    }

    public ResumeContinuation2(FilterResult owner, i60 completion) {
        super(completion);
        this.owner = owner;
    }
}
