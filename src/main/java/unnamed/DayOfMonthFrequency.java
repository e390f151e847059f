/*
 * A FrequencyRule that also fulfils AnnualDateHabit by sending some interface methods to
 * DatabaseProvider and mapping others onto the inherited FrequencyRule behaviour. isDue,
 * formatDate and formatKey delegate to DatabaseProvider, passing this rule and, for the
 * formatters, its target cast to Habit. formatDateTime, formatDateKey and isAvailable call the
 * superclass formatDate, formatKey and isDue instead. buildRange takes the superclass range and
 * then has DatabaseProvider populate it for the target habit's id.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;

public final class DayOfMonthFrequency extends FrequencyRule implements AnnualDateHabit {

    public DayOfMonthFrequency(int date,  Habit habit){
        super(date,habit);
    }

    @Override
    public boolean isDue(HabitWithDay subject, Context context) {
        // Calling getClass on an argument is a null check: a null context or subject throws
        // NullPointerException here, before any delegation, and the other methods repeat this.
        context.getClass();
        subject.getClass();
        return DatabaseProvider.isDue(this,context,subject);
    }

    @Override
    public String formatDate(Context context,  Calendar cal) {
        context.getClass();
        // The target must be a Habit, or this cast throws ClassCastException; formatKey and
        // buildRange depend on the same cast.
        return DatabaseProvider.formatDate(this,cal,(Habit)this.target,context);
    }

    @Override
    public String formatKey(Context context,  Calendar cal) {
        context.getClass();
        return DatabaseProvider.formatKey(this,cal,(Habit)this.target,context);

    }

    @Override
    public String formatLabel(Context context, boolean fb) {
        context.getClass();
        return DatabaseProvider.decorateLabel(context, super.formatLabel(context,fb));
    }

    @Override
    public String formatDateTime(Context context,  Calendar cal) {
        cal.getClass();
        context.getClass();
        return super.formatDate(context,cal);
    }

    @Override
    public String formatDateKey(Context context, Calendar cal) {
        context.getClass();
        return super.formatKey(context,cal);
    }

    @Override
    public HabitOccurrence buildRange(Calendar cal, Calendar fin, HabitWithDay subject, Context context) {
        HabitOccurrence occurrence = super.buildRange(cal,fin,subject,context);
        DatabaseProvider.populateOccurrence(occurrence,((Habit)this.target).habitId,context);
        return occurrence;
    }

    @Override
    public boolean isAvailable(HabitWithDay subject, Context context) {
        context.getClass();
        subject.getClass();
        return super.isDue(subject,context);
    }

    @Override
    public int getVersion() {
        return 9;
    }
}
