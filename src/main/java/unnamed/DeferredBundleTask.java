/*
 * Callable that, when run, prepares the owner's delegate and then executes it with the stored
 * extras and request, returning whatever the delegate produces.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class DeferredBundleTask implements Callable {

    public final int mode;

    public final AppEntry request;

    public final Bundle extras;

    public final AppContext owner;

    /**
     * All four values are stored as given without null checks, so a null owner only fails once
     * call runs.
     */
    public DeferredBundleTask(final AppContext owner, final AppEntry request, final Bundle extras, final int mode) {
        this.mode = mode;
        this.request = request;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                // prepare runs before execute on each call, so the two delegate calls keep the
                // same order whichever branch is taken.
                this.owner.delegate.prepare();
                return this.owner.delegate.execute(this.extras, this.request);
            }
            default: {
                this.owner.delegate.prepare();
                return this.owner.delegate.execute(this.extras, this.request);
            }
        }
    }
}
