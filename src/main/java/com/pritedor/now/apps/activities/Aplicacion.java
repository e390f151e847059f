/*
 * Sets up app-wide state when the process starts: it registers a lifecycle tracker for activities,
 * then configures notifications and settings. It also keeps an in-memory lock flag and builds a
 * context from the settings' configuration, which the list widget services use to build their
 * factories.
 */
package com.pritedor.now.apps.activities;

import android.app.Application;
import android.content.Context;

import notifications.NotificationHelper;

import settings.AppSettings;

import com.pritedor.now.apps.activities.lockActivity.LifeCycleTracker;

public class Aplicacion extends Application{

    /** Keeps track of whether the lock is enabled. */
    private boolean isLockEnabled = false;

    /**
     * Creates a context that uses the configuration provided by the app settings.
     */
    public Context getLocalizedContext() {
        return createConfigurationContext(AppSettings.instance.getConfiguration());
    }

    public static void initSettings(Context context) {
        AppSettings.instance.init(context);
    }

    public static void initNotifications(Context context) {
        NotificationHelper.setup(context);
    }

    public boolean isLockEnabled() {
        return isLockEnabled;
    }

    /**
     * The flag is a plain field, so it returns to false whenever the process is recreated.
     */
    public void setLockEnabled(boolean lockEnabled) {
        isLockEnabled = lockEnabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate, so the tracker receives callbacks for every activity this
        // process starts.
        registerActivityLifecycleCallbacks(new LifeCycleTracker());
        initNotifications(this);
        initSettings(this);
    }
}
