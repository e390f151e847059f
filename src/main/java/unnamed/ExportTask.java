/*
 * Turns app data into CSV rows in one of two layouts, chosen by the constructor. One layout has a
 * row per habit with its definition, schedule, goals and checklist; the other has a row per
 * habit-day record with its state, goal, value, note and subtasks. export first runs the base
 * class's export, then walks the stored list and looks up extra data through the database DAOs. It
 * passes each row's values to writeRow in the same order as the header resources given to the
 * superclass, so each writeRow value count must match its header count: 18 for habits and 10 for
 * day records.
 */
package unnamed;

import android.content.Context;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ExportTask extends CsvExport {
    /**
     * 0 selects the per-habit layout and 1 the per-day layout; export treats any value other than
     * 0 like 1.
     */
    public final int kind;
    /**
     * Holds HabitTask elements when kind is 0 and HabitWithDay elements otherwise; export casts
     * the elements without checking.
     */
    public final List items;

    /**
     * Chosen by overload resolution when the argument's static type is List but not ArrayList; the
     * 18 header resources here match the 18 values passed to writeRow in case 0.
     */
    public ExportTask(List list) {
        super(new int[]{R.string.id, R.string.activity_name, R.string.descripcion, R.string.frecuencia,
                R.string.start_date, R.string.end_date, R.string.categoria, R.string.activity_type,
                R.string.evaluation_criterion, R.string.prioridad, R.string.daily_goal, R.string.weekly_goal,
                R.string.monthly_goal, R.string.yearly_goal, R.string.alltime_goal, R.string.single_time_goal,
                R.string.unit, R.string.checklist});

        this.kind = 0;
        this.items = list;
    }

    /**
     * An argument statically typed ArrayList binds here rather than to the List constructor,
     * giving the 10-column per-day layout.
     */
    public ExportTask(ArrayList arrayList) {
        super(new int[]{R.string.id, R.string.activity_name, R.string.fecha, R.string.state, R.string.goal_type,
                R.string.goal, R.string.value, R.string.unit, R.string.note, R.string.checklist});

        this.kind = 1;
        this.items = arrayList;
    }

    @Override
    public final void export(Context context) {
        int kind = this.kind;
        List list = this.items;

        switch (kind) {
            case 0: {
                super.export(context);

                AppDatabase gDatabase = AppDatabase.getInstance(context);
                // The getClass calls on DAOs and elements only force an early NullPointerException
                // when a reference is null.
                gDatabase.templateDao().getClass();
                ReminderDao gReminderDao = gDatabase.reminderDao();
                gReminderDao.getClass();
                gDatabase.subtaskDao().getClass();
                CheckDao gSubtaskDao = gDatabase.checkDao();
                gSubtaskDao.getClass();

                for (HabitTask task : (Iterable<HabitTask>) list) {
                    task.getClass();

                    // The five goal slots read below all come from this SlotSet, which is computed
                    // once per habit.
                    SlotSet goalEntities = task.goalsFor(context, CalendarUtils.newCalendar());
                    Integer id = task.id;
                    String name = task.getName();
                    String notes = task.description;
                    String schedule = task.getFrequency().describe(context, true);

                    String startDate = CalendarUtils.formatDateShort(CalendarUtils.parseCalendar(task.startDate));

                    // End date stays null unless hasEndDate is true, so the start date is always
                    // parsed but the end date only when present.
                    String endDate = null;
                    if (task.hasEndDate()) {
                        endDate = CalendarUtils.formatDateShort(CalendarUtils.parseCalendar(task.endDate));
                    }

                    int categoryId = task.categoryId;
                    String categoryName = null;

                    // The category is fetched per habit; a missing category leaves the column null
                    // rather than failing.
                    CategoryStyle category = AppDatabase.getInstance(context).reminderDao().getCategory(categoryId);

                    if (category != null) {
                        categoryName = category.getDisplayName(context);
                    }

                    String type = context.getString(task.getKind().labelRes);
                    String metricTypeName = null;

                    {
                        // Order matters: the two instanceof checks are tried before isMetric and
                        // isCompact, and a type matching none of them gets an empty label.
                        CommonUtils group = TypeResolver.resolve(task);
                        if (group instanceof BasicHabitType) {
                            metricTypeName = context.getString(R.string.nh_1);
                        } else if (group instanceof ChecklistHabitType) {
                            metricTypeName = context.getString(R.string.with_list);
                        } else if (group.isMetric()) {
                            metricTypeName = context.getString(R.string.nh_timer);
                        } else if (group.isCompact()) {
                            metricTypeName = context.getString(R.string.nh_3);
                        } else {
                            metricTypeName = "";
                        }
                    }

                    {
                        // Sentence-cases the label with Locale.ROOT so the result does not follow
                        // device locale rules, e.g. "WITH LIST" becomes "With list"; an empty
                        // label is left untouched.
                        if (!metricTypeName.isEmpty()) {
                            Locale gLocale = Locale.ROOT;
                            metricTypeName = metricTypeName.toLowerCase(gLocale);
                            if (!metricTypeName.isEmpty()) {
                                char c = metricTypeName.charAt(0);
                                String gCharSequence = String.valueOf(c);
                                gCharSequence = gCharSequence.toUpperCase(gLocale);
                                metricTypeName = gCharSequence + metricTypeName.substring(1);
                            }
                        }
                    }

                    Integer priority = task.priority;
                    // Checklist habits replace the goal text with their checklist goal text, but
                    // only when getGoalText returned non-null; otherwise the column stays null.
                    String dailyGoal = task.getGoalText();
                    if (dailyGoal != null) {
                        if (TypeResolver.resolve(task) instanceof ChecklistHabitType) {
                            dailyGoal = task.getChecklistGoalText(context);
                        }
                    }

                    // The five slots fill the weekly, monthly, yearly, all-time and single-time
                    // goal columns by position; an absent slot gives a null value.
                    GoalEntity first = goalEntities.primarySlot;
                    Double primaryValue = null;
                    if (first != null) {
                        primaryValue = first.value;
                    }

                    GoalEntity second = goalEntities.secondarySlot;
                    Double secondaryValue = null;
                    if (second != null) {
                        secondaryValue = second.value;
                    }

                    GoalEntity third = goalEntities.tertiarySlot;
                    Double tertiaryValue = null;
                    if (third != null) {
                        tertiaryValue = third.value;
                    }

                    GoalEntity fourth = goalEntities.quaternarySlot;
                    Double quaternaryValue = null;
                    if (fourth != null) {
                        quaternaryValue = fourth.value;
                    }

                    GoalEntity fifth = goalEntities.quinarySlot;
                    Double quinaryValue = null;
                    if (fifth != null) {
                        quinaryValue = fifth.value;
                    }

                    String unit = task.unit;

                    // The checklist comes from subtasks keyed by the stored habit's template key;
                    // if no stored habit matches task.id, ns0.a is written instead.
                    HabitTask template = gReminderDao.getHabit(task.id);

                    List checklist;
                    if (template == null) {
                        checklist = ns0.a;
                    } else {
                        checklist = gSubtaskDao.getSubtasksByTaskId(template.getTemplateKey());
                    }

                    writeRow(context, id, name, notes, schedule, startDate, endDate, categoryName, type, metricTypeName,
                            priority, dailyGoal, primaryValue, secondaryValue, tertiaryValue, quaternaryValue,
                            quinaryValue, unit, checklist);
                }
            }
            return;
            // Reads identity, type and unit from the habit, date and goal from the AttributeRule
            // day entry, and state, value and note from the HabitWithDay record itself.
            default: {
                super.export(context);

                AppDatabase gDatabase = AppDatabase.getInstance(context);
                gDatabase.templateDao().getClass();
                gDatabase.reminderDao().getClass();
                gDatabase.subtaskDao().getClass();
                gDatabase.checkDao().getClass();

                ArrayList<HabitWithDay> list2 = (ArrayList<HabitWithDay>) list;
                for (HabitWithDay task : list2) {
                    task.getClass();

                    AttributeRule gAttributeTask = task.day;
                    CheckDao gSubtaskDao3 = AppDatabase.getInstance(context).checkDao();
                    List gSubtasks;

                    // Recurring habits list the subtasks for this day's date; other kinds list
                    // only uncompleted subtasks, with no date filter.
                    if (task.habit.getKind().recurring) {
                        gSubtasks = gSubtaskDao3.getByDateWithTaskDetails(task.habit.getChecklistKey(), gAttributeTask.date);
                    } else {
                        gSubtasks = gSubtaskDao3.getUncompletedWithTaskDetails(task.habit.getChecklistKey());
                    }

                    Integer id = task.habit.id;
                    String name = task.habit.getName();
                    // Whatever the variable names suggest, actionId holds the formatted day date
                    // and targetDate holds the day's goal as formatted by the habit type.
                    String actionId = CalendarUtils.formatDateString(gAttributeTask.date);

                    String type = context.getString(task.getState().labelRes);

                    HabitTask scheduleResult = task.habit;
                    scheduleResult.getClass();
                    String typeParams = TypeResolver.resolve(scheduleResult).getHint(context);

                    HabitTask typeEnum = task.habit;
                    typeEnum.getClass();
                    String targetDate = TypeResolver.resolve(typeEnum).formatDecimal(task.day.goal, false);

                    Object completed = task.getValue();

                    // For checklist habits a non-null value is replaced by the number of done
                    // subtasks, e.g. three subtasks with two done give 2; a null value stays null
                    // for every type.
                    if (completed != null) {
                        HabitTask habit = task.habit;
                        habit.getClass();
                        if (TypeResolver.resolve(habit) instanceof ChecklistHabitType) {
                            int i = 0;
                            if (!gSubtasks.isEmpty()) {
                                for (Object sub : gSubtasks) {
                                    if (((SubtaskWithDay) sub).check.done) {
                                        i++;
                                        // Guards against int wrap-around, which only more than
                                        // Integer.MAX_VALUE done subtasks could reach.
                                        if (i < 0) {
                                            throw new ArithmeticException("Count overflow has happened.");
                                        }
                                    }
                                }
                            }
                            completed = i;
                        }
                    } else {
                        completed = null;
                    }

                    HabitTask habit = task.habit;
                    habit.getClass();
                    // Checklist values count items, so the unit column shows the item_s string
                    // instead of the habit's own unit.
                    String hint = TypeResolver.resolve(habit) instanceof ChecklistHabitType
                            ? context.getString(R.string.item_s)
                            : task.habit.unit;

                    String value = task.getNote();

                    writeRow(context, id, name, actionId, type, typeParams, targetDate, completed, hint, value, gSubtasks);
                }
            }
            return;
        }
    }
}
