/*
 * Binds a job to the thread that created it so that cancel interrupts that thread. It coordinates
 * through an int state changed by compare-and-set: 0 initial, 1 completed, 2 interrupt in
 * progress, 3 interrupted. cancel and complete race to move the state off 0, and the winner
 * decides whether the owner is interrupted or the dispose handle runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableJob extends HasChildren {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER;
    private volatile int _state$volatile;
    public final Thread ownerThread;
    public DisposeHandle disposeHandle;

    static {
        STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableJob.class, "_state$volatile");
    }

    /**
     * Must be constructed on the thread that runs the work, since that is the thread cancel
     * interrupts.
     */
    public CancellableJob() {
        Thread thread = Thread.currentThread();
        this.ownerThread = thread;
    }

    public static void failIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final void cancel(Throwable cause) {
        while(true) {
            AtomicIntegerFieldUpdater updater = STATE_UPDATER;
            int state = updater.get(this);
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    failIllegalState(state);
                    throw null;
                }

                return;
            }

            // Holding state 2 while interrupting makes a concurrent complete spin until 3 is set,
            // so complete never returns before the interrupt lands.
            if (updater.compareAndSet(this, state, 2)) {
                this.ownerThread.interrupt();
                updater.set(this, 3);
                return;
            }
        }
    }

    public final void complete() {
        while(true) {
            AtomicIntegerFieldUpdater updater = STATE_UPDATER;
            int state = updater.get(this);
            if (state != 0) {
                if (state != 2) {
                    if (state == 3) {
                        // Clears the calling thread's interrupt status; when complete runs on
                        // ownerThread, this drops the interrupt that cancel delivered.
                        Thread.interrupted();
                        return;
                    }

                    failIllegalState(state);
                    throw null;
                }
                // state 2: an interrupt is in progress, spin until it finishes
            } else if (updater.compareAndSet(this, state, 1)) {
                // The dispose handle runs only when complete wins the race from state 0.
                DisposeHandle handle = this.disposeHandle;
                if (handle != null) {
                    handle.dispose();
                }

                return;
            }
        }
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }
}
