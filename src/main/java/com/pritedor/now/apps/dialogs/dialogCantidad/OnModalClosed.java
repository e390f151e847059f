/*
 * Callback the quantity dialog calls after saving, with the updated habit, its card view, a DAO,
 * and the day and list position, both -100 when omitted.
 */
package com.pritedor.now.apps.dialogs.dialogCantidad;

import android.view.View;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.entities.HabitoYDia;

public interface OnModalClosed {
    void onModalClosed(@NonNull HabitoYDia habito,
                       @NonNull View cardViewActualizar,
                       @NonNull USERDAO db,
                       int dia,
                       int position);
}
