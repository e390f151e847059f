/*
 * Opens from a home-screen widget as a transparent activity that shows one habit's dialog for one
 * date, then closes. onCreate loads the habit from the ID extra and the entry from the DATE extra,
 * creating and storing an entry when none exists; onResume then picks the dialog by habit type.
 * The chosen dialog is held in currentDialog so it can be dismissed when the activity resumes
 * again or pauses. Closing the dialog, tapping the background or pausing all end the activity, and
 * entry changes refresh the widgets.
 */
package com.pritedor.now.apps.widgets.widgetList;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.DB.DATABASE;
import com.habitnow.R;

import dialogs.CompletionDialog;
import database.HabitDao;
import model.Habit;
import model.HabitEntry;
import model.HabitEntryPair;
import theme.ThemeApplier;
import theme.ThemeSettings;
import subtasks.SubtasksDialog;

public class ActivityWidgetDialog extends AppCompatActivity {

    private HabitEntryPair habitPair;
    private Dialog currentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // A true DARK extra selects theme 2; otherwise theme 1 is used.
        boolean darkMode = getIntent().getBooleanExtra("DARK", false);

        int theme = 1;
        if (darkMode) {
            theme = 2;
        }

        ThemeSettings ts = ThemeSettings.load(this);
        ThemeApplier.apply(ts, this, theme);

        // Alpha byte 0, so the status bar is fully transparent and the launcher stays visible
        // behind the dialog.
        getWindow().setStatusBarColor(0x00FFFFFF);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.activity_widget_subtasks);

        // A missing ID extra falls back to 0.
        int id = getIntent().getIntExtra("ID", 0);
        String dateStr = getIntent().getStringExtra("DATE");


        HabitDao dao = DATABASE.getInstance(this).habitDao();
        Habit habit = dao.getHabit(id);


        HabitEntry he = dao.getEntry(id, dateStr);

        // Built first with the stored entry; replaced below when no entry exists.
        habitPair = new HabitEntryPair(habit, he);

        if (he == null) {

            if (dateStr != null) {
                //No entry for this date yet, so create one
                HabitEntry extrapolatedHE =
                        new HabitEntry(id, habit.getDefaultState(), dateStr);
                habitPair = new HabitEntryPair(habit, extrapolatedHE);
                // Inserting here means the dialog edits a stored row, not one held only in memory.
                dao.insertEntry(extrapolatedHE);
            } else {
                //No date to create an entry for
                this.finish();
                // Calling finish inside onCreate ends the activity without running onResume, so
                // habitPair is never read there in this case.
                return;
            }
        }


        findViewById(R.id.flBg).setOnClickListener(v -> onBackgroundClick(v));
    }

    private void onBackgroundClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pausing always finishes the activity, and any open dialog is dismissed first so it does
        // not outlive its window.
        overridePendingTransition(0, 0);

        if (currentDialog != null) currentDialog.dismiss();
        this.finish();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Keeps at most one dialog open if onResume runs more than once.
        if (currentDialog != null) currentDialog.dismiss();

        int type = habitPair.getHabit().getType();

        // Type 0 gets no dialog; type 4 gets a CompletionDialog; every other type gets a
        // SubtasksDialog.
        if (type == 0) {
            this.finish();
        } else if (type == 4) {
            //Display a CompletionDialog

            CompletionDialog completionDialog = new CompletionDialog(this, habitPair,
                    new CompletionDialog.Callback() {
                        @Override
                        public void onClosed(HabitEntryPair habitPair) {
                            //Stop the activity
                            ActivityWidgetDialog.this.finish();
                        }

                        @Override
                        public void onEntryChanged(HabitEntryPair habitPair) {
                            //Refresh the widgets
                            WidgetUpdater.update(ActivityWidgetDialog.this);
                        }

                        @Override
                        public void onEntryEdited(HabitEntryPair habitPair) {
                            //Refresh the widgets
                            WidgetUpdater.update(ActivityWidgetDialog.this);
                        }
                    });
            completionDialog.show();
            currentDialog = completionDialog;

        } else {
            SubtasksDialog sd = new SubtasksDialog(this, habitPair, this::deleteEntryAndFinish);
            sd.setOnDismissListener(v -> onDialogDismissed(v));

            currentDialog = sd;
            sd.show();
        }
    }

    /**
     * Passed to SubtasksDialog as its callback; it saves the pair's entry when present, refreshes
     * the widgets, then closes the activity.
     */
    private void deleteEntryAndFinish(HabitEntryPair habitEntryPair, Context context, Integer habitId, Integer position, TextView textView) {

        if (habitEntryPair.getEntry() != null) {

            DATABASE.getInstance(context)
                    .habitDao().saveEntry(habitEntryPair.getEntry());
        }

        WidgetUpdater.update(this);

        this.finish();
    }

    /**
     * Dismissing the subtasks dialog also closes the transparent activity.
     */
    private void onDialogDismissed(DialogInterface v) {
        this.finish();
    }

}
