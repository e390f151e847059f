/*
 * Supplies the dialog this fragment shows: a preset `dialog` if one was assigned, otherwise an
 * empty AlertDialog built on first use. Cancellation is passed on to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends ActionSheet
{
  public DialogInterface.OnCancelListener cancelListener;
  public android.app.Dialog dialog;
  public AlertDialog alertDialog;

  /** {@inheritDoc} */
  @Override
  public final Dialog onCreateDialog(final Bundle savedInstanceState) {
    // A preset dialog takes priority. Otherwise the AlertDialog is created once and reused on
    // later calls; creating it needs a non-null context.
    if (this.dialog == null) {
      this.showsDialog = false;
      if (this.alertDialog == null) {
        final Context context = getContext();
        Checks.requireNonNull(context);
        this.alertDialog = new AlertDialog.Builder(context).create();
      }
      return this.alertDialog;
    } else {
      return this.dialog;
    }
  }

  @Override
  public final void onCancel(final DialogInterface dialog) {
    if (this.cancelListener != null) {
      this.cancelListener.onCancel(dialog);
    }
  }
}
