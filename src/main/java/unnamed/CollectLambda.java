/*
 * Wraps a two-argument callback as a resumable block with three variants chosen by caseId. create
 * builds a fresh instance bound to a receiver and a continuation. invoke calls create and then
 * runs invokeSuspend on the new instance with ob3.a. invokeSuspend passes the stored j71 block
 * either the receiver's c() value (cases 0 and 1) or the receiver itself (case 2).
 */
package unnamed;

public final class CollectLambda extends r23 implements x71 {
    /**
     * Only create sets this, and it sets it on the new instance it returns; an instance made
     * straight from a constructor holds null here until then.
     */
    public Object receiverValue;
    public final int caseId;
    public final j71 block;

    public CollectLambda(final h60 continuation, final j71 block, final int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.block = block;
    }

    @Override
    public final h60 create(final Object receiverValue, final h60 continuation) {
        final int caseId = this.caseId;
        final j71 block = this.block;
        // Cases 0 and 1 keep their caseId; any other value goes through the two-argument
        // constructor, so it comes back as caseId 2.
        switch(caseId) {
            case 0: {
                final CollectLambda collectLambda = new CollectLambda(continuation, block, 0);
                collectLambda.receiverValue = receiverValue;
                return collectLambda;
            }
            case 1: {
                final CollectLambda collectLambda2 = new CollectLambda(continuation, block, 1);
                collectLambda2.receiverValue = receiverValue;
                return collectLambda2;
            }
            default: {
                final CollectLambda collectLambda3 = new CollectLambda(block, continuation);
                collectLambda3.receiverValue = receiverValue;
                return collectLambda3;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseId = this.caseId;
        final ob3 a = ob3.a;
        switch(caseId) {
            case 0: {
                // Each call works on a new instance from create, so this object's receiverValue
                // stays unchanged; o must be an r82 here and an m02 in the default case, or the
                // cast throws ClassCastException.
                return ((CollectLambda)this.create((r82)o, (h60)o2)).invokeSuspend(a);
            }
            case 1: {
                return ((CollectLambda)this.create((r82)o, (h60)o2)).invokeSuspend(a);
            }
            default: {
                ((CollectLambda)this.create((m02)o, (h60)o2)).invokeSuspend(a);
                return a;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int caseId = this.caseId;
        final j71 block = this.block;
        switch(caseId) {
            case 0: {
                lm3.E(o);
                final r82 receiver = (r82)this.receiverValue;
                // The receiver is also cast to tf2, so it must be both an r82 and a tf2.
                return block.invoke(((tf2)receiver).c());
            }
            case 1: {
                lm3.E(o);
                final r82 receiver = (r82)this.receiverValue;
                return block.invoke(((tf2)receiver).c());
            }
            default: {
                lm3.E(o);
                // Unlike cases 0 and 1, the block's return value is discarded and ob3.a is
                // returned instead.
                block.invoke((m02)this.receiverValue);
                return ob3.a;
            }
        }
    }

    public CollectLambda(final j71 block, final h60 continuation) {
        // Always yields caseId 2, the variant that hands the receiver itself to the block.
        super(2, continuation);
        this.caseId = 2;
        this.block = block;
    }
}
