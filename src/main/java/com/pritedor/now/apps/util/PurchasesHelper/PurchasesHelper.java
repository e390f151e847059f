/*
 * Wraps a Google Play BillingClient for one activity to load in-app product prices, launch
 * purchases and restore premium status. conectar opens the connection and marks premium in shared
 * preferences when it finds an owned premium product. It then fetches product details into
 * detalles and fills the price views. iniciarFlujoDeCompra and getPrecio read detalles, so they
 * only work after that asynchronous fetch has returned. validarPremium uses its own connection for
 * a one-off status check and closes it afterwards, and reconocerCompra acknowledges the purchases
 * found on both paths.
 */
package com.pritedor.now.apps.util.PurchasesHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.premiumActivity.ActivityPremium;

import java.util.ArrayList;
import java.util.List;

public class PurchasesHelper{


    /**
     * Product IDs: the first three count as premium when owned, while PREMIUM_FULL_PRICE is only
     * queried so its price can be shown.
     */
    public static final String PREMIUM_LAUNCHING = "hn.premium.70";
    public static final String PREMIUM_1 = "hn.premium.1";
    public static final String PREMIUM_5 = "premium.1";
    private static final String PREMIUM_FULL_PRICE = "premium.full.price";


    private final BillingClient billingClient;
    /**
     * Product details from the last successful query in conectar. The list stays null until then,
     * and getPrecio and iniciarFlujoDeCompra both cope with that.
     */
    private List<SkuDetails> detalles;
    private final Activity activity;

    /**
     * Purchase updates from launched billing flows go to the given listener, and pending purchases
     * are enabled on the client.
     */
    public PurchasesHelper(Activity activity, PurchasesUpdatedListener purchasesUpdatedListener) {
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        this.activity = activity;
    }

    /**
     * The premium screen receives purchase updates itself, so ActivityPremium serves as the
     * PurchasesUpdatedListener.
     */
    public PurchasesHelper(ActivityPremium activity) {
        billingClient = BillingClient.newBuilder(activity)
                .setListener(activity)
                .enablePendingPurchases()
                .build();
        this.activity = activity;
    }

    /**
     * The three views are filled only once both the billing setup and the product query succeed.
     * On any failure they keep their current text.
     */
    public void conectar(TextView tvPrecio, TextView tvFullPrecio, TextView tvDiscount) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // All four IDs go into one INAPP details request, so a single response
                    // supplies both the sale price and the full price.
                    List<String> listSkps = new ArrayList<>();
                    listSkps.add(PREMIUM_1);
                    listSkps.add(PREMIUM_LAUNCHING);
                    listSkps.add(PREMIUM_5);
                    listSkps.add(PREMIUM_FULL_PRICE);
                    SkuDetailsParams.Builder s = SkuDetailsParams.newBuilder();
                    s.setSkusList(listSkps).setType(BillingClient.SkuType.INAPP);

                    // Restore premium state from purchases already owned
                    Purchase.PurchasesResult p = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    // queryPurchases returns synchronously, so premium is recorded before the
                    // prices arrive.
                    List<Purchase> purchases = p.getPurchasesList();
                    if (purchases != null) {
                        for (Purchase compra : purchases) {
                            // Only the first matching owned premium product is acknowledged and
                            // recorded. The flag is only ever set to true here and is never
                            // cleared.
                            if (compra.getPurchaseState() == Purchase.PurchaseState.PURCHASED && (compra.getSku().equals(PurchasesHelper.PREMIUM_1) || compra.getSku().equals(PurchasesHelper.PREMIUM_LAUNCHING) || compra.getSku().equals(PurchasesHelper.PREMIUM_5))) {
                                reconocerCompra(compra);
                                activity.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).edit().putBoolean("com.habitnow.premium", true).apply();
                                break;
                            }
                        }
                    }
                    billingClient.querySkuDetailsAsync(s.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(@NonNull BillingResult result, List<SkuDetails> skuDetailsList) {
                            // A failed response or a null list leaves detalles unchanged and the
                            // views untouched.
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                detalles = skuDetailsList;
                                try {

                                    // getPrecio falls back to "-" for an ID missing from the
                                    // response, so a partial list still fills every view.
                                    tvPrecio.setText(getPrecio(PREMIUM_5));
                                    tvDiscount.setText(activity.getString(R.string.pa_ahorra_40));
                                    String multiline = activity.getString(R.string.pa_full_price)
                                            + getPrecio(PREMIUM_FULL_PRICE);

                                    tvFullPrecio.setText(multiline);
                                    // ORing in the flag keeps the view's existing paint flags
                                    // while striking through the full price.
                                    tvFullPrecio.setPaintFlags(tvFullPrecio.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                                } catch (Exception e) {
                                    // Any exception while filling the views is only logged, which
                                    // can leave the display partly filled.
                                    Log.d("com.habitnow.debug", "Error al listar los precios");
                                }
                            }
                        }
                    });

                }
            }

            // Disconnects are not handled, and this class does not reconnect the client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Searches detalles linearly by ID and returns the formatted price string, or "-" when details
     * are absent or the ID was not returned.
     */
    private String getPrecio(String premium) {
        if (detalles != null) {
            for (SkuDetails obj : detalles) {
                if (obj.getSku().equals(premium)) return obj.getPrice();
            }
        }
        return "-";
    }

    /**
     * Launches the Play purchase sheet for the matching product. If detalles is still null, the
     * loop throws and the catch shows the connection toast; an ID missing from the list does
     * nothing.
     */
    public void iniciarFlujoDeCompra(String idSku) {
        try {
            for (SkuDetails obj : detalles) {
                if (obj.getSku().equals(idSku)) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(obj)
                            .build();
                    billingClient.launchBillingFlow(activity, billingFlowParams);
                }
            }
        } catch (Exception e) {
            Toast.makeText(activity, R.string.toast_check_conection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failures while closing are logged and swallowed, so this can be called during teardown
     * without throwing.
     */
    public void endConnection() {
        try {
            billingClient.endConnection();
        } catch (Exception e) {
            Log.d("com.habitnow.debug", "Error when closing connection");
        }
    }

    /**
     * The listener receives true only when an owned premium product is found and is never called
     * with false. Silence therefore means either that nothing was found or that the check failed.
     */
    public void validarPremium(OnPremiumChanged listener) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                try {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Purchase.PurchasesResult p = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                        List<Purchase> purchases = p.getPurchasesList();
                        SharedPreferences sharedPref = activity.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
                        // A null purchases list throws here and lands in the catch, which only
                        // logs it.
                        for (Purchase compra : purchases) {
                            if (compra.getPurchaseState() == Purchase.PurchaseState.PURCHASED && (compra.getSku().equals(PurchasesHelper.PREMIUM_1) || compra.getSku().equals(PurchasesHelper.PREMIUM_LAUNCHING) || compra.getSku().equals(PurchasesHelper.PREMIUM_5))) {
                                reconocerCompra(compra);
                                sharedPref.edit().putBoolean("com.habitnow.premium", true).apply();
                                listener.PremiumChanged(true);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.d("com.habitnow.debug", "Connection failed");
                }
                // The connection is closed after every setup callback, whether it succeeded or
                // failed, so each check is one-shot.
                billingClient.endConnection();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Acknowledges a purchased, not-yet-acknowledged purchase, as Play Billing expects for in-app
     * purchases. The result callback is empty, so a failed acknowledgement is not retried here.
     */
    public void reconocerCompra(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

                    }
                };
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .setDeveloperPayload(purchase.getDeveloperPayload())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
    }
}
