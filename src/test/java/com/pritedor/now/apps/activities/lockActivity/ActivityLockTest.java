package com.pritedor.now.apps.activities.lockActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.pritedor.now.apps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lock screen asks for the stored PIN. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLockTest {

    @Before
    public void pin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE)
                .edit().putString("com.habitnow.lockpin", "2580").commit();
    }

    private static void enter(Dialog prompt, String pin) {
        ((EditText) prompt.findViewById(R.id.etRequestPin)).setText(pin);
        prompt.findViewById(R.id.buttonAceptar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWrongPinIsRefusedAndTheRightOneOpensTheApp() {
        ActivityLock lock = Robolectric.buildActivity(ActivityLock.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        enter(prompt, "1234");
        assertEquals(lock.getString(R.string.toast_invalid_pin), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) prompt.findViewById(R.id.etRequestPin)).getText().toString());
        assertTrue(prompt.isShowing());
        assertFalse(lock.isFinishing());

        // back leaves the prompt up
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());

        enter(prompt, "2580");
        assertFalse(prompt.isShowing());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void cancellingTheLockScreenClosesTheApp() {
        ActivityLock lock = Robolectric.buildActivity(ActivityLock.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancelar).performClick();
        assertTrue(lock.isFinishing());
    }
}
