/*
 * Holds one habit's stored fields and derives schedule, reminder and progress data from them.
 * getScheduleStrategy turns scheduleType (and monthlyMode) into a fresh strategy object, which
 * computeStreak, computeBestStreak and countCompletedItems then query. Habits form a chain keyed
 * by getEffectiveId, and loadChainedTasks reads every member through the reminder DAO so the
 * progress and streak methods can combine per-member results. Reminder times, the category and the
 * period statistics are cached in fields on first use and are refreshed only where a method checks
 * for it, as getWeekStats does by comparing days.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class Habit implements Cloneable, Positionable
{
    public int habitId;

    public String title = "";

    public String startDate = "";

    public String endDate = "";

    /**
     * Matched against HabitType.id by getHabitType; getEffectiveId ignores previousHabitId when
     * this is 1, and createCopy works only when it is 2 and sets the copy to 1.
     */
    public int parentKind = 0;

    /** 0 si el hábito no apunta a otro hábito de su cadena */
    public int previousHabitId;

    public int position = 1;

    public String note = "";

    /**
     * Category id: getCachedStats looks it up and falls back to the default category when no row
     * matches.
     */
    public int colorIndex = CategoryDefaults.defaultCategory.id;

    /**
     * Selects the strategy in getScheduleStrategy; values with no branch there behave like 0.
     */
    public int scheduleType;

    public int repeatCount;

    /**
     * Read only when scheduleType is 2.
     */
    public int monthlyMode;

    /**
     * Kept separate from the endDate text. computeProgress uses an end date only when both are
     * set, while computeStreak uses the flag to decide whether today counts and the text to bound
     * the range.
     */
    public boolean hasEndDate = false;

    public String subtitle = "";

    public String reminderText = "";

    public int itemCount = 0;

    public boolean isCopy = false;

    public String groupKey = null;

    public int priority = 1;

    public String lastTime = "";

    public float progressRatio;

    public int extraValue;

    /** Hora del primer recordatorio (cacheada) */
    public String cachedTime = "com.habitnow.habito.hora.no.cargada";

    /**
     * Null until getCachedStats fills it; getCachedStreak returns -1 while it is null.
     */
    public CategoryStyle cachedStats = null;

    /**
     * Valid only for the day in cachedDate; getWeekStats reloads it when the requested day
     * differs.
     */
    public SlotSet cachedWeekStats = null;

    /** Fecha para la que se cachearon las estadísticas */
    public Calendar cachedDate = null;

    /**
     * Returns a new object on every call, built around this habit. For scheduleType 2, monthlyMode
     * 0 gives StandardSchedule(3), 1 gives 2 and 2 gives 4; any other mode falls back to 3. A
     * scheduleType with no branch, such as 13, gets StandardSchedule(5), the same as 0.
     */
    public final AbstractBackend getScheduleStrategy()
    {
        int type = scheduleType;
        if (type == 0) {
            return new StandardSchedule(5, this);
        }
        if (type == 2) {
            int mode = monthlyMode;
            if (mode == 0) {
                return new StandardSchedule(3, this);
            }
            if (mode == 1) {
                return new StandardSchedule(2, this);
            }
            if (mode == 2) {
                return new StandardSchedule(4, this);
            }
            return new StandardSchedule(3, this);
        }
        if (type == 3) {
            return new StandardSchedule(6, this);
        }
        if (type == 7) {
            return new RepeatSchedule(6, this);
        }
        if (type == 6) {
            return new CustomSchedule(this);
        }
        if (type == 1) {
            return new StandardSchedule(1, this);
        }
        if (type == 4) {
            return new StandardSchedule(0, this);
        }
        if (type == 5) {
            return new SelectedDaysSchedule(this);
        }
        if (type == 11) {
            return new FlexibleSchedule(this);
        }
        if (type == 8) {
            return new PeriodSchedule(1, this);
        }
        if (type == 9) {
            return new IntervalSchedule(0, this);
        }
        if (type == 10) {
            return new CalendarSchedule(this);
        }
        if (type == 12) {
            return new SpecialSchedule(this);
        }
        return new StandardSchedule(5, this);
    }

    /**
     * Calcula y cachea las estadísticas del hábito por periodo para la fecha dada.
     */
    public final void loadStatistics(final Context context, final Calendar calendar)
    {
        // Stores the caller's Calendar itself, so changing it afterwards also changes the day
        // getWeekStats compares against; each computeStats call gets its own clone, so work on one
        // period cannot move the date seen by the next.
        cachedDate = calendar;
        ColorAssignmentHelper db = AppDatabase.getInstance(context).colorAssignmentHelper();

        PeriodStats weekGoal    = db.computeStats(this, HabitRef.SEMANAL,  (Calendar) calendar.clone());
        PeriodStats monthGoal   = db.computeStats(this, HabitRef.MENSUAL,  (Calendar) calendar.clone());
        PeriodStats yearGoal    = db.computeStats(this, HabitRef.ANUAL,    (Calendar) calendar.clone());
        PeriodStats totalGoal   = db.computeStats(this, HabitRef.TOTAL,    (Calendar) calendar.clone());
        PeriodStats oneTimeGoal = db.computeStats(this, HabitRef.ONE_TIME, (Calendar) calendar.clone());

        cachedWeekStats = new SlotSet(weekGoal, monthGoal, yearGoal, totalGoal, oneTimeGoal, 32);
    }

    /** Reinicia el hábito: inicio a hoy, sin fecha de fin y como inicio de su propia cadena */
    public final void resetChallengeBlocking(final Context context)
    {
        ReminderDao dao = AppDatabase.getInstance(context).reminderDao();

        // startDate changes before the chain is loaded, but previousHabitId is reset only further
        // down, so loadChainedTasks still reads the old chain; those are the other members written
        // below.
        this.startDate = CalendarUtils.toKey(Calendar.getInstance());
        if (this.hasEndDate) {
            this.endDate    = "";
            this.hasEndDate = false;
        }

        ArrayList<Habit> tasks = loadChainedTasks(dao);

        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;

        // Pointing previousHabitId at itself makes getEffectiveId return habitId, so this habit
        // becomes the head of its own chain before dao.update saves it.
        this.previousHabitId = this.habitId;
        dao.update(this);
        qf0.V(database, false, true, new DaoWriteBlock(this.habitId, 29));

        // Each other member of the old chain gets its own write block with code 10; this habit is
        // skipped by id because it already had the code 29 write.
        for (Habit t : tasks) {
            if (t.habitId != this.habitId) {
                qf0.V(database, false, true, new DaoWriteBlock(t.habitId, 10));
            }
        }

        ComponentHolder notificationsHelper =
                AppDatabase.getInstance(context).componentHolder();
        ComponentUseCase useCase =
                new ComponentUseCase(new ComponentRepository(notificationsHelper), 26);

        // The component task runs only when groupKey is set; any exception from it is logged and
        // dropped, and the database writes above stay in place.
        if(groupKey != null) {
            try {
                na1.y(new ComponentTask(useCase, this.groupKey, null, 28));
            }
            catch(Exception ex) {
                Log.e("com.habitnow.error",
                        "Error when resetting activity " +
                                "challenges blocking");
            }
        }
    }

    /** Establece la fecha de inicio desde un objeto Calendar */
    public final void setStartDate(final Calendar cal)
    {
        this.startDate = CalendarUtils.toKey(cal);
    }

    /** Devuelve true si el hábito tiene una fecha de fin no vacía. */
    public final boolean hasEndDateValue() {
        return endDate != null && !endDate.isEmpty();
    }

    @Override
    public final int getPosition() { return position; }

    @Override
    public final void setPosition(Context context, int pos) {
        // Writes the whole habit row at once, not only the position.
        this.position = pos;
        AppDatabase.getInstance(context).reminderDao().update(this);
    }

    /**
     * Devuelve el valor de un campo del hábito como String.
     * Para la hora, sin día usa el primer recordatorio; con día, el de ese día.
     */
    public final String getValueText(final HabitAttribute colIndex, final Context context, final Integer realHour)
    {
        // Switches on the constant's ordinal, so reordering HabitAttribute changes what each value
        // returns; ordinals 3 and 4 give the same answer, and any ordinal above 6 falls back to
        // the id.
        switch (colIndex.ordinal()) {
            case 0:  return Integer.toString(habitId);
            case 1:  return title;
            case 2:  return Integer.toString(colorIndex);
            case 3:
            case 4:  return Boolean.toString(getHabitType() == HabitType.HABITO);
            case 5: {
                ReminderDao dao = AppDatabase.getInstance(context).reminderDao();
                // A null realHour reads the first reminder; otherwise the per-day cache in
                // getTimeForSlot is used.
                return realHour == null
                        ? getFirstTime(dao)
                        : getTimeForSlot(dao, realHour);
            }
            case 6:  return Integer.toString(position);
            default: return Integer.toString(habitId);
        }
    }

    /** Devuelve el tipo de hábito cuyo id coincide con parentKind; SINGLE_TASK si no hay ninguno */
    public final HabitType getHabitType()
    {
        int kind = this.parentKind;
        HabitType[] types = HabitType.values();
        HabitType found = null;
        // If several constants share an id, the first one that matches wins.
        for (HabitType type : types) {
            if (type.id == kind) {
                found = type;
                break;
            }
        }
        return found == null ? HabitType.SINGLE_TASK : found;
    }

    public final boolean isSameSchedule()
    {
        // Example: habitId 7 with previousHabitId 0 gives effective id 7 and returns true; with
        // parentKind 0 and previousHabitId 3 it gives 3 and returns false.
        return habitId == Math.abs(getEffectiveId());
    }

    /** Hora del primer recordatorio, cacheada tras la primera consulta */
    public final String getFirstTime(final ResultListener3 reminderDao)
    {
        // Only the first call queries the DAO. A missing reminder is stored as a second sentinel
        // string, so it is not looked up again, and nothing in this class clears the cache.
        if (cachedTime.equals("com.habitnow.habito.hora.no.cargada")) {
            HabitReminder notification = reminderDao.findFirstReminder(habitId);
            cachedTime = notification != null
                    ? notification.ringtoneUri
                    : "com.habitnow.habito.sin.hora";
        }
        return cachedTime;
    }

    // Caché por día (índices 0-6) de la hora del recordatorio
    public final String[] timeSlots = {"com.habitnow.habito.hora.no.cargada", "com.habitnow.habito.hora.no.cargada",
            "com.habitnow.habito.hora.no.cargada", "com.habitnow.habito.hora.no.cargada",
            "com.habitnow.habito.hora.no.cargada", "com.habitnow.habito.hora.no.cargada",
            "com.habitnow.habito.hora.no.cargada"};

    /**
     * Hora del recordatorio para un día concreto, con caché por día.
     */
    public final String getTimeForSlot(final ResultListener3 reminderDao, final int realHour)
    {
        // Maps realHour 1 to 7 onto indexes 0 to 6, with 0 or below going to 6: realHour 1 uses
        // index 0 and realHour 0 uses index 6. realHour must not exceed 7, or the array access
        // throws. The DAO query still receives realHour, not the index.
        int index = (realHour - 1 < 0) ? 6 : realHour - 1;
        if (timeSlots[index].equals("com.habitnow.habito.hora.no.cargada")) {
            HabitReminder notification = reminderDao.findReminderForDay(habitId, realHour);
            timeSlots[index] = notification != null
                    ? notification.ringtoneUri
                    : "com.habitnow.habito.sin.hora";
        }
        return timeSlots[index];
    }

    /** previousHabitId si está fijado y el tipo no es 1; si no, el id propio */
    public final int getEffectiveId()
    {
        if (parentKind != 1 && previousHabitId != 0) return previousHabitId;
        return habitId;
    }

    /**
     * Devuelve el progreso ponderado por días de la cadena completa de hábitos.
     */
    public final int computeProgress(final ReminderDao reminderDao)
    {
        // Weights each member's computeStreak by its length in days. Example: a member of 10 days
        // at 80 and one of 30 days at 40 give totalDays 40 and 10/40*80 + 30/40*40 = 20 + 30 = 50.
        ArrayList<Habit> list = loadChainedTasks(reminderDao);
        ArrayList<Integer> relevantDays = new ArrayList<>();
        ArrayList<Integer> progress     = new ArrayList<>();
        int totalDays = 0;

        // An empty or one-member chain skips the weighting and returns this habit's own result.
        if (list.size() <= 1) return computeStreak(reminderDao);

        for (int a = 0; a < list.size(); a++) {
            int prog = list.get(a).computeStreak(reminderDao);
            // Members with a negative result are left out of both the weights and totalDays.
            if (prog >= 0) {
                Habit t = list.get(a);
                Calendar end = t.hasEndDate && t.hasEndDateValue()
                        ? CalendarUtils.parseCalendar(t.endDate)
                        : Calendar.getInstance();
                int days = CalendarUtils.daysBetween(
                        CalendarUtils.parseCalendar(t.startDate), end);
                relevantDays.add(days);
                totalDays += days;
                progress.add(prog);
            }
        }

        // Guards the division below; a chain whose counted members span no days returns 0.
        if (totalDays <= 0) return 0;

        float total = 0;
        for (int i = 0; i < progress.size(); i++) {
            total += (float) relevantDays.get(i) / (float) totalDays * (float) progress.get(i);
        }
        return Math.round(total);
    }

    /**
     * Calcula el % de progreso para UN solo Habit.
     */
    public final int computeStreak(final ReminderDao reminderDao)
    {
        AbstractBackend repeat = getScheduleStrategy();
        Habit target = (Habit) repeat.habit;

        Calendar calStart = CalendarUtils.parseCalendar(target.startDate);
        Calendar calEnd   = target.hasEndDateValue() ? CalendarUtils.parseCalendar(target.endDate) : null;

        Calendar today   = CalendarUtils.newCalendar();
        HabitWithDay row = reminderDao.findRecord(target.habitId, CalendarUtils.toKey(today));

        // When hasEndDate is set, today stays as the candidate end even if it is not completed.
        if (!target.hasEndDate) {
            // Hoy solo cuenta si ya está completado (y, con meta, si se alcanzó)
            if (row == null
                    || !row.day.completed
                    || (target.repeatCount != 0 && !row.day.goalReached)) {
                today.add(Calendar.DATE, -1);
            }
        }

        // La fecha de fin limita el cálculo solo si no es posterior a hoy
        if (calEnd == null || calEnd.after(today)) {
            // Example: an end date of tomorrow is replaced by today (or by yesterday after the
            // step above); an earlier end date is kept.
            calEnd = today;
        }

        return repeat.countBetween(calStart, calEnd, reminderDao);
    }

    /** Crea una copia del hábito que empieza en la fecha dada; solo para parentKind 2 */
    public final Habit createCopy(final Calendar calendar, final String note)
    {
        // Any other parentKind returns null, so callers must handle a null copy.
        if (parentKind != 2) {
            return null;
        }
        try {
            // clone copies fields shallowly, so the copy shares the timeSlots array and the cached
            // objects with this habit.
            Habit copy = (Habit) clone();
            copy.title = copy.title + "'";
            copy.parentKind = 1;
            copy.isCopy = true;
            // Zero ids detach the copy from any chain, since getEffectiveId then returns 0;
            // scheduleType 0 below selects StandardSchedule(5).
            copy.habitId = 0;
            copy.previousHabitId = 0;
            copy.endDate = "";
            copy.hasEndDate = false;
            copy.setStartDate(calendar);
            copy.scheduleType = 0;
            copy.note = note;
            return copy;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String getFormattedProgress()
    {
        return ProgressFormatter.forHabit(this).format(progressRatio, false);
    }

    /** Lee la categoría desde la base de datos y la guarda en caché */
    public final CategoryStyle getCachedStats(final ReminderDao db)
    {
        if (cachedStats == null) {
            CategoryStyle colorStats = db.findCategory(colorIndex);
            // Only the first call reads the database; a later change to colorIndex is not seen
            // until cachedStats is set back to null.
            cachedStats = (colorStats != null) ? colorStats : CategoryDefaults.defaultCategory;
        }
        return cachedStats;
    }

    /** Devuelve las estadísticas cacheadas, recalculándolas si la fecha cambió */
    public final SlotSet getWeekStats(final Context context, final Calendar calendar)
    {
        Calendar cached;
        // Reloads when no statistics exist yet, when no date was stored, or when the requested day
        // differs from the stored one.
        if (cachedWeekStats == null || (cached = cachedDate) == null || !CalendarUtils.isSameDay(calendar, cached)) {
            loadStatistics(context, calendar);
        }
        return cachedWeekStats;
    }

    /**
     * Returns -1 before getCachedStats has run; otherwise returns the color of the category's
     * findColorEntry result.
     */
    public final int getCachedStreak() { return cachedStats == null ? -1 : cachedStats.findColorEntry().color; }

    /** Verifica si el hábito es válido para la fecha dada (fechas de inicio y fin). */
    public final boolean isActiveOn(final Calendar date)
    {
        // This call changes the caller's Calendar, not a copy.
        date.setMinimalDaysInFirstWeek(0);

        int dateInt[] = new int[3];
        dateInt[0] = date.get(Calendar.YEAR);
        dateInt[1] = date.get(Calendar.MONTH);
        dateInt[2] = date.get(Calendar.DAY_OF_MONTH);

        int startDateInt[] = new int[3];
        if (startDate != null && !startDate.isEmpty()) {
            // Dates are stored as three space-separated numbers (year, month, day). The month is
            // compared directly with Calendar.MONTH, so it must use the same numbering. A
            // non-numeric part throws NumberFormatException, and fewer than three parts throw
            // ArrayIndexOutOfBoundsException.
            String[] parts = startDate.split(" ");
            for (int i = 0; i < 3; i++) startDateInt[i] = Integer.parseInt(parts[i]);

            // Example: in the same year and month, a day one before the start day returns false;
            // the start day itself passes on to the end check.
            if (dateInt[0] < startDateInt[0]) return false;
            else if (dateInt[0] == startDateInt[0]) {
                if (dateInt[1] >= startDateInt[1]) {
                    if (dateInt[1] == startDateInt[1] && dateInt[2] < startDateInt[2]) return false;
                } else return false;
            }
        }

        int endDateInt[] = new int[3];
        if (endDate != null && !endDate.isEmpty()) {
            String[] parts = endDate.split(" ");
            for (int i = 0; i < 3; i++) endDateInt[i] = Integer.parseInt(parts[i]);

            if (dateInt[0] > endDateInt[0]) return false;
            else if (dateInt[0] == endDateInt[0]) {
                if (dateInt[1] <= endDateInt[1]) {
                    // Both bounds are inclusive: a date equal to endDate returns true.
                    if (dateInt[1] == endDateInt[1]) return dateInt[2] <= endDateInt[2];
                } else return false;
            }
        }
        return true;
    }

    /**
     * Calcula la mejor racha de la cadena de hábitos que comparten el mismo tipo de programación.
     */
    public final int computeBestStreak(final Context context)
    {
        // Reads two records per chain member (read blocks 21 and 22) and turns each into a segment
        // when its check passes. It then walks the members in reverse load order, adding segment
        // lengths while members share this habit's createState and resetting the running total
        // when they do not. The result is the largest running total or member getMaxCount seen.
        HabitRecordRepo database = AppDatabase.getInstance(context).habitRecordRepo();

        ArrayList<Habit> list = loadChainedTasks(AppDatabase.getInstance(context).reminderDao());

        ArrayList<StreakEntry> items = new ArrayList<>();
        for (Habit habit : list) {
            HabitDay ssr1 = (HabitDay) qf0.V((zo2) database.database, true, false,
                    new DaoReadBlock(habit.habitId, 21));
            // A member with no record from block 21 is left out entirely, including its
            // getMaxCount.
            if (ssr1 != null) {
                StreakSegment item1 = null;
                AbstractBackend repeat = habit.getScheduleStrategy();
                // The first segment exists only when the strategy's isSameDay accepts the record's
                // date.
                if (repeat.isSameDay(
                        context, CalendarUtils.parseCalendar(ssr1.date))) {

                    item1 = new StreakSegment(
                            ssr1.streakId,
                            habit.getScheduleStrategy().countFor(context, CalendarUtils.parseCalendar(ssr1.date)),
                                    2);
                }

                HabitDay ssr2 = (HabitDay) qf0.V((zo2) database.database, true, false,
                        new DaoReadBlock(habit.habitId, 22));
                StreakSegment item2 = null;
                if (ssr2 != null) {
                    AbstractBackend r2 = habit.getScheduleStrategy();
                    Calendar prevDay = CalendarUtils.parseCalendar(
                            r2.formatKey(context, CalendarUtils.parseCalendar(ssr2.date)));

                    Habit owner = (Habit) r2.habit;
                    Calendar endDate = (owner.endDate != null && !i13.r0(owner.endDate))
                            ? CalendarUtils.parseCalendar(owner.endDate)
                            : CalendarUtils.newCalendar();

                    // The second segment exists only when xi1.n passes for the date from formatKey
                    // and the owner's end date, or today when the owner has no end date.
                    if (xi1.n(prevDay, endDate)) {
                            item2 = new StreakSegment(
                                    ssr2.streakId,
                                    habit.getScheduleStrategy().countFor(context, CalendarUtils.parseCalendar(ssr2.date)),
                                    2);
                    }
                }
                int max = habit.getScheduleStrategy().getMaxCount(context);
                items.add(new StreakEntry(item1, item2, max, habit));
            }
        }

        // Reversed so the walk below runs from the last loaded member to the first.
        Collections.reverse(items);

        int total = 0;
        int max = 0;
        for (StreakEntry spi : items) {
            if (getScheduleStrategy().createState() == spi.habit.getScheduleStrategy().createState()) {
                if (spi.lastDay != null) {
                    total += spi.lastDay.length;
                    if (total > max) {
                        max = total;
                    }
                } else {
                    total = 0;
                }

                if (spi.firstDay != null) {
                    // A first segment with the same streak id as lastDay continues the run already
                    // counted, so total is not reset to its length.
                    if (spi.lastDay == null || spi.firstDay.streakId != spi.lastDay.streakId) {
                        total = spi.firstDay.length;
                        if (total > max) {
                            max = total;
                        }
                    }
                } else {
                    total = 0;
                }

                if (!xi1.a(spi.lastDay != null ? Integer.valueOf(spi.lastDay.streakId) : null,
                        spi.firstDay != null ? Integer.valueOf(spi.firstDay.streakId) : null)) {
                    if (spi.firstDay != null) {
                        total = spi.firstDay.length;
                        if (total > max) {
                            max = total;
                        }
                    } else {
                        total = 0;
                    }
                }

                // A member's getMaxCount can raise max even when no running total reaches it.
                int count = spi.maxCount;
                if (count > max) {
                    max = count;
                }
            } else {
                // A member with a different schedule state breaks the run.
                total = 0;
            }
        }

        return max;
    }

    public final String getCompletionText(Context ctx) {
        // An itemCount of 0 selects the complete-all text; otherwise, for example with 3, the
        // result is "3 " followed by the item label.
        return (itemCount == 0) ? ctx.getString(R.string.complete_all_items)
                : itemCount + " " + ctx.getString(R.string.item_s);
    }

    /** Devuelve el título garantizando que nunca sea null */
    public final String getTitleOrEmpty() {
        return title == null ? "" : title;
    }

    public final SortKey getSortKey() {
        return new SortKey(position, 1);
    }

    /** Carga todos los hábitos de la cadena (mismo ID efectivo) */
    public final ArrayList<Habit> loadChainedTasks(final ReminderDao reminderDao) {
        int effectiveId = getEffectiveId();
        // Reads all habits sharing the effective id through read block 2 and copies the result
        // into a new list, so callers can change it freely.
        List list = (List) qf0.V((AppDatabase_Impl) reminderDao.database, true, false,
                new DaoReadBlock(effectiveId, 2));
        return new ArrayList<Habit>(list);
    }

    /**
     * Suma lo completado a lo largo de la cadena hasta el primer hueco.
     */
    public final int countCompletedItems(final Context context) {
        ReminderDao reminderDao = DatabaseProvider.getReminderDao(context, context);

        ArrayList<Habit> list = loadChainedTasks(reminderDao);

        int completedDays = 0;

        // A one-member chain returns this habit's own count for today; an empty list skips the
        // loop and returns 0.
        if (list.size() == 1)
            return getScheduleStrategy().countFor(context, CalendarUtils.newCalendar());

        // Walks the chain in load order, adding each member's count for today. It stops at a
        // change of schedule state, at a zero count, or after a member whose computeStreak is
        // below 100. Example: counts 5 and 3 with streaks 100 and 60 give 5, then 8, then stop.
        for (int a = 0; a < list.size(); a++) {
            // When several habits
            if (a > 0
                    && list.get(a).getScheduleStrategy().createState() != list.get(a - 1).getScheduleStrategy().createState())
                break;

            int c = list.get(a).getScheduleStrategy().countFor(
                    context, CalendarUtils.newCalendar());

            // The first member may have a zero count and still continue when its strategy's
            // isSameDay holds for today; it then adds 0 and skips the streak check.
            boolean repeat_since_today = a == 0 && c == 0
                    && list.get(a).getScheduleStrategy().isSameDay(
                    context, CalendarUtils.newCalendar());

            if(!repeat_since_today && c == 0) {
                break;
            }

            completedDays += c;

            if(!repeat_since_today) {
                int streak = list.get(a).
                        computeStreak(reminderDao);

                if (streak < 100) {
                    break;
                }
            }
        }

        return completedDays;
    }

    public final int getAbsoluteId() {
        // Returns the same value that isSameSchedule compares against.
        return Math.abs(getEffectiveId());
    }
}
