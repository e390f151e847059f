/*
 * Shows a dialog whose number picker offers snooze lengths of 1 to 60 minutes, starting at the
 * given value. The set button passes the picked value to the OnSnoozeSet listener, then closes the
 * dialog. The close button only dismisses, so the listener is not called.
 */
package com.pritedor.now.apps.util.dialogSnooze;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogSnoozeTime extends Dialog
{
    public DialogSnoozeTime(@NonNull Context context, int valorActual, OnSnoozeSet listener)
    {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_set_snooze);

        NumberPicker numberPickerSnooze = findViewById(R.id.numberPickerSnooze);

        final String minutoStr = getContext().getString(R.string.minute);
        final String minutosStr = getContext().getString(R.string.minutes);
        // The 60 labels map picker values 1..60 to label indexes 0..59. Only index 0 uses the
        // singular word; for example, value 5 shows label index 4, "5 " followed by the plural
        // word.
        String[] elementos = new String[60];
        elementos[0] = 1 + " " + minutoStr;

        for (int i = 1; i < elementos.length; i++)
            elementos[i] = (i + 1) + " " + minutosStr;

        // The range 1..60 holds 60 values, the same count as the label array, which
        // setDisplayedValues relies on.
        numberPickerSnooze.setMaxValue(60);
        numberPickerSnooze.setMinValue(1);
        numberPickerSnooze.setDisplayedValues(elementos);
        numberPickerSnooze.setValue(valorActual);

        findViewById(R.id.buttonCerrar).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
        findViewById(R.id.buttonSet).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // getValue returns the minute count itself (1..60), not the label index.
                int nuevoSnooze = numberPickerSnooze.getValue();
                if (nuevoSnooze > 0 && nuevoSnooze <= 61)
                    listener.snoozeSet(nuevoSnooze);

                dismiss();
            }
        });
    }
}
