/*
 * A ListenableFuture that hands all state and waiting to a CompleterDescription. It holds its
 * Request2 only through a WeakReference, so the future does not keep the request alive. Cancelling
 * also clears the request's target and executor and completes its completer.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements ListenableFuture {
    public final CompleterDescription delegate = new CompleterDescription(this);
    public final WeakReference owner;

    public WeakFutureWrapper(Request2 request2) {
        this.owner = new WeakReference<>(request2);
    }

    @Override
    public final boolean cancel(boolean z) {
        Request2 request2 = (Request2) this.owner.get();
        // The request is cleaned up only when the cancel succeeds and the request is still
        // reachable. Its completer then completes with null.
        boolean cancel = this.delegate.cancel(z);
        if (cancel && request2 != null) {
            request2.target = null;
            request2.executor = null;
            request2.completer.complete(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        // Blocks and returns in the same way the delegate does.
        return this.delegate.get();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        // The future counts as cancelled when the delegate's stored value is a Cancellation
        // marker.
        return this.delegate.value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
