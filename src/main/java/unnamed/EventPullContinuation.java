/*
 * Holds the suspended state of EventPullWorker.doWork. invokeSuspend stores the value it is
 * resumed with, sets the sign bit of label, and calls doWork again, passing this same continuation
 * back in.
 */
package unnamed;

import com.pritedor.now.apps.platform.worker.event.EventPullWorker;

public final class EventPullContinuation extends ContinuationBase {
    public final EventPullWorker worker;
    public Object result;
    public int label;

    public EventPullContinuation(final EventPullWorker worker, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
