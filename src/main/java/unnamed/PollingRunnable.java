/*
 * Runnable bound to a CountdownTimer2 whose mode selects one of two steps. Mode 0 notifies the
 * timer's flag listener and its current state, then queues a mode 1 runnable on the timer's
 * timeoutHandler. Every other mode notifies the state and calls start on the timer.
 */
package unnamed;

import android.os.Handler;

public final class PollingRunnable implements Runnable {
    public final int mode;
    public final CountdownTimer2 owner;

    public PollingRunnable(CountdownTimer2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int runMode = mode;
        CountdownTimer2 timer = owner;

        switch (runMode) {
            case 0: {
                timer.notifyFlagListener();
                timer.notifyState(timer.state);
                Handler handler = timer.timeoutHandler;
                // With no handler the mode 1 follow-up is never posted, so this path does not
                // reach start.
                if (handler != null) {
                    PollingRunnable next = new PollingRunnable(timer, 1);
                    // The follow-up runs 1000 ms later, on the handler's thread.
                    handler.postDelayed(next, 1000L);
                }
                break;
            }
            default: {
                timer.notifyState(timer.state);
                timer.start();
            }
        }
    }
}
