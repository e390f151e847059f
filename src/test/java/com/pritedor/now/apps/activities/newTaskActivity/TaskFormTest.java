/*
 * Starts the new-task and edit-task activities in Robolectric, fills their fields, clicks save and
 * reads the stored rows back through the DAO. setUp empties every table first, so a count such as
 * one task means exactly the rows this test saved. The helper nueva passes an optional "fechaTodo"
 * extra, and the new screen uses it as the task's start and end day. The edit tests first save a
 * task through the new screen, then reopen that row by passing its id as "idTask".
 */
package com.pritedor.now.apps.activities.newTaskActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.editTaskActivity.ActivityEditTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The new-task and edit-task screens: what a save writes, and the name check. */
@RunWith(RobolectricTestRunner.class)
public class TaskFormTest {
    /**
     * DAO of the app database, fetched again in every setUp after the tables are emptied.
     */
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        // Emptied before each test so that size checks and get(0) see only the rows the current
        // test saved.
        db.clearAllTables();
        dao = db.userDao();
    }

    private ActivityNewTask nueva(String fechaTodo) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityNewTask.class);
        // With a null day no extra is sent, and those tests check only the name, the pending flag
        // and the end date.
        if (fechaTodo != null) i.putExtra("fechaTodo", fechaTodo);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test types into them and clicks.
        return Robolectric.buildActivity(ActivityNewTask.class, i).setup().get();
    }

    @Test
    public void aNewTaskOnTheGivenDayEndsThatDay() {
        ActivityNewTask a = nueva("2030 4 12");
        ((EditText) a.findViewById(R.id.et_task_name)).setText("Call the bank");
        ((RadioGroup) a.findViewById(R.id.rg_task_priority)).check(R.id.rb_priority_high);
        // The DAO is read straight after the click with no looper idle, so these checks rely on
        // the row being written during the click.
        a.findViewById(R.id.button_save_task).performClick();

        List<Habito> tasks = dao.getAllTasks();
        assertEquals(1, tasks.size());
        Habito t = tasks.get(0);
        assertEquals("Call the bank", t.getNombre());
        assertTrue(t.isTodo());
        assertFalse(t.isPendiente());
        assertEquals("2030 4 12", t.getFecha_inicio());
        // A task that is not pending ends on the day it was created for, so start and end are both
        // "2030 4 12".
        assertEquals("2030 4 12", t.getFecha_fin());
        assertEquals(Habito.PRIORIDAD_ALTA, t.getPrioridad());
        assertEquals(Categorias.CATEGORIA_TAREA, t.getCategoria());
        // A successful save closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPendingTaskHasNoEndDate() {
        ActivityNewTask a = nueva(null);
        ((EditText) a.findViewById(R.id.et_task_name)).setText("Pay rent");
        ((CheckBox) a.findViewById(R.id.cb_task_pending)).setChecked(true);
        a.findViewById(R.id.button_save_task).performClick();

        Habito t = dao.getAllTasks().get(0);
        assertTrue(t.isPendiente());
        // A pending task stores an empty string as its end date, not null.
        assertEquals("", t.getFecha_fin());
    }

    @Test
    public void anEmptyNameSavesNothing() {
        ActivityNewTask a = nueva(null);
        a.findViewById(R.id.button_save_task).performClick();

        // With the name left blank, save shows the toast_ingrese_nombre text, writes no row and
        // leaves the screen open.
        assertEquals(a.getString(R.string.toast_ingrese_nombre), ShadowToast.getTextOfLatestToast());
        assertTrue(dao.getAllTasks().isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void editingShowsTheTaskAndUpdatesItsRow() {
        ActivityNewTask a = nueva("2030 4 12");
        ((EditText) a.findViewById(R.id.et_task_name)).setText("Buy bread");
        a.findViewById(R.id.button_save_task).performClick();
        // The id of the row just saved, so the edit screen opens an existing task.
        int id = dao.getAllTasks().get(0).getId();

        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityEditTask.class);
        i.putExtra("idTask", id);
        ActivityEditTask e = Robolectric.buildActivity(ActivityEditTask.class, i).setup().get();
        EditText nombre = e.findViewById(R.id.et_task_name);
        assertEquals("Buy bread", nombre.getText().toString());
        nombre.setText("Buy milk");
        ((CheckBox) e.findViewById(R.id.cb_task_pending)).setChecked(true);
        e.findViewById(R.id.button_save_task).performClick();

        List<Habito> tasks = dao.getAllTasks();
        // Still one row, so saving in the edit screen updates the row instead of inserting
        // another.
        assertEquals(1, tasks.size());
        assertEquals("Buy milk", tasks.get(0).getNombre());
        // The start day is kept, while checking pending clears the end date to "".
        assertEquals("2030 4 12", tasks.get(0).getFecha_inicio());
        assertEquals("", tasks.get(0).getFecha_fin());
        assertTrue(e.isFinishing());
    }

    @Test
    public void editingATaskThatIsGoneClosesTheScreen() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityEditTask.class);
        // No row has id 99 because the tables were emptied, and the edit screen closes itself when
        // the lookup finds nothing.
        i.putExtra("idTask", 99);
        ActivityEditTask e = Robolectric.buildActivity(ActivityEditTask.class, i).setup().get();
        assertTrue(e.isFinishing());
    }
}
