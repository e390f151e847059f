/*
 * Continuation that resumes EventRepository.syncEvents: it stores the resumed value, sets the top
 * bit of label and re-enters syncEvents with itself.
 */
package unnamed;

public final class SuspendInvoker extends ContinuationBase {
    public Object result;
    public final EventRepository delegate;
    public int label;

    public SuspendInvoker(EventRepository eventRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.delegate = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object syncEvents = this.delegate.syncEvents(this);
        // A suspension marker passes through untouched, and any other value is wrapped in Result.
        return syncEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? syncEvents : new Result(syncEvents);
    }
}
