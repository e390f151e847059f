/*
 * Robolectric tests of changing a habit's frequency and of the tracks this leaves, run against the
 * app database emptied before each test. habito seeds a daily habit with fourteen done days,
 * editar opens ActivityEditFrequency on it, and cambiarALunesYMiercoles picks Monday and
 * Wednesday, confirms, and returns the new track's id from the intent that reopens the details
 * screen. The tests then read both tracks back through the dao, open ActivityHabitDetails on the
 * new id, and drive DialogTracks to delete the old track.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityEditFrequency;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * Change of frequency (ActivityEditFrequency over TrackManager) and the tracks it leaves
 * (DialogTracks, RecyclerAdapterTracks).
 */
@RunWith(RobolectricTestRunner.class)
public class TracksTest {
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
    }

    /** A daily habit started two weeks ago and done on each day before today. */
    private Habito habito() {
        Habito habito = new Habito();
        habito.setNombre("Leer");
        // No goal type is set, so the habit keeps the entity's default; days are stored with a
        // goal of 0.
        habito.setUnidad("");
        Calendar inicio = Calendar.getInstance();
        inicio.add(Calendar.DATE, -14);
        habito.setFecha_inicio(inicio);
        habito.setTipoFrecuencia(Habito.FREC_EVERYDAY);
        habito.setId((int) dao.insertHabito(habito));
        // i runs from 14 down to 1: fourteen done days ending yesterday, none today.
        for (int i = 14; i >= 1; i--) {
            Calendar dia = Calendar.getInstance();
            dia.add(Calendar.DATE, -i);
            String fecha = CustomDateParser.dateToString(dia);
            dao.insertHabitoXDia(new HabitoXDia(habito.getId(), 0, fecha));
            HabitoYDia hyd = dao.getHabitoYDia(habito.getId(), fecha);
            hyd.getHabitoXDia().setDoneBoolean(true);
            hyd.getHabitoXDia().setIniciado(true);
            hyd.setEstadoHABITO(true, dao);
        }
        return dao.getHabito(habito.getId());
    }

    private ActivityEditFrequency editar(int idHabito) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityEditFrequency.class);
        // The habit id goes under editScheduleId, the same key the settings fragment uses to open
        // this editor.
        intent.putExtra("editScheduleId", idHabito);
        return Robolectric.buildActivity(ActivityEditFrequency.class, intent).setup().get();
    }

    /** Weekly on Monday and Wednesday, confirmed; returns the id the details screen opens. */
    private int cambiarALunesYMiercoles(int idHabito) {
        ActivityEditFrequency activity = editar(idHabito);
        // Switches to days-of-week mode and ticks two days; btnFwrd then opens a confirmation
        // dialog whose yes button applies the change.
        activity.findViewById(R.id.radioSomedays).performClick();
        ((CheckBox) activity.findViewById(R.id.checkLunes)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.checkMiercoles)).setChecked(true);
        activity.findViewById(R.id.btnFwrd).performClick();
        Dialog confirmar = ShadowDialog.getLatestDialog();
        confirmar.findViewById(R.id.button_yes).performClick();
        // Idling lets the track creation finish before the finish and next-intent checks.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        Intent detalles = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHabitDetails.class.getName(), detalles.getComponent().getClassName());
        // This flow reopens the details screen with fragment 2, not the settings fragment's 3.
        assertEquals(2, detalles.getIntExtra("fragment", -1));
        return detalles.getIntExtra("idHabito", -1);
    }

    @Test
    public void cambiarLaFrecuenciaAbreUnTrackNuevo() {
        Habito viejo = habito();

        int idNuevo = cambiarALunesYMiercoles(viejo.getId());

        assertNotEquals(viejo.getId(), idNuevo);
        Habito nuevo = dao.getHabito(idNuevo);
        assertEquals(Habito.FREC_DAYS_OF_THE_WEEK, nuevo.getTipoFrecuencia());
        // Days are stored as a space-separated string with a trailing space; the test expects
        // Monday as 2 and Wednesday as 4.
        assertEquals("2 4 ", nuevo.getDiasSemana());
        assertEquals(CustomDateParser.getStringHoy(), nuevo.getFecha_inicio());
        // The new track holds the old track's id as its parent.
        assertEquals(viejo.getId(), nuevo.getIdPadre());
        // The old track ends yesterday, hidden, and keeps its two weeks.
        viejo = dao.getHabito(viejo.getId());
        Calendar ayer = Calendar.getInstance();
        ayer.add(Calendar.DATE, -1);
        assertEquals(CustomDateParser.dateToString(ayer), viejo.getFecha_fin());
        assertTrue(viejo.isArchivado());
        // The old track's idPadre is expected to be below zero once it is no longer the parent.
        assertTrue(viejo.getIdPadre() < 0);
        assertEquals(14, dao.getCountDiasDone(viejo.getId()));
        // The old habit's fourteen done days stay with it, and both tracks count as its schedules.
        assertEquals(2, dao.getSchedulesDeHabito(viejo.getId()).size());

        // The details screen opens on the new track, with both tracks to choose from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHabitDetails.class);
        intent.putExtra("idHabito", idNuevo);
        intent.putExtra("fragment", 2);
        ActivityHabitDetails detalles = Robolectric.buildActivity(ActivityHabitDetails.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        String[] tracks = detalles.getSchedulesString(detalles);
        assertEquals(2, tracks.length);
        // The first entry is expected to be the new track, labelled Track 2.
        assertTrue(tracks[0], tracks[0].startsWith("Track 2"));
        assertEquals(View.VISIBLE, detalles.findViewById(R.id.cardSchedules).getVisibility());
        assertEquals(idNuevo, detalles.getScheduleSeleccionado().getId());
    }

    @Test
    public void laFrecuenciaNuevaDebeSerOtraYValida() {
        Habito habito = habito();
        ActivityEditFrequency activity = editar(habito.getId());
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.radioEveryday)).isChecked());

        // The same frequency: nothing to confirm.
        activity.findViewById(R.id.btnFwrd).performClick();
        assertEquals("Choose a different frequency", ShadowToast.getTextOfLatestToast());

        // Every 1 day is not a repeat.
        activity.findViewById(R.id.radioRepeat).performClick();
        ((EditText) activity.findViewById(R.id.etCantidadRepeat)).setText("1");
        activity.findViewById(R.id.btnFwrd).performClick();
        assertEquals("Enter a number greater than 1", ShadowToast.getTextOfLatestToast());

        // 8 times a week is too many.
        activity.findViewById(R.id.radioSometimes).performClick();
        ((EditText) activity.findViewById(R.id.etCantidadFrecuencia)).setText("8");
        activity.findViewById(R.id.btnFwrd).performClick();
        assertEquals("At most 7 times a week", ShadowToast.getTextOfLatestToast());

        // None of the three refusals closes the editor or creates a track: the habit still has one
        // schedule.
        assertFalse(activity.isFinishing());
        assertEquals(1, dao.getSchedulesDeHabito(habito.getId()).size());
    }

    @Test
    public void borrarElTrackViejoDejaAlNuevoComoPadre() {
        Habito viejo = habito();
        int idNuevo = cambiarALunesYMiercoles(viejo.getId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHabitDetails.class);
        intent.putExtra("idHabito", idNuevo);
        // Opened without the fragment extra; only the habit and its tracks are used.
        ActivityHabitDetails detalles = Robolectric.buildActivity(ActivityHabitDetails.class, intent).setup().get();
        Habito actual = detalles.getHabito();
        final int[] avisos = {0};

        // The callback counts how often the dialog reports a change; one call is expected after a
        // delete.
        DialogTracks dialog = new DialogTracks(detalles, actual, () -> avisos[0]++);
        dialog.show();
        RecyclerView rv = dialog.findViewById(R.id.rvTracks);
        // Measuring and laying out the list makes the RecyclerView create the row that getChildAt
        // reads.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        View fila = rv.getChildAt(0);
        // The dialog lists only the other track, the old one, shown as Track 1 with its frequency
        // and a score line.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Track 1", ((TextView) fila.findViewById(R.id.tvTrack)).getText().toString());
        assertEquals("Every day", ((TextView) fila.findViewById(R.id.tvPrincipal)).getText().toString());
        assertTrue(((TextView) fila.findViewById(R.id.tvSecundario)).getText().toString().contains("Score"));

        fila.findViewById(R.id.ibDelete).performClick();
        // Confirming the delete shows a toast, notifies once and closes the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_yes).performClick();

        assertEquals("Track deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, avisos[0]);
        assertFalse(dialog.isShowing());
        assertNull(dao.getHabito(viejo.getId()));
        List<Habito> quedan = dao.getSchedulesDeHabito(idNuevo);
        assertEquals(1, quedan.size());
        // With the old track gone the new one becomes the parent, and the Habito object given to
        // the dialog now points to itself.
        assertTrue(dao.getHabito(idNuevo).esPadre());
        assertEquals(idNuevo, actual.getIdPadre());
    }
}
