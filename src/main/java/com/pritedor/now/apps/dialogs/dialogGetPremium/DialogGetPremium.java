/*
 * Two-button dialog offering premium. The first two string resource ids are always shown. A second
 * text id of -1 hides that line. Either button calls the listener first and then dismisses.
 */
package com.pritedor.now.apps.dialogs.dialogGetPremium;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogGetPremium extends Dialog
{
	public DialogGetPremium(final Context context, int objetivo, int text1, int text2, final OnSelectedOptionPremium listener)
	{
		super(context);
		CustomWindowManager.prepararDialogCorners(this,R.layout.dialog_premium_habits);


		TextView tvObjetivo  = findViewById(R.id.tv_objetivo);
		TextView tvText1  = findViewById(R.id.text_1);
		TextView tvText2  = findViewById(R.id.text_2);

		tvObjetivo.setText(context.getString(objetivo));
		tvText1.setText(context.getString(text1));
		// -1 is the marker for no second text, and the short constructor passes it.
		if(text2 != -1)
			tvText2.setText(context.getString(text2));
		else
			tvText2.setVisibility(View.GONE);

		findViewById(R.id.buttonAceptarNumberPicker).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The listener runs before dismiss, so it can still use this dialog's state.
				listener.onYes();
				dismiss();
			}
		});

		findViewById(R.id.buttonCancelarNumberPicker).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				listener.onCancel();
				dismiss();
			}
		});
	}

	public DialogGetPremium(Context context, int objetivo, int text1, OnSelectedOptionPremium listener)
	{
		// Same dialog with the second text line hidden.
		this(context, objetivo, text1,-1, listener);
	}
}
