/*
 * Holds one reminder row for a habit, plus static helpers that read a habit's reminders through
 * AppDatabase's scheduleDao. Each instance carries the reminder's time string, its days-of-week
 * string and its level. getDaysOfWeekArray parses the days, and getRecurrence combines them with
 * repeatType into a ReminderScheduler. The static helpers pick a notification icon for a reminder
 * list, copy, describe or sort reminders, and resolve a display time.
 */
package unnamed;

import android.content.Context;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HabitReminder implements Cloneable {
    public int reminderId;
    public int habitId;
    public String label;
    public String daysOfWeek;
    public int notificationLevel;
    public boolean vibrate;
    public String time;
    public boolean enabled;
    public int snoozeMinutes;
    public int repeatType;
    public boolean sound;
    public String ringtoneTitle;

    /**
     * Defaults describe an enabled reminder on all seven days at level 1, with vibration and sound
     * on and no snooze; habitId starts at -1, and time stays null until it is set.
     */
    public HabitReminder() {
        this.habitId = -1;
        this.label = "";
        this.daysOfWeek = "1 2 3 4 5 6 7";
        this.notificationLevel = 1;
        this.vibrate = true;
        this.enabled = true;
        this.snoozeMinutes = 0;
        this.repeatType = 0;
        this.sound = true;
    }

    /**
     * The highest notificationLevel decides the icon, and the list size picks the single or
     * multiple variant. An empty list, or a maximum other than 1 or 2, gives ic_no_notification.
     * Example: levels 1 and 2 give max 2 and size 2, so the result is ic_multiple_alarms.
     */
    public static int getNotificationIcon(final List list) {
        final int size = list.size();
        if (size == 0) {
            return R.drawable.ic_no_notification;
        }
        int max = 0;
        final Iterator<HabitReminder> iterator = list.iterator();
        while (iterator.hasNext()) {
            max = Math.max(max, iterator.next().notificationLevel);
        }
        if (max == 2) {
            if (size > 1) {
                return R.drawable.ic_multiple_alarms;
            }
            return R.drawable.ic_alarm_24px;
        }
        if (max == 1) {
            if (size > 1) {
                return R.drawable.ic_multiple_reminder;
            }
            return R.drawable.ic_bell_ring;
        }
        return R.drawable.ic_no_notification;
    }

    /**
     * Copies the DAO's reminders for the habit's habitId into a new ArrayList.
     */
    public static ArrayList findByHabit(final HabitTask habitTask, final Context context) {
        return new ArrayList<>(AppDatabase.getInstance(context).scheduleDao().getReminders(habitTask.habitId));
    }

    /**
     * Returns the marker string "com.habitnow.habito.sin.hora" unchanged when the habit has no
     * reminders for k, or when resolveTime yields that marker; otherwise the resolved time is
     * formatted for display.
     */
    public static String getTimeText(final HabitTask habitTask, final Context context, final int k) {
        if (AppDatabase.getInstance(context).scheduleDao().countReminders(habitTask.habitId, k) == 0) {
            return "com.habitnow.habito.sin.hora";
        }
        final String s = habitTask.resolveTime(AppDatabase.getInstance(context).scheduleDao(), k);
        return !s.equals("com.habitnow.habito.sin.hora") ? HabitUtils2.formatTime(context, s) : s;
    }

    /**
     * Joins each reminder's formatted time, in DAO order, with " • ", so two reminders give "A •
     * B" and no reminders give an empty string.
     */
    public static String describeReminders(final HabitTask habitTask, final Context context) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<HabitReminder> iterator = new ArrayList<HabitReminder>(AppDatabase.getInstance(context).scheduleDao().getReminders(habitTask.habitId)).iterator();
        while (iterator.hasNext()) {
            final HabitReminder habitReminder = iterator.next();
            if (sb.length() > 0) {
                sb.append(" \u2022 ");
            }
            sb.append(HabitUtils2.formatTime(context, habitReminder.time));
        }
        return sb.toString();
    }

    /**
     * Every ordered pair (i, j) is visited, and the two are swapped when time i sorts before time
     * j; this leaves the list in ascending order of the time strings. Example: ["09:00", "07:00"]
     * swaps at i=1, j=0. The comparison is the lexicographic String.compareTo, and a null time
     * throws NullPointerException.
     */
    public static void sortByTime(final ArrayList list) {
        for (int i = 0; i < list.size(); ++i) {
            for (int j = 0; j < list.size(); ++j) {
                if (i != j && ((HabitReminder)list.get(i)).time.compareTo(((HabitReminder)list.get(j)).time) < 0) {
                    Collections.swap(list, i, j);
                }
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            return (HabitReminder) super.clone();
        }
        catch (CloneNotSupportedException ex) {
            throw new AssertionError();
        }
    }

    /**
     * Splits on single spaces, so "1 2 3 4 5 6 7" yields seven Integers. Null or empty input gives
     * an empty array. Any token that is not an integer, including the empty token left by a double
     * space, throws NumberFormatException.
     */
    public final Integer[] getDaysOfWeekArray() {
        final String daysOfWeek = this.daysOfWeek;
        int i = 0;
        if (daysOfWeek != null && !this.daysOfWeek.equals("")) {
            final String[] split = this.daysOfWeek.split(" ");
            final Integer[] array = new Integer[split.length];
            while (i < split.length) {
                array[i] = Integer.parseInt(split[i]);
                ++i;
            }
            return array;
        }
        return new Integer[0];
    }

    /**
     * A non-zero repeatType takes priority over the days. Otherwise all seven days, or none, mean
     * daily, and any other subset goes to WeekdayRecurrence with the raw days string.
     */
    public final ReminderScheduler getRecurrence() {
        if (this.repeatType != 0) {
            return new IntervalRecurrence(this.repeatType);
        }
        final Integer[] daysOfWeekArray = this.getDaysOfWeekArray();
        if (daysOfWeekArray.length == 7 || daysOfWeekArray.length == 0) {
            return new DailyRecurrence();
        }
        return new WeekdayRecurrence(Objects.requireNonNull(this.daysOfWeek), 0, 0);
    }
}
