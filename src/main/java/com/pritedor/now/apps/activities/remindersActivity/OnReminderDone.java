/*
 * Callbacks for reminders created, edited or deleted through the dialogs, plus notices when a
 * DialogNewReminder is created or closed, so the owner can keep hold of it.
 */
package com.pritedor.now.apps.activities.remindersActivity;

import com.pritedor.now.apps.Entities.AlarmaXHabito;

public interface OnReminderDone {
    void reminderCreated(AlarmaXHabito newAlarmaPeronalizada);

    void reminderEdited(AlarmaXHabito newAlarmaPeronalizada);

    void reminderDeleted(int idReminder);

    void onDialogNewReminderClosed();

    void onDialogNewReminderCreated(DialogNewReminder dialog);
}
