/*
 * Callback receiving the index and text of a chosen dialog row.
 */
package com.pritedor.now.apps.util.dialogArraySelect;

public interface OnSelectedArrayItem{
    void itemSelected(int position, String item);
}
