/*
 * Updates a habit's end-date state when a switch is toggled, with mode choosing which screen owns
 * the habit. Mode 0 treats target as an ActivityNewTask: checked makes its habit pending with no
 * end date, and unchecked clears pending and sets a default end date. Any other mode treats target
 * as an EndDateDialog and shows or hides its end-date view.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.pritedor.now.apps.presentation.activities.newTaskActivity.ActivityNewTask;

import java.util.Calendar;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                ActivityNewTask activityNewTask = (ActivityNewTask) obj;
                HabitTask habitTask = activityNewTask.habit;
                if (isChecked) {
                    habitTask.pending = true;
                    habitTask.endDate = "";
                    return;
                } else {
                    habitTask.pending = false;
                    habitTask.endDate = CalendarUtils.toKey(activityNewTask.defaultEndDate());
                    return;
                }
            default:
                EndDateDialog endDateDialog = (EndDateDialog) obj;
                View view = endDateDialog.endDateView;
                if (isChecked) {
                    view.setVisibility(0);
                    // Cloned so that adding 59 days leaves baseDate unchanged; field 5 is
                    // Calendar.DAY_OF_MONTH.
                    endDateDialog.selectedDate = (Calendar) endDateDialog.baseDate.clone();
                    endDateDialog.selectedDate.add(5, 59);
                    endDateDialog.refreshEndDate();
                    endDateDialog.refreshViews();
                    return;
                }
                // Unchecking hides the view with GONE and empties the habit's end date;
                // selectedDate keeps its last value.
                view.setVisibility(8);
                endDateDialog.habit.endDate = "";
                return;
        }
    }
}
