/*
 * Callbacks for the icon picker: an entry chosen, or closed unused.
 */
package com.pritedor.now.apps.activities.categoriesActivity.Dialogs;

import java.util.Map;

public interface IconSelectedListener {
    void OnItemSelected(Map.Entry<Integer, Integer> entry);

    void OnDismiss();
}
