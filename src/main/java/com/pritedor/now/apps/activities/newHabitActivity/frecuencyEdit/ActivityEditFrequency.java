/*
 * Lets the user change the frequency of an existing habit. onCreate loads the habit whose id
 * arrives in the editScheduleId extra and hands it to a FrequencyEditor bound to the layout. Next
 * reads the editor's result, rejects it when it is invalid or unchanged, and otherwise asks for
 * confirmation before FrequencyUpdater.update applies it. When the update reports back through
 * frequencyListener, the activity opens the habit details screen for the reported id and closes;
 * Back also reopens that screen before leaving.
 */
package com.pritedor.now.apps.activities.newHabitActivity.frecuencyEdit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.habitnow.R;

import colors.ColorUtils;

import dao.HabitDao;

import dialogs.ConfirmDialog;
import dialogs.ConfirmListener;

import frequency.FrequencyUpdater;
import frequency.OnFrequencyUpdatedListener;

import model.Habit;

import theme.ThemeManager;

public class ActivityEditFrequency extends AppCompatActivity {
    private Habit habit;

    private FrequencyEditor editor;
    /**
     * Holds the open confirmation dialog so that a new one can replace it and onPause can dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * Id handed to the details screen; it starts as the loaded habit's id and is replaced by the
     * id frequencyListener receives.
     */
    private int habitId;

    private void onBackClicked(View view) {
        Button button = findViewById(R.id.btnBack);
        // Made unclickable so that repeated taps cannot trigger several back navigations.
        button.setClickable(false);
        onBackPressed();
    }

    private void openHabitDetails() {
        Intent intent = new Intent(ActivityEditFrequency.this,ActivityHabitDetails.class);
        // The details screen receives the habit id under idHabito and the value 2 under fragment.
        intent.putExtra("idHabito",habitId);
        intent.putExtra("fragment",2);
        startActivity(intent);
        overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Details is started before the default back handling finishes this activity.
        openHabitDetails();
        super.onBackPressed();
    }

    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackClicked(v);
        }
    };
    /**
     * Set to false on the first confirmation, so FrequencyUpdater.update runs at most once for
     * this activity even if confirm fires again.
     */
    private boolean awaitingConfirm = true;
    final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view1) {
            FrequencyEditor.Result result = editor.getResult(ActivityEditFrequency.this);

            if (result.isValid()) {
                // A valid result with no frequency type ends the handler without any message.
                if (result.getFrequencyType() == null) return;

                // A throwaway Habit carries only the new frequency fields, for comparing against
                // the stored schedule.
                Habit potentialHabit = new Habit();
                potentialHabit.setFrequencyType(result.getFrequencyType());
                potentialHabit.setFrequencyDays(result.getFrequencyDays());
                potentialHabit.setFrequencyPeriod(result.getFrequencyPeriod());
                potentialHabit.setFrequencyCount(result.getFrequencyCount());

                // An identical schedule shows a toast instead of the dialog.
                if (!habit.getSchedule().isSameAs(potentialHabit)) {
                    final Habit finalPotentialHabit = potentialHabit;
                    ConfirmListener listener = new ConfirmListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            if (awaitingConfirm) {
                                awaitingConfirm = false;
                                FrequencyUpdater.update(ActivityEditFrequency.this, frequencyListener,
                                        habit,
                                        finalPotentialHabit.getFrequencyType(),
                                        finalPotentialHabit.getFrequencyDays(),
                                        finalPotentialHabit.getFrequencyCount(),
                                        finalPotentialHabit.getFrequencyPeriod());
                            }
                        }
                    };

                    // Any earlier dialog is dismissed first, so only one is showing at a time.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Habits of type 0 get a dialog with the extra new_dataset_advice text.
                    if (habit.getType() == 0) {
                        dialog = new ConfirmDialog(ActivityEditFrequency.this, listener, R.string.confirm_new_frequency,
                                R.string.confirmar, R.string.cancel, R.string.new_dataset_advice);
                    } else {
                        dialog = new ConfirmDialog(ActivityEditFrequency.this, listener, R.string.confirm_new_frequency,
                                R.string.confirmar, R.string.cancel);
                    }
                    dialog.show();
                } else {
                    Toast.makeText(ActivityEditFrequency.this, R.string.toast_select_diffrent_frecuency, Toast.LENGTH_SHORT).show();
                    // Clickability is restored so the user can pick another frequency and try
                    // again.
                    findViewById(R.id.btnFwrd).setClickable(true);
                }
            } else {
                // Invalid input also restores clickability of the tapped button.
                view1.setClickable(true);
            }
        }
    };

    private final OnFrequencyUpdatedListener frequencyListener = new OnFrequencyUpdatedListener() {
        @Override
        public void onFrequencyUpdated(int habitId) {
            // The id reported by the update replaces the stored one before the details screen
            // opens, so details shows that id.
            ActivityEditFrequency.this.habitId = habitId;
            openHabitDetails();
            finish();
        }
    };

    //**********************************************************************************************
    //*** Métodos habituales del ciclo de vida de la actividad (onCreate(), onResume() y similares)
    //*** Estos métodos son automáticamente invocados por el sistema

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sp = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        ThemeManager.applyTheme(sp, this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_frequency);

        // A missing extra yields -1, which finishes the activity.
        int habitId = getIntent().getIntExtra("editScheduleId", -1);
        if (habitId == -1)
            finish();

        HabitDao habitDao = DATABASE.getInstance(this).habitDao();
        habit = habitDao.getHabitById(habitId);
        // An unknown id closes the activity, and the return stops setup before the editor would
        // receive a null habit.
        if (habit == null) {
            finish();
            return;
        }
        // The field, shadowed by the local variable above, takes its id from the loaded habit.
        this.habitId = habit.getId();

        if (L() != null) {
            L().l();
        }

        // The editor is prepared in this order (views, listeners, selection lock) before the habit
        // is loaded into it.
        editor = new FrequencyEditor(findViewById(R.id.parentLayout), ColorUtils.getAttributeColor(this, R.attr.contrastColor));
        editor.setupViews();
        editor.setupListeners();

        editor.lockSelection();
        editor.loadHabit(habit);
        ((Button) findViewById(R.id.btnFwrd)).setOnClickListener(nextClickListener);
        ((Button) findViewById(R.id.btnBack)).setOnClickListener(backClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()== android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // On pause, both this activity's confirmation dialog and the editor's own dialogs are
        // dismissed.
        if (dialog != null)
            dialog.dismiss();

        if (editor != null)
            editor.dismissDialogs();
    }
}
