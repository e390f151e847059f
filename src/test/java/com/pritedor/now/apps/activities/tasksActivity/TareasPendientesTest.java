package com.pritedor.now.apps.activities.tasksActivity;

import static org.junit.Assert.assertEquals;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.GestorDeTareas;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The three task lists of the tasks screen: scheduled (GestorDeTareas), completed and all. */
@RunWith(RobolectricTestRunner.class)
public class TareasPendientesTest {
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
    }

    static String dia(int desdeHoy) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, desdeHoy);
        return CustomDateParser.dateToString(c);
    }

    static int tarea(USERDAO dao, String nombre, String fecha, boolean pendiente) {
        Habito h = new Habito();
        h.setTodo(Habito.TODO);
        h.setNombre(nombre);
        h.setUnidad("");
        h.setFecha_inicio(fecha);
        h.setPendiente(pendiente);
        h.setFecha_fin(pendiente ? "" : fecha);
        return (int) dao.insertHabito(h);
    }

    private static List<String> nombres(List<Habito> tareas) {
        ArrayList<String> n = new ArrayList<>();
        for (Habito h : tareas) n.add(h.getNombre());
        java.util.Collections.sort(n);
        return n;
    }

    @Test
    public void scheduledKeepsTodayFutureAndPendingOnesThatAreNotDone() {
        tarea(dao, "ayer", dia(-1), false);
        tarea(dao, "ayer pendiente", dia(-1), true);
        tarea(dao, "hoy", dia(0), false);
        tarea(dao, "manana", dia(1), false);
        int hecha = tarea(dao, "hecha", dia(0), false);
        HabitoXDia fila = new HabitoXDia(hecha, 0, dia(0));
        fila.setEstado(true);
        dao.insertHabitoXDia(fila);

        assertEquals(List.of("ayer pendiente", "hoy", "manana"), nombres(GestorDeTareas.getTareasPendientes(dao)));
        assertEquals(List.of("hecha"), nombres(dao.getCompletedTasks()));
        assertEquals(5, dao.getAllTasks().size());
    }
}
