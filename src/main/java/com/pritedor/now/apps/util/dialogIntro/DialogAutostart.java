/*
 * A dialog with a start button and a cancel button that tells a callback how it was closed.
 * Pressing start clears a flag and calls OnDialogAccept, so the dismiss that follows skips
 * OnDialogDismiss. Cancel, and any other route that ends in dismiss(), calls OnDialogDismiss
 * instead.
 */
package com.pritedor.now.apps.util.dialogIntro;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogAutostart extends Dialog {

    private boolean abrirMenuOnClose = true;
    private OnDialogPermissionsClosed odc;

    public DialogAutostart(@NonNull final Context context, OnDialogPermissionsClosed odc) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_autostart);

        findViewById(R.id.buttonComenzar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before dismiss() so that accepting fires only OnDialogAccept and not the
                // dismiss callback as well.
                abrirMenuOnClose = false;
                odc.OnDialogAccept();
                dismiss();
            }
        });

        findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.odc = odc;
    }

    @Override
    public void dismiss() {
        // Reached from cancel and from any outside call to dismiss(); only skipped after the start
        // button.
        if (abrirMenuOnClose) odc.OnDialogDismiss();
        super.dismiss();
    }
}
