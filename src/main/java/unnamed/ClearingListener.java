/*
 * Reacts to a state change by sweeping pending resources under a shared lock. When the flag is
 * true, each non-null item that is neither active nor locked is cleared. It is then either
 * released at once or kept in the cleanup set if the pending state asks to retain it.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ClearingListener implements StateChangeListener {
    public final LockHolder lock;
    public final PendingState pending;

    public ClearingListener(LockHolder lockHolder, PendingState pendingState) {
        this.lock = lockHolder;
        this.pending = pendingState;
    }

    @Override // unnamed.StateChangeListener
    public final void onStateChanged(boolean z) {
        if (z) {
            synchronized (this.lock) {
                PendingState pendingState = this.pending;
                for (Object item : HabitUtils2.filterNonNull((Set) pendingState.items)) {
                    Resource resource = (Resource) item;
                    if (!resource.isActive() && !resource.isLocked()) {
                        resource.clear();
                        if (!pendingState.retain) {
                            resource.release();
                        } else {
                            ((HashSet) pendingState.cleanup).add(resource);
                        }
                    }
                }
            }
        }
    }
}
