/*
 * Dismiss listener whose action depends on kind. Kind 0 dismisses a ClosableDialog target when one
 * is set; any other kind shows the pending dialog held by a DialogOwner target.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissHandler
        implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object target;

    public DismissHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                if (target != null) {
                    ((ClosableDialog) target).dismiss();
                }
                break;
            // Here target must be a non-null DialogOwner whose holder's pendingDialog is a
            // QueuedDialog, or a cast fails.
            default:
                ((QueuedDialog) ((DialogOwner) target).holder.pendingDialog).show();
                break;
        }
    }
}
