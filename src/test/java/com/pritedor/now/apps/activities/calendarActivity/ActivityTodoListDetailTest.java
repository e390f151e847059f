/*
 * Tests ActivityTodoListDetail, which is opened with a selectedDay extra in CustomDateParser's
 * string form. tarea inserts one-day to-do habits, planner builds the screen for a day, and lista
 * lays out its RecyclerView so its rows exist. The tests move between days with the options items,
 * add a task through ActivityNewTask, complete one on a past day, recreate with the note sheet
 * open, and open the screen without a day.
 */
package com.pritedor.now.apps.activities.calendarActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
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

import java.util.Calendar;

/** The day planner: the to-do list of one day, moving between days, adding and completing a task. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTodoListDetailTest {
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
    }

    /**
     * Date string n days from today, negative for past days, in the form the extra and the DAO
     * use.
     */
    private static String dia(int desdeHoy) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, desdeHoy);
        return CustomDateParser.dateToString(c);
    }

    /**
     * Start and end are the same date, so the task belongs to that one day's list only.
     */
    private int tarea(String nombre, String fecha) {
        Habito h = new Habito();
        h.setTodo(Habito.TODO);
        h.setNombre(nombre);
        h.setUnidad("");
        h.setFecha_inicio(fecha);
        h.setFecha_fin(fecha);
        return (int) dao.insertHabito(h);
    }

    /**
     * setup() takes the activity through to resumed, so the list is filled before a test reads it.
     */
    private static ActivityController<ActivityTodoListDetail> planner(String dia) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityTodoListDetail.class).putExtra("selectedDay", dia);
        return Robolectric.buildActivity(ActivityTodoListDetail.class, i).setup();
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs; the layout box then gives the list room, so holders
     * exist for each row.
     */
    private static RecyclerView lista(ActivityTodoListDetail a) {
        RecyclerView rv = a.findViewById(R.id.listRecyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    private static String nombre(RecyclerView rv, int fila) {
        return ((TextView) rv.findViewHolderForAdapterPosition(fila).itemView.findViewById(R.id.task_text_name)).getText().toString();
    }

    @Test
    public void showsTheDayMovesBetweenDaysAndAddsATaskThere() {
        tarea("Dentist", dia(2));
        tarea("Groceries", dia(3));
        ActivityController<ActivityTodoListDetail> c = planner(dia(2));
        ActivityTodoListDetail a = c.get();
        TextView fecha = a.findViewById(R.id.tvDate);
        // Only the end of the date label is checked, the part parseDateToLocal yields for the
        // shown day.
        assertTrue(fecha.getText().toString().endsWith(CustomDateParser.parseDateToLocal(CustomDateParser.stringToDate(dia(2)))));
        assertEquals(1, lista(a).getAdapter().getItemCount());
        assertEquals("Dentist", nombre(lista(a), 0));

        // The next item moves from dia(2) to dia(3) and updates the same TextView and list.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.next));
        assertTrue(fecha.getText().toString().endsWith(CustomDateParser.parseDateToLocal(CustomDateParser.stringToDate(dia(3)))));
        assertEquals("Groceries", nombre(lista(a), 0));

        a.findViewById(R.id.fab).performClick();
        Intent nueva = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityNewTask.class.getName(), nueva.getComponent().getClassName());
        assertEquals(dia(3), nueva.getStringExtra("fechaTodo"));
        // The new-task screen is built from the exact intent the planner sent, so its fechaTodo
        // extra carries the day into the saved task.
        ActivityNewTask n = Robolectric.buildActivity(ActivityNewTask.class, nueva).setup().get();
        ((EditText) n.findViewById(R.id.et_task_name)).setText("Bank");
        n.findViewById(R.id.button_save_task).performClick();

        // The save happened in another activity. Cycling the planner from pause to resume makes it
        // reload, now with Groceries and Bank on dia(3).
        c.pause().stop().restart().start().resume();
        assertEquals(2, lista(a).getAdapter().getItemCount());

        // Back returns to dia(2), where only Dentist is listed.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.back));
        assertEquals(1, lista(a).getAdapter().getItemCount());
        assertEquals("Dentist", nombre(lista(a), 0));
    }

    @Test
    public void onAPastDayATapCompletesTheTaskAndNoNewTaskCanBeAdded() {
        int id = tarea("Call mum", dia(-1));
        ActivityTodoListDetail pasado = planner(dia(-1)).get();
        // On a past day the add button is scaled to 0; on today's planner below it is at 1.
        assertEquals(0f, pasado.findViewById(R.id.fab).getScaleX(), 0f);
        // Tapping the card on a past day completes the task: it becomes archived and
        // getCompletedTasks lists it.
        lista(pasado).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.todo_card).performClick();

        assertTrue(dao.getHabito(id).isArchivado());
        assertEquals(1, dao.getCompletedTasks().size());

        ActivityTodoListDetail hoy = planner(dia(0)).get();
        assertEquals(1f, hoy.findViewById(R.id.fab).getScaleX(), 0f);
        assertEquals(0, lista(hoy).getAdapter().getItemCount());
    }

    @Test
    public void rotatingWithTheNoteSheetOpenClosesTheSheet() {
        tarea("Dentist", dia(0));
        ActivityController<ActivityTodoListDetail> c = planner(dia(0));
        // The long press opens the note sheet as the activity's only fragment. After recreate the
        // fragment manager holds none, so the sheet is not restored.
        lista(c.get()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.todo_card).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().size());

        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void withoutADayTheScreenCloses() {
        // Only create() runs. Without the selectedDay extra, the activity already calls finish
        // during creation.
        ActivityTodoListDetail a = Robolectric.buildActivity(ActivityTodoListDetail.class).create().get();
        assertTrue(a.isFinishing());
    }
}
