/*
 * Shows a picker of snooze lengths from 1 to 60 minutes and passes the chosen value to the
 * OnSnoozeSet callback when the set button is pressed; the close button dismisses without a
 * callback.
 */
package com.pritedor.now.apps.dialogs.dialogSnooze;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogSnoozeTime extends Dialog {


    public DialogSnoozeTime(Context context, int tiempoPorDefecto, final OnSnoozeSet snoozeSet) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this,R.layout.dialog_set_snooze);

        final NumberPicker np = findViewById(R.id.numberPickerSnooze);

        final String minute_sing = getContext().getString(R.string.minute);
        final String minute_plural = getContext().getString(R.string.minutes);

        // Labels are indexed by value minus one because the picker's minimum is 1: value 5 shows
        // display[4], which is "5 " followed by the plural word.
        String[] display = new String[60];
        display[0] = "1 " + minute_sing;
        for (int i = 1; i < 60; i++) {
            display[i] = (i + 1) + " " + minute_plural;
        }

        // el numberpicker va del 1 al 60
        np.setMaxValue(60);
        np.setMinValue(1);
        np.setDisplayedValues(display);
        np.setValue(tiempoPorDefecto);

        findViewById(R.id.buttonCerrar).setOnClickListener(view -> this.dismiss());

        findViewById(R.id.buttonSet).setOnClickListener(view -> {
            int val = np.getValue();
            if (val > 0 && val <= 61) {
                snoozeSet.snoozeSet(val);
            }
            // Dismisses whether or not the callback ran.
            this.dismiss();
        });
    }
}
