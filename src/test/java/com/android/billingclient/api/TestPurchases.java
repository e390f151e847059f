package com.android.billingclient.api;

import org.json.JSONException;

/**
 * Sets the billing stand-in paid, for tests only: records a purchase the device's account owns,
 * as the store would after a payment.
 */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static Purchase own(String sku, boolean pending) throws JSONException {
        Purchase p = new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\",\"purchaseState\":"
                + (pending ? 4 : 0) + ",\"acknowledged\":false}", "");
        BillingClient.OWNED.add(p);
        return p;
    }

    public static void clear() {
        BillingClient.OWNED.clear();
    }
}
