package com.pritedor.now.apps.dialogs.dialogConfirmDelete;

/**
 * Interface para obtener resultado del dialog
 */
public interface OnSelectedOption {
    /**
     * Called once on confirm, before the dialog is dismissed.
     */
    void onConfirm();
}
