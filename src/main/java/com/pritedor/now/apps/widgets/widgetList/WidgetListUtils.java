package com.pritedor.now.apps.widgets.widgetList;

import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the list widgets after the habits or their days change: every list widget provider of
 * the app gets this broadcast, redraws its widgets and has their rows read again.
 */
public class WidgetListUtils {
    public static final String ACTION_UPDATE_WIDGETS = "com.pritedor.now.apps.widget.UPDATE_WIDGETS";

    public static void updateWidgets(Context context) {
        context.sendBroadcast(new Intent(ACTION_UPDATE_WIDGETS).setPackage(context.getPackageName()));
    }
}
