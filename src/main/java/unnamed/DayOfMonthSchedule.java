/*
 * Schedules a habit on a fixed set of month-and-day pairs read from the habit's reminderText,
 * repeating every year. getDates parses that text into a sorted MonthDay list and caches it
 * against lastSource, and the other methods read the dates through it. formatDate and
 * formatNextDate scan the list for the nearest occurrence before or after a given day, with a
 * separate path when the only date is February 29. isDue matches a record's day against the list.
 * via counts occurrences in a date range, and computeStatistics and getCompletionRate combine that
 * count with record counts from ReminderDao.
 */
package unnamed;

import android.content.Context;

import com.google.common.cache.ojq.uTUUZYSarjkH;
import com.pritedor.now.apps.data.database.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DayOfMonthSchedule extends AbstractBackend {

	/**
	 * Text that produced the current dates list; getDates re-parses only when reminderText differs
	 * from it.
	 */
	public String lastSource;
	/**
	 * Cached parse result, replaced by getDates; callers receive this same instance, so changing
	 * it changes the cache.
	 */
	public ArrayList<MonthDay> dates = new ArrayList<>();

	public DayOfMonthSchedule(Habit habit) {
		super(habit);
	}

	/**
	 * True only when the runtime object is also a ReminderView.
	 */
	@Override
	public boolean isActive() {
		return this instanceof ReminderView;
	}

	/**
	 * Requires equal strategy versions and equal reminderText, so two habits with the same dates
	 * but different strategy versions do not match.
	 */
	@Override
	public final boolean hasSameSchedule(Habit other) {
		Habit habit = (Habit) target;
		return habit.getScheduleStrategy().getVersion() == other.getScheduleStrategy().getVersion() && ClassEquality.areEqual(habit.reminderText, other.reminderText);
	}

	/**
	 * Returns the most recent occurrence strictly before cal's day as a date string; a date equal
	 * to cal's own day is not returned.
	 */
	@Override
	public String formatDate(Context context, Calendar cal) {
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);

		ArrayList<MonthDay> dates = getDates();

		// With no dates there is no occurrence, so today's date is returned instead of anything
		// derived from cal.
		if (dates.isEmpty()) return CalendarUtils.toDateString(Calendar.getInstance());
		else if (isLeapDayOnly(dates)) {
			Calendar c = Calendar.getInstance();
			day = cal.get(Calendar.DAY_OF_MONTH);
			month = cal.get(Calendar.MONTH);
			year = cal.get(Calendar.YEAR);

			// Calendar months are zero-based, so month 1 is February. Example: 2023-06-01 gives
			// 2023 - 3 = 2020; 2024-01-10 is a leap year before the 29th, so it gives 2024 - 4 =
			// 2020; 2024-03-01 gives 2024.
			boolean leap = year % 4 == 0;
			boolean before = month < 1 || month == 1 && day <= 29;
			c.set(Calendar.YEAR, leap && before ? year - 4 : year - (year % 4));
			c.set(Calendar.MONTH, 1);
			c.set(Calendar.DAY_OF_MONTH, 29);
			return CalendarUtils.toDateString(c);
		}

		// Walks the list from its end, relying on the order getDates sorts it into, and takes the
		// last date earlier in cal's year that exists in that year. Example: dates Mar 5 and Jul
		// 10 with cal on Jun 1 skip Jul 10 and return Mar 5 of the same year.
		for (int i = dates.size() - 1; i > -1; i--) {
			MonthDay date = dates.get(i);
			if (date.month <= month && (date.month < month || date.day < day) && dates.get(i).existsIn(year))
				return CalendarUtils.toDateString(dates.get(i).toCalendar(cal.get(Calendar.YEAR)));
		}

		// No earlier date this year, so the latest date that exists in the previous year is used.
		for (int i = dates.size() - 1; i > -1; i--) {
			if (dates.get(i).existsIn(cal.get(Calendar.YEAR) - 1))
				return CalendarUtils.toDateString(dates.get(i).toCalendar(cal.get(Calendar.YEAR) - 1));
		}

		// Reached only when no date exists in the previous year; the first date is converted for
		// that year regardless.
		return CalendarUtils.toDateString(((MonthDay) CollectionUtils.first(dates)).toCalendar(cal.get(Calendar.YEAR) - 1));
	}

	/**
	 * Mirror of formatDate: returns the first occurrence strictly after cal's day.
	 */
	@Override
	public String formatNextDate(Context context, Calendar cal) {
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);

		ArrayList<MonthDay> dates = getDates();

		if (dates.isEmpty()) return CalendarUtils.toDateString(Calendar.getInstance());
		else if (isLeapDayOnly(dates)) {
			Calendar c = Calendar.getInstance();
			day = cal.get(Calendar.DAY_OF_MONTH);
			month = cal.get(Calendar.MONTH);
			year = cal.get(Calendar.YEAR);

			// In a leap year, a day in March or later, or Feb 29 itself, moves to four years on.
			// Otherwise the year rounds up to the next multiple of 4, so 2021 gives 4 - 1 + 2021 =
			// 2024.
			if (year % 4 == 0) {
				boolean after = month > 1 || month == 1 && day == 29;
				c.set(Calendar.YEAR, after ? year + 4 : year);
			} else {
				c.set(Calendar.YEAR, 4 - (year % 4) + year);
			}
			c.set(Calendar.MONTH, 1);
			c.set(Calendar.DAY_OF_MONTH, 29);
			return CalendarUtils.toDateString(c);
		}

		// Scans forward from the start and takes the first date later in cal's year that exists in
		// that year.
		for (int i = 0; i < dates.size(); i++) {
			MonthDay date = dates.get(i);
			if (date.month >= month && (date.month > month || date.day > day) && dates.get(i).existsIn(year))
				return CalendarUtils.toDateString(dates.get(i).toCalendar(cal.get(Calendar.YEAR)));
		}

		// Falls back to the earliest date that exists in the following year.
		for (int i = 0; i < dates.size(); i++) {
			if (dates.get(i).existsIn(cal.get(Calendar.YEAR) + 1))
				return CalendarUtils.toDateString(dates.get(i).toCalendar(cal.get(Calendar.YEAR) + 1));
		}

		return CalendarUtils.toDateString(((MonthDay) CollectionUtils.first(dates)).toCalendar(cal.get(Calendar.YEAR) + 1));
	}

	/**
	 * True for a list holding exactly one entry, February 29 (month index 1).
	 */
	public static boolean isLeapDayOnly(ArrayList<MonthDay> dates) {
		return dates.size() == 1 && ((MonthDay) CollectionUtils.first(dates)).day == 29 && ((MonthDay) CollectionUtils.first(dates)).month == 1;
	}

	/**
	 * Due when the record's month and day equal any listed pair; the year is ignored, so Feb 29
	 * can only match in years whose calendar has that day.
	 */
	@Override
	public boolean isDue(final HabitWithDay dayInformation, Context context)
	{
		Calendar calendar = CalendarUtils.toCalendar(dayInformation.record.date);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH);

		for (MonthDay date : getDates()) {
			if (month == date.month && day == date.day) return true;
		}

		return false;
	}

	/**
	 * Each record change triggers scheduleNext with the same day information.
	 */
	@Override
	public final void onRecordUpdated(HabitWithDay dayInformation, Context context)
	{
		scheduleNext(dayInformation, context);
	}

	@Override
	public final int getCompletionRate(Calendar from, Calendar forward, ReminderDao db)
	{
		Habit habit = (Habit) target;
		// The numerator counts all records when this object is an AnnualDateHabit, otherwise only
		// COMPLETADO records on the listed dates; via supplies the number of occurrences from from
		// to forward.
		return AbstractBackend.percent(this instanceof AnnualDateHabit ? db.countRecords(habit.habitId) : db.countByStatus(habit.habitId, getDates(), RecordStatus.COMPLETADO), (via(from, forward)));
	}

	@Override
	public ContextHolder computeStatistics(Calendar from, Calendar forward, HabitWithDay dayInformation, Context context)
	{
		ReminderDao db = AppDatabase.getInstance(context).reminderDao();
		Habit habit = (Habit) target;

		int completed = db.countByStatus(habit.habitId, getDates(), RecordStatus.COMPLETADO);
		int skipped = db.countByStatus(habit.habitId, getDates(), RecordStatus.SALTEADO);
		// Skipped records are subtracted from the COMPLETADO count to give done.
		int done = completed - skipped;
		int failed = db.countByStatus(habit.habitId, getDates(), RecordStatus.FALLIDO);

		// The last day of the range only counts once it has been settled
		boolean countLastDay = true;
		// Only habits that exclude today adjust the last day: with no record, a record not
		// applicable to that day, or one not yet evaluated, the last day is dropped.
		if (!habit.includesToday) {
			if ((dayInformation != null ? dayInformation.record : null) != null && dayInformation.isApplicable(context)) {
				DayRecord record = dayInformation.record;
				if (record.evaluated) {
					if (!record.successful) {
						// An evaluated failure with non-zero progress is taken back out of failed
						// and its day dropped; with zero progress it stays counted.
						if (HabitProgress.of(habit).getValue() != 0) {
							failed--;
							countLastDay = false;
						}
					}
				} else {
					countLastDay = false;
				}
			} else {
				countLastDay = false;
			}
		}

		// This moves the caller's forward Calendar back one day, so the caller sees the changed
		// end date too.
		if (!countLastDay)
			forward.add(Calendar.DAY_OF_MONTH, -1);

		int total = via(from, forward);
		// The fourth value is whatever remains of total after done, failed and skipped.
		return new ContextHolder(total, done, failed, total - (done + failed + skipped), skipped);
	}

	/**
	 * Counts listed dates between from and forward, both ends included, by starting from a full
	 * list per calendar year and subtracting dates outside the range at each end. Example: dates
	 * Mar 5 and Jul 10, from 2022-04-01 to 2023-08-01: 2 * 2 = 4, the end year removes 0, the
	 * start year removes 1 (Mar 5), giving 3.
	 */
	public final int via(Calendar from, Calendar forward)
	{
		int numDaysStart = from.get(Calendar.DAY_OF_MONTH);
		int monthStart = from.get(Calendar.MONTH);
		int yearStart = from.get(Calendar.YEAR);

		int numDaysEnd = forward.get(Calendar.DAY_OF_MONTH);
		int monthEnd = forward.get(Calendar.MONTH);
		int yearEnd = forward.get(Calendar.YEAR);

        int total = (getDates().size()) * (1 + (yearEnd - yearStart));
        // A negative product, when forward's year is more than one before from's, is clamped to 0.
        int currentYear = total < 0 ? 0 : total;

		ArrayList<MonthDay> dates = getDates();

		// Feb 29 is not an occurrence in an end year that is not a multiple of 4, so it is left
		// out of the end-year trim.
		if (yearEnd % 4 != 0) {
			ArrayList<MonthDay> newDates = new ArrayList<>();

			for (MonthDay d: dates)
				if (!(d.day == 29 && d.month == 1)) {
					newDates.add(d);
				}

			dates = new ArrayList<>(newDates);
		}

        boolean newYear = false;

		// Finds the last date on or before forward's day and subtracts the dates after it; if none
		// qualifies, the whole end year is subtracted.
		for (int i = dates.size() - 1; i > -1; i--) {
			MonthDay d = dates.get(i);
			if (d.month < monthEnd || d.month <= monthEnd && d.day <= numDaysEnd) {
				newYear = true;
				currentYear -= dates.size() - (i + 1);
				break;
			}
		}

		if (!newYear)
			currentYear -= dates.size();

		dates = getDates();

		// The start year gets the same Feb 29 filtering against from's year.
		if (yearStart % 4 != 0){
			ArrayList<MonthDay> newDates = new ArrayList<>();

			for (MonthDay d: dates)
				if (!(d.day == 29 && d.month == 1)) {
					newDates.add(d);
				}

			dates = new ArrayList<>(newDates);
		}

		// The index of the first date on or after from's day equals the number of earlier dates
		// that year, and that many are subtracted; if every date is earlier, the whole list is.
		for (int i = 0; i < dates.size(); i++) {
			MonthDay d = dates.get(i);
			if (d.month > monthStart || d.month >= monthStart && d.day >= numDaysStart) {
				currentYear -= i;
				break;
			} else if (i + 1 == dates.size())
				currentYear -= dates.size();
		}

		// The Feb 29 adjustment below applies only when the unfiltered list contains that date.
		ArrayList<MonthDay> dateL = getDates();
		boolean hasLeapDay = false;
		for (MonthDay d: dateL) {
			if (d.day == 29 && d.month == 1) {
				hasLeapDay = true;
				break;
			}
		}

		if (!hasLeapDay) {
			return currentYear;
		}

		// Feb 29 only exists in leap years: remove it for every other year in the range
		int leapYearDifference = 0;

		// A start after Feb 29 or an end before it trims that year from the leap span. Each trimmed
		// year that isn't a multiple of 4 adds one to the difference.
		if (!(monthStart < 1 || monthStart == 1 && numDaysStart <= 29)) {
			if (yearStart % 4 != 0) leapYearDifference++;
			yearStart += 1;
		}

		if (!(monthEnd > 1 || monthEnd == 1 && numDaysEnd == 29)) {
			if (yearEnd % 4 != 0) leapYearDifference++;
			yearEnd -= 1;
		}

		// Each remaining year in the span that is not a multiple of 4 lacks Feb 29 and removes one
		// occurrence.
		for (int year = yearStart; year <= yearEnd; year++) {
			if (year % 4 != 0) {
				leapYearDifference++;
			}
		}

		return currentYear - leapYearDifference;
	}

    @Override
    public final BackendState createState()
    {
        return BackendState.DIARIO;
    }

    @Override
    public int getVersion() { return 5; }

    @Override
    public final boolean getClickable() { return false; }

    /**
     * Maximum count is the database count for this habit's id.
     */
    @Override
    public final int getMaxCount(Context context)
    {
        return DatabaseProvider
                .from(context, context)
                .getCount(((Habit) target).habitId);
    }

    @Override
    public final int countFor(Context context, Calendar c)
    {
        return resolveCount(context, c);
    }

    /**
     * Parses reminderText only when it changed since the last call; a null or blank text empties
     * the list. Each entry needs at least two integers: the first two build the MonthDay and any
     * further ones are ignored.
     */
    public final ArrayList<MonthDay> getDates()
    {
        Habit habit = (Habit) target;
        if (habit.reminderText != null && !StringUtils.isBlank(habit.reminderText)) {
            if (!ClassEquality.areEqual(lastSource, habit.reminderText)) {
                dates = new ArrayList<>();

                // Each comma-separated entry holds a day and a month
                for (String rem: StringUtils.split(habit.reminderText, new String[]{","})) {
                    if (StringUtils.isBlank(rem)) continue;

                    ArrayList<Integer> igList = new ArrayList<>();
                    // The separator is a shared constant; blank pieces between separators are
                    // skipped.
                    for (String s: StringUtils.split(rem, new String[]{uTUUZYSarjkH.dvDpcTdp})) {
                        if (StringUtils.isBlank(s)) continue;

                        // Integer.parseInt throws NumberFormatException on a non-numeric piece,
                        // which aborts the whole parse.
                        igList.add(Integer.parseInt(s));
                    }

                    MonthDay date = igList.size() < 2 ? null : new MonthDay(igList.get(0), igList.get(1));
                    if (date != null) {
                        dates.add(date);
                    }
                }

                // Sorting is required because formatDate, formatNextDate and via scan the list by
                // position.
                dates = new ArrayList<>(CollectionUtils.sorted(dates, new SortByDaysMonthComparator(new SortOrder(7))));
            }
        } else {
            dates = new ArrayList<>();
		}

		// Recorded on every call, so the next call with the same text reuses the cached list.
		lastSource = habit.reminderText;

        return dates;
    }

    /**
     * Joins dates formatted with the MMM d pattern; five dates without spanTwoLines give the first
     * three followed by " ...".
     */
    @Override
    public String formatLabel(final Context context, boolean spanTwoLines)
    {
        ArrayList<MonthDay> dates = getDates();

		StringBuilder stringBuilder = new StringBuilder();

		int i = 0;
		// Locale comes from ContextHolder.instance when set, otherwise the device default.
		final Locale locale = ContextHolder.instance != null ? ContextHolder.instance.getLocale() : Locale.getDefault();
        // All dates are shown when two lines are allowed or there are at most three; otherwise
        // only three are shown.
        boolean singleLine = spanTwoLines || dates.size() <= 3;

        int size = singleLine ? dates.size() : 3;

        for (; i < size; i++) {
            SimpleDateFormat sf = new SimpleDateFormat("MMM d", locale);
            stringBuilder.append(dates.get(i).format(sf));

            if (i < size - 1) stringBuilder.append(", ");
        }

        if (!singleLine)
			stringBuilder.append(" ...");

		return stringBuilder.toString();
	}
}
