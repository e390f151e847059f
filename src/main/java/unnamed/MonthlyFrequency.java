/*
 * Turns the habit's reminderText into a sorted list of MonthlyRule objects, each a week number and
 * weekday pair, and answers schedule questions from it. getRules parses the list and caches it in
 * cache, keyed by the text and the day key, month and year it was asked for; the counting,
 * matching and date-search methods all read rules through it. countDays splits a date range into
 * months and sums countDaysInMonth, and buildRange and countBetween use that total. isDue matches
 * a single date, while formatDate and formatKey search backward and forward for a scheduled date,
 * trying up to twelve more months. The cache holds one key at a time, so calls for different
 * months re-parse the text.
 */
package unnamed;

import android.content.Context;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthlyFrequency extends AbstractBackend {
    /**
     * Holds only the last parsed list with the text and arguments it was built for; getRules
     * installs a new RuleCache whenever any of them differs, so lists returned earlier are left as
     * they were.
     */
    public RuleCache cache;

    public MonthlyFrequency(HabitTask habit) {
        super(habit);
        // No non-blank text equals this cache's null text, so the first getRules call on non-blank
        // text always parses.
        this.cache = new RuleCache(null, null, null, null);
    }

    @Override
    public ContextHolder buildRange(Calendar start, Calendar end, HabitWithDay ht, Context context) {
        ReminderDao dao = AppDatabase.getInstance(context).reminderDao();
        // Each count queries the reminder DAO with the habit id, the current rules and one status:
        // COMPLETADO, FALLIDO or SALTEADO.
        int positiveCount = dao.countByStatus(((HabitTask) this.target).habitId, getRules(null, null, null), RecordStatus.COMPLETADO);
        int negativeCount = dao.countByStatus(((HabitTask) this.target).habitId, getRules(null, null, null), RecordStatus.FALLIDO);
        int deferredCount = dao.countByStatus(((HabitTask) this.target).habitId, getRules(null, null, null), RecordStatus.SALTEADO);
        // SALTEADO records are taken off the COMPLETADO count; 6 COMPLETADO and 1 SALTEADO give 5.
        int actualPositiveCount = positiveCount - deferredCount;

        // Decides whether the end day is still counted in the range.
        boolean keepEnd = true;
        // A habit with an end date always keeps the end day. Otherwise the day is dropped unless
        // ht is present, valid and enabled, and even then it is kept only when its day is locked
        // or the cached streak is 0; when the day is enabled, unlocked and the streak is nonzero,
        // negativeCount also drops by one.
        if (!((HabitTask) this.target).hasEndDate) {
            if (ht != null && ht.day != null && ht.isValidFor(context)) {
                if (ht.day.enabled) {
                    if (!ht.day.locked && HabitStreaks.of((HabitTask) this.target).getCachedStreak() != 0) {
                        negativeCount--;
                        keepEnd = false;
                    }
                } else {
                    keepEnd = false;
                }
            } else {
                keepEnd = false;
            }
        }

        if (!keepEnd) {
            // The caller's end Calendar is moved back a day in place and stays shifted after this
            // method returns.
            end.add(Calendar.DAY_OF_MONTH, -1);
        }

        int total = countDays(start, end);
        // The fourth value counts scheduled days with none of the three statuses: 10 days, 5 net
        // completions, 2 FALLIDO and 1 SALTEADO give 10 - (5 + 2 + 1) = 2.
        return new ContextHolder(total, actualPositiveCount, negativeCount, total - (actualPositiveCount + negativeCount + deferredCount), deferredCount);
    }

    @Override
    public String formatLabel(Context context, boolean shortForm) {
        ArrayList<MonthlyRule> rules = getRules(null, null, null);
        // Exactly one rule is labelled by the rule itself; zero or several rules fall back to the
        // month string joined with ": " and the custom string.
        if (rules.size() == 1) {
            return rules.get(0).getLabel(context);
        }
        return Texts.concat(context.getString(R.string.freq_spec_days_month_string), ": ", context.getString(R.string.custom));
    }

    @Override
    public final BackendState createState() {
        return BackendState.DIARIO;
    }

    @Override
    public final int countFor(Context context, Calendar calendar) {
        return resolveCount(context, calendar);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int countBetween(Calendar fromDate, Calendar toDate, ReminderDao dao) {
        // AnnualDateHabit instances count every record of the habit, others only COMPLETADO
        // records for the current rules; percent receives that count and the scheduled days from
        // countDays.
        return percent(this instanceof AnnualDateHabit ?
                        dao.countAllByHabit(((HabitTask) this.target).habitId) :
                        dao.countByStatus(((HabitTask) this.target).habitId, getRules(null, null, null), RecordStatus.COMPLETADO),
                countDays(fromDate, toDate));
    }

    @Override
    public final void onRecordUpdated(HabitWithDay ht, Context context) {
        scheduleNext(ht, context);
    }

    public final int countDaysInMonth(int month, int year, Integer minDay, Integer maxDay) {
        Calendar calendar = Calendar.getInstance();
        // The calendar is pinned to the 1st of the requested month, so the rule lookup below is
        // keyed to that month rather than to today's day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        int maxDayInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // maxDay can only narrow the window: in a 30-day month a maxDay of 31 stays 30, and null
        // means the whole month.
        if (maxDay != null && maxDayInMonth >= maxDay) {
            maxDayInMonth = maxDay;
        }
        // A minDay past the window, such as 31 in a 30-day month, returns 0 without loading rules.
        if ((minDay != null ? minDay.intValue() : 1) > maxDayInMonth) {
            return 0;
        }
        ArrayList<MonthlyRule> rules = getRules(ObjectUtils.toIntKey(calendar), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        ArrayList<MonthlyRule> filteredRules = new ArrayList<>();
        for (MonthlyRule rule : rules) {
            int dayOfMonth = rule.getDay(month, year);
            // A rule is kept when its day in this month, from getDay, falls between minDay
            // (default 1) and the clamped maximum; with minDay 15, a rule on the 3rd is dropped
            // and one on the 20th is kept.
            if ((minDay != null ? minDay.intValue() : 1) <= dayOfMonth && dayOfMonth <= maxDayInMonth) {
                filteredRules.add(rule);
            }
        }
        // The size is taken after CollectionUtils.distinct, so rules it treats as equal count
        // once.
        return CollectionUtils.distinct(CollectionUtils.toList(filteredRules)).size();
    }

    public final int countDays(Calendar fromDate, Calendar toDate) {
        int minDay = fromDate.get(Calendar.DAY_OF_MONTH);
        int month = fromDate.get(Calendar.MONTH);
        int year = fromDate.get(Calendar.YEAR);
        int lastDay = toDate.get(Calendar.DAY_OF_MONTH);
        toDate.get(Calendar.MONTH);
        toDate.get(Calendar.YEAR);
        // CalendarUtils.monthsBetween sets how many months are walked; the day fields of fromDate
        // and toDate only bound the first and last of them.
        int monthsBetween = CalendarUtils.monthsBetween(fromDate, toDate);

        // Zero or negative months give 0 days; exactly one month counts fromDate's month from
        // minDay through lastDay.
        if (monthsBetween <= 0) {
            return 0;
        }
        if (monthsBetween == 1) {
            return countDaysInMonth(month, year, minDay, lastDay);
        }
        int totalDays = 0;
        // The first month starts at minDay, the last ends at lastDay, and the months between count
        // whole; with monthsBetween 3 from 20 January to 5 March that is 20 through 31 January,
        // all of February and 1 through 5 March.
        for (int i = 0; i < monthsBetween; i++) {
            Integer firstDay = i == 0 ? Integer.valueOf(minDay) : null;
            Integer maxDay = i == monthsBetween - 1 ? Integer.valueOf(lastDay) : null;

            totalDays += countDaysInMonth(month, year, firstDay, maxDay);
            // Calendar months run 0 to 11, so after December the loop moves to month 0 of the next
            // year.
            if (month < Calendar.DECEMBER) {
                month++;
            } else {
                year++;
                month = 0;
            }
        }
        return totalDays;
    }

    @Override
    public boolean isActive() {
        return this instanceof CalendarTextFormat;
    }

    public final ArrayList<MonthlyRule> getRules(Integer dayKey, Integer month, Integer year) {
        // Null or blank text resets the cache and returns its empty list with no key stored, so
        // the next non-blank call parses again.
        if (((HabitTask) this.target).reminderText == null || StringUtils.isBlank(((HabitTask) this.target).reminderText)) {
            this.cache = new RuleCache(null, null, null, null);
            return this.cache.rules;
        }

        // The cached list is reused only when the text and all three arguments equal the stored
        // ones; null arguments form a key of their own.
        if (!ObjectUtils.isEqual(this.cache.text, ((HabitTask) this.target).reminderText) ||
                !ObjectUtils.isEqual(this.cache.dayKey, dayKey) ||
                !ObjectUtils.isEqual(this.cache.month, month) ||
                !ObjectUtils.isEqual(this.cache.year, year)) {

            // The new cache is installed before parsing, so the rules below are added straight
            // into its list.
            this.cache = new RuleCache(((HabitTask) this.target).reminderText, dayKey, month, year);

            ArrayList<String> reminders = new ArrayList<>();
            // Entries are comma-separated and blank ones are skipped; "1 2, 6 5" gives two
            // entries.
            for (Object reminder : StringUtils.split(((HabitTask) this.target).reminderText, new String[]{","})) {
                if (!StringUtils.isBlank((String) reminder)) {
                    reminders.add((String) reminder);
                }
            }

            for (String reminder : reminders) {
                ArrayList<String> filteredParts = new ArrayList<>();
                // Inside an entry the numbers are space-separated, and every non-blank part goes
                // through Integer.parseInt, so a non-numeric part throws NumberFormatException out
                // of getRules.
                for (Object part : StringUtils.split(reminder, new String[]{" "})) {
                    if (!StringUtils.isBlank((String) part)) {
                        filteredParts.add((String) part);
                    }
                }
                String[] splitReminders = filteredParts.toArray(new String[0]);

                ArrayList<Integer> daysOfMonth = new ArrayList<>(splitReminders.length);
                for (String dayStr : splitReminders) {
                    daysOfMonth.add(Integer.parseInt(dayStr));
                }

                MonthlyRule rule = null;
                // Entries with fewer than two numbers add no rule, and numbers after the second
                // are ignored; the first is the week and the second the weekday.
                if (daysOfMonth.size() >= 2) {
                    // Without both a month and a year, a week of 6 or more is kept as written,
                    // because the last-week lookup below needs both.
                    int week = daysOfMonth.get(0);
                    // A week of 6 or more stands for the last occurrence of the weekday:
                    // the 5th if it falls on one of the month's extra days, else the 4th.
                    if (week >= 6 && month != null && year != null) {
                        int dayOfWeek = daysOfMonth.get(1);
                        Calendar tempCal = Calendar.getInstance();
                        tempCal.set(Calendar.YEAR, year);
                        tempCal.set(Calendar.MONTH, month);
                        tempCal.set(Calendar.DAY_OF_MONTH, 1);
                        int firstDayOfWeek = tempCal.get(Calendar.DAY_OF_WEEK);
                        int daysInMonth = tempCal.getActualMaximum(Calendar.DAY_OF_MONTH);
                        int weekType = 4;
                        // The first daysInMonth % 7 weekdays from the 1st occur five times; a
                        // 31-day month starting on Calendar.MONDAY (2) has 3 such days, so Monday,
                        // Tuesday and Wednesday map to week 5 and Friday to week 4, while a 28-day
                        // February always gives 4.
                        int dayCount = daysInMonth % 7;

                        for (int i = 0; i < dayCount; i++) {
                            if (firstDayOfWeek == dayOfWeek) {
                                weekType = 5;
                                break;
                            }
                            firstDayOfWeek++;
                            // Calendar weekdays run from 1 (SUNDAY) to 7 (SATURDAY), so the scan
                            // wraps from Saturday back to Sunday.
                            if (firstDayOfWeek > 7) {
                                firstDayOfWeek = 1;
                            }
                        }
                        week = weekType;
                    }
                    rule = new MonthlyRule(week, daysOfMonth.get(1));
                }

                if (rule != null) {
                    this.cache.rules.add(rule);
                }
            }

            RuleCache current = this.cache;
            // The list is sorted by KeyedComparator using dayKey; formatKey scans it from the
            // front and formatDate from the back, so this order decides which rule each one tries
            // first.
            List<MonthlyRule> sorted = CollectionUtils.sortedWith(current.rules, new KeyedComparator(0, new SortOrder(6), dayKey));
            current.rules = new ArrayList<>(sorted);
        }

        return this.cache.rules;
    }

    @Override
    public final boolean matchesSettings(HabitTask otherSettings) {
        // Settings match only when both schedule strategies report the same version and the
        // reminder texts are equal by ObjectUtils.isEqual.
        return ((HabitTask) this.target).getScheduleStrategy().getVersion() == otherSettings.getScheduleStrategy().getVersion() &&
                ObjectUtils.isEqual(((HabitTask) this.target).reminderText, otherSettings.reminderText);
    }

    @Override
    public boolean isDue(HabitWithDay ht, Context context) {
        // ht.day is read without a null check, so callers must pass an ht that has a day.
        Calendar date = CalendarUtils.parseCalendar(ht.day.date);
        int weekOfMonth = ObjectUtils.getWeekOfMonth(date);
        int dayOfWeek = date.get(Calendar.DAY_OF_WEEK);
        // Rules are fetched for the date's own month, so a week of 6 or more is already resolved
        // to 4 or 5 before the comparison.
        ArrayList<MonthlyRule> rules = getRules(ObjectUtils.toIntKey(date), date.get(Calendar.MONTH), date.get(Calendar.YEAR));

        if (rules == null || !rules.isEmpty()) {
            for (MonthlyRule rule : rules) {
                // A date is due when one rule has both its weekday and the week number that
                // ObjectUtils.getWeekOfMonth gives for that date.
                if (rule.dayOfWeek == dayOfWeek && rule.week == weekOfMonth) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int getMaxCount(Context context) {
        return DatabaseProvider.getInstance(context, context).countRecords(((HabitTask) this.target).habitId);
    }

    @Override
    public int getVersion() {
        return 6;
    }

    @Override
    public String formatDate(Context context, Calendar date) {
        ArrayList<MonthlyRule> rules = getRules(ObjectUtils.toIntKey(date), date.get(Calendar.MONTH), date.get(Calendar.YEAR));
        // With no rules at all, today's key from CalendarUtils.toKey is returned.
        if (rules.isEmpty()) {
            return CalendarUtils.toKey(Calendar.getInstance());
        }

        // Rules are walked from the last one down. A rule is taken when its week comes before the
        // date's week, or is the same week and compares as MENOR to the date; a blank formatFor
        // result is passed over.
        for (int i = rules.size() - 1; -1 < i; i--) {
            int week = rules.get(i).week;
            if (week <= ObjectUtils.getWeekOfMonth(date)) {
                if (week != ObjectUtils.getWeekOfMonth(date) || rules.get(i).compareTo(date) == RuleOrder.MENOR) {
                    String formattedDate = rules.get(i).formatFor(date.get(Calendar.MONTH), date.get(Calendar.YEAR));
                    if (!StringUtils.isBlank(formattedDate)) {
                        return formattedDate;
                    }
                }
            }
        }

        int monthsChecked = 0;
        while (true) {
            // Each pass moves the caller's Calendar back one month to its 1st and tries that
            // month's rules from the last one; after 12 months without a result, today's key is
            // returned.
            date.add(Calendar.MONTH, -1);
            date.set(Calendar.DAY_OF_MONTH, 1);
            ArrayList<MonthlyRule> previousMonthRules = getRules(ObjectUtils.toIntKey(date), date.get(Calendar.MONTH), date.get(Calendar.YEAR));
            for (int i = previousMonthRules.size() - 1; -1 < i; i--) {
                String formattedDate = previousMonthRules.get(i).formatFor(date.get(Calendar.MONTH), date.get(Calendar.YEAR));
                if (!StringUtils.isBlank(formattedDate)) {
                    return formattedDate;
                }
            }
            monthsChecked++;
            if (monthsChecked >= 12) {
                return CalendarUtils.toKey(Calendar.getInstance());
            }
        }
    }

    @Override
    public String formatKey(Context context, Calendar date) {
        ArrayList<MonthlyRule> rules = getRules(ObjectUtils.toIntKey(date), date.get(Calendar.MONTH), date.get(Calendar.YEAR));
        if (rules.isEmpty()) {
            return CalendarUtils.toKey(Calendar.getInstance());
        }

        // The forward search mirrors formatDate: rules are taken from the first one up when their
        // week is later, or the same week comparing as MAYOR, and blank formatFor results are
        // skipped.
        for (int i = 0; i < rules.size(); i++) {
            int week = rules.get(i).week;
            if (week >= ObjectUtils.getWeekOfMonth(date)) {
                if (week != ObjectUtils.getWeekOfMonth(date) || rules.get(i).compareTo(date) == RuleOrder.MAYOR) {
                    String formattedDate = rules.get(i).formatFor(date.get(Calendar.MONTH), date.get(Calendar.YEAR));
                    if (!StringUtils.isBlank(formattedDate)) {
                        return formattedDate;
                    }
                }
            }
        }

        int monthsChecked = 0;
        do {
            // The date is set to the 1st before a month is added, so each pass covers the whole
            // next month; the caller's Calendar is changed, and twelve months without a result
            // fall back to today's key.
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.add(Calendar.MONTH, 1);
            ArrayList<MonthlyRule> nextMonthRules = getRules(ObjectUtils.toIntKey(date), date.get(Calendar.MONTH), date.get(Calendar.YEAR));
            // The rules of each later month are tried in order; the list is sorted, so the first
            // non-blank one is the earliest.
            for (MonthlyRule rule : nextMonthRules) {
                String formattedDate = rule.formatFor(date.get(Calendar.MONTH), date.get(Calendar.YEAR));
                if (!StringUtils.isBlank(formattedDate)) {
                    return formattedDate;
                }
            }
            monthsChecked++;
        } while (monthsChecked < 12);

        return CalendarUtils.toKey(Calendar.getInstance());
    }
}
