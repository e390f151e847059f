/*
 * Callbacks the category sheet uses to report changes by category id, plus a hook that receives
 * the sheet itself.
 */
package com.pritedor.now.apps.activities.categoriesActivity.Dialogs;

public interface OnDialogActions {
    void onCategoryCreated(int categoriaID);
    void onCategoryEdited(int categoriaID);
    void onCategoryDeleted(int categoriaID);
    void onDialogCreated(BottomSheetDialogCategory dialog);
}
