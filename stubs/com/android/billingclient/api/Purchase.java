package com.android.billingclient.api;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for Google Play Billing's Purchase (see BillingClient), read from the purchase's JSON
 * as the store sends it.
 */
public class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        /**
         * The billing result is dropped here, while the real PurchasesResult keeps it for
         * getBillingResult.
         */
        public PurchasesResult(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            this.purchases = purchases;
        }

        @Nullable
        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }

    private final JSONObject json;
    boolean acknowledged;

    /**
     * The signature is ignored, unlike the real class, which returns it from getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
        acknowledged = json.optBoolean("acknowledged", true);
    }

    /** The store writes 4 for a purchase still waiting for payment. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
