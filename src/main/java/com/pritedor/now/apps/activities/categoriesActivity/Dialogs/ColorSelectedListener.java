/*
 * Callbacks for the color picker: a color chosen, or closed without choosing.
 */
package com.pritedor.now.apps.activities.categoriesActivity.Dialogs;

import com.pritedor.now.apps.entities.Categories.CategoryColor;

public interface ColorSelectedListener {
    void OnItemSelected(CategoryColor color);

    void OnDismiss();
}
