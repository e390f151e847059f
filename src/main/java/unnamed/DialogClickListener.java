/*
 * Handles clicks for a screen that owns dialogs, picking one of two actions by kind. Kind 0
 * replaces any open dialog with a new to-do-list input dialog and records it on the owner, so the
 * next click can dismiss it. Every other kind starts the owner's launcher with the type currently
 * selected on the host activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final DialogOwner owner;

    public DialogClickListener(DialogOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DialogOwner dialogOwner = this.owner;
        switch (i) {
            case 0:
                // The previous dialog is dismissed first so it is not left open behind the new
                // one; a null field means none was shown yet.
                Dialog dialog = dialogOwner.activeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Context requireContext = dialogOwner.requireContext();
                DialogResultCallback resultCallback = dialogOwner.config.value;
                TaskListType taskState = TaskListType.TODO_LIST;
                InputDialog inputDialog = new InputDialog(
                    requireContext,
                    resultCallback,
                    new ItemClickHandler(dialogOwner, 1),
                    taskState
                );
                dialogOwner.activeDialog = inputDialog;
                inputDialog.show();
                return;
            default:
                // The cast expects the host to be an ActivityNewRecurringActivity; any other host
                // throws ClassCastException here.
                dialogOwner.launcher.launch(((ActivityNewRecurringActivity) dialogOwner.getHostActivity()).selectedType);
                return;
        }
    }
}
