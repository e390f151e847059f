/*
 * Handles the two buttons of a confirmation dialog: kind 0 marks it confirmed, dismisses it and
 * runs onConfirm, while any other kind dismisses it and runs onCancel.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
  public final int kind;
  public final ConfirmationDialog dialog;

  public DialogClickListener2(ConfirmationDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    ConfirmationDialog dialog = this.dialog;
    switch (kind) {
      case 0:
        // The flag is set before dismiss() and the callback run.
        dialog.confirmed = true;
        dialog.dismiss();
        dialog.onConfirm.invoke();
        return;
      default:
        dialog.dismiss();
        dialog.onCancel.invoke();
        return;
    }
  }
}
