/*
 * Builds a statistics card that lists a habit's one-time goals, each with the date it was
 * completed. When the query is enabled, the constructor loads the habit's ONE_TIME goals through
 * the goal DAO inside a transaction. For each qualifying goal, a second transaction runs a stats
 * query over the goal's start-to-end dates and parses the returned string into a Calendar. The
 * card calls show() only when at least one item was collected. fillRows later turns each item into
 * a row holding the goal title and the formatted completion date, or a dash when there is none.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.LinearLayout;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class AchievedGoalsCard extends StatsCard {
    /**
     * SingleTimeSummaryItem entries built once in the constructor; the list is empty when the
     * query is disabled, and fillRows only reads it.
     */
    public final ArrayList items;

    public AchievedGoalsCard(Context context, RecordQuery input, LinearLayout linearLayout) {
        super(context, input, linearLayout);
        ArrayList list;
        if (input.enabled) {
            GoalDao dao = AppDatabase.getInstance(context).goalDao();
            Habit h = input.habit;
            RoomDatabaseHandle database = (RoomDatabaseHandle) dao.database;
            int val = HabitRef.ONE_TIME.value;
            List<GoalEntity> dbGoals = (List<GoalEntity>) TransactionRunner.perform(
                    database,
                    false,
                    true,
                    new HabitGoalsQuery(dao, h.getId(), val)
            );
            ArrayList<SingleTimeSummaryItem> results = new ArrayList<>();
            int i = 0;
            for (GoalEntity goal : dbGoals) {
                addItem :
                {
                    // A negative counter can only come from int overflow, so the loop stops with
                    // an exception instead of continuing with a wrong position.
                    if (i < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    // Breaking out of the labeled block skips the item, but i++ still runs, so
                    // every goal takes a position. For example, if goal 3 has a null target, it
                    // uses position 2 without being added, and positions 30 and above are iterated
                    // but never added.
                    if(i >= 30)
                        break addItem;
                    if (goal.target == null)
                    break addItem;

                    String progress;
                    Calendar calDeadline = goal.getStartCalendar();
                    Calendar calCompletedOn = goal.getEndCalendar(context);
                    // The result is a date string; a null or blank result means no completion
                    // date, which is stored as a null Calendar and shown later as "-".
                    progress = (String)TransactionRunner.perform(
                            database,
                            true,
                            false,
                            new HabitStatsQuery2(
                                    h.getId(),
                                    calDeadline.get(Calendar.YEAR),
                                    calDeadline.get(Calendar.MONTH),
                                    calDeadline.get(Calendar.DAY_OF_MONTH),
                                    calCompletedOn.get(Calendar.YEAR),
                                    calCompletedOn.get(Calendar.MONTH),
                                    calCompletedOn.get(Calendar.DAY_OF_MONTH),
                                    goal.type,
                                    goal.target,
                                    0
                            )
                    );
                    Calendar progressLabel;
                    if (progress == null || StringUtils.isBlank(progress)) {
                        progressLabel = null;
                    }
                    else {
                        progressLabel = CalendarUtils.parse(progress);
                    }
                    results.add(new SingleTimeSummaryItem(goal, progressLabel));
                }
                i++;
            }
            list = results;
        } else {
            list = new ArrayList();
        }
        items = list;
        // An empty card stays hidden.
        if (items.size() > 0) {
            show();
        }
    }

    @Override
    public final void fillRows() {
        Iterator iterator = items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            SingleTimeSummaryItem value = (SingleTimeSummaryItem) iterator.next();
            int i2 = i + 1;
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            SingleTimeSummaryItem value2 = (SingleTimeSummaryItem) value;
            // Only the first row gets the dynamic title colour.
            boolean dynamicTitleColor = i == 0;
            addRow(value2.goal.getTitle(context, habit.unit, CheckerFactory.createChecker(habit).isChecked())
                    , new SpannableStringBuilder((value2.completedOn == null) ? "-" : CalendarUtils.format(value2.completedOn))
                    , dynamicTitleColor);
            i = i2;
        }
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_dartboard;
    }

    @Override
    public final String getTitle() {
        String string = context.getString(R.string.achieved_goals);
        // getClass() throws NullPointerException if getString ever returned null, so the method
        // never returns null.
        string.getClass();
        return string;
    }

    @Override
    public final boolean isList() {
        return true;
    }

}
