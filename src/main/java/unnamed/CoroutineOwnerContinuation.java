/*
 * Holds the state of a suspended call for owner. On resume it stores the result, marks itself as
 * resumed, and passes itself back to owner.doResume.
 */
package unnamed;

import java.util.List;

public final class CoroutineOwnerContinuation extends ContinuationBase {
    public List list;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public CoroutineOwnerContinuation(CoroutineOwner coroutineOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is saved on this object because doResume receives only the continuation.
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= 0x80000000;
        return this.owner.doResume(null, this);
    }
}
