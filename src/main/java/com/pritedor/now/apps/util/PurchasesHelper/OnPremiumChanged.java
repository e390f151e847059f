/*
 * Callback that receives a premium-status result from PurchasesHelper.validarPremium.
 */
package com.pritedor.now.apps.util.PurchasesHelper;

public interface OnPremiumChanged {
    void PremiumChanged(boolean val);
}
