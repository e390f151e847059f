/*
 * Routes a tap to one of three actions on a RecurringGoalFragment, chosen by the kind fixed at
 * construction. Kind 0 replaces the fragment's help sheet with a new HabitFragment in create mode.
 * That dialog is seeded with the habit's checker state, the typed unit text and the host
 * activity's goals. Kind 1 marks the goal-time view selected, closes any open progress dialog and
 * opens a DialogHolder for defining the goal time. Every other kind appends an empty subtask row.
 */
package unnamed;

import android.view.View;

import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Kind 0 and kind 1 have their own branches; any other value falls to the subtask branch.
     */
    public final int kind;
    public final RecurringGoalFragment host;

    public ClickDispatcher(RecurringGoalFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RecurringGoalFragment fragment = this.host;
        switch (i) {
            case 0:
                HabitFragment newGoalDialog = fragment.helpSheet;
                // The old sheet is dismissed before fragment.helpSheet is overwritten below;
                // otherwise it would stay on screen with no reference left to close it.
                if (newGoalDialog != null) {
                    newGoalDialog.dismissDialog();
                }
            
                HabitTask goalTask = fragment.habit;
                goalTask.getClass();
                AppSettings.INSTANCE.getClass();
                boolean isChecked = HabitHelpers.createChecker(goalTask).isChecked();
                String goalUnit = fragment.unitEditText.getText().toString();
                // The cast needs the host activity to be an ActivityNewRecurringActivity; any
                // other host throws ClassCastException here.
                SlotSet goals = ((ActivityNewRecurringActivity) fragment.requireHostActivity()).goals;
                // An ActionDispatcher of kind 17 on the same fragment becomes the new dialog's
                // callback.
                ActionDispatcher dispatcher = new ActionDispatcher(fragment, 17);
                EditMode mode = EditMode.CREATE;
                HabitFragment newGoalDialog2 = new HabitFragment(null, isChecked, goalUnit, goals, mode, dispatcher);
                fragment.helpSheet = newGoalDialog2;
                newGoalDialog2.showDialog(fragment.requireHostActivity().fragmentManager(), "com.habitnow.debug");
                return;
                
            case 1:
                fragment.goalTimeTextView.setSelected(true);
                ActionSheet optionsSheet = fragment.progressDialog;
                if (optionsSheet != null) {
                    optionsSheet.closeDialog(false, false);
                }
				// The GoalTimeAction is wrapped in a DispatchingFunction2 of kind 1 and passed as
				// the dialog's result callback.
				GoalTimeAction goalTimeAction = new GoalTimeAction(fragment, 0);
                TimeSpan goalTimeToEdit = fragment.goalTime;
                goalTimeToEdit.getClass();
				DialogHolder dialog = new DialogHolder(new DispatchingFunction2(goalTimeAction, 1), GoalDialogMode.DEFINE_GOAL, goalTimeToEdit, null, 0, 24);
                // The new dialog is stored so the next tap can close it first.
                fragment.progressDialog = dialog;
                dialog.showDialog(fragment.requireHostActivity().fragmentManager(), "");

                return;

            default:
                // Any kind other than 0 or 1 ends up here and adds a subtask row with empty text.
                fragment.addSubtaskView("", true);
        }
    }
}
