/*
 * Receives the saved habit, its view, the DAO, day and list position after a quantity is entered.
 */
package com.pritedor.now.apps.util.dialogCantidad;

import android.view.View;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.HabitoYDia;

public interface OnModalClosed {
    void onModalClosed(HabitoYDia habitoActual, View viewActual, USERDAO userDao, int dia, int position);
}
