/*
 * Countdown variant of the interval timer: each interval counts down from its length in millis as
 * whole-second ticks accumulate in completedTicks. Progress, remaining time, overtime and the
 * label are all derived from the current interval, and the repeat count is fixed at zero.
 */
package unnamed;

import android.content.Context;

import com.habitnow.R;

public abstract class CountdownTimer extends CountdownTimer2 {
    @Override
    public final int getRepeatCount() {
        return 0;
    }

    @Override
    public final int getIntervalIndex() {
        // Remaining share of the current interval in thousandths: a 60000 ms interval after 15
        // ticks gives (60000 - 15000) / 60000 * 1000 = 750. An index past the end gives 0.
        if (intervals.size() > intervalIndex)
            return (int) (((float) (((TimeSpan) intervals.get(intervalIndex)).millis - completedTicks * 1000L) / (float) ((TimeSpan) intervals.get(intervalIndex)).millis) * 1000);
        else
            return 0;
    }

    @Override
    public final long getIntervalDurationMillis() {
        if (intervals.size() > intervalIndex) {
            // Also subtracts 1000 - tickDelayMillis; with 60000 ms, 15 ticks and tickDelayMillis
            // 400 this is 60000 - 600 - 15000 = 44400.
            return ((TimeSpan) intervals.get(intervalIndex)).millis - (1000 - tickDelayMillis) - completedTicks * 1000L;
        }
        return 0;
    }

    @Override
    public final String getTitle(Context context) {
        String string = context.getString(R.string.timer);
        string.getClass();
        return string;
    }

    @Override
    public final long getElapsedMillis() {
        long duration = 0;
        // Adds up the lengths of intervals whose enabled flag is false, over cycles 0 through
        // cycleIndex.
        if (cycleIndex >= 0) {
            for (int c = 0; ; c++) {
                int limit = intervals.size();
                for (int i = 0; i < limit; i++) {
                    // In the current cycle only intervals up to the current one count
                    if (!((TimeSpan) intervals.get(i)).enabled && (c != cycleIndex || i <= intervalIndex)) {
                        duration += ((TimeSpan) intervals.get(i)).millis;
                    }
                }
                if (c == cycleIndex) break;
            }
        }
        // If the current interval is one of the summed ones, its still-remaining part is taken
        // off, and the total never drops below zero.
        if (!((TimeSpan) intervals.get(intervalIndex)).enabled) {
            duration = duration - Math.max(getIntervalDurationMillis(), 0);
        }
        return Math.max(duration, 0);
    }

    @Override
    public TimerMode getStateSource() {
        return TimerMode.COUNTDOWN;
    }

    @Override
    public final boolean isOvertime() {
        long res = getIntervalDurationMillis();
        return res <= 0;
    }

    @Override
    public final String getDescription() {
        int duration = intervals.size() == 0 ? 0 : (int) ((TimeSpan) intervals.get(intervalIndex)).millis / 1000;
        // The interval length in seconds minus the ticks done; completedTicks * 1000 / 1000 is
        // just completedTicks.
        return FontCallback.formatSeconds(duration - (int) (completedTicks * 1000L / 1000L));
    }

    public CountdownTimer(ActionFunction actionFunction, ActivityPickCallback pickCallback, ActivityPickCallback pickCallback2) {
        super(actionFunction, pickCallback, pickCallback2);
    }
}
