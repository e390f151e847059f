package com.pritedor.now.apps.activities.habitDetailsActivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/**
 * The details screen as its starters open it (extras "idHabito" and "fragment"), tab by tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHabitDetailsTest {
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
    }

    /** A daily habit that started diasAtras days ago, done on each of the hechos days before today. */
    private Habito habito(String nombre, int diasAtras, int hechos) {
        Habito habito = new Habito();
        habito.setNombre(nombre);
        habito.setUnidad("");
        Calendar inicio = Calendar.getInstance();
        inicio.add(Calendar.DATE, -diasAtras);
        habito.setFecha_inicio(inicio);
        habito.setTipoFrecuencia(Habito.FREC_EVERYDAY);
        habito.setId((int) dao.insertHabito(habito));
        for (int i = hechos; i >= 1; i--) {
            Calendar dia = Calendar.getInstance();
            dia.add(Calendar.DATE, -i);
            String fecha = CustomDateParser.dateToString(dia);
            dao.insertHabitoXDia(new HabitoXDia(habito.getId(), 0, fecha));
            dao.getHabitoYDia(habito.getId(), fecha).setEstadoHABITO(true, dao);
        }
        return dao.getHabito(habito.getId());
    }

    private ActivityHabitDetails abrir(int idHabito, int fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHabitDetails.class);
        intent.putExtra("idHabito", idHabito);
        intent.putExtra("fragment", fragment);
        ActivityHabitDetails activity = Robolectric.buildActivity(ActivityHabitDetails.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String texto(ActivityHabitDetails activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void resumenMuestraElHabitoAbierto() {
        Habito habito = habito("Leer", 14, 14);

        ActivityHabitDetails activity = abrir(habito.getId(), 0);

        assertEquals("Leer", texto(activity, R.id.tvTitleDetails));
        assertEquals("Leer", texto(activity, R.id.nomHab));
        assertEquals("Every day", texto(activity, R.id.habSchedule));
        assertEquals("Normal", texto(activity, R.id.habPriority));
        assertEquals("In progress", texto(activity, R.id.habState));
        assertEquals(CustomDateParser.parseDateToLocal(habito.getFecha_inicio()), texto(activity, R.id.habStart));
        // A yes/no habit has no goal, no description and no end date.
        assertEquals(View.GONE, activity.findViewById(R.id.habGoal).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardViewDescription).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.habEnd).getVisibility());
    }

    @Test
    public void estadoDelResumenSegunFechas() {
        // Ended yesterday: completed, with its end date shown.
        Habito terminado = habito("Correr", 10, 0);
        Calendar ayer = Calendar.getInstance();
        ayer.add(Calendar.DATE, -1);
        terminado.setFecha_fin(ayer);
        terminado.setTipoCantidad(Habito.CANT_AT_LEAST);
        terminado.setCantidadObjetivoActual(5);
        terminado.setUnidad("km");
        terminado.setDescripcion("Por el parque");
        dao.updateHabito(terminado);
        ActivityHabitDetails activity = abrir(terminado.getId(), 0);
        assertEquals("Completed", texto(activity, R.id.habState));
        assertEquals(CustomDateParser.parseDateToLocal(ayer), texto(activity, R.id.habEnd));
        assertEquals("At least 5.0 km", texto(activity, R.id.habGoal));
        assertEquals("Por el parque", texto(activity, R.id.habDesc));
        assertEquals("Correr - at least 5.0 km", texto(activity, R.id.tvTitleDetails));

        // Starts tomorrow: not started.
        Habito futuro = habito("Nadar", -1, 0);
        assertEquals("Not started", texto(abrir(futuro.getId(), 0), R.id.habState));
    }
}
