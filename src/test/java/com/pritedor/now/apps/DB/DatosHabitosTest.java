package com.pritedor.now.apps.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * The data layer through DATABASE.getDB(ctx).userDao(), the entities and their rules.
 */
@RunWith(RobolectricTestRunner.class)
public class DatosHabitosTest {
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
    }

    private int insertar(String nombre, int tipoFrecuencia, int tipoPeriodo, int diasPorPeriodo) {
        Habito habito = new Habito();
        habito.setNombre(nombre);
        habito.setUnidad("");
        habito.setFecha_inicio("2024 0 1");
        habito.setTipoFrecuencia(tipoFrecuencia);
        habito.setTipoPeriodo(tipoPeriodo);
        habito.setDiasPorPeriodo(diasPorPeriodo);
        return (int) dao.insertHabito(habito);
    }

    /** Creates the day row of the habit for "yyyy m d" (month 0-based) and marks it done or not. */
    private void marcar(int id, String fecha, boolean hecho) {
        if (dao.getHabitoXDia(id, fecha) == null) dao.insertHabitoXDia(new HabitoXDia(id, 0, fecha));
        dao.getHabitoYDia(id, fecha).setEstadoHABITO(hecho, dao);
    }

    private int racha(int id, String fecha) {
        return dao.getHabitoXDia(id, fecha).getNumRacha();
    }

    @Test
    public void habitoInsertadoSeCargaHoyConSuFilaDelDia() {
        int id = insertar("Leer", Habito.FREC_EVERYDAY, 0, 0);
        String hoy = CustomDateParser.dateToString(Calendar.getInstance());
        assertNull(dao.getHabitoXDia(id, hoy));

        HabitosToday today = new HabitosToday(Calendar.getInstance(), 0, dao, false, false, true);

        assertEquals(1, today.getSize());
        assertEquals("Leer", today.get(today.findIndexWhereId(id)).getHabito().getNombre());
        HabitoXDia fila = dao.getHabitoXDia(id, hoy);
        assertEquals(id, fila.getId_HXD());
        assertFalse(fila.getEstado());
        // A second load reads the stored row instead of creating another one.
        assertEquals(1, new HabitosToday(Calendar.getInstance(), 0, dao, false, false, true).getSize());
        assertEquals(1, dao.getHabitosXDiaHabito(id).size());
    }

    @Test
    public void marcarHechoUneYParteLaRachaDiaria() {
        int id = insertar("Correr", Habito.FREC_EVERYDAY, 0, 0);
        marcar(id, "2024 5 10", true);
        marcar(id, "2024 5 12", true);
        assertEquals(1, racha(id, "2024 5 10"));
        assertEquals(2, racha(id, "2024 5 12"));

        // The day between joins the previous streak and the following one is renumbered into it.
        marcar(id, "2024 5 11", true);
        assertEquals(1, racha(id, "2024 5 11"));
        assertEquals(1, racha(id, "2024 5 12"));
        assertEquals(3, dao.getHabitosDeRacha(1, id).size());

        // Undoing it splits the streak: the later day gets a new number.
        marcar(id, "2024 5 11", false);
        assertEquals(1, racha(id, "2024 5 10"));
        assertEquals(0, racha(id, "2024 5 11"));
        assertEquals(2, racha(id, "2024 5 12"));
    }

    @Test
    public void frecuenciaPorSemanaYPorMesCuentaLosDiasHechos() {
        // Twice a week: 10 to 12 June 2024 fall in one week.
        int semanal = insertar("Nadar", Habito.FREC_DAYS_PER_PERIOD, Habito.PERIODO_SEMANA, 2);
        marcar(semanal, "2024 5 10", true);
        assertEquals(0, racha(semanal, "2024 5 10"));
        dao.insertHabitoXDia(new HabitoXDia(semanal, 0, "2024 5 12"));
        assertTrue(dao.getHabitoYDia(semanal, "2024 5 12").isForToday(dao));
        marcar(semanal, "2024 5 11", true);
        HabitoXDia dia = dao.getHabitoXDia(semanal, "2024 5 11");
        assertEquals(2, dao.getDiasDoneWeek(semanal, dia.getSemanaDelAno(), 2024));
        // The week reached its count: every row of that week carries the streak, and no other day
        // of it is due any more.
        assertEquals(1, racha(semanal, "2024 5 10"));
        assertEquals(1, racha(semanal, "2024 5 12"));
        assertFalse(dao.getHabitoYDia(semanal, "2024 5 12").isForToday(dao));

        // Twice a month: 3 and 20 July 2024.
        int mensual = insertar("Leer", Habito.FREC_DAYS_PER_PERIOD, Habito.PERIODO_MES, 2);
        marcar(mensual, "2024 6 3", true);
        marcar(mensual, "2024 6 20", true);
        assertEquals(2, dao.getDiasDoneMes(mensual, 6, 2024));
        assertEquals(1, racha(mensual, "2024 6 3"));
        // Undoing one day drops the month below its count and the month leaves the streak.
        marcar(mensual, "2024 6 20", false);
        assertEquals(1, dao.getDiasDoneMes(mensual, 6, 2024));
        assertEquals(0, racha(mensual, "2024 6 3"));
        assertEquals(0, racha(mensual, "2024 6 20"));
    }

    @Test
    public void laSemanaQueCruzaElAnoCuentaSusDiasDeDiciembre() {
        // Sunday 29 December 2024 opens week 1 of 2025; its December days are stored as week 55.
        int semanal = insertar("Nadar", Habito.FREC_DAYS_PER_PERIOD, Habito.PERIODO_SEMANA, 2);
        marcar(semanal, "2024 11 29", true);
        marcar(semanal, "2024 11 30", true);
        dao.insertHabitoXDia(new HabitoXDia(semanal, 0, "2024 11 31"));

        // The week has its two days, so the 31st is no longer due.
        assertTrue(HabitosToday.getHabitosDeDia(CustomDateParser.stringToDate("2024 11 31"), dao).isEmpty());
    }

    @Test
    public void archivarYReiniciarHabito() {
        int id = insertar("Meditar", Habito.FREC_EVERYDAY, 0, 0);
        Calendar hoy = Calendar.getInstance();
        String hoyString = CustomDateParser.dateToString(hoy);
        new HabitosToday(hoy, 0, dao, false, false, true).get(0).setEstadoHABITO(true, dao);
        marcar(id, "2024 5 10", true);

        dao.archivarHabitoSetFechaFin(id, hoyString);
        assertEquals(id, dao.getHabitosArchivados().get(0).getId());
        assertEquals(0, dao.getHabitosActivosArray().length);
        assertEquals(0, new HabitosToday(Calendar.getInstance(), 0, dao, false, false, true).getSize());

        // Reset starts the habit again today, unarchived, with no day rows.
        Habito habito = dao.getHabito(id);
        habito.reset(dao);
        Habito reiniciado = dao.getHabito(id);
        assertFalse(reiniciado.isArchivado());
        assertEquals("", reiniciado.getFecha_fin());
        assertEquals(hoyString, reiniciado.getFecha_inicio());
        assertEquals(0, dao.getHabitosArchivados().size());
        assertEquals(0, dao.getHabitosXDiaHabito(id).size());
        HabitoYDia hoyDeNuevo = new HabitosToday(Calendar.getInstance(), 0, dao, false, false, true).get(0);
        assertFalse(hoyDeNuevo.getHabitoXDia().getEstado());
        assertNotEquals(0, dao.getHabitosXDiaHabito(id).size());
    }
}
