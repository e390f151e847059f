/*
 * Keeps a fixed array of handles and a volatile count of those not yet completed. The count starts
 * at the array length and can be changed atomically through the static field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DisposeAllHandles {
    // Bound to the volatile counter below by its field name.
    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT = AtomicIntegerFieldUpdater.newUpdater(
            DisposeAllHandles.class, "notCompletedCount$volatile");

    public final ImmersiveConfirmation[] handles;

    private volatile int notCompletedCount$volatile;

    public DisposeAllHandles(ImmersiveConfirmation[] handles) {
        this.handles = handles;
        notCompletedCount$volatile = handles.length;
    }
}
