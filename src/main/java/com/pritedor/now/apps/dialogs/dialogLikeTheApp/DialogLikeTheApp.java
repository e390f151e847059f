/*
 * Untitled dialog on a transparent window that asks whether the user likes the app. "Love it"
 * opens the rating dialog and feedback opens the contact dialog. Each button opens the next dialog
 * before dismissing this one.
 */
package com.pritedor.now.apps.dialogs.dialogLikeTheApp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.dialogs.dialogContact.DialogContact;
import com.pritedor.now.apps.dialogs.dialogRateTheApp.DialogRateTheApp;

public class DialogLikeTheApp extends Dialog
{
	public DialogLikeTheApp(Context context)
	{
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_rate);
		// getWindow() is checked for null before the background is cleared, so the layout's own
		// shape shows through.
		if (getWindow() != null)
			getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		findViewById(R.id.buttonLoveIt).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				new DialogRateTheApp(context).show();
				dismiss();
			}
		});

		findViewById(R.id.buttonFeedback).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				new DialogContact(context).show();
				dismiss();
			}
		});
	}
}
