/*
 * Click handler for the offer screen's buttons, chosen by mode: 0 closes the activity, and any
 * other value logs an analytics event and then starts a purchase for the selected offer. Logging
 * and purchasing sit in separate try blocks, so an analytics failure does not stop the purchase,
 * and each failure is only written to the error log. With no offer selected, nothing is purchased.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritedor.now.apps.presentation.activities.offerActivity.ActivityOffer;

public final class OfferClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityOffer activity;

    public OfferClickListener(ActivityOffer activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ActivityOffer activity = this.activity;
        switch (mode) {
            case 0:
                int closeIndex = ActivityOffer.DEFAULT_OFFER_INDEX;
                activity.finish();
                break;
            default:
                int purchaseIndex = ActivityOffer.DEFAULT_OFFER_INDEX;
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                    analytics.getClass();
                    // The event carries one parameter whose key and value both equal the event
                    // name.
                    Bundle bundle = new Bundle();
                    bundle.putString("OFFER_PREMIUM_BUTTON_CLICKED", "OFFER_PREMIUM_BUTTON_CLICKED");
                    analytics.a.c(null, "OFFER_PREMIUM_BUTTON_CLICKED", bundle, false);
                } catch (Exception e) {
                    Log.e("com.habitnow.error", "Error when creating log");
                }
                try {
                    ProductId productId = activity.selectedOffer;
                    // A null selection skips the purchase without any log entry.
                    if (productId != null) {
                        BillingManager billingManager = activity.billingClientManager;
                        if (billingManager != null) {
                            billingManager.launchPurchaseFlow(activity, productId);
                            break;
                        } else {
                            ObjectUtils.throwUninitialized("billingClientManager");
                            // throw null raises a NullPointerException, which the catch below logs
                            // like any other purchase failure.
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("com.habitnow.error", "Error when launching billing flow");
                    break;
                }
                break;
        }
    }
}
