/*
 * Receives the finished habit and the DAO; option 0 means archive and 1 means extended.
 */
package com.pritedor.now.apps.util.dialogFinished;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;

public interface OnModalFinishedClosed {
    void onModalFinishedClosed(Habito habitoActual, USERDAO userDao, int option);
}
