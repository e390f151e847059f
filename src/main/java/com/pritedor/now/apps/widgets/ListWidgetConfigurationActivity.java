/*
 * Runs when a list widget is added, as its configuration screen. It takes the widget id from the
 * launching intent and closes at once if the id is missing. It reports cancellation until the user
 * presses Save. Save reports success, refreshes the list widgets and finishes.
 */
package com.pritedor.now.apps.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RemoteViews;

import androidx.appcompat.app.AppCompatActivity;

import com.habitnow.R;

import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.widgets.widgetList.WidgetListUtils;

import support.ValueHolder;

public final class ListWidgetConfigurationActivity extends AppCompatActivity {

    private int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the inflated layout uses it.
        ThemeSetter.setTheme(getSharedPreferences("com.pritedor.now.apps", MODE_PRIVATE), this);
        setContentView(R.layout.layout_widget_filters);
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // A missing intent or missing extras both resolve to INVALID_APPWIDGET_ID, which the check
        // below turns into an immediate finish.
        widgetId = extras != null
                ? extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                : AppWidgetManager.INVALID_APPWIDGET_ID;
        if(widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        ValueHolder<Intent> resultValue = new ValueHolder<>();
        resultValue.value = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The result is set to cancelled up front, so leaving by back or any other route without
        // saving reports cancellation to the widget host for this id.
        setResult(RESULT_CANCELED, resultValue.value);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_list);

        Button save = findViewById(R.id.buttonSave);
        save.setOnClickListener(view -> onSaveClicked(resultValue, this, view));
    }

    /**
     * Builds a fresh result intent with the same widget id and replaces the cancelled result with
     * RESULT_OK. Because this runs before finish, the host receives success.
     */
    private static final void onSaveClicked(ValueHolder<Intent> resultValue, ListWidgetConfigurationActivity activity, View view) {
        resultValue.value = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.widgetId);

        activity.setResult(RESULT_OK, resultValue.value);
        // The host sends no first update to a widget that has a configuration screen.
        WidgetListUtils.updateWidgets(activity);

        activity.finish();
    }
}
