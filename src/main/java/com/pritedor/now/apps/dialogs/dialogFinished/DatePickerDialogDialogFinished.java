/*
 * A date picker dialog that closes itself whenever its window loses focus. The finished-habit
 * dialog uses it to pick a new end date for a habit.
 */
package com.pritedor.now.apps.dialogs.dialogFinished;

import android.app.DatePickerDialog;
import android.content.Context;

class DatePickerDialogDialogFinished extends DatePickerDialog
{
    DatePickerDialogDialogFinished(Context context, OnDateSetListener callBack,  int year, int monthOfYear, int dayOfMonth)
    {
        super(context,callBack,  year, monthOfYear,  dayOfMonth);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if(!hasFocus)
        {
            this.dismiss();
        }
    }
}
