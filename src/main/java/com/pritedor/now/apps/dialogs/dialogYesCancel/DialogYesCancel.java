/*
 * Shows a confirmation dialog with a main message, an accept button and an optional cancel button,
 * reports the choice to OnSelectedOption, then dismisses. The public constructors all chain to one
 * private constructor. Only the overload taking a boolean hides the cancel button, and it passes
 * its textRes as the second message.
 */
package com.pritedor.now.apps.dialogs.dialogYesCancel;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogYesCancel extends Dialog {

    public DialogYesCancel(Context context, final OnSelectedOption selectedOption, int mainText, int acceptButtonText, int cancelButtonText, Integer text2, Integer text3) {
        this(context, selectedOption, mainText, acceptButtonText, cancelButtonText, text2, text3, false /*hideCancelButton*/);
    }

    public DialogYesCancel(Context context, final OnSelectedOption selectedOption, int mainText, int acceptButtonText, int cancelButtonText) {
        this(context, selectedOption, mainText, acceptButtonText, cancelButtonText, null, null);
    }

    public DialogYesCancel(Context context, final OnSelectedOption selectedOption, int mainText, int acceptButtonText, int textRes, boolean onlyOnAction) {
        this(
                context,
                selectedOption,
                mainText,
                acceptButtonText,
                R.string.cancel,
                null,
                textRes,
                true /*hideCancelButton*/
        );
    }

    /**
     * The message and button arguments are string resource ids, resolved through
     * context.getString.
     */
    private DialogYesCancel(Context context, final OnSelectedOption selectedOption, int mainText, int acceptButtonText, int cancelButtonText, Integer text2, Integer text3, boolean hideCancelButton) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this,R.layout.dialog_yes_cancel);

        ((TextView)findViewById(R.id.tvText)).setText(context.getString(mainText));
        Button bYes = findViewById(R.id.button_yes);
        bYes.setText(context.getString(acceptButtonText));

        Button bCancelar = findViewById(R.id.button_cancel);


        // onCancel is only called from the cancel button's listener, so it never fires when that
        // button is hidden.
        if (hideCancelButton) {
            bCancelar.setVisibility(View.GONE);
        } else {
            bCancelar.setText(context.getString(cancelButtonText));
            bCancelar.setOnClickListener(view -> {
                selectedOption.onCancel();
                this.dismiss();
            });
        }

        // For both buttons, the listener runs before dismiss.
        bYes.setOnClickListener(view -> {
            selectedOption.onYes();
            this.dismiss();
        });

        // A null text3 leaves the second text view as the layout sets it; otherwise the value is
        // unboxed and setText uses it as a string resource id.
        if (text3 != null) {
            (findViewById(R.id.tvText2)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvText2)).setText(text3);
        }
    }
}
