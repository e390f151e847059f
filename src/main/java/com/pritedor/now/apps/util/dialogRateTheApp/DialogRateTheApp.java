/*
 * The constructor sets up the borderless layout and wires both buttons. Rate dismisses the dialog,
 * tries the store app through a market: URI, and falls back to the web page of the same package.
 */
package com.pritedor.now.apps.util.dialogRateTheApp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

/**
 * Asks for a rating and opens the app's page in the store app, or on the web where no store app
 * is installed.
 */
public class DialogRateTheApp extends Dialog {

    public DialogRateTheApp(final Context context) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_rate_the_app);
        findViewById(R.id.buttonRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first, so the dialog is already gone when the user comes back from the
                // store.
                dismiss();
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme. That is the case the https address covers.
                try {
                    context.startActivity(store);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });
        findViewById(R.id.buttonLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
