/*
 * Opens the dialog chosen from an options dialog and then closes the options dialog. Each listener
 * fixes its option index at construction, so one instance serves one entry. onClick switches on
 * that index to choose an AlertDialogBuilder mode or a ReminderDialog, stores the new dialog in
 * the options dialog's fields and shows it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener {

    public final int option;
    public final OptionsDialog dialog;
    public final Context context;

    public DialogOptionClickListener(OptionsDialog optionsDialog, Context context2, int i) {
        this.option = i;
        this.dialog = optionsDialog;
        this.context = context2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        Context context2 = this.context;
        OptionsDialog optionsDialog = this.dialog;

        // Every branch runs in the same order: dismissCurrent is called before the field is
        // replaced, then the new dialog is shown, then the options dialog closes. Options 1 and 2
        // map to builder modes 2 and 1, not to their own index, and any index other than 0 to 2
        // opens the reminder dialog.
        switch (i) {
            case 0:
                optionsDialog.dismissCurrent();
                optionsDialog.currentBuilder = new AlertDialogBuilder(context2, 0);
                optionsDialog.currentBuilder.show();
                optionsDialog.dismiss();
                break;
            case 1:
                optionsDialog.dismissCurrent();
                optionsDialog.currentBuilder = new AlertDialogBuilder(context2, 2);
                optionsDialog.currentBuilder.show();
                optionsDialog.dismiss();
                break;
            case 2:
                optionsDialog.dismissCurrent();
                optionsDialog.currentBuilder = new AlertDialogBuilder(context2, 1);
                optionsDialog.currentBuilder.show();
                optionsDialog.dismiss();
                break;
            default:
                optionsDialog.dismissCurrent();
                optionsDialog.reminderDialog = new ReminderDialog(context2);
                optionsDialog.reminderDialog.show();
                optionsDialog.dismiss();
                break;
        }
    }
}
