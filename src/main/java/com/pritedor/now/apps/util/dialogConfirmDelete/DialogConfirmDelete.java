package com.pritedor.now.apps.util.dialogConfirmDelete;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pritedor.now.apps.R;

/**
 * Two-button confirmation dialog; the cancel button closes it without calling the listener.
 */
public class DialogConfirmDelete {

    private final Dialog dialog;

    /**
     * Constructor que permite hasta dos opciones en el dialog
     * @param src contexto donde se construye el view
     * @param textoDescriptivo literal del strings asociada para describir acción
     * @param textButtonConfirm texto del boton de confirmar
     * @param oso acción al confirmar.
     */
    public DialogConfirmDelete(Context src, int textoDescriptivo, int textButtonConfirm, OnSelectedOption oso) {
        // Both text arguments are string resource ids, not literal text.
        dialog = new Dialog(src);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_eliminar_habito);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        ((TextView)dialog.findViewById(R.id.textView7)).setText(src.getString(textoDescriptivo));

        dialog.findViewById(R.id.button_eliminar_cancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button eliminarConfirmar = dialog.findViewById(R.id.button_eliminar_confirmar);
        eliminarConfirmar.setText(textButtonConfirm);
        eliminarConfirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avisar de la confirmación y cerrar
                oso.onConfirm();
                dialog.dismiss();
            }
        });
    }

    public void show(){
        dialog.show();
    }

    public void dismiss() {
        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
