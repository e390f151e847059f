/*
 * Handles a tap on a habit row in the list widget. processWidgetIntent reads the item id and date
 * from the widget intent and loads the habit and its record for that day, building the record when
 * none exists. Yes/no habits are toggled, saved and the widgets refreshed in place, while other
 * habits go through launch to the amount-entry activity. When started with ID and DATE extras, the
 * activity loads or inserts the day's record in onCreate, then on resume either closes or forwards
 * to that same amount screen.
 */
package com.pritedor.now.apps.widgets.widgetList;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.habitnow.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.ThemeSetter;

/**
 * A transparent activity with no animation. onResume reads currentItem, which onCreate sets before
 * the activity resumes.
 */
public class ActivityWidgetListItemHandler extends AppCompatActivity {

    private HabitoYDia currentItem;
    private Dialog activeDialog;

    /**
     * These static wrappers forward to the private instance methods, so a listener is given the
     * activity explicitly; the background lambda in onCreate uses this one.
     */
    public static void onBackgroundClick(ActivityWidgetListItemHandler activity, View view) {
        activity.goBack(view);
    }

    public static void onDialogDismissed(ActivityWidgetListItemHandler activity, DialogInterface dialogInterface) {
        activity.finishOnDismiss(dialogInterface);
    }

    public static void confirmDelete(ActivityWidgetListItemHandler activity, HabitoYDia currentItem, Context activityContext, Integer idItem, Integer nItems, TextView tvAviso) {
        activity.deleteAndFinish(currentItem, activityContext, idItem, nItems, tvAviso);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Saves the current day's record only when one is attached, then closes the activity; the
     * other parameters are not read.
     */
    private void deleteAndFinish(HabitoYDia currentItem, Context activityContext, Integer idItem, Integer nItems, TextView tvAviso) {
        if (currentItem.getHabitoXDia() != null) {
            DATABASE.getDB(activityContext).userDao().updateHabitXDay(currentItem.getHabitoXDia());
        }
        finish();
    }

    private void finishOnDismiss(DialogInterface dialogInterface) {
        finish();
    }

    /**
     * Starts the amount-entry activity for one day's record, identified by its date and record id
     * rather than by the record itself.
     */
    public static void launch(Context context, HabitoXDia subtask, int variante) {

        // The program's amount entry from the widget takes these extras.
        Intent widgetIntent = new Intent(context, ActivityWidgetCantidad.class);
        // The caller may be a plain context rather than an activity, and starting an activity from
        // such a context requires NEW_TASK.
        widgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // de tasks van datos desesarios para obj state y encontrar subtasks
        widgetIntent.putExtra("DATE", subtask.getFecha());
        widgetIntent.putExtra("ID", subtask.getId_HXD());
        // Any non-zero variant selects the dark layout.
        widgetIntent.putExtra("DARK", (variante != 0));
        context.startActivity(widgetIntent);
    }

    /**
     * Does nothing when either extra is missing (the id defaults to -1) or the date check fails.
     * Any exception, such as a habit id with no stored habit, is logged and swallowed, so the
     * caller never sees it.
     */
    public static void processWidgetIntent(Intent i, Context context, int variante) {

        try {
            String fechaIntent = i.getStringExtra("com.pritedor.now.apps.extra.EXTRA_ITEM_DATE");
            int id = i.getIntExtra("com.pritedor.now.apps.extra.EXTRA_ITEM_ID", -1);
            if (id != -1 && fechaIntent != null) {
                // Continues for any comparison result except 1 against today's date string.
                if (CustomDateParser.esFecha1PosteriorAFecha2String(fechaIntent, CustomDateParser.getStringHoy()) != 1) {
                    USERDAO dao = DATABASE.getDB(context).userDao();
                    Habito task = dao.getHabito(id);
                    HabitoXDia subtask = dao.getHabitoXDia(id, fechaIntent);
                    // subCreated marks a record built here, so the save below inserts it rather
                    // than updating a row that does not exist; it starts from the habit's current
                    // target amount.
                    boolean subCreated = false;
                    if (subtask == null) {
                        subCreated = true;
                        subtask = new HabitoXDia(id, task.getCantidadObjetivoActual(), fechaIntent);
                    }
                    HabitoYDia item = new HabitoYDia(task, subtask);
                    // Only yes/no habits are toggled in place; every other type opens the amount
                    // entry.
                    if (task.getTipoCantidad() != Habito.CANT_SI_NO) {
                        // A record built above is not stored on this path; only its date and id
                        // travel in the intent.
                        launch(context, subtask, variante);
                    } else {
                        // toggle the item directly from the widget
                        if (!subtask.getEstado()) {
                            // Flips the state: a record not done becomes done, a done one is
                            // cleared, with the DAO and the record's calendar date passed to
                            // setEstado.
                            item.setEstado(true, dao, context, subtask.getFechaCalendar());
                        } else {
                            item.setEstado(false, dao, context, subtask.getFechaCalendar());
                        }

                        if (!subCreated)
                            dao.updateHabitXDay(subtask);
                        else
                            dao.insertHabitoXDia(subtask);
                        // Runs only after the save, so the redrawn widgets read the new state.
                        WidgetListUtils.updateWidgets(context);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("com.habitnow.debug", "Error en intent");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the activity appears without an entry transition.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        boolean dark = getIntent().getBooleanExtra("DARK", false);
        ThemeSetter.setTheme(getSharedPreferences("com.pritedor.now.apps", MODE_PRIVATE), this);
        // Both colours have zero alpha, so the status bar and window background stay fully
        // transparent over whatever lies behind.
        getWindow().setStatusBarColor(0x00FFFFFF);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        setContentView(R.layout.activity_widget_subtasks);

        // ID defaults to 0 when absent; a null DATE is handled only after the lookups below.
        int id = getIntent().getIntExtra("ID", 0);
        String date = getIntent().getStringExtra("DATE");

        USERDAO dao = DATABASE.getDB(this).userDao();
        Habito task = dao.getHabito(id);
        HabitoXDia subtask = dao.getHabitoXDia(id, date);

        currentItem = new HabitoYDia(task, subtask);

        // With no stored record and no date there is nothing to build, so the activity closes;
        // otherwise the new record is inserted at once.
        if (subtask == null) {
            if (date == null) {
                finish();
                return;
            }
            subtask = new HabitoXDia(id, task.getCantidadObjetivoActual(), date);
            currentItem = new HabitoYDia(task, subtask);
            dao.insertHabitoXDia(subtask);
        }

        View bgView = findViewById(R.id.flBg);
        // Taps on the background view act as a Back press.
        bgView.setOnClickListener(v -> onBackgroundClick(this, v));
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        // Finishes on every pause, so the activity does not remain once the user leaves it.
        finish();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (activeDialog != null) {
            activeDialog.dismiss();
        }

        int modo = currentItem.getHabito().getTipoCantidad();
        // Yes/no habits need no dialog, so reaching here just closes the activity.
        if (modo == Habito.CANT_SI_NO) {
            finish();
        } else {
            // Every other habit of the program takes an amount, entered in the widget's amount
            // screen.
            launch(this, currentItem.getHabitoXDia(), getIntent().getBooleanExtra("DARK", false) ? 2 : 0);
            finish();
        }
    }
}
