/*
 * A menu dialog with a close button and three contact options. Each option opens a DialogContact
 * of the matching type, suggestion, error or help, and then dismisses this menu, so only the new
 * dialog stays open. It reuses the constructor's context for every dialog it creates.
 */
package com.pritedor.now.apps.dialogs.dialogContact;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogContactSelection extends Dialog {

    public DialogContactSelection(@NonNull final Context context) {
        super(context);

        //Preparar la ventana
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_contactanos_seleccion);

        findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.button_suggestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three handlers name the variable dialogSuggestion, but each passes its own
                // type constant. Show runs before dismiss, so the contact dialog is already open
                // when this menu closes.
                DialogContact dialogSuggestion = new DialogContact(context, DialogContact.DIALOG_SUGGESTION);
                dialogSuggestion.show();
                dismiss();
            }
        });
        findViewById(R.id.button_bug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogContact dialogSuggestion = new DialogContact(context, DialogContact.DIALOG_ERROR);
                dialogSuggestion.show();
                dismiss();
            }
        });
        findViewById(R.id.button_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogContact dialogSuggestion = new DialogContact(context, DialogContact.DIALOG_HELP);
                dialogSuggestion.show();
                dismiss();
            }
        });
    }
}
