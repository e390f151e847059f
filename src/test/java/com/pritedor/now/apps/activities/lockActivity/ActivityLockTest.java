/*
 * Drives the PIN lock end to end: a PIN is stored through DialogPin's two fields, the screen under
 * test is paused, stopped and brought back, and the intent started on return must name
 * ActivityLock. The lock screen is then built from that captured intent, and its prompt dialog
 * gets a wrong PIN and then the right one. The enter and leaveAndComeBack helpers work through the
 * paused main looper, which has to be idled after each click so that queued work has run before
 * anything is asserted. Both tests share one preferences file, and the second test writes the PIN
 * straight under its key.
 */
package com.pritedor.now.apps.activities.lockActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.themeActivity.ThemeActivity;
import com.pritedor.now.apps.util.dialogSetPin.DialogPin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The PIN lock: set in DialogPin, asked by ActivityLock when the app comes back (LifeCycleTracker). */
@RunWith(RobolectricTestRunner.class)
public class ActivityLockTest {
    /**
     * DialogPin is handed this same preferences file, so this is where the PIN it saves and clears
     * lives.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);

    private static void idle() {
        // Runs every task queued on the paused main looper; without it, work posted by clicks and
        // lifecycle steps would not have run when the assertions read state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types into the prompt's field, presses accept, then idles so the PIN check, the toast and
     * any dismissal have all happened before the caller asserts.
     */
    private static void enter(Dialog prompt, String pin) {
        ((EditText) prompt.findViewById(R.id.etRequestPin)).setText(pin);
        prompt.findViewById(R.id.buttonAceptar).performClick();
        idle();
    }

    /** Leaves the app and comes back to it; returns the screen started on the way back, if any. */
    private static Intent leaveAndComeBack(ActivityController<?> app) {
        // Pausing and stopping is what counts as leaving. The loop below has no body: each
        // getNextStartedActivity call removes the intent it returns, so draining the queue leaves
        // only activities started on the way back.
        app.pause().stop();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        app.restart().resume(); // restart starts it again
        idle();
        // Null when nothing was started, which is how the tests check that no lock appeared.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPinSetLocksTheAppWhenItComesBackUntilTheRightPinIsEntered() {
        // With no PIN stored, the round trip must start nothing.
        ActivityController<ThemeActivity> app = Robolectric.buildActivity(ThemeActivity.class).setup();
        assertNull(leaveAndComeBack(app));

        new DialogPin(app.get(), prefs).show();
        idle();
        // The set-PIN dialog is the latest one shown. Both fields get the same four digits, and
        // confirming must show the PIN-set toast.
        Dialog set = ShadowDialog.getLatestDialog();
        ((EditText) set.findViewById(R.id.pin1)).setText("2580");
        ((EditText) set.findViewById(R.id.pin2)).setText("2580");
        set.findViewById(R.id.confirmPin).performClick();
        assertEquals(app.get().getString(R.string.toast_pin_establecido), ShadowToast.getTextOfLatestToast());

        Intent shown = leaveAndComeBack(app);
        assertEquals(ActivityLock.class.getName(), shown.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the lock screen is built
        // here from the very intent that was captured.
        ActivityController<ActivityLock> lockScreen = Robolectric.buildActivity(ActivityLock.class, shown).setup();
        ActivityLock lock = lockScreen.get();
        // ActivityLock shows its prompt as a dialog during setup; enter() types into that dialog.
        Dialog prompt = ShadowDialog.getLatestDialog();
        enter(prompt, "1234");
        assertEquals(lock.getString(R.string.toast_invalid_pin), ShadowToast.getTextOfLatestToast());
        // A wrong PIN also empties the field, besides showing the invalid-PIN toast.
        assertEquals("", ((EditText) prompt.findViewById(R.id.etRequestPin)).getText().toString());
        prompt.onBackPressed(); // back leaves the prompt up
        assertTrue(prompt.isShowing());
        assertFalse(lock.isFinishing());
        // The right PIN dismisses the prompt and finishes the lock screen.
        enter(prompt, "2580");
        assertFalse(prompt.isShowing());
        assertTrue(lock.isFinishing());
        lockScreen.pause().stop().destroy();

        // clearing the PIN: the current one first, then remove
        new DialogPin(app.get(), prefs).show();
        idle();
        // With a PIN already set, DialogPin first asks for the current one. After it is entered,
        // the reset button clears the PIN, as the toast and the final round trip with no lock
        // show.
        enter(ShadowDialog.getLatestDialog(), "2580");
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonResetPin).performClick();
        assertEquals(app.get().getString(R.string.toast_pin_eliminado), ShadowToast.getTextOfLatestToast());
        assertNull(leaveAndComeBack(app));
    }

    @Test
    public void cancellingTheLockScreenClosesTheApp() {
        // commit writes synchronously, so the PIN is stored before the lock screen is built.
        prefs.edit().putString("com.habitnow.lockpin", "2580").commit();
        ActivityLock lock = Robolectric.buildActivity(ActivityLock.class).setup().get();
        // Cancel on the prompt must finish the lock screen itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancelar).performClick();
        assertTrue(lock.isFinishing());
    }
}
