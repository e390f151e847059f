package com.pritedor.now.apps.widgets.widgetList;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.pritedor.now.apps.R;

/**
 * The light to-do list widget. Its rows come from ListWidgetService; a tap on a row comes back
 * here and checks the habit or opens its amount entry, for premium users; others see
 * ActivityWidgetNoPremium.
 */
public class ListWidgetProvider extends AppWidgetProvider {
    public static final String ACTION_ITEM_CLICKED = "com.pritedor.now.apps.widget.ITEM_CLICKED";

    protected Class<?> getServiceClass() {
        return ListWidgetService.class;
    }

    protected int getLayout() {
        return R.layout.widget_list;
    }

    /** The variant handed to the row factory and to the tap handler: 0 light, 2 dark compact. */
    protected int getVariante() {
        return 0;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent service = new Intent(context, getServiceClass());
            service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The extras go into the data so that each widget gets its own factory.
            service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews views = new RemoteViews(context.getPackageName(), getLayout());
            views.setRemoteAdapter(R.id.todo_list, service);
            views.setEmptyView(R.id.todo_list, R.id.textViewNoTodo);
            Intent click = new Intent(context, getClass()).setAction(ACTION_ITEM_CLICKED);
            // Mutable, so that each row can fill in its habit and day.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            views.setPendingIntentTemplate(R.id.todo_list, PendingIntent.getBroadcast(context, appWidgetId, click, flags));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WidgetListUtils.ACTION_UPDATE_WIDGETS.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()));
            onUpdate(context, appWidgetManager, appWidgetIds);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.todo_list);
        } else if (!ACTION_ITEM_CLICKED.equals(intent.getAction())) {
            super.onReceive(context, intent);
        } else if (context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).getBoolean("com.habitnow.premium", false)) {
            ActivityWidgetListItemHandler.processWidgetIntent(intent, context, getVariante());
        } else {
            Intent noPremium = new Intent(context, ActivityWidgetNoPremium.class);
            noPremium.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(noPremium);
        }
    }
}
