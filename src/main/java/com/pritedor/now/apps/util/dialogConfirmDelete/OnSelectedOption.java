/*
 * Runs when the delete dialog is confirmed, just before it closes.
 */
package com.pritedor.now.apps.util.dialogConfirmDelete;

public interface OnSelectedOption {
    void onConfirm();
}
