/*
 * Drives the PIN dialog through the preferences file in which it stores the lock PIN, under the
 * key com.habitnow.lockpin. With no PIN stored, the dialog opens straight on the two entry fields.
 * With a PIN stored, it first asks for the current one and, once that matches, opens a second
 * dialog to change it. Confirming checks the length and the match, saves a valid PIN and closes,
 * while two empty fields remove the key.
 */
package com.pritedor.now.apps.util.dialogSetPin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pritedor.now.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules of the PIN dialog: what it refuses, changing a PIN and clearing it with empty fields. */
@RunWith(RobolectricTestRunner.class)
public class DialogPinTest {
    /**
     * Robolectric resets application state between tests, so each test starts with the key absent.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The same file is handed to the dialog, so the tests read exactly what it writes.
     */
    private final SharedPreferences sp = activity.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Fills both fields and confirms, then idles the looper so that anything the click posted has
     * run before the caller asserts.
     */
    private static void confirm(Dialog d, String pin1, String pin2) {
        ((EditText) d.findViewById(R.id.pin1)).setText(pin1);
        ((EditText) d.findViewById(R.id.pin2)).setText(pin2);
        d.findViewById(R.id.confirmPin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog open() {
        new DialogPin(activity, sp).show();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records each dialog shown, and the newest one is the dialog just opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aShortOrUnmatchedPinIsRefusedAndBothFieldsCleared() {
        Dialog d = open();
        // The two entries match but are three digits long, so the dialog refuses them for length.
        confirm(d, "123", "123");
        assertEquals(activity.getString(R.string.toast_pin_cuatro_digitos), ShadowToast.getTextOfLatestToast());
        // The entries are four digits each but differ, so they are refused as a mismatch; the
        // asserts below show that both fields are emptied and the dialog stays open.
        confirm(d, "1234", "1235");
        assertEquals(activity.getString(R.string.toast_pin_no_coinciden), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(d, R.id.pin1));
        assertEquals("", text(d, R.id.pin2));
        assertTrue(d.isShowing());
        // Nothing is saved by either refusal.
        assertFalse(sp.contains("com.habitnow.lockpin"));
    }

    @Test
    public void changingAsksForTheCurrentPinFirst() {
        sp.edit().putString("com.habitnow.lockpin", "1111").commit();
        // With a PIN stored, the first dialog asks for the current PIN.
        Dialog request = open();
        ((EditText) request.findViewById(R.id.etRequestPin)).setText("9999");
        // A wrong PIN only shows a toast; the request stays open and no second dialog appears.
        request.findViewById(R.id.buttonAceptar).performClick();
        assertEquals(activity.getString(R.string.toast_invalid_pin), ShadowToast.getTextOfLatestToast());
        assertTrue(request.isShowing());

        ((EditText) request.findViewById(R.id.etRequestPin)).setText("1111");
        // The right PIN opens a separate dialog, titled for changing and with its reset button
        // visible.
        request.findViewById(R.id.buttonAceptar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog change = ShadowDialog.getLatestDialog();
        assertNotSame(request, change);
        assertEquals(activity.getString(R.string.fm_pin_cambiar), text(change, R.id.tvTitlePin));
        assertEquals(View.VISIBLE, change.findViewById(R.id.buttonResetPin).getVisibility());

        // A valid new PIN replaces the stored one and the change dialog closes.
        confirm(change, "9090", "9090");
        assertEquals("9090", sp.getString("com.habitnow.lockpin", null));
        assertFalse(change.isShowing());
    }

    @Test
    public void confirmingBothFieldsEmptyClearsThePin() {
        sp.edit().putString("com.habitnow.lockpin", "1111").commit();
        Dialog d = open();
        ((EditText) d.findViewById(R.id.etRequestPin)).setText("1111");
        d.findViewById(R.id.buttonAceptar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both fields empty on the change dialog removes the key rather than storing an empty PIN.
        confirm(ShadowDialog.getLatestDialog(), "", "");
        assertFalse(sp.contains("com.habitnow.lockpin"));
    }
}
