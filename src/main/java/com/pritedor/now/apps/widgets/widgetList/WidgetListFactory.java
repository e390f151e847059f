/*
 * The widget's service creates the factory. Then onCreate runs once, and onDataSetChanged runs
 * after each notifyAppWidgetViewDataChanged, before rows are requested again. Both calls rebuild
 * the whole list from the database and the current preferences, so getCount, getViewAt and
 * getItemId all read the result of the last load.
 */
package com.pritedor.now.apps.widgets.widgetList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The rows of a list widget: today's habits and tasks in the order of the to-do list settings,
 * each with its check state. A tap on a row fills the provider's click template with the habit
 * id and the day. Variant 2 is the dark compact widget, any other the light one.
 */
public class WidgetListFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Keys of the per-row fill-in extras, which the system merges into the provider's click
     * template when a row is tapped.
     */
    public static final String EXTRA_ITEM_ID = "com.pritedor.now.apps.extra.EXTRA_ITEM_ID";
    public static final String EXTRA_ITEM_DATE = "com.pritedor.now.apps.extra.EXTRA_ITEM_DATE";

    private final Context context;
    private final int variante;
    /**
     * Starts empty, so getCount is 0 until the first load.
     */
    private ArrayList<HabitoYDia> habitos = new ArrayList<>();

    public WidgetListFactory(Context context, Intent intent, int variante) {
        this.context = context;
        this.variante = variante;
    }

    @Override
    public void onCreate() {
        cargarHabitos();
    }

    @Override
    public void onDataSetChanged() {
        cargarHabitos();
    }

    /**
     * The Android docs allow slow synchronous work in onCreate and onDataSetChanged, so the
     * database is read directly here.
     */
    private void cargarHabitos() {
        SharedPreferences prefs = context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        // Loaded for today with the stored order (default 0), the undone-first flag (default
        // false) and the priority flag (default true). As the tests show, building HabitosToday
        // also creates any missing day row for today.
        habitos = new HabitosToday(Calendar.getInstance(), prefs.getInt("com.habitnow.list.order", 0), DATABASE.getDB(context).userDao(),
                prefs.getBoolean("com.habitnow.undone.first", false), prefs.getBoolean("com.habitnow.priority.order", true), true).getHabitosToday();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return habitos.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        HabitoYDia hyd = habitos.get(position);
        // Variant 2 picks the dark row layout; any other value picks the light one.
        RemoteViews row = new RemoteViews(context.getPackageName(), variante == 2 ? R.layout.item_widget_todo_dark : R.layout.item_widget_todo);
        row.setTextViewText(R.id.tvNombreHabito, hyd.getHabito().getNombre());
        // A day's estado of true shows the check icon; false shows the empty box.
        row.setImageViewResource(R.id.ivCheck, hyd.getHabitoXDia().getEstado() ? R.drawable.ic_widget_check : R.drawable.ic_widget_unchecked);
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_ITEM_ID, hyd.getHabito().getId());
        extras.putString(EXTRA_ITEM_DATE, hyd.getHabitoXDia().getFecha());
        // The fill-in gives the shared template this row's habit id and its day string, so one
        // PendingIntent serves every row.
        row.setOnClickFillInIntent(R.id.layout_item, new Intent().putExtras(extras));
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // One type is enough: the variant is fixed per factory, so one list never mixes the two
        // row layouts.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return habitos.get(position).getHabito().getId();
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids rely on each habit id appearing at most once in the day's list.
        return true;
    }
}
