/*
 * Drives the launch flow under Robolectric. SplashActivity is built twice against the app's shared
 * preferences file: first with no first-run flag, then with the flag written. ActivityIntro is
 * paged through to its autostart dialog. Each test reads its result from the intent the shadow
 * recorded as started and from the preferences the screens wrote.
 */
package com.pritedor.now.apps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.introActivity.ActivityIntro;
import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.activities.splashActivity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Launch routing and the end of the intro. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The keys asserted below are read straight from this file, so a change of file name or key on
     * the screen side fails these tests.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);

    /**
     * getNextStartedActivity consumes the recorded intent; if nothing was started it returns null
     * and this line throws NullPointerException.
     */
    private String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunGoesToTheIntroAndLaterRunsToTheMainScreen() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ActivityIntro.class.getName(), next(first));
        assertTrue(first.isFinishing());
        // The first run also writes 1 under the dark mode key; the default 0 makes an unwritten
        // key fail.
        assertEquals(1, prefs.getInt("com.habitnow.dark.mode.int", 0));

        prefs.edit().putBoolean("com.habitnow.firstrun", true).commit();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(later));
    }

    @Test
    public void theIntroEndsByWritingTheFlagAndOpeningTheMainScreen() {
        ActivityIntro intro = Robolectric.buildActivity(ActivityIntro.class).setup().get();
        // Five taps on next take the intro past its last page. The looper is idled before the
        // dialog is read, so anything the last tap posted has run.
        for (int page = 0; page < 5; page++) intro.findViewById(R.id.buttonNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog autostart = ShadowDialog.getLatestDialog();
        // Cancelling the autostart dialog is the step that ends the intro in this path.
        autostart.findViewById(R.id.buttonCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.getBoolean("com.habitnow.firstrun", false));
        assertEquals(MainActivity.class.getName(), next(intro));
        assertTrue(intro.isFinishing());
    }
}
