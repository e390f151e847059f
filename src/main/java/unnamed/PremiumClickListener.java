/*
 * Handles clicks on the premium screen, with the behaviour fixed by the selector. Selector 0 calls
 * d() on the object returned by the activity's o(). Any other selector starts a purchase, but only
 * for users who are not already premium. The purchase path reads the billing manager and the
 * current StateHolder from the activity, picks a product, launches the billing flow and then
 * records a Firebase Analytics event.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.NewTaskTextEntries;
import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium;

public final class PremiumClickListener implements View.OnClickListener {
    public final int selector;
    public final ActivityPremium activity;

    public PremiumClickListener(ActivityPremium premium, int selector) {
        this.selector = selector;
        this.activity = premium;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        ActivityPremium activity = this.activity;
        switch (selector) {
            case 0:
                int defaultIndex = ActivityPremium.DEFAULT_PREMIUM_INDEX;
                activity.o().d();
                return;
            default:
                if (!activity.isPremium) {
                    try {
                        BillingManager billingManager = activity.billingClientManager;
                        if (billingManager == null) {
                            // With no billing manager nothing is launched, because the exception
                            // raised here is caught by the outer handler and logged.
                            ClassEquality.throwUninitialized("billingClientManager");
                            throw null;
                        }

                        StateHolder state = (StateHolder) activity.stateHolder.getValue();
                        PriceInfo price = state.selectedPrice;
                        ProductId productId;
                        // A selected price supplies its product id; without one, the purchase
                        // falls back to PREMIUM_UPGRADE.
                        if (price != null) {
                            productId = price.productId;
                        } else {
                            state.productConfig.getClass();
                            productId = ProductId.PREMIUM_UPGRADE;
                        }

                        billingManager.launchPurchaseFlow(activity, productId);

                        // Analytics runs only after the billing flow launches without throwing,
                        // and its own catch keeps an analytics failure from being logged as a
                        // billing error.
                        try {
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                            analytics.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("PREMIUM_BUTTON_CLICKED", "PREMIUM_BUTTON_CLICKED");
                            analytics.a.c(null, "PREMIUM_BUTTON_CLICKED", bundle, false);
                        } catch (Exception e) {
                            Log.e("com.habitnow.error", NewTaskTextEntries.textEntry34);
                        }
                    } catch (Exception e) {
                        Log.e("com.habitnow.error", "Error when launching billing flow");
                    }
                }
        }
    }
}
