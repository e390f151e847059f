package com.pritedor.now.apps.util.dialogContact;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

/**
 * Dialog that collects a comment and hands it to an email app.
 */
public class DialogContact {

    private final Dialog dialogContact;

    public DialogContact(Context src) {
        // Preparar el dialog
        dialogContact = new Dialog(src);
        CustomWindowManager.prepararDialogCorners(dialogContact, R.layout.dialog_contact);

        // Añadir el listener al confirmar
        dialogContact.findViewById(R.id.buttonYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Obtener el comentario y cerrar el dialog
                String comentario = ((EditText)dialogContact.findViewById(R.id.editTextSugerencia)).getText().toString();
                // Dismissed before launching the chooser so the dialog does not stay behind the
                // mail app.
                dialogContact.dismiss();

                // Enviar el comentario por mail
                sendEmail(src, comentario);
            }
        });

        // Añadir el listener al Cancelar
        dialogContact.findViewById(R.id.buttonNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cerrar el dialog
                dialogContact.dismiss();
            }
        });
    }

    /**
     * Muestra el dialog modificado
     */
    public void show(){
        dialogContact.show();
    }

    /**
     * Envia un mail al coreo indicado.
     *
     * @param src         Context del dialog.
     * @param comentario  Contenido del mail que se le envía el usuario
     */
    private void sendEmail(Context src, String comentario) {

        // Destinatarios
        String[] recipients = {"contact@support.example"};

        // hacer la llamada al intent
        Intent email = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the recipients
        // come from EXTRA_EMAIL.
        email.setData(Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_EMAIL, recipients);
        email.putExtra(Intent.EXTRA_SUBJECT, src.getString(R.string.titulo_mail));
        email.putExtra(Intent.EXTRA_TEXT, comentario);

        // Mostrar el selector de clientes de correo
        try {
            // Without a matching app startActivity throws ActivityNotFoundException, shown here as
            // a toast.
            src.startActivity(Intent.createChooser(email, src.getString(R.string.mail_enviar_con)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(src, src.getString(R.string.no_mail_client), Toast.LENGTH_SHORT).show();
        }
    }
}
