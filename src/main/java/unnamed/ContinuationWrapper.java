/*
 * invokeSuspend stores the incoming result and sets the top bit of label. It then calls s93.b
 * again with its owner and itself, returning whatever that call returns.
 */
package unnamed;

public final class ContinuationWrapper extends i60 {
    public ob1 savedValue;
    public Object result;
    public int label;
    public final s93 owner;

    public ContinuationWrapper(s93 owner, i60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return s93.b(this.owner, this);
    }
}
