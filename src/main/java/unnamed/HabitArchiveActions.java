/*
 * Reacts to unarchive and delete actions on one habit row, reaching the row's HabitViewHolder2
 * through the wrapper's target field. Delete removes the stored habit through HabitHelpers, drops
 * it from the adapter and shows a toast. Unarchive only changes the list while tab 1 is selected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.habitnow.R;

public final class HabitArchiveActions implements ErrorCallback, ActionCallback {
    public final AppSettingsWrapper habitHolder;
    public final HabitTask habitItem;

    public HabitArchiveActions(AppSettingsWrapper callback, HabitTask task) {
        this.habitHolder = callback;
        this.habitItem = task;
    }

    @Override
    public void onUnarchive(int position) {
        // target must be a HabitViewHolder2, or this cast throws ClassCastException.
        HabitViewHolder2 holder = (HabitViewHolder2) this.habitHolder.target;
        HabitListAdapter adapter = holder.adapter;
        View view = holder.moreButton;
        // On any other tab the habit stays listed and no toast appears.
        if (adapter.tabSelected == 1) {
            HabitListAdapter.removeHabitById(adapter, this.habitItem.habitId);
            String unarchivedMessage = view.getContext().getString(R.string.toast_habit_unarchived);
            Toast.makeText(view.getContext(), unarchivedMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDelete() {
        HabitViewHolder2 holder = (HabitViewHolder2) this.habitHolder.target;
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        HabitTask activity = this.habitItem;
        // Stored data is deleted first, using the row's context, and only then is the habit
        // removed from the adapter by its id.
        HabitHelpers.deleteActivity(activity, context);
        HabitListAdapter.removeHabitById(holder.adapter, activity.habitId);
        String deletedMessage = holder.moreButton.getContext().getString(R.string.toast_habit_deleted);
        Toast.makeText(itemView.getContext(), deletedMessage, Toast.LENGTH_SHORT).show();
    }
}
