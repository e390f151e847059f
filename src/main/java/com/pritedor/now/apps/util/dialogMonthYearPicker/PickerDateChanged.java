/*
 * Receives the picker's result: year and zero-based month, or a Calendar in day mode.
 */
package com.pritedor.now.apps.util.dialogMonthYearPicker;

import java.util.Calendar;

public interface PickerDateChanged {
    void pickerDateChanged(int ano, int mes);
    void pickerDateChanged(Calendar calendar);
}
