/*
 * Forwards a dismiss event to the ActionSheet owner. It passes the owner's own dialog field rather
 * than the received DialogInterface, and does nothing while that field is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener
        implements DialogInterface.OnDismissListener {

    public final ActionSheet owner;

    public DialogDismissListener(ActionSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        ActionSheet owner = this.owner;
        Dialog dialog = owner.dialog;
        if (dialog != null) {
            owner.onDismiss(dialog);
        }
    }
}
