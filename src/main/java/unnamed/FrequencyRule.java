/*
 * Decides, for one habit, which dates are due, which stored count belongs to the latest due date
 * or period, what completion percentage and status totals a date range yields, and how records of
 * adjacent due dates or periods share a groupId. The type field picks a branch in each method: 0
 * works from a list of days of the month, 1 from a list of weekdays, 2, 3 and 4 from a target of
 * sortOrder completions per month, week and year, 5 from every day, and any other value from a
 * cycle of sortOrder days counted from startDate. Most branches cast the inherited target to
 * HabitTask and read or write records through DatabaseProvider, AppDatabase and TransactionRunner.
 * formatKey and formatDate give the keys of the next and previous due dates, which countFor and
 * onRecordUpdated use to reach neighbouring records. For types 1, 5 and the cycle these two
 * methods move the Calendar they are given, so onRecordUpdated clones before calling them.
 */
package unnamed;

import android.content.Context;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.habitnow.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Members used here without a qualifier, namely target, parseIntList, clampToEnd, resolveCount,
 * scheduleNext and updateSchedule, are not declared in this class and come from AbstractBackend or
 * above.
 */
public class FrequencyRule extends AbstractBackend {

    /**
     * Frequency kind, fixed at construction; values 0 to 5 have their own branch in each switch,
     * and every other value falls through to the day-cycle logic that treats sortOrder as the
     * cycle length in days.
     */
    public final int type;

    public FrequencyRule(int type, HabitTask task) {
        super(task);
        this.type = type;
    }

    /**
     * Position of date in the repeating cycle of sortOrder days that starts at startDate; 0 marks
     * a due day for the cycle type. With sortOrder 3, daysBetween results of 1, 4 and 7 all give
     * (n - 1) % 3 = 0, and 5 gives 1. A sortOrder of 0 throws ArithmeticException, and because
     * Java's % keeps the sign of the left operand a date before the start can give a negative
     * offset.
     */
    public int cycleOffset(Calendar date) {
        HabitTask target = (HabitTask) this.target;
        Calendar base = CalendarUtils.parseCalendar(target.startDate);

        return (CalendarUtils.daysBetween(base, date) - 1) % target.sortOrder;
    }

    /**
     * Days from startDate to the end of its week, the start day included, with weeks beginning on
     * CalendarUtils.firstDayOfWeek; for a first day in 1 to 7 the result lies in 1 to 7. With
     * Monday (2) first: a Wednesday (4) start gives 2 + 7 - 4 = 5, a Monday start gives 7, and a
     * Sunday (1) start gives 8, folded back to 1.
     */
    public int daysLeftInWeek() {
        Calendar start = CalendarUtils.parseCalendar(((HabitTask) target).startDate);

        int offset = CalendarUtils.firstDayOfWeek + 7 - start.get(Calendar.DAY_OF_WEEK);
        if (offset > 7) {
            offset -= 7;
        }

        return offset;
    }

    /**
     * Only type codes outside 0 to 5 reach the final return, so every named type reports false.
     */
    @Override
    public final boolean isEnabled() {
        switch (type) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
        }
        return true;
    }

    /**
     * Types 2, 3 and 4 are always active and 5 never; types 0, 1 and unknown codes answer by the
     * runtime subclass of this object, so the same code can differ between a base instance and a
     * subclass.
     */
    @Override
    public boolean isActive() {
        switch (type) {
            case 0:
                return this instanceof CalendarFormatter;
            case 1:
                return this instanceof WeekdayFrequency;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return false;
        }
        return this instanceof OtherFrequency;
    }

    /**
     * Reads the maximum count recorded for the habit. Types 2, 3 and 4 run a HabitQuery with a
     * type-specific query code inside TransactionRunner, every other type calls maxCount directly.
     * The Integer results are unboxed, so a null from the query would throw NullPointerException.
     */
    @Override
    public final int getMaxCount(Context ctx) {
        switch (type) {
            case 0:
                return DatabaseProvider.obtain(ctx, ctx).maxCount(((HabitTask) target).id);
            case 1:
                return DatabaseProvider.obtain(ctx, ctx).maxCount(((HabitTask) target).id);
            case 2: {
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);
                int id = ((HabitTask) target).id;
                return (Integer) TransactionRunner.execute((AppDatabase_Impl) db.database, true, false, new HabitQuery(id, 17));
            }
            case 3: {
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);
                int id = ((HabitTask) target).id;
                return (Integer) TransactionRunner.execute((AppDatabase_Impl) db.database, true, false, new HabitQuery(id, 24));
            }
            case 4: {
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);
                int id = ((HabitTask) target).id;
                return (Integer) TransactionRunner.execute((AppDatabase_Impl) db.database, true, false, new HabitQuery(id, 15));
            }
            case 5:
                return DatabaseProvider.obtain(ctx, ctx).maxCount(((HabitTask) target).id);
        }

        return DatabaseProvider.obtain(ctx, ctx).maxCount(((HabitTask) target).id);
    }

    /**
     * Fixed code per type, compared between two habits by matchesSettings. The method is not
     * final, so a subclass may return other codes, and the cycle branch of onRecordUpdated checks
     * the result against 7.
     */
    @Override
    public int getVersion() {
        switch (type) {
            case 0:
                return 4;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 2;
            case 4:
                return 2;
            case 5:
                return 0;
        }

        return 3;
    }

    /**
     * Count belonging to the latest due date or period at or before date, after date is passed
     * through clampToEnd. For a habit without an end date, most branches fall back to the previous
     * due date or period when the current one has no count, so an unfinished current period shows
     * the earlier value; a day that is started but not done can instead force 0.
     */
    @Override
    public final int countFor(Context ctx, Calendar date) {
        switch (type) {
            case 0:
                return resolveCount(ctx, date);
            case 1: {
                HabitTask target = (HabitTask) this.target;
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);

                int count = 0;
                boolean firstDay = true;

                // Scans backwards from the clamped date over at most eight days (day 0 through 7),
                // enough for a full week, moving the returned calendar in place and stopping at
                // the first day whose weekday is listed; with an empty list the scan is skipped
                // and 0 is returned.
                int[] days = parseIntList();
                if (days.length != 0) {
                    Calendar clone = clampToEnd(date);

                    int day = 0;
                    while (day <= 7) {
                        for (int countOnDay : days) {
                            if (clone.get(Calendar.DAY_OF_WEEK) == countOnDay) {
                                int countedDay = db.countForDate(target.id, CalendarUtils.toKey(clone));
                                // A started but undone listed day with no count, on an open-ended
                                // habit whose dayToExclusive is 0, ends the scan; count is still 0
                                // here because it only changes just before the return below.
                                if (countedDay == 0 && !target.hasEndDate && target.dayToExclusive == 0) {
                                    HabitWithDay countTest = db.findByDate(target.id, CalendarUtils.toKey(clone));
                                    if (countTest != null) {
                                        HabitDay testDay = countTest.day;
                                        if (testDay != null && testDay.started && !testDay.done) {
                                            return count;
                                        }
                                    }
                                }

                                // No count and no end date: only when the match is the clamped day
                                // itself does the previous listed weekday from formatDate supply
                                // the count, while a match found after stepping back returns 0.
                                // With an end date, countedDay is returned as it is.
                                if (countedDay <= 0 && !target.hasEndDate) {
                                    if (firstDay) {
                                        count = db.countForDate(target.id, formatDate(ctx, clone));
                                    }
                                    return count;
                                }
                                return countedDay;
                            }
                        }
                        // firstDay turns false once the first day has been checked, so a later
                        // match never uses the formatDate fallback.
                        clone.add(Calendar.DAY_OF_MONTH, -1);
                        day++;
                        firstDay = false;
                    }
                }

                return count;
            }
            case 2: {
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);

                Calendar clone = clampToEnd(date);

                HabitTask target = (HabitTask) this.target;
                AppDatabase_Impl impl = (AppDatabase_Impl) db.database;

                // Group id of the clamped date's month and year, 0 when that month forms no group.
                // An open-ended habit with no group retries the previous month; for a January date
                // Calendar.add rolls to December of the prior year.
                int group = (Integer) TransactionRunner.execute(impl, true, false, new HabitQuery2(target.id, clone.get(Calendar.MONTH), clone.get(Calendar.YEAR), 9));
                if (group == 0 && !target.hasEndDate) {
                    clone.add(Calendar.MONTH, -1);
                    group = (Integer) TransactionRunner.execute(impl, true, false, new HabitQuery2(target.id, clone.get(Calendar.MONTH), clone.get(Calendar.YEAR), 9));
                }

                int count = 0;
                // Only a positive group id is asked for its count; otherwise the result stays 0.
                if (group > 0) {
                    count = (Integer) TransactionRunner.execute(impl, true, false, new HabitStatsQuery(target.id, group, 21));
                }
                return count;
            }
            case 3: {
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);

                Calendar clone = clampToEnd(date);

                int today = ObjectUtils.weekOfYear(clone);
                int month = clone.get(Calendar.MONTH);
                int year = clone.get(Calendar.YEAR);

                HabitTask target = (HabitTask) this.target;
                int group = db.groupForWeek(target.id, today, year);
                AppDatabase_Impl impl = (AppDatabase_Impl) db.database;

                int group2;
                // Following the week-55 rule noted in onRecordUpdated, a week that crosses the
                // year boundary can be held under week 55 of one year and week 1 of the next, so a
                // week of 55 triggers a second lookup and the larger id wins; group2 is -1 in
                // other cases, which can never beat a positive id.
                if (today == 55 && month == 11) {
                    group2 = db.groupForWeek(target.id, 1, year + 1);
                }
                else if (today == 55 && month == 0) {
                    group2 = db.groupForWeek(target.id, 55, year + 1);
                }
                else {
                    group2 = -1;
                }

                if (group2 > group) {
                    group = group2;
                }

                int count;
                if (group > 0) {
                    count = (Integer) TransactionRunner.execute(impl, true, false, new HabitStatsQuery(target.id, group, 11));
                }
                else {
                    count = 0;
                }

                // Open-ended habit with no count for this week: steps back one week and repeats
                // the lookup, taking week and year from a HabitDay built on the shifted date and
                // also checking the split-week partner, week 55 of the prior year for week 1 and
                // week 1 of the next year for week 55.
                if (count <= 0 && !target.hasEndDate) {
                    clone.add(Calendar.WEEK_OF_YEAR, -1);

                    HabitDay previous = new HabitDay(target.id, clone);
                    int weekday = previous.week;
                    int previousYear = previous.year;
                    int previousGroup = db.groupForWeek(target.id, weekday, previousYear);

                    int adjacentGroup = -1;
                    if (weekday == 1) {
                        adjacentGroup = db.groupForWeek(target.id, 55, previousYear - 1);
                    }
                    else if (weekday == 55) {
                        adjacentGroup = db.groupForWeek(target.id, 1, previousYear + 1);
                    }

                    if (adjacentGroup > previousGroup) {
                        previousGroup = adjacentGroup;
                    }

                    count = 0;
                    if (previousGroup > 0) {
                        count = (Integer) TransactionRunner.execute(impl, true, false, new HabitStatsQuery(target.id, previousGroup, 11));
                    }
                }

                return count;
            }
            case 4: {
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);

                Calendar clone = clampToEnd(date);

                HabitTask target = (HabitTask) this.target;
                // Year group for the clamped date; an open-ended habit with no group for this year
                // retries the previous one. Only the year is read after the shift, so resetting
                // the day to 1 does not change which year is queried.
                int group = db.groupForYear(target.id, clone.get(Calendar.YEAR));
                if (group == 0 && !target.hasEndDate) {
                    clone.set(Calendar.DAY_OF_MONTH, 1);
                    clone.add(Calendar.YEAR, -1);
                    group = db.groupForYear(target.id, clone.get(Calendar.YEAR));
                }

                int count = 0;
                if (group > 0) {
                    count = (Integer) TransactionRunner.execute((AppDatabase_Impl) db.database, true, false, new HabitStatsQuery(target.id, group, 12));
                }

                return count;
            }
            case 5: {
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);

                Calendar clone = clampToEnd(date);

                String manager = CalendarUtils.toKey(clone);

                HabitTask target = (HabitTask) this.target;
                int count = db.countForDate(target.id, manager);
                // A started but undone day on an open-ended habit with dayToExclusive 0 reports 0
                // rather than falling back to the previous day's count.
                if (count == 0 && !target.hasEndDate && target.dayToExclusive == 0) {
                    HabitWithDay countTest = db.findByDate(target.id, manager);
                    if (countTest != null) {
                        HabitDay testDay = countTest.day;
                        if (testDay != null && testDay.started && !testDay.done) {
                            return 0;
                        }
                    }
                }

                // Otherwise an empty day on an open-ended habit takes the previous calendar day's
                // count.
                if (count <= 0 && !target.hasEndDate) {
                    clone.add(Calendar.DAY_OF_MONTH, -1);
                    count = db.countForDate(target.id, CalendarUtils.toKey(clone));
                }

                return count;
            }
            default: {
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);

                Calendar clone = clampToEnd(date);

                HabitTask target = (HabitTask) this.target;

                // Looks up the record for the clamped date, or builds an unsaved HabitWithDay
                // around a fresh HabitDay so isDue has something to test.
                HabitWithDay habitDay = db.findByDate(target.id, CalendarUtils.toKey(clone));
                if (habitDay == null) {
                    habitDay = new HabitWithDay(target, new HabitDay(target.id, clone));
                }

                // On a due day the record decides: started but undone with dayToExclusive 0 gives
                // 0, done gives that day's count, not started on an end-dated habit gives 0. Every
                // other case, and any day that is not due, falls through to the previous due date.
                if (isDue(habitDay, ctx)) {
                    HabitDay day = habitDay.day;
                    boolean started = day.started;
                    if (started) {
                        if (target.dayToExclusive == 0 && !day.done) {
                            return 0;
                        }
                        if (day.done) {
                            return db.countForDate(target.id, CalendarUtils.toKey(clone));
                        }
                    }
                    else if (habitDay.habit.hasEndDate && !started) {
                        return 0;
                    }
                }

                int count = 0;
                // formatDate moves clone back to the previous cycle day; the count is read under
                // the date stored on that record, and 0 is returned when no record exists there.
                HabitWithDay previous = db.findByDate(target.id, formatDate(ctx, clone));
                if (previous != null) {
                    count = db.countForDate(target.id, previous.day.date);
                }
                return count;
            }
        }
    }

    /**
     * Completion percentage for first..second built by AbstractBackend.percent from a completed
     * count and an expected count. Types 0, 1, 5 and the cycle count due days; types 2, 3 and 4
     * build a goal that shrinks for a short first period and for a last period that can no longer
     * reach sortOrder. Types 2 to 4 return 0 or -1 when the range lies inside one period and
     * nothing is completed, and type 3 changes the week settings of both calendars passed in.
     */
    @Override
    public int countBetween(Calendar first, Calendar second, DatabaseAccess database) {
        switch (type) {
            case 0: {
                int[] days = parseIntList();
                HabitTask target = (HabitTask) this.target;
                int count;

                // Subclasses of AnnualDateHabit count every completed record; others count only
                // completions on the listed days of the month, set against the listed days in
                // range from countMonthDays.
                if (this instanceof AnnualDateHabit) {
                    count = database.countCompleted(target.id);
                }
                else {
                    count = database.countCompletedOnMonthDays(days, target.id);
                }

                return AbstractBackend.percent(count, countMonthDays(first, second, days));
            }
            // Same as type 0 with weekdays: completions on listed weekdays against the listed
            // weekdays in range from countWeekdays.
            case 1: {
                int[] days = parseIntList();
                HabitTask target = (HabitTask) this.target;
                int count;

                if (this instanceof AnnualDateHabit) {
                    count = database.countCompleted(target.id);
                }
                else {
                    count = database.countCompletedOnWeekdays(days, target.id);
                }

                return AbstractBackend.percent(count, countWeekdays(first, second, days));
            }
            case 2: {
                HabitTask target = (HabitTask) this.target;
                HabitDay target1 = new HabitDay(target.id, second);

                AppDatabase_Impl impl = (AppDatabase_Impl) database.database;
                int result = (Integer) TransactionRunner.execute(impl, true, false, new HabitStatsQuery(target.sortOrder, target.id, 9));

                // goalInFirst caps sortOrder by the days left in first's month, first day
                // included. On day 25 of a 30-day month secondTime is 30 + 1 - 25 = 6, so a goal
                // of 10 becomes 6.
                int firstVal = first.get(Calendar.DAY_OF_MONTH);
                int goalInFirst = target.sortOrder;
                int secondTime = first.getActualMaximum(Calendar.DAY_OF_MONTH) + 1 - firstVal;
                if (target.sortOrder > secondTime) {
                    goalInFirst = secondTime;
                }

                int periodGoal;
                // Both dates in one month: balance is the days left after the range minus the
                // completions still owed, and a negative balance raises the goal to result plus
                // that shortfall. With secondTime 6, a daysBetween of 3, goalInFirst 6 and result
                // 2, balance is 6 - 3 - 4 = -1 and the goal is 3. A result of 0 returns 0 when
                // balance is negative and -1 otherwise.
                if (first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.MONTH) == second.get(Calendar.MONTH)) {
                    int balance = secondTime - CalendarUtils.daysBetween(first, second) - (goalInFirst - result);
                    if (balance < 0) {
                        periodGoal = result - balance;
                        if (result == 0) {
                            return 0;
                        }
                    }
                    else {
                        periodGoal = result;
                    }
                    if (result == 0) {
                        return -1;
                    }
                }
                else {
                    // Across months the goal starts at sortOrder per month, less what the first
                    // month could not hold: monthsBetween 3, sortOrder 10 and goalInFirst 6 give
                    // 30 - 4 = 26.
                    int months = CalendarUtils.monthsBetween(first, second);
                    periodGoal = months * target.sortOrder;

                    if (goalInFirst < target.sortOrder) {
                        periodGoal = periodGoal + goalInFirst - target.sortOrder;
                    }

                    int countInLast = (Integer) TransactionRunner.execute(impl, true, false, new HabitQuery2(target1.accountId, target1.year, target1.month, 8));
                    int goal = target.sortOrder;
                    // An unmet last month counts what was done there plus whatever its remaining
                    // days can no longer reach. With goal 10, 5 done and second on day 28 of 30,
                    // the goal drops by 5, balance is 30 - 28 - 5 = -3, and 3 is added back, so
                    // that month weighs 8.
                    if (countInLast < goal) {
                        periodGoal = periodGoal - goal + countInLast;
                        int secondVal = second.get(Calendar.DAY_OF_MONTH);

                        int balance = second.getActualMaximum(Calendar.DAY_OF_MONTH) - secondVal - (goal - countInLast);
                        if (balance < 0) {
                            periodGoal -= balance;
                        }
                    }
                }

                return AbstractBackend.percent(result, periodGoal);
            }
            case 3: {
                HabitTask target = (HabitTask) this.target;
                HabitDay target1 = new HabitDay(target.id, second);

                int countInFirst = (Integer) TransactionRunner.execute((AppDatabase_Impl) database.database, true, false, new HabitStatsQuery(target.sortOrder, target.id, 5));

                // offsetDays is the days from first to the end of its week, computed as in
                // daysLeftInWeek, and tempTargetDue is sortOrder capped by it; with Monday (2)
                // first, a Saturday (7) start gives 2 + 7 - 7 = 2, so at most 2 completions are
                // expected in that week.
                int moveBack = first.get(Calendar.DAY_OF_WEEK);
                int firstDayOfWeek = CalendarUtils.firstDayOfWeek;
                int tempTargetDue = target.sortOrder;
                int offsetDays = firstDayOfWeek + 7 - moveBack;
                if (offsetDays > 7) {
                    offsetDays -= 7;
                }

                if (tempTargetDue > offsetDays) {
                    tempTargetDue = offsetDays;
                }

                // These calls change the week rules of the caller's calendars, and every
                // WEEK_OF_YEAR read below depends on them.
                first.setMinimalDaysInFirstWeek(0);
                second.setMinimalDaysInFirstWeek(0);

                // Week 1 that falls in December belongs to the next year
                int firstYear = first.get(Calendar.YEAR);
                int firstMonth = first.get(Calendar.MONTH);
                int firstWeek = first.get(Calendar.WEEK_OF_YEAR);
                if (firstWeek == 1 && firstMonth == 11) {
                    firstYear++;
                }
                int secondYear = second.get(Calendar.YEAR);
                int secondMonth = second.get(Calendar.MONTH);
                int secondWeek = second.get(Calendar.WEEK_OF_YEAR);
                if (secondWeek == 1 && secondMonth == 11) {
                    secondYear++;
                }

                int weekCycleGoal;
                // Same week: the goal widens to countInFirst plus any completions the remaining
                // days cannot cover, exactly as in the single-month case; with no completions the
                // method returns 0 when the days run short and -1 otherwise.
                if (firstYear == secondYear && firstWeek == secondWeek) {
                    int diffIntoWeek = offsetDays - CalendarUtils.daysBetween(first, second) - (tempTargetDue - countInFirst);
                    if (diffIntoWeek < 0) {
                        weekCycleGoal = countInFirst - diffIntoWeek;
                        if (countInFirst == 0) {
                            return 0;
                        }
                    }
                    else {
                        weekCycleGoal = countInFirst;
                    }
                    if (countInFirst == 0) {
                        return -1;
                    }
                }
                else {
                    // Across weeks the goal is sortOrder per week from weeksBetween, less the part
                    // of the first week that tempTargetDue could not hold.
                    int totalWeeks = CalendarUtils.weeksBetween(first, second);
                    weekCycleGoal = totalWeeks * target.sortOrder;

                    if (tempTargetDue < target.sortOrder) {
                        weekCycleGoal = weekCycleGoal + tempTargetDue - target.sortOrder;
                    }

                    int currWeek = target1.week;
                    int habitId = target1.accountId;
                    int countInLast;

                    // Completions in second's week; week 1 also adds week 55 of the previous year
                    // and week 55 adds week 1 of the next year, so a week split across the year
                    // boundary is counted as a whole.
                    if (currWeek != 1) {
                        int year = target1.year;
                        if (currWeek != 55) {
                            countInLast = database.countForWeek(habitId, year, currWeek);
                        }
                        else {
                            int nextPart = database.countForWeek(habitId, year + 1, 1);
                            int currentPart = database.countForWeek(target1.accountId, target1.year, 55);
                            countInLast = currentPart + nextPart;
                        }
                    }
                    else {
                        int currentPart = database.countForWeek(habitId, target1.year, 1);
                        int previousPart = database.countForWeek(target1.accountId, target1.year - 1, 55);
                        countInLast = previousPart + currentPart;
                    }

                    int goal = target.sortOrder;
                    if (countInLast < goal) {
                        weekCycleGoal = weekCycleGoal - goal + countInLast;

                        int missing = goal - countInLast;

                        // dayInWeek is second's 1-based position in a week starting on
                        // firstDayOfWeek, folded into 1 to 7. With Monday (2) first and a Thursday
                        // (5) second it is 5 + 1 - 2 = 4; needing 3 more gives balance 7 - 4 - 3 =
                        // 0, so nothing is added back, while needing 4 would add 1.
                        int dayInWeek = second.get(Calendar.DAY_OF_WEEK) + 1 - firstDayOfWeek;
                        if (dayInWeek <= 0) {
                            dayInWeek += 7;
                        }
                        else if (dayInWeek > 7) {
                            dayInWeek -= 7;
                        }

                        int balance = 7 - dayInWeek - missing;
                        if (balance < 0) {
                            weekCycleGoal -= balance;
                        }
                    }
                }

                return AbstractBackend.percent(countInFirst, weekCycleGoal);
            }
            case 4: {
                HabitTask target = (HabitTask) this.target;
                HabitDay target1 = new HabitDay(target.id, second);

                AppDatabase_Impl impl = (AppDatabase_Impl) database.database;
                int result = (Integer) TransactionRunner.execute(impl, true, false, new HabitStatsQuery(target.sortOrder, target.id, 6));

                // The first year's goal is sortOrder capped by the days from startDate to the end
                // of its year, start day included, so a start on the last day of a year allows 1.
                // This uses startDate, not first.
                int goalSecond = target.sortOrder;
                Calendar start = CalendarUtils.parseCalendar(target.startDate);
                int goalFirst = start.get(Calendar.DAY_OF_YEAR);
                int goalLast = start.getActualMaximum(Calendar.DAY_OF_YEAR) + 1 - goalFirst;
                if (target.sortOrder > goalLast) {
                    goalSecond = goalLast;
                }

                int periodGoal;
                // One calendar year: the same shortfall rule as the single-month case, with
                // goalLast as the days available, returning 0 or -1 when nothing is completed.
                if (first.get(Calendar.YEAR) == second.get(Calendar.YEAR)) {
                    int firstVal = goalLast - CalendarUtils.daysBetween(first, second) - (goalSecond - result);
                    if (firstVal < 0) {
                        periodGoal = result - firstVal;
                        if (result == 0) {
                            return 0;
                        }
                    }
                    else {
                        periodGoal = result;
                    }
                    if (result == 0) {
                        return -1;
                    }
                }
                else {
                    // Years are counted with both ends included: first in one year and second in
                    // the next gives 2, so with sortOrder 12 the goal starts at 24.
                    int years = Math.abs(second.get(Calendar.YEAR) + 1 - first.get(Calendar.YEAR));
                    periodGoal = years * target.sortOrder;

                    if (goalSecond < target.sortOrder) {
                        periodGoal = periodGoal + goalSecond - target.sortOrder;
                    }

                    int countInLast = (Integer) TransactionRunner.execute(impl, true, false, new HabitStatsQuery(target1.accountId, target1.year, 7));

                    int goal = target.sortOrder;
                    // An unmet last year is handled like an unmet last month, with the remaining
                    // days of second's year as the room left to reach the goal.
                    if (countInLast < goal) {
                        periodGoal = periodGoal - goal + countInLast;

                        int secondVal = second.get(Calendar.DAY_OF_YEAR);

                        int balance = second.getActualMaximum(Calendar.DAY_OF_YEAR) - secondVal - (goal - countInLast);
                        if (balance < 0) {
                            periodGoal -= balance;
                        }
                    }
                }

                return AbstractBackend.percent(result, periodGoal);
            }
            case 5:
                // Every completed record over the day count from daysBetween; no goal shaping
                // applies.
                return AbstractBackend.percent(database.countCompleted(((HabitTask) this.target).id), CalendarUtils.daysBetween(first, second));
            default: {
                HabitTask target = (HabitTask) this.target;

                int totalDays = CalendarUtils.daysBetween(first, second);

                int result;
                // An empty or reversed range returns -1 without querying.
                if (totalDays <= 0) {
                    result = -1;
                }
                else {
                    // Due days in range are totalDays divided by sortOrder and rounded up: 10 days
                    // at an interval of 3 give 3 with remainder 1, so 4.
                    int dayCount = totalDays / target.sortOrder;
                    if (totalDays % target.sortOrder != 0) {
                        dayCount++;
                    }

                    // Records returned by the query count only when their date is a cycle day; the
                    // list is copied before iterating.
                    List<HabitDay> days = (List<HabitDay>) TransactionRunner.execute((AppDatabase_Impl) database.database, true, false, new HabitQuery(target.id, 21));
                    Iterator<HabitDay> iterator = new ArrayList<>(days).iterator();

                    int count = 0;
                    while (iterator.hasNext()) {
                        HabitDay next = iterator.next();

                        Calendar calendar = CalendarUtils.parseCalendar(next.date);

                        if (cycleOffset(calendar) == 0) {
                            count++;
                        }
                    }

                    result = AbstractBackend.percent(count, dayCount);
                }

                return result;
            }
        }
    }

    // Day 32 stands for the last day of the month
    public static int[] resolveMonthDays(int monthIndex, int year, int[] inputDays) {
        // Each listed day becomes a real day of monthIndex in year, with 32 turned into that
        // month's length, and the result is de-duplicated and sorted. February of a non-leap year
        // with [15, 32, 28] gives 15, 28, 28 and then [15, 28]. Other days are kept even when the
        // month is shorter, so 31 stays 31 for April and callers filter by the month's length.
        List<Integer> localList = new ArrayList<>(inputDays.length);

        for (int j : inputDays)
        {
            if (j == 32) {
                // The day is set to 1 before month and year because the fresh calendar starts at
                // today; a carried-over day such as 31 would roll a shorter month forward when
                // getActualMaximum recomputes.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthIndex);

                j = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }

            localList.add(j);
        }

        return CollectionUtils.toIntArray(CollectionUtils.sorted(CollectionUtils.distinct(localList)));
    }

    /**
     * Counts listed days of the month from from to to, both included, treating monthDiff as the
     * number of calendar months touched; a zero or negative span gives 0. From's month counts from
     * from's day, middle months from the 1st, to's month up to to's day. From Jan 20 to Mar 10
     * with [5, 25, 32] in a non-leap year and a monthDiff of 3: Jan 25 and 31, Feb 5, 25 and 28,
     * Mar 5, total 6.
     */
    public static int countMonthDays(Calendar from, Calendar to, int[] restrictDays) {
        int monthDiff = CalendarUtils.monthsBetween(from, to);
        if (monthDiff <= 0) {
            return 0;
        }

        // A single month is counted between from's and to's day of month, using to's month to
        // resolve 32.
        if (monthDiff == 1) {
            int[] arr = resolveMonthDays(to.get(Calendar.MONTH), to.get(Calendar.YEAR), restrictDays);
            int total = 0;

            for (int val : arr) {
                if (val <= to.get(Calendar.DAY_OF_MONTH) && val >= from.get(Calendar.DAY_OF_MONTH)) {
                    total++;
                }
            }
            return total;
        }

        int total = 0;
        // from is cloned so the caller's calendar is untouched; the day is reset to 1 before each
        // month step so the following month is counted from its first day.
        Calendar calendar = (Calendar) from.clone();

        for (int i = 0; i < monthDiff - 1; i++) {
            for (int j : resolveMonthDays(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), restrictDays)) {
                if (j <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH) && j >= calendar.get(Calendar.DAY_OF_MONTH)) {
                    total++;
                }
            }
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, 1);
        }

        // The clone now sits in to's month; days above to's day are skipped, and since to's day is
        // a real date, no day past the month's end can pass.
        int[] arr = resolveMonthDays(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), restrictDays);
        for (int val : arr) {
            if (val <= to.get(Calendar.DAY_OF_MONTH)) {
                total++;
            }
        }
        return total;
    }

    /**
     * Counts dates whose weekday is listed: whole weeks add one per listed entry, and leftover
     * days are checked walking back from to's weekday, wrapping from Sunday (1) to Saturday (7).
     * With a daysBetween of 10, list [2, 4] and to on Wednesday (4): one week gives 2, then
     * Wednesday, Tuesday and Monday add 2, total 4. A duplicated entry counts twice in whole weeks
     * but once in leftover days.
     */
    public static int countWeekdays(Calendar from, Calendar to, int[] weekdays) {
        int dayOfWeek = to.get(Calendar.DAY_OF_WEEK);
        int diff = CalendarUtils.daysBetween(from, to);
        int fullWeeks = (diff - (diff % 7)) / 7;
        int total = 0;
        int remainder = diff % 7;
        total += fullWeeks * weekdays.length;

        for (int i = 0; i < remainder; i++) {
            for (int day : weekdays) {
                if (day == dayOfWeek) {
                    total++;
                    break;
                }
            }
            dayOfWeek--;
            if (dayOfWeek == 0) {
                dayOfWeek = 7;
            }
        }
        return total;
    }

    /**
     * Builds a ContextHolder from (total, done, pending, missed, skipped) for the range, in the
     * argument order every constructor call here uses. Where skipped records are counted, done
     * excludes them, and missed is total less the other three, then corrected by today's record.
     * Periodic types 2, 3 and 4 always report 0 pending and 0 skipped.
     */
    @Override
    public ContextHolder calculateStats(Calendar from, Calendar to, HabitWithDay today, Context context) {
        switch (type) {
            case 0: {
                DatabaseAccess database = AppDatabase.getInstance(context).databaseAccess();
                HabitTask target = (HabitTask) this.target;
                int completed = database.countCompletedOnMonthDays(parseIntList(), target.id);

                int[] days = parseIntList();
                // Pending rows on listed days: dia in the list, or, when 32 is listed, a row on
                // its month's last day, with February treated as 29 days when ano is divisible by
                // 4. The placeholder list is appended twice, once for each IN clause, both sized
                // to the day list.
                StringBuilder builder = StringHelper.newBuilder("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 0 AND iniciado = 1 AND (dia in (");
                int length = days.length;
                TransactionRunner.appendPlaceholders(length, builder);
                builder.append(") OR (32 IN (");
                TransactionRunner.appendPlaceholders(days.length, builder);
                String query = builder.append(") AND (dia == 30 AND mes IN (3, 5, 8, 10) OR dia == 31 AND MES IN (0, 2, 4, 6, 7, 9, 11) OR dia == 29 AND mes == 1 AND ano % 4 == 0 OR dia == 28 AND mes == 1 AND ano % 4 != 0)))")
                        .toString();
                AppDatabase_Impl impl = (AppDatabase_Impl) database.database;
                int pending = (Integer) TransactionRunner.execute(impl, true, false, new MonthDayCountQuery(query, target.id, days, length, 1));

                int[] skippedDays = parseIntList();
                // Same shape as the pending query, counting skipped rows on listed days instead.
                StringBuilder skippedBuilder = StringHelper.newBuilder("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1 AND skipped = 1 AND (dia in (");
                int skippedLength = skippedDays.length;
                TransactionRunner.appendPlaceholders(skippedLength, skippedBuilder);
                skippedBuilder.append(") OR (32 IN (");
                TransactionRunner.appendPlaceholders(skippedDays.length, skippedBuilder);
                String skippedQuery = skippedBuilder.append(") AND (dia == 30 AND mes IN (3, 5, 8, 10) OR dia == 31 AND MES IN (0, 2, 4, 6, 7, 9, 11) OR dia == 29 AND mes == 1 AND ano % 4 == 0 OR dia == 28 AND mes == 1 AND ano % 4 != 0)))")
                        .toString();
                int skipped = (Integer) TransactionRunner.execute(impl, true, false, new MonthDayCountQuery(skippedQuery, target.id, skippedDays, skippedLength, 2));

                int done = completed - skipped;

                boolean includeToday;
                // Decides whether today belongs in the range: always for an end-dated habit;
                // otherwise only when today's record is applicable and started, and either done or
                // the backend from BackendFactory reports stateCode 0. A started, undone day
                // outside that case also takes one off pending.
                if (!target.hasEndDate) {
                    if ((today != null ? today.day : null) != null && today.isApplicable(context)) {
                        HabitDay day = today.day;
                        if (day.started) {
                            if (day.done) {
                                includeToday = true;
                            }
                            else if (BackendFactory.create(target).stateCode() == 0) {
                                includeToday = true;
                            }
                            else {
                                pending--;
                                includeToday = false;
                            }
                        }
                        else {
                            includeToday = false;
                        }
                    }
                    else {
                        includeToday = false;
                    }
                }
                else {
                    includeToday = true;
                }

                // Excluding today moves the caller's to calendar back one day before due days are
                // counted.
                if (!includeToday) {
                    to.add(Calendar.DAY_OF_MONTH, -1);
                }

                int total = countMonthDays(from, to, parseIntList());
                return new ContextHolder(total, done, pending, total - (done + pending + skipped), skipped);
            }
            case 1: {
                DatabaseAccess database = AppDatabase.getInstance(context).databaseAccess();
                int[] days = parseIntList();
                int total = countWeekdays(from, to, days);
                HabitTask target = (HabitTask) this.target;
                int completed = database.countCompletedOnWeekdays(days, target.id);

                StringBuilder builder = StringHelper.newBuilder("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 1 AND skipped = 1 AND diaSemana in (");
                TransactionRunner.appendPlaceholders(days.length, builder);
                String query = builder.append(")").toString();
                AppDatabase_Impl impl = (AppDatabase_Impl) database.database;
                int skipped = (Integer) TransactionRunner.execute(impl, true, false, new WeekdayCountQuery(query, target.id, days, 2));

                int done = completed - skipped;

                StringBuilder pendingBuilder = StringHelper.newBuilder("Select count(*) FROM HabitoXDia hxd WHERE id_HXD = ? AND estado = 0 AND iniciado = 1 AND diaSemana in (");
                TransactionRunner.appendPlaceholders(days.length, pendingBuilder);
                String pendingQuery = pendingBuilder.append(")").toString();
                int pending = (Integer) TransactionRunner.execute(impl, true, false, new WeekdayCountQuery(pendingQuery, target.id, days, 1));

                // Today's applicable record shifts one unit: not started lowers missed, started
                // but undone with a nonzero dayToExclusive lowers pending.
                int missed = total - (done + pending + skipped);
                if ((today != null ? today.day : null) != null && today.isApplicable(context)) {
                    HabitDay day = today.day;
                    if (!day.started) {
                        missed--;
                    }
                    else if (!day.done && target.dayToExclusive != 0) {
                        pending--;
                    }
                }

                return new ContextHolder(total, done, pending, missed, skipped);
            }
            case 2: {
                MultiPurposeHolder holder = AppDatabase.getInstance(context).holder();
                int months = CalendarUtils.monthsBetween(from, to);
                HabitTask target = (HabitTask) this.target;
                // Completed months come from a HabitStatsQuery; the current month's standing is
                // adjusted below.
                int completed = (Integer) TransactionRunner.execute((AppDatabase_Impl) holder.target, true, false, new HabitStatsQuery(target.id, target.sortOrder, 27));

                Calendar start = CalendarUtils.parseCalendar(target.startDate);
                int startDay = start.get(Calendar.DAY_OF_MONTH);
                // A first month too short to hold sortOrder completions still counts as completed
                // when countInMonth equals every day from startDate to its end: a start on the
                // 28th of a 30-day month with goal 5 needs 3.
                if (start.getActualMaximum(Calendar.DAY_OF_MONTH) + 1 - startDay < target.sortOrder) {
                    HabitDay startEntry = new HabitDay(target.id, CalendarUtils.parseCalendar(target.startDate));
                    int count = holder.countInMonth(target.id, startEntry.month, startEntry.year);

                    Calendar startAgain = CalendarUtils.parseCalendar(target.startDate);
                    int startDayAgain = startAgain.get(Calendar.DAY_OF_MONTH);
                    if (count == startAgain.getActualMaximum(Calendar.DAY_OF_MONTH) + 1 - startDayAgain) {
                        completed++;
                    }
                }

                int missed = months - completed;
                // For an open-ended habit, one is taken off missed when today has no record or its
                // record has groupId 0.
                if (!target.hasEndDate && ((today != null ? today.day : null) == null || today.day.groupId == 0)) {
                    missed--;
                }
                return new ContextHolder(months, completed, 0, missed, 0);
            }
            case 3: {
                DatabaseAccess database = AppDatabase.getInstance(context).databaseAccess();
                int weeks = CalendarUtils.weeksBetween(from, to);
                HabitTask target = (HabitTask) this.target;
                int completed = (Integer) TransactionRunner.execute((AppDatabase_Impl) database.database, true, false, new HabitStatsQuery(target.id, target.sortOrder, 15));

                // Weekly form of the short-first-period rule: the start week counts as completed
                // when countInWeek equals the days left in it.
                if (daysLeftInWeek() < target.sortOrder) {
                    HabitDay startEntry = new HabitDay(target.id, CalendarUtils.parseCalendar(target.startDate));
                    if (AppDatabase.getInstance(context).holder().countInWeek((HabitTask) this.target, startEntry.year, startEntry.month, startEntry.week, true, true) == daysLeftInWeek()) {
                        completed++;
                    }
                }

                int missed = weeks - completed;
                if (!target.hasEndDate && ((today != null ? today.day : null) == null || today.day.groupId == 0)) {
                    missed--;
                }
                return new ContextHolder(weeks, completed, 0, missed, 0);
            }
            case 4: {
                DatabaseAccess database = AppDatabase.getInstance(context).databaseAccess();
                MultiPurposeHolder holder = AppDatabase.getInstance(context).holder();
                // Years counted with both ends included, as in countBetween.
                int years = Math.abs(to.get(Calendar.YEAR) + 1 - from.get(Calendar.YEAR));
                HabitTask target = (HabitTask) this.target;
                int completed = (Integer) TransactionRunner.execute((AppDatabase_Impl) database.database, true, false, new HabitStatsQuery(target.id, target.sortOrder, 14));

                Calendar start = CalendarUtils.parseCalendar(target.startDate);
                int startDay = start.get(Calendar.DAY_OF_YEAR);
                int daysLeft = start.getActualMaximum(Calendar.DAY_OF_YEAR) + 1 - startDay;
                // A short first year counts as completed when every remaining day from startDate
                // has a completion in that year.
                if (daysLeft < target.sortOrder) {
                    HabitDay startEntry = new HabitDay(target.id, CalendarUtils.parseCalendar(target.startDate));
                    if (holder.countInYear(target.id, startEntry.year) == daysLeft) {
                        completed++;
                    }
                }

                int missed = years - completed;
                if (!target.hasEndDate && ((today != null ? today.day : null) == null || today.day.groupId == 0)) {
                    missed--;
                }
                return new ContextHolder(years, completed, 0, missed, 0);
            }
            case 5: {
                // The five values slots are filled directly: slot 0 holds the day count, 4
                // skipped, 1 done less skipped, 2 pending and 3 what remains.
                ContextHolder stats = new ContextHolder(26);
                MultiPurposeHolder holder = AppDatabase.getInstance(context).holder();
                int days = CalendarUtils.daysBetween(from, to);
                ((Integer[]) stats.values)[0] = days;

                HabitTask target = (HabitTask) this.target;
                Integer skipped = (Integer) TransactionRunner.execute((AppDatabase_Impl) holder.target, true, false, new HabitQueryTask(target.id, 13));
                ((Integer[]) stats.values)[4] = skipped;

                AppDatabase_Impl impl = (AppDatabase_Impl) holder.target;
                // Done is the second query's count minus the skipped count already in slot 4, so
                // slot 4 must be filled first.
                int done = ((Integer) TransactionRunner.execute(impl, true, false, new HabitQueryTask(target.id, 8))).intValue()
                        - ((Integer[]) stats.values)[4].intValue();
                ((Integer[]) stats.values)[1] = done;

                Integer pending = (Integer) TransactionRunner.execute(impl, true, false, new HabitQueryTask(target.id, 7));
                Integer[] values = (Integer[]) stats.values;
                values[2] = pending;

                int total = values[0];
                int doneCount = ((Integer[]) stats.values)[1];
                // Slot 3 is the day count less skipped, pending and done.
                int counted = ((Integer[]) stats.values)[2].intValue() + doneCount;
                ((Integer[]) stats.values)[3] = total - (((Integer[]) stats.values)[4].intValue() + counted);

                // Today's record shifts one unit as in type 1, without the isApplicable check.
                if ((today != null ? today.day : null) != null) {
                    HabitDay day = today.day;
                    if (!day.started) {
                        Integer[] current = (Integer[]) stats.values;
                        current[3] = current[3].intValue() - 1;
                    }
                    else if (!day.done && target.dayToExclusive != 0) {
                        Integer[] current = (Integer[]) stats.values;
                        current[2] = current[2].intValue() - 1;
                    }
                }
                return stats;
            }
            default: {
                DatabaseAccess database = AppDatabase.getInstance(context).databaseAccess();
                HabitTask target = (HabitTask) this.target;
                // Each applicable record is classified once, in order: not started, then skipped,
                // then done, otherwise pending; the list is copied before iterating.
                List<HabitWithDay> entries = (List<HabitWithDay>) TransactionRunner.execute((AppDatabase_Impl) database.database, true, false, new HabitQuery(target.id, 28));
                Iterator<HabitWithDay> iterator = new ArrayList<>(entries).iterator();

                int notStarted = 0;
                int pending = 0;
                int done = 0;
                int skipped = 0;
                while (iterator.hasNext()) {
                    HabitWithDay entry = iterator.next();
                    if (entry.isApplicable(context)) {
                        HabitDay day = entry.day;
                        if (!day.started) {
                            notStarted++;
                            continue;
                        }
                        if (day.skipped) {
                            skipped++;
                            continue;
                        }
                        if (day.done) {
                            done++;
                            continue;
                        }
                        pending++;
                    }
                }

                // The day count is raised by one unless it is an exact multiple of interval, or 0,
                // on an open-ended habit; in that case it is raised only when today's record is
                // started with dayToExclusive 0 or done with a nonzero dayToExclusive. With
                // interval 1 and 5 days, a qualifying record makes 6 due days. An interval of 0
                // throws ArithmeticException.
                int days = CalendarUtils.daysBetween(from, to);
                int interval = target.sortOrder;
                if ((days % interval == 0 || days == 0) && !target.hasEndDate) {
                    if (today != null) {
                        HabitDay day = today.day;
                        if (day != null && (day.started && target.dayToExclusive == 0 || day.done && target.dayToExclusive != 0)) {
                            days++;
                        }
                    }
                }
                else {
                    days++;
                }

                // Due days with no applicable record count as missed together with not-started
                // ones: 4 due days with 1 not started and 1 done leave remaining 2 and missed 3.
                int remaining = days / interval - (notStarted + pending + done + skipped);
                int missed = notStarted + remaining;
                // Today's applicable record then moves one unit out of missed or pending, as in
                // type 1.
                if (today != null) {
                    HabitDay day = today.day;
                    if (day != null && today.isApplicable(context)) {
                        if (!day.started) {
                            missed--;
                        }
                        else if (!day.done && target.dayToExclusive != 0) {
                            pending--;
                        }
                    }
                }

                return new ContextHolder(days / interval, done, pending, missed, skipped);
            }
        }
    }

    /**
     * Keeps groupId links after a record changes. A done record on a due date joins the group of
     * the previous or next due date, merging them when they differ, or opens a new id; for
     * periodic types a period joins or leaves a group when its completions cross sortOrder. Undone
     * records of types 1, 5 and the cycle go to the inherited updateSchedule, and type 0 hands
     * everything to scheduleNext.
     */
    @Override
    public final void onRecordUpdated(HabitWithDay save, Context ctx) {
        switch (type) {
            case 0:
                scheduleNext(save, ctx);
                return;
            case 1: {
                HabitDay date = save.day;

                List<HabitDay> toUpdate = new ArrayList<>();

                Calendar c = CalendarUtils.parseCalendar(date.date);
                DatabaseAccess db = AppDatabase.getInstance(ctx).databaseAccess();
                if (date.done) {
                    if (isDue(save, ctx)) {
                        // Both neighbour lookups use clones because type 1 formatDate and
                        // formatKey move the calendar they are given.
                        Calendar temp = (Calendar) c.clone();
                        // A previous listed weekday that is already grouped gives this record its
                        // group id; if the next listed weekday carries a different id, mergeGroups
                        // joins the two.
                        int weekBack = db.groupForDate(date.accountId, formatDate(ctx, temp));
                        if (weekBack > 0) {
                            date.groupId = weekBack;

                            Calendar forward = (Calendar) c.clone();
                            int weekForward = db.groupForDate(date.accountId, formatKey(ctx, forward));
                            if (weekForward != weekBack) {
                                db.mergeGroups(weekForward, weekBack, date.accountId);

                                toUpdate.addAll(db.daysInGroup(weekBack, date.accountId));
                                for (int i = 0, mUISize = toUpdate.size(); i < mUISize; i++) {
                                    HabitDay localDate = toUpdate.get(i);
                                    if (localDate.accountId == date.accountId) {
                                        toUpdate.remove(i);
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        else {
                            // No previous group: join the next listed weekday's group, or open a
                            // new id one above maxGroup.
                            Calendar forward = (Calendar) c.clone();
                            int weekForward = db.groupForDate(date.accountId, formatKey(ctx, forward));
                            if (weekForward > 0) {
                                date.groupId = weekForward;
                            }
                            else {
                                date.groupId = db.maxGroup(date.accountId) + 1;
                            }
                        }
                    }
                }
                else {
                    // Undone records go to the inherited updateSchedule.
                    updateSchedule(ctx, date);
                }
                return;
            }
            case 2: {
                HabitTask habit = (HabitTask) this.target;

                HabitDay date2 = save.day;
                MultiPurposeHolder holder = AppDatabase.getInstance(ctx).holder();
                List<HabitDay> list = new ArrayList<>();

                // groupId is set to this month's group first; the split branch below reads
                // date2.groupId to fetch the group's records.
                int targetMonth = holder.groupForMonth(date2.accountId, date2.month, date2.year);
                AppDatabase_Impl holderTarget = (AppDatabase_Impl) holder.target;
                date2.groupId = targetMonth;

                if (date2.done) {
                    // A done record that brings an ungrouped month to sortOrder completions links
                    // the month to its neighbours. forward holds the previous month and back the
                    // next, so backMonth is the previous month's id and forwardMonth the next
                    // month's.
                    if (targetMonth == 0 && holder.countInMonth(date2.accountId, date2.month, date2.year) >= habit.sortOrder) {
                        Calendar forward = CalendarUtils.parseCalendar(date2.date);
                        Calendar back = CalendarUtils.parseCalendar(date2.date);

                        forward.add(Calendar.MONTH, -1);
                        back.add(Calendar.MONTH, 1);

                        int backMonth = holder.groupForMonth(date2.accountId, forward.get(Calendar.MONTH), forward.get(Calendar.YEAR));
                        int forwardMonth = holder.groupForMonth(date2.accountId, back.get(Calendar.MONTH), back.get(Calendar.YEAR));

                        boolean monthRecalculated;
                        // Neither neighbour grouped: a new id one above the value returned by a
                        // HabitQueryTask. Previous month grouped: keep its id, running a
                        // HabitQuery2 update with both ids when the next month is grouped too.
                        // Only the next month grouped: take its id.
                        if (forwardMonth == 0 && backMonth == 0) {
                            backMonth = ((Integer) TransactionRunner.execute(holderTarget, true, false, new HabitQueryTask(date2.accountId, 11))).intValue() + 1;
                            monthRecalculated = false;
                        }
                        else if (backMonth > 0) {
                            monthRecalculated = forwardMonth > 0;
                        }
                        else {
                            backMonth = forwardMonth;
                            monthRecalculated = false;
                        }

                        if (monthRecalculated) {
                            TransactionRunner.execute(holderTarget, false, true, new HabitQuery2(backMonth, date2.accountId, forwardMonth, 11));
                        }

                        // GoalQueryTask2 runs with the chosen id and this month and year, and the
                        // record takes that id.
                        TransactionRunner.execute(holderTarget, false, true, new GoalQueryTask2(backMonth, date2.accountId, date2.month, date2.year, 7));
                        date2.groupId = backMonth;
                    }
                }
                else if (targetMonth > 0 && holder.countInMonth(date2.accountId, date2.month, date2.year) < habit.sortOrder) {
                    // An undone record that drops a grouped month below sortOrder splits the
                    // group: this month's records go to 0, records in later months get a fresh id
                    // so they are no longer linked to earlier months, and earlier months keep the
                    // old id. Changed records are written through ActionHandler only when there
                    // are any.
                    List<HabitDay> days = (List<HabitDay>) TransactionRunner.execute(holderTarget, true, false, new InstancesByIndexQuery(date2.accountId, date2.groupId, 7));
                    List<HabitDay> fetched = new ArrayList<>(days);

                    int finalIndex = ((Integer) TransactionRunner.execute(holderTarget, true, false, new HabitQueryTask(date2.accountId, 11))).intValue() + 1;

                    for (HabitDay pivot : fetched) {
                        int year = pivot.year;
                        int currentYear = date2.year;
                        if (year <= currentYear && (year != currentYear || pivot.month <= date2.month)) {
                            if (year == currentYear && pivot.month == date2.month) {
                                pivot.groupId = 0;
                                list.add(pivot);
                            }
                            continue;
                        }

                        pivot.groupId = finalIndex;
                        list.add(pivot);
                    }

                    if (list.size() > 0) {
                        TransactionRunner.execute(holderTarget, false, true, new ActionHandler(27, holder, list));
                    }

                    date2.groupId = 0;
                }
                return;
            }
            case 3: {
                HabitTask habit = (HabitTask) this.target;
                DatabaseAccess db = DatabaseProvider.obtain(ctx, ctx);

                HabitDay date2 = save.day;
                MultiPurposeHolder holder = AppDatabase.getInstance(ctx).holder();
                int week = date2.week;
                // Week group for this record, and comp, the number of completions countInWeek
                // finds in its week.
                int targetWeek = db.groupForWeek(date2.accountId, week, date2.year);
                AppDatabase_Impl holderTarget = (AppDatabase_Impl) db.database;
                List<HabitDay> list = new ArrayList<>();

                HabitTask habitT = save.habit;
                int comp = holder.countInWeek(habitT, date2.year, date2.month, date2.week, true, true);

                if (date2.done) {
                    // Week 1 that falls in December is stored as week 55
                    int val;
                    if (week != 1) {
                        if (week != 55) {
                            val = 0;
                        }
                        else {
                            val = db.groupForWeek(date2.accountId, 1, date2.year + 1);
                        }
                    }
                    else {
                        val = db.groupForWeek(date2.accountId, 55, date2.year - 1);
                    }

                    if (val > targetWeek) {
                        targetWeek = val;
                    }
                    date2.groupId = targetWeek;

                    // Done and the week newly reaches sortOrder: neighbouring weeks come from
                    // stepping the date one week each way; as in type 2, forward holds the
                    // previous week and back the next.
                    if (targetWeek == 0 && comp >= habit.sortOrder) {
                        Calendar forward = CalendarUtils.parseCalendar(date2.date);
                        Calendar back = CalendarUtils.parseCalendar(date2.date);

                        forward.add(Calendar.WEEK_OF_YEAR, -1);
                        back.add(Calendar.WEEK_OF_YEAR, 1);

                        int prevWeek = forward.get(Calendar.WEEK_OF_YEAR);
                        int nextWeek = back.get(Calendar.WEEK_OF_YEAR);

                        int nextYear = back.get(Calendar.YEAR);
                        int prevYear = forward.get(Calendar.YEAR);

                        // A next week numbered 1 while this record's month is December is looked
                        // up as week 55, under the previous year when the step crossed into the
                        // next year.
                        if (nextWeek == 1 && date2.month == 11) {
                            if (nextYear == prevYear + 1) {
                                nextYear--;
                            }
                            nextWeek = 55;
                        }

                        int localCount = db.groupForWeek(date2.accountId, prevWeek, prevYear);
                        int forwardWeek = db.groupForWeek(date2.accountId, nextWeek, nextYear);

                        // The split-week partners are checked too, and the larger id is kept for
                        // each side.
                        if (prevWeek == 1) {
                            val = db.groupForWeek(date2.accountId, 55, date2.year - 1);
                            if (val > localCount)
                                localCount = val;
                        }
                        if (nextWeek == 55) {
                            val = db.groupForWeek(date2.accountId, 1, date2.year + 1);
                            if (val > forwardWeek)
                                forwardWeek = val;
                        }

                        boolean merge;
                        // Same choice as type 2: a new id above maxGroup when neither side is
                        // grouped, a merge when both are, otherwise the grouped side's id.
                        if (forwardWeek == 0 && localCount == 0) {
                            localCount = db.maxGroup(date2.accountId) + 1;
                            merge = false;
                        }
                        else if (localCount > 0) {
                            merge = forwardWeek > 0;
                        }
                        else {
                            localCount = forwardWeek;
                            merge = false;
                        }

                        if (merge) {
                            db.mergeGroups(forwardWeek, localCount, date2.accountId);
                        }

                        // GoalQueryTask2 runs with the chosen id for this week and, for week 1 or
                        // 55, also for its partner in the adjacent year.
                        TransactionRunner.execute(holderTarget, false, true, new GoalQueryTask2(localCount, date2.accountId, date2.week, date2.year, 2));
                        if (week != 1) {
                            if (week == 55) {
                                TransactionRunner.execute(holderTarget, false, true, new GoalQueryTask2(localCount, date2.accountId, 1, date2.year + 1, 2));
                            }
                        }
                        else {
                            TransactionRunner.execute(holderTarget, false, true, new GoalQueryTask2(localCount, date2.accountId, 55, date2.year - 1, 2));
                        }

                        list.addAll(db.daysInGroup(localCount, date2.accountId));
                        date2.groupId = localCount;
                    }
                }
                else if (date2.groupId > 0 && comp < habit.sortOrder) {
                    List<HabitDay> days = db.daysInGroup(date2.groupId, date2.accountId);
                    List<HabitDay> fetched = new ArrayList<>(days);

                    List<HabitDay> toKeep = new ArrayList<>();
                    List<HabitDay> found = new ArrayList<>();
                    List<HabitDay> toSave = new ArrayList<>();

                    // For comparison, week 55 is read as week 1 of the next year, so both halves
                    // of a split week match this record's week.
                    int match = date2.year;
                    int match2 = date2.week;

                    if (match2 == 55) {
                        match++;
                        match2 = 1;
                    }

                    for (HabitDay next : fetched) {
                        int match1more = next.week;
                        int match1 = next.year;
                        if (match1more == 55) {
                            match1++;
                            match1more = 1;
                        }

                        if ((match1more == match2) && (match1 == match)) {
                            next.groupId = 0;
                            toSave.add(next);
                            continue;
                        }

                        if ((match1 <= match) && ((match1 != match) || (match1more <= match2))) {
                            toKeep.add(next);
                            continue;
                        }

                        found.add(next);
                    }

                    List<HabitDay> finalList = new ArrayList<>();
                    int finalIndex = db.maxGroup(date2.accountId) + 1;

                    // Records of this week lose their group; later weeks get a new id only when
                    // earlier weeks remain in the group, otherwise they keep the old id.
                    if ((found.size() > 0) && (toKeep.size() > 0)) {
                        for (int j = 0, foundSize = found.size(); j < foundSize; j++) {
                            found.get(j).groupId = finalIndex;
                        }

                        finalList.addAll(found);
                    }

                    if (toSave.size() > 0) {
                        finalList.addAll(toSave);
                    }

                    if (finalList.size() > 0) {
                        list.addAll(finalList);
                        db.updateAll(finalList);
                    }
                    date2.groupId = 0;

                    if (list.size() > 0) {
                        db.updateAll(list);
                    }
                }
                return;
            }
            case 4: {
                HabitTask habit = (HabitTask) this.target;
                List<HabitDay> list = new ArrayList<>();

                DatabaseAccess db = AppDatabase.getInstance(ctx).databaseAccess();
                MultiPurposeHolder holder = AppDatabase.getInstance(ctx).holder();

                HabitDay date2 = save.day;

                // Yearly version: this year's group is copied into the record first.
                int annual = db.groupForYear(date2.accountId, date2.year);
                date2.groupId = annual;

                if (date2.done) {
                    // A done record that brings an ungrouped year to sortOrder joins the previous
                    // or next year's group, merging them when both exist, or takes a new id above
                    // maxGroup; HabitQuery2 then runs with that id and this year.
                    if (annual == 0 && holder.countInYear(date2.accountId, date2.year) >= habit.sortOrder) {
                        Calendar forward = CalendarUtils.parseCalendar(date2.date);
                        Calendar back = CalendarUtils.parseCalendar(date2.date);

                        forward.add(Calendar.YEAR, -1);
                        back.add(Calendar.YEAR, 1);

                        int localCount = db.groupForYear(date2.accountId, forward.get(Calendar.YEAR));
                        int targetCount = db.groupForYear(date2.accountId, back.get(Calendar.YEAR));

                        boolean flag;
                        if (targetCount == 0 && localCount == 0) {
                            localCount = db.maxGroup(date2.accountId) + 1;
                            flag = false;
                        }
                        else if (localCount > 0) {
                            flag = targetCount > 0;
                        }
                        else {
                            localCount = targetCount;
                            flag = false;
                        }

                        if (flag) {
                            db.mergeGroups(targetCount, localCount, date2.accountId);
                        }

                        TransactionRunner.execute((AppDatabase_Impl) db.database, false, true, new HabitQuery2(localCount, date2.accountId, date2.year, 7));
                        date2.groupId = localCount;
                    }
                }
                else if (annual > 0 && holder.countInYear(date2.accountId, date2.year) < habit.sortOrder) {
                    // An undone record that drops a grouped year below sortOrder: later years get
                    // a fresh id, this year's records go to 0, and earlier years stay in the old
                    // group.
                    List<HabitDay> days = db.daysInGroup(date2.groupId, date2.accountId);
                    List<HabitDay> fetched = new ArrayList<>(days);

                    int finalIndex = db.maxGroup(date2.accountId) + 1;

                    for (HabitDay pivot : fetched) {
                        int year = pivot.year;
                        int currentYear = date2.year;
                        if (year > currentYear) {
                            pivot.groupId = finalIndex;
                            list.add(pivot);
                            continue;
                        }

                        if (year == currentYear) {
                            pivot.groupId = 0;
                            list.add(pivot);
                        }
                    }

                    if (list.size() > 0) {
                        db.updateAll(list);
                    }

                    date2.groupId = 0;
                }
                return;
            }
            case 5: {
                HabitDay date = save.day;

                DatabaseAccess db = AppDatabase.getInstance(ctx).databaseAccess();
                // Daily form of the type 1 linking, with no due check since every day is due; the
                // previous and next days come from formatDate and formatKey on clones.
                if (date.done) {
                    List<HabitDay> data = new ArrayList<>();
                    Calendar calendarRef = CalendarUtils.parseCalendar(date.date);

                    Calendar backCal = (Calendar) calendarRef.clone();
                    int back = db.groupForDate(date.accountId, formatDate(ctx, backCal));
                    if (back > 0) {
                        date.groupId = back;

                        Calendar forwardCal = (Calendar) calendarRef.clone();
                        int forward = db.groupForDate(date.accountId, formatKey(ctx, forwardCal));

                        if (forward != back) {
                            db.mergeGroups(forward, back, date.accountId);

                            data.addAll(db.daysInGroup(back, date.accountId));

                            for (int i = 0, mUISize = data.size(); i < mUISize; i++) {
                                HabitDay value = data.get(i);
                                if (value.accountId == date.accountId) {
                                    data.remove(i);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    else {
                        Calendar forwardCal2 = (Calendar) calendarRef.clone();
                        int forward2 = db.groupForDate(date.accountId, formatKey(ctx, forwardCal2));

                        if (forward2 > 0) {
                            date.groupId = forward2;
                        }
                        else {
                            date.groupId = db.maxGroup(date.accountId) + 1;
                        }
                    }
                }
                else {
                    updateSchedule(ctx, date);
                }
                return;
            }
            default: {
                HabitDay date2 = save.day;

                DatabaseAccess db2 = AppDatabase.getInstance(ctx).databaseAccess();
                if (date2.done) {
                    List<HabitDay> emptyList = new ArrayList<>();
                    Calendar calendar2 = CalendarUtils.parseCalendar(date2.date);
                    // Linking runs on due cycle days, or for any done record when getVersion
                    // returns 7; otherwise a done record changes nothing.
                    if (getVersion() == 7 || isDue(save, ctx)) {
                        Calendar backCal = (Calendar) calendar2.clone();
                        int back = db2.groupForDate(date2.accountId, formatDate(ctx, backCal));
                        if (back > 0) {
                            date2.groupId = back;

                            Calendar forwardCal = (Calendar) calendar2.clone();
                            int forward = db2.groupForDate(date2.accountId, formatKey(ctx, forwardCal));

                            if (forward != back) {
                                db2.mergeGroups(forward, back, date2.accountId);

                                emptyList.addAll(db2.daysInGroup(back, date2.accountId));
                                for (int mUISize2 = emptyList.size(), i2 = 0; i2 < mUISize2; i2++) {
                                    HabitDay entry = emptyList.get(i2);
                                    if (entry.accountId == date2.accountId) {
                                        emptyList.remove(i2);
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        else {
                            Calendar forwardCal2 = (Calendar) calendar2.clone();
                            int forward2 = db2.groupForDate(date2.accountId, formatKey(ctx, forwardCal2));

                            date2.groupId = (forward2 <= 0) ? db2.maxGroup(date2.accountId) + 1 : forward2;
                        }
                    }
                }
                else {
                    updateSchedule(ctx, date2);
                }
                return;
            }
        }
    }

    /**
     * True when other has the same getVersion() and the same type-specific settings: reminderText
     * for types 0 and 1, createState() and sortOrder for 2 to 4, nothing more for 5, and sortOrder
     * for the rest. Null reminderTexts compare as equal.
     */
    @Override
    public final boolean matchesSettings(HabitTask other) {
        boolean flag = false;
        switch (type) {
            case 0: {
                HabitTask habit = (HabitTask) this.target;
                if ((habit.getBackend().getVersion() == other.getBackend().getVersion()) && ObjectUtils.areEqual(habit.reminderText, other.reminderText)) {
                    flag = true;
                }
                break;
            }
            case 1: {
                HabitTask habit2 = (HabitTask) this.target;
                if ((habit2.getBackend().getVersion() == other.getBackend().getVersion()) && ObjectUtils.areEqual(habit2.reminderText, other.reminderText)) {
                    flag = true;
                }
                break;
            }
            case 2: {
                HabitTask habit3 = (HabitTask) this.target;
                if ((habit3.getBackend().getVersion() == other.getBackend().getVersion()) && (habit3.getBackend().createState() == other.getBackend().createState()) && (habit3.sortOrder == other.sortOrder)) {
                    flag = true;
                }
                break;
            }
            case 3: {
                HabitTask habit4 = (HabitTask) this.target;
                if ((habit4.getBackend().getVersion() == other.getBackend().getVersion()) && (habit4.getBackend().createState() == other.getBackend().createState()) && (habit4.sortOrder == other.sortOrder)) {
                    flag = true;
                }
                break;
            }
            case 4: {
                HabitTask habit5 = (HabitTask) this.target;
                if ((habit5.getBackend().getVersion() == other.getBackend().getVersion()) && (habit5.getBackend().createState() == other.getBackend().createState()) && (habit5.sortOrder == other.sortOrder)) {
                    flag = true;
                }
                break;
            }
            case 5:
                if (((HabitTask) this.target).getBackend().getVersion() == other.getBackend().getVersion()) {
                    flag = true;
                }
                break;
            default: {
                HabitTask habit6 = (HabitTask) this.target;
                if ((habit6.getBackend().getVersion() == other.getBackend().getVersion()) && (habit6.sortOrder == other.sortOrder)) {
                    flag = true;
                }
                break;
            }
        }
        return flag;
    }

    /**
     * Periodic types 2, 3 and 4 treat a date as due while its month, week or year is below
     * sortOrder completions, and also whenever a HabitDayQuery finds a record for the date, so an
     * already recorded day stays due after the target is met.
     */
    @Override
    public boolean isDue(HabitWithDay habitToTest, Context context) {
        switch (type) {
            case 0: {
                int[] days = parseIntList();
                HabitDay date1 = habitToTest.day;

                // A day-of-month match, or 32 listed and the date being its month's last day, so
                // 32 matches Feb 28 or 29, Apr 30 and Jan 31.
                return ArrayUtils.contains(days, CalendarUtils.parseCalendar(date1.date).get(Calendar.DAY_OF_MONTH))
                        || ArrayUtils.contains(days, 32) && CalendarUtils.parseCalendar(date1.date).get(Calendar.DAY_OF_MONTH) == CalendarUtils.parseCalendar(date1.date).getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            case 1:
                return ArrayUtils.contains(parseIntList(), CalendarUtils.parseCalendar(habitToTest.day.date).get(Calendar.DAY_OF_WEEK));
            // Monthly: due when the date has a record or the month's countInMonth is still below
            // sortOrder.
            case 2: {
                Calendar calendar = CalendarUtils.parseCalendar(habitToTest.day.date);
                AppDatabase appDatabase = AppDatabase.getInstance(context);
                DatabaseAccess database = appDatabase.databaseAccess();
                HabitTask target = (HabitTask) this.target;
                String key = CalendarUtils.toKey(calendar);

                return (HabitDay) TransactionRunner.execute((AppDatabase_Impl) database.database, true, false, new HabitDayQuery(target.id, key, 7)) != null
                        || appDatabase.holder().countInMonth(target.id, calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)) < target.sortOrder;
            }
            // Weekly: due unless the date has no record and its week already holds sortOrder
            // completions by countInWeek.
            case 3: {
                HabitDay day2 = habitToTest.day;

                Calendar calendar2 = CalendarUtils.parseCalendar(day2.date);
                DatabaseAccess database2 = AppDatabase.getInstance(context).databaseAccess();
                HabitTask target2 = (HabitTask) this.target;
                String key = CalendarUtils.toKey(calendar2);

                if ((HabitDay) TransactionRunner.execute((AppDatabase_Impl) database2.database, true, false, new HabitDayQuery(target2.id, key, 7)) == null) {
                    MultiPurposeHolder holder = AppDatabase.getInstance(context).holder();

                    HabitTask habitT = habitToTest.habit;

                    if (holder.countInWeek(habitT, day2.year, day2.month, day2.week, true, true) >= target2.sortOrder) {
                        return false;
                    }
                }

                return true;
            }
            case 4: {
                Calendar calendar3 = CalendarUtils.parseCalendar(habitToTest.day.date);
                DatabaseAccess db = AppDatabase.getInstance(context).databaseAccess();
                HabitTask target3 = (HabitTask) this.target;
                String key = CalendarUtils.toKey(calendar3);

                // Yearly: due when the date has a record or the year's count is still below
                // sortOrder.
                return (HabitDay) TransactionRunner.execute((AppDatabase_Impl) db.database, true, false, new HabitDayQuery(target3.id, key, 7)) != null
                        || AppDatabase.getInstance(context).holder().countInYear(target3.id, calendar3.get(Calendar.YEAR)) < target3.sortOrder;
            }
            case 5:
                return true;
        }

        Calendar calendar4 = CalendarUtils.parseCalendar(habitToTest.day.date);

        // Cycle type: due when the date falls a whole number of intervals after the start.
        return cycleOffset(calendar4) == 0;
    }

    /**
     * Key of the next due date after calendar; types 2, 3 and 4 have no single next date and
     * return an empty string.
     */
    @Override
    public String formatKey(Context context, Calendar calendar) {
        switch (type) {
            case 0: {
                Calendar calendar2 = (Calendar) calendar.clone();
                calendar2.setMinimalDaysInFirstWeek(0);
                int[] parseIntList = parseIntList();
                // Search starts the day after. Listed days are tried in list order against the
                // current month, 32 standing for its last day but skipped when that length is also
                // listed; the first on or after the current day is used. Otherwise the calendar
                // moves to the 1st of the next month and tries again, so the loop ends only
                // through the return. Listed [10, 32] from Jan 31 moves to Feb 1 and returns Feb
                // 10.
                calendar2.add(Calendar.DAY_OF_MONTH, 1);
                while (true) {
                    for (int day : parseIntList) {
                        int actualMaximum = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
                        int intValue = day == 32 ? actualMaximum : day;
                        if ((!ArrayUtils.contains(parseIntList, actualMaximum) || day != 32) && calendar2.get(Calendar.DAY_OF_MONTH) <= intValue && actualMaximum >= intValue) {
                            calendar2.set(Calendar.DAY_OF_MONTH, intValue);
                            return CalendarUtils.toKey(calendar2);
                        }
                    }

                    do {
                        calendar2.add(Calendar.DAY_OF_MONTH, 1);
                    } while (calendar2.get(Calendar.DAY_OF_MONTH) != 1);
                }
            }
            case 1: {
                // Moves the given calendar forward a day at a time, at most seven steps, until its
                // weekday is listed; with an empty list the key of the unchanged date is returned.
                calendar.setMinimalDaysInFirstWeek(0);
                int[] parseIntList2 = parseIntList();
                if (parseIntList2.length != 0) {
                    boolean z = false;
                    while (!z) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        for (int day : parseIntList2) {
                            if (day == calendar.get(Calendar.DAY_OF_WEEK)) {
                                z = true;
                                break;
                            }
                        }
                    }
                }

                return CalendarUtils.toKey(calendar);
            }
            case 2:
            case 3:
            case 4:
                return "";
            case 5:
                calendar.setMinimalDaysInFirstWeek(0);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                return CalendarUtils.toKey(calendar);
            default: {
                // Moves to the next cycle day: a full interval from a cycle day, otherwise the
                // rest of the cycle, so sortOrder 3 with offset 1 adds 2 days.
                int offset = cycleOffset(calendar);
                HabitTask target = (HabitTask) this.target;
                if (offset == 0) {
                    calendar.add(Calendar.DAY_OF_MONTH, target.sortOrder);
                }
                else {
                    calendar.add(Calendar.DAY_OF_MONTH, (target.sortOrder - offset));
                }
                return CalendarUtils.toKey(calendar);
            }
        }
    }

    /**
     * Mirror of formatKey: key of the previous due date before calendar, with an empty string for
     * types 2, 3 and 4.
     */
    @Override
    public String formatDate(Context context, Calendar calendar) {
        switch (type) {
            case 0: {
                Calendar calendar2 = (Calendar) calendar.clone();
                calendar2.setMinimalDaysInFirstWeek(0);
                int[] parseIntList = parseIntList();
                // Starts the day before and tries listed days from last to first, taking the first
                // on or before the current day that fits the month, with 32 handled as in
                // formatKey. Otherwise the calendar steps back to the previous month's last day.
                // Listed [10, 20] from Mar 5 checks Mar 4, steps back to Feb 28 in a non-leap year
                // and returns Feb 20.
                calendar2.add(Calendar.DAY_OF_MONTH, -1);
                while (true) {
                    for (int i3 = parseIntList.length - 1; i3 >= 0; i3--) {
                        int actualMaximum = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
                        if (!ArrayUtils.contains(parseIntList, actualMaximum) || parseIntList[i3] != 32) {
                            int day = parseIntList[i3] == 32 ? actualMaximum : parseIntList[i3];
                            if (calendar2.get(Calendar.DAY_OF_MONTH) >= day && calendar2.getActualMaximum(Calendar.DAY_OF_MONTH) >= day) {
                                calendar2.set(Calendar.DAY_OF_MONTH, day);
                                return CalendarUtils.toKey(calendar2);
                            }
                        }
                    }
                    do {
                        calendar2.add(Calendar.DAY_OF_MONTH, -1);
                    } while (calendar2.get(Calendar.DAY_OF_MONTH) != calendar2.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
            case 1: {
                // Moves the calendar back a day at a time until its weekday is listed; an empty
                // list leaves it unchanged.
                calendar.setMinimalDaysInFirstWeek(0);
                int[] parseIntList2 = parseIntList();
                boolean z = parseIntList2.length == 0;
                while (!z) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    int length = parseIntList2.length;

                    int i4 = 0;
                    while (i4 < length) {
                        if (parseIntList2[i4] == calendar.get(Calendar.DAY_OF_WEEK)) {
                            z = true;
                            break;
                        }
                        i4++;
                    }
                }
                return CalendarUtils.toKey(calendar);
            }
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                calendar.setMinimalDaysInFirstWeek(0);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                return CalendarUtils.toKey(calendar);
            default: {
                // Steps back to the previous cycle day: a full interval from a cycle day,
                // otherwise offset days, so sortOrder 3 with offset 2 goes back 2 days.
                int offset = cycleOffset(calendar);
                if (offset == 0) {
                    calendar.add(Calendar.DAY_OF_MONTH, -((HabitTask) target).sortOrder);
                }
                else {
                    calendar.add(Calendar.DAY_OF_MONTH, -offset);
                }
                return CalendarUtils.toKey(calendar);
            }
        }
    }

    /**
     * Types 0, 1, 5 and unknown codes share one state; only 2, 3 and 4 get their own.
     */
    @Override
    public BackendState createState() {
        switch (type) {
            case 0:
                return BackendState.DIARIO;
            case 1:
                return BackendState.DIARIO;
            case 2:
                return BackendState.MENSUAL;
            case 3:
                return BackendState.SEMANAL;
            case 4:
                return BackendState.ANUAL;
            default:
                break;
        }
        return BackendState.DIARIO;
    }

    /**
     * Readable frequency text built from string resources and the habit's settings.
     */
    @Override
    public String formatLabel(Context context, boolean compact) {
        switch (type) {
            case 0: {
                StringBuilder hd = new StringBuilder();
                hd.append(context.getString(R.string.freq_spec_days_month_string));
                // reminderText is split on spaces with empty pieces dropped; day numbers are
                // listed only when there are at most six or compact is set, otherwise the heading
                // stands alone. A piece equal to 32 is shown with the last-day-of-month text.
                Iterable<String> importFields = StringUtils.split(((HabitTask) target).reminderText, new String[]{" "});
                ArrayList<String> dt = new ArrayList<>();
                for (String s : importFields) {
                    if (!ObjectUtils.areEqual(s, "")) {
                        dt.add(s);
                    }
                }

                String[] backFields = dt.toArray(new String[0]);

                if (backFields.length <= 6 || compact) {
                    hd.append(": ");

                    for (int i = 0, rdSize = backFields.length; i < rdSize; i++) {
                        if (StringUtils.textMatches(backFields[i], "32")) {
                            hd.append(context.getString(R.string.last_day_of_month));
                        }
                        else {
                            hd.append(backFields[i]);
                        }

                        if (i < backFields.length - 1) {
                            hd.append(", ");
                        }
                    }
                }

                return hd.toString();
            }
            case 1: {
                int[] pdr = parseIntList();

                String label;
                // Seven listed weekdays give the everyday text; otherwise each day's short name
                // uses the locale of ContextHolder.current, or the default locale when that is
                // null.
                if (pdr.length == 7) {
                    label = context.getString(R.string.everyday);
                }
                else {
                    ContextHolder holder = ContextHolder.current;
                    Locale locale;
                    if (holder != null) {
                        locale = holder.getLocale();
                    }
                    else {
                        locale = Locale.getDefault();
                    }
                    DateFormat importData = new SimpleDateFormat("EEE", locale);
                    Calendar dr = CalendarUtils.newCalendar();
                    StringBuilder exportChallengeString16 = new StringBuilder();
                    for (int i2 = 0; i2 < pdr.length; i2++) {
                        dr.set(Calendar.DAY_OF_WEEK, pdr[i2]);
                        String chString = importData.format(dr.getTime());
                        // A short name longer than one character is replaced by
                        // CalendarUtils.formatDayName, and names are joined with " - ".
                        if (chString.length() > 1) {
                            chString = CalendarUtils.formatDayName(dr, false);
                        }

                        exportChallengeString16.append(chString);
                        if (i2 < pdr.length - 1) {
                            exportChallengeString16.append(" - ");
                        }
                    }
                    label = exportChallengeString16.toString();
                }

                return label;
            }
            case 2: {
                StringBuilder tb = new StringBuilder();
                HabitTask target = (HabitTask) this.target;

                // The count is followed by the singular or plural resource, picked by sortOrder ==
                // 1, and then the period text.
                tb.append(target.sortOrder);
                tb.append(context.getString(target.sortOrder == 1 ? R.string.time : R.string.times));
                tb.append(context.getString(R.string.per_month));

                return tb.toString();
            }
            case 3: {
                StringBuilder tb2 = new StringBuilder();
                HabitTask target = (HabitTask) this.target;

                tb2.append(target.sortOrder);
                tb2.append(context.getString(target.sortOrder == 1 ? R.string.time : R.string.times));
                tb2.append(context.getString(R.string.per_week));

                return tb2.toString();
            }
            case 4: {
                StringBuilder tb3 = new StringBuilder();
                HabitTask target = (HabitTask) this.target;

                tb3.append(target.sortOrder);
                tb3.append(context.getString(target.sortOrder == 1 ? R.string.time : R.string.times));
                tb3.append(context.getString(R.string.per_year));

                return tb3.toString();
            }
            case 5: {
                HabitTask task = (HabitTask) this.target;
                String eventTitle;

                // Single-task habits show their type label, with the flexible text in parentheses
                // when isCopy is set; other type 5 habits show the everyday text.
                if (task.getHabitType() == HabitType.SINGLE_TASK) {
                    eventTitle = context.getString(HabitType.SINGLE_TASK.labelRes);

                    if (task.isCopy) {
                        eventTitle = eventTitle + " (" + context.getString(R.string.flexible) + ")";
                    }
                }
                else {
                    eventTitle = context.getString(R.string.everyday);
                }
                return eventTitle;
            }
        }

        // Cycle types read as the each text, the interval and the days text, joined by spaces.
        StringBuilder sq = new StringBuilder();
        sq.append(context.getString(R.string.each));
        sq.append(" ");
        sq.append(((HabitTask) target).sortOrder);
        sq.append(" ");
        sq.append(context.getString(R.string.days_lc));

        return sq.toString();
    }
}
