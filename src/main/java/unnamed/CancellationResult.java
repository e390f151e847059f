/*
 * A FailedResult holding a Throwable, plus an int flag that RESUMED_UPDATER changes atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellationResult extends FailedResult {
    /**
     * The updater finds the field by this exact name, so renaming the field fails at class
     * initialization.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellationResult.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancellationResult(Throwable input, boolean startNow) {
        super(input, startNow);
    }
}
