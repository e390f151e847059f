/*
 * Asks whether an archived habit should be restored with a target date, then restores it through
 * TrackManager. The no-goal button restores it at once with a null date. The goal button opens a
 * date picker limited to today onward, and the chosen day becomes the target. When TrackManager
 * reports the new track through thl, the dialog closes and the caller's OnHabitUnarchived receives
 * the new track id.
 */
package com.pritedor.now.apps.activities.archivedActivity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.trackManager.TrackHandleListener;
import com.pritedor.now.apps.util.trackManager.TrackManager;

import java.util.Calendar;

public class DialogDesarchivar {

    private final OnHabitUnarchived omc;
    private DatePickerDialog dialogFecha;
    private final Dialog dialogDesarchivar;
    private final Habito habito;
    private final Context con;

    public DialogDesarchivar(final Context con, Habito habito, OnHabitUnarchived omc) {
        this.con = con;
        dialogDesarchivar = new Dialog(con);
        dialogDesarchivar.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDesarchivar.setContentView(R.layout.dialog_desarchivar);
        // getWindow can return null; the transparent background lets the layout's own shape show.
        if (dialogDesarchivar.getWindow() != null) {
            dialogDesarchivar.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.habito = habito;
        this.omc = omc;

        dialogDesarchivar.findViewById(R.id.buttonNoObjetivo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackManager.desarchivarTrack(con, thl, DialogDesarchivar.this.habito, null);
            }
        });

        dialogDesarchivar.findViewById(R.id.buttonSiObjetivo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();

                // Created on each click and kept in a field so dismiss can close it as well.
                dialogFecha = new DatePickerDialog(dialogDesarchivar.getContext(),
                        dateSetterListener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                );
                dialogFecha.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Earlier days are disabled; the minimum is the current moment, so today stays
                // selectable.
                dialogFecha.getDatePicker().setMinDate(calendar.getTimeInMillis());
                dialogFecha.show();
            }
        });

    }

    private final DatePickerDialog.OnDateSetListener dateSetterListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // Starts from now, so only the date is replaced and the time of day stays current;
            // DatePicker and Calendar both count months from 0, so month is passed unchanged.
            Calendar objetivo = Calendar.getInstance();
            objetivo.set(Calendar.YEAR, year);
            objetivo.set(Calendar.MONTH, month);
            objetivo.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            TrackManager.desarchivarTrack(con, thl, habito, objetivo);
        }
    };

    /**
     * Field initializers run before the constructor body, so this and dateSetterListener are
     * already set when the buttons are wired.
     */
    private TrackHandleListener thl = new TrackHandleListener() {
        @Override
        public void OnTrackCreated(int newTrackID) {
            dialogDesarchivar.dismiss();
            omc.onHabitUnarchived(newTrackID);
        }
    };

    public void show() {
        dialogDesarchivar.show();
    }

    public void dismiss() {
        // dialogFecha stays null unless the goal button was pressed.
        if (dialogFecha != null)
            dialogFecha.dismiss();
        if (dialogDesarchivar != null)
            dialogDesarchivar.dismiss();
    }
}
