/*
 * Handles a tap on a habit row. It first gives optional haptic feedback, then picks one of three
 * paths from the habit's repeatCount and its completion checker: open a check dialog, open an
 * options sheet, or record a time and toggle completion in place. The dialog and the sheet are
 * kept in the adapter's filterState and sortOrder fields, and any earlier one is dismissed before
 * a new one is shown, so the adapter holds at most one of each.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.Calendar;

public final class HapticClickListener implements View.OnClickListener {
    public final HabitViewHolder2 fragment;
    public final HabitWithDay item;
    public final Habit habit;

    public HapticClickListener(HabitViewHolder2 fragment, HabitWithDay item) {
        this.fragment = fragment;
        this.item = item;
        this.habit = item.habit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HabitViewHolder2 holder = this.fragment;
        HabitListAdapter adapter = holder.adapter;
        // Calling getClass fails fast with NullPointerException if no view was passed.
        view.getClass();

        // Give haptic feedback only when the user has vibration enabled
        try {
            // The preference defaults to true, so vibration stays on unless the user has switched
            // it off.
            view.setHapticFeedbackEnabled(CloseableUtils.getPreferences(view.getContext()).getBoolean("com.habitnow.touch.vibrate.enabled", true));
            if (view.isHapticFeedbackEnabled()) {
                view.performHapticFeedback(1);
            }
        } catch (Exception e) {
            Log.e("com.habitnow.debug", "Haptic feedback failed", e);
        }

        Habit habit = this.habit;
        // Habits with repeatCount 4 get a check dialog instead of being toggled directly.
        if (habit.repeatCount == 4) {
            PopupDialog previousDialog = adapter.filterState;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }

            ItemTimeListener checkListener = holder.checkClickListener;
            HabitWithDay item = this.item;
            item.getClass();
            checkListener.getClass();
            Habit itemHabit = item.habit;
            itemHabit.getClass();
            // The new dialog is stored before it is shown, so the next click can find and dismiss
            // it.
            adapter.filterState = new CheckTaskDialog(itemHabit, checkListener, null, item, TaskDialogType.CHECK, 4);
            adapter.filterState.show(adapter.activity.getSupportFragmentManager(), "");
        } else {
            AppSettings.settings.getClass();
            // Habits the checker reports as complete open the options sheet rather than changing
            // state.
            if (HabitHelpers.createChecker(habit).isComplete()) {
                ActionSheet previousSheet = adapter.sortOrder;
                if (previousSheet != null) {
                    previousSheet.dismiss();
                }

                ItemLongClickListener longClickListener = holder.longClickListener;
                HabitWithDay item = this.item;
                adapter.sortOrder = HabitOptionsSheet.newInstance(item, longClickListener);
                adapter.sortOrder.show(adapter.activity.getSupportFragmentManager(), "");
            } else {
                Context context = view.getContext();
                // The calendar day comes from the item's day key, and the time is recorded on the
                // item before the holder refreshes, so the refresh sees the new time before
                // completion is toggled.
                Calendar day = CalendarUtils.parseCalendar(this.item.day.key);
                HabitWithDay item = this.item;
                item.setTime(context, day);
                holder.updateCompletion(item);
                HabitViewHolder2.toggleCompletion(holder, this.item);
            }
        }
    }
}
