/*
 * Stopwatch variant of the interval timer: it counts upward and shows completedTicks as whole
 * seconds, with no interval to run out. Remaining duration is therefore 0, yet isOvertime always
 * returns false. The repeat count and interval index are fixed at 1000, which is the value
 * CountdownTimer reports for a full interval.
 */
package unnamed;

import android.content.Context;

import com.habitnow.R;

public final class StopwatchTimer extends CountdownTimer2 {
    @Override
    public final TimerMode getStateSource() {
        return TimerMode.STOPWATCH;
    }

    @Override
    public final String getDescription() {
        return TimeFormatter.formatElapsed((int) ((completedTicks * 1000L) / 1000L));
    }

    @Override
    public final int getRepeatCount() {
        return 1000;
    }

    @Override
    public final int getIntervalIndex() {
        return 1000;
    }

    @Override
    public final long getIntervalDurationMillis() {
        return 0L;
    }

    @Override
    public final boolean isOvertime() {
        return false;
    }

    @Override
    public final String getTitle(Context context) {
        String string = context.getString(R.string.stopwatch);
        string.getClass();
        return string;
    }

    @Override
    public final long getElapsedMillis() {
        // Each tick is one second, so 75 ticks report 75000 ms.
        return completedTicks * 1000L;
    }

    public StopwatchTimer(ScopeOwner scopeOwner, StateBinder stateBinder, StateBinder stateBinder2) {
        super(scopeOwner, stateBinder, stateBinder2);
        // Each argument is checked for null only after the superclass constructor has already
        // received it.
        scopeOwner.getClass();
        stateBinder.getClass();
        stateBinder2.getClass();
    }

    public StopwatchTimer(ActionFunction actionFunction, ActivityPickCallback pickCallback, ActivityPickCallback pickCallback2) {
        super(actionFunction, pickCallback, pickCallback2);
    }
}
