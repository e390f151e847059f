package com.pritedor.now.apps.widgets.widgetList;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.pritedor.now.apps.activities.Aplicacion;

/**
 * Provides the implementation to the list view inside the widget.
 */
public class ListWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The factory gets the localized context so list rows follow the app's configured
        // settings; variant 0 is passed.
        return new WidgetListFactory(((Aplicacion)getApplication()).getLocalizedContext(), intent, 0);
    }
}
