/*
 * Runs a five-step wizard that creates a habit. A step counter decides which step fragment fills
 * the new_habit_layout container, and also sets the Back and Next labels and the progress dots
 * image. The public getters, setters and save methods expose the shared Habit, reminder list and
 * frequency list, so other code can fill and persist them. saveHabit inserts the habit first so
 * its generated id can be put on the reminders and frequencies before they are stored. Leaving the
 * activity, whether by a pause or by a confirmed back press, drops the unsaved draft.
 */
package com.pritedor.now.apps.activities.newHabitActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.notifications.ReminderNotifier;
import com.habitnow.R;

import dao.FrequencyDao;
import dao.HabitDao;

import dates.DateFormatter;

import dialogs.ConfirmDialog;
import dialogs.ConfirmListener;

import steps.ReminderStepFragment;
import steps.StartStepFragment;
import steps.FrequencyStepFragment;
import steps.TypeStepFragment;
import steps.StepFragment;
import steps.SummaryStepFragment;

import model.Reminder;
import model.Habit;
import model.Frequency;

import theme.ThemeManager;

import java.util.ArrayList;
import java.util.Calendar;

public class ActivityNewRepeatingActivity extends AppCompatActivity {

    private Habit habit;
    /**
     * Set only by the discard dialog's confirm, so the next onBackPressed call skips the dialog
     * and leaves.
     */
    private boolean discardConfirmed;
    private Button nextButton;
    private Button backButton;

    private ImageView dotsImage;
    /**
     * Starts at -1 so that the first showStep(true) from onCreate lands on step 0.
     */
    private int stepIndex = -1;
    /**
     * Final list that is handed out by reference through the getters, so all holders see the same
     * reminders.
     */
    private final ArrayList<Reminder> reminders = new ArrayList<>();
    private ArrayList<Frequency> frequencies = new ArrayList<>();

    private final View.OnClickListener nextClickListener = view -> onNextClicked(view);

    private final View.OnClickListener backClickListener = view -> onBackClicked(view);

    private int enterAnimation(boolean forward) {
        // showStep has already updated stepIndex when this runs, so moving forward onto step 0
        // returns 0, which means no enter animation; every backward move slides in from the left.
        return forward ? (stepIndex != 0 ? R.anim.slide_in_right : 0) : R.anim.slide_in_left;
    }

    private int exitAnimation(boolean forward) {
        return forward ? R.anim.slide_out_left : R.anim.slide_out_right;
    }

    private void onNextClicked(View view) {
        // The StepFragment taken from B().s0().get(0) can veto the move; showStep advances only
        // when its canGoForward returns true.
        StepFragment frag = (StepFragment) B().s0().get(0);
        if (frag.canGoForward())
            showStep(true);
    }

    private void onBackClicked(View view) {
        // Same check for going back, using canGoBack.
        StepFragment frag = (StepFragment) B().s0().get(0);
        if (frag.canGoBack())
            showStep(false);
    }

    /**
     * Set the Back and Next button labels.
     *
     * @param tb ID del string del botón Atrás, o -1 si se debe suprimir
     * @param tf ID del string del botón Siguiente, o -1 si se debe suprimir
     */
    private void setButtonLabels(int tb, int tf) {
        if (tb != -1)
            backButton.setText(getString(tb));
        else backButton.setText("");
        if (tf != -1)
            nextButton.setText(getString(tf));
        else nextButton.setText("");
    }

    public void removeReminder(int remindId) {
        for (int i = 0; i < reminders.size(); i++) {
            // Only the first reminder with a matching id is removed; an unknown id leaves the list
            // unchanged.
            if (reminders.get(i).getId() == remindId) {
                reminders.remove(i);
                break;
            }
        }
    }

    /**
     * Returns a fresh negative id below every id in the list. maxId starts at -1 and drops to one
     * below each id that is not above it. With ids -1 and -2 it goes -1 to -2 to -3; an empty
     * list, or one with only positive ids, gives -1.
     */
    public int nextReminderId() {
        int maxId = -1;
        for (int i = 0; i < reminders.size(); i++) {
            if (reminders.get(i).getId() <= maxId) {
                maxId = reminders.get(i).getId() - 1;
            }
        }
        return maxId;
    }

    public Habit getHabit() {
        return habit;
    }

    public ArrayList<Reminder> getReminders() {
        return reminders;
    }

    /**
     * Returns the same live list as getReminders, so changes made through either getter are
     * shared.
     */
    public ArrayList<Reminder> getReminderList() {
        return reminders;
    }

    public ArrayList<Frequency> getFrequencies() {
        return frequencies;
    }

    public void saveHabitWithReminders() {
        saveHabit(reminders);
    }

    public void saveHabit(ArrayList<Reminder> reminderListCopy) {
        Habit m = habit;
        long aLongId = DATABASE.getInstance(this).habitDao().insertHabit(m);
        // The long row id is narrowed through its decimal string, so an id outside int range
        // throws NumberFormatException instead of wrapping.
        int aIntId = Integer.parseInt(Long.toString(aLongId));
        // The id must be on the habit before the reminders and frequencies below are linked to it.
        habit.setId(aIntId);
        // Only the argument's size decides whether this block runs; the loop itself inserts and
        // schedules the activity's own reminders list.
        if (reminderListCopy.size() > 0) {
            HabitDao habitDao = DATABASE.getInstance(this).habitDao();
            for (int i = 0; i < reminders.size(); i++) {
                reminders.get(i).setHabitId(aIntId);
                reminders.get(i).setDao(habitDao);
                habitDao.insertReminder(reminders.get(i));
            }
            ReminderNotifier.scheduleAll(this, reminders);
        }
        // Frequency rows are linked and stored only for repetition type 4, and insertAll is
        // skipped when the list is empty.
        if (m.getRepetitionType() == 4) {
            FrequencyDao frequencyDao = DATABASE.getInstance(this).frequencyDao();
            for (Frequency frequency : frequencies) {
                frequency.setHabitId(aIntId);
            }
            if (frequencies.size() > 0) frequencyDao.insertAll(frequencies);
        }
        Toast.makeText(this, getString(R.string.toast_habit_registered), Toast.LENGTH_LONG).show();
        // The activity closes as soon as the habit is saved.
        finish();
    }

    public void setFrequencies(ArrayList<Frequency> frequencies) {
        this.frequencies = frequencies;
    }

    public void showStep(boolean forward) {
        // The index moves before the switch, so the case reached is the new step; going back from
        // 0 or forward from 4 leaves an index with no case, and the screen does not change.
        stepIndex += forward ? 1 : -1;
        switch (stepIndex) {
            case 0:
                B().l()
                        .p(enterAnimation(forward), exitAnimation(forward))
                        .n(R.id.new_habit_layout, StartStepFragment.newInstance())
                        .f();
                // Steps 0 and 1 pass -1 for Next, so its text is cleared.
                setButtonLabels(R.string.cancel, -1);
                dotsImage.setImageResource(R.drawable.ic_doto0);
                break;
            case 1:
                B().l()
                        .p(enterAnimation(forward), exitAnimation(forward))
                        .n(R.id.new_habit_layout, TypeStepFragment.newInstance())
                        .f();
                setButtonLabels(R.string.anterior, -1);
                dotsImage.setImageResource(R.drawable.ic_doto1);
                break;
            case 2:
                B().l()
                        .p(enterAnimation(forward), exitAnimation(forward))
                        .n(R.id.new_habit_layout, FrequencyStepFragment.newInstance())
                        .f();
                setButtonLabels(R.string.anterior, R.string.siguiente);
                dotsImage.setImageResource(R.drawable.ic_doto2);
                break;
            case 3:
                B().l()
                        .p(enterAnimation(forward), exitAnimation(forward))
                        .n(R.id.new_habit_layout, ReminderStepFragment.newInstance())
                        .f();
                setButtonLabels(R.string.anterior, R.string.siguiente);
                // Step 3 shows the ic_doto4 image and step 4 shows ic_doto3.
                dotsImage.setImageResource(R.drawable.ic_doto4);
                break;
            case 4:
                B().l()
                        .p(enterAnimation(forward), exitAnimation(forward))
                        .n(R.id.new_habit_layout, SummaryStepFragment.newInstance())
                        .f();
                // The last step labels Next with the registrar string.
                setButtonLabels(R.string.anterior, R.string.registrar);
                dotsImage.setImageResource(R.drawable.ic_doto3);
        }
    }

    @Override
    public void onBackPressed() {

        // The first press opens a confirmation; confirming sets discardConfirmed and calls
        // onBackPressed again, which then takes the default path. Cancel does nothing.
        if (discardConfirmed) {
            super.onBackPressed();

        } else {
            ConfirmListener listener = new ConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    discardConfirmed = true;
                    onBackPressed();
                }
            };
            ConfirmDialog dialog = new ConfirmDialog(this, listener, R.string.discard_habit,
                    R.string.discard, R.string.cancel);
            dialog.show();
        }
    }

    //**********************************************************************************************
    //*** Métodos habituales del ciclo de vida de la actividad (onCreate(), onResume() y similares)
    //*** Estos métodos son automáticamente invocados por el sistema

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sp = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        // The theme is applied before super.onCreate and setContentView so the views are inflated
        // with it.
        ThemeManager.applyTheme(sp, this);

        super.onCreate(savedInstanceState);

        habit = new Habit();
        // The type defaults to 0 when the hn.extra.type extra is absent.
        int habitType = 0;
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("hn.extra.type")) {
            habitType = extras.getInt("hn.extra.type");
        }

        habit.setType(habitType);

        String creationDate;
        if (extras != null && extras.containsKey("hn.extra.date")) {
            creationDate = extras.getString("hn.extra.date");
        } else {
            // Without an hn.extra.date extra, the start date is today, formatted by DateFormatter.
            creationDate = DateFormatter.format(Calendar.getInstance());
        }
        habit.setStartDate(creationDate);


        setContentView(R.layout.activity_new_habit);

        if (L() != null) {
            L().l();
        }

        nextButton = (Button) findViewById(R.id.btnFwrd);
        nextButton.setOnClickListener(nextClickListener);
        backButton = (Button) findViewById(R.id.btnBack);
        backButton.setOnClickListener(backClickListener);
        dotsImage = (ImageView) findViewById(R.id.dotos);

        // Moves stepIndex from -1 to 0 and shows the first step with no enter animation.
        showStep(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause ends the activity, so the unsaved draft is dropped without the confirmation
        // dialog.
        finish();
    }
}
