/*
 * Routes clicks from a reminder dialog fragment to one of three actions chosen by the type code: 0
 * dismisses the fragment, 1 opens a task check dialog, and any other code opens a time dialog, but
 * only for a habit whose status is completed. Both dialog paths replace the fragment's
 * activeDialog and hide the fragment's own dialog before showing the new sheet.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int type;
    public final ReminderDialogFragment fragment;

    public ClickDispatcher3(ReminderDialogFragment fragment2, int type2) {
        this.type = type2;
        this.fragment = fragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ReminderDialogFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                fragment2.dismiss();
                return;
            case 1:
                // The previous sheet is dismissed before the field is overwritten; otherwise it
                // would stay on screen with no reference left to close it.
                ActionSheet actionSheet = fragment2.activeDialog;
                if (actionSheet != null) {
                    actionSheet.dismiss();
                }
                DelegatingCallback delegatingCallback = new DelegatingCallback(fragment2, 14);
                HabitWithDay simpleHabit = fragment2.selectedHabit;
                // These getClass calls throw NullPointerException early if the selected habit or
                // its task is null.
                simpleHabit.getClass();
                HabitTask habit = simpleHabit.habit;
                habit.getClass();
                CheckTaskDialog showTaskCheckDialog = new CheckTaskDialog(habit, delegatingCallback, null, simpleHabit, TaskDialogType.CHECK, 4);
                fragment2.activeDialog = showTaskCheckDialog;
                Dialog dialog = fragment2.dialog;
                if (dialog != null) {
                    dialog.hide();
                }
                showTaskCheckDialog.show(fragment2.requireActivity().getSupportFragmentManager(), "");
                return;
            default:
                ItemTimeListener listener = new ItemTimeListener(fragment2, 13);
                HabitWithDay simpleHabit2 = fragment2.selectedHabit;
                HabitTask habit2 = simpleHabit2.habit;
                habit2.getClass();
                AppSettings.instance.getClass();
                // A habit that is not completed falls through, and the click does nothing.
                if (HabitHelpers.getHabitStatus(habit2).isCompleted()) {
                    ActionSheet actionSheet2 = fragment2.activeDialog;
                    if (actionSheet2 != null) {
                        actionSheet2.dismiss();
                    }
                    ActionSheet showTaskTimeDialog = Preconditions.createTimeDialog(simpleHabit2, listener);
                    fragment2.activeDialog = showTaskTimeDialog;
                    // Only DialogHolder sheets get the dismiss listener; other sheet types are
                    // shown without one.
                    if (showTaskTimeDialog instanceof DialogHolder) {
                        DialogHolder dialogHolder = (DialogHolder) showTaskTimeDialog;
                        dialogHolder.dismissListener = new ReminderClickListener(fragment2, 1);
                    }
                    Dialog dialog2 = fragment2.dialog;
                    if (dialog2 != null) {
                        dialog2.hide();
                    }
                    showTaskTimeDialog.show(fragment2.requireActivity().getSupportFragmentManager(), "");
                    return;
                }
                return;
        }
    }
}
