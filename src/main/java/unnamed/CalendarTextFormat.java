/*
 * Customises MonthlyFrequency by sending date formatting, key formatting and due checks through
 * DatabaseProvider, which is given this object and its target cast to HabitTask. Ranges and labels
 * are first built by the inherited code and then decorated by DatabaseProvider helpers. The
 * formatDefault methods and isDefaultDue call the superclass implementations directly, so callers
 * can still reach the inherited behaviour that the overrides replace. Each getClass() call on an
 * argument throws NullPointerException if that argument is null, before any other work is done.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;

public final class CalendarTextFormat extends MonthlyFrequency implements AnnualDateHabit {
    @Override
    public final ContextHolder buildRange(Calendar start, Calendar end, HabitWithDay habitDay, Context context) {
        // The superclass builds the range first, and decoration then works on that result using
        // the task's habitId.
        ContextHolder range = super.buildRange(start, end, habitDay, context);
        DatabaseProvider.decorateRange(range, ((HabitTask) this.target).habitId, context);
        return range;
    }

    @Override
    public final String formatLabel(Context context, boolean flag) {
        context.getClass();
        return DatabaseProvider.decorateLabel(context, super.formatLabel(context, flag));
    }

    @Override
    public final String formatDefaultDate(Context context, Calendar calendar) {
        calendar.getClass();
        context.getClass();
        return super.formatDate(context, calendar);
    }

    @Override
    public final boolean isDefaultDue(HabitWithDay habitDay, Context context) {
        context.getClass();
        habitDay.getClass();
        return super.isDue(habitDay, context);
    }

    @Override
    public final String formatDefaultKey(Context context, Calendar calendar) {
        context.getClass();
        return super.formatKey(context, calendar);
    }

    @Override
    public final int getVersion() {
        return 11;
    }

    @Override
    public final String formatDate(Context context, Calendar calendar) {
        context.getClass();
        return DatabaseProvider.formatDate(this, calendar, (HabitTask) this.target, context);
    }

    @Override
    public final String formatKey(Context context, Calendar calendar) {
        context.getClass();
        return DatabaseProvider.formatKey(this, calendar, (HabitTask) this.target, context);
    }

    @Override
    public final boolean isDue(HabitWithDay habitDay, Context context) {
        context.getClass();
        habitDay.getClass();
        return DatabaseProvider.isDue(this, context, habitDay);
    }

    public CalendarTextFormat(HabitTask task) {
        super(task);
    }
}
