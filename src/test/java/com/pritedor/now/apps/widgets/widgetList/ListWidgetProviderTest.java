/*
 * Adds a list widget through Robolectric's AppWidgetManager shadow, then hands the provider the
 * same row-tap intent for a stored habit and today's date twice. Without the premium flag in the
 * app's preferences, the provider starts the no-premium screen. After the flag is set, the same
 * tap marks the habit done for today in the database.
 */
package com.pritedor.now.apps.widgets.widgetList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An added list widget and the premium gate on its row taps. */
@RunWith(RobolectricTestRunner.class)
public class ListWidgetProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRowTapChecksTheHabitForPremiumAndShowsTheNoPremiumScreenOtherwise() {
        USERDAO dao = DATABASE.getDB(app).userDao();
        Habito habito = new Habito();
        habito.setNombre("Leer");
        habito.setUnidad("");
        habito.setFecha_inicio("2024 0 1");
        int id = (int) dao.insertHabito(habito);
        // createWidget runs the provider's update for a new widget id; a non-null view shows that
        // it produced the RemoteViews.
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ListWidgetProvider.class, R.layout.widget_list);
        assertNotNull(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget));

        String hoy = CustomDateParser.getStringHoy();
        Intent tap = new Intent(app, ListWidgetProvider.class).setAction(ListWidgetProvider.ACTION_ITEM_CLICKED)
                .putExtra("com.pritedor.now.apps.extra.EXTRA_ITEM_ID", id)
                .putExtra("com.pritedor.now.apps.extra.EXTRA_ITEM_DATE", hoy);
        // onReceive is called directly with the intent, in place of a delivered broadcast.
        new ListWidgetProvider().onReceive(app, tap);
        // No premium flag is stored yet, so the tap ends on the no-premium screen.
        assertEquals(ActivityWidgetNoPremium.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // commit() writes synchronously, so the next onReceive already sees the flag.
        app.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).edit().putBoolean("com.habitnow.premium", true).commit();
        new ListWidgetProvider().onReceive(app, tap);
        // With premium set, the same tap writes the day's record as done.
        assertTrue(dao.getHabitoXDia(id, hoy).getEstado());
    }
}
