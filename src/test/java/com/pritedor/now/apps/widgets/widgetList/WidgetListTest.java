/*
 * Checks the list widget's parts one at a time against a database emptied before each test: the
 * RemoteViews factory's rows, the row-tap handler called directly, the amount-entry activity and
 * the no-premium activity. One helper builds every habit with the same unit, start date and target
 * of 5, so only the name and the amount type vary. The tap helper carries only the id and date
 * extras that the handler reads.
 */
package com.pritedor.now.apps.widgets.widgetList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The list widget's rows, its row taps and its amount and no-premium screens. */
@RunWith(RobolectricTestRunner.class)
public class WidgetListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Today's date in the app's string form, used both as the tap date and to read back the day's
     * record.
     */
    private final String hoy = CustomDateParser.getStringHoy();
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(app);
        // Clears rows from earlier tests, so that counts such as getCount() equal to 2 see only
        // this test's habits.
        db.clearAllTables();
        dao = db.userDao();
    }

    private int habito(String nombre, int tipoCantidad) {
        Habito habito = new Habito();
        habito.setNombre(nombre);
        habito.setUnidad("km");
        habito.setFecha_inicio("2024 0 1");
        habito.setTipoCantidad(tipoCantidad);
        // A target of 5, which the amount test reaches with 5.5.
        habito.setCantidadObjetivoActual(5);
        return (int) dao.insertHabito(habito);
    }

    private Intent tap(int id, String fecha) {
        return new Intent()
                .putExtra("com.pritedor.now.apps.extra.EXTRA_ITEM_ID", id)
                .putExtra("com.pritedor.now.apps.extra.EXTRA_ITEM_DATE", fecha);
    }

    @Test
    public void theFactoryGivesTodaysHabitsWithTheirStateAndTheirTap() {
        int leer = habito("Leer", Habito.CANT_SI_NO);
        habito("Correr", Habito.CANT_SI_NO);
        // The day record must exist before getHabitoYDia can read it and mark it done through the
        // DAO.
        dao.insertHabitoXDia(new HabitoXDia(leer, 0, hoy));
        dao.getHabitoYDia(leer, hoy).setEstadoHABITO(true, dao);

        // onCreate loads the rows, as a widget host would before asking for views.
        WidgetListFactory factory = new WidgetListFactory(app, new Intent(), 0);
        factory.onCreate();

        assertEquals(2, factory.getCount());
        for (int i = 0; i < 2; i++) {
            // apply inflates the RemoteViews into a real view so that its text and image can be
            // inspected.
            View row = factory.getViewAt(i).apply(app, new FrameLayout(app));
            String nombre = ((TextView) row.findViewById(R.id.tvNombreHabito)).getText().toString();
            // getCreatedFromResId tells which drawable resource the icon was loaded from: the
            // check for the done habit and the unchecked box for the other.
            int icono = shadowOf(((ImageView) row.findViewById(R.id.ivCheck)).getDrawable()).getCreatedFromResId();
            assertEquals(nombre.equals("Leer") ? R.drawable.ic_widget_check : R.drawable.ic_widget_unchecked, icono);
        }
        // A habit added later shows once the host asks for the data again.
        habito("Nadar", Habito.CANT_SI_NO);
        // The factory keeps its loaded list until onDataSetChanged reloads it, so the count goes
        // from 2 to 3 only after this call.
        factory.onDataSetChanged();
        assertEquals(3, factory.getCount());
    }

    @Test
    public void aTapOnAYesNoRowChecksTheHabitAndASecondUnchecksIt() {
        int leer = habito("Leer", Habito.CANT_SI_NO);

        // The last argument is 0 here; below, 2 makes the started activity carry DARK set to true,
        // and no other effect of it is checked.
        ActivityWidgetListItemHandler.processWidgetIntent(tap(leer, hoy), app, 0);
        HabitoXDia dia = dao.getHabitoXDia(leer, hoy);
        assertTrue(dia.getEstado());
        // The first done day gives a streak of 1.
        assertEquals(1, dia.getNumRacha());

        // A second tap on the same day toggles the habit back to not done.
        ActivityWidgetListItemHandler.processWidgetIntent(tap(leer, hoy), app, 0);
        assertFalse(dao.getHabitoXDia(leer, hoy).getEstado());
    }

    @Test
    public void aTapOnAFutureDayIsIgnoredAndOnAnAmountRowOpensTheAmountEntry() {
        int leer = habito("Leer", Habito.CANT_SI_NO);
        Calendar manana = Calendar.getInstance();
        manana.add(Calendar.DAY_OF_MONTH, 1);
        String fechaManana = CustomDateParser.dateToString(manana);
        // A tap dated tomorrow is ignored: no day record is created at all.
        ActivityWidgetListItemHandler.processWidgetIntent(tap(leer, fechaManana), app, 0);
        assertNull(dao.getHabitoXDia(leer, fechaManana));

        int correr = habito("Correr", Habito.CANT_AT_LEAST);
        // An amount habit is not toggled; the tap starts ActivityWidgetCantidad with the id, the
        // date and, for the argument 2, the dark flag.
        ActivityWidgetListItemHandler.processWidgetIntent(tap(correr, hoy), app, 2);
        Intent abierta = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityWidgetCantidad.class.getName(), abierta.getComponent().getClassName());
        assertEquals(correr, abierta.getIntExtra("ID", 0));
        assertEquals(hoy, abierta.getStringExtra("DATE"));
        assertTrue(abierta.getBooleanExtra("DARK", false));
    }

    @Test
    public void theAmountEntrySavesTheAmountAndTheDayIsDoneAtTheGoal() {
        int correr = habito("Correr", Habito.CANT_AT_LEAST);
        // The extras are named ID and DATE, as processWidgetIntent sends them in the test above.
        Intent intent = new Intent(app, ActivityWidgetCantidad.class).putExtra("ID", correr).putExtra("DATE", hoy);
        ActivityWidgetCantidad cantidad = Robolectric.buildActivity(ActivityWidgetCantidad.class, intent).setup().get();

        ((TextView) cantidad.findViewById(R.id.editTextCantidadTODO)).setText("4.5");
        cantidad.findViewById(R.id.buttonAddTODO).performClick();
        // Accept saves the amount and finishes the activity.
        cantidad.findViewById(R.id.buttonAceptarNumberPicker).performClick();

        HabitoXDia dia = dao.getHabitoXDia(correr, hoy);
        assertEquals(5.5f, dia.getCantidadActual(), 0);
        assertTrue(dia.getEstado());
        assertTrue(cantidad.isFinishing());
    }

    @Test
    public void theNoPremiumScreenOpensThePremiumScreen() {
        ActivityWidgetNoPremium noPremium = Robolectric.buildActivity(ActivityWidgetNoPremium.class).setup().get();
        // The accept button here opens the premium screen and finishes this one.
        noPremium.findViewById(R.id.buttonAceptarNumberPicker).performClick();

        assertEquals(ActivityPremium.class.getName(), shadowOf(noPremium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(noPremium.isFinishing());
    }
}
