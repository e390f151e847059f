/*
 * Callbacks from the bottom sheet after a note save, a reset or a deletion.
 */
package com.pritedor.now.apps.util.dialogBottomSheetNota;

public interface OnNoteSetted {
    void onNoteSetted();
    void onHabitReset();
    void onTaskDeleted(int idTask);
}
