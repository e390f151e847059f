/*
 * Callback run with no arguments after a picked category has been applied to the habit and its
 * views.
 */
package com.pritedor.now.apps.dialogs.dialogSeleccionCategoria;

public interface OnCategorySelected {
    void onCategorySelected();
}
