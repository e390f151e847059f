/*
 * Countdown timer of the INTERVAL kind whose display name states the current loop, interval and
 * break state.
 */
package unnamed;

import android.content.Context;

import com.habitnow.R;

public final class IntervalItem extends CountdownTimer {
    public IntervalItem(ScopeOwner scopeOwner, StateBinder stateBinder, StateBinder stateBinder2) {
        super(scopeOwner, stateBinder, stateBinder2);
    }

    @Override
    public final String getDisplayName(Context context) {
        // The loop prefix is dropped when repeatCount is 1; otherwise indices show 1-based, so
        // cycleIndex 1 and intervalIndex 0 read as loop 2 - interval 1, with a break suffix when
        // the current TimeSpan is enabled.
        String string = this.repeatCount == 1 ? "" : context.getString(R.string.loop) + " " + (this.cycleIndex + 1);
        if (!StringUtils.isBlank(string)) {
            string = string.concat(" - ");
        }
        String str = string + context.getString(R.string.interval) + " " + (this.intervalIndex + 1);
        return ((TimeSpan) this.intervals.get(this.intervalIndex)).enabled ? QueryStrings.concat(str, " - ", context.getString(R.string.break_mode)) : str;
    }

    @Override
    public final TimerMode getStateSource() {
        return TimerMode.INTERVAL;
    }
}
