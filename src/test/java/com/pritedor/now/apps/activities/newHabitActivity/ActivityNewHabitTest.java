/*
 * These Robolectric tests drive the new-habit activity by clicking its real views and dialogs, and
 * then check what the DAO stored and which alarms the shadow AlarmManager holds. setUp empties the
 * database and builds a fresh, resumed activity for each test. The helpers below perform user
 * actions and idle the main looper after each one, so that work posted by click handlers and
 * dialogs runs before the next assertion. The finished tests read results back through onlyHabit,
 * getRemindersDeId and alarms(), while activity.getReminders() exposes reminders that have not yet
 * been saved.
 */
package com.pritedor.now.apps.activities.newHabitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.remindersActivity.DialogNewReminder;
import com.pritedor.now.apps.activities.remindersActivity.DialogRecyclerReminders;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The new-habit wizard: its five steps, the reminders it takes and what it stores and schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewHabitTest {
    /**
     * The DATABASE instance is opened with this application context, and alarms() fetches the
     * AlarmManager from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private USERDAO dao;
    private ActivityNewHabit activity;

    @Before
    public void setUp() {
        // All tables are cleared before each test, so rows left by an earlier test cannot break
        // onlyHabit's count of one or the checks that the reminder list is empty.
        DATABASE db = DATABASE.getDB(context);
        db.clearAllTables();
        dao = db.userDao();
        // setup() takes the activity through create, start and resume, so the views of the first
        // step exist before any test looks them up.
        activity = Robolectric.buildActivity(ActivityNewHabit.class).setup().get();
        idle();
    }

    /**
     * Runs every task queued on the paused main looper, such as dialog shows and view updates that
     * a click posts instead of doing at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A view that is not in the current step's layout fails here with a clear assertion, not a
     * NullPointerException inside performClick.
     */
    private void click(int id) {
        View v = activity.findViewById(id);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Searches the tree depth first and returns the first TextView whose text matches the string
     * character for character, or null. contentEquals compares the CharSequence itself, so styled
     * text still matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the row of a list that shows the text, as a finger would. */
    private static void tapRow(View list, String text) {
        View v = withText(list, text);
        // The text is passed as the failure message, so a missing row names the label that was
        // looked for.
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private String toast() {
        // Returns the text of the most recent toast, which lets the validation tests tell which
        // rule stopped the wizard.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Steps 1 to 3: category, type and name. */
    private void categoryTypeAndName(String category, boolean yesNo, String name) {
        // A RecyclerView only binds rows near the visible area. A category further down has no
        // view until the list scrolls, so this loop scrolls one position at a time until the label
        // appears or all category positions have been tried.
        RecyclerView cards = activity.findViewById(R.id.recyclerViewCards);
        for (int i = 0; withText(cards, category) == null && i < Categorias.getCategorias().size(); i++) {
            cards.scrollToPosition(i);
            idle();
        }
        tapRow(cards, category);
        // Picks the habit type: the yes/no button or the measurable-quantity button.
        click(yesNo ? R.id.newActivityYesNo : R.id.newActivityQuantity);
        type(R.id.editTextNombreTODO, name);
    }

    private DialogNewReminder openNewReminder() {
        // Opens the reminder list dialog. Its new-reminder frame then opens the editor, and
        // getLatestDialog returns that editor because it was the last dialog shown.
        click(R.id.layout_reminders);
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof DialogRecyclerReminders);
        click(list, R.id.frameview_new_reminder);
        return (DialogNewReminder) ShadowDialog.getLatestDialog();
    }

    private void setTime(Dialog editor, int hour, int minute) {
        click(editor, R.id.buttonHoraReminder);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime only moves the picker. The positive button is what delivers the time to the
        // reminder editor.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private Habito onlyHabit() {
        // Asserts there is exactly one active habit, so each test proves the wizard saved one
        // habit and no more.
        Habito[] habits = dao.getHabitosActivosArray();
        assertEquals(1, habits.length);
        return habits[0];
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void theWizardSavesAYesNoHabitOnThreeWeekdaysWithItsReminderAndSetsTheAlarm() {
        categoryTypeAndName("Sports", true, "Run");
        // Next leads from the name step to the frequency step, where the three weekday boxes are
        // ticked.
        click(R.id.btnFwrd);
        click(R.id.radioSomedays);
        click(R.id.checkLunes);
        click(R.id.checkMiercoles);
        click(R.id.checkViernes);
        click(R.id.btnFwrd);

        DialogNewReminder editor = openNewReminder();
        setTime(editor, 7, 30);
        click(editor, R.id.radioReminderAlarm);
        click(editor, R.id.buttonGuardarReminder);
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof DialogRecyclerReminders);
        assertTrue(list.isShowing());
        click(list, R.id.botonCerrar);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvNumReminders)).getText().toString());

        // The last Next on the final step saves the habit and closes the activity.
        click(R.id.btnFwrd);

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.toast_habit_registered), toast());
        Habito habit = onlyHabit();
        assertEquals("Run", habit.getNombre());
        // The category index is the one stored for "Sports". The Nutrition test further down
        // expects 2.
        assertEquals(1, habit.getCategoria());
        assertEquals(Habito.CANT_SI_NO, habit.getTipoCantidad());
        assertEquals(Habito.FREC_DAYS_OF_THE_WEEK, habit.getTipoFrecuencia());
        // The weekdays are stored as Calendar DAY_OF_WEEK numbers, each followed by a space:
        // Monday 2, Wednesday 4, Friday 6 give "2 4 6 ".
        assertEquals("2 4 6 ", habit.getDiasSemana());
        assertFalse(habit.isTodo());
        assertEquals(CustomDateParser.dateToString(Calendar.getInstance()), habit.getFecha_inicio());
        // the day list takes it on Mondays, Wednesdays and Fridays only
        Calendar day = Calendar.getInstance();
        // Seven consecutive days starting today contain each weekday exactly once, so every
        // weekday is checked whatever day the test runs on.
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            int weekDay = day.get(Calendar.DAY_OF_WEEK);
            boolean listed = new HabitosToday(day, 0, dao, false, false, true).findIndexWhereId(habit.getId()) >= 0;
            assertEquals(weekDay == Calendar.MONDAY || weekDay == Calendar.WEDNESDAY || weekDay == Calendar.FRIDAY, listed);
        }

        List<AlarmaXHabito> reminders = dao.getRemindersDeId(habit.getId());
        assertEquals(1, reminders.size());
        AlarmaXHabito reminder = reminders.get(0);
        assertEquals("07:30", reminder.getHora());
        assertEquals(2, reminder.getTipoAlarma());
        // The reminder was saved without touching its day boxes, so it keeps the default of all
        // seven days.
        assertEquals("1 2 3 4 5 6 7", reminder.getDias());
        // Unsaved reminders carry negative ids (see the reminder test below). A positive id here
        // shows it got a real id when the habit was stored, and that id is the one the alarm
        // intent carries.
        assertTrue(reminder.getIdAlarma() > 0);

        assertEquals(1, alarms().size());
        // getSavedIntent recovers the Intent inside the scheduled PendingIntent, so its action and
        // extra can be compared with the stored reminder.
        Intent fired = shadowOf(alarms().get(0).operation).getSavedIntent();
        assertEquals("com.pritedor.now.apps.ACTION_ALARMA", fired.getAction());
        assertEquals(reminder.getIdAlarma(), fired.getIntExtra("com.habitnow.ALARM_HABIT_ID", 0));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms().get(0).getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
    }

    @Test
    public void aCountableHabitWithAMonthlyGoalIsStoredWithItsAmountPeriodAndPriority() {
        categoryTypeAndName("Nutrition", false, "Water");
        // The end icon of the material text field opens the drop-down of comparison types.
        // Selecting position 2 and calling performCompletion then picks the third entry,
        // "Exactly", as a tap would.
        click(com.google.android.material.R.id.text_input_end_icon);
        AutoCompleteTextView comparison = activity.findViewById(R.id.spinnerCantidadMaterial);
        assertTrue(comparison.isPopupShowing());
        comparison.setListSelection(2);
        comparison.performCompletion();
        assertEquals("Exactly", comparison.getText().toString());
        type(R.id.editTextCantidadActividad, "8");
        type(R.id.editTextUnidadActividad, "glasses");
        click(R.id.btnFwrd);
        click(R.id.radioSometimes);
        type(R.id.cantidadFrecuencia, "20");
        ((Spinner) activity.findViewById(R.id.spinnerFrecuencia)).setSelection(1);
        click(R.id.btnFwrd);

        // The priority field opens a dialog listing the levels. Tapping "High" closes it and
        // writes the label back into the field.
        click(R.id.spinner2);
        Dialog priority = ShadowDialog.getLatestDialog();
        ListView items = priority.findViewById(R.id.list_items);
        tapRow(items, "High");
        assertEquals("High", ((TextView) activity.findViewById(R.id.spinner2)).getText().toString());
        click(R.id.btnFwrd);

        Habito habit = onlyHabit();
        assertEquals("Water", habit.getNombre());
        assertEquals(2, habit.getCategoria());
        assertEquals(Habito.CANT_EXACTLY, habit.getTipoCantidad());
        assertEquals(8f, habit.getCantidadObjetivoActual(), 0f);
        assertEquals("glasses", habit.getUnidad());
        assertEquals(Habito.FREC_DAYS_PER_PERIOD, habit.getTipoFrecuencia());
        assertEquals(Habito.PERIODO_MES, habit.getTipoPeriodo());
        assertEquals(20, habit.getDiasPorPeriodo());
        assertEquals(Habito.PRIORIDAD_ALTA, habit.getPrioridad());
        // A habit saved without reminders leaves no reminder rows and no scheduled alarm.
        assertTrue(dao.getRemindersDeId(habit.getId()).isEmpty());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void anEmptyNameStopsTheWizardOnTheNameStep() {
        categoryTypeAndName("Study", true, "");
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_ingrese_nombre), toast());
        assertNotNull(activity.findViewById(R.id.editTextNombreTODO));
        // The frequency radio group is not in the layout yet, which shows the wizard stayed on the
        // name step.
        assertEquals(null, activity.findViewById(R.id.rbFrec));
    }

    @Test
    public void aCountableHabitNeedsAGoalAboveZero() {
        categoryTypeAndName("Study", false, "Read");
        // With no amount typed, the goal is refused with the same toast as a typed zero.
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_cantidad_mayor_cero), toast());
        // The toast is reset so the second assertion really comes from the second click, not the
        // first.
        ShadowToast.reset();
        type(R.id.editTextCantidadActividad, "0");
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_cantidad_mayor_cero), toast());
        assertNotNull(activity.findViewById(R.id.editTextNombreTODO));
    }

    /** Runs the frequency step with one choice and saves the habit straight away. */
    private Habito saveWithFrequency(int radio, int field, String value) {
        categoryTypeAndName("Health", true, "Walk");
        click(R.id.btnFwrd);
        click(radio);
        if (field != 0) type(field, value);
        click(R.id.btnFwrd);
        click(R.id.btnFwrd);
        return onlyHabit();
    }

    @Test
    public void everyDayIsFrequencyZero() {
        assertEquals(Habito.FREC_EVERYDAY, saveWithFrequency(R.id.radioEveryday, 0, null).getTipoFrecuencia());
    }

    @Test
    public void repeatEveryNDaysIsFrequencyThreeWithTheInterval() {
        Habito habit = saveWithFrequency(R.id.radioRepeat, R.id.cantidadRepeat, "3");
        assertEquals(Habito.FREC_REPEAT, habit.getTipoFrecuencia());
        assertEquals(3, habit.getDiasPorPeriodo());
    }

    @Test
    public void timesPerWeekIsFrequencyTwoOfPeriodWeek() {
        Habito habit = saveWithFrequency(R.id.radioSometimes, R.id.cantidadFrecuencia, "4");
        assertEquals(Habito.FREC_DAYS_PER_PERIOD, habit.getTipoFrecuencia());
        assertEquals(Habito.PERIODO_SEMANA, habit.getTipoPeriodo());
        assertEquals(4, habit.getDiasPorPeriodo());
    }

    @Test
    public void theFrequencyStepRejectsOutOfRangeCountsAndNoWeekday() {
        categoryTypeAndName("Health", true, "Walk");
        click(R.id.btnFwrd);

        click(R.id.radioSometimes);
        // With the period on week the limit is 7, so 8 is refused. After the switch to month, the
        // limit becomes 28, so 29 is refused.
        type(R.id.cantidadFrecuencia, "8");
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_less_than_7), toast());
        ((Spinner) activity.findViewById(R.id.spinnerFrecuencia)).setSelection(1);
        type(R.id.cantidadFrecuencia, "29");
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_less_than_28), toast());
        // An empty count gets its own toast, not a range error.
        type(R.id.cantidadFrecuencia, "");
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_set_frecuency), toast());

        click(R.id.radioRepeat);
        // The repeat interval must be more than 1 day, so 1 is refused, and 366 fails the upper
        // limit named by the toast.
        type(R.id.cantidadRepeat, "1");
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_greater_than_1), toast());
        type(R.id.cantidadRepeat, "366");
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_less_than_365), toast());

        // Choosing "some days" with no weekday ticked is refused.
        click(R.id.radioSomedays);
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_select_one_day), toast());

        assertNotNull(activity.findViewById(R.id.rbFrec));
    }

    @Test
    public void theEndDateIsStartPlusTheDaysLessOneAndMustBeAfterTheStart() {
        categoryTypeAndName("Home", true, "Tidy");
        click(R.id.btnFwrd);
        click(R.id.btnFwrd);

        // The end-date switch fills in 60 days by default. The end date is computed as start plus
        // days minus one, so 1 day gives an end equal to the start, and that is refused.
        click(R.id.sw_fecha_find);
        assertEquals("60", ((TextView) activity.findViewById(R.id.editTextInsertDays)).getText().toString());
        type(R.id.editTextInsertDays, "1");
        click(R.id.btnFwrd);
        assertEquals(activity.getString(R.string.toast_validar_fechas), toast());
        assertFalse(activity.isFinishing());

        type(R.id.editTextInsertDays, "30");
        click(R.id.btnFwrd);
        // With 30 days the end date is today plus 29, so today counts as the first day.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 29);
        assertEquals(CustomDateParser.dateToString(end), onlyHabit().getFecha_fin());
    }

    @Test
    public void remindersAreEditedInPlaceDeletedAndCheckedForDaysAndRepeatedTimes() {
        categoryTypeAndName("Work", true, "Plan");
        click(R.id.btnFwrd);
        click(R.id.btnFwrd);

        DialogNewReminder editor = openNewReminder();
        setTime(editor, 8, 0);
        click(editor, R.id.buttonGuardarReminder);
        Dialog list = ShadowDialog.getLatestDialog();

        // a second one at the same time is refused, and so is one on no day
        click(list, R.id.frameview_new_reminder);
        editor = (DialogNewReminder) ShadowDialog.getLatestDialog();
        setTime(editor, 8, 0);
        click(editor, R.id.buttonGuardarReminder);
        assertEquals(activity.getString(R.string.toast_reminder_exists), toast());
        setTime(editor, 21, 15);
        // The editor opens with every day ticked, so clicking all seven boxes leaves none ticked.
        for (int day : new int[]{R.id.checkReminderLunes, R.id.checkReminderMartes, R.id.checkReminderMiercoles,
                R.id.checkReminderJueves, R.id.checkReminderViernes, R.id.checkReminderSabado, R.id.checkReminderDomingo})
            click(editor, day);
        click(editor, R.id.buttonGuardarReminder);
        assertEquals(activity.getString(R.string.toast_select_one_day), toast());
        assertTrue(editor.isShowing());
        // Ticking Saturday alone makes the day string "7", so Saturday is day 7 in the reminders'
        // numbering.
        click(editor, R.id.checkReminderSabado);
        click(editor, R.id.buttonGuardarReminder);

        // getReminders returns the activity's own list, so later edits and deletions show up in
        // this same object.
        ArrayList<AlarmaXHabito> reminders = activity.getReminders();
        assertEquals(2, reminders.size());
        assertEquals("7", reminders.get(1).getDias());
        // Reminders that are not yet saved get negative ids, and each new one gets a lower id than
        // the one before: for example -1, then -2.
        assertTrue(reminders.get(0).getIdAlarma() < 0 && reminders.get(1).getIdAlarma() < reminders.get(0).getIdAlarma());

        // cancelling an edit changes nothing and brings the list back
        tapRow(list.findViewById(R.id.rvAlarmas), reminders.get(0).getHoraLocal(activity));
        editor = (DialogNewReminder) ShadowDialog.getLatestDialog();
        setTime(editor, 6, 45);
        click(editor, R.id.buttonCancelarReminder);
        assertEquals("08:00", reminders.get(0).getHora());
        assertTrue(list.isShowing());

        // an edit changes the reminder in place
        tapRow(list.findViewById(R.id.rvAlarmas), reminders.get(0).getHoraLocal(activity));
        editor = (DialogNewReminder) ShadowDialog.getLatestDialog();
        setTime(editor, 6, 45);
        click(editor, R.id.radioReminderSilent);
        click(editor, R.id.buttonGuardarReminder);
        assertEquals(2, reminders.size());
        assertEquals("06:45", reminders.get(0).getHora());
        // The silent option is stored as type 0. The alarm option in the first test is stored as
        // 2.
        assertEquals(0, reminders.get(0).getTipoAlarma());

        RecyclerView rows = list.findViewById(R.id.rvAlarmas);
        // The dialog's RecyclerView is never laid out during the test, so it is measured and laid
        // out by hand. Without this, findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 500, 500);
        // Position 1 is the Saturday 21:15 reminder, so deleting it leaves only the edited 06:45
        // one.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDeleteReminder).performClick();
        idle();
        assertEquals(1, reminders.size());
        assertEquals("06:45", reminders.get(0).getHora());
        click(list, R.id.botonCerrar);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvNumReminders)).getText().toString());

        click(R.id.btnFwrd);
        List<AlarmaXHabito> stored = dao.getRemindersDeId(onlyHabit().getId());
        assertEquals(1, stored.size());
        assertEquals("06:45", stored.get(0).getHora());
        // Only the remaining reminder is saved and scheduled, and the deleted one leaves no alarm
        // behind.
        assertEquals(1, alarms().size());
    }

    @Test
    public void backAsksBeforeDiscardingTheNewHabit() {
        categoryTypeAndName("Art", true, "Draw");
        // Back does not close the wizard straight away. It shows a confirmation dialog first.
        activity.onBackPressed();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm, R.id.button_cancel);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        click(ShadowDialog.getLatestDialog(), R.id.button_yes);
        assertTrue(activity.isFinishing());
        // Discarding through the yes button finishes the activity and stores no habit.
        assertEquals(0, dao.getHabitosActivosArray().length);
    }
}
