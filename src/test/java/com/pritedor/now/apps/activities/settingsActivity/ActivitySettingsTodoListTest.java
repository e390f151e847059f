/*
 * Checks that the to-do list settings screen writes the preference keys that HabitosToday is built
 * from, and that today's list follows them. insertar stores a habit or a task dated today, and
 * listaDeHoy rebuilds today's list from whatever the keys hold now. The first test compares the
 * first row before and after choosing the third entry in the order dialog. The second flips both
 * switches and the habit order and reads the stored values back.
 */
package com.pritedor.now.apps.activities.settingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The to-do list settings write the keys the day lists read, and the list follows them. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTodoListTest {

    /**
     * Returns the new row's id, which the DAO gives as a long and is cast to int for comparing
     * with getId().
     */
    private int insertar(USERDAO dao, String nombre, boolean tarea) {
        Habito habito = new Habito();
        habito.setNombre(nombre);
        habito.setUnidad("");
        // Dated today, so the row shows up in today's list.
        habito.setFecha_inicio(Calendar.getInstance());
        habito.setTodo(tarea);
        return (int) dao.insertHabito(habito);
    }

    private HabitosToday listaDeHoy(SharedPreferences prefs, USERDAO dao) {
        // Built as today's list builds it, from the stored order settings.
        return new HabitosToday(Calendar.getInstance(), prefs.getInt("com.habitnow.list.order", 0), dao,
                prefs.getBoolean("com.habitnow.undone.first", false), prefs.getBoolean("com.habitnow.priority.order", true), false);
    }

    @Test
    public void choosingTasksFirstPutsTheTaskBeforeTheHabit() {
        ActivitySettingsTodoList activity = Robolectric.buildActivity(ActivitySettingsTodoList.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        USERDAO dao = DATABASE.getDB(activity).userDao();
        int habito = insertar(dao, "A habit", false);
        int tarea = insertar(dao, "Z task", true);
        // With the order key unset (0), the habit comes first.
        assertEquals(habito, listaDeHoy(prefs, dao).get(0).getHabito().getId());

        activity.findViewById(R.id.layoutOrder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(R.id.list_items);
        // Makes the ListView create its rows, so getChildAt returns them without a real layout
        // pass.
        shadowOf(items).populateItems();
        // The third entry (index 2), stored as 2 and labelled "Tasks first".
        items.getChildAt(2).performClick();
        // Runs work the dialog posted before the key and label are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, prefs.getInt("com.habitnow.list.order", 0));
        assertEquals("Tasks first", ((TextView) activity.findViewById(R.id.textOrder)).getText().toString());
        // Same two rows, and with order 2 the task now comes first.
        assertEquals(tarea, listaDeHoy(prefs, dao).get(0).getHabito().getId());
    }

    @Test
    public void theOtherOptionsAreStored() {
        ActivitySettingsTodoList activity = Robolectric.buildActivity(ActivitySettingsTodoList.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        // Each click toggles a switch: priority order goes from its default true to false, and
        // undone-first from false to true.
        activity.findViewById(R.id.switchPriority).performClick();
        activity.findViewById(R.id.switchUndoneFirst).performClick();
        assertEquals(false, prefs.getBoolean("com.habitnow.priority.order", true));
        assertTrue(prefs.getBoolean("com.habitnow.undone.first", false));

        activity.findViewById(R.id.layoutHabitOrder).performClick();
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.list_items);
        shadowOf(items).populateItems();
        // The habit order dialog stores its own index 2 under a separate key,
        // "com.habitnow.habit.list.order".
        items.getChildAt(2).performClick();
        assertEquals(2, prefs.getInt("com.habitnow.habit.list.order", 0));
    }
}
