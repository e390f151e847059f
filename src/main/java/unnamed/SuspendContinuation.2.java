/*
 * invokeSuspend saves the value it receives and sets the top bit of label. It then calls its
 * owner's f again with false and itself, returning that call's result.
 */
package unnamed;

public final class SuspendContinuation extends i60 {
    public boolean savedFlag;
    public f40 savedValue;
    public Object result;
    public int label;
    public final pa2 owner;

    public SuspendContinuation(pa2 owner, i60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(false, this);
    }
}
