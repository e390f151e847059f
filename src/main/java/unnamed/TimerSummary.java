/*
 * Value object pairing an elapsed-time figure with a HabitWithDay, with equals, hashCode and
 * toString built from both fields.
 */
package unnamed;

import com.google.firebase.auth.Do.eXnQQoMu;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.tiuMr;

public final class TimerSummary {
    public final long totalSeconds;
    public final HabitWithDay timer;

    public TimerSummary(long elapsedMillis, HabitWithDay info) {
        // The argument is stored as passed, with no unit conversion.
        this.totalSeconds = elapsedMillis;
        this.timer = info;

        // Rounded hours value; the result is not stored
        float seconds = elapsedMillis;
        float tmp1 = (float) Math.rint(seconds * 100.0F) / 100.0F;
        // Each step rounds to two decimals with rint(x * 100) / 100. Example: 90061 gives 1501.02
        // after dividing by 60, then 25.017, which the final rint turns into 2502.
        float minutes = tmp1 / 60.0F;
        float tmp2 = (float) Math.rint(minutes * 100.0F) / 100.0F;
        float hours = tmp2 / 60.0F;
        Math.rint(hours * 100.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimerSummary)) return false;
        TimerSummary that = (TimerSummary) other;
        if (totalSeconds != that.totalSeconds) return false;
        return ClassEquality.areEqual(timer, that.timer);
    }

    @Override
    public final int hashCode() {
        long value = totalSeconds;
        // Folds the 64-bit value into 32 bits the same way Long.hashCode does, then mixes in timer
        // with the factor 31.
        int result = (int) (value ^ (value >>> 32));
        result = 31 * result + timer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TimerSummary(totalSeconds=" + totalSeconds + eXnQQoMu.LrhH + timer + tiuMr.PbXo;
    }
}
