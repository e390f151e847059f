/*
 * Tests the tasks screen on a database that setUp empties before each test. tarea inserts task
 * rows directly, dated by dia relative to today in the string form CustomDateParser writes. lista
 * measures and lays out the RecyclerView so its rows get view holders, and nombres reads each
 * row's name from them and sorts the result. One test covers the list count, the add menu item,
 * tapping a row to open the editor with its id, and deleting after the confirm dialog. The other
 * walks the scheduled, completed and all filters and checks that returning to the screen reloads
 * the one chosen.
 */
package com.pritedor.now.apps.activities.tasksActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.editTaskActivity.ActivityEditTask;
import com.pritedor.now.apps.activities.newTaskActivity.ActivityNewTask;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The tasks screen: its list, its three filters, opening the new and edit screens, deleting. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTasksTest {
    /**
     * DAO of the app database, fetched again in each setUp after the tables are emptied.
     */
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
    }

    /**
     * Negative values give past days, so dia(-1) is yesterday and dia(1) is tomorrow.
     */
    private static String dia(int desdeHoy) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, desdeHoy);
        return CustomDateParser.dateToString(c);
    }

    /**
     * Builds rows the way the new-task screen saves them: pending ones have "" as end date, the
     * others end on their start day.
     */
    private int tarea(String nombre, String fecha, boolean pendiente) {
        Habito h = new Habito();
        h.setTodo(Habito.TODO);
        h.setNombre(nombre);
        h.setUnidad("");
        h.setFecha_inicio(fecha);
        h.setPendiente(pendiente);
        h.setFecha_fin(pendiente ? "" : fecha);
        return (int) dao.insertHabito(h);
    }

    /** The names the list shows, sorted. */
    private static List<String> nombres(ActivityTasks a) {
        // Without the layout in lista, findViewHolderForAdapterPosition would return null for
        // every row.
        RecyclerView rv = lista(a);
        ArrayList<String> n = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            n.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.task_text_name)).getText().toString());
        // Sorted so the comparisons do not depend on the order the screen shows.
        Collections.sort(n);
        return n;
    }

    private static RecyclerView lista(ActivityTasks a) {
        RecyclerView rv = a.findViewById(R.id.listRecyclerView);
        // A measure and a fixed 1000 x 2000 layout make the RecyclerView bind rows; rows that fall
        // outside this area get no view holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void listsTasksOpensTheEditorAndDeletesOne() {
        tarea("Dentist", dia(1), false);
        int id = tarea("Groceries", dia(0), false);
        ActivityTasks a = Robolectric.buildActivity(ActivityTasks.class).setup().get();
        RecyclerView rv = lista(a);
        // Both tasks are listed, one dated today and one tomorrow.
        assertEquals(2, rv.getAdapter().getItemCount());

        // The menu item is handled directly, with no menu inflated.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.add_task));
        assertEquals(ActivityNewTask.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Position 1 holds the second task inserted, "Groceries".
        RecyclerView.ViewHolder fila = rv.findViewHolderForAdapterPosition(1);
        assertEquals("Groceries", ((TextView) fila.itemView.findViewById(R.id.task_text_name)).getText().toString());
        fila.itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the add screen's intent was
        // already taken above and this one is from the row tap.
        Intent editar = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityEditTask.class.getName(), editar.getComponent().getClassName());
        assertEquals(id, editar.getIntExtra("idTask", -1));

        fila.itemView.findViewById(R.id.imageButtonDeleteTask2).performClick();
        // Deleting needs the confirm button in the dialog; the idle then lets the delete and the
        // list refresh run.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_eliminar_confirmar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dao.getAllTasks().size());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** Scheduled: not done, and pending or dated today or later; completed: done on some day. */
    @Test
    public void theMenuSwitchesBetweenScheduledCompletedAndAll() {
        // Past and not pending, so the scheduled filter leaves it out.
        tarea("ayer", dia(-1), false);
        // Past but pending, so it stays scheduled.
        tarea("ayer pendiente", dia(-1), true);
        tarea("hoy", dia(0), false);
        tarea("manana", dia(1), false);
        int hecha = tarea("hecha", dia(0), false);
        // Marks "hecha" done today, which takes it out of scheduled and puts it in completed.
        HabitoXDia fila = new HabitoXDia(hecha, 0, dia(0));
        fila.setEstado(true);
        dao.insertHabitoXDia(fila);
        ActivityController<ActivityTasks> c = Robolectric.buildActivity(ActivityTasks.class).setup();
        ActivityTasks a = c.get();
        TextView titulo = a.findViewById(R.id.tv_title_todo);
        // The scheduled filter is the first one shown: ayer and hecha are missing.
        assertEquals(List.of("ayer pendiente", "hoy", "manana"), nombres(a));

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_tasks_completed));
        assertEquals(a.getString(R.string.filter_task_completed), titulo.getText().toString());
        assertEquals(List.of("hecha"), nombres(a));

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_tasks_all));
        assertEquals(a.getString(R.string.filter_all_tasks), titulo.getText().toString());
        // All five tasks, done or not, past or future.
        assertEquals(5, nombres(a).size());

        // Coming back to the screen reloads the chosen filter.
        tarea("nueva", dia(2), false);
        // Takes the screen through pause, stop, restart and resume; the filter is still "all", so
        // the new task makes six.
        c.pause().stop().restart().start().resume();
        assertEquals(6, nombres(a).size());

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_tasks_programmed));
        assertEquals(a.getString(R.string.filter_task_scheduled), titulo.getText().toString());
        // The task two days ahead joins the scheduled list.
        assertEquals(List.of("ayer pendiente", "hoy", "manana", "nueva"), nombres(a));
    }
}
