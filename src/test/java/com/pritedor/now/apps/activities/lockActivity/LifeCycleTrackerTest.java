/*
 * Checks, through the application's record of started activities, when a stored PIN makes a lock
 * screen start. The first screen shown starts one, a second screen in the same foreground spell
 * does not, and the alarm screen never does. firstLock drains the whole queue of started intents,
 * so each call only sees what was started since the previous call.
 */
package com.pritedor.now.apps.activities.lockActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.notifications.AlarmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Aplicacion's lifecycle callbacks: the lock screen when the app comes to the foreground with a PIN. */
@RunWith(RobolectricTestRunner.class)
public class LifeCycleTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void setPin() {
        // commit stores the PIN synchronously before any activity is built.
        app.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).edit().putString("com.habitnow.lockpin", "1234").commit();
    }

    @Test
    public void onlyTheFirstScreenOfTheForegroundIsLocked() {
        setPin();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("locked", firstLock());
        // The first MainActivity was never stopped, so the app is still in the foreground and this
        // second screen must start no lock.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(firstLock());
    }

    @Test
    public void theAlarmScreenIsNotLocked() {
        setPin();
        Robolectric.buildActivity(AlarmActivity.class).setup();
        assertNull(firstLock());
    }

    private String firstLock() {
        android.content.Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Intents without a component are skipped. Any match returns at once and leaves the
            // rest of the queue for the next call.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ActivityLock.class.getName())) return "locked";
        }
        return null;
    }
}
