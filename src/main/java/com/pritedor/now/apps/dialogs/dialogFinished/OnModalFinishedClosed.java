/*
 * Receives the finished habit and its DAO. The code is 0 after archive and 1 after continue.
 */
package com.pritedor.now.apps.dialogs.dialogFinished;

import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.entities.Habito;

public interface OnModalFinishedClosed
{
	void onModalFinishedClosed(Habito habito, USERDAO userdao, int reinicio);
}
