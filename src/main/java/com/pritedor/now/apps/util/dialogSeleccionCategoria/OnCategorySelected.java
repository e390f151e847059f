/*
 * Callback run after a picked category has been applied to the habit.
 */
package com.pritedor.now.apps.util.dialogSeleccionCategoria;

public interface OnCategorySelected {
    void onCategorySelected();
}
