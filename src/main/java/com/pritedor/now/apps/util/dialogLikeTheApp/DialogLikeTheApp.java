/*
 * Builds a title-less dialog with a transparent window background and two buttons that lead to
 * follow-up dialogs. One opens DialogRateTheApp and the other opens DialogContact; each closes
 * this dialog right after showing the next one. The constructor only builds the dialog, and show()
 * displays it.
 */
package com.pritedor.now.apps.util.dialogLikeTheApp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.dialogContact.DialogContact;
import com.pritedor.now.apps.util.dialogRateTheApp.DialogRateTheApp;

public class DialogLikeTheApp {

    private final Dialog dialogLike;

    public DialogLikeTheApp(final Context context){
        dialogLike = new Dialog(context);
        dialogLike.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLike.setContentView(R.layout.dialog_rate);
        // getWindow() can return null, so the background is set only when a window exists.
        if (dialogLike.getWindow() != null) {
            dialogLike.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogLike.findViewById(R.id.buttonLoveIt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built from the outer context rather than from this dialog, so it stays usable
                // after this dialog is dismissed.
                new DialogRateTheApp(context).show();
                dialogLike.dismiss();
            }
        });
        dialogLike.findViewById(R.id.buttonFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogContact(context).show();
                dialogLike.dismiss();
            }
        });
    }

    public void show() {
        dialogLike.show();
    }
}
