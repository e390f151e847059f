/*
 * Shows the PIN lock screen when the app comes to the foreground. It counts started activities
 * across the app. When a start happens while the count is zero, and the preferences hold a lock
 * PIN key, it launches ActivityLock over the activity being started. A few screens are exempt: the
 * lock screen itself, widget configuration, alarms and premium.
 */
package com.pritedor.now.apps.activities.lockActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pritedor.now.apps.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.notifications.AlarmActivity;
import com.pritedor.now.apps.widgets.widgetList.ActivityWidgetCantidad;
import com.pritedor.now.apps.widgets.widgetList.ActivityWidgetNoPremium;

public class LifeCycleTracker implements Application.ActivityLifecycleCallbacks {
    private int numberActivitiesStart = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A count of zero means no activity of the app was started, so this start brings the app
        // back to the foreground.
        if (numberActivitiesStart == 0 || (numberActivitiesStart > 1 && activity instanceof ActivityPremium)) {
            // The lock counts as set whenever the key exists, whatever its value.
            if (activity.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).contains("com.habitnow.lockpin")
                    && !(activity instanceof ActivityLock)
                    && !(activity instanceof ActivityWidgetCantidad)
                    && !(activity instanceof ActivityWidgetNoPremium)
                    && !(activity instanceof AlarmActivity)
                    && !(activity instanceof ActivityPremium)
            ) {
                Intent intent = new Intent(activity, ActivityLock.class);
                activity.startActivity(intent);
            }
        }
        // The count goes up after the check, so the check sees how many activities were started
        // before this one.
        numberActivitiesStart++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When one activity opens another, the new one starts before the old one stops, so the
        // count goes 1 → 2 → 1 and never triggers the lock. It returns to 0 only when every
        // activity has stopped.
        numberActivitiesStart--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
