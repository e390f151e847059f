/*
 * Runs a step-by-step wizard that builds a new habit and then saves it to the database. The back
 * and next buttons call into the current step fragment, which decides whether the move is allowed;
 * showStep then advances currentStep, swaps in the step's fragment and updates the button labels
 * and progress dots. The habit, its alarms, instances and repeat config stay in this activity
 * while the steps run. They are written to the saved-instance Bundle and read back on recreation,
 * or seeded from intent extras on a fresh start. saveHabitWithAlarms inserts the habit first so
 * its new row id can be written into the alarms, repeat config and instances.
 */
package com.pritedor.now.apps.activities.newRepeatingActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pritedor.now.apps.database.AppDatabase;
import com.pritedor.now.apps.notifications.NotificationScheduler;
import com.habitnow.R;

import ca.DateUtils;

import fa.ThemeHelper;

import java.util.ArrayList;
import java.util.Calendar;

import m8.HabitDao;
import m8.InstanceDao;

import m9.ConfirmDialog;
import m9.DialogListener;

import n9.Alarm;
import n9.Habit;
import n9.HabitInstance;

import p7.BackClickListener;
import p7.NavDirection;
import p7.NextClickListener;

import q6.HabitStep;

import r7.StepFragment;

import t7.ActivityStateStore;

import w7.NewHabitNavigator;

import y9.RepeatConfig;

/**
 * Wizard screen for creating a habit: hosts the step fragments, the back/next buttons
 * and the progress dots, and holds the habit, alarms, instances and repeat config
 * being edited.
 */
public class ActivityNewRepeatingActivity extends AppCompatActivity {
    public static final HabitStep firstStep = HabitStep.TYPE_SELECCION_CATEGORIA;
    public NewHabitNavigator navigator;
    private Button nextButton;
    private Button backButton;
    private ImageView dotsImage;
    /**
     * Restored from the saved state in onCreate, so recreation resumes at the same step.
     */
    private HabitStep currentStep = firstStep;
    /**
     * Alarms added in the wizard have no database row yet and get negative temporary ids from
     * nextTempAlarmId.
     */
    private ArrayList<Alarm> alarms = new ArrayList<>();
    private ArrayList<HabitInstance> instances = new ArrayList<>();
    public RepeatConfig repeatConfig = new RepeatConfig();
    public Habit habit = new Habit();
    private final View.OnClickListener nextListener = new NextClickListener(this);
    private final View.OnClickListener backListener = new BackClickListener(this);
    /**
     * Set only when the user confirms the discard dialog, so the next back press closes the
     * activity.
     */
    private boolean exitConfirmed = false;

    public static void onBackClick(ActivityNewRepeatingActivity activity, View v) {
        activity.goBack(v);
    }

    public static void onNextClick(ActivityNewRepeatingActivity activity, View v) {
        activity.goNext(v);
    }

    /**
     * Called after showStep has already moved currentStep, so NEXT that lands on firstStep slides
     * in with no animation; LOAD gives 0, meaning no animation.
     */
    private int getEnterAnimation(NavDirection direction) {
        if (direction == NavDirection.NEXT) {
            return currentStep != firstStep ? R.anim.slide_in_right : 0;
        }
        if (direction == NavDirection.BACK) {
            return R.anim.slide_in_left;
        }
        return 0;
    }

    private int getExitAnimation(NavDirection direction) {
        if (direction == NavDirection.NEXT) {
            return R.anim.slide_out_left;
        }
        if (direction == NavDirection.BACK) {
            return R.anim.slide_out_right;
        }
        return 0;
    }

    private void goNext(View v) {
        // Assumes the only fragment held by the manager is the current step, which must be a
        // StepFragment or the cast throws.
        Fragment f = getSupportFragmentManager().getFragments().get(0);
        if (((StepFragment) f).canGoNext()) {
            showStep(NavDirection.NEXT);
        }
    }

    private void goBack(View v) {
        Fragment f = getSupportFragmentManager().getFragments().get(0);
        if (((StepFragment) f).canGoBack()) {
            showStep(NavDirection.BACK);
        }
    }

    /**
     * A resource id of -1 means that button shows no text.
     */
    private void setButtonLabels(int backTextId, int nextTextId) {
        if (backTextId != -1) {
            backButton.setText(getString(backTextId));
        } else {
            backButton.setText("");
        }
        if (nextTextId != -1) {
            nextButton.setText(getString(nextTextId));
        } else {
            nextButton.setText("");
        }
    }

    public void removeAlarm(int alarmIdToRemove) {
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getId() == alarmIdToRemove) {
                alarms.remove(i);
                return;
            }
        }
    }

    /**
     * Returns one less than the lowest alarm id at or below -1, or -1 if there is none. For
     * example, ids 5, -1 and -3 give -4, so temporary ids never clash with each other or with
     * positive ones.
     */
    public int nextTempAlarmId() {
        int min = -1;
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getId() <= min) {
                min = alarms.get(i).getId() - 1;
            }
        }
        return min;
    }

    public Habit getHabit() {
        return habit;
    }

    public ArrayList<Alarm> getAlarms() {
        return alarms;
    }

    public ArrayList<Alarm> getAlarmItems() {
        return alarms;
    }

    public ArrayList<HabitInstance> getInstances() {
        return instances;
    }

    /**
     * The first press shows a confirm dialog; confirming sets exitConfirmed and calls this method
     * again, which then takes the default back path and closes.
     */
    @Override public void onBackPressed() {
        if (exitConfirmed) {
            super.onBackPressed();
        } else {
            DialogListener discardListener = new DialogListener() {
                @Override public void onConfirm() {
                    exitConfirmed = true;
                    ActivityNewRepeatingActivity.this.onBackPressed();
                }
                @Override public void onCancel() {}
            };
            new ConfirmDialog(this, discardListener, R.string.discard_habit, R.string.discard, R.string.cancel).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sp = getSharedPreferences(
                "com.pritedor.now.apps",
                Context.MODE_PRIVATE);
        // The theme is applied before super.onCreate and setContentView, so the inflated views use
        // it.
        ThemeHelper.applyTheme(sp, this);
        super.onCreate(savedInstanceState);
        // A saved Bundle means recreation, so all wizard state comes from it and the intent extras
        // are ignored.
        if (savedInstanceState != null) {
            habit = ActivityStateStore.SERIALIZER.readHabit(savedInstanceState);
            alarms = ActivityStateStore.SERIALIZER.readAlarms(savedInstanceState);
            instances = ActivityStateStore.SERIALIZER.readInstances(savedInstanceState);
            repeatConfig = ActivityStateStore.SERIALIZER.readRepeatConfig(savedInstanceState);
            currentStep = HabitStep.STEPS.fromId(ActivityStateStore.SERIALIZER.readStep(savedInstanceState));
        } else {
            {
                Bundle extras = getIntent().getExtras();
                // Without a type extra the habit type is 0.
                int tipoHabito = 0;
                if (extras != null) {
                    if (extras.containsKey("hn.extra.type")) {
                        tipoHabito = extras.getInt("hn.extra.type");
                    }
                }
                habit.setType(tipoHabito);
            }
            {
                Bundle extras = getIntent().getExtras();
                String fecha;
                // Without a date extra the habit date is today, formatted by DateUtils.
                if (extras != null && extras.containsKey("hn.extra.date"))
                    fecha = extras.getString("hn.extra.date");
                else
                    fecha = DateUtils.format(Calendar.getInstance());
                habit.setDate(fecha);
            }
        }
        navigator = new NewHabitNavigator(this);
        setContentView(R.layout.activity_new_habit);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Button next = findViewById(R.id.btnFwrd);
        next.setOnClickListener(nextListener);
        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(backListener);
        nextButton = next;
        dotsImage = findViewById(R.id.dotos);
        // LOAD keeps the current step; after recreation it only refreshes the labels and dots.
        showStep(NavDirection.LOAD);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onPause() {
        super.onPause();
        // Releases the navigator whenever the activity leaves the foreground.
        if (navigator != null) navigator.release();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        ActivityStateStore.SERIALIZER.write(outState, currentStep, habit, alarms, instances, repeatConfig);
        super.onSaveInstanceState(outState);
    }

    public void saveHabit() {
        saveHabitWithAlarms(alarms);
    }

    public void saveHabitWithAlarms(ArrayList<Alarm> alarmsToSave) {
        Habit mHabit = habit;
        long idTemp = AppDatabase.getInstance(this)
                .habitDao()
                .insertHabit(mHabit);
        // Converts the long row id to int through its decimal text; a value outside int range
        // throws NumberFormatException.
        int idHabit = Integer.parseInt(Long.toString(idTemp));
        habit.setId(idHabit);
        // A repeat config row is written only for repeating habits, keyed by the new habit id and
        // start date.
        if (habit.getRepeat().isRepeating()) {
            AppDatabase.getInstance(this)
                    .repeatConfigDao()
                    .saveRepeat(idHabit, habit.getStartDate(), repeatConfig);
        }
        // Each alarm gets the new habit id before insertion, and the inserted alarms are then
        // handed to the scheduler.
        if (alarmsToSave.size() > 0) {
            HabitDao habitDao = AppDatabase.getInstance(this).habitDao();
            for (int i = 0; i < alarms.size(); i++) {
                alarms.get(i).setHabitId(idHabit);
                alarms.get(i).resolveHabitId(habitDao);
                habitDao.insertAlarm(alarms.get(i));
            }
            NotificationScheduler.scheduleAlarms(this, alarms);
        }
        int type = mHabit.getType();
        // Only type 4 habits store instances; each is tagged with the habit id, and the batch
        // insert is skipped when the list is empty.
        if (type == 4) {
            InstanceDao idao = AppDatabase.getInstance(this).instanceDao();
            for (HabitInstance instance : instances) {
                instance.setHabitId(idHabit);
            }
            if (instances.size() > 0) {
                idao.insertAll(instances);
            }
        }
        Toast.makeText(this, getString(R.string.toast_habit_registered), Toast.LENGTH_LONG).show();
        // Finishing here ends the wizard right after the save.
        finish();
    }

    public void setInstances(ArrayList<HabitInstance> instances) {
        this.instances = instances;
    }

    public void showStep(NavDirection direction) {
        if (direction == NavDirection.NEXT) {
            currentStep = currentStep.next();
        } else if (direction == NavDirection.BACK) {
            currentStep = currentStep.previous();
        }
        // After recreation the fragment manager already holds the restored step fragment, so LOAD
        // skips the replace to avoid replacing it.
        if (currentStep != null && direction == NavDirection.LOAD) {
            if (!getSupportFragmentManager().getFragments().isEmpty()) {
                setButtonLabels(currentStep.getTitleRes(), currentStep.getSubtitleRes());
                dotsImage.setImageResource(currentStep.getImageRes());
                return;
            }
        }
        // A null step falls back to the first step, so the wizard restarts rather than failing.
        if (currentStep == null) {
            currentStep = firstStep;
        }
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(getEnterAnimation(direction), getExitAnimation(direction))
                .replace(R.id.new_habit_layout,
                        currentStep.createFragment())
                .commit();
        setButtonLabels(currentStep.getTitleRes(), currentStep.getSubtitleRes());
        dotsImage.setImageResource(currentStep.getImageRes());
    }
}
