/*
 * Lets the user change how often an existing habit schedule repeats, then records the change as a
 * new track through TrackManager. onCreate loads the schedule named by the "editScheduleId" extra,
 * wires the radio group, weekday labels and month-day grid, and pre-fills them from the stored
 * frequency. On save, applyFrequencySelection validates the chosen mode and writes it into the
 * frequencyType, weekDays, frequencyUnit and frequencyCount fields. The click listener compares
 * those fields with the stored schedule, and a confirmation dialog then creates the track. The
 * track-created callback and the back path both open ActivityHabitDetails.
 */
package com.pritedor.now.apps.activities.newHabitActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.habitnow.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomKeyboardHandler;
import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.util.dialogYesCancel.DialogYesCancel;
import com.pritedor.now.apps.util.dialogYesCancel.OnSelectedOption;
import com.pritedor.now.apps.util.trackManager.TrackHandleListener;
import com.pritedor.now.apps.util.trackManager.TrackManager;

import java.util.Calendar;

public class ActivityEditFrequency extends AppCompatActivity {
    private LinearLayout monthDaysLayout;
    /**
     * One flag per day of the month: index 0 is day 1 and index 30 is day 31. It is allocated in
     * setMonthDayListeners and flipped only by toggleMonthDay.
     */
    private boolean[] monthDaySelection;
    private int frequencyType;
    private int contrastColor;
    /**
     * These defaults (unit 0, count 2, weekDays "1") survive until a mode overwrites them. Modes
     * that do not set a field leave its last value in place, and those values still reach the
     * comparison Habito.
     */
    private int frequencyUnit = 0;
    private int frequencyCount = 2;
    private String weekDays = "1";

    /**
     * The stored schedule being edited; it is compared against the new selection and passed to
     * TrackManager.crearTrack.
     */
    private Habito schedule;
    /**
     * Starts as the edited schedule's id and is replaced by the id of the newly created track, so
     * openHabitDetails shows whichever is current.
     */
    private int habitId;

    final View.OnClickListener backClickListener = this::handleBackClick;
    final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A false result means a toast was already shown by validation, so the code only falls
            // through to re-enable the button.
            if (applyFrequencySelection()) {
                // Holds only the four frequency fields, so esMismaFrecuencia compares the new
                // choice against the stored schedule without touching the database.
                Habito selectedSchedule = new Habito();
                selectedSchedule.setTipoFrecuencia(frequencyType);
                selectedSchedule.setDiasPorPeriodo(frequencyCount);
                selectedSchedule.setDiasSemana(weekDays);
                selectedSchedule.setTipoPeriodo(frequencyUnit);

                if (!schedule.esMismaFrecuencia(selectedSchedule)) {
                    DialogYesCancel editFrequencyDialog;
                    // While the habit has no other track, the dialog carries an extra advice
                    // message.
                    if (DATABASE.getDB(ActivityEditFrequency.this).userDao().getCountSchedulesDeHabitoExcluir(schedule.getIdPadre(), schedule.getId()) == 0) {
                        editFrequencyDialog = new DialogYesCancel(ActivityEditFrequency.this,
                                confirmListener, R.string.confirm_new_frequency,
                                R.string.confirmar, R.string.cancel,
                                null, R.string.new_dataset_advice);
                    } else {
                        editFrequencyDialog = new DialogYesCancel(ActivityEditFrequency.this,
                                confirmListener, R.string.confirm_new_frequency,
                                R.string.confirmar, R.string.cancel);
                    }
                    // Returning here leaves the button's clickable state unchanged while the
                    // dialog is open; the rest of the flow continues in confirmListener.
                    editFrequencyDialog.show();
                    return;
                }

                Toast.makeText(ActivityEditFrequency.this,
                        R.string.toast_select_diffrent_frecuency,
                        Toast.LENGTH_SHORT).show();
                // An unchanged frequency shows a toast and is not saved; the save button itself is
                // re-enabled below.
                v = findViewById(R.id.btnFwrd);
            }
            // Reached when validation failed or the frequency was unchanged, so the user can try
            // again.
            v.setClickable(true);
        }
    };

    /**
     * Guards against creating two tracks if the confirm action fires more than once; nothing in
     * this class sets it back to true.
     */
    private boolean saveEnabled;
    {
        saveEnabled = true;
    }

    final OnSelectedOption confirmListener = new OnSelectedOption() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onYes() {
            if (saveEnabled) {
                saveEnabled = false;
                // The values passed here are the ones applyFrequencySelection wrote just before
                // the dialog opened.
                TrackManager.crearTrack(ActivityEditFrequency.this, trackCreatedListener, schedule, frequencyType, weekDays, frequencyUnit, frequencyCount);
            }
        }
    };

    private final TrackHandleListener trackCreatedListener = new TrackHandleListener() {
        @Override
        public void OnTrackCreated(int id) {
            // Switches habitId to the new track so the details screen opens that one rather than
            // the edited schedule.
            habitId = id;
            openHabitDetails();
            finish();
        }
    };

    @Override
    public void onBackPressed() {
        // The details screen is started before super.onBackPressed finishes this activity, so
        // leaving always lands on its fragment 2.
        openHabitDetails();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout and
        // the contrastColor attribute resolve against it.
        SharedPreferences sharedPreferences = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        ThemeSetter.setTheme(sharedPreferences, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_frequency);
        monthDaysLayout = findViewById(R.id.month_days_layout);

        // -1 marks a missing extra and leads to finish(); the schedule lookup below returns early
        // if no schedule is found.
        int scheduleId = getIntent().getIntExtra("editScheduleId", -1);
        if (scheduleId == -1) {
            finish();
        }

        // Resolves the theme's contrastColor attribute to a color; toggleMonthDay uses it as the
        // text color of unselected month days.
        TypedValue contrastColorTypedvalue = new TypedValue();
        getTheme().resolveAttribute(R.attr.contrastColor, contrastColorTypedvalue, true);
        contrastColor = ResourcesCompat.getColor(getResources(), contrastColorTypedvalue.resourceId, null);

        schedule = DATABASE.getDB(this).userDao().getHabito(scheduleId);
        if (schedule == null) {
            finish();
            return;
        }
        habitId = schedule.getId();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The radio listener must be attached before populateFields, because setChecked there
        // fires it and shows the matching panel.
        setFrequencyListener();
        setWeekDayLabels();
        // This must run before populateFields, which toggles entries of the array allocated here.
        setMonthDayListeners();

        findViewById(R.id.btnFwrd).setOnClickListener(saveClickListener);
        findViewById(R.id.btnBack).setOnClickListener(backClickListener);

        populateFields();
    }

    /**
     * Joins the selected day numbers (1-based) with single spaces and no trailing space; days 1,
     * 15 and 31 give "1 15 31". An empty string means nothing is selected.
     */
    private String buildMonthDaysString() {
        StringBuilder selectedDays = new StringBuilder();
        for (int index = 0; index < monthDaySelection.length; index++) {
            if (monthDaySelection[index]) {
                if (selectedDays.length() > 0) {
                    selectedDays.append(" ");
                }
                selectedDays.append(Integer.toString(index + 1));
            }
        }
        return selectedDays.toString();
    }

    private void handleBackClick(View view) {
        // Disabling the button stops repeated taps from starting the details screen several times.
        findViewById(R.id.btnBack).setClickable(false);
        onBackPressed();
    }

    private void onMonthDayClick(int week, int day, TextView dayView, View view) {
        toggleMonthDay(week, day, dayView);
    }

    /**
     * On success, stores the month-day string and the literal type 4; populateFields reads the
     * same literal back, so the two must stay in step.
     */
    private boolean validateMonthDays() {
        String selectedDays = buildMonthDaysString();
        if (!selectedDays.isEmpty()) {
            frequencyType = 4;
            weekDays = selectedDays;
            return true;
        } else {
            Toast.makeText(this, R.string.select_atleast_one_day, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Shows only the input panel for the checked mode. The month grid is hidden by every branch
     * except month mode, and an unknown id changes nothing.
     */
    private void onFrequencyChanged(RadioGroup group, int checkedId) {
        View weekCantLayout = findViewById(R.id.week_cant);
        View weekLayout = findViewById(R.id.week_days);
        View cantLayout = findViewById(R.id.layout_repeat);
        View monthLayout = findViewById(R.id.month_days_layout);

        if (checkedId == R.id.radioEveryday) {
            weekCantLayout.setVisibility(View.GONE);
            weekLayout.setVisibility(View.GONE);
            cantLayout.setVisibility(View.GONE);
        } else if (checkedId == R.id.radioSomedays) {
            weekCantLayout.setVisibility(View.GONE);
            weekLayout.setVisibility(View.VISIBLE);
            cantLayout.setVisibility(View.GONE);
        } else if (checkedId == R.id.radioSometimes) {
            weekLayout.setVisibility(View.GONE);
            weekCantLayout.setVisibility(View.VISIBLE);
            cantLayout.setVisibility(View.GONE);
        } else if (checkedId == R.id.radioRepeat) {
            weekLayout.setVisibility(View.GONE);
            weekCantLayout.setVisibility(View.GONE);
            cantLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.radioSomedaysMonth) {
            weekCantLayout.setVisibility(View.GONE);
            weekLayout.setVisibility(View.GONE);
            cantLayout.setVisibility(View.GONE);
            monthLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            return;
        }

        monthLayout.setVisibility(View.GONE);
    }

    private void selectMonthDay(int dayOfMonth) {
        // Maps a 1-based day onto the 7-column grid: day 15 gives week (14)/7 = 2 and day (14)%7 =
        // 0, which is index 14 in monthDaySelection.
        int week = (dayOfMonth - 1) / 7;
        int day = (dayOfMonth - 1) % 7;
        LinearLayout weekLayout = (LinearLayout) monthDaysLayout.getChildAt(week);
        TextView dayView = (TextView) weekLayout.getChildAt(day);
        toggleMonthDay(week, day, dayView);
    }

    void toggleMonthDay(int week, int day, TextView dayView) {
        int index = week * 7 + day;
        // Flipping rather than setting means a day listed twice in the stored string ends up
        // unselected; populateFields relies on the array starting all false.
        monthDaySelection[index] = !monthDaySelection[index];

        if (monthDaySelection[index]) {
            dayView.setBackgroundResource(R.drawable.circle_ambient);
            dayView.setTextColor(Color.WHITE);
        } else {
            dayView.setBackgroundResource(R.drawable.circle_gray);
            dayView.setTextColor(contrastColor);
        }
    }

    private void populateFields() {
        // Each case checks the matching radio button, whose listener reveals the panel, and then
        // fills that panel from the stored values.
        switch (schedule.getTipoFrecuencia()) {
            case Habito.FREC_EVERYDAY:
                ((RadioButton) findViewById(R.id.radioEveryday)).setChecked(true);
                break;

            case Habito.FREC_DAYS_OF_THE_WEEK:
                ((RadioButton) findViewById(R.id.radioSomedays)).setChecked(true);
                // The stored string can end with a space ("2 6 "), but String.split drops trailing
                // empty strings, so only "2" and "6" are parsed.
                String[] days = schedule.getDiasSemana().split(" ");
                for (String day : days) {
                    checkWeekDay(Integer.parseInt(day));
                }
                break;

            case Habito.FREC_DAYS_PER_PERIOD:
                ((RadioButton) findViewById(R.id.radioSometimes)).setChecked(true);
                ((Spinner) findViewById(R.id.spinnerFrecuencia)).setSelection(schedule.getTipoPeriodo());
                String count = Integer.toString(schedule.getDiasPorPeriodo());
                ((EditText) findViewById(R.id.etCantidadFrecuencia)).setText(count);
                break;

            case Habito.FREC_REPEAT:
                ((RadioButton) findViewById(R.id.radioRepeat)).setChecked(true);
                String repeats = Integer.toString(schedule.getDiasPorPeriodo());
                ((EditText) findViewById(R.id.etCantidadRepeat)).setText(repeats);
                break;

            case 4:
                ((RadioButton) findViewById(R.id.radioSomedaysMonth)).setChecked(true);
                String[] monthDays = schedule.getDiasSemana().split(" ");
                for (String day : monthDays) {
                    int dayNumber = Integer.parseInt(day);
                    // The stored days are 1-based, so the day number is passed unchanged.
                    selectMonthDay(dayNumber);
                }
                break;
        }
    }

    /**
     * Returns true only when the selection is valid. When it is valid, the chosen values are
     * written to the fields, and the click listener builds a Habito from them. On any invalid
     * input, a toast has already been shown.
     */
    public boolean applyFrequencySelection() {
        CustomKeyboardHandler.hideKeyboard(this);
        RadioGroup radioGroup = findViewById(R.id.rbFrec);
        // When no radio button is checked this is -1, no branch matches, and the method returns
        // false without a toast.
        int radioButtonId = radioGroup.getCheckedRadioButtonId();
        if (radioButtonId == R.id.radioEveryday) {
            frequencyType = Habito.FREC_EVERYDAY;
            return true;
        } else if (radioButtonId == R.id.radioSomedays) {
            String selectedDays = "";
            int selectedDaysCount = 0;
            frequencyType = Habito.FREC_DAYS_OF_THE_WEEK;
            // Checks from Saturday down to Sunday, prepending each digit, so the string is
            // ascending with a trailing space; Monday and Friday give "2 6 ". The digits 1 to 7
            // match Calendar.SUNDAY to Calendar.SATURDAY and checkWeekDay.
            if (((CheckBox) findViewById(R.id.checkSabado)).isChecked()) {
                selectedDays += "7 ";
                selectedDaysCount++;
            }
            if (((CheckBox) findViewById(R.id.checkViernes)).isChecked()) {
                selectedDays = "6 " + selectedDays;
                selectedDaysCount++;
            }
            if (((CheckBox) findViewById(R.id.checkJueves)).isChecked()) {
                selectedDays = "5 " + selectedDays;
                selectedDaysCount++;
            }
            if (((CheckBox) findViewById(R.id.checkMiercoles)).isChecked()) {
                selectedDays = "4 " + selectedDays;
                selectedDaysCount++;
            }
            if (((CheckBox) findViewById(R.id.checkMartes)).isChecked()) {
                selectedDays = "3 " + selectedDays;
                selectedDaysCount++;
            }
            if (((CheckBox) findViewById(R.id.checkLunes)).isChecked()) {
                selectedDays = "2 " + selectedDays;
                selectedDaysCount++;
            }
            if (((CheckBox) findViewById(R.id.checkDomingo)).isChecked()) {
                selectedDays = "1 " + selectedDays;
                selectedDaysCount++;
            }
            if (selectedDaysCount > 0) {
                weekDays = selectedDays;
            } else {
                Toast.makeText(this, getString(R.string.toast_select_one_day),
                        Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        } else if (radioButtonId == R.id.radioSometimes) {
            // The spinner position caps the count in validateFrequencyCount and is stored as
            // frequencyUnit.
            int unitSelected = ((Spinner) findViewById(R.id.spinnerFrecuencia)).getSelectedItemPosition();
            int times = validateFrequencyCount(unitSelected);
            // validateFrequencyCount returns -1 on any failure after showing its toast, so only
            // positive counts reach the fields.
            if(times > 0) {
                frequencyType = Habito.FREC_DAYS_PER_PERIOD;
                frequencyCount = times;
                frequencyUnit = unitSelected;
                return true;
            }
        } else if (radioButtonId == R.id.radioRepeat) {
            int repeatCount = validateRepeatCount();
            // validateRepeatCount returns either -1 or a value from 2 to 365, so this test passes
            // exactly for valid input.
            if (repeatCount > 1) {
                frequencyType = Habito.FREC_REPEAT;
                frequencyCount = repeatCount;
                return true;
            }
        } else if (radioButtonId == R.id.radioSomedaysMonth) {
            return validateMonthDays();
        }
        // Reached when the count or repeat validation failed, or when no mode is selected.
        return false;
    }

    private void openHabitDetails() {
        Intent intent = new Intent(this, ActivityHabitDetails.class);
        // "idHabito" carries either the edited schedule's id or the new track's id, and "fragment"
        // 2 chooses the tab opened on the details screen.
        intent.putExtra("idHabito", habitId);
        intent.putExtra("fragment", 2);
        startActivity(intent);
        // No enter animation for the details screen, while this one slides out to the right.
        overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    private void setMonthDayListeners() {
        monthDaySelection = new boolean[31];

        // Every child but the last is wired as a week row of day TextViews. Because index = week *
        // 7 + day must stay below 31, the fifth row can hold at most three days (29 to 31).
        for (int weekIndex = 0; weekIndex < (monthDaysLayout.getChildCount() - 1); weekIndex++) {
            for (int dayIndex = 0; dayIndex < ((LinearLayout) monthDaysLayout.getChildAt(weekIndex)).getChildCount(); dayIndex++) {
                final int finalWeekIndex = weekIndex;
                final int finalDayIndex = dayIndex;
                final TextView dayView = (TextView)
                        ((LinearLayout) monthDaysLayout.getChildAt(weekIndex)).getChildAt(dayIndex);

                // The row and column are copied into final locals so each lambda keeps its own
                // cell position.
                dayView.setOnClickListener(v -> onMonthDayClick(finalWeekIndex, finalDayIndex, dayView, v));
            }
        }
    }

    private void setFrequencyListener() {
        RadioGroup radioFrequency = findViewById(R.id.rbFrec);

        radioFrequency.setOnCheckedChangeListener(this::onFrequencyChanged);
    }

    private void setWeekDayLabels() {
        Calendar calendar = Calendar.getInstance();

        // Setting DAY_OF_WEEK moves the calendar to that weekday, and
        // CustomDateParser.parseDayLong formats it, so each checkbox label comes from its weekday
        // rather than from fixed text.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        CheckBox checkLunes = findViewById(R.id.checkLunes);
        checkLunes.setText(CustomDateParser.parseDayLong(calendar));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        CheckBox checkMartes = findViewById(R.id.checkMartes);
        checkMartes.setText(CustomDateParser.parseDayLong(calendar));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        CheckBox checkMiercoles = findViewById(R.id.checkMiercoles);
        checkMiercoles.setText(CustomDateParser.parseDayLong(calendar));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        CheckBox checkJueves = findViewById(R.id.checkJueves);
        checkJueves.setText(CustomDateParser.parseDayLong(calendar));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        CheckBox checkViernes = findViewById(R.id.checkViernes);
        checkViernes.setText(CustomDateParser.parseDayLong(calendar));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        CheckBox checkSabado = findViewById(R.id.checkSabado);
        checkSabado.setText(CustomDateParser.parseDayLong(calendar));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        CheckBox checkDomingo = findViewById(R.id.checkDomingo);
        checkDomingo.setText(CustomDateParser.parseDayLong(calendar));
    }

    /**
     * Returns the parsed count, or -1 after showing a toast. Empty or non-numeric input and values
     * of 0 or less get the generic message. Spinner position 0 allows at most 7 and position 1 at
     * most 28; "10" at position 0 returns -1 with the less-than-7 message. Other positions have no
     * upper limit.
     */
    private int validateFrequencyCount(int unitSelected) {
        int validatedCount;
        String toastMsg = getString(R.string.toast_set_frecuency);

        try {
            validatedCount = Integer.parseInt(((EditText) findViewById(R.id.etCantidadFrecuencia)).getText().toString());
        }catch (Exception e){
            validatedCount = -1;
            Log.e("Error", "Numero ingresado no valido");
        }
        if (validatedCount <= 0){
            //error neg
            validatedCount = -1;
        }else{
            //check max value
            if(unitSelected == 0 && validatedCount > 7){
                validatedCount = -1;
                toastMsg = getString(R.string.toast_less_than_7);
            } else if(unitSelected == 1 && validatedCount > 28){
                validatedCount = -1;
                toastMsg = getString(R.string.toast_less_than_28);
            }
        }

        // A single toast is shown here; its text is whichever message the checks above chose.
        if(validatedCount == -1)
            Toast.makeText(this, toastMsg, Toast.LENGTH_LONG).show();

        return validatedCount;
    }

    private int validateRepeatCount() {
        int validatedCount;
        String toastMsg = getString(R.string.toast_set_frecuency);

        try {
            validatedCount = Integer.parseInt(((EditText) findViewById(R.id.etCantidadRepeat)).getText().toString());
        }catch (Exception e){
            validatedCount = -1;
            Log.e("Error", "Numero ingresado no valido");
        }

        // A parse failure also sets -1 and so lands here, which means empty input shows the
        // greater-than-1 message, not the generic one.
        if (validatedCount < 2){
            //error, neg or one
            validatedCount = -1;
            toastMsg = getString(R.string.toast_greater_than_1);
        }else if(validatedCount > 365){
            //error, year
            validatedCount = -1;
            toastMsg = getString(R.string.toast_less_than_365);
        }

        if(validatedCount == -1)
            Toast.makeText(this, toastMsg, Toast.LENGTH_LONG).show();

        return validatedCount;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The home item finishes without opening the details screen, unlike the back button.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the 1 to 7 weekday digits back to their checkboxes; any other value is ignored.
     */
    void checkWeekDay(int day) {
        switch (day) {
            case 1:
                ((CheckBox) findViewById(R.id.checkDomingo)).setChecked(true);
                break;
            case 2:
                ((CheckBox) findViewById(R.id.checkLunes)).setChecked(true);
                break;
            case 3:
                ((CheckBox) findViewById(R.id.checkMartes)).setChecked(true);
                break;
            case 4:
                ((CheckBox) findViewById(R.id.checkMiercoles)).setChecked(true);
                break;
            case 5:
                ((CheckBox) findViewById(R.id.checkJueves)).setChecked(true);
                break;
            case 6:
                ((CheckBox) findViewById(R.id.checkViernes)).setChecked(true);
                break;
            case 7:
                ((CheckBox) findViewById(R.id.checkSabado)).setChecked(true);
                break;
        }
    }

}
