/*
 * Receives the full date in day mode, or the year and zero-based month otherwise.
 */
package com.pritedor.now.apps.dialogs.dialogMonthYearPicker;

import java.util.Calendar;

public interface PickerDateChanged
{
	void pickerDateChanged(Calendar cal);
	void pickerDateChanged(int ano, int mes);
}
