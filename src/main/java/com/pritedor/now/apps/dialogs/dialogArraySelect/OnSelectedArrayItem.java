/*
 * Callback that receives the picked row's index and its text.
 */
package com.pritedor.now.apps.dialogs.dialogArraySelect;

public interface OnSelectedArrayItem {
    void itemSelected(int index, String string);
}
