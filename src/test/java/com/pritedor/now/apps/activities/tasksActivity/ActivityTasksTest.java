package com.pritedor.now.apps.activities.tasksActivity;

import static com.pritedor.now.apps.activities.tasksActivity.TareasPendientesTest.dia;
import static com.pritedor.now.apps.activities.tasksActivity.TareasPendientesTest.tarea;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.editTaskActivity.ActivityEditTask;
import com.pritedor.now.apps.activities.newTaskActivity.ActivityNewTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The tasks screen: its list, its three filters, opening the new and edit screens, deleting. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTasksTest {
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        dao = db.userDao();
    }

    private static RecyclerView lista(ActivityTasks a) {
        RecyclerView rv = a.findViewById(R.id.listRecyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void listsTasksOpensTheEditorAndDeletesOne() {
        tarea(dao, "Dentist", dia(1), false);
        int id = tarea(dao, "Groceries", dia(0), false);
        ActivityTasks a = Robolectric.buildActivity(ActivityTasks.class).setup().get();
        RecyclerView rv = lista(a);
        assertEquals(2, rv.getAdapter().getItemCount());

        a.onOptionsItemSelected(new RoboMenuItem(R.id.add_task));
        assertEquals(ActivityNewTask.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        RecyclerView.ViewHolder fila = rv.findViewHolderForAdapterPosition(1);
        assertEquals("Groceries", ((TextView) fila.itemView.findViewById(R.id.task_text_name)).getText().toString());
        fila.itemView.performClick();
        Intent editar = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityEditTask.class.getName(), editar.getComponent().getClassName());
        assertEquals(id, editar.getIntExtra("idTask", -1));

        fila.itemView.findViewById(R.id.imageButtonDeleteTask2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_eliminar_confirmar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dao.getAllTasks().size());
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void theMenuSwitchesBetweenScheduledCompletedAndAll() {
        tarea(dao, "ayer", dia(-1), false);
        int hecha = tarea(dao, "hecha", dia(0), false);
        HabitoXDia fila = new HabitoXDia(hecha, 0, dia(0));
        fila.setEstado(true);
        dao.insertHabitoXDia(fila);
        tarea(dao, "manana", dia(1), false);
        ActivityController<ActivityTasks> c = Robolectric.buildActivity(ActivityTasks.class).setup();
        ActivityTasks a = c.get();
        TextView titulo = a.findViewById(R.id.tv_title_todo);
        assertEquals(1, lista(a).getAdapter().getItemCount());

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_tasks_completed));
        assertEquals(a.getString(R.string.filter_task_completed), titulo.getText().toString());
        assertEquals(1, lista(a).getAdapter().getItemCount());

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_tasks_all));
        assertEquals(a.getString(R.string.filter_all_tasks), titulo.getText().toString());
        assertEquals(3, lista(a).getAdapter().getItemCount());

        // Coming back to the screen reloads the chosen filter.
        tarea(dao, "nueva", dia(2), false);
        c.pause().stop().restart().start().resume();
        assertEquals(4, lista(a).getAdapter().getItemCount());

        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_tasks_programmed));
        assertEquals(a.getString(R.string.filter_task_scheduled), titulo.getText().toString());
        assertEquals(2, lista(a).getAdapter().getItemCount());
    }
}
