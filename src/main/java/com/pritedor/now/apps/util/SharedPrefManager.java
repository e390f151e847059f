/*
 * Each getter opens the same private preferences file that the activities use and reads one flag.
 * It returns that flag's default when the key was never written.
 */
package com.pritedor.now.apps.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the display preferences kept in the app's shared preferences file.
 */
public abstract class SharedPrefManager {
    private static final String PREFS = "com.pritedor.now.apps";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isDarkMode(Context context) {
        return getPrefs(context).getBoolean("com.habitnow.night", false);
    }

    public static boolean isClassicIcons(Context context) {
        // Defaults to true, unlike the dark mode flag, so classic icons are on until the setting
        // is stored.
        return getPrefs(context).getBoolean("com.habitnow.classic.icons", true);
    }
}
