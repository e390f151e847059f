/*
 * Callbacks from reminder rows: a row tapped for editing, or its delete icon tapped.
 */
package com.pritedor.now.apps.activities.remindersActivity;

import com.pritedor.now.apps.Entities.AlarmaXHabito;

public interface OnRecyclerSelected {
    void reminderSelected(AlarmaXHabito alarmaSeleccionada);

    void reminderDeleted(int idAlarma);

}
