/*
 * Implements a "less than" goal for a habit. A day counts as completed only when its progress is
 * strictly below the rule's threshold. Amounts and labels get the localized "less than" wording.
 * The TimeLessThanCriterion subclass makes amounts format as durations and makes isMetric return
 * true.
 */
package unnamed;

import android.content.Context;

import com.habitnow.R;

public class LessThanCriterion extends BaseAtomicHelper {
    public final Habit target;

    public LessThanCriterion(Habit habit) {
        // Calling getClass makes a null habit fail here with a NullPointerException instead of
        // later.
        habit.getClass();
        this.target = habit;
    }

    @Override
    public final String getDescription(HabitWithDay model, Context context) {
        model.getClass();
        context.getClass();
        // The description is whatever the inherited formatRecord produces for this habit-day.
        return formatRecord(model);
    }

    @Override
    public final String formatAmount(float value, String progressSuffix, Context context) {
        context.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.less_than));
        sb.append(" ");
        // For the time subclass, the cast chain reduces to truncating value to an int, so 90.7 is
        // formatted as the duration 90. Otherwise the float is printed as is, so 3 becomes "3.0".
        sb.append(this instanceof TimeLessThanCriterion ? TimeFormatter.formatDuration((int) ((int) value * 1000L / 1000L)) : String.valueOf(value));
        // The suffix is added only when it is non-null and not blank, so no trailing space appears
        // otherwise.
        if (progressSuffix != null && !StringUtils.isBlank(progressSuffix)) {
            sb.append(" ");
            sb.append(progressSuffix);
        }
        return sb.toString();
    }

    @Override
    public final boolean isCompact() {
        return true;
    }

    @Override
    public boolean isMetric() {
        return this instanceof TimeLessThanCriterion;
    }

    @Override
    public final void bindItem(HabitWithDay habitDay, float progress, DatabaseAccess dbConn, Context context) {
        context.getClass();
        AttributeRule args = habitDay.rule;
        args.value = progress;
        // Progress is written to the rule before the status is set. Equality counts as failure:
        // progress 5 against threshold 5 gives FALLIDO.
        habitDay.setStatus(progress < args.threshold ? RecordStatus.COMPLETADO : RecordStatus.FALLIDO, context, null);
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public final String getLabel(Context context) {
        StringBuilder sb = new StringBuilder();
        Habit habit = this.target;
        sb.append(habit.getTitleOrEmpty());
        sb.append(context.getString(R.string.less_than_lc));
        sb.append(habit.getFormattedProgress());
        String str = habit.subtitle;
        // The subtitle follows the same non-null, non-blank rule as the suffix in formatAmount.
        if (str != null && !StringUtils.isBlank(str)) {
            sb.append(" ");
            sb.append(habit.subtitle);
        }
        return sb.toString();
    }

    @Override
    public final String getHint(Context context) {
        String string = context.getString(R.string.less_than);
        string.getClass();
        return string;
    }
}
