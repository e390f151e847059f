/*
 * Callback for DialogYesCancel: onYes runs for the yes button, onCancel for the cancel button.
 */
package com.pritedor.now.apps.util.dialogYesCancel;

public interface OnSelectedOption
{
    void onYes();

    void onCancel();
}
