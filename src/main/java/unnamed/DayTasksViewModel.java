/*
 * Builds and keeps the list of habits shown for one calendar day, along with its filter, sort and
 * drag rules. The constructor reads sort criteria from preferences, opens two DAOs, fixes date and
 * dateKey, and then calls load. load classifies the day as past, today or future, gathers stored
 * day rows and the habits without a row, runs some TransactionRunner calls for past days and
 * today, computes best streaks, and finishes with applyFilter and then sortItems. Later calls such
 * as toggleShowAll, removeItem and isAvailable work on the items list that load left, and
 * applyFilter replaces that list rather than editing it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class DayTasksViewModel extends ThemeUtils2 {
    /**
     * HabitWithDay entries currently displayed; applyFilter and, outside mode 0, sortItems assign
     * a new list here.
     */
    public ArrayList items;
    /**
     * Habit objects (not HabitWithDay) kept out of items because their end date is on or before
     * this day.
     */
    public ArrayList hiddenItems;
    /**
     * 0 sorts all items together; any other value puts unchecked items before checked ones and
     * makes drags keep checked status; 2 also hides checked items unless showAll is set.
     */
    public int mode;
    public DayStatus dayStatus;
    /**
     * Number of checked items that applyFilter dropped in mode 2 and that still match filter;
     * reset to 0 by every applyFilter call.
     */
    public int completedCount;
    /**
     * Index 0 is the primary criterion and index 1 the secondary one; a missing entry is read as
     * ORDEN_ID.
     */
    public SortCriterion[] sortOrder;
    public final ReminderDao dao;
    public final CheckDao summaryDao;
    public boolean showAll;
    public TaskQuery filter;
    public Calendar date;
    /**
     * Key form of date, computed once in the constructor and used by the per-day queries and
     * end-date comparisons in load.
     */
    public String dateKey;

    /**
     * Decides whether an item may be dragged from fromIndex to toIndex. When priority is the
     * primary criterion, the move is allowed. When priority is the secondary criterion, both
     * habits must show the same text for the primary criterion, so a drag stays inside one group.
     * Otherwise the move is refused. Outside mode 0, both items must also share their checked
     * status.
     */
    @Override
    public final boolean isAvailable(int fromIndex, int toIndex, Context context) {
        DayTasksViewModel tasks = this;
        // A target outside the list refuses the move before any item is read.
        if (toIndex < 0 || tasks.items.size() <= toIndex) {
            return false;
        }
        SortCriterion[] arr = tasks.sortOrder;
        SortCriterion criteria = arr.length > 0 ? arr[0] : SortCriterion.ORDEN_ID;
        SortCriterion priority = SortCriterion.ORDEN_PRIORIDAD;
        if (criteria != priority) {
            arr = tasks.sortOrder;
            criteria = arr.length > 1 ? arr[1] : SortCriterion.ORDEN_ID;
            if (criteria != priority)
                return false;
            Habit dragged = ((HabitWithDay) tasks.items.get(fromIndex)).habit;
            arr = tasks.sortOrder;
            SortCriterion order = arr.length > 0 ? arr[0] : SortCriterion.ORDEN_ID;
            Calendar cal = tasks.date;
            // Calendar field 7 is DAY_OF_WEEK, so day-dependent values are rendered for this day.
            String priorityA = dragged.getValueText(order.code, context, cal.get(7));
            Habit target = ((HabitWithDay) tasks.items.get(toIndex)).habit;
            arr = tasks.sortOrder;
            order = arr.length > 0 ? arr[0] : SortCriterion.ORDEN_ID;
            cal = tasks.date;
            if (!priorityA.equals(target.getValueText(order.code, context, cal.get(7))))
                return false;
        }
        if (tasks.mode != 0 && ((HabitWithDay) tasks.items.get(fromIndex)).getStatus(tasks.dayStatus).checked != ((HabitWithDay) tasks.items.get(toIndex)).getStatus(tasks.dayStatus).checked)
            return false;
        return true;
    }

    @Override
    public final ArrayList loadThemes() {
        return this.items;
    }

    public DayTasksViewModel(Calendar calendar, Context context, int mode, TaskQuery taskQuery) {
        SharedPreferences preferences = CloseableUtils.getPreferences(context);
        preferences.getClass();
        this.sortOrder = CommonUtils.readTaskSortCriteria(preferences);
        this.dao = AppDatabase.getInstance(context).reminderDao();
        this.summaryDao = AppDatabase.getInstance(context).checkDao();
        this.showAll = false;
        // A null query is replaced by TaskQuery(null, 15), so filter is always set after
        // construction.
        this.filter = taskQuery == null ? new TaskQuery(null, 15) : taskQuery;
        SortCriterion[] arr = sortOrder;
        // date and dateKey are assigned before load because load reads both.
        this.date = calendar;
        this.dateKey = CalendarUtils.toKey2(calendar);
        load(mode, arr, context);
    }

    public final HabitWithDay getItem(int i) {
        return (HabitWithDay) this.items.get(i);
    }

    /**
     * Linear search for the first item with this habit id; returns its position, or -1 when none
     * matches.
     */
    public final int indexOfId(int habitId) {
        int idx = 0;
        int sz = this.items.size();
        while (true) {
            if (idx >= sz) {
                idx = -1;
                break;
            }
            int id = ((HabitWithDay) this.items.get(idx)).habit.habitId;
            if (id == habitId)
                break;
            idx++;
        }
        return idx;
    }

    /**
     * With requireItems true, returns whether items is non-empty, but only when at least one
     * completed item exists, hidden (completedCount) or still listed; otherwise it returns FALSE.
     * With requireItems false, returns true as soon as a completed item exists in either place.
     * The result is never null.
     */
    public final Boolean hasItems(boolean requireItems) {
        Boolean result = Boolean.FALSE;
        if (requireItems) {
            if (this.completedCount != 0 || countCompleted() != 0) {
                Boolean bn = this.items.size() != 0;
                result = bn;
            }
        } else {
            int completed = countCompleted();
            if (completed > 0)
                return true;
            if (this.completedCount > 0)
                result = true;
        }
        return result;
    }

    /**
     * Rebuilds items and hiddenItems from scratch for date. mode and sortCriteria are stored first
     * because applyFilter and sortItems read them at the end.
     */
    public final void load(int mode, SortCriterion[] sortCriteria, Context context) {
        this.mode = mode;
        this.sortOrder = sortCriteria;
        this.items = new ArrayList();
        this.hiddenItems = new ArrayList();
        Calendar cal = this.date;
        Calendar day = CalendarUtils.newCalendar();
        String key1 = CalendarUtils.toKey2(cal);
        String key2 = CalendarUtils.toKey2(day);
        // A result of -1 against today's key marks the day as past and 0 marks it as today; any
        // other result is treated as future.
        int compare = CalendarUtils.compareVersions(key1, key2);
        DayStatus status = DayStatus.FUTURO;
        if (compare == -1) {
            status = DayStatus.PASADO;
        } else if (compare == 0) {
            status = DayStatus.HOY;
        }
        this.dayStatus = status;
        ArrayList ids = new ArrayList();
        ReminderDao dao = this.dao;
        String dayString = this.dateKey;
        AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
        // Habits that already have stored data for this day. Visible rows are shown, and every
        // row's id goes into ids so the later habit query skips it.
        List rows = (List) TransactionRunner.run(db, true, false, new WorkDaoQuery(5, dayString));
        for (int idx = 0; idx < rows.size(); idx++) {
            HabitWithDay row = (HabitWithDay) rows.get(idx);
            if (row.isVisible(context)) {
                this.items.add(row);
            } else if (row.habit.parentKind != 1 && row.habit.hasEndDateValue()
                    && (row.habit.endDate.equals(this.dateKey) || this.date.after(CalendarUtils.parseCalendar(row.habit.endDate)))) {
                // Expired invisible rows: for today, parentKind 2 habits are passed to HabitQuery
                // code 16 instead of being listed as hidden.
                if (this.dayStatus == DayStatus.HOY && row.habit.parentKind == 2) {
                    TransactionRunner.run(db, false, true, new HabitQuery(row.habit.habitId, 16));
                } else {
                    this.hiddenItems.add(row.habit);
                }
            }
            ids.add(Integer.valueOf(row.habit.habitId));
        }
        // Rows from this second per-day query are appended as they are, without the visibility or
        // end-date checks above and without adding their ids to ids.
        this.items.addAll((List) TransactionRunner.run(db, true, false, new WorkDaoQuery(6, this.dateKey)));
        ArrayList attrs = new ArrayList();
        ArrayList habits = new ArrayList();
        ViewHolderState2 qry = new ViewHolderState2(dao, 19);
        List entries;
        if (ids.size() < 950) {
            entries = qry.findHabitsExcluding(ids);
        } else {
            // Large id lists are filtered in memory instead of in the query
            Iterable rawList = qry.findHabitsExcluding(new ArrayList());
            ArrayList filtered = new ArrayList();
            for (Object obj : rawList) {
                Habit habitEntity = (Habit) obj;
                // ids holds Integer values, so the int id is boxed and compared by value.
                if (!ids.contains(habitEntity.habitId)) {
                    filtered.add(obj);
                }
            }
            entries = filtered;
        }
        // Despite its name, this is true for past days as well as today. Only future days skip the
        // guarded TransactionRunner calls below and get the extra copy and annual-date checks.
        boolean isCurrentDate = this.dayStatus != DayStatus.FUTURO;
        for (Object item : entries) {
            Habit habit = (Habit) item;
            AttributeRule attr = new AttributeRule(habit.habitId, habit.progressRatio, this.dateKey);
            HabitWithDay hwd = new HabitWithDay(habit, attr);
            // A habit without a stored row is shown only if it is active on date and visible. For
            // a future day, a parentKind 1 copy must also start on dateKey, and an AnnualDateHabit
            // schedule must apply to it.
            if (habit.isActiveOn(this.date) && hwd.isVisible(context)) {
                String recurKey = this.dateKey;
                Habit h;
                if ((isCurrentDate || (h = hwd.habit).parentKind != 1 || !h.isCopy || recurKey.equals(h.startDate))
                        && (isCurrentDate || !(hwd.habit.getScheduleStrategy() instanceof AnnualDateHabit)
                        || ((AnnualDateHabit) hwd.habit.getScheduleStrategy()).appliesTo(hwd, context))) {
                    h = hwd.habit;
                    if (h.parentKind == 1) {
                        // For parentKind 1 habits with repeatCount 4, a positive count from the
                        // summary query on the effective id marks the attribute checked.
                        if (h.repeatCount == 4) {
                            int habitId = h.getEffectiveId();
                            if (((Integer) TransactionRunner.run(this.summaryDao.database, true, false, new HabitQuery(habitId, 7))).intValue() > 0) {
                                attr.checked = true;
                            }
                        }
                        String note = (String) TransactionRunner.run(db, true, false, new HabitQuery(hwd.habit.habitId, 22));
                        // Only a non-empty note overwrites the attribute's note.
                        if (note != null && !note.isEmpty())
                            attr.note = note;
                        if (isCurrentDate)
                            TransactionRunner.run(db, false, true, new HabitQuery(hwd.habit.habitId, 13));
                    }
                    // habits and attrs grow together; attrs go in one batch to DaoListQuery below,
                    // and habits are appended to items after that.
                    habits.add(hwd);
                    attrs.add(attr);
                    continue;
                }
            }
            Habit h2 = hwd.habit;
            // Habits that were not shown go through the same end-date rule as invisible stored
            // rows.
            if (h2.parentKind != 1 && h2.hasEndDateValue() && (hwd.habit.endDate.equals(this.dateKey) || this.date.after(CalendarUtils.parseCalendar(hwd.habit.endDate)))) {
                if (this.dayStatus == DayStatus.HOY && hwd.habit.parentKind == 2) {
                    TransactionRunner.run(db, false, true, new HabitQuery(hwd.habit.habitId, 16));
                    continue;
                }
                this.hiddenItems.add(hwd.habit);
            }
        }
        if (isCurrentDate) {
            // The attributes are handed to DaoListQuery only for past days and today, so entries
            // for a future day exist only in memory.
            TransactionRunner.run(db, false, true, new DaoListQuery(dao, attrs, 7));
        }
        this.items.addAll(habits);
        ArrayList tmp = this.items;
        int size = tmp.size();
        int i = 0;
        while (i < size) {
            HabitWithDay hwd2 = (HabitWithDay) tmp.get(i);
            i++;
            // Best streaks are computed for every collected item, from both row queries and the
            // built entries, before any filtering.
            hwd2.bestStreak = hwd2.habit.computeBestStreak(context);
        }
        // Filtering runs before sorting, so only the surviving items are sorted.
        applyFilter();
        sortItems();
    }

    /**
     * Mode 0 sorts the whole list by sortOrder. Any other mode sorts unchecked and checked items
     * separately and puts the unchecked group first; for example, [A checked, B, C checked]
     * becomes [B, A, C], with A and C sorted between themselves.
     */
    public final void sortItems() {
        int mode = this.mode;
        ReminderDao dao = this.dao;
        if (mode == 0) {
            ActivityUtils.sortHabits(this.items, this.sortOrder, dao, this.date.get(7));
            return;
        }
        ArrayList unchecked = new ArrayList();
        ArrayList checked = new ArrayList();
        for (Object item : this.items) {
            HabitWithDay hwd = (HabitWithDay) item;
            if (hwd.getStatus(this.dayStatus).checked) {
                checked.add(item);
            } else {
                unchecked.add(item);
            }
        }
        ActivityUtils.sortHabits(checked, this.sortOrder, dao, this.date.get(7));
        ActivityUtils.sortHabits(unchecked, this.sortOrder, dao, this.date.get(7));
        unchecked.addAll(checked);
        this.items = unchecked;
    }

    /**
     * Removes the first item with this habit id and returns the index it had, or -1 if there is
     * none.
     */
    public final int removeItem(int habitId) {
        int idx = 0;
        int sz = this.items.size();
        while (true) {
            if (idx >= sz) {
                idx = -1;
                break;
            }
            int id = ((HabitWithDay) this.items.get(idx)).habit.habitId;
            if (habitId == id) {
                this.items.remove(idx);
                break;
            }
            idx++;
        }
        return idx;
    }

    public final void toggleShowAll(Context context) {
        // showAll flips only in mode 2; in other modes the current value is used as is.
        if (this.mode == 2) {
            boolean state = this.showAll;
            this.showAll = !state;
        }
        // In mode 2, applyFilter removed the checked items, so with showAll on, the checked and
        // visible rows from WorkDaoQuery code 4 are appended, and the list is filtered and sorted
        // again.
        if (this.showAll) {
            String d = this.dateKey;
            DayStatus ds = this.dayStatus;
            AppDatabase_Impl db = (AppDatabase_Impl) this.dao.database;
            List rows = (List) TransactionRunner.run(db, true, false, new WorkDaoQuery(4, d));
            ArrayList hiddenSource = new ArrayList(rows);
            ArrayList filteredItems = new ArrayList();
            for (Object o : hiddenSource) {
                HabitWithDay item = (HabitWithDay) o;
                if (item.getStatus(ds).checked)
                    filteredItems.add(o);
            }
            hiddenSource = new ArrayList(filteredItems);
            filteredItems = new ArrayList();
            for (Object o : hiddenSource) {
                HabitWithDay item = (HabitWithDay) o;
                if (item.isVisible(context))
                    filteredItems.add(o);
            }
            this.items.addAll(filteredItems);
            applyFilter();
            sortItems();
        } else {
            // With showAll off, applyFilter drops checked items again in mode 2 and recounts
            // completedCount; removing items keeps the existing order, so no sort follows.
            applyFilter();
        }
    }

    /**
     * Counts checked items in the current list using dayStatus; items that applyFilter dropped are
     * not included.
     */
    public final int countCompleted() {
        int cnt = 0;
        ArrayList<HabitWithDay> list = this.items;
        int sz = list.size();
        int idx = 0;
        while (idx < sz) {
            HabitWithDay hwd = list.get(idx++);
            boolean done = hwd.getStatus(this.dayStatus).checked;
            if (!done)
                continue;
            cnt++;
        }
        return cnt;
    }

    /**
     * Resets completedCount. In mode 2 without showAll, it drops checked items while counting
     * those that match filter, then keeps only the items that match filter. Example: 5 items, 2
     * checked, 1 of them matching, leave completedCount at 1 and the 3 unchecked items, which are
     * then narrowed to the matching ones.
     */
    public final void applyFilter() {
        this.completedCount = 0;
        if (this.mode == 2 && !this.showAll) {
            ArrayList temp = new ArrayList();
            int i = 0;
            int iterations = this.items.size();
            while (true) {
                if (i >= iterations)
                    break;
                boolean done = ((HabitWithDay) this.items.get(i)).getStatus(this.dayStatus).checked;
                if (!done) {
                    Object item = this.items.get(i);
                    temp.add(item);
                } else {
                    Habit habit = ((HabitWithDay) this.items.get(i)).habit;
                    boolean pass = this.filter.matches(habit);
                    if (pass)
                        this.completedCount++;
                }
                i++;
            }
            this.items = temp;
        }
        ArrayList temp2 = new ArrayList();
        ArrayList<HabitWithDay> list = this.items;
        int sz = list.size();
        int idx = 0;
        while (idx < sz) {
            HabitWithDay hwd = list.get(idx++);
            Habit habit = hwd.habit;
            boolean pass = this.filter.matches(habit);
            if (!pass)
                continue;
            HabitWithDay wrapper = hwd;
            temp2.add(wrapper);
        }
        this.items = temp2;
    }
}
