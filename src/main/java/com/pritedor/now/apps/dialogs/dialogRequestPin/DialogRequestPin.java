/*
 * Asks for a PIN and reports the outcome through the OnPinSet callback. An empty expected pin
 * accepts any input. Otherwise the text must match exactly, or the field is cleared, a toast is
 * shown and the dialog stays open. Cancel and a successful accept each call their callback before
 * dismissing.
 */
package com.pritedor.now.apps.dialogs.dialogRequestPin;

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

    public DialogRequestPin(final Context context, final String pin, final OnPinSet ops) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_request_password);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Opens the soft keyboard together with the dialog, so the user can type at once.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        etPass = findViewById(R.id.etRequestPin);
        findViewById(R.id.buttonAceptar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with pin "1234", typing "1234" calls pinSet, while "12" clears the
                // field and keeps the dialog open. With pin "", any input, even blank, is
                // accepted.
                if (!pin.isEmpty() && !pin.equals(etPass.getText().toString())) {
                    etPass.getText().clear();
                    Toast.makeText(context, context.getString(R.string.toast_invalid_pin), Toast.LENGTH_SHORT).show();
                } else {
                    ops.pinSet();
                    dismiss();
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
        // Focusing and selecting the existing text lets the first keystroke replace it.
        etPass.requestFocus();
        etPass.selectAll();
    }
}
