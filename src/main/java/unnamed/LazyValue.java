/*
 * Holds a FutureResult that may still be the NOT_SET marker, and collects callbacks while it is.
 * whenReady reads the volatile value without locking and takes the object lock only when it still
 * sees NOT_SET. Under the lock it either queues the callback on pendingListeners or finds a value
 * and handles the callback at once.
 */
package unnamed;

public final class LazyValue implements FutureResult
{
    public static final NameValidator UNINITIALIZED;
    // Marks a value that is not available yet
    public static final ExecutorFactory NOT_SET;
    public ResultCallback3 pendingListeners;
    public volatile FutureResult value;
    
    static {
        UNINITIALIZED = new NameValidator(12);
        NOT_SET = new ExecutorFactory(5);
    }
    
    public LazyValue(final NameValidator pendingListeners, final FutureResult value) {
        this.pendingListeners = pendingListeners;
        this.value = value;
    }
    
    public final void whenReady(final ResultCallback3 resultCallback3) {
        final FutureResult value = this.value;
        final ExecutorFactory notSet = LazyValue.NOT_SET;
        // Fast path: once value is set, the callback runs immediately and no lock is taken.
        if (value != notSet) {
            resultCallback3.handle(value);
            return;
        }
        FutureResult current;
        FutureResult ready;
        synchronized (this) {
            current = this.value;
            // Checked again under the lock, because another thread may have set value after the
            // first read.
            if (current != notSet) {
                ready = current;
            }
            else {
                // The new callback is wrapped together with the existing chain into a new head.
                this.pendingListeners = new ListDialogCallback(18, this.pendingListeners, resultCallback3);
                ready = null;
            }
        }
        if (ready != null) {
            // Runs outside the synchronized block, so the callback does not execute while holding
            // the lock.
            resultCallback3.handle(current);
        }
    }
    
    @Override
    public final Object get() {
        return this.value.get();
    }
}
