/*
 * Dialog shown when a habit reaches its end. It shows the effectiveness percentage and a gold,
 * silver or bronze badge chosen by thresholds. The user can archive, which reports code 0, or
 * continue. Continuing opens a date picker limited to days after the current end date; choosing a
 * date writes it into feFin and the habit and reports code 1. The dialog dismisses itself whenever
 * it loses focus, so opening the picker closes it, and cancelling the picker shows it again.
 * Confetti plays only on the first focus gain.
 */
package com.pritedor.now.apps.dialogs.dialogFinished;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.entities.Habito;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.util.Calendar;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class DialogFinished extends Dialog
{
    /**
     * The habit handed to the callback. Its end date is rewritten when the user continues.
     */
    private final Habito habito;
    /**
     * Created on each press of continue, so it stays null until the first press.
     */
    private DatePickerDialogDialogFinished dpd;
    private final OnModalFinishedClosed omc;
    /**
     * The habit's end date, read once in the constructor. The date listener changes it in place,
     * and the picker is opened from it.
     */
    private final Calendar feFin;
    private final ImageView iconNewReleases;

    /**
     * Runs when the picker confirms a date. It writes year, zero-based month and day into feFin,
     * formats the result with CustomDateParser, stores it on the habit, then reports code 1 so the
     * caller knows the habit goes on.
     */
    private final DatePickerDialog.OnDateSetListener dateSetterListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day)
        {
            feFin.set(Calendar.YEAR, year);
            feFin.set(Calendar.MONTH, month);
            feFin.set(Calendar.DAY_OF_MONTH, day);

			String date_fin = CustomDateParser.dateToString(feFin);
			habito.setFecha_fin(date_fin);

			dismiss();
			omc.onModalFinishedClosed(habito, DATABASE.getDB(getContext()).userDao(),1);
        }
    };

    public DialogFinished(Context context, Habito habito, float efectividad, OnModalFinishedClosed omc)
    {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_habit_finished);
        iconNewReleases = findViewById(R.id.icon_holder);
        this.omc = omc;
        this.habito = habito;
        feFin = habito.getFechaFin();

        // Negative values are clamped to zero, so -5 shows as "0.0%" because a float concatenates
        // with one decimal, and 75 shows as "75.0%".
        efectividad = Math.max(0f, efectividad);

        TextView tvEfec = findViewById(R.id.txEfectividadModal);
        tvEfec.setText(efectividad+"%");

        TextView tx = findViewById(R.id.tvNombreFinished);
        tx.setText(habito.getNombreCompleto(true, getContext()));

        //obtener descripcion de la efectividad
        StringBuilder resultado = new StringBuilder(context.getString(R.string.df_inicio));
        // Tiers: 80 and above is gold, 50 up to just under 80 is silver, below 50 is bronze. For
        // example, 79.9 gets silver and 49.9 gets bronze.
        if(efectividad >= 50)
        {
            if(efectividad >= 80)
            {
                iconNewReleases.setImageResource(R.drawable.hn_gold);
                resultado.append(context.getString(R.string.df_gold));
            }
            else
            {
                iconNewReleases.setImageResource(R.drawable.hn_silver);
                resultado.append(context.getString(R.string.df_silver));
            }
        }
        else
        {
            iconNewReleases.setImageResource(R.drawable.hn_bronze);
            resultado.append(context.getString(R.string.df_bronze));
        }
        resultado.append(context.getString(R.string.df_fin));

        TextView tx2 = findViewById(R.id.tvResultadoModel);
        tx2.setText(resultado.toString());

        // Archive closes the dialog and reports code 0.
        Button bt = findViewById(R.id.buttonArchivar);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dismiss();
                omc.onModalFinishedClosed(habito, DATABASE.getDB(getContext()).userDao(),0);
            }
        });

        bt = findViewById(R.id.buttonContinue);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The picker opens on the current end date. A new picker is built on each press.
                dpd = new DatePickerDialogDialogFinished(getContext(),dateSetterListener, feFin.get(Calendar.YEAR), feFin.get(Calendar.MONTH), feFin.get(Calendar.DAY_OF_MONTH));
                // Opening the picker takes focus and dismisses this dialog, so cancelling must
                // show it again.
                dpd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        DialogFinished.this.show();
                    }
                });
                dpd.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Works on a clone so feFin is not moved. Adding one day rolls over larger fields;
                // for example, an end date of 31 December gives a minimum of 1 January of the next
                // year.
                Calendar nuevo = (Calendar) feFin.clone();
                nuevo.add(Calendar.DAY_OF_YEAR,1);
                dpd.getDatePicker().setMinDate(nuevo.getTimeInMillis());
                dpd.show();
            }
        });

        // The badge starts invisible at 30% scale, and show() animates it to full size.
        iconNewReleases.setAlpha(0f);
        iconNewReleases.setScaleX(0.3f);
        iconNewReleases.setScaleY(0.3f);
    }

    /**
     * Cleared after the first focus gain, so re-showing after a cancelled picker neither replays
     * confetti nor dismisses the picker again.
     */
    private boolean showConfeti = true;

    @Override
    public void show()
    {
        super.show();

        // View.animate() returns the same animator each time, so these three calls fade and grow
        // the badge together after a 250 ms delay.
        iconNewReleases.animate().alpha(1).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
        iconNewReleases.animate().scaleX(1).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
        iconNewReleases.animate().scaleY(1).setStartDelay(250).setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        if(hasFocus && showConfeti)
        {
            // Closes any picker still open when this dialog regains focus first.
            if (dpd != null)
                dpd.dismiss();
            try
            {
                KonfettiView viewKonfetti = findViewById(R.id.viewKonfetti);

                // Emits from a line along the top edge that spans the view's current width.
                viewKonfetti.build()
                        .addColors(33679, 7020543, 16475139, 6856504, 12780111)
                        .setDirection(0.0, 359.0)
                        .setSpeed(3f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Square.INSTANCE)
                        .addSizes(new Size(11, 3f))
                        .setPosition(0f, Float.valueOf(viewKonfetti.getWidth()), 0f, 0f)
                        .streamFor(8, 3000L);
                viewKonfetti.setAlpha(0.5f);
            }catch(Exception ignored){}
            showConfeti = false;
        }
        else if(!hasFocus)
        {
            // Losing focus, for example to the date picker, closes this dialog.
            this.dismiss();
        }

    }
}
