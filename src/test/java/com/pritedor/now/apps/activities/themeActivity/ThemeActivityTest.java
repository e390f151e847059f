/*
 * Tests the theme screen while TestPurchases sets what the store reports as owned, clearing it
 * after each test. open builds the screen and idles so the store's answer is in before any tap.
 * cell looks through both grids for a theme by its label, and tap clicks its swatch. The chosen
 * theme is stored as "com.habitnow.ambient.string" and dark mode as "com.habitnow.night", and a
 * reopened screen's resolved theme attributes show that the colours were applied. Premium themes
 * and turning dark mode on open an offer screen unless a paid premium purchase is owned.
 */
package com.pritedor.now.apps.activities.themeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.TestPurchases;
import com.pritedor.now.apps.DB.DBT;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.premiumActivity.ActivityDarkMode;
import com.pritedor.now.apps.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.util.PurchasesHelper.PurchasesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme screen: free themes apply, premium ones and dark mode wait for a purchase the store confirms. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    /**
     * The app's preference file; Robolectric gives each test a fresh application, so the keys
     * start out unset.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);

    @After
    public void unpaid() {
        // Without this, an owned purchase would carry premium into the next test.
        TestPurchases.clear();
    }

    private static ThemeActivity open() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the store's answer
        return activity;
    }

    /** The cell of the theme with this name, in either grid. */
    private static View cell(ThemeActivity activity, String name) {
        // A theme may sit in either grid, so both are searched, the first grid first.
        for (int grid : new int[]{R.id.rvTemas, R.id.rvTemasM2}) {
            RecyclerView rv = activity.findViewById(grid);
            // Only the children the RecyclerView has laid out are searched, so a theme outside its
            // visible area is not found and the AssertionError below is thrown.
            for (int i = 0; i < rv.getChildCount(); i++) {
                View item = rv.getChildAt(i);
                if (((TextView) item.findViewById(R.id.tvColorName)).getText().toString().equals(name)) return item;
            }
        }
        throw new AssertionError("no theme " + name);
    }

    /** Taps the theme with this name; the main screen's test chooses a theme this way too. */
    public static void tap(ThemeActivity activity, String name) {
        cell(activity, name).findViewById(R.id.ivColor).performClick();
        // Lets work posted by the click run before the test reads preferences or started intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int ambient(ThemeActivity activity) {
        TypedValue tv = new TypedValue();
        // Resolving with true follows references, so data holds the final colour value.
        activity.getTheme().resolveAttribute(R.attr.colorAmbient, tv, true);
        return tv.data;
    }

    private Intent next(ThemeActivity activity) {
        // Each call takes the next started intent off the queue: two calls read two starts in
        // order, and the result is null when nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aFreeThemeIsStoredAndTheScreenComesBackInItsColours() {
        ThemeActivity activity = open();
        // With nothing stored, the screen opens in the pink colours.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAmbientPink), ambient(activity));

        tap(activity, "Blue");

        assertEquals("Blue", prefs.getString("com.habitnow.ambient.string", null));
        // A freshly opened screen reads the stored name and resolves to the blue colour.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAmbientBlue), ambient(open()));
    }

    @Test
    public void premiumThemesOpenThePremiumScreenUnpaidAndApplyOncePaid() throws Exception {
        ThemeActivity unpaid = open();
        tap(unpaid, "Red");
        // Red and Gold are both premium, so each tap starts ActivityPremium and nothing is stored.
        tap(unpaid, "Gold");
        assertEquals(ActivityPremium.class.getName(), next(unpaid).getComponent().getClassName());
        assertEquals(ActivityPremium.class.getName(), next(unpaid).getComponent().getClassName());
        assertNull(prefs.getString("com.habitnow.ambient.string", null));

        // a purchase still waiting for payment is no premium
        TestPurchases.own(PurchasesHelper.PREMIUM_5, true);
        // The purchase is pending, so Red still opens the premium screen.
        ThemeActivity pending = open();
        tap(pending, "Red");
        assertEquals(ActivityPremium.class.getName(), next(pending).getComponent().getClassName());
        assertNull(prefs.getString("com.habitnow.ambient.string", null));

        // A paid premium purchase is added, so the next screen opened counts as premium.
        TestPurchases.own(PurchasesHelper.PREMIUM_1, false);
        ThemeActivity paid = open();
        tap(paid, "Red");
        assertEquals("Red", prefs.getString("com.habitnow.ambient.string", null));
        // Applying a theme while premium starts no other screen.
        assertNull(next(paid));
        assertTrue(prefs.getBoolean("com.habitnow.premium", false));
    }

    @Test
    public void darkModeOffersPremiumUnpaidAndTurnsOnOncePaid() throws Exception {
        ThemeActivity unpaid = open();
        SwitchCompat sw = unpaid.findViewById(R.id.switchDarkMode);
        // Unpaid, the click springs back: the switch stays off, night is not stored and the dark
        // mode offer starts.
        sw.performClick();
        assertFalse(sw.isChecked());
        assertFalse(prefs.getBoolean("com.habitnow.night", false));
        assertEquals(ActivityDarkMode.class.getName(), next(unpaid).getComponent().getClassName());

        TestPurchases.own(PurchasesHelper.PREMIUM_LAUNCHING, false);
        ThemeActivity paid = open();
        ((SwitchCompat) paid.findViewById(R.id.switchDarkMode)).performClick();
        assertTrue(prefs.getBoolean("com.habitnow.night", false));
        // Reopened with night stored, the switch shows checked and bgBase resolves to the dark
        // colour.
        ThemeActivity dark = open();
        assertTrue(((SwitchCompat) dark.findViewById(R.id.switchDarkMode)).isChecked());
        TypedValue bg = new TypedValue();
        dark.getTheme().resolveAttribute(R.attr.bgBase, bg, true);
        assertEquals(ContextCompat.getColor(dark, R.color.bgBaseDark), bg.data);

        // turning it off needs no premium
        TestPurchases.clear();
        ((SwitchCompat) open().findViewById(R.id.switchDarkMode)).performClick();
        assertFalse(prefs.getBoolean("com.habitnow.night", true));
    }

    @Test
    public void storedThemesJoinTheGridsAndLockedOnesStayLocked() {
        Context context = RuntimeEnvironment.getApplication();
        // Two rows are written with raw SQL before the screen opens, so its load reads them:
        // "Lime" with unlocked 1 and "Night" with unlocked 0.
        DBT.getDB(context).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Temas (id, colorAmbient, colorAmbientDark, colorTransparent, tipo, unlocked) VALUES (?,?,?,?,?,?), (?,?,?,?,?,?)",
                new Object[]{"Lime", 0xFF00FF00, 0xFF008800, 0x4000FF00, 2, 1, "Night", 0xFF000088, 0xFF000044, 0x40000088, 2, 0});
        ThemeActivity activity = open();
        RecyclerView free = activity.findViewById(R.id.rvTemas);
        RecyclerView more = activity.findViewById(R.id.rvTemasM2);
        // These counts include the two stored rows next to the built-in themes.
        assertEquals(20, free.getAdapter().getItemCount());
        assertEquals(13, more.getAdapter().getItemCount());

        // Night is stored with unlocked 0, so tapping it opens the premium screen and stores
        // nothing.
        tap(activity, "Night");
        assertEquals(ActivityPremium.class.getName(), next(activity).getComponent().getClassName());
        assertNull(prefs.getString("com.habitnow.ambient.string", null));
    }
}
