/*
 * Singleton three-argument function reference bound to DeferredJob's onAwaitInternalRegFunc;
 * invoke starts the job and registers an AwaitHandler on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SelectAwaitFunction extends FunctionRefBase implements TriFunction {
    public static final SelectAwaitFunction INSTANCE = new SelectAwaitFunction(3, DeferredJob.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectAwaitFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DeferredJob job = (DeferredJob) obj;
        // The second argument must be null; anything else raises ClassCastException.
        if (obj2 != null) {
            throw new ClassCastException();
        }
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = DeferredJob.STATE_UPDATER;
        // Re-reads the job state on each pass and retries until tryStart returns a non-negative
        // result.
        while (true) {
            Object state = job.currentState();
            if (!(state instanceof IncompleteState)) {
                throw null;
            }
            if (job.tryStart(state) >= 0) {
                break;
            }
        }
        // The handler is installed only after the start loop has exited.
        CompletionSupport.installHandler(job, true, new AwaitHandler(job));
        throw null;
    }
}
