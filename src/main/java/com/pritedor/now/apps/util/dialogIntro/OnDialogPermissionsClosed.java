/*
 * Callback pair that reports whether DialogAutostart was accepted or closed otherwise.
 */
package com.pritedor.now.apps.util.dialogIntro;

public interface OnDialogPermissionsClosed {
    public void OnDialogDismiss();
    public void OnDialogAccept();
}
