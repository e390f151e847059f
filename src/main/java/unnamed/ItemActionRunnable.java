/*
 * Runs one of two actions for a habit row, chosen by constructor argument order: (item, holder)
 * sets mode 1 and (holder, item) sets mode 0. Mode 1 opens ActivityEditTask with the habit id
 * under idTask when parentKind is 1, and otherwise the habit details screen. Mode 0 opens an
 * InputDialog seeded with the habit's position.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pritedor.now.apps.presentation.activities.editTaskActivity.ActivityEditTask;
import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.ActivityHabitDetails;

public final class ItemActionRunnable implements Runnable {
    public final TaskViewHolder2 host;
    public final HabitWithDay item;
    public final int mode;

    public ItemActionRunnable(HabitWithDay habitWithDay, TaskViewHolder2 taskViewHolder2) {
        this.mode = 1;
        this.item = habitWithDay;
        this.host = taskViewHolder2;
    }

    @Override
    public final void run() {
        HabitTask habit = this.item.habit;
        int i = this.mode;
        TaskViewHolder2 host = this.host;
        if (i != 0) {
            if (this.item.habit.parentKind == 1) {
                Context context = host.itemView.getContext();
                HabitTask task = this.item.habit;
                int i2 = ActivityEditTask.requestCode;
                Intent intent = new Intent(context, (Class<?>) ActivityEditTask.class);
                Bundle bundle = new Bundle();
                bundle.putInt("idTask", task.habitId);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            }
            Context context2 = host.itemView.getContext();
            ActivityHabitDetails.start(this.item.habit, context2);
            return;
        }
        // The adapter keeps a single dialog field, so the previous dialog is dismissed before the
        // new one replaces it and two never stay open from this path.
        View view = host.itemView;
        Dialog dialog = host.adapter.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        host.adapter.dialog = new InputDialog(view.getContext(), habit.position, new MultiActionHandler(host, habit, view, 9), DialogKind.TODO_LIST);
        host.adapter.dialog.show();
    }

    public ItemActionRunnable(TaskViewHolder2 taskViewHolder2, HabitWithDay habitWithDay) {
        this.mode = 0;
        this.host = taskViewHolder2;
        this.item = habitWithDay;
    }
}
