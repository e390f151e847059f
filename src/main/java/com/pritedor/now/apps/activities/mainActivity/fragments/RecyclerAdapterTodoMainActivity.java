/*
 * Adapts the shared to-do list adapter to the main activity by routing its hooks through the
 * activity's fragment manager. Fragment index 0 is cast to MainActivityTodoFragment, which
 * supplies the empty and completed layouts and the scrolling. Index 1 is cast to
 * MainActivityMyHabitsFragment, whose habit list is kept in step with this one. Every hook depends
 * on that order in getFragments(); with fewer fragments, or a different order, the get or the cast
 * throws.
 */
package com.pritedor.now.apps.activities.mainActivity.fragments;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.pritedor.now.apps.dialogs.dialogCantidad.DialogCantidad;
import com.pritedor.now.apps.util.RecyclerAdapterTodoList;

import java.util.Calendar;

class RecyclerAdapterTodoMainActivity extends RecyclerAdapterTodoList {
    private final FragmentManager fm;

    RecyclerAdapterTodoMainActivity(AppCompatActivity activity, DialogCantidad dc, OnDialogCreated onDialogCreated) {
        super(activity, dc, onDialogCreated);
        fm = activity.getSupportFragmentManager();
    }

    void onResume() {
        clearFilter();
        // Rebuilds today's list from three saved settings: list order (int, default 0), hiding of
        // completed items (int, default 0) and priority ordering (boolean, default true). The
        // filter is cleared first so the full list is loaded.
        habitosToday.loadHabitsForToday(Calendar.getInstance(), prefs.getInt("com.habitnow.list.order", 0), prefs.getInt("com.habitnot.hide.completed.activities", 0), prefs.getBoolean("com.habitnow.priority.order", true));
        // The whole data set is redrawn because the reload can change every row.
        this.notifyDataSetChanged();
    }

    @Override
    protected void updateChildrenWhereId(int index) {
        ((MainActivityMyHabitsFragment) fm.getFragments().get(1)).updateChildWhereId(index);
    }

    @Override
    protected void actualizarDatosExternos(int position) {
        ((MainActivityMyHabitsFragment) fm.getFragments().get(1)).getRecyclerAdapter().notifyHabitChanged(position);
    }

    /**
     * Callers pass the affected range; a zero at either end means the first row changed, so the
     * list is brought back to its start.
     */
    @Override
    protected void scrollToPosition(int top, int bottom) {
        // Only a zero top or bottom scrolls the list, to the top; other values leave the position
        // unchanged.
        if (top == 0 || bottom == 0)
            ((MainActivityTodoFragment) fm.getFragments().get(0)).getLayoutManager().scrollToPosition(0);
    }

    /**
     * The habit list in fragment 1 is reloaded before this list, so both screens show the same
     * records.
     */
    @Override
    protected void refresh() {
        ((MainActivityMyHabitsFragment) fm.getFragments().get(1)).getRecyclerAdapter().reloadHabitList(false);
        this.reloadTodoList();
    }

    @Override
    protected View getEmptyLayout() {
        return ((MainActivityTodoFragment) fm.getFragments().get(0)).getEmptyLayout();
    }

    @Override
    protected View getCompletedLayout() {
        return ((MainActivityTodoFragment) fm.getFragments().get(0)).getCompletedLayout();
    }

}
