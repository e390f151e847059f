/*
 * Lifecycle observer that runs a repeating block between two lifecycle events. The start event
 * launches it in the scope and keeps the job in a shared holder, the stop event cancels and clears
 * that job, and ON_DESTROY resumes the waiting continuation with Unit.
 */
package unnamed;

public final class LifecycleCoroutineObserver implements ResultListener {
    public final ResumableContinuation continuation;
    public final LifecycleEvent startEvent;
    public final CredentialResult jobHolder;
    public final ContextScoped scope;
    public final LifecycleEvent stopEvent;
    public final SuspendBlock work;
    public final BinaryFunction context;

    public LifecycleCoroutineObserver(LifecycleEvent startEvent, CredentialResult jobHolder, ContextScoped scope, LifecycleEvent stopEvent, ResumableContinuation continuation, SuspendBlock work, BinaryFunction context) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.work = work;
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleHost host, LifecycleEvent event) {
        LifecycleEvent start = this.startEvent;
        CredentialResult holder = this.jobHolder;
        if (event == start) {
            // The early return means a start event never reaches the stop or destroy checks, even
            // when startEvent is ON_DESTROY.
            holder.value = BlockingRunner.launch(this.scope, null, null, new RepeatingBlock(this.work, this.context, null), 3);
            return;
        }
        // A stop with no job only clears the holder; when stopEvent is ON_DESTROY, this branch and
        // the resume below both run.
        if (event == this.stopEvent) {
            ScopeBuilder job = (ScopeBuilder) holder.value;
            if (job != null) {
                job.cancel(null);
            }
            holder.value = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
