/*
 * Callback that receives the chosen filter's id and the string resource of its name.
 */
package com.pritedor.now.apps.activities.mainActivity.dialogs;

public interface OnCategorySelected {
    public void onCategorySelected(int id,int nombre);
}
