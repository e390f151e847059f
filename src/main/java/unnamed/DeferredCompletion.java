/*
 * Runnable that completes its owner with the unwrapped result of a future, but only while the
 * owner still holds this runnable as its current value and the atomic swap succeeds.
 */
package unnamed;

public final class DeferredCompletion implements Runnable {
    public final CompletionOwner owner;
    public final ExecutableFuture value;

    public DeferredCompletion(CompletionOwner owner, ExecutableFuture value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        if(this.owner.current == this) {
            Object t = CompletionOwner.unwrap(this.value);
            if(AtomicHelper.instance.compareAndSet(this.owner, this, t)) {
                CompletionOwner.complete(this.owner);
            }
        }

    }
}
