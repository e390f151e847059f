/*
 * Tests the premium activity against the purchases that TestPurchases says the billing client
 * owns, and clears them after each test. Premium is read from the boolean "com.habitnow.premium"
 * in the app's shared preferences. With nothing owned, the price shows "-" and buying gives a
 * connection toast. Purchase updates turn premium on only for a premium product that is not
 * pending, which also gets acknowledged and closes the screen. A purchase owned before the screen
 * opens is restored when it connects, and the dark mode offer either opens the premium screen or
 * closes.
 */
package com.pritedor.now.apps.activities.premiumActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestPurchases;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.PurchasesHelper.PurchasesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The premium screen over the billing stand-in, and the dark mode offer that leads to it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPremiumTest {
    /**
     * The preference file the app writes; Robolectric builds a fresh application for each test, so
     * the flag starts out false.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);

    @After
    public void unpaid() {
        // Without this, a purchase owned in one test would make the next test start out as
        // premium.
        TestPurchases.clear();
    }

    private static ActivityPremium open() {
        ActivityPremium activity = Robolectric.buildActivity(ActivityPremium.class).setup().get();
        // Runs the billing callbacks posted to the main looper, such as connecting and loading
        // product details, before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static BillingResult answer(int code) {
        // A result that carries only a response code, for calling onPurchasesUpdated directly.
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void unpaidTheStoreListsNoPriceAndBuyingSaysItCannotBeReached() {
        ActivityPremium activity = open();
        // With nothing set up in the store, no price arrives and the label shows "-".
        assertEquals("-", ((TextView) activity.findViewById(R.id.tvPrice)).getText().toString());

        activity.findViewById(R.id.buttonGoPremium).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The buy click, once its callbacks run, only shows the toast_check_conection text: no
        // flag, and the screen stays open.
        assertEquals(activity.getString(R.string.toast_check_conection), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("com.habitnow.premium", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyAPaidPremiumPurchaseTheStoreReportsTurnsPremiumOn() throws Exception {
        ActivityPremium activity = open();
        // A cancelled purchase with a null list is ignored and shows no toast.
        activity.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertNull(ShadowToast.getLatestToast());
        // A premium product still pending counts as nothing.
        activity.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(TestPurchases.own(PurchasesHelper.PREMIUM_5, true)));
        // A paid purchase of a product that is not premium turns nothing on either.
        activity.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(TestPurchases.own("another.product", false)));
        assertFalse(prefs.getBoolean("com.habitnow.premium", false));
        assertFalse(activity.isFinishing());

        // The second argument false means the purchase is paid, not pending.
        Purchase bought = TestPurchases.own(PurchasesHelper.PREMIUM_1, false);
        activity.onPurchasesUpdated(answer(BillingClient.BillingResponseCode.OK), Collections.singletonList(bought));
        // Lets the acknowledge callback and the close run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.getBoolean("com.habitnow.premium", false));
        assertTrue(bought.isAcknowledged());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOwnedPurchaseIsRestoredWhenTheScreenConnects() throws Exception {
        // Owned before the screen opens, so the purchase query made when it connects finds it, and
        // the screen sets the flag and acknowledges it.
        Purchase owned = TestPurchases.own(PurchasesHelper.PREMIUM_LAUNCHING, false);
        open();
        assertTrue(prefs.getBoolean("com.habitnow.premium", false));
        assertTrue(owned.isAcknowledged());
    }

    @Test
    public void theDarkModeOfferOpensThePremiumScreenOrCloses() {
        ActivityDarkMode offer = Robolectric.buildActivity(ActivityDarkMode.class).setup().get();
        offer.findViewById(R.id.okpremium).performClick();
        // okpremium starts ActivityPremium, while nopremium just finishes the offer screen.
        assertEquals(ActivityPremium.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());

        ActivityDarkMode declined = Robolectric.buildActivity(ActivityDarkMode.class).setup().get();
        declined.findViewById(R.id.nopremium).performClick();
        assertTrue(declined.isFinishing());
    }
}
