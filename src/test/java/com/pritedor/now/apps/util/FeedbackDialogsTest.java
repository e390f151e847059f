/*
 * Walks the feedback and what's-new dialogs opened from a settings activity. Each test shows a
 * dialog, clicks through its buttons, and checks either the Intent started or the dialog's
 * contents. Each button opens the next dialog, so ShadowDialog.getLatestDialog is re-read after
 * every click that opens one.
 */
package com.pritedor.now.apps.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.settingsActivity.ActivitySettingsTodoList;
import com.pritedor.now.apps.util.dialogLikeTheApp.DialogLikeTheApp;
import com.pritedor.now.apps.util.dialogNewReleases.DialogNewReleases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** "Do you like the app?": feedback by email or a rating in the store; and what's new. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window the
        // dialogs can attach to.
        activity = Robolectric.buildActivity(ActivitySettingsTodoList.class).setup().get();
    }

    @Test
    public void feedbackOpensAnEmailWithTheAddressSubjectAndComment() {
        new DialogLikeTheApp(activity).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonFeedback).performClick();
        // The feedback button replaced the first dialog with the contact form, which is now the
        // latest one.
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.editTextSugerencia)).setText("More themes, please");
        contact.findViewById(R.id.buttonYes).performClick();

        // The email Intent is wrapped in a chooser, and the comment typed into the form becomes
        // its body.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{"contact@support.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.titulo_mail), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More themes, please", email.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(contact.isShowing());
    }

    @Test
    public void lovingItLeadsToTheStorePageOfTheApp() {
        new DialogLikeTheApp(activity).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLoveIt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonRate).performClick();

        // The store Intent is read from the application's shadow, not the activity's.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void whatsNewListsTheVersionAndItsChanges() {
        new DialogNewReleases(activity).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.whatsnewUpdate) + "1.3.4", ((TextView) dialog.findViewById(R.id.tvUpdateNumber)).getText().toString());
        // The list of changes holds six rows, and Close dismisses the dialog.
        assertEquals(6, ((LinearLayout) dialog.findViewById(R.id.ll_items)).getChildCount());
        dialog.findViewById(R.id.botonCerrar).performClick();
        assertFalse(dialog.isShowing());
    }
}
