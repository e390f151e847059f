/*
 * Specialises DayOfMonthSchedule for a HabitTask by layering DatabaseProvider helpers over the
 * inherited schedule logic. Several overrides route to a different super method: formatStartTime
 * returns super.formatDate, formatEndTime returns super.formatKey, and isVisible returns
 * super.isDue. Meanwhile formatDate, formatKey and isDue themselves go to DatabaseProvider. Most
 * overrides first call getClass() on their arguments, so a null context or habit day throws
 * NullPointerException at once.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;

public final class ReminderView extends DayOfMonthSchedule implements AnnualDateHabit
{
    @Override
    public final ContextHolder buildRange(final Calendar calendar, final Calendar calendar2, final HabitWithDay habitWithDay, final Context context) {
        // The inherited range is built first, and DatabaseProvider.fillRange then adds data for
        // this habit's habitId to the same holder.
        final ContextHolder e = super.buildRange(calendar, calendar2, habitWithDay, context);
        DatabaseProvider.fillRange(e, ((HabitTask)this.habit).habitId, context);
        return e;
    }
    
    @Override
    public final int getVersion() {
        // Fixed version number 10 for this schedule type.
        return 10;
    }
    
    @Override
    public final String formatDate(final Context context, final Calendar calendar) {
        context.getClass();
        return DatabaseProvider.formatDate(this, calendar, (HabitTask)this.habit, context);
    }
    
    @Override
    public final String formatKey(final Context context, final Calendar calendar) {
        context.getClass();
        return DatabaseProvider.formatKey(this, calendar, (HabitTask)this.habit, context);
    }
    
    @Override
    public final String formatLabel(final Context context, final boolean b) {
        context.getClass();
        // The inherited label is passed through decorateLabel before it is returned.
        return DatabaseProvider.decorateLabel(context, super.formatLabel(context, b));
    }
    
    @Override
    public final String formatStartTime(final Context context, final Calendar calendar) {
        calendar.getClass();
        context.getClass();
        return super.formatDate(context, calendar);
    }
    
    @Override
    public final boolean isDue(final HabitWithDay habitWithDay, final Context context) {
        context.getClass();
        habitWithDay.getClass();
        return DatabaseProvider.isDue(this, context, habitWithDay);
    }
    
    @Override
    public final boolean isVisible(final HabitWithDay habitWithDay, final Context context) {
        context.getClass();
        habitWithDay.getClass();
        return super.isDue(habitWithDay, context);
    }
    
    @Override
    public final String formatEndTime(final Context context, final Calendar calendar) {
        context.getClass();
        return super.formatKey(context, calendar);
    }
    
    public ReminderView(final HabitTask habitTask) {
        super(habitTask);
    }
}
