/*
 * Draws a bar chart whose period field picks one of three layouts: the months of the selected
 * year, the weeks of the selected year, or one bar per year. loadRawEntries reads the per-bar
 * values through blocking Room calls. For decimal habits it also sets goal flags, and for weekly
 * charts it merges the two halves of the weeks split at the year edges. getMinValue and
 * getMaxValue give the axis range from selectedDate or from the loaded years. adjustEntries turns
 * each bar's value into a per-day average by dividing it by the days the habit, or each habit of
 * the group, was active. moveForward and moveBackward shift the shared selectedDate by a year and
 * call refresh, and updateSummary scrolls the bar list to a relevant bar.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Most behaviour branches on period. prepareChart, moveForward, moveBackward and resetPeriod list
 * case 2 explicitly, while createStyle, getMinValue, getMaxValue, updateSummary,
 * createLabelFormatter, adjustEntries and loadRawEntries treat every value other than 0 and 1 as
 * yearly.
 */
public final class PeriodBarChart extends BaseBarChartView {

    /**
     * 0 – monthly
     * 1 – weekly
     * anything else – yearly
     */
    public final int period;

    /**
     * period is final, so one chart instance keeps the same layout for its whole life; showing
     * months, weeks or years for the same habit needs another instance.
     */
    public PeriodBarChart(Context context,
                          RecordQuery settings,
                          AggregateMode chartMode,
                          LinearLayout chartContainer,
                          Calendar displayDate,
                          int period) {
        super(context, settings, chartMode, chartContainer, displayDate);
        this.period = period;
    }


    /**
     * For monthly and weekly charts the primary label shows the year of selectedDate. The
     * secondary label shows the total label from Utf8Checks in SUM mode and the daily-average
     * string in any other mode. The yearly case sets neither label.
     */
    @Override
    public final void prepareChart() {
        String valueLabel;
        switch (period) {
            case 0: { // Monthly
                primaryLabel.setText(String.valueOf(selectedDate.get(Calendar.YEAR)));
                if (chartMode == AggregateMode.SUM) {
                    valueLabel = Utf8Checks.getTotalLabel(dataSource, context);
                } else {
                    valueLabel = context.getString(R.string.daily_average);
                }
                secondaryLabel.setText(valueLabel);
                break;
            }
            case 1: { // Weekly
                primaryLabel.setText(String.valueOf(selectedDate.get(Calendar.YEAR)));
                if (chartMode == AggregateMode.SUM) {
                    valueLabel = Utf8Checks.getTotalLabel(dataSource, context);
                } else {
                    valueLabel = context.getString(R.string.daily_average);
                }
                secondaryLabel.setText(valueLabel);
                break;
            }
            case 2: { // Yearly

                break;
            }
        }

    }

    /**
     * Monthly and weekly charts each cover one year of selectedDate, so stepping forward adds one
     * year to the shared selectedDate and refresh redraws the bars. The yearly case does nothing
     * because its axis already spans every loaded year.
     */
    @Override
    public final void moveForward() {
        switch (period) {
            case 0: { // M
                selectedDate.add(Calendar.YEAR, 1);
                refresh();
                break;
            }
            case 1: { // S
                selectedDate.add(Calendar.YEAR, 1);
                refresh();
                break;
            }
            case 2: { // Y

                break;
            }
        }
    }

    /**
     * Mirror of moveForward: a selected year Y becomes Y - 1 before refresh reloads the bars for
     * that year.
     */
    @Override
    public final void moveBackward() {
        switch (period) {
            case 0: {// M
                selectedDate.add(Calendar.YEAR, -1);
                refresh();
                break;
            }
            case 1: {  // S
                selectedDate.add(Calendar.YEAR, -1);
                refresh();
                break;
            }
            case 2: { // Y

                break;
            }
        }
    }

    /**
     * Monthly charts never scroll here; weekly charts scroll to a chosen week, and yearly charts
     * scroll to the bar of the current year.
     */
    @Override
    public final void updateSummary() {
        switch (period) {
            case 0: {
                break;
            }
            case 1: {
                // Reference date in priority order: selectedDate when its year is this year, else
                // the habit start date when the selected year is the start year, else the end date
                // when the habit has one in the selected year. A year matching none of these
                // leaves targetDate null.
                Calendar targetDate = null;
                // Case 1: Year is the current year -> Scroll to current week
                int searchedYear = selectedDate.get(Calendar.YEAR);
                int currentYear = DateUtils2.today().get(Calendar.YEAR);
                if (searchedYear == currentYear) {
                    // selectedDate is used as is, so its own week, not necessarily today's week,
                    // becomes the target.
                    targetDate = selectedDate;
                }
                // Case 2: Year is the starting date of the Habit -> Scroll to starting Date
                else if (searchedYear == DateUtils2.parse(dataSource.startDate).get(Calendar.YEAR)) {
                    targetDate = DateUtils2.parse(dataSource.startDate);
                }
                // Case 3: Year is the Habit ending date -> Scroll to Habit Ending Date
                else if (dataSource.hasEndDate() && selectedDate.get(Calendar.YEAR) == DateUtils2.parse(dataSource.endDate).get(Calendar.YEAR)) {
                    Calendar finishingHabit = DateUtils2.parse(dataSource.endDate);
                    targetDate = finishingHabit;
                }
                // If a targetDate was discovered, process it
                if (targetDate != null) {
                    // The week number is passed straight on as the adapter position. For example,
                    // week 20 scrolls bar 20 into view with barHeightPx as the offset, but only
                    // when the adapter has more than 20 items; otherwise i0(0) is called.
                    int targetPosition = targetDate.get(Calendar.WEEK_OF_YEAR);
                    if (targetPosition != 0 && barRecyclerView.getAdapter() != null && barRecyclerView.getAdapter().getItemCount() > targetPosition) {
                        ((LinearLayoutManager) barRecyclerView.getLayoutManager()).scrollToPositionWithOffset(targetPosition, barHeightPx);
                    }
                    // If not, scroll to beginning
                    else {
                        barRecyclerView.i0(0);
                    }
                }
                // If not, scroll to beginning
                else {
                    barRecyclerView.i0(0);
                }
                break;
            }
            default: { // Y
                // Yearly bars are labelled with years. Each bar whose label equals the current
                // year triggers i0 with its index, so the last match wins, and nothing is called
                // when the current year has no bar.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                int counter = 0;
                for (ChartEntry entry : barChartAdapter.items) {
                    if (entry.label == currentYear) {
                        barRecyclerView.i0(counter);
                    }
                    counter++;
                }
                break;
            }
        }
    }

    /**
     * Lower end of the x axis for the active period.
     */
    @Override
    public final int getMinValue(ArrayList<DailyStatus> entries) {
        switch (period) {
            case 0: { // M
                // The Gregorian MONTH minimum is 0, so monthly bars start at January.
                return selectedDate.getActualMinimum(Calendar.MONTH);
            }
            case 1: { // S
                // Works on a clone so the shared selectedDate is untouched. The result is the week
                // number of January 1 under the calendar's week rules: 1, unless January 1 falls
                // in the last week of the previous year, such as 52 or 53.
                Calendar cal = (Calendar) selectedDate.clone();
                cal.set(Calendar.DAY_OF_YEAR, 1);
                return cal.get(Calendar.WEEK_OF_YEAR);
            }
            default: { // Y
                int minYear;
                // Entry indexes are years here. The smallest one minus two leaves two empty years
                // of margin, so entries for 2019 and 2021 give 2017. With no entries, the current
                // year minus two is used.
                if (entries.size() > 0) {
                    Iterator<DailyStatus> iterator = entries.iterator();
                    if (!iterator.hasNext()) {
                        CollectionErrors.throwEmpty();
                        return 0;
                    }
                    minYear = iterator.next().index;
                    while (iterator.hasNext()) {
                        int next = iterator.next().index;
                        if (minYear > next) minYear = next;
                    }
                } else {
                    minYear = Calendar.getInstance().get(Calendar.YEAR);
                }
                return minYear - 2;
            }
        }
    }

    /**
     * Upper end of the x axis, the counterpart of getMinValue.
     */
    @Override
    public final int getMaxValue(ArrayList<DailyStatus> entries) {
        switch (period) {
            case 0: { // M
                // The Gregorian MONTH maximum is 11, December.
                return selectedDate.getActualMaximum(Calendar.MONTH);
            }
            case 1: { // S
                // Starts on a clone at the year's last day, then walks back over days that already
                // belong to week 1 of the next year until a day numbered within this year is
                // reached.
                Calendar cal = (Calendar) selectedDate.clone();
                cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
                boolean modifiedDay = false;
                while (cal.get(Calendar.WEEK_OF_YEAR) == 1) {
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                    modifiedDay = true;
                }
                // Example: if December 30 and 31 fall in week 1, the loop stops on December 29 in
                // week 52 and 53 is returned. If December 31 is itself in week 53, no step is
                // taken and 53 is returned.
                int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
                // The last days of the year fell into week 1 of the next year: count them as one more week.
                return modifiedDay ? weekOfYear + 1 : weekOfYear;
            }
            default: { // Y
                int maxYear;
                // Largest year index plus two, or the current year plus two without entries.
                // Entries for 2018 and 2022 give 2024, so together with getMinValue the axis spans
                // 2016 to 2024.
                if (entries.size() > 0) {
                    Iterator<DailyStatus> iterator = entries.iterator();
                    if (!iterator.hasNext()) {
                        CollectionErrors.throwEmpty();
                        return 0;
                    }
                    maxYear = iterator.next().index;
                    while (iterator.hasNext()) {
                        int next = iterator.next().index;
                        if (maxYear < next) maxYear = next;
                    }
                } else {
                    maxYear = Calendar.getInstance().get(Calendar.YEAR);
                }
                return maxYear + 2;
            }
        }
    }


    /**
     * Maps period to the chart's PeriodType, treating every value other than 0 and 1 as yearly.
     */
    @Override
    public final PeriodType createStyle() {
        switch (period) {
            case 0: {
                return PeriodType.MONTHLY;
            }
            case 1: {
                return PeriodType.WEEKLY;
            }
            default: {

                return PeriodType.YEARLY;
            }
        }
    }

    @Override
    public final void resetPeriod() {
        switch (period) {
            case 0: {

                break;
            }
            case 1: {


                break;
            }
            case 2: {

                break;
            }
        }
    }

    /**
     * All three periods format labels the same way: real numbers for decimal habits and integers
     * otherwise.
     */
    @Override
    public final ValueType createLabelFormatter() {
        switch (period) {
            case 0: {
                return HabitKind.of(dataSource).isDecimal() ? ValueType.REAL : ValueType.INT;
            }
            case 1: {
                return HabitKind.of(dataSource).isDecimal() ? ValueType.REAL : ValueType.INT;
            }
            default: {
                return HabitKind.of(dataSource).isDecimal() ? ValueType.REAL : ValueType.INT;
            }
        }
    }

    /**
     * Rewrites each bar's value as that value divided by the number of counted days in its month,
     * week or year, summed over the habits in scope. The label is kept and the third ChartEntry
     * argument is always null. A bar gets a null value when its own value is null or when no habit
     * yields a positive day count.
     */
    @Override
    public final ArrayList<ChartEntry> adjustEntries(ArrayList<ChartEntry> entries) {
        switch (period) {
            case 0: {
                // The size is only a capacity hint; the output holds exactly one entry per input
                // entry, in the same order.
                final ArrayList<ChartEntry> newList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                for (ChartEntry entry : entries) {
                    int label = entry.label;
                    int searchedYear = selectedDate.get(Calendar.YEAR);
                    // Monthly labels are used as Calendar MONTH values, so 0 is January.
                    int searchedMonth = label;

                    int timesPerformed = 0;

                    // A grouped chart counts days over every habit of the group, so the group's
                    // bar value is divided by the members' combined active days; otherwise only
                    // dataSource is counted. The list is fetched again for each bar.
                    List<Habit> habits = settings.grouped ? dataSource.getGroupHabits(AppDatabase.getInstance(context).habitDao()) : ProfileIo.listOf(dataSource);
                    for (Habit habit : habits) {
                        // Specified Month start/end dates
                        Calendar finishingMonth = DateUtils2.today();
                        // Anchors on the first day of the searched month; the clone below is moved
                        // to the month's last day, so the pair bounds the month.
                        finishingMonth.set(Calendar.YEAR, searchedYear);
                        finishingMonth.set(Calendar.MONTH, searchedMonth);
                        finishingMonth.set(Calendar.DAY_OF_MONTH, 1);

                        // Last day of the month
                        Object clone = finishingMonth.clone();
                        Calendar finishingWeekCalendar = (Calendar) clone;

                        finishingWeekCalendar.set(
                                Calendar.DAY_OF_MONTH,
                                finishingWeekCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                        );

                        Calendar habitStart = DateUtils2.parse(habit.startDate);

                        // <-> Reject conditions: The habit starts after that day
                        if (!ObjectUtils.isBefore(finishingWeekCalendar, habitStart)) {
                            Calendar habitFinishing;

                            if (habit.hasEndDate()) {
                                habitFinishing = DateUtils2.parse(habit.endDate);
                                // If the habit is already finished
                                if (ObjectUtils.isBefore(habitFinishing, finishingMonth)) {
                                    // A habit whose end date lies before the month's first day
                                    // adds no days.
                                    continue;
                                }
                            }

                            // Valid dates
                            int totalDaysInMonth = finishingMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

                            Calendar actHabitStart = DateUtils2.parse(habit.startDate);
                            Calendar actHabitEnd;
                            boolean habitEndingDetected = false;

                            if (habit.hasEndDate()) {
                                Calendar habitEnd = DateUtils2.parse(habit.endDate);
                                Calendar now = Calendar.getInstance();

                                // The end date and now are compared as formatted day strings. When
                                // compare returns -1, the end date caps the count and the habit is
                                // marked as ended; otherwise counting runs up to today.
                                int compare = DateUtils2.compare(DateUtils2.format(habitEnd), DateUtils2.format(now));
                                if (compare == -1) {
                                    actHabitEnd = DateUtils2.parse(habit.endDate);
                                    habitEndingDetected = true;
                                } else {
                                    actHabitEnd = DateUtils2.today();
                                }
                            } else {
                                actHabitEnd = DateUtils2.today();
                            }

                            // The starting date is in the same month as the filtering month
                            if (DateUtils2.isSameMonth(finishingMonth, actHabitStart)) {
                                // Removes the days before the start: in a 30-day month with a
                                // start on the 10th, 30 - 9 = 21 days remain.
                                totalDaysInMonth -= actHabitStart.get(Calendar.DAY_OF_MONTH) - 1;
                            }

                            // The ending date is in the same month as the filtering month
                            if (DateUtils2.isSameMonth(finishingMonth, actHabitEnd)) {
                                // Removes the days after the cap: continuing the example with the
                                // cap on the 20th, 21 - (30 - 20) = 11 days remain, the 10th to
                                // the 20th inclusive.
                                totalDaysInMonth -= finishingMonth.getActualMaximum(Calendar.DAY_OF_MONTH) - (actHabitEnd.get(Calendar.DAY_OF_MONTH));

                                // For a habit that has not ended, today only counts once its entry is started
                                if (!habitEndingDetected) {
                                    HabitEntry finalHabitEntry = AppDatabase.getInstance(context).habitDao().getEntry(habit.id, DateUtils2.format(DateUtils2.today()));

                                    final RecordStatus statusDone = RecordStatus.NO_INICIADO;
                                    // A missing entry counts the same as one still in NO_INICIADO,
                                    // and either removes today, so the example's 11 becomes 10.
                                    if (finalHabitEntry == null || finalHabitEntry.getStatus() == statusDone) {
                                        totalDaysInMonth--;
                                    }
                                }
                            }

                            // Counts of zero or less add nothing. For example, a start on the 20th
                            // with a cap on the 10th of the same month gives 30 - 19 - 20 = -9.
                            if (totalDaysInMonth > 0) {
                                timesPerformed += totalDaysInMonth;
                            }
                        }
                    }

                    // A zero total leaves value null instead of dividing by zero.
                    Integer cDays = (timesPerformed > 0) ? timesPerformed : null;

                    Float value = null;

                    if (cDays != null) {
                        int timesPerformedFinal = cDays;
                        Float valuePerMonth = entry.value;

                        if (valuePerMonth != null) {
                            // Per-day average: a bar value of 50 over 10 counted days becomes 5.0.
                            value = valuePerMonth / timesPerformedFinal;
                        }
                    }

                    newList.add(new ChartEntry(label, value, null));
                }
                return new ArrayList<>(newList);
            }
            case 1: { // "W"
                final ArrayList<ChartEntry> newList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));

                for (ChartEntry entry : entries) {
                    int label = entry.label;
                    int searchedYear = selectedDate.get(Calendar.YEAR);
                    // Weekly labels are week numbers within the selected year.
                    int searchedWeek = label;

                    int timesPerformed = 0;

                    List<Habit> habits = settings.grouped ? dataSource.getGroupHabits(AppDatabase.getInstance(context).habitDao()) : ProfileIo.listOf(dataSource);
                    for (Habit habit : habits) {
                        // weekStart gives the first day of the searched week, and the clone six
                        // days later gives its last day. startingDateCalendar is rebuilt for each
                        // habit because the loops below move it forward as a cursor.
                        Calendar startingDateCalendar = ObjectUtils.weekStart(searchedYear, searchedWeek);
                        Object clone = startingDateCalendar.clone();
                        Calendar finishingWeekCalendar = (Calendar) clone;
                        finishingWeekCalendar.add(Calendar.DATE, 6);

                        Calendar habitStart = DateUtils2.parse(habit.startDate);

                        // <-> Reject conditions: The habit starts after that day
                        if (!ObjectUtils.isBefore(finishingWeekCalendar, habitStart)) {

                            Calendar habitFinishing;


                            if (habit.hasEndDate()) {
                                habitFinishing = DateUtils2.parse(habit.endDate);
                                // If the habit is already finished
                                if (ObjectUtils.isBefore(habitFinishing, startingDateCalendar)) {
                                    // A habit that ended before the week's first day adds no days.
                                    continue;
                                }
                            }

                            // Valid dates
                            int totalDaysInWeek = 7;

                            Calendar actHabitStart = DateUtils2.parse(habit.startDate);
                            Calendar actHabitEnd;
                            boolean habitEndingDetected = false;

                            if (habit.hasEndDate()) {
                                Calendar habitEnd = DateUtils2.parse(habit.endDate); // The habit end date


                                // Here the end date is tested against today with isBefore; an end
                                // before today caps the count and marks the habit as ended.
                                if (ObjectUtils.isBefore(habitEnd,DateUtils2.today())) {
                                    habitEndingDetected = true; // Habit ended in a previous day
                                    actHabitEnd = DateUtils2.parse(habit.endDate);
                                } else {
                                    actHabitEnd = DateUtils2.today(); // Count up to today
                                }
                            } else {
                                actHabitEnd = DateUtils2.today(); // This day
                            }
                            // The starting date is in the same week as this week
                            if (ObjectUtils.isSameWeek(actHabitStart, startingDateCalendar)) {
                                totalDaysInWeek = 7;
                                // Walks the cursor from the week's first day to the start day,
                                // removing one day per step. A start two days after the first day
                                // leaves 5. The cap of 8 steps ends the loop if the start day is
                                // never reached.
                                int MAX_LIMIT_VERIFIER = 0;
                                while (!ObjectUtils.isSameDay(actHabitStart, startingDateCalendar) && MAX_LIMIT_VERIFIER < 8) {
                                    totalDaysInWeek--;
                                    startingDateCalendar.add(Calendar.DATE, 1);
                                    MAX_LIMIT_VERIFIER++;
                                }
                            }

                            // The ending date is in the same week as this week
                            if (ObjectUtils.isSameWeek(actHabitEnd, startingDateCalendar)) {
                                // The count restarts from the cursor. When the habit began this
                                // week, the cursor now sits on the start day, so only the days
                                // from start to cap are counted.
                                totalDaysInWeek = 0;
                                int MAX_LIMIT_VERIFIER = 0;
                                // Counts the steps from the cursor to the cap day. With the cursor
                                // on the week's first day and the cap three days later, 3 steps
                                // are taken, and the ending day added below makes 4.
                                while (!ObjectUtils.isSameDay(actHabitEnd, startingDateCalendar) && MAX_LIMIT_VERIFIER < 8) {
                                    startingDateCalendar.add(Calendar.DATE, 1);
                                    totalDaysInWeek++;
                                    MAX_LIMIT_VERIFIER++;
                                }
                                // For a habit that has not ended, today only counts once its entry is started
                                if (!habitEndingDetected) {
                                    // In that example, a missing or NO_INICIADO entry for today
                                    // lowers 3 to 2, and adding the ending day gives 3.
                                    HabitEntry finalHabitEntry = AppDatabase.getInstance(context).habitDao().getEntry(habit.id, DateUtils2.format(DateUtils2.today()));
                                    final RecordStatus statusDone= RecordStatus.NO_INICIADO;
                                    if (finalHabitEntry == null || finalHabitEntry.getStatus() == statusDone) {
                                        totalDaysInWeek--;
                                    }


                                }
                                // Count the ending day itself
                                totalDaysInWeek++;
                            }

                            // As in the monthly case, only positive counts add to the total.
                            if (totalDaysInWeek > 0) {
                                timesPerformed += totalDaysInWeek;
                            }
                        }
                    }

                    Integer cDays = (timesPerformed > 0) ? timesPerformed : null;
                    Float value = null;

                    if (cDays != null) {
                        int timesPerformedFinal = cDays;
                        Float valuePerMonth = entry.value;

                        if (valuePerMonth != null) {
                            // For example, a week value of 21 over 7 counted days gives 3.0.
                            value = valuePerMonth / timesPerformedFinal;
                        }
                    }

                    newList.add(new ChartEntry(label, value, null));
                }
                return new ArrayList<>(newList);
            }
            default: { // "Y"
                final ArrayList<ChartEntry> newList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));

                for (ChartEntry entry : entries) {
                    int label = entry.label;
                    // Yearly labels are the years themselves.
                    int searchedYear = label;

                    int timesPerformed = 0;

                    List<Habit> habits = settings.grouped ? dataSource.getGroupHabits(AppDatabase.getInstance(context).habitDao()) : ProfileIo.listOf(dataSource);
                    for (Habit habit : habits) {
                        // Specified year start/end dates
                        Calendar finishingYear = DateUtils2.today();
                        // First day of the searched year; the clone is set to MONTH 11, day 31, so
                        // the pair bounds the year.
                        finishingYear.set(Calendar.YEAR, searchedYear);
                        finishingYear.set(Calendar.MONTH, 0);
                        finishingYear.set(Calendar.DAY_OF_MONTH, 1);

                        // Last day of the year
                        Object clone = finishingYear.clone();
                        Calendar finishingWeekCalendar = (Calendar) clone;

                        finishingWeekCalendar.set(
                                Calendar.MONTH,
                                11
                        );
                        finishingWeekCalendar.set(
                                Calendar.DAY_OF_MONTH,
                                31
                        );

                        Calendar habitStart = DateUtils2.parse(habit.startDate);

                        // <-> Reject conditions: The habit starts after that day
                        if (!ObjectUtils.isBefore(finishingWeekCalendar, habitStart)) {
                            Calendar habitFinishing;

                            if (habit.hasEndDate()) {
                                habitFinishing = DateUtils2.parse(habit.endDate);
                                // If the habit is already finished
                                if (ObjectUtils.isBefore(habitFinishing, finishingYear)) {
                                    continue;
                                }
                            }

                            // Valid dates
                            int totalDaysInYear = finishingYear.getActualMaximum(Calendar.DAY_OF_YEAR);

                            Calendar actHabitStart = DateUtils2.parse(habit.startDate);
                            Calendar actHabitEnd;
                            boolean habitEndingDetected = false;

                            if (habit.hasEndDate()) {
                                Calendar habitEnd = DateUtils2.parse(habit.endDate);
                                Calendar now = Calendar.getInstance();

                                int compare = DateUtils2.compare(DateUtils2.format(habitEnd), DateUtils2.format(now));
                                if (compare == -1) {
                                    actHabitEnd = DateUtils2.parse(habit.endDate);
                                    habitEndingDetected = true;
                                } else {
                                    actHabitEnd = DateUtils2.today();
                                }
                            } else {
                                actHabitEnd = DateUtils2.today();
                            }

                            // The starting date is in the same year as the filtering year
                            if (finishingYear.get(Calendar.YEAR) == actHabitStart.get(Calendar.YEAR)) {
                                // Day-of-year trimming: in a 366-day year, a start on day 61
                                // leaves 366 - 60 = 306 days.
                                totalDaysInYear -= actHabitStart.get(Calendar.DAY_OF_YEAR) - 1;
                            }

                            // The ending date is in the same year as the filtering year
                            if (finishingYear.get(Calendar.YEAR) == actHabitEnd.get(Calendar.YEAR)) {
                                // With the cap on day 100 of the same year, 306 - (366 - 100) = 40
                                // days remain, days 61 to 100.
                                totalDaysInYear -= finishingYear.getActualMaximum(Calendar.DAY_OF_YEAR) - (actHabitEnd.get(Calendar.DAY_OF_YEAR));

                                // For a habit that has not ended, today only counts once its entry is started
                                if (!habitEndingDetected) {
                                    HabitEntry finalHabitEntry = AppDatabase.getInstance(context).habitDao().getEntry(habit.id, DateUtils2.format(DateUtils2.today()));

                                    final RecordStatus statusDone = RecordStatus.NO_INICIADO;
                                    if (finalHabitEntry == null || finalHabitEntry.getStatus() == statusDone) {
                                        totalDaysInYear--;
                                    }
                                }
                            }

                            // Negative counts, such as a cap earlier in the year than the start,
                            // add nothing.
                            if (totalDaysInYear > 0) {
                                timesPerformed += totalDaysInYear;
                            }
                        }
                    }

                    Integer cDays = (timesPerformed > 0) ? timesPerformed : null;

                    Float value = null;

                    if (cDays != null) {
                        int timesPerformedFinal = cDays;
                        Float valuePerMonth = entry.value;

                        if (valuePerMonth != null) {
                            value = valuePerMonth / timesPerformedFinal;
                        }
                    }

                    newList.add(new ChartEntry(label, value, null));
                }
                return new ArrayList<>(newList);
            }
        }
    }

    /**
     * Each period and habit kind runs one blocking Room query. The id passed is the group id in
     * grouped mode and the habit id otherwise, while the query class and its last constant differ
     * from case to case. Decimal habits then get goalReached set where an objective with a target
     * exists, and the weekly case also merges the year-edge weeks.
     */
    @Override
    public final ArrayList<DailyStatus> loadRawEntries() {
        ArrayList<DailyStatus> entries = null;
        switch (period) {
            case 0: {

                Clock clock = AppDatabase.getInstance(context).clockDao();
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) clock.database;
                boolean statsParesGroup = settings.grouped;
                // This is selectedDate itself, not a copy, so any code that changes it must clone
                // it first.
                Calendar fechaAEvaluar = selectedDate;
                Habit habit = settings.habit;

                if (HabitKind.of(habit).isDecimal()) { // Decimal / Real value
                    // If it must be grouped
                    if (statsParesGroup) {
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,

                                new InstancesByIndexQuery(habit.getGroupId(), fechaAEvaluar.get(Calendar.YEAR), 1)
                        );
                        entries = new ArrayList<>(clockRecords);
                    } else { // Single habit
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new CountInPeriodQuery(habit.id, fechaAEvaluar.get(Calendar.YEAR), 29)
                        );
                        entries = new ArrayList<>(clockRecords);
                    }

                    //Check if its goals match
                    for (DailyStatus weekEntry : entries) {
                        // goalReached becomes 1 or 0 only when an objective with a target exists
                        // for this month index; otherwise it is left unchanged.
                        Objective goal = (Objective) RoomUtils.performBlocking(
                                (AppDatabase_Impl) clock.database,
                                true,
                                false,
                                new UpdateRangeQuery(habit.id, HabitEnum.MENSUAL.code, fechaAEvaluar.get(Calendar.YEAR), weekEntry.index, 6)
                        );
                        if (goal != null && goal.target != null) {
                            // Mark whether the goal is reached
                            weekEntry.goalReached = (goal.isReached(weekEntry.value)) ? 1 : 0;
                        }
                    }
                } else { // INTEGER
                    // If it must be grouped

                    if (statsParesGroup) {
                        // Integer monthly data gets no goal flags in this method.
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new CountInPeriodQuery(habit.getGroupId(), fechaAEvaluar.get(Calendar.YEAR), 28)
                        );
                        entries = new ArrayList<>(clockRecords);
                    } else { // Single habit
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new InstancesByIndexQuery(habit.id, fechaAEvaluar.get(Calendar.YEAR), 6)
                        );
                        entries = new ArrayList<>(clockRecords);
                    }


                }
                break;

            }
            case 1: {

                Clock clock = AppDatabase.getInstance(context).clockDao();
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) clock.database;
                boolean statsParesGroup = settings.grouped;
                Calendar fechaAEvaluar = selectedDate;
                Habit habit = settings.habit;

                if (HabitKind.of(habit).isDecimal()) { // Decimal / Real value
                    // If it must be grouped
                    if (statsParesGroup) {
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new InstancesByIndexQuery(habit.getGroupId(), fechaAEvaluar.get(Calendar.YEAR), 3)
                        );
                        entries = new ArrayList<>(clockRecords);
                    } else { // Single habit
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new InstancesByIndexQuery(habit.id, fechaAEvaluar.get(Calendar.YEAR), 4)
                        );
                        entries = new ArrayList<>(clockRecords);
                    }


                    // Add the parts of the first and last weeks that fall into the neighbouring years, then check the goals
                    for (DailyStatus weekEntry : entries) {
                        // Index 55 marks the year's final week and index 1 its first. Week 1 adds
                        // the previous year's index-55 sum and index 55 adds the next year's
                        // week-1 sum, so a week split at the year boundary shows its full total.
                        if (weekEntry.index == 1) {
                            weekEntry.value += clock.sumForWeek(settings, fechaAEvaluar.get(Calendar.YEAR) - 1, (int) 55);
                        } else if (weekEntry.index == 55) {
                            weekEntry.value += clock.sumForWeek(settings, fechaAEvaluar.get(Calendar.YEAR) + 1, (int) 1);
                        }

                        // Cloned so that setting WEEK_OF_YEAR does not move the chart's
                        // selectedDate.
                        Object x = fechaAEvaluar.clone();
                        Calendar c = (Calendar) x;
                        // Index 55 is not a real week number, so it maps to the year's last day.
                        // Other indexes set WEEK_OF_YEAR and keep selectedDate's day of the week.
                        if (weekEntry.index == 55) {
                            c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
                        } else {
                            c.set(Calendar.WEEK_OF_YEAR, weekEntry.index);
                        }
                        Object x2 = c.clone();
                        Calendar finalWeekCalendar = (Calendar) x2;
                        // Advances day by day until the week number changes, then steps back one
                        // day, leaving the last day of that week. For example, a Wednesday in a
                        // Monday-first week ends on the following Sunday. When the year's last day
                        // lies in the next year's week 1, the result falls in that next year.
                        int comparingWeek = finalWeekCalendar.get(Calendar.WEEK_OF_YEAR);
                        do {
                            finalWeekCalendar.add(Calendar.DAY_OF_YEAR, 1);
                            if (comparingWeek != finalWeekCalendar.get(Calendar.WEEK_OF_YEAR)) {
                                break;
                            }
                        } while (comparingWeek == finalWeekCalendar.get(Calendar.WEEK_OF_YEAR));
                        finalWeekCalendar.add(Calendar.DAY_OF_YEAR, -1);
                        // The weekly objective is looked up by the last day of the week, given as
                        // year, month and day.
                        Objective goal = (Objective) RoomUtils.performBlocking(
                                (AppDatabase_Impl) clock.database,
                                true,
                                false,
                                new GoalQueryTask(
                                        habit.getGroupId(),
                                        HabitEnum.SEMANAL.code,
                                        finalWeekCalendar.get(Calendar.YEAR),
                                        finalWeekCalendar.get(Calendar.MONTH),
                                        finalWeekCalendar.get(Calendar.DAY_OF_MONTH),
                                        4
                                )
                        );
                        if (goal != null && goal.target != null) {
                            weekEntry.goalReached = (goal.isReached(weekEntry.value)) ? 1 : 0;
                        }
                    }

                } else { // INTEGER
                    // If it must be grouped
                    if (statsParesGroup) {
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new InstancesByIndexQuery(habit.getGroupId(), fechaAEvaluar.get(Calendar.YEAR), 5)
                        );
                        entries = new ArrayList<>(clockRecords);
                    } else { // Single habit
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new InstancesByIndexQuery(habit.id, fechaAEvaluar.get(Calendar.YEAR), 2)
                        );
                        entries = new ArrayList<>(clockRecords);
                    }


                    // Add the parts of the first and last weeks that fall into the neighbouring years
                    for (DailyStatus weekEntry : entries) {
                        // Same year-edge merge as in the decimal case, using counts instead of
                        // sums; integer weekly data gets no goal flags.
                        if (weekEntry.index == 1) {
                            weekEntry.value += clock.countForWeek(settings, fechaAEvaluar.get(Calendar.YEAR) - 1, (int) 55);
                        } else if (weekEntry.index == 55) {
                            weekEntry.value += clock.countForWeek(settings, fechaAEvaluar.get(Calendar.YEAR) + 1, (int) 1);
                        }

                    }
                }

                //Assign final value on the last week
                for (DailyStatus weekEntry : entries) {
                    // Runs after the goal lookup, which still needs the marker 55 to pick the
                    // year's last day. The marker is then replaced by the year's real last week
                    // number, such as 53; getMaxValue computes this for weekly charts from
                    // selectedDate alone.
                    if (weekEntry.index == 55) {
                        weekEntry.index = getMaxValue(entries);
                    }
                }

                break;
            }
            default: { // Y


                // Yearly queries take only an id and a constant, not selectedDate, and their entry
                // indexes are years, as getMinValue and getMaxValue expect.
                Clock clock = AppDatabase.getInstance(context).clockDao();
                AppDatabase_Impl appDatabase = (AppDatabase_Impl) clock.database;
                boolean statsParesGroup = settings.grouped;
                Habit habit = settings.habit;

                if (HabitKind.of(habit).isDecimal()) { // Decimal / Real value
                    // If it must be grouped
                    if (statsParesGroup) {
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new MaxIndexQuery(habit.getGroupId(), 14)
                        );
                        entries = new ArrayList<>(clockRecords);
                    } else { // Single habit
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new MaxIndexQuery(habit.id, 15)
                        );
                        entries = new ArrayList<>(clockRecords);
                    }

                    // Check if its goals match
                    for (DailyStatus weekEntry : entries) {
                        // The annual objective is looked up by the group id and the entry's year.
                        Objective goal = (Objective) RoomUtils.performBlocking(
                                (AppDatabase_Impl) clock.database,
                                true,
                                false,
                                new CountByHabitQuery(habit.getGroupId(), HabitEnum.ANUAL.code, weekEntry.index, 26)
                        );
                        if (goal != null && goal.target != null) {
                            weekEntry.goalReached = (goal.isReached(weekEntry.value)) ? 1 : 0;
                        }
                    }
                } else { // INTEGER
                    // If it must be grouped
                    if (statsParesGroup) {
                        // Integer yearly data gets no goal flags.
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new MaxIndexQuery(habit.getGroupId(), 17)
                        );
                        entries = new ArrayList<>(clockRecords);
                    } else { // Single habit
                        List<DailyStatus> clockRecords = (List<DailyStatus>) RoomUtils.performBlocking(
                                appDatabase,
                                true,
                                false,
                                new MaxIndexQuery(habit.id, 16)
                        );
                        entries = new ArrayList<>(clockRecords);
                    }

                }
                break;
            }
        }
        // Every case, including the default, assigns entries before this return.
        return entries;
    }
}
