/*
 * Routes clicks for many screens through one listener: the integer kind picks a branch, and the
 * two Object slots are cast to whatever that branch needs. The constructor only stores kind and
 * the two payloads, and onClick reads them back and switches. Kinds 0 to 28 each have their own
 * case, and any other value falls to the default case, which forwards a DataEvent. Several
 * branches keep at most one dialog open per owner: they dismiss the dialog stored in a fragment
 * field, build a new one, store it back and show it. Other branches pass a confirm or cancel to a
 * callback and then close their dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettings;
import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsTodoList;
import com.pritedor.now.apps.presentation.activities.timerActivity.ActivityTimer;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Each instance is bound at creation to one kind and two payloads, so a caller must pass payload
 * types that match the casts in that kind's case, or onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 28 reach the default case.
     */
    public final int kind;
    /**
     * First payload, usually the screen, dialog or adapter that owns the action.
     */
    public final Object first;
    /**
     * Second payload, usually the view, callback or value that the action works on.
     */
    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Every case ends with return, so no branch falls through into the next.
        switch (kind) {
            case 0: {
                ActivitySettings activity = (ActivitySettings) first;
                Intent intent = (Intent) second;
                int i = ActivitySettings.CLASS_ID;
                try {
                    // The activity is started only when at least one activity resolves the intent
                    // with the default category; if none does, the click does nothing and no
                    // message is shown.
                    List list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (list.size() > 0) {
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any failure while resolving or starting is only logged, so the settings
                    // screen stays open.
                    Log.e("com.habitnow.error", "Error when initializing settings");
                }
                return;
            }
            case 1: {
                ActivitySettingsTodoList settings = (ActivitySettingsTodoList) first;
                String[] daysArray = (String[]) second;
                final int i2 = ActivitySettingsTodoList.CLASS_ID;
                AlertDialog.Builder dialog = new AlertDialog.Builder(settings);
                // The listener receives the index the user taps within daysArray, so the array
                // order is the order the choice is read in.
                dialog.setTitle(com.habitnow.R.string.setting_first_day_of_week).setItems(daysArray, new FirstDayClickListener(settings));
                AlertDialog create = dialog.create();
                create.show();
                return;
            }
            case 2: {
                ActivityTimer timer = (ActivityTimer) first;
                View it = (View) second;
                int i3 = ActivityTimer.MODE_DEFAULT;
                // The timer screen shows its dialog with an ActionHandler of kind 5 that carries
                // the clicked view and the timer.
                timer.showActivityDialog(new ActionHandler(5, it, timer));
                return;
            }
            case 3: {
                DatePickerDialog picker = (DatePickerDialog) first;
                TextView day = (TextView) second;
                // Days outside the shown month are drawn faded and ignored
                if (day.getAlpha() == 1.0f) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the day number
                    // is parsed from the cell text, so the cell must hold digits only.
                    calendar.set(1, picker.year);
                    calendar.set(2, picker.month);
                    calendar.set(5, Integer.parseInt(day.getText().toString()));
                    // If the controller or its adapter is missing, the calendar is not updated,
                    // but picker.b0() still runs.
                    l10 controller = ((CalendarFragment) picker.host.target).calendarController;
                    if (controller != null) {
                        CalendarAdapter adapter = (CalendarAdapter) controller.a;
                        if (adapter != null) {
                            // The adapter takes the new date before its days are rebuilt, so
                            // updateDays works from the chosen day.
                            adapter.date = calendar;
                            adapter.updateDays();
                            adapter.d();
                            adapter.scrollToSelected(80, true);
                        }
                    }
                    picker.b0();
                }
                return;
            }
            case 4: {
                SettingsFragment fragment = (SettingsFragment) first;
                ColorSelector selector = (ColorSelector) second;
                // Closing the earlier style dialog first keeps a second copy from stacking on
                // screen when the button is tapped twice.
                Dialog previousDialog = fragment.styleDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(fragment.V(), 8, (byte) 0);
                ListDialogCallback callback = new ListDialogCallback(11, alertDialog, selector);
                TimeFormatter.applyLayout(alertDialog, com.habitnow.R.layout.dialog_seleccion_estilo_categoria);
                ((TextView) alertDialog.findViewById(com.habitnow.R.id.titleStyleCategory)).setText(com.habitnow.R.string.cat_color);
                RecyclerView colorsList = (RecyclerView) alertDialog.findViewById(com.habitnow.R.id.recyclerViewIcons);
                // The colour choices are laid out four per row.
                GridLayoutManager layoutManager = new GridLayoutManager(colorsList.getContext(), 4);
                HabitListAdapter recyclerListAdapterSelectorColor = new HabitListAdapter(callback);
                colorsList.setLayoutManager(layoutManager);
                colorsList.setAdapter(recyclerListAdapterSelectorColor);
                // The dismiss button gets a StartClickListener of kind 5 bound to this dialog.
                alertDialog.findViewById(com.habitnow.R.id.buttonDismiss).setOnClickListener(new StartClickListener(alertDialog, 5));
                // The reference is stored before show so the next click can dismiss this dialog.
                fragment.styleDialog = alertDialog;
                alertDialog.show();
                return;
            }
            case 5: {
                SettingsFragment fragment = (SettingsFragment) first;
                ColorSelector selector = (ColorSelector) second;
                // Same single-dialog rule as the style picker, using the separate categoryDialog
                // field.
                Dialog previousDialog = fragment.categoryDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                AlertDialogBuilder dialog = new AlertDialogBuilder(fragment.V(), selector);
                fragment.categoryDialog = dialog;
                dialog.show();
                return;
            }
            case 6: {
                CategoryFragment fragment = (CategoryFragment) first;
                ActionInvoker parentView = (ActionInvoker) second;
                Dialog previousDialog = fragment.filterDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                // The callback gets the fragment, the parent view and the clicked view, and the
                // dialog opens with the fragment's current selection.
                FilterCallback categoryInputCallback = new FilterCallback(fragment, parentView, view, 1);
                CategorySelectionDialog categorySelectionDialog = new CategorySelectionDialog(fragment.V(), FilterDialogMode.FILTER_LIST_CREATION, categoryInputCallback, fragment.state.selection);
                fragment.filterDialog = categorySelectionDialog;
                categorySelectionDialog.show();
                return;
            }
            case 7: {
                CategoryFragment fragment = (CategoryFragment) first;
                TextView it5 = (TextView) second;
                Dialog previousDialog = fragment.filterDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                // The input starts with the new-list string when i13.r0 returns true for the
                // stored name, and with the stored name otherwise; the result goes to a
                // ListDialogCallback of kind 9 with the fragment and the text view.
                InputDialog dialogCallback = new InputDialog(fragment.V(), fragment.V().getString(com.habitnow.R.string.filter_list), i13.r0(fragment.state.name) ? fragment.V().getString(com.habitnow.R.string.new_list) : fragment.state.name, new ListDialogCallback(9, fragment, it5));
                fragment.filterDialog = dialogCallback;
                dialogCallback.show();
                return;
            }
            case 8: {
                ReminderDialog reminderDialog = (ReminderDialog) first;
                ReminderListener listener = (ReminderListener) second;
                // The listener is confirmed before the dialog closes, so it runs while the dialog
                // still exists.
                listener.confirm();
                reminderDialog.dismiss();
                return;
            }
            case 9: {
                AlertDialogBuilder dialog = (AlertDialogBuilder) first;
                ErrorCallback callback = (ErrorCallback) second;
                callback.onConfirm();
                dialog.dismiss();
                return;
            }
            case 10: {
                SelectionTextBinder binder = (SelectionTextBinder) first;
                ActionHandler onGoalChanged = (ActionHandler) second;
                HabitRef habitRef = binder.habitRef;
                // In time mode the value comes from the time span in seconds; otherwise it is
                // parsed from the typed text.
                boolean z = binder.timeMode;
                GoalEntity goal = null;
                try {
                    Double doubleValue = null;
                    if (!z) {
                        EditText editText = binder.inputLayout.getEditText();
                        // Empty or non-numeric text makes parseDouble throw, and a missing
                        // EditText turns into the text "null", which also throws; the catch below
                        // turns both into the fallback goal.
                        doubleValue = Double.parseDouble(String.valueOf(editText != null ? editText.getText() : null));
                    } else {
                        TimeSpan timeSpan = binder.timeSpan;
                        // In time mode with no span set, doubleValue stays null, no goal is built
                        // and the fallback is used.
                        if (timeSpan != null) {
                            doubleValue = Double.valueOf(timeSpan.getSeconds());
                        }
                    }
                    if (doubleValue != null) {
                        double d = doubleValue.doubleValue();
                        // Typed values are capped at 100,000,000
                        if (!z && d > 1.0E8) {
                            d = 1.0E8;
                        }
                        int habitId = habitRef.id;
                        // The unit is the first Option whose code equals the adapter position of
                        // the shown unit text; ArrayAdapter.getPosition gives -1 for text not in
                        // the adapter, so such text matches only an option coded -1.
                        Option[] values = Option.values();
                        Option option = null;
                        int length = values.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                break;
                            } else {
                                Option candidate = values[index];
                                ArrayAdapter arrayAdapter = binder.unitsAdapter;
                                boolean z2 = false;
                                // With no units adapter no option can match, which leads to the
                                // exception below.
                                if (arrayAdapter != null && candidate.code == arrayAdapter.getPosition(binder.unitView.getText().toString())) {
                                    z2 = true;
                                }
                                if (z2) {
                                    option = candidate;
                                    break;
                                }
                                index++;
                            }
                        }
                        if (option != null) {
                            int i4 = option.code;
                            Calendar today = Calendar.getInstance();
                            goal = new GoalEntity(d, habitId, i4, today);
                        } else {
                            // This exception is caught just below, so a unit with no matching
                            // option also ends in the fallback goal.
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                    }
                } catch (Exception e2) {
                    // Invalid input falls back to a goal without a value
                }
                // The fallback goal has no value and unit code 0, so a bad entry still produces a
                // goal to compare.
                if (goal == null) {
                    int habitId2 = habitRef.id;
                    Double noValue = null;
                    Calendar today2 = CalendarUtils.currentCalendarDate();
                    goal = new GoalEntity(noValue, habitId2, 0, today2);
                }
                // onGoalChanged runs only when nq3.u returns false for the initial goal and the
                // new one; the binder is dismissed either way.
                if (!nq3.u(binder.initialGoal, goal)) {
                    onGoalChanged.invoke(goal);
                }
                binder.dismiss();
                return;
            }
            case 11: {
                AlertDialogBuilder dialog = (AlertDialogBuilder) first;
                CompletionListener callback2 = (CompletionListener) second;
                // The cancel callback is optional; the dialog closes whether it is set or not.
                if (callback2 != null) {
                    callback2.onCancel();
                }
                dialog.dismiss();
                return;
            }
            case 12: {
                CategorySelectionDialog selectionDialog = (CategorySelectionDialog) first;
                MaterialSwitch it9 = (MaterialSwitch) second;
                ActionRequest2 getter = selectionDialog.selection;
                // i10.e0 is applied to the selection items with a RoomQueryTask of kind 6 before
                // the list is redrawn.
                i10.e0(getter.items, new RoomQueryTask(6));
                AdapterBase adapterBase = selectionDialog.adapter;
                // A missing adapter is reported through xi1.V under the field name and then
                // throws.
                if (adapterBase == null) {
                    xi1.V("recyclerAdapterCategoryPicker");
                    throw null;
                }
                adapterBase.d();
                it9.setChecked(false);
                selectionDialog.contextListener.invoke();
                // When the dialog needs no confirmation step, the changed selection is delivered
                // at once; otherwise it waits for the user to confirm.
                if (!selectionDialog.config.requiresConfirmation) {
                    selectionDialog.onConfirm.invoke(getter);
                    return;
                }
                return;
            }
            case 13: {
                PinDialog pinDialog = (PinDialog) first;
                Context context = (Context) second;
                EditText inputNewPin = (EditText) pinDialog.newPinInput;
                EditText inputRepeatPin = (EditText) pinDialog.repeatPinInput;
                // Two empty fields remove the stored PIN
                if (inputNewPin.getText().toString().length() == 0 && inputRepeatPin.getText().toString().length() == 0) {
                    context.getSharedPreferences("com.pritedor.now.apps", 0).edit().remove("com.habitnow.lockpin").apply();
                    Toast.makeText(context, context.getString(com.habitnow.R.string.toast_pin_eliminado), Toast.LENGTH_SHORT).show();
                    pinDialog.dismiss();
                    return;
                }
                String newPin = inputNewPin.getText().toString();
                String repeated = inputRepeatPin.getText().toString();
                PinCheckResult result;
                // Length is checked before equality, so "12" with "34" gives PIN_IS_SHORT rather
                // than PIN_DIFFERENT.
                if (newPin.length() != 4) {
                    result = PinCheckResult.PIN_IS_SHORT;
                } else if (newPin.equals(repeated)) {
                    result = PinCheckResult.PIN_OK;
                    // Only a matching four-character PIN reaches the digit check; for example,
                    // "12a4" twice gives PIN_NO_NUMERIC.
                    for (int index = 0; index < newPin.length(); index++) {
                        char digit = newPin.charAt(index);
                        if (digit < '0' || digit > '9') {
                            result = PinCheckResult.PIN_NO_NUMERIC;
                            break;
                        }
                    }
                } else {
                    result = PinCheckResult.PIN_DIFFERENT;
                }
                // The branches map by ordinal: 0 sets the PIN, 1 asks for four digits, 2 reports a
                // mismatch and 3 asks for numbers only, so reordering the enum would change which
                // branch runs.
                switch (result.ordinal()) {
                    case 0:
                        Toast.makeText(context, context.getString(com.habitnow.R.string.toast_pin_establecido), Toast.LENGTH_SHORT).show();
                        // A valid PIN is only stored on the dialog field here; nothing in this
                        // branch writes it to preferences.
                        pinDialog.pin = inputNewPin.getText().toString();
                        pinDialog.dismiss();
                        break;
                    case 1:
                        Toast.makeText(context, context.getString(com.habitnow.R.string.toast_pin_cuatro_digitos), Toast.LENGTH_SHORT).show();
                        // After each rejection both fields are cleared and focus returns to the
                        // first field so the user starts over.
                        inputNewPin.setText("");
                        inputRepeatPin.setText("");
                        inputNewPin.requestFocus();
                        break;
                    case 2:
                        Toast.makeText(context, context.getString(com.habitnow.R.string.toast_pin_no_coinciden), Toast.LENGTH_SHORT).show();
                        inputNewPin.setText("");
                        inputRepeatPin.setText("");
                        inputNewPin.requestFocus();
                        break;
                    case 3:
                        Toast.makeText(context, context.getString(com.habitnow.R.string.lock_pin_only_numbers), Toast.LENGTH_SHORT).show();
                        inputNewPin.setText("");
                        inputRepeatPin.setText("");
                        inputNewPin.requestFocus();
                        break;
                    default:
                        qn1.d();
                        break;
                }
                return;
            }
            case 14: {
                AlertDialogBuilder dialog = (AlertDialogBuilder) first;
                Context context2 = (Context) second;
                // The store app is tried first through the market scheme, limited to its own
                // package.
                Uri uri = Uri.parse("market://details?id=" + context2.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(1208483840);
                try {
                    context2.startActivity(intent);
                } catch (ActivityNotFoundException e3) {
                    // With no store app, the same page opens as a web URL; this second start is
                    // not wrapped in a try, so a failure here propagates.
                    Uri uri2 = Uri.parse("http://play.google.com/store/apps/details?id=" + context2.getPackageName());
                    context2.startActivity(new Intent("android.intent.action.VIEW", uri2));
                }
                // The rated flag is written after either attempt, so the prompt is marked as rated
                // even if the user never rates.
                context2.getSharedPreferences("com.pritedor.now.apps", 0).edit().putBoolean("com.habitnow.rated", true).apply();
                dialog.dismiss();
                return;
            }
            case 15: {
                OptionsDialog optionsDialog = (OptionsDialog) first;
                ActivityPickCallback it10 = (ActivityPickCallback) second;
                int firstVal = ((NumberPicker) optionsDialog.firstPicker).getValue();
                final int secondVal = ((NumberPicker) optionsDialog.secondPicker).getValue();
                // The first picker value fills PickedValue's first field and the second picker
                // value fills its second field.
                it10.invoke(new PickedValue(firstVal, secondVal));
                optionsDialog.dismiss();
                return;
            }
            case 16: {
                OptionsDialog optionsDialog = (OptionsDialog) first;
                ActivityPickCallback it11 = (ActivityPickCallback) second;
                NumberPicker secondConfig = (NumberPicker) optionsDialog.secondPicker;
                NumberPicker pot = (NumberPicker) optionsDialog.firstPicker;
                int valor1 = pot.getValue();
                int valor2 = secondConfig.getValue();
                MonthDay monthDay = null;
                // Months are zero-based: 1 is February; 3, 5, 8 and 10 have 30 days
                switch (valor1) {
                    case 1:
                        if (secondConfig.getValue() > 29) {
                            break;
                        } else {
                            // MonthDay takes the day first and the month second.
                            monthDay = new MonthDay(valor2, valor1);
                            break;
                        }
                    case 3:
                    case 5:
                    case 8:
                    case 10:
                        if (secondConfig.getValue() > 30) {
                            break;
                        } else {
                            monthDay = new MonthDay(valor2, valor1);
                            break;
                        }
                    default:
                        monthDay = new MonthDay(valor2, valor1);
                        break;
                }
                // An invalid date keeps the dialog open so the user can correct it.
                if (monthDay != null) {
                    it11.invoke(monthDay);
                    optionsDialog.dismiss();
                } else {
                    Toast.makeText(view.getContext(), com.habitnow.R.string.toast_select_valid_date, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 17: {
                Context context3 = (Context) first;
                String url = ((LinkSpan) second).url;
                // A malformed URL or the lack of an app to open it both end in the toast.
                try {
                    Uri parse = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.setFlags(268435456);
                    context3.startActivity(intent);
                } catch (Exception e4) {
                    Toast.makeText(context3, com.habitnow.R.string.unable_to_open_the_link, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 18: {
                DialogHolder holder = (DialogHolder) first;
                ImageView it12 = (ImageView) second;
                QuantityMode quantityMode = holder.mode;
                QuantityMode quantityMode2 = QuantityMode.SET_QUANTITY;
                // In set-quantity mode the click opens the timer; in any other mode it reports
                // progress 0 to the listener.
                if (quantityMode == quantityMode2) {
                    HabitWithDay habitWithDay = holder.habitWithDay;
                    if (habitWithDay != null) {
                        int i5 = ActivityTimer.MODE_DEFAULT;
                        Context V = holder.V();
                        // With a habit, the timer is prepared with the habit before its screen
                        // starts from the holder's context.
                        BlockingRunner.prepareTimer(habitWithDay, V);
                        Intent timerIntent = new Intent(V, ActivityTimer.class);
                        V.startActivity(timerIntent);
                    }
                    Context context = it12.getContext();
                    // Without a habit, the timer screen starts from the image view's context with
                    // no preparation.
                    if (context != null && habitWithDay == null) {
                        Context V2 = holder.V();
                        Intent timerIntent2 = new Intent(V2, ActivityTimer.class);
                        context.startActivity(timerIntent2);
                    }
                    // holder.c0(false, false) runs after either start path.
                    holder.c0(false, false);
                } else {
                    ProgressListener progressListener = holder.listener;
                    if (progressListener != null) {
                        progressListener.onProgress(0L);
                    }
                }
                return;
            }
            case 19: {
                HabitCalendarFragment fragment = (HabitCalendarFragment) first;
                String dayString = (String) second;
                try {
                    Context context2 = view.getContext();
                    SharedPreferences prefs = PreferenceUtils.getPreferences(context2);
                    // The vibration preference defaults to on when it has never been set; a
                    // failure here is only logged, so the tap is still handled.
                    view.setHapticFeedbackEnabled(prefs.getBoolean("com.habitnow.touch.vibrate.enabled", true));
                    if (view.isHapticFeedbackEnabled()) {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    }
                } catch (Exception e5) {
                    Log.e("com.habitnow.debug", "Haptic feedback failed", e5);
                }
                // The last entry for this day wins
                HabitWithDay completion = null;
                // The loop does not stop at a match, so with duplicate rows for one date the last
                // is used.
                for (int index = 0; index < fragment.completions.size(); index++) {
                    if (((HabitWithDay) fragment.completions.get(index)).day.date.equals(dayString)) {
                        completion = (HabitWithDay) fragment.completions.get(index);
                    }
                }
                // A day with no entry gets a new row built from the habit's id and target value;
                // it is inserted and added to the cached list before use, so a second tap finds
                // it.
                if (completion == null) {
                    Habit habit = fragment.habit;
                    HabitDay habitDay = new HabitDay(habit.id, habit.targetValue, dayString);
                    completion = new HabitWithDay(habit, habitDay);
                    fragment.completionDao.insert(habitDay);
                    fragment.completions.add(completion);
                }
                // Yes/no habits toggle the entry right away, reload the completions and pass the
                // entry on; list habits open a check dialog.
                if (fragment.habit.type == AppSettings.YES_NO.code) {
                    completion.toggle(view.getContext(), CalendarUtils.parseCalendar(completion.day.date));
                    fragment.loadCompletions();
                    fragment.handleHabitTap(completion);
                } else if (fragment.habit.type == AppSettings.LIST.code) {
                    fragment.showCheckDialog(completion);
                } else if (fragment.habit.type == AppSettings.AT_LEAST.code || fragment.habit.type == AppSettings.LESS_THAN.code || fragment.habit.type == AppSettings.EXACT.code || fragment.habit.type == AppSettings.TRACKING.code || fragment.habit.type == AppSettings.TIME_AT_LEAST.code || fragment.habit.type == AppSettings.TIME_LESS_THAN.code || fragment.habit.type == AppSettings.TIME_TRACKING.code) {
                    ActionSheet actionSheet = fragment.editDialog;
                    if (actionSheet != null) {
                        actionSheet.b0();
                    }
                    ActionSheet modalDialog = Preconditions.newInstance(completion, fragment.onScrollTouch);
                    fragment.editDialog = modalDialog;
                    modalDialog.g0(fragment.U().r(), "");
                }
                return;
            }
            case 20: {
                HabitEditFragment fragment = (HabitEditFragment) first;
                TextView it13 = (TextView) second;
                PopupDialog popupDialog = fragment.habitStore;
                if (popupDialog != null) {
                    // Any open popup is closed first, and the new manage dialog is stored in the
                    // same field before it is shown.
                    popupDialog.b0();
                }
                Habit habit2 = fragment.habit;
                MultiPurposeHolder holder = new MultiPurposeHolder(fragment, it13, 25, false);
                CheckTaskDialog checkTaskDialog = new CheckTaskDialog(habit2, holder, null, null, TaskDialogType.MANAGE, 12);
                fragment.habitStore = checkTaskDialog;
                checkTaskDialog.g0(fragment.U().r(), "");
                return;
            }
            case 21: {
                HabitEditFragment fragment = (HabitEditFragment) first;
                Button button = (Button) second;
                Dialog previousDialog = fragment.dialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                // The dialog opens on the habit's current category in to-do list mode and reports
                // through a ListDialogCallback of kind 15 with the fragment and the button.
                InputDialog dialog2 = new InputDialog(fragment.V(), fragment.habit.categoryId, new ListDialogCallback(15, fragment, button), ListType.TODO_LIST);
                fragment.dialog = dialog2;
                dialog2.show();
                return;
            }
            case 22: {
                ChipGroup group = (ChipGroup) first;
                Long l = ((DataEvent) second).value;
                // A null event value is treated as chip id 0.
                int chipId = l != null ? (int) l.longValue() : 0;
                oy checkState = group.t;
                yw1 chip = (yw1) ((HashMap) checkState.c).get(chipId);
                // e() runs only when the chip is found in the map and checkState.a accepts it;
                // otherwise the click is ignored.
                if (chip != null && checkState.a(chip)) {
                    checkState.e();
                    return;
                }
                return;
            }
            case 23: {
                MainActivity activity = (MainActivity) first;
                View overlay = (View) second;
                int i6 = MainActivity.CLASS_ID;
                if (view != null) {
                    // The clicked view stops taking clicks at once, so a second tap during the
                    // fade cannot dispatch again.
                    view.setClickable(false);
                }
                activity.getViewModel().dispatch(MainAction.DISMISS_OVERLAY);
                if (overlay != null) {
                    ViewPropertyAnimator animate = overlay.animate();
                    if (animate != null) {
                        // The overlay fades to transparent over 100 ms, and a FadeEndListener of
                        // kind 1 handles the end of the fade.
                        ViewPropertyAnimator faded = animate.alpha(0.0f);
                        if (faded != null) {
                            ViewPropertyAnimator duration = faded.setDuration(100L);
                            if (duration != null) {
                                duration.setListener(new FadeEndListener(overlay, 1));
                            }
                        }
                    }
                }
                return;
            }
            case 24: {
                MyTasksFragment fragment = (MyTasksFragment) first;
                ImageButton it15 = (ImageButton) second;
                fragment.playLayoutAnimation(true);
                BaseRecyclerAdapter baseRecyclerAdapter = fragment.adapter;
                if (baseRecyclerAdapter != null) {
                    // The archive filter is flipped, the items are reloaded, and the selection is
                    // replaced with an empty list so nothing selected under the old filter stays
                    // selected.
                    baseRecyclerAdapter.showArchived = !baseRecyclerAdapter.showArchived;
                    BaseRecyclerAdapter.reloadItems(baseRecyclerAdapter);
                    baseRecyclerAdapter.selectedItems = new ArrayList();
                    baseRecyclerAdapter.refreshItems();
                    baseRecyclerAdapter.d();
                }
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    // The list scrolls back to the first item after the switch.
                    recyclerView.i0(0);
                }
                // The filled icon shows while archived items are listed; with no adapter the
                // outlined icon is used.
                it15.setImageResource((fragment.adapter == null || !fragment.adapter.showArchived) ? com.habitnow.R.drawable.ic_archive_toolbar_outlined : com.habitnow.R.drawable.ic_archive_toolbar_filled);
                return;
            }
            case 25: {
                RoomQueryArgs action = (RoomQueryArgs) first;
                ValueHolder it16 = (ValueHolder) second;
                action.invoke(it16.value);
                return;
            }
            case 26: {
                ItemHolder holder = (ItemHolder) first;
                CategoryStyle it17 = (CategoryStyle) second;
                ItemState getter2 = holder.state;
                boolean z4 = getter2.allowDefaults;
                ResultCallback callback3 = getter2.callback;
                // Styles whose key starts with "00cn_" open only when the state allows defaults;
                // any other key always opens.
                if (z4 || !it17.categoryKey.startsWith("00cn_")) {
                    callback3.open(new SettingsFragment(it17.kind, callback3));
                    return;
                }
                return;
            }
            case 27: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) first;
                PickedValue it18 = (PickedValue) second;
                int position = -1;
                ArrayList items = adapter.items;
                int size = items.size();
                // Items are matched on both fields, and only the first match is removed.
                for (int i7 = 0; i7 < size; i7++) {
                    PickedValue item = (PickedValue) items.get(i7);
                    if (item.second == it18.second && item.first == it18.first) {
                        position = i7;
                        break;
                    }
                }
                if (position >= 0) {
                    adapter.items.remove(position);
                    // h is told the removed position, then the picked values are updated; with no
                    // match nothing changes.
                    adapter.h(position);
                    adapter.updatePickedValues();
                    return;
                }
                return;
            }
            case 28: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) first;
                MonthDay it19 = (MonthDay) second;
                int position = -1;
                ArrayList items = adapter.items;
                int size = items.size();
                for (int i8 = 0; i8 < size; i8++) {
                    MonthDay item2 = (MonthDay) items.get(i8);
                    // Same removal rule as above, matching on day and month.
                    if (item2.day == it19.day && item2.month == it19.month) {
                        position = i8;
                        break;
                    }
                }
                if (position >= 0) {
                    adapter.items.remove(position);
                    adapter.h(position);
                    adapter.updateMonthDays();
                    return;
                }
                return;
            }
            default: {
                FilterScheduleAdapter filterAdapter = (FilterScheduleAdapter) first;
                DataEvent it20 = (DataEvent) second;
                ((EventHandler) filterAdapter.listener).invoke(it20);
                return;
            }
        }
    }
}
