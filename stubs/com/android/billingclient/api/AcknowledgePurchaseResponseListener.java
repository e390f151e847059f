package com.android.billingclient.api;

import androidx.annotation.NonNull;

/** Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (see BillingClient). */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
