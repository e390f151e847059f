/*
 * Collects free text and sends it by email through an app chooser. The dialog type (suggestion,
 * help or error) chooses both the header shown and the email subject. The public constructor
 * always uses the suggestion type, and DialogContactSelection uses the package-private one to pick
 * a type. On send, the text is read, the dialog closed, and an ACTION_SENDTO intent is started
 * with a fixed recipient, the type's subject and the text as body.
 */
package com.pritedor.now.apps.dialogs.dialogContact;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogContact extends Dialog {
    /**
     * Type codes for the package-private constructor; getDialogTitle and getTitle switch on them.
     */
    static final int DIALOG_SUGGESTION = 0;
    static final int DIALOG_HELP = 1;
    static final int DIALOG_ERROR = 2;

    public DialogContact(@NonNull final Context context){
        this(context, DIALOG_SUGGESTION);
    }

    DialogContact(@NonNull final Context context, final int tipoDialog) {
        super(context);

        //Preparar la ventana
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_contact);

        ((TextView)findViewById(R.id.dialog_header)).setText(getDialogTitle(tipoDialog, getContext()));

        //Preparar botón para enviar sugerencia
        findViewById(R.id.buttonYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String texto = ((EditText) findViewById(R.id.editTextSugerencia)).getText().toString();
                //Salir del modal
                dismiss();
                //Enviar el correo
                sendEmail(context, texto, getTitle(tipoDialog, getContext()));
            }
        });
        //Preparar botón para retroceder
        findViewById(R.id.buttonNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Salir del modal
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        EditText text = findViewById(R.id.editTextSugerencia);
        if(getWindow() != null)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        super.show();
        text.requestFocus();
    }

    /**
     * Builds the subject as the type's localized title followed by a fixed suffix. Because the
     * switch has no default, an unknown type gives only the suffix.
     */
    private String getTitle(int tipoDialogo, Context context){
        String texto = " v1.3.45";
        switch (tipoDialogo){
            case DIALOG_SUGGESTION:
                texto = context.getString(R.string.mail_titulo_suggestion) + texto;break;
            case DIALOG_HELP:
                texto = context.getString(R.string.mail_titulo_help) + texto;break;
            case DIALOG_ERROR:
                texto = context.getString(R.string.mail_titulo_error) + texto;break;

        }
        return texto;
    }
    private String getDialogTitle(int tipoDialogo, Context context){
        switch (tipoDialogo){
            // Unknown types fall back to the suggestion header through default, unlike getTitle,
            // which has no fallback.
            case DIALOG_SUGGESTION:default: return context.getString(R.string.contact_idea);
            case DIALOG_HELP:return context.getString(R.string.contact_help);
            case DIALOG_ERROR: return context.getString(R.string.contact_bug);
        }
    }
    private void sendEmail(Context context, String texto, String titulo){
        final String[] TO = {"support@contact.example"};

        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps; the recipient
        // is passed in EXTRA_EMAIL rather than in the URI.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, titulo);
        emailIntent.putExtra(Intent.EXTRA_TEXT, texto);

        try {
            context.startActivity(Intent.createChooser(emailIntent,
                    context.getString(R.string.mail_enviar_con)));
        } catch (ActivityNotFoundException ex) {
            // When no activity can handle the chooser, a short toast says there is no mail client
            // instead of letting the exception escape.
            Toast.makeText(context, context.getString(R.string.no_mail_client), Toast.LENGTH_SHORT).show();
        }
    }
}
