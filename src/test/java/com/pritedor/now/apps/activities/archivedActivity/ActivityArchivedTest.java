/*
 * Exercises ActivityArchived against the app database. setUp empties all tables, archivado inserts
 * habits archived today with a start ten days back, and each test builds the activity, lays its
 * list out by hand and drives the row menu through menu(). Results are checked both in the DAO and
 * in the screen's list and medal counters, after idling the main looper so posted work has run.
 */
package com.pritedor.now.apps.activities.archivedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The archive: archived habits with their medals, and the row menu (unarchive, settings, delete). */
@RunWith(RobolectricTestRunner.class)
public class ActivityArchivedTest {
    /**
     * Reset in setUp; tests use it to seed rows and to verify what the screen wrote.
     */
    private USERDAO dao;

    @Before
    public void setUp() {
        DATABASE db = DATABASE.getDB(RuntimeEnvironment.getApplication());
        // Clearing every table keeps item counts and medal counts down to the rows each test
        // inserts.
        db.clearAllTables();
        dao = db.userDao();
    }

    /**
     * Inserts a habit started ten days ago, then archives it with today as end date through
     * archivarHabitoSetFechaFin. Returns the row id, cast from the long that the insert returns.
     */
    private int archivado(String nombre) {
        Habito h = new Habito();
        h.setNombre(nombre);
        h.setUnidad("");
        Calendar inicio = Calendar.getInstance();
        inicio.add(Calendar.DAY_OF_MONTH, -10);
        h.setFecha_inicio(inicio);
        int id = (int) dao.insertHabito(h);
        dao.archivarHabitoSetFechaFin(id, CustomDateParser.getStringHoy());
        return id;
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out. measure(0, 0) passes
     * UNSPECIFIED specs, and the 1000x2000 box fits the few rows these tests create, so
     * findViewHolderForAdapterPosition finds each one.
     */
    private static RecyclerView lista(ActivityArchived a) {
        RecyclerView rv = a.findViewById(R.id.listRecyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    private static String texto(ActivityArchived a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the row's menu and taps the item with that title, as a finger would in the popup list. */
    private static void menu(RecyclerView rv, int fila, String titulo) {
        // The overflow button opens a popup whose list lives in its own window, not in the
        // activity's view tree. After idling, the loop therefore scans every root view
        // WindowManagerGlobal knows, takes the first ListView under each, and matches items by
        // their toString title.
        rv.findViewHolderForAdapterPosition(fila).itemView.findViewById(R.id.habitMoreButton2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            ListView list = buscarLista(root);
            if (list == null) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (list.getAdapter().getItem(i).toString().equals(titulo)) {
                    // performItemClick with a null view calls the list's item listener as a tap
                    // would. Returning on the first match means a duplicate title in a later
                    // window is never reached.
                    list.performItemClick(null, i, list.getItemIdAtPosition(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
        }
        // Reached when no window held a list item with that title, for instance when the popup did
        // not open.
        throw new AssertionError("no menu item " + titulo);
    }

    /**
     * Depth-first search in child order: returns the first ListView found, or null when the
     * subtree has none.
     */
    private static ListView buscarLista(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = buscarLista(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    @Test
    public void unarchivingWithoutGoalBringsTheHabitBack() {
        int id = archivado("Read");
        ActivityArchived a = Robolectric.buildActivity(ActivityArchived.class).setup().get();
        RecyclerView rv = lista(a);
        assertEquals(1, rv.getAdapter().getItemCount());
        // One habit archived after ten days counts here as one bronze medal and no gold or silver.
        assertEquals("0", texto(a, R.id.tvGold));
        assertEquals("0", texto(a, R.id.tvSilver));
        assertEquals("1", texto(a, R.id.tvBronze));

        menu(rv, 0, a.getString(R.string.unarchive));
        // Choosing no goal reactivates the habit at once. The list empties, hides itself as GONE,
        // and the bronze count drops back to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNoObjetivo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dao.getHabito(id).isArchivado());
        assertTrue(dao.getHabitosArchivados().isEmpty());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals("0", texto(a, R.id.tvBronze));
    }

    @Test
    public void unarchivingWithAGoalDateEndsTheNewTrackThatDay() {
        int id = archivado("Walk");
        ActivityArchived a = Robolectric.buildActivity(ActivityArchived.class).setup().get();
        menu(lista(a), 0, a.getString(R.string.unarchive));
        // With a goal, a date picker follows. The date set 30 days ahead becomes the habit's
        // fecha_fin, compared with the string CustomDateParser makes from the same Calendar.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSiObjetivo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar meta = Calendar.getInstance();
        meta.add(Calendar.DAY_OF_MONTH, 30);
        DatePickerDialog fecha = (DatePickerDialog) ShadowDialog.getLatestDialog();
        fecha.updateDate(meta.get(Calendar.YEAR), meta.get(Calendar.MONTH), meta.get(Calendar.DAY_OF_MONTH));
        fecha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dao.getHabito(id).isArchivado());
        assertEquals(CustomDateParser.dateToString(meta), dao.getHabito(id).getFecha_fin());
        assertEquals(0, lista(a).getAdapter().getItemCount());
    }

    @Test
    public void theRowOpensDetailsAndTheMenuOpensSettingsDeletesOrResets() {
        int id = archivado("Run");
        int swim = archivado("Swim");
        ActivityArchived a = Robolectric.buildActivity(ActivityArchived.class).setup().get();
        RecyclerView rv = lista(a);
        // The two habits may be listed in either order, so the row of Run is found by its name
        // text: row 0 if it reads Run, otherwise row 1.
        int fila = "Run".equals(((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_text_name)).getText().toString()) ? 0 : 1;

        // A tap on the row opens ActivityHabitDetails on fragment 0 for this id; the settings menu
        // item below opens it on fragment 3.
        rv.findViewHolderForAdapterPosition(fila).itemView.performClick();
        Intent detalles = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityHabitDetails.class.getName(), detalles.getComponent().getClassName());
        assertEquals(id, detalles.getIntExtra("idHabito", -1));
        assertEquals(0, detalles.getIntExtra("fragment", -1));

        menu(rv, fila, a.getString(R.string.archived_settings));
        assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("fragment", -1));

        // After the delete, getHabito returns null for Run. Swim is then alone at position 0,
        // which the reset below relies on, and the medal count falls to one bronze.
        menu(rv, fila, a.getString(R.string.archived_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_eliminar_confirmar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, dao.getHabito(id));
        assertEquals(1, lista(a).getAdapter().getItemCount());
        assertEquals("1", texto(a, R.id.tvBronze));

        // A reset habit starts again today, out of the archive.
        menu(lista(a), 0, a.getString(R.string.archived_reset));
        // The reset confirmation uses the same confirm button id as the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_eliminar_confirmar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.toast_habit_reseted), ShadowToast.getTextOfLatestToast());
        assertEquals(0, lista(a).getAdapter().getItemCount());
        assertFalse(dao.getHabito(swim).isArchivado());
    }
}
