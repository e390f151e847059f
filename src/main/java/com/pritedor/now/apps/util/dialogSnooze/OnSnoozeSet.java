/*
 * Callback that receives the snooze length in minutes picked in DialogSnoozeTime.
 */
package com.pritedor.now.apps.util.dialogSnooze;

public interface OnSnoozeSet
{
    void snoozeSet(int nuevoSnooze);
}
