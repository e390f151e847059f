/*
 * Callbacks for a saved note, a deleted task given by id, and a reset habit amount.
 */
package com.pritedor.now.apps.dialogs.dialogBottomSheetNota;

public interface OnNoteSetted {
    void onNoteSetted();

    void onTaskDeleted(int id);

    void onHabitReset();
}
