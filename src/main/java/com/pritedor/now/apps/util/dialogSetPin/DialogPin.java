/*
 * Lets the user create, change or remove the app lock pin kept in the given SharedPreferences
 * under the com.habitnow.lockpin key. When a pin already exists, show first asks for it through
 * DialogRequestPin. Only when that check passes does it relabel this dialog for changing the pin,
 * reveal a reset button and open it. Confirm removes the pin when both fields are empty, saves it
 * when validarPins accepts it, and otherwise clears the fields and shows why.
 */
package com.pritedor.now.apps.util.dialogSetPin;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.dialogRequestPin.DialogRequestPin;
import com.pritedor.now.apps.util.dialogRequestPin.OnPinSet;

public class DialogPin {

    private final SharedPreferences sp;
    private final Context context;
    private final EditText etPin1;
    private final EditText etPin2;
    private final Dialog dialogPin;

    public DialogPin(Context context, SharedPreferences sp) {
        this.sp = sp;
        this.context = context;
        dialogPin = new Dialog(context);
        dialogPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPin.setContentView(R.layout.dialog_create_pin);
        if (dialogPin.getWindow() != null) {
            dialogPin.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogPin.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        etPin1 = dialogPin.findViewById(R.id.pin1);
        etPin2 = dialogPin.findViewById(R.id.pin2);

        dialogPin.findViewById(R.id.confirmPin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with both fields blank removes the pin, the same as the reset button
                // does.
                if (etPin1.getText().toString().length() == 0 && etPin2.getText().toString().length() == 0) {
                    sp.edit().remove("com.habitnow.lockpin").apply();
                    Toast.makeText(context, context.getString(R.string.toast_pin_eliminado), Toast.LENGTH_SHORT).show();
                    dialogPin.dismiss();
                } else {
                    // For example "1234" and "1234" are saved, while "1234" and "1243" fail on the
                    // match and "123" and "123" fail on length.
                    if (validarPins(etPin1.getText().toString(), etPin2.getText().toString())) {
                        sp.edit().putString("com.habitnow.lockpin", etPin1.getText().toString()).apply();
                        Toast.makeText(context, context.getString(R.string.toast_pin_establecido), Toast.LENGTH_SHORT).show();
                        dialogPin.dismiss();
                    } else {
                        // Only the first field's length picks the message: four characters there
                        // means the failure was a mismatch.
                        if (etPin1.getText().toString().length() != 4)
                            Toast.makeText(context, context.getString(R.string.toast_pin_cuatro_digitos), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(context, context.getString(R.string.toast_pin_no_coinciden), Toast.LENGTH_SHORT).show();
                        etPin1.setText("");
                        etPin2.setText("");
                        etPin1.requestFocus();
                    }
                }
            }
        });
        dialogPin.findViewById(R.id.cancelPin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPin.dismiss();
            }
        });
    }

    /**
     * Accepts exactly four characters in the first field and an identical second field; the
     * characters themselves are not checked.
     */
    private boolean validarPins(String pin1, String pin2) {
        return pin1.length() == 4 && pin1.equals(pin2);
    }

    public void show() {
        // Reading with an empty default means a missing key takes the no-pin branch and opens this
        // dialog directly.
        final String lockpin = sp.getString("com.habitnow.lockpin", "");
        if (lockpin != null && !lockpin.isEmpty()) {
            // lockpin is non-empty here, so DialogRequestPin needs a real match rather than
            // accepting any input.
            new DialogRequestPin(context, lockpin, new OnPinSet() {
                @Override
                public void pinSet() {
                    ((TextInputLayout)dialogPin.findViewById(R.id.tvNuevoPin)).setHint(context.getString(R.string.fm_pin_1_nuevo));
                    ((TextInputLayout)dialogPin.findViewById(R.id.tvRepeatNuevoPin)).setHint(context.getString(R.string.fm_pin_2));
                    ((TextView)dialogPin.findViewById(R.id.tvTitlePin)).setText(context.getString(R.string.fm_pin_cambiar));
                    // The reset button is shown only after the current pin has been confirmed.
                    Button bt = dialogPin.findViewById(R.id.buttonResetPin);
                    bt.setVisibility(View.VISIBLE);
                    bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sp.edit().remove("com.habitnow.lockpin").apply();
                            Toast.makeText(context, context.getString(R.string.toast_pin_eliminado), Toast.LENGTH_SHORT).show();
                            dialogPin.dismiss();
                        }
                    });
                    dialogPin.show();
                    // Focus and selection are set after show so the first field is ready for
                    // typing.
                    etPin1.requestFocus();
                    etPin1.selectAll();
                }

                @Override
                public void cancel() {
                    // Cancelling the pin check leaves the stored pin unchanged and never opens
                    // this dialog.
                    dialogPin.dismiss();
                }
            }).show();
        } else {
            dialogPin.show();
            etPin1.requestFocus();
            etPin1.selectAll();
        }
    }
}
