/*
 * Callback that receives the new track id once a habit is unarchived.
 */
package com.pritedor.now.apps.activities.archivedActivity;

public interface OnHabitUnarchived {
    void onHabitUnarchived(int idNuevoTrack);
}
