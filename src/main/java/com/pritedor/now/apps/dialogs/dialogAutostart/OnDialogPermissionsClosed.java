/*
 * Outcomes of the autostart dialog: closed without accepting, or accepted.
 */
package com.pritedor.now.apps.dialogs.dialogAutostart;

public interface OnDialogPermissionsClosed {
    void OnDialogDismiss();

    void OnDialogAccept();
}
