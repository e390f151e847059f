/*
 * Runs the category picker on a Robolectric activity and checks its two outcomes. A click on a
 * grid row writes the category into the habit, the stored row and the passed label, then closes
 * the dialog and runs the callback. Cancel closes the dialog and changes nothing. The two boolean
 * constructor flags differ between the tests: with true, false the last catalogue entry is left
 * out of the grid, and with false, true every entry is shown.
 */
package com.pritedor.now.apps.util.dialogSeleccionCategoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The category picker of the fixed catalogue: it writes the chosen category into the habit, its
 * views and, when asked to, the database.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogSeleccionCategoriaTest {

    @Test
    public void pickingACategorySetsTheHabitItsViewsAndTheStoredRow() {
        // setup() drives the activity to resumed so that it can host a shown dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        USERDAO dao = DATABASE.getDB(activity).userDao();
        Habito habito = new Habito();
        habito.setNombre("Run");
        habito.setUnidad("");
        habito.setCategoria(1);
        // The habit needs its database id so that the picker's write can be read back with
        // getHabito below.
        habito.setId((int) dao.insertHabito(habito));
        ImageView icon = new ImageView(activity);
        TextView label = new TextView(activity);
        // A one-element array, because the lambda may only capture an effectively final local yet
        // must record that it ran.
        final boolean[] called = {false};

        DialogSeleccionCategoria picker = new DialogSeleccionCategoria(activity, habito, icon, label, true, false);
        picker.setOnCategorySelected(() -> called[0] = true);
        picker.show();
        // Idling the main looper lets the dialog finish showing and the RecyclerView lay out its
        // rows, so a view holder exists for the click below.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.recyclerCat);
        // the task category, last in the catalogue, is not offered
        assertEquals(Categorias.getCategorias().size() - 1, grid.getAdapter().getItemCount());

        // The second row of the grid is expected to hold category 4, as the asserts below check.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertFalse(dialog.isShowing());
        assertTrue(called[0]);
        assertEquals(4, habito.getCategoria());
        // Reading the row back from the database shows that the picker saved the change and did
        // not only set the object in memory.
        assertEquals(4, dao.getHabito(habito.getId()).getCategoria());
        assertEquals(activity.getString(R.string.categoria_4), label.getText().toString());
        // The label gets both the category's name and its colour.
        assertEquals(Categorias.getColor(4), label.getCurrentTextColor());
    }

    @Test
    public void cancellingLeavesTheHabitAsItWas() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Habito habito = new Habito();
        habito.setCategoria(1);
        TextView label = new TextView(activity);
        // The opposite flag pair, under which the grid below offers the whole catalogue.
        new DialogSeleccionCategoria(activity, habito, new ImageView(activity), label, false, true).show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Categorias.getCategorias().size(), ((RecyclerView) dialog.findViewById(R.id.recyclerCat)).getAdapter().getItemCount());

        // Cancel must close the dialog without touching the habit or the label.
        dialog.findViewById(R.id.buttonCancelarNumberPicker2).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, habito.getCategoria());
        // The label was never written, so it is still empty.
        assertEquals("", label.getText().toString());
    }
}
