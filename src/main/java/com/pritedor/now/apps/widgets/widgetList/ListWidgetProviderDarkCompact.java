/*
 * Overrides only the three hooks the base provider reads. Updates, refresh broadcasts and taps
 * therefore run as in the light widget, with this service, layout and variant 2.
 */
package com.pritedor.now.apps.widgets.widgetList;

import com.pritedor.now.apps.R;

/**
 * The dark compact to-do list widget, served by ListWidgetServiceDarkCompact.
 */
public class ListWidgetProviderDarkCompact extends ListWidgetProvider {

    @Override
    protected Class<?> getServiceClass() {
        return ListWidgetServiceDarkCompact.class;
    }

    @Override
    protected int getLayout() {
        return R.layout.widget_list_dark_compact;
    }

    @Override
    protected int getVariante() {
        return 2;
    }
}
