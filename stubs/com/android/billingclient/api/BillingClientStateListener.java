package com.android.billingclient.api;

import androidx.annotation.NonNull;

/** Stand-in for Google Play Billing's BillingClientStateListener (see BillingClient). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);
    void onBillingServiceDisconnected();
}
