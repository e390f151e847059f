/*
 * Click handler for one timer row, whose action code chooses the behavior. Action 0 asks to delete
 * the row's plan. Any other value hands the plan to the owner's pick callback and, when the owner
 * holds a conflicting plan, asks to overwrite. The plan is looked up by the holder's adapter
 * position in the owner's list, and the owner keeps a single dialog reference.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.habitnow.R;

import java.util.ArrayList;

public final class TimerActionClickListener implements View.OnClickListener {
    public final int action;

    public final TimerController owner;

    public final TimerViewHolder holder;

    public TimerActionClickListener(final TimerController owner, final TimerViewHolder holder, final int action) {
        this.action = action;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final Context context = this.holder.itemView.getContext();
                // The holder's adapter position must be a valid index into timerPlans, so the row
                // has to be bound when clicked.
                final PomodoroPlan pomodoroPlan = (PomodoroPlan) this.owner.timerPlans.get(this.holder.getAbsoluteAdapterPosition());
                final Dialog dialog = this.owner.dialog;
                // The previous dialog is dismissed before the new one replaces it in owner.dialog,
                // so at most one stays open.
                if (dialog != null) {
                    dialog.dismiss();
                }
                (this.owner.dialog = new AlertDialogBuilder(context, R.string.delete_timer, new TimerConfirmListener(this.owner, pomodoroPlan, context))).show();
                break;
            }
            default: {
                final UnaryCallback onActionClickListener = this.owner.pickCallback;
                final PomodoroPlan overwrittenTimer = this.owner.conflictingPlan;
                final ArrayList timerList = this.owner.timerPlans;
                if (onActionClickListener != null) {
                    final PomodoroPlan pomodoroPlan = (PomodoroPlan) timerList.get(this.holder.getAbsoluteAdapterPosition());
                    if (onActionClickListener != null) {
                        onActionClickListener.invoke(pomodoroPlan);
                        // onPicked runs only after the pick callback has received the plan.
                        this.owner.onPicked.invoke();
                    }
                }
                // Checked separately from the pick: with a conflicting plan set, an overwrite
                // confirmation opens for the clicked plan, even after the callback has run.
                if (overwrittenTimer != null) {
                    final Context context = this.holder.itemView.getContext();
                    final PomodoroPlan pomodoroPlan = (PomodoroPlan) timerList.get(this.holder.getAbsoluteAdapterPosition());
                    final Dialog dialog = this.owner.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    (this.owner.dialog = new AlertDialogBuilder(context, R.string.overwrite_timer, R.string.overwrite, new TimerConfirmListener(pomodoroPlan, this.owner, context))).show();
                    break;
                }
                break;
            }
        }
    }
}
