/*
 * Future whose delay and ordering come from a ScheduledFuture built by the given source, which
 * receives a listener tied to this object.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends AbstractFutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(FutureSource func) {
        this.delegate = func.createFuture(new ItemTimeListener(this, 12));
    }

    @Override
    public final void propagateCancel() {
        Future future = this.delegate;
        Object state = this.value;
        // The delegate is interrupted only when this future's stored value is a Cancellation with
        // mayInterrupt set; any other value cancels it without interrupting.
        future.cancel(state instanceof Cancellation &&((Cancellation)state).mayInterrupt);
    }

    @Override
    public final int compareTo(Object delayed) {
        return this.delegate.compareTo((Delayed)delayed);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
