/*
 * Dialog without a title and with a transparent window background, offering two buttons that each
 * have their own click handler. The dialog keeps the habit task and presenter, and its dismiss
 * also closes any date picker it holds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;

import com.habitnow.R;

public final class UnarchiveDialog extends Dialog {
    public DatePickerDialog datePicker;
    public final ArchivePresenter presenter;
    /**
     * These listeners are built during field initialisation, before the constructor body runs, and
     * each receives this dialog.
     */
    public final ContextHolder cancelListener = new ContextHolder(this, 15);
    public final DatePickListener pickListener = new DatePickListener(this, 0);
    public final HabitTask model;

    public UnarchiveDialog(Context context, HabitTask habitTask, ArchivePresenter presenter) {
        super(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_desarchivar);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.model = habitTask;
        this.presenter = presenter;
        findViewById(R.id.buttonNoObjetivo).setOnClickListener(new HabitClickHandler(this, context, habitTask, 13));
        findViewById(R.id.buttonSiObjetivo).setOnClickListener(new StartClickListener(this, 12));
    }

    /**
     * When datePicker has been set, it is dismissed together with this dialog.
     */
    public final void dismiss() {
        super.dismiss();
        DatePickerDialog datePickerDialog = this.datePicker;
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
    }
}
