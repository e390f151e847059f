/*
 * Adapts a Guava ListenableFuture to ChainableFuture by forwarding each overridden method directly
 * to the wrapped delegate, including cancel, both forms of get, addListener and toString. The
 * wrapper keeps no state of its own, so completion, cancellation and listener execution all follow
 * the delegate's behaviour.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureWrapper extends ChainableFuture
{
    /**
     * Fixed at construction; every call is passed to it unchanged.
     */
    public final ListenableFuture delegate;
    
    public ListenableFutureWrapper(final ListenableFuture delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final boolean cancel(final boolean b) {
        return this.delegate.cancel(b);
    }
    
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }
    
    @Override
    public final void addListener(final Runnable runnable, final Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
    
    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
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
    public final Object get(final long timeoutException, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeoutException, timeUnit);
    }
}
