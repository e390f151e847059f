package com.pritedor.now.apps.widgets.widgetList;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.pritedor.now.apps.activities.Aplicacion;

/**
 * Provides the implementation to the list view inside the widget.
 */
public class ListWidgetServiceDarkCompact extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Same as the default list service, except the factory is given variant 2.
        return new WidgetListFactory(((Aplicacion)getApplication()).getLocalizedContext(), intent, 2);
    }
}
