/*
 * Callback for DialogYesCancel: onYes on accept, onCancel on cancel.
 */
package com.pritedor.now.apps.dialogs.dialogYesCancel;

public interface OnSelectedOption {
    void onYes();
    void onCancel();
}
