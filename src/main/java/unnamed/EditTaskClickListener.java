/*
 * Handles clicks on the edit-task screen by opening one of two dialogs for the activity's habit,
 * with mode choosing which. Mode 0 replaces any open activity.dialog with an InputDialog for the
 * habit's note. Any other mode replaces activity.popupDialog with a CheckTaskDialog of type
 * MANAGE. Both store the new dialog on the activity, so the next click can close it before opening
 * another.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.strings.eKfirwH;
import com.pritedor.now.apps.presentation.activities.editTaskActivity.ActivityEditTask;
import com.habitnow.R;

public final class EditTaskClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityEditTask activity;
    public final TextView view;

    public EditTaskClickListener(ActivityEditTask activityEditTask, TextView textView, int mode) {
        this.mode = mode;
        this.activity = activityEditTask;
        this.view = textView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TextView textView = this.view;
        ActivityEditTask activityEditTask = this.activity;
        switch (mode) {
            case 0:
                Dialog dialog = activityEditTask.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The input starts from the current habit.note, and the clicked TextView is handed
                // to the ListDialogCallback.
                InputDialog inputDialog = new InputDialog(activityEditTask, activityEditTask.getString(R.string.note), activityEditTask.habit.note, new ListDialogCallback(2, activityEditTask, textView));
                activityEditTask.dialog = inputDialog;
                inputDialog.show();
                return;
            default:
                PopupDialog popupDialog = activityEditTask.popupDialog;
                if (popupDialog != null) {
                    // Any earlier popup goes through b0 before its reference is overwritten.
                    popupDialog.b0();
                }
                HabitTask habitTask = activityEditTask.habit;
                Clock callback = new Clock(activityEditTask, textView, 3, false);
                activityEditTask.popupDialog = new CheckTaskDialog(habitTask, callback, null, null, TaskDialogType.MANAGE, 12);
                activityEditTask.popupDialog.g0(activityEditTask.r(), eKfirwH.OqPXNm);
                return;
        }
    }
}
