/*
 * Opens ActivityHabitDetails on its calendar tab (fragment 1) and drives the month grid. irAlMes
 * presses the arrows until the shown month and year match a target, celda finds a day's TextView
 * in the six-by-seven grid, and fondo reads which drawable resource painted it. Habits are
 * inserted with a start some days back and done days written as a calendar tap writes them. Tests
 * then tap or long-press cells and check the day row in the DAO, the cell's drawable and the
 * streak text.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.trackManager.TrackManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The calendar tab (FragmentCalendar): a month of days painted by their state, tap and long-press
 * on a past day, the notes list and the streak.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentCalendarTest {
    private USERDAO dao;
    /**
     * Replaced by each abrir call; every helper below reads the screen opened last, and throws
     * NullPointerException before any abrir.
     */
    private ActivityHabitDetails activity;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
    }

    /**
     * Inserts a habit named Leer with the given frequency type and a start diasAtras days ago,
     * negative meaning in the future. It returns the in-memory object with its id set, so a caller
     * that changes it must call updateHabito.
     */
    private Habito habito(int tipoFrecuencia, int diasAtras) {
        Habito habito = new Habito();
        habito.setNombre("Leer");
        habito.setUnidad("");
        Calendar inicio = Calendar.getInstance();
        inicio.add(Calendar.DATE, -diasAtras);
        habito.setFecha_inicio(inicio);
        habito.setTipoFrecuencia(tipoFrecuencia);
        habito.setId((int) dao.insertHabito(habito));
        return habito;
    }

    /** Done on each of the dias days before today, as a tap on the calendar saves it. */
    private void hechos(Habito habito, int dias) {
        // Marks the days from dias ago through yesterday, oldest first; today stays unmarked.
        for (int i = dias; i >= 1; i--) {
            Calendar dia = Calendar.getInstance();
            dia.add(Calendar.DATE, -i);
            String fecha = CustomDateParser.dateToString(dia);
            dao.insertHabitoXDia(new HabitoXDia(habito.getId(), 0, fecha));
            HabitoYDia hyd = dao.getHabitoYDia(habito.getId(), fecha);
            hyd.getHabitoXDia().setDoneBoolean(true);
            hyd.getHabitoXDia().setIniciado(true);
            hyd.setEstadoHABITO(true, dao);
        }
    }

    /**
     * Fragment 1 selects the calendar tab; idling lets anything posted by setup finish before
     * cells are read.
     */
    private void abrir(int idHabito) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHabitDetails.class);
        intent.putExtra("idHabito", idHabito);
        intent.putExtra("fragment", 1);
        activity = Robolectric.buildActivity(ActivityHabitDetails.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private String texto(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Upper-cased full month name in the default locale, the form compared with the grid's month
     * header.
     */
    private static String mes(Calendar dia) {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format(dia.getTime()).toUpperCase();
    }

    /** Moves the calendar to the month of dia with its arrows. */
    private void irAlMes(Calendar dia) {
        // Months are compared as year*12+month with a 0-based month. For example, March 2024 is
        // 2024*12+2 = 24290.
        int objetivo = dia.get(Calendar.YEAR) * 12 + dia.get(Calendar.MONTH);
        while (true) {
            Calendar c = Calendar.getInstance();
            // Day 1 keeps set(MONTH) from rolling over: the 31st set to February would land in
            // March.
            c.set(Calendar.DAY_OF_MONTH, 1);
            int mostrado = -1;
            // Finds the month index whose formatted name equals the header.
            for (int m = 0; m < 12; m++) {
                c.set(Calendar.MONTH, m);
                if (mes(c).equals(texto(R.id.text_nombre_mes_calendar))) mostrado = m;
            }
            // The year part comes from the year label.
            mostrado += Integer.parseInt(texto(R.id.ano_mostrando)) * 12;
            if (mostrado == objetivo) return;
            // Goes back when the shown month is later, forward otherwise; the loop returns only on
            // a match.
            activity.findViewById(mostrado > objetivo ? R.id.buttonAtras : R.id.buttonAdelante).performClick();
        }
    }

    /**
     * Navigates first, so the day number is searched for in the month that holds dia.
     */
    private TextView celda(Calendar dia) {
        irAlMes(dia);
        return celda(dia.get(Calendar.DAY_OF_MONTH));
    }

    /** Cell of the grid: week row and column. */
    private TextView celda(int semana, int columna) {
        ViewGroup grilla = activity.findViewById(R.id.slide_calendar);
        return (TextView) ((ViewGroup) grilla.getChildAt(semana)).getChildAt(columna);
    }

    /** The cell of a day of the month shown. */
    private TextView celda(int diaDelMes) {
        // Returns the first cell, scanning rows 0-5 and columns 0-6, whose text is the day number.
        for (int s = 0; s < 6; s++) {
            for (int c = 0; c < 7; c++) {
                if (celda(s, c).getText().toString().equals(Integer.toString(diaDelMes))) return celda(s, c);
            }
        }
        throw new AssertionError("no cell " + diaDelMes);
    }

    /**
     * Returns 0 when the cell has no background, otherwise the resource id its drawable was
     * created from, which tests compare with R.drawable ids.
     */
    private static int fondo(View v) {
        return v.getBackground() == null ? 0 : shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static Calendar diasAtras(int n) {
        Calendar dia = Calendar.getInstance();
        dia.add(Calendar.DATE, -n);
        return dia;
    }

    @Test
    public void mesConLosDiasHechosYUnaNota() {
        Habito habito = habito(Habito.FREC_EVERYDAY, 14);
        hechos(habito, 14);

        abrir(habito.getId());

        Calendar hoy = Calendar.getInstance();
        assertEquals(mes(hoy), texto(R.id.text_nombre_mes_calendar));
        assertEquals(Integer.toString(hoy.get(Calendar.YEAR)), texto(R.id.ano_mostrando));
        assertEquals("14 Days", texto(R.id.tvStreak));
        // Today is due and not yet done; the days after it are not painted and take no taps.
        assertEquals(R.drawable.gray_outline_light, fondo(celda(hoy.get(Calendar.DAY_OF_MONTH))));
        // Tomorrow is checked only when today is not the month's last day; otherwise tomorrow is
        // not in the shown grid.
        if (hoy.get(Calendar.DAY_OF_MONTH) < hoy.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            TextView manana = celda(hoy.get(Calendar.DAY_OF_MONTH) + 1);
            assertEquals(0, fondo(manana));
            assertFalse(manana.hasOnClickListeners());
        }
        // The two weeks done, month by month; the day before the start is outside the habit.
        for (int i = 15; i >= 1; i--) {
            Calendar dia = diasAtras(i);
            TextView tv = celda(dia);
            if (i == 15) {
                assertEquals(0, fondo(tv));
                assertFalse(tv.hasOnClickListeners());
            } else {
                assertEquals(dia.getTime().toString(), R.drawable.green_outline_light, fondo(tv));
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoComments).getVisibility());

        // A long press on yesterday opens its sheet; the note written there is listed.
        Calendar ayer = diasAtras(1);
        // The long press opens a DialogFragment tagged 0. Its note row opens a text dialog, and
        // accepting it stores the note in that day's row.
        celda(ayer).performLongClick();
        ShadowLooper.idleMainLooper();
        DialogFragment hoja = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("0");
        assertNotNull(hoja);
        hoja.requireView().findViewById(R.id.layout_nota).performClick();
        Dialog texto = ShadowDialog.getLatestDialog();
        ((EditText) texto.findViewById(R.id.editTextSugerencia2)).setText("Capitulo 3");
        texto.findViewById(R.id.buttonAceptarNumberPicker).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Capitulo 3", dao.getHabitoYDia(habito.getId(), CustomDateParser.dateToString(ayer)).getHabitoXDia().getNota());
        // With one note stored, the no-comments label hides and the list shows the note with its
        // local date.
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoComments).getVisibility());
        RecyclerView notas = activity.findViewById(R.id.rvNotas);
        notas.measure(0, 0);
        notas.layout(0, 0, 1000, 1000);
        assertEquals(1, notas.getAdapter().getItemCount());
        View fila = notas.getChildAt(0);
        assertEquals("Capitulo 3", ((TextView) fila.findViewById(R.id.tvNota)).getText().toString());
        assertEquals(CustomDateParser.parseDateToLocal(ayer), ((TextView) fila.findViewById(R.id.tvFecha)).getText().toString());
    }

    @Test
    public void tocarUnDiaPasadoPasaPorHechoNoHechoYSinMarcar() {
        Habito habito = habito(Habito.FREC_EVERYDAY, 14);
        // Only yesterday and the day before are done, so the streak is 2 days.
        hechos(habito, 2);
        abrir(habito.getId());
        assertEquals("2 Days", texto(R.id.tvStreak));
        Calendar ayer = diasAtras(1);
        String fecha = CustomDateParser.dateToString(ayer);
        TextView tv = celda(ayer);

        // Done -> not done: the streak breaks.
        tv.performClick();
        // The first tap keeps the row started but sets its state to not done, which paints the
        // cell red and breaks the streak.
        HabitoXDia hxd = dao.getHabitoYDia(habito.getId(), fecha).getHabitoXDia();
        assertTrue(hxd.isIniciado());
        assertFalse(hxd.getEstado());
        assertEquals(R.drawable.red_outline_light, fondo(tv));
        assertEquals("0 Days", texto(R.id.tvStreak));

        // Not done -> not marked: a missed day of the habit.
        tv.performClick();
        assertFalse(dao.getHabitoYDia(habito.getId(), fecha).getHabitoXDia().isIniciado());
        assertEquals(R.drawable.yellow_outline_light, fondo(tv));

        // Not marked -> done: the day before still counts, so the streak is two days again.
        tv.performClick();
        assertTrue(dao.getHabitoYDia(habito.getId(), fecha).getHabitoXDia().getEstado());
        assertEquals("2 Days", texto(R.id.tvStreak));

        // A day with no row yet gets one on its first tap.
        Calendar antes = diasAtras(5);
        // Five days ago had no row, since only the last two days were made. The first tap creates
        // the row already done.
        celda(antes).performClick();
        assertTrue(dao.getHabitoYDia(habito.getId(), CustomDateParser.dateToString(antes)).getHabitoXDia().getEstado());
    }

    @Test
    public void unaCantidadSeEscribeEnElDialogoDelDia() {
        Habito habito = habito(Habito.FREC_EVERYDAY, 14);
        // An at-least 5 km goal makes a tap open a quantity dialog instead of cycling states.
        habito.setTipoCantidad(Habito.CANT_AT_LEAST);
        habito.setCantidadObjetivoActual(5);
        habito.setUnidad("km");
        dao.updateHabito(habito);
        abrir(habito.getId());
        Calendar ayer = diasAtras(1);
        TextView tv = celda(ayer);

        tv.performClick();
        Dialog cantidad = ShadowDialog.getLatestDialog();
        EditText edit = cantidad.findViewById(R.id.editTextCantidadTODO);
        // The dialog starts at 0.00, and each add tap adds 1, so three taps give 3.
        assertEquals("0.00", edit.getText().toString());
        cantidad.findViewById(R.id.buttonAddTODO).performClick();
        cantidad.findViewById(R.id.buttonAddTODO).performClick();
        cantidad.findViewById(R.id.buttonAddTODO).performClick();
        cantidad.findViewById(R.id.buttonAceptarNumberPicker).performClick();
        // 3 of at least 5 km: started, not done.
        HabitoXDia hxd = dao.getHabitoYDia(habito.getId(), CustomDateParser.dateToString(ayer)).getHabitoXDia();
        assertEquals(3f, hxd.getCantidadActual(), 0f);
        assertFalse(hxd.getEstado());
        assertEquals(R.drawable.red_outline_light, fondo(tv));
        assertFalse(cantidad.isShowing());

        // The same EditText reference shows the stored 3.00, so the day's dialog is reused rather
        // than rebuilt.
        tv.performClick();
        assertEquals("3.00", edit.getText().toString());
        // Writing 5 meets the goal: the day is done, the cell turns green and the streak becomes 1
        // Day.
        edit.setText("5");
        cantidad.findViewById(R.id.buttonAceptarNumberPicker).performClick();
        assertTrue(dao.getHabitoYDia(habito.getId(), CustomDateParser.dateToString(ayer)).getHabitoXDia().getEstado());
        assertEquals(R.drawable.green_outline_light, fondo(tv));
        assertEquals("1 Day", texto(R.id.tvStreak));
    }

    @Test
    public void elSelectorDeTracksMuestraElMesDelTrackElegido() {
        Habito viejo = habito(Habito.FREC_EVERYDAY, 14);
        hechos(viejo, 14);
        final int[] idNuevo = {-1};
        // crearTrack hands the new habit's id to the callback. A one-element array holds it
        // because a lambda can only capture effectively final locals.
        TrackManager.crearTrack(RuntimeEnvironment.getApplication(), id -> idNuevo[0] = id, viejo, Habito.FREC_REPEAT, "", 0, 2);
        abrir(idNuevo[0]);
        Calendar ayer = diasAtras(1);

        // The new track starts today: yesterday is outside it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardSchedules).getVisibility());
        // Two tracks are listed, and the new one at position 0 is selected first.
        Spinner tracks = activity.findViewById(R.id.spinnerSchedules);
        assertEquals(2, tracks.getCount());
        assertEquals(0, tracks.getSelectedItemPosition());
        assertEquals(0, fondo(celda(ayer)));
        assertEquals("0 Days", texto(R.id.tvStreak));

        // Track 1, chosen in the spinner, shows its two weeks.
        tracks.setSelection(1);
        // Idling delivers the selection to the screen. The activity then reports position 1 and
        // the old habit's id, and yesterday is painted green from its done days.
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getScheduleSeleccionadoPosition());
        assertEquals(viejo.getId(), activity.getScheduleSeleccionado().getId());
        assertEquals(R.drawable.green_outline_light, fondo(celda(ayer)));
        // The spinner is looked up again to confirm the reload kept the selection at 1.
        assertEquals(1, ((Spinner) activity.findViewById(R.id.spinnerSchedules)).getSelectedItemPosition());
    }

    @Test
    public void vecesPorSemanaYPorMes() {
        // Twice a week: two days done last week leave its other days not due (gray), while the
        // week before, with nothing done, shows its days as missed. The streak counts weeks.
        Habito semanal = habito(Habito.FREC_DAYS_PER_PERIOD, 40);
        // A weekly period with 2 days per period.
        semanal.setTipoPeriodo(Habito.PERIODO_SEMANA);
        semanal.setDiasPorPeriodo(2);
        dao.updateHabito(semanal);
        abrir(semanal.getId());
        // The first day of the current week in the default locale's order, moved back 7 days to
        // the first day of last week. The other dates are offsets from it: +3, +1, and -1 for the
        // last day of the week before.
        Calendar lunes = Calendar.getInstance();
        lunes.set(Calendar.DAY_OF_WEEK, lunes.getFirstDayOfWeek());
        lunes.add(Calendar.DATE, -7);
        Calendar jueves = (Calendar) lunes.clone();
        jueves.add(Calendar.DATE, 3);
        Calendar martes = (Calendar) lunes.clone();
        martes.add(Calendar.DATE, 1);
        Calendar domingoAntes = (Calendar) lunes.clone();
        domingoAntes.add(Calendar.DATE, -1);
        // Two taps in last week meet its quota of two.
        celda(lunes).performClick();
        celda(jueves).performClick();
        assertEquals(R.drawable.green_outline_light, fondo(celda(lunes)));
        assertEquals(R.drawable.green_outline_light, fondo(celda(jueves)));
        assertEquals(R.drawable.gray_light, fondo(celda(martes)));
        assertEquals(R.drawable.yellow_outline_light, fondo(celda(domingoAntes)));
        assertEquals("1 Week", texto(R.id.tvStreak));

        // Three times a month: the third day done fills the month.
        Habito mensual = habito(Habito.FREC_DAYS_PER_PERIOD, 80);
        // A monthly period with 3 days per period.
        mensual.setTipoPeriodo(Habito.PERIODO_MES);
        mensual.setDiasPorPeriodo(3);
        dao.updateHabito(mensual);
        abrir(mensual.getId());
        // One month back from the current one; cells are then addressed by row and column in that
        // month's grid. Before the third tap, row 3 column 0 is yellow. Once row 1 holds three
        // done cells, it and row 2 column 5 turn gray.
        activity.findViewById(R.id.buttonAtras).performClick();
        celda(1, 0).performClick();
        celda(1, 1).performClick();
        assertEquals(R.drawable.yellow_outline_light, fondo(celda(3, 0)));
        celda(1, 2).performClick();
        assertEquals(R.drawable.gray_light, fondo(celda(3, 0)));
        assertEquals(R.drawable.gray_light, fondo(celda(2, 5)));
        assertEquals(R.drawable.green_outline_light, fondo(celda(1, 2)));
        // The streak counts whole months for this habit.
        assertEquals("1 Month", texto(R.id.tvStreak));
    }
}
