/*
 * A date picker dialog that holds one Calendar, stepped by year, month and optionally day with
 * arrow buttons, and relabels after each step. Passing dia = -1 hides the day row and selects
 * month-year mode, in which accept reports (year, month); otherwise it reports the Calendar
 * itself. setPdc registers the listener and also shows the dialog, so it is the call that opens
 * it. Without a listener, accept and today just close the dialog.
 */
package com.pritedor.now.apps.util.dialogMonthYearPicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pritedor.now.apps.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DialogMonthYearPicker {

    private final Dialog dialog;
    private PickerDateChanged pdc;
    private final TextView tvAno;
    private final TextView tvMes;
    private final TextView tvDia;
    /**
     * Shared state changed by every arrow listener; in day mode this same instance is handed to
     * the listener on accept.
     */
    private final Calendar cal;

    private boolean allowDia = false;

    /**
     * mes is zero-based like Calendar.MONTH, and dia of -1 means no day selection.
     */
    public DialogMonthYearPicker(final Context context, int mes, int ano, int dia){

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.dialog_month_year);

        cal = Calendar.getInstance();
        // Day of month starts at 1 unless dia is given, so setting a short month cannot roll over
        // into the next one.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, ano);
        cal.set(Calendar.MONTH, mes);

        tvDia = dialog.findViewById(R.id.textViewDay);
        if (dia != -1){
            allowDia = true;
            // Set after year and month; with Calendar's default lenient mode an out-of-range day
            // rolls forward, e.g. 31 in a 30-day month becomes day 1 of the next month. The final
            // updateLabels() overwrites the raw text set below.
            cal.set(Calendar.DAY_OF_MONTH, dia);
            tvDia.setText(Integer.toString(dia));

            View.OnClickListener oclNextDay = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // add() carries into month and year, so day 31 plus one gives day 1 of the
                    // next month, and the month label follows.
                    cal.add(Calendar.DAY_OF_MONTH,1);
                    updateLabels();
                }
            };

            View.OnClickListener oclBackDay = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cal.add(Calendar.DAY_OF_MONTH,-1);
                    updateLabels();
                }
            };

            dialog.findViewById(R.id.buttonAdelanteDay).setOnClickListener(oclNextDay);
            dialog.findViewById(R.id.buttonAtrasDay).setOnClickListener(oclBackDay);
        } else {
            dialog.findViewById(R.id.layoutDia).setVisibility(View.GONE);
        }

        View.OnClickListener oclNext = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // add() clamps the day when needed, so day 29 of February plus one year lands on
                // day 28.
                cal.add(Calendar.YEAR,1);
                updateLabels();
            }
        };
        dialog.findViewById(R.id.buttonAdelante3).setOnClickListener(oclNext);

        View.OnClickListener oclBack = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cal.add(Calendar.YEAR,-1);
                updateLabels();
            }
        };
        dialog.findViewById(R.id.buttonAtras3).setOnClickListener(oclBack);

        View.OnClickListener oclNext2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // add() keeps the day within the new month, e.g. day 31 plus one month becomes day
                // 30 in a 30-day month.
                cal.add(Calendar.MONTH,1);
                updateLabels();
            }
        };
        dialog.findViewById(R.id.buttonAdelante2).setOnClickListener(oclNext2);

        View.OnClickListener oclBack2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cal.add(Calendar.MONTH,-1);
                updateLabels();
            }
        };
        dialog.findViewById(R.id.buttonAtras2).setOnClickListener(oclBack2);

        dialog.findViewById(R.id.buttonAceptarNumberPicker2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pdc != null) {
                    if (allowDia){
                        pdc.pickerDateChanged(cal);
                    } else {
                        // Year is passed first, then zero-based month.
                        pdc.pickerDateChanged(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
                    }
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.buttonCancelarNumberPicker3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.buttonToday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pdc != null) {
                    if (allowDia){
                        // Passes a fresh current-time Calendar; cal itself is left unchanged.
                        pdc.pickerDateChanged(Calendar.getInstance());
                    } else {
                        pdc.pickerDateChanged(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH));
                    }
                }
                dialog.dismiss();
            }
        });

        // Assigned before the first updateLabels(), which writes both labels; the arrow listeners
        // can only fire after construction.
        tvAno = dialog.findViewById(R.id.textView16);
        tvMes = dialog.findViewById(R.id.textView15);
        updateLabels();
    }

    /**
     * Showing here means the dialog appears only once a listener is set.
     */
    public void setPdc(PickerDateChanged pdc) {
        this.pdc = pdc;
        dialog.show();
    }

    private void updateLabels() {

        // OBTENER STRINGS PARA MOSTRAR EN PANTALLA
        String strAno = Integer.toString(cal.get(Calendar.YEAR));
        // Full month name in the device locale, shown in upper case.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        String strMes = simpleDateFormat.format(cal.getTime()).toUpperCase();

        tvAno.setText(strAno);
        tvMes.setText(strMes);

        // The day label is only shown in day mode; in month-year mode its row is hidden.
        if (allowDia) {
            String strDay = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
            tvDia.setText(strDay);
        }
    }

    /**
     * Lets callers close the dialog without a button press.
     */
    public void dismiss(){
        if (dialog != null){
            dialog.dismiss();
        }
    }
}
