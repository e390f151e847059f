/*
 * Shows a completion dialog for a habit, picking a gold, silver or bronze ribbon and message from
 * the best effectiveness. Archive closes the dialog and reports option 0 to the listener. Continue
 * opens a date picker whose earliest selectable day is the day after the current end date. Picking
 * a date writes it into the habit and reports option 1. Both paths get the DAO from the dialog's
 * context.
 */
package com.pritedor.now.apps.util.dialogFinished;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;

import java.util.Calendar;

public class DialogFinished {

    private final OnModalFinishedClosed omc;

    /**
     * Declared before the fields it reads, but it only runs from the picker opened by Continue,
     * and by then the constructor has assigned feFin, habito and dialogFinished.
     */
    private final DatePickerDialog.OnDateSetListener dateSetterListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The picker gives a zero-based month, which matches Calendar.MONTH, so the values are
            // copied as they are.
            feFin.set(Calendar.YEAR, year);
            feFin.set(Calendar.MONTH, month);
            feFin.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The chosen date is stored on the habit as a string, not as the Calendar.
            String date = CustomDateParser.dateToString(feFin);
            habito.setFecha_fin(date);
            dialogFinished.dismiss();
            // The dialog closes before the listener runs; option 1 marks an extended end date.
            omc.onModalFinishedClosed(habito, DATABASE.getDB(dialogFinished.getContext()).userDao(), 1);
        }
    };

    private final Habito habito;
    private final Dialog dialogFinished;
    private final Calendar feFin;

    /**
     * mejorEfectividad is a percentage that only chooses the tier and the displayed text.
     */
    public DialogFinished(Context src, Habito habito, float mejorEfectividad, OnModalFinishedClosed omc) {
        // Preparar el dialog
        dialogFinished = new Dialog(src);
        dialogFinished.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFinished.setContentView(R.layout.dialog_habit_finished);
        ImageView ribbonLevel = dialogFinished.findViewById(R.id.ivRibbon);
        this.omc = omc;
        this.habito = habito;
        feFin = habito.getFechaFin();
        // Negative values are clamped to zero, so -5 shows as "0.0%" with the bronze tier.
        mejorEfectividad = Math.max(0, mejorEfectividad);
        TextView tvEfectividad = dialogFinished.findViewById(R.id.txEfectividadModal);
        // Concatenating a float prints at least one decimal, so 80 shows as "80.0%".
        tvEfectividad.setText(src.getString(R.string.df_efectividad) + mejorEfectividad + "%");
        TextView tvNombreModal = dialogFinished.findViewById(R.id.tvNombreFinished);
        tvNombreModal.setText(habito.getNombreCompleto(true, dialogFinished.getContext()));
        StringBuilder builder = new StringBuilder(src.getString(R.string.df_inicio));
        // Tiers are 80 and up for gold, 50 up to under 80 for silver, and below 50 for bronze;
        // 65.5 gives silver.
        if(mejorEfectividad >= 50){
            if(mejorEfectividad >= 80){
                ((TextView)dialogFinished.findViewById(R.id.txtFelicidades)).setText(src.getString(R.string.df_excelente));
                ribbonLevel.setImageResource(R.mipmap.gold);
                builder.append(src.getString(R.string.df_gold));
            }else{
                ((TextView)dialogFinished.findViewById(R.id.txtFelicidades)).setText(src.getString(R.string.df_gj));
                ribbonLevel.setImageResource(R.mipmap.silver);
                builder.append(src.getString(R.string.df_silver));
            }
        }else{
            // Bronze hides the congratulation text instead of setting it.
            dialogFinished.findViewById(R.id.txtFelicidades).setVisibility(View.GONE);
            ribbonLevel.setImageResource(R.mipmap.bronze);
            builder.append(src.getString(R.string.df_bronze));
        }
        // The result text is the start string, then the tier string, then the closing string.
        builder.append(src.getString(R.string.df_fin));
        ((TextView)dialogFinished.findViewById(R.id.tvResultadoModel)).setText(builder.toString());

        // Añadir el listener al archivar
        dialogFinished.findViewById(R.id.buttonArchivar).setOnClickListener(new View.OnClickListener() {
            // Archiving reports option 0 and passes the habit without changing it.
            @Override
            public void onClick(View v) {
                // Cerrar el dialog
                dialogFinished.dismiss();
                // Avisar al listener
                omc.onModalFinishedClosed(habito, DATABASE.getDB(dialogFinished.getContext()).userDao(), 0);
            }
        });

        // Añadir el listener al Continuar
        dialogFinished.findViewById(R.id.buttonContinue).setOnClickListener(new View.OnClickListener() {
            // The picker opens on the habit's current end date.
            @Override
            public void onClick(View v) {
                // Preparar el DatePicker
                DatePickerDialog picker = new DatePickerDialog(
                        dialogFinished.getContext(),
                        dateSetterListener,
                        feFin.get(Calendar.YEAR),
                        feFin.get(Calendar.MONTH),
                        feFin.get(Calendar.DAY_OF_MONTH)
                );
                // Removes the picker's title bar.
                picker.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // Modificar el dateMin mostrar
                Calendar calendar = (Calendar) feFin.clone();
                // añadirle un dia
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                // The limit uses a clone, so adding one day leaves feFin as it was. This makes the
                // end date itself unselectable.
                picker.getDatePicker().setMinDate(calendar.getTimeInMillis());

                // Mostrar el dialog
                picker.show();
            }
        });
    }

    /**
     * Muestra el dialog modificado
     */
    public void show(){
        // The constructor only builds the dialog; nothing appears until this is called.
        dialogFinished.show();
    }

    /**
     * Cierra el dialog.
     */
    public void dismiss() {
        if(dialogFinished != null) {
            // Closes the dialog, which the constructor always assigns.
            dialogFinished.dismiss();
        }
    }
}
