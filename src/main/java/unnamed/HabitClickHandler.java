/*
 * Dispatches a view click to one of several actions, chosen by the integer kind fixed at
 * construction, with the three untyped constructor arguments cast to whatever that action needs.
 * Kinds 0 to 16 each have their own branch, and any other value falls to the default branch. Many
 * branches first dismiss a dialog already stored on the owning screen, then store the new dialog
 * before showing it, so that slot never holds a stale open dialog. Other branches persist habit
 * data through DAOs inside TransactionRunner.execute, then refresh the views and notify listeners.
 * Callers must pass arguments in the order and of the types the chosen kind casts to, or onClick
 * throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.credentials.internal.vaI.UtprPcGkdIWx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsNotifications;
import com.pritedor.now.apps.widgets.widgetList.activities.ActivityWidgetConfiguration;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;

// Shared click listener; the kind passed to the constructor selects which action runs.
public final class HabitClickHandler implements View.OnClickListener {
    /**
     * Runtime types depend on kind; onClick casts them without checks, so a mismatch between kind
     * and arguments fails only when the view is clicked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in onClick; values 0 to 16 have their own cases and any other value runs
     * the default branch.
     */
    public final int kind;

    public HabitClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once; each branch then casts them to its own types.
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ActivityWidgetConfiguration activityWidgetConfiguration = (ActivityWidgetConfiguration) first;
                ArrayList arrayList = (ArrayList) second;
                TextView textView = (TextView) third;
                // Reads a static field of the activity; the value itself is not used
                int initMarker = ActivityWidgetConfiguration.INIT_MARKER;
                // The theme chooser opens only if widget customization is allowed for this
                // activity; otherwise the click does nothing.
                if (HabitUtils.isFeatureAllowed(ThemeFeature.CUSTOMIZE_WIDGET, activityWidgetConfiguration)) {
                    // The old dialog is dismissed before the new one replaces it, and the new one
                    // is stored before show so a later click can close it.
                    Dialog dialog = activityWidgetConfiguration.currentDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ListDialogCallback listDialogCallback = new ListDialogCallback(7, activityWidgetConfiguration, textView);
                    // The string list is copied into an array for the chooser; the text view goes
                    // to the kind 7 callback along with the activity.
                    ChoiceDialog choiceDialog = new ChoiceDialog(activityWidgetConfiguration, R.string.theme, (String[]) arrayList.toArray(new String[0]), listDialogCallback, 0);
                    activityWidgetConfiguration.currentDialog = choiceDialog;
                    choiceDialog.show();
                }
                return;
            case 1:
                ActivityWidgetConfiguration configurationActivity = (ActivityWidgetConfiguration) first;
                ActionHandler actionHandler = (ActionHandler) second;
                BoxedValue boxedValue = (BoxedValue) third;
                Dialog openDialog = configurationActivity.currentDialog;
                if (openDialog != null) {
                    openDialog.dismiss();
                }
                // The holder of kind 4 carries the action handler and the boxed value into the
                // options dialog, whose second argument is null.
                OptionsDialog2 optionsDialog = new OptionsDialog2(configurationActivity, null, new MultiPurposeHolder(4, actionHandler, boxedValue));
                configurationActivity.currentDialog = optionsDialog;
                optionsDialog.show();
                return;
            case 2:
                SettingsFragment settingsFragment = (SettingsFragment) first;
                View anchorView = (View) second;
                ListDialogCallback categoryCallback = (ListDialogCallback) third;
                Dialog shownDialog = settingsFragment.activeDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                // The input is prefilled with the category's current display name, resolved with
                // the anchor view's context.
                InputDialog inputDialog = new InputDialog(settingsFragment.requireContext(), settingsFragment.getString(R.string.categoria), settingsFragment.category.getDisplayName(anchorView.getContext()), categoryCallback);
                settingsFragment.activeDialog = inputDialog;
                inputDialog.show();
                return;
            case 3:
                CategoryFragment categoryFragment = (CategoryFragment) first;
                String[] activityNames = (String[]) second;
                MultiActionHandler selectionHandler = (MultiActionHandler) third;
                Dialog categoryDialog = categoryFragment.activeDialog;
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
                ChoiceDialog activitiesDialog = new ChoiceDialog(categoryFragment.requireContext(), R.string.activities, activityNames, selectionHandler, 0);
                categoryFragment.activeDialog = activitiesDialog;
                activitiesDialog.show();
                return;
            case 4:
                HabitFragment habitFragment = (HabitFragment) first;
                HabitViewHolder habitViewHolder = (HabitViewHolder) second;
                View editView = (View) third;
                SlotSet slotSet = habitFragment.slots;
                HabitTask habitTask = habitFragment.habit;
                HabitRef habitRef = habitViewHolder.habitRef;
                GoalEntity slot = slotSet.getSlot(habitRef);
                int refId = habitRef.id;
                // A missing slot and a slot with a null value are treated alike: the edit view is
                // clicked instead, so the normal editing path runs.
                if ((slot != null ? slot.value : null) == null) {
                    editView.callOnClick();
                } else if (habitFragment.mode == EditMode.EDIT && habitTask != null) {
                    SlotSet currentSlots = habitFragment.slots;
                    GoalEntity goalEntity = new GoalEntity(null, refId, 0, CalendarUtils.newCalendar());
                    Context fragmentContext = habitFragment.requireContext();
                    // Acts only as a null check; a null slot set throws NullPointerException here.
                    currentSlots.getClass();
                    MultiRoleHelper goalDao = AppDatabase.getInstance(fragmentContext).goalDao();
                    // Persists the goal through the goal DAO in a transaction, then mirrors it in
                    // the slot set.
                    TransactionRunner.execute((RoomDatabaseHandle) goalDao.target, false, true, new HabitWriteTask(goalDao, habitTask, goalEntity, habitRef, 2));
                    currentSlots.setSlot(habitRef, goalEntity);
                } else {
                    habitFragment.slots.setSlot(habitRef, new GoalEntity(null, refId, 0, CalendarUtils.newCalendar()));
                }
                // Reached by all three branches, so the row is redrawn and the whole slot set is
                // passed to the change callback even after the edit click.
                habitViewHolder.update();
                habitFragment.onSlotsChanged.invoke(habitFragment.slots);
                return;
            case 5:
                Dialog sourceDialog = (AlertDialogBuilder) first;
                ActivityRef activityRef = (ActivityRef) second;
                String backupContent = ((FileHeader) third).content;
                ActivityBackup activityBackup = (ActivityBackup) activityRef.owner;
                // The import confirmation opens only when the backup activity is at least STARTED
                // and the premium manager is not busy; the source dialog is dismissed either way.
                if (activityBackup.lifecycleRegistry.state.compareTo(LifecycleState.STARTED) >= 0 && !PremiumManager.getInstance().isBusy()) {
                    Dialog restoreDialog = activityBackup.restoreDialog;
                    if (restoreDialog != null) {
                        restoreDialog.dismiss();
                    }
                    // The backup content travels to the confirm callback inside the helper of kind
                    // 2.
                    activityBackup.restoreDialog = new AlertDialogBuilder((ActivityBackup) activityRef.owner, new MultiRoleHelper(2, activityRef, backupContent), R.string.dialogConfirmImport, R.string.yes, R.string.cancel);
                    activityBackup.restoreDialog.show();
                }
                sourceDialog.dismiss();
                return;
            case 6:
                ChecklistValidator checklistValidator = (ChecklistValidator) first;
                Dialog checklistDialog = (AlertDialogBuilder) second;
                Context toastContext = (Context) third;
                // The dialog closes only when the checklist is valid; otherwise a short toast
                // appears and the dialog stays open.
                if (checklistValidator.isValid()) {
                    checklistDialog.dismiss();
                } else {
                    Toast.makeText(toastContext, R.string.toast_cantidad_mayor_cero, 0).show();
                }
                return;
            case 7:
                HabitArchiveDialog habitArchiveDialog = (HabitArchiveDialog) first;
                HabitTask archivedHabit = (HabitTask) second;
                Context archiveContext = (Context) third;
                // The archive date is now when the habit has no end date or its end date is still
                // in the future; otherwise the past end date is used. Example: an end date three
                // days ago archives the habit as of that day.
                Calendar archiveDate = (!archivedHabit.hasEndDateValue() || CalendarUtils.parseCalendar(archivedHabit.endDate).after(Calendar.getInstance())) ? Calendar.getInstance() : CalendarUtils.parseCalendar(archivedHabit.endDate);
                AppDatabase archiveDatabase = AppDatabase.getInstance(archiveContext);
                ReminderDao reminderDao = archiveDatabase.reminderDao();
                // The archive write runs in a transaction on the reminder DAO's database before
                // the toast, dismissal and listener call.
                TransactionRunner.execute((AppDatabase_Impl) reminderDao.database, false, true, new ArchiveTask(reminderDao, archivedHabit, archiveDate, 1));
                Toast.makeText(habitArchiveDialog.getContext(), habitArchiveDialog.getContext().getString(R.string.toast_habit_archived), 0).show();
                habitArchiveDialog.dismiss();
                // The listener is told after dismissal, receiving 0 with the archived habit.
                habitArchiveDialog.listener.onHabitChanged(0, archivedHabit);
                return;
            case 8:
                Dialog premiumDialog = (AlertDialogBuilder) first;
                CompletionListener completionListener = (CompletionListener) second;
                Context premiumContext = (Context) third;
                // Without a completion listener the click opens the premium screen; with one, that
                // listener runs instead. The dialog is dismissed in both cases.
                if (completionListener == null) {
                    premiumContext.startActivity(new Intent(premiumContext, ActivityPremium.class));
                } else {
                    completionListener.onComplete();
                }
                premiumDialog.dismiss();
                return;
            case 9:
                ReminderState reminderState = (ReminderState) first;
                Context pickerContext = (Context) second;
                FragmentManagerHost fragmentManagerHost = (FragmentManagerHost) third;
                Calendar calendar = reminderState.time;
                ActionSheet actionSheet = reminderState.timePicker;
                // A picker left from an earlier click is dismissed before a new one replaces it in
                // the reminder state.
                if (actionSheet != null) {
                    actionSheet.dismissInternal(false, false);
                }
                boolean is24HourFormat = DateFormat.is24HourFormat(pickerContext.getApplicationContext());
                // The clock format follows the device's 24-hour setting.
                TimeModel timeModel = new TimeModel(is24HourFormat ? 1 : 0);
                timeModel.setMinute(0);
                timeModel.period = 0;
                timeModel.hour = 0;
                // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE. Period is 0 before noon and 1
                // from noon on; for 14:30 the model holds period 1, hour 14, minute 30.
                int hourOfDay = calendar.get(11);
                timeModel.period = hourOfDay < 12 ? 0 : 1;
                timeModel.hour = hourOfDay;
                timeModel.setMinute(calendar.get(12));
                MaterialTimePicker timePicker = new MaterialTimePicker();
                Bundle bundle = new Bundle();
                // The model and title travel in the arguments bundle; a zero for the button texts
                // and theme override means no override is applied.
                bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
                bundle.putInt("TIME_PICKER_TITLE_RES", R.string.reminder_time);
                bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                timePicker.setArguments(bundle);
                reminderState.timePicker = timePicker;
                ClickHandler clickHandler = new ClickHandler(reminderState, 8);
                // A ClickHandler of kind 8 bound to the reminder state is registered on the picker
                // before it is shown.
                timePicker.A0.add(clickHandler);
                reminderState.timePicker.show(fragmentManagerHost, "TIMEPICKER");
                return;
            case 10:
                Dialog snoozeDialog = (AlertDialogBuilder) first;
                NumberPicker numberPicker = (NumberPicker) second;
                SnoozeState snoozeState = (SnoozeState) third;
                int value = numberPicker.getValue();
                // Only values 1 to 61 are saved; 0 or anything larger leaves the setting
                // unchanged, though the dialog still closes. Example: picking 15 stores 15, sets
                // the field and refreshes the snooze text.
                if (value > 0 && value <= 61) {
                    // The settings activity is reached through the snooze state's callback, which
                    // must be a ClickHandler targeting it.
                    ActivitySettingsNotifications activitySettingsNotifications = (ActivitySettingsNotifications) ((ClickHandler) snoozeState.callback).target;
                    // apply writes the preference asynchronously, so the field is set directly and
                    // the text update reads the new value.
                    activitySettingsNotifications.preferences.edit().putInt("com.habitnow.snoozetime", value).apply();
                    activitySettingsNotifications.snoozeTime = value;
                    activitySettingsNotifications.updateSnoozeText();
                }
                snoozeDialog.dismiss();
                return;
            case 11:
                TimerDialogFragment timerDialogFragment = (TimerDialogFragment) first;
                RecyclerView recyclerView = (RecyclerView) second;
                View timerView = (View) third;
                Dialog timerDialog = timerDialogFragment.activeDialog;
                if (timerDialog != null) {
                    timerDialog.dismiss();
                }
                // The dialog is prefilled with the timer's current name; the fragment, timer view
                // and list go to the result handler, and the 4 and true are passed through to the
                // input dialog.
                InputDialog nameDialog = new InputDialog(recyclerView.getContext(), recyclerView.getContext().getString(R.string.timer_name), timerDialogFragment.timer.name, new MultiActionHandler(timerDialogFragment, timerView, recyclerView), 4, true);
                timerDialogFragment.activeDialog = nameDialog;
                nameDialog.show();
                return;
            case 12:
                ReminderDialogFragment reminderDialogFragment = (ReminderDialogFragment) first;
                View clickedView = (View) second;
                ActionInvoker2 actionInvoker = (ActionInvoker2) third;
                Dialog existingDialog = reminderDialogFragment.activeDialog;
                TimerSummary timerSummary = reminderDialogFragment.summary;
                if (existingDialog != null) {
                    existingDialog.dismiss();
                }
                // The label starts as the formatted total duration, with seconds cast to int; for
                // a repeating habit (repeatMode not 0) it becomes "[date] duration", using the
                // day's date.
                String label = TimeFormatter.formatDuration((int) timerSummary.totalSeconds);
                HabitWithDay habitWithDay = timerSummary.timer;
                HabitTask timerHabit = habitWithDay.habit;
                if (timerHabit.repeatMode != 0) {
                    Calendar dayCalendar = CalendarUtils.parseCalendar(habitWithDay.day.date);
                    dayCalendar.getClass();
                    Context viewContext = clickedView.getContext();
                    viewContext.getClass();
                    label = QueryStrings.concat("[", ObjectUtils.formatDate(dayCalendar, viewContext, false), "] ", label);
                }
                // hideLabel overrides both forms with an empty label.
                if (reminderDialogFragment.hideLabel) {
                    label = "";
                }
                reminderDialogFragment.activeDialog = new ReminderPickerDialog(reminderDialogFragment.requireContext(), timerSummary.timer, new ReminderClickListener(reminderDialogFragment, 0), new DialogCallback(3, actionInvoker, reminderDialogFragment), label);
                // The host dialog is hidden, not dismissed, so it stays available while the picker
                // is open.
                Dialog hostDialog = reminderDialogFragment.dialog;
                if (hostDialog != null) {
                    hostDialog.hide();
                }
                // Read back from the field, which was assigned just above.
                InputDialog pickerDialog = reminderDialogFragment.activeDialog;
                if (pickerDialog != null) {
                    pickerDialog.show();
                }
                return;
            case 13:
                UnarchiveDialog unarchiveDialog = (UnarchiveDialog) first;
                Context scheduleContext = (Context) second;
                HabitTask restoredHabit = (HabitTask) third;
                ContextHolder contextHolder = unarchiveDialog.cancelListener;
                // These getClass calls are null checks; a null context, habit or cancel listener
                // throws before the try block.
                scheduleContext.getClass();
                restoredHabit.getClass();
                contextHolder.getClass();
                try {
                    HabitType habitType = restoredHabit.getHabitType();
                    // Only schedulable habit types are rescheduled; other types return without
                    // work.
                    if (habitType.schedulable) {
                        BackupSender.schedule(scheduleContext, contextHolder, restoredHabit, restoredHabit.scheduleType, restoredHabit.reminderText, restoredHabit.monthlyMode, restoredHabit.sortOrder, true, null);
                    }
                    return;
                } catch (Exception exception) {
                    String title = restoredHabit.getTitleOrEmpty();
                    ErrorReporter.report(UtprPcGkdIWx.ptahmNxFJyqRcFw, title, "com.habitnow.error");
                    return;
                }
            case 14:
                RowItem rowItem = (RowItem) first;
                ItemRow itemRow = (ItemRow) second;
                ItemWrapper itemWrapper = (ItemWrapper) third;
                // Disabled items ignore the click; otherwise the row dispatches the change before
                // the wrapper is invoked.
                if (!rowItem.disabled) {
                    itemRow.dispatchChange(rowItem);
                    itemWrapper.invoke();
                }
                return;
            case 15:
                NewHabitGoalFragment newHabitGoalFragment = (NewHabitGoalFragment) first;
                FrameLayout frameLayout = (FrameLayout) second;
                EditText editText = (EditText) third;
                // The subtask row is removed while more than one child remains; otherwise the row
                // stays and only its text is cleared.
                if (newHabitGoalFragment.subtasksContainer.getChildCount() > 1) {
                    newHabitGoalFragment.subtasksContainer.removeView(frameLayout);
                } else {
                    editText.setText("");
                }
                return;
            case 16:
                HabitCheckAdapter habitCheckAdapter = (HabitCheckAdapter) first;
                SubtaskWithDay subtaskWithDay = (SubtaskWithDay) second;
                SubtaskDayEntity subtaskDayEntity = subtaskWithDay.state;
                CheckViewHolder checkViewHolder = (CheckViewHolder) third;
                // Null check on the clicked view, which the haptic code below uses.
                view.getClass();
                boolean showCompleted = habitCheckAdapter.showCompleted;
                HabitWithDay habitDay = habitCheckAdapter.habitDay;
                // Acts when completed items are shown or the subtask is still unchecked; a checked
                // subtask in a list that hides completed ones ignores the click.
                if (showCompleted || !subtaskDayEntity.checked) {
                    try {
                        // Haptics follow the vibrate preference, which defaults to on; a failure
                        // is logged and the toggle still goes ahead.
                        view.setHapticFeedbackEnabled(CloseableUtils.getPreferences(view.getContext()).getBoolean("com.habitnow.touch.vibrate.enabled", true));
                        if (view.isHapticFeedbackEnabled()) {
                            view.performHapticFeedback(1);
                        }
                    } catch (Exception hapticError) {
                        Log.e("com.habitnow.debug", "Haptic feedback failed", hapticError);
                    }
                    Context holderContext = checkViewHolder.itemView.getContext();
                    holderContext.getClass();
                    // Database work needs the habit's day; without it only the icon and the list
                    // change below.
                    if (habitDay != null) {
                        AppDatabase subtaskDatabase = AppDatabase.getInstance(holderContext);
                        // Loads the day's subtasks, drops the entry matching this one, appends
                        // this object, then flips its checked flag, so the saved list carries the
                        // new state. Example: an unchecked subtask is saved as checked.
                        ArrayList subtasks = subtaskDatabase.checkDao().getSubtasks(habitDay, holderContext);
                        subtasks.getClass();
                        CollectionUtils2.removeMatching(subtasks, new ActionDispatcher(subtaskWithDay, 7));
                        subtasks.add(subtaskWithDay);
                        subtaskDayEntity.checked ^= true;
                        AppDatabase updateDatabase = AppDatabase.getInstance(holderContext);
                        CheckDao checkDao = updateDatabase.checkDao();
                        // The whole list is written in a transaction, then the habit's progress
                        // for the day is recalculated.
                        TransactionRunner.execute(checkDao.database, false, true, new CheckUpdateTask(checkDao, subtasks, 1));
                        AppDatabase progressDatabase = AppDatabase.getInstance(holderContext);
                        progressDatabase.checkDao().updateHabitProgress(habitDay, holderContext);
                    }
                    // The icon follows the flipped state.
                    checkViewHolder.checkIcon.setImageResource(subtaskDayEntity.checked ? R.drawable.ic_check : R.drawable.ic_unchecked);
                    HabitCheckAdapter holderAdapter = checkViewHolder.adapter;
                    // When completed items are hidden, a subtask that just became checked is
                    // removed from the adapter at its current index.
                    if (!holderAdapter.showCompleted && holderAdapter.items.contains(subtaskWithDay) && subtaskDayEntity.checked) {
                        holderAdapter.removeItem(holderAdapter.items.indexOf(subtaskWithDay));
                    }
                    HabitStatsUpdater habitStatsUpdater = habitCheckAdapter.statsUpdater;
                    // Null check on the habit day, whose habit the stats update needs.
                    habitDay.getClass();
                    HabitTask checkedHabit = habitDay.habit;
                    checkedHabit.getClass();
                    // Stats receive the adapter's item count after any removal above, so hiding a
                    // checked subtask lowers it by one.
                    habitStatsUpdater.update(checkedHabit, habitDay, habitCheckAdapter.items.size());
                    habitCheckAdapter.refresh();
                    return;
                }
                return;
            default:
                ActivityPickCallback activityPickCallback = (ActivityPickCallback) first;
                TimerMode timerMode = (TimerMode) second;
                AppStateHolder appStateHolder = (AppStateHolder) third;
                // The callback decides whether the picked mode is accepted; if it returns false
                // nothing changes.
                if (((Boolean) activityPickCallback.invoke(timerMode)).booleanValue()) {
                    ArrayList checkListeners = (ArrayList) appStateHolder.listeners;
                    int size = checkListeners.size();
                    int index = 0;
                    // Checks each listener whose mode equals the picked one and unchecks the rest,
                    // like a radio group.
                    while (index < size) {
                        Object element = checkListeners.get(index);
                        index++;
                        CheckListener checkListener = (CheckListener) element;
                        checkListener.setChecked(timerMode == checkListener.mode);
                    }
                    return;
                }
                return;
        }
    }
}
