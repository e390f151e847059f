/*
 * Routes a callback value by id: 0 treats it as a PurchaseState, and any other id treats it as
 * OfferTexts. Each handler posts a TaskDispatcher, tagged 1 or 2 and holding the activity and the
 * value, to the activity's executor from AppExecutors, then returns Unit.INSTANCE.
 */
package unnamed;

import android.util.Log;

import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium;

public final class PremiumUpdateCallback implements ActivityPickCallback {

    public final ActivityPremium activity;
    public final int id;

    public PremiumUpdateCallback(ActivityPremium activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return onPurchaseState((PurchaseState) value);
            default:
                return onOfferTexts((OfferTexts) value);
        }
    }

    private Unit onOfferTexts(OfferTexts offersScreenText) {
        // Null offer texts post nothing.
        if (offersScreenText != null) {
            AppExecutors.of(activity).execute(new TaskDispatcher(2, activity, offersScreenText));
        }
        return Unit.INSTANCE;
    }

    private Unit onPurchaseState(PurchaseState state) {
        try {
            AppExecutors.of(activity).execute(new TaskDispatcher(1, activity, state));
        } catch (Exception e) {
            Log.e("com.habitnow.error", "Error while updating layout");
        }
        return Unit.INSTANCE;
    }
}
