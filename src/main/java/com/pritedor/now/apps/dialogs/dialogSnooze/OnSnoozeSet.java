/*
 * Callback receiving the snooze length in minutes chosen in DialogSnoozeTime.
 */
package com.pritedor.now.apps.dialogs.dialogSnooze;

public interface OnSnoozeSet {
    void snoozeSet(int minutos);
}
