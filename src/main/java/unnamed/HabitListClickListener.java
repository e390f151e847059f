/*
 * Handles clicks for several lists and dialogs through one class. type chooses the behaviour,
 * target is cast to a different class for each type, and position gives the clicked row or index.
 * The behaviours are: open habit details, pick a dialog choice, toggle a reminder flag, forward an
 * item click, show a medal dialog, report a filter choice, load eight more habits around the shown
 * day, or uncheck a selection row.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class HabitListClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    public HabitListClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // prepareView on the event runs before the habit is read from it.
                Event event = (Event) obj;
                event.prepareView();
                Habit habit = event.habit;
                if (habit.getHabitType().hasDetails) {
                    // Only habits whose type has details open a screen. For types other than
                    // HABITO, position 1 is ignored. The position is passed on as the starting
                    // fragment.
                    if (habit.getHabitType() != HabitType.HABITO && i == 1) {
                        return;
                    }
                    Intent intent = new Intent(view.getContext(), ActivityHabitDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ID_HABITO", habit.habitId);
                    bundle.putInt("INICIAL_FRAGMENT", i);
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                    return;
                }
                return;
            case 1:
                ChoiceData choiceData = (ChoiceData) obj;
                ChoiceDialog choiceDialog = choiceData.dialog;
                String[] items = choiceData.items;
                // Empty labels cannot be selected. The dialog closes either way.
                if (!items[i].isEmpty()) {
                    choiceDialog.selectedIndex = i;
                    choiceData.listener.onItemSelected(i, items[i]);
                }
                choiceDialog.dismiss();
                return;
            case 2:
                ReminderState reminderState = (ReminderState) obj;
                boolean[] selected = reminderState.selected;
                // XOR with true flips the flag. The background and text color are then set to
                // match the new state.
                selected[i] ^= true;
                view.setBackground(reminderState.getContext()
                        .getDrawable(selected[i] ? R.drawable.selectable_ambient_multistate
                        : R.drawable.selectable_grey_multistate));
                ((TextView) view).setTextColor(selected[i] ? reminderState.selectedColor : reminderState.defaultColor);
                return;
            // Forwards the position unchanged to the target's own item handler.
            case 3:
                ((ItemClickTarget) obj).onItemClick(i);
                return;
            case 4:
                MedalItemHolder medalItemHolder = (MedalItemHolder) obj;
                AwardsAdapter awardsAdapter = medalItemHolder.adapter;
                Dialog dialog = awardsAdapter.listener;
                // Any medal dialog that is already open is dismissed. The new dialog for medals[i]
                // is then stored in the adapter, so only one is kept.
                if (dialog != null) {
                    dialog.dismiss();
                }
                awardsAdapter.listener = new MedalDialog(medalItemHolder.view.getContext(), awardsAdapter.user, (Medal) awardsAdapter.medals.get(i));
                awardsAdapter.listener.show();
                return;
            case 5:
                FilterScheduleAdapter filterScheduleAdapter = (FilterScheduleAdapter) obj;
                // Positions past the end of items are ignored and nothing is reported.
                if (filterScheduleAdapter.items.size() > i) {
                    ((DialogActionHandler) filterScheduleAdapter.selectionListener).invoke(filterScheduleAdapter.items.get(i));
                    return;
                }
                return;
            case 6:
                LoadState loadState = (LoadState) obj;
                // Both directions request 8 more habits. The offset is the number already loaded
                // minus those counted as outside the shown day.
                AdapterContext adapterContext = loadState.context;
                ArrayList arrayList = loadState.habits;
                boolean z = loadState.forward;
                MainActivity activity = loadState.activity;
                Calendar calendar = loadState.calendar;
                int count = 0;
                List list;
                if (z) {
                    HabitRepository repository = adapterContext.getRepository();
                    int loadedCount = loadState.habits.size();
                    ArrayList habits = loadState.habits;
                    if (habits == null || !habits.isEmpty()) {
                        int habitCount = habits.size();
                        int j = 0;
                        while (j < habitCount) {
                            Object item = habits.get(j);
                            j++;
                            Habit listedHabit = (Habit) item;
                            // habits that start after the shown day are not part of the loaded offset
                            if (CalendarUtils.compareVersions(CalendarUtils.toKey(loadState.calendar), listedHabit.startDate) == -1 && ++count < 0) {
                                // ++count can go below zero only when it wraps past
                                // Integer.MAX_VALUE, so the exception marks an overflow.
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // With 10 habits loaded and 2 starting after the shown day, the offset is 8.
                    list = HabitLoader.loadForward(activity, calendar, repository, loadedCount - count, 8);
                } else {
                    HabitRepository repository = adapterContext.getRepository();
                    int loadedCount = loadState.habits.size();
                    ArrayList habits = loadState.habits;
                    if (habits == null || !habits.isEmpty()) {
                        int habitCount = habits.size();
                        int j = 0;
                        while (j < habitCount) {
                            Object item = habits.get(j);
                            j++;
                            Habit listedHabit = (Habit) item;
                            // Going backward, the count covers habits for which the comparison
                            // returns 1, the opposite of the forward case.
                            if (CalendarUtils.compareVersions(CalendarUtils.toKey(loadState.calendar), listedHabit.startDate) == 1 && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    list = HabitLoader.loadBackward(activity, calendar, repository, loadedCount - count, 8);
                }
                // New habits are appended to the list the state already holds. The state is then
                // refreshed and the clicked row is marked as updated.
                arrayList.addAll(list);
                loadState.refreshState();
                loadState.notifyItemLoaded(i);
                int newSize = list.size();
                // Insert notification starts right after the clicked row and is given the number
                // of newly loaded habits.
                loadState.observable.notifyInserted(i + 1, newSize);
                return;
            default:
                ((SelectionHolder) obj).selection.setItemChecked(i, false);
                return;
        }
    }
}
