/*
 * Builds a dialog for creating, changing or removing the four-digit lock PIN kept in the given
 * SharedPreferences. The dialog is built once in the constructor and reused. When no PIN is
 * stored, show() opens it at once. Otherwise it first runs DialogRequestPin with the stored PIN
 * and opens this dialog only from that dialog's pinSet callback, relabeled for changing and with a
 * reset button. Confirming saves, removes or rejects the entry under a single preference key.
 */
package com.pritedor.now.apps.dialogs.dialogSetPin;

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
import com.pritedor.now.apps.dialogs.dialogRequestPin.DialogRequestPin;
import com.pritedor.now.apps.dialogs.dialogRequestPin.OnPinSet;

public class DialogPin {
    private final Context context;
    private final SharedPreferences sp;
    private final EditText etPin1;
    private final EditText etPin2;
    private final Dialog dialogPin;

    public DialogPin(final Context context, final SharedPreferences sp) {

        this.sp = sp;
        this.context = context;
        dialogPin = new Dialog(context);
        dialogPin.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPin.setContentView(R.layout.dialog_create_pin);
        if (dialogPin.getWindow() != null) {
            dialogPin.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Keeps the keyboard up while the dialog is open so the PIN fields can be typed into
            // at once.
            dialogPin.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        etPin1 = dialogPin.findViewById(R.id.pin1);
        etPin2 = dialogPin.findViewById(R.id.pin2);

        dialogPin.findViewById(R.id.confirmPin).setOnClickListener(
                view -> {
                    // Confirming with both fields empty is how the stored PIN is cleared, so this
                    // check runs before any validation.
                    if (etPin1.getText().toString().length() == 0 && etPin2.getText().toString().length() == 0) {
                        sp.edit().remove("com.habitnow.lockpin").apply();
                        Toast.makeText(context, context.getString(R.string.toast_pin_eliminado), Toast.LENGTH_SHORT).show();
                        dialogPin.dismiss();
                    } else {
                        if (validarPins(etPin1.getText().toString(), etPin2.getText().toString())) {
                            sp.edit().putString("com.habitnow.lockpin", etPin1.getText().toString()).apply();
                            Toast.makeText(context, context.getString(R.string.toast_pin_establecido), Toast.LENGTH_SHORT).show();
                            dialogPin.dismiss();
                        } else {
                            // The message follows from why validation failed: a first entry of
                            // other than four characters, such as "123" and "123", gets the
                            // four-digit toast, while "1234" and "1243" pass the length test and
                            // get the mismatch toast.
                            if (etPin1.getText().toString().length() != 4) {
                                Toast.makeText(context, context.getString(R.string.toast_pin_cuatro_digitos), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, context.getString(R.string.toast_pin_no_coinciden), Toast.LENGTH_SHORT).show();
                            }
                            // Both fields are cleared after either failure so the user starts over
                            // from the first field.
                            etPin1.setText("");
                            etPin2.setText("");
                            etPin1.requestFocus();
                        }
                    }
                });

        dialogPin.findViewById(R.id.cancelPin).setOnClickListener(view -> dialogPin.dismiss());
    }
    public void show() {
        // An absent key yields the empty default, which counts as no PIN set.
        String pinGuardado = sp.getString("com.habitnow.lockpin", "");
        if (pinGuardado == null || pinGuardado.isEmpty()) {
            dialogPin.show();
            etPin1.requestFocus();
            etPin1.selectAll();
        } else {
            DialogRequestPin dialogRequestPin = new DialogRequestPin(context, pinGuardado, new OnPinSet() {
                @Override
                public void pinSet() {
                    ((TextInputLayout) dialogPin.findViewById(R.id.tvNuevoPin)).setHint(context.getString(R.string.fm_pin_1_nuevo));
                    ((TextInputLayout) dialogPin.findViewById(R.id.tvRepeatNuevoPin)).setHint(context.getString(R.string.fm_pin_2));
                    ((TextView) dialogPin.findViewById(R.id.tvTitlePin)).setText(context.getString(R.string.fm_pin_cambiar));
                    // These changes stay on the reused dialogPin, so later show calls still see
                    // the change-PIN labels and the visible reset button.
                    Button btn = dialogPin.findViewById(R.id.buttonResetPin);
                    btn.setVisibility(View.VISIBLE);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sp.edit().remove("com.habitnow.lockpin").apply();
                            Toast.makeText(context, context.getString(R.string.toast_pin_eliminado), Toast.LENGTH_SHORT).show();
                            dialogPin.dismiss();
                        }
                    });

                    dialogPin.show();
                    etPin1.requestFocus();
                    etPin1.selectAll();
                }
                @Override
                public void cancel() {
                    dialogPin.dismiss();
                }
            });
            dialogRequestPin.show();
        }
    }
    /**
     * Accepts only when the first entry has exactly four characters and the second matches it
     * exactly; the kind of characters is not checked here.
     */
    private boolean validarPins(String pin1, String pin2) {
        return pin1.length() == 4 && pin1.equals(pin2);
    }
}
