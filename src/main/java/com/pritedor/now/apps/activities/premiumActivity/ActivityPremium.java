/*
 * Shows the premium offer and handles buying it. onCreate gives PurchasesHelper this activity and
 * the three price views, and the buy button starts the PREMIUM_5 flow. The store's result arrives
 * in onPurchasesUpdated, because this activity is the PurchasesUpdatedListener. The connection is
 * ended in onDestroy.
 */
package com.pritedor.now.apps.activities.premiumActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.PurchasesHelper.PurchasesHelper;
import com.pritedor.now.apps.util.ThemeSetter;

import java.util.List;

/**
 * Premium screen: shows the price PurchasesHelper gets from the store and starts the purchase;
 * the store's answer comes back to onPurchasesUpdated.
 */
public class ActivityPremium extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Created in onCreate and closed in onDestroy; it is used by both buttons and by
     * onPurchasesUpdated.
     */
    private PurchasesHelper purchasesHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeSetter.setTheme(getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE), this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        // The helper gets this activity, which is also the listener for purchase updates.
        purchasesHelper = new PurchasesHelper(this);
        purchasesHelper.conectar((TextView) findViewById(R.id.tvPrice), (TextView) findViewById(R.id.tvFullPrice),
                (TextView) findViewById(R.id.tvDiscount));

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.buttonGoPremium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only PREMIUM_5 is offered here. onPurchasesUpdated also accepts the two older
                // SKUs, so a purchase of any of the three unlocks premium.
                purchasesHelper.iniciarFlujoDeCompra(PurchasesHelper.PREMIUM_5);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // The purchase list is only read when the response is OK and the list is not null.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase compra : purchases) {
                // The first purchased item with one of the three SKUs is acknowledged, the premium
                // flag is saved, a thank-you toast shows and the screen closes. The return means
                // any later purchases are not looked at. Pending purchases, or other SKUs, do
                // nothing.
                if (compra.getPurchaseState() == Purchase.PurchaseState.PURCHASED && (compra.getSku().equals(PurchasesHelper.PREMIUM_1) || compra.getSku().equals(PurchasesHelper.PREMIUM_LAUNCHING) || compra.getSku().equals(PurchasesHelper.PREMIUM_5))) {
                    purchasesHelper.reconocerCompra(compra);
                    getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).edit().putBoolean("com.habitnow.premium", true).apply();
                    Toast.makeText(this, R.string.toast_premium_gracias, Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
            }
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancel by the user shows nothing; any other failed response shows the connection
            // toast.
            Toast.makeText(this, R.string.toast_check_conection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The store connection is ended before the activity is torn down.
        purchasesHelper.endConnection();
        super.onDestroy();
    }
}
