/*
 * Reports which button the user pressed in the premium dialog.
 */
package com.pritedor.now.apps.dialogs.dialogGetPremium;

public interface OnSelectedOptionPremium {
	void onYes();
	void onCancel();
}
