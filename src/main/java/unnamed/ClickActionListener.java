/*
 * Click handler shared by two dialogs and chosen by mode. Mode 0 turns a filter dialog's toggles
 * and checkboxes into one filter and hands it to the dialog's result callback. Mode 1 passes an
 * input dialog's text to a callback. Each constructor fixes the mode along with the owner,
 * argument and flag, and onClick casts the owner and argument back to the types that constructor
 * took. An invalid filter choice or an empty required input shows a short toast and leaves the
 * dialog open.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener owner;
    public final Object argument;
    /**
     * In mode 0 it decides whether a filter may be built; when it is false, the premium screen
     * opens instead. In mode 1 it decides whether an empty input is refused.
     */
    public final boolean flag;

    public ClickActionListener(InputDialog inputDialog, boolean z, InputCallback inputCallback) {
        this.mode = 1;
        this.owner = inputDialog;
        this.flag = z;
        this.argument = inputCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.argument;
        boolean z = this.flag;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        switch (i) {
            case 0:
                FilterSelectionDialog filterDialog = (FilterSelectionDialog) onCreateContextMenuListener;
                View view2 = (View) obj;
                if (z) {
                    // The by-type toggle takes precedence over the by-item toggle; with neither
                    // checked, filter stays null.
                    CompoundButton compoundButton = filterDialog.byTypeButton;
                    SelectionFilter filter = null;
                    if (compoundButton != null && compoundButton.isChecked()) {
                        CheckBox checkBox = (CheckBox) view2.findViewById(R.id.checkboxHabits);
                        CheckBox checkBox2 = (CheckBox) view2.findViewById(R.id.checkboxTasks);
                        CheckBox checkBox3 = (CheckBox) view2.findViewById(R.id.checkboxRecurringTasks);
                        // With no type box checked, no filter is made, which later shows the
                        // invalid-configuration toast.
                        if (checkBox.isChecked() || checkBox2.isChecked() || checkBox3.isChecked()) {
                            ArrayList arrayList = new ArrayList();
                            // Types are added as habits, then recurring tasks, then single tasks;
                            // checking habits and single tasks gives [HABITO, SINGLE_TASK].
                            if (checkBox.isChecked()) {
                                arrayList.add(TaskType.HABITO);
                            }
                            if (checkBox3.isChecked()) {
                                arrayList.add(TaskType.RECURRING_TASK);
                            }
                            if (checkBox2.isChecked()) {
                                arrayList.add(TaskType.SINGLE_TASK);
                            }
                            filter = new TaskTypesFilter(arrayList, filterDialog.startDate, filterDialog.endDate);
                        }
                    } else {
                        CompoundButton compoundButton2 = filterDialog.byItemButton;
                        if (compoundButton2 != null && compoundButton2.isChecked()) {
                            // The order is habit, then event, then type, so an item earlier in
                            // this chain hides any later one.
                            HabitTask habitTask = filterDialog.selectedHabit;
                            if (habitTask != null) {
                                filter = new HabitTaskFilter(habitTask, filterDialog.startDate, filterDialog.endDate);
                            } else {
                                DataEvent dataEvent = filterDialog.selectedEvent;
                                if (dataEvent != null) {
                                    filter = new DataEventFilter(dataEvent, filterDialog.startDate, filterDialog.endDate);
                                } else {
                                    TaskType taskType = filterDialog.selectedType;
                                    Calendar calendar = filterDialog.startDate;
                                    Calendar calendar2 = filterDialog.endDate;
                                    if (taskType != null) {
                                        filter = new TaskTypeFilter(taskType, calendar, calendar2);
                                    } else {
                                        // With nothing picked, the filter covers only the date
                                        // range.
                                        filter = new DateRangeFilter(calendar, calendar2);
                                    }
                                }
                            }
                        }
                    }
                    if (filter != null) {
                        filterDialog.onResult.invoke(filter);
                        // The result callback runs before the dialog closes.
                        filterDialog.closeDialog(false, false);
                    } else {
                        Context context = view2.getContext();
                        context.getClass();
                        // Toast duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, R.string.select_a_valid_configuration, 0).show();
                    }
                } else {
                    filterDialog.launchActivity(new Intent(filterDialog.requireHostContext(), ActivityPremium.class));
                }
                return;
            default:
                InputDialog inputDialog = (InputDialog) onCreateContextMenuListener;
                InputCallback inputCallback = (InputCallback) obj;
                String obj2 = inputDialog.input.getText().toString();
                // Only empty text is refused here; whitespace-only text passes as non-empty.
                if (z && obj2.isEmpty()) {
                    Context context2 = view.getContext();
                    context2.getClass();
                    Toast.makeText(context2, R.string.set_value, 0).show();
                    return;
                }
                // The callback gets the text before dismiss, so it runs while the dialog is still
                // showing.
                inputCallback.onInput(obj2);
                inputDialog.dismiss();
                return;
        }
    }

    public ClickActionListener(boolean z, FilterSelectionDialog filterDialog, View view) {
        this.mode = 0;
        this.flag = z;
        this.owner = filterDialog;
        this.argument = view;
    }
}
