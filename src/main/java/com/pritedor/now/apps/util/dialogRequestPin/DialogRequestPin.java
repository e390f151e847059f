/*
 * Shows a title-less pin prompt over a transparent window with the keyboard forced open. It
 * reports the result through the OnPinSet callback passed in. Accept calls pinSet and closes only
 * when the typed text matches lockpin. Cancel calls cancel and closes.
 */
package com.pritedor.now.apps.util.dialogRequestPin;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.pritedor.now.apps.R;

public class DialogRequestPin extends Dialog {
    private final EditText etPass;

    public DialogRequestPin(Context context, String lockpin, OnPinSet ops) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_request_password);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        etPass = findViewById(R.id.etRequestPin);

        findViewById(R.id.buttonAceptar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty lockpin lets any input, even none, pass. pinSet runs before dismiss, so
                // the callback can open its next dialog first.
                if (lockpin.isEmpty() || lockpin.equals(etPass.getText().toString())){
                    ops.pinSet();
                    dismiss();
                }
                else {
                    // A wrong pin empties the field and keeps the dialog open for another try.
                    etPass.getText().clear();
                    Toast.makeText(context, context.getString(R.string.toast_invalid_pin), Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.buttonCancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ops.cancel();
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Focus and selection are set after super.show so the field is ready for typing.
        etPass.requestFocus();
        etPass.selectAll();
    }
}
