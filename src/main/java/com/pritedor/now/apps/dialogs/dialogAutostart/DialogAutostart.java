/*
 * Dialog with an accept button and a cancel button that reports the outcome through
 * OnDialogPermissionsClosed. Accepting calls OnDialogAccept and nothing else; any other close
 * through dismiss, including the cancel button, calls OnDialogDismiss once.
 */
package com.pritedor.now.apps.dialogs.dialogAutostart;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogAutostart extends Dialog{
    private boolean abrirMenuOnClose = true;
    private OnDialogPermissionsClosed odc;

    public DialogAutostart(Context context, OnDialogPermissionsClosed onDialogDismissed) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_autostart);
        findViewById(R.id.buttonComenzar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before dismiss so that the overridden dismiss skips
                // OnDialogDismiss, and an accept reports only OnDialogAccept.
                abrirMenuOnClose = false;
                onDialogDismissed.OnDialogAccept();
                dismiss();
            }
        });
        findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Stored for dismiss(), which can only run after construction, so assigning it last is
        // enough.
        odc = onDialogDismissed;
    }

    @Override
    public void dismiss() {
        // Every close that did not come from the accept button reports a plain dismissal.
        if(abrirMenuOnClose)
            odc.OnDialogDismiss();
        super.dismiss();
    }
}
