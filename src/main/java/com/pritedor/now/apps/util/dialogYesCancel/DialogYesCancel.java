/*
 * Builds a confirmation dialog from string resource ids: a main text, a yes button, an optional
 * cancel button and an optional second text line. Each button calls its OnSelectedOption method,
 * then dismisses the dialog. Every constructor chains into the eight-argument one, which does all
 * the view setup. The boolean-flag overload hides the cancel button and shows its textoCancel
 * argument as the second text line instead.
 */
package com.pritedor.now.apps.util.dialogYesCancel;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogYesCancel extends Dialog
{
    public DialogYesCancel(@NonNull Context context, OnSelectedOption option, int titulo, int textoYes,
                           int textoCancel)
    {
        // Passing null for both extra texts leaves tvText2 as the layout defines it.
        this(context, option, titulo, textoYes, textoCancel, null, null);
    }

    public DialogYesCancel(@NonNull Context context, OnSelectedOption option, int titulo, int textoYes,
                           int textoCancel, boolean dummyHideTextCancel)
    {
        // The boolean value is never read; it only selects this overload. textoCancel goes on as
        // text2Visible, so it appears in tvText2. R.string.cancel fills the cancel text slot, but
        // that button is hidden because hideTextCancel is true.
        this(context, option, titulo, textoYes, R.string.cancel, null, textoCancel, true);
    }

    public DialogYesCancel(@NonNull Context context, OnSelectedOption option, int titulo, int textoYes,
                           int textoCancel, Integer text2, Integer text2Visible)
    {
        this(context, option, titulo, textoYes, textoCancel, text2, text2Visible, false);
    }

    public DialogYesCancel(@NonNull Context context, OnSelectedOption option, int titulo, int textoYes,
                           int textoCancel, Integer text2, Integer text2Visible, boolean hideTextCancel)
    {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_yes_cancel);

        final Button buttonYes, buttonCancel;
        ((TextView) findViewById(R.id.tvText)).setText(context.getString(titulo));
        buttonYes = findViewById(R.id.button_yes);
        buttonYes.setText(context.getString(textoYes));
        buttonCancel = findViewById(R.id.button_cancel);
        // A hidden cancel button gets no listener, so onCancel is never called from this dialog in
        // that case.
        if (hideTextCancel)
        {
            buttonCancel.setVisibility(View.GONE);
        }
        else
        {
            buttonCancel.setText(context.getString(textoCancel));
            buttonCancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The callback runs before dismiss, while the dialog is still showing.
                    option.onCancel();
                    dismiss();
                }
            });
        }
        buttonYes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                option.onYes();
                dismiss();
            }
        });

        // Only text2Visible is read here, as a string resource id. When it is null, the second
        // line keeps its layout visibility.
        if (text2Visible != null)
        {
            TextView tvText2 = findViewById(R.id.tvText2);
            tvText2.setVisibility(View.VISIBLE);
            tvText2.setText(text2Visible);
        }
    }
}
