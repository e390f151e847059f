/*
 * Shows a dialog for editing a habit's target quantity, with plus and minus buttons and a text
 * field. The constructor builds the dialog from its layout and wires the buttons. show() fills the
 * field from the habit each time it opens. The accept button parses and rounds the value to two
 * decimals, then checks it. An accepted value is written to the habit and the database, the
 * listener set through setOns is notified, and the dialog closes. A value that fails the check
 * only raises a toast.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.fragments.FragmentSettings;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.math.BigDecimal;
import java.util.Locale;

public class DialogCantidadSettings {
    private final Dialog dialogCantidad;
    private final EditText editCantidad;
    private final Habito habito;
    /**
     * Listener notified after a successful save; guardarCantidad calls it directly, so setOns must
     * run before the accept button can be pressed.
     */
    private FragmentSettings.OnNumberSelected ons;


    public void setOns(FragmentSettings.OnNumberSelected ons) {
        this.ons = ons;
    }

    public DialogCantidadSettings(Context con, Habito habito) {
        dialogCantidad = new Dialog(con);
        // The layout is set here, so every findViewById below depends on this call coming first.
        CustomWindowManager.prepararDialogCorners(dialogCantidad, R.layout.dialog_numberpicker_main);
        this.habito = habito;
        if (dialogCantidad.getWindow() != null) {
            // The keyboard is shown whenever the dialog opens.
            dialogCantidad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        editCantidad = dialogCantidad.findViewById(R.id.editTextCantidadTODO);

        // The objective title is removed, while the objective value only turns invisible and so
        // still takes up its space.
        dialogCantidad.findViewById(R.id.tv_objetivo_title).setVisibility(View.GONE);
        dialogCantidad.findViewById(R.id.tv_objetivo).setVisibility(View.INVISIBLE);

        ImageButton ibAdd = dialogCantidad.findViewById(R.id.buttonAddTODO);
        ImageButton ibDel = dialogCantidad.findViewById(R.id.buttonLessTODO);
        Button bCancelar = dialogCantidad.findViewById(R.id.buttonCancelarNumberPicker);
        Button bAceptar = dialogCantidad.findViewById(R.id.buttonAceptarNumberPicker);

        ibAdd.setOnClickListener(addUnit());
        ibDel.setOnClickListener(lessUnit());
        bCancelar.setOnClickListener(closeModal());
        bAceptar.setOnClickListener(guardarCantidad());
    }

    public void show() {
        // Locale.US keeps a dot as the decimal separator, so Float.parseFloat in the listeners can
        // read the text back; for example 2.5 shows as "2.50". The value is re-read from the habit
        // on every show, so edits that were never accepted are dropped.
        editCantidad.setText(String.format(Locale.US, "%.2f", habito.getCantidadObjetivoActual()));
        dialogCantidad.show();
        // Requesting focus and then selecting all lets the first keystroke replace the whole
        // prefilled value.
        editCantidad.requestFocus();
        editCantidad.selectAll();
    }

    /**
     * Subtracts one unit and never goes below zero: "3.40" becomes "2.40" and "0.60" becomes
     * "0.00". Empty text, or text that fails to parse and leaves valor at 0, gives "0.00".
     */
    private View.OnClickListener lessUnit() {
        return new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                if (!editCantidad.getText().toString().isEmpty()) {
                    float valor = 0;
                    try {
                        valor = Float.parseFloat(editCantidad.getText().toString());
                    } catch (Exception ignored) {
                    }
                    if (valor >= 1)
                        editCantidad.setText(String.format(Locale.US, "%.2f", valor -1));
                    else
                        editCantidad.setText(String.format(Locale.US,"%.2f", 0d));
                } else
                    editCantidad.setText(String.format(Locale.US,"%.2f", 0d));

            }
        };
    }

    /**
     * Adds one unit: "2.50" becomes "3.50". Empty text becomes "1.00", and text that fails to
     * parse counts as 0, so it also becomes "1.00".
     */
    private View.OnClickListener addUnit() {
        return new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                if (!editCantidad.getText().toString().isEmpty()) {
                    float valor = 0;
                    try {
                        valor = Float.parseFloat(editCantidad.getText().toString());
                    } catch (Exception ignored) {
                    }
                    editCantidad.setText(String.format(Locale.US,"%.2f", valor + 1));

                } else {
                    editCantidad.setText(String.format(Locale.US,"%.2f", 1d));
                }
            }
        };
    }


    private View.OnClickListener closeModal() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCantidad.dismiss();
            }
        };
    }


    /**
     * Empty or unparseable text counts as 0, so the threshold below rejects it instead of saving
     * it.
     */
    private View.OnClickListener guardarCantidad() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float cantidad;
                if (editCantidad.getText().toString().isEmpty()) {
                    cantidad = 0;
                } else {
                    try {
                        cantidad = Float.parseFloat(editCantidad.getText().toString());
                    } catch (Exception ignored) {
                        cantidad = 0;
                    }
                }
                // Rounding happens before the check, so the check sees the same value that gets
                // stored.
                cantidad = round(cantidad);

                // After rounding, the smallest value that passes is 0.02: 0.005 rounds to 0.01 and
                // is rejected, while 0.015 rounds to 0.02 and is kept. Zero and negative values
                // always fail.
                if (cantidad > 0.01f) {
                    habito.setCantidadObjetivoActual(cantidad);
                    // The habit row is updated first, then the per-day records of the same habit
                    // id receive the new quantity.
                    USERDAO userDao = DATABASE.getDB(dialogCantidad.getContext()).userDao();
                    userDao.updateHabito(habito);
                    userDao.updateCantidadHabitosXDia(habito.getId(), cantidad);
                    ons.onNumberSelected();
                    dialogCantidad.dismiss();
                } else {
                    Toast.makeText(editCantidad.getContext(), dialogCantidad.getContext().getString(R.string.toast_cantidad_mayor_cero), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }


    /**
     * Float.toString gives the short decimal text of the float, so HALF_UP rounds the digits as
     * they are shown; for example 2.345f becomes "2.345" and then 2.35. The result goes back to a
     * float, so it can still be inexact in binary.
     */
    private static float round(float d) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    /**
     * Lets the owner close the dialog without going through the cancel button.
     */
    public void dismiss() {
        dialogCantidad.dismiss();
    }
}
