/*
 * A confirmation dialog whose title and accept label come from string resource ids. Cancel only
 * closes, while accept calls the listener's onConfirm and then closes.
 */
package com.pritedor.now.apps.dialogs.dialogConfirmDelete;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogConfirmDelete extends Dialog {

    public DialogConfirmDelete(@NonNull Context context, int idTitulo, int idOpcionAceptar, final OnSelectedOption listener) {
        super(context);

        //Preparar la ventana
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_eliminar_habito);

        //Fijar título
        TextView textView = findViewById(R.id.textView7);
        textView.setText(context.getString(idTitulo));

        //Cerrar al cancelar
        findViewById(R.id.button_eliminar_cancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //Fijar texto de opción aceptar y aplicarle un clicklistener
        Button button = findViewById(R.id.button_eliminar_confirmar);
        // The int overload of setText treats the value as a string resource id, so idOpcionAceptar
        // must be a valid string resource.
        button.setText(idOpcionAceptar);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it executes while the dialog is still
                // showing. A null listener fails only when accept is pressed.
                listener.onConfirm();
                dismiss();
            }
        });
    }
}
