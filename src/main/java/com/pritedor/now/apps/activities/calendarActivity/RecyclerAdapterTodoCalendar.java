/*
 * Adapts the shared to-do list adapter to the calendar day-detail screen by passing a new
 * DialogCantidad and the shown day to the base class. Its overrides take the empty, completed and
 * scroll views from ActivityTodoListDetail. They leave both data-sync hooks empty and rebuild the
 * whole list on refresh.
 */
package com.pritedor.now.apps.activities.calendarActivity;

import android.view.View;

import com.pritedor.now.apps.activities.mainActivity.fragments.OnDialogCreated;
import com.pritedor.now.apps.dialogs.dialogCantidad.DialogCantidad;
import com.pritedor.now.apps.util.RecyclerAdapterTodoList;

import java.util.Calendar;

public class RecyclerAdapterTodoCalendar extends RecyclerAdapterTodoList {
    RecyclerAdapterTodoCalendar(ActivityTodoListDetail activityPlanner, Calendar diaActual, OnDialogCreated onDialogCreated) {
        super(activityPlanner, new DialogCantidad(activityPlanner), onDialogCreated, diaActual);
    }

    @Override
    protected void actualizarDatosExternos(int position) {
        // NO HACE FALTA
    }

    @Override
    protected void updateChildrenWhereId(int id) {
        // Hook vacío sin uso desde la variante calendario.
    }

    @Override
    protected View getEmptyLayout() {
        // getActivity() is cast to ActivityTodoListDetail, the type this constructor accepts, to
        // reach its layouts.
        return  ((ActivityTodoListDetail)getActivity()).getEmptyLayout();
    }

    @Override
    protected View getCompletedLayout() {
        return ((ActivityTodoListDetail)getActivity()).getCompletedLayout();
    }

    /**
     * When either position is 0, the list is scrolled to the top.
     */
    @Override
    protected void scrollToPosition(int initPos, int showAllPos) {
        // Any other pair of positions leaves the scroll position unchanged.
        if(initPos == 0 || showAllPos == 0){
            ((ActivityTodoListDetail)getActivity()).getLayoutManager().scrollToPosition(0);
        }

    }

    @Override
    protected void refresh() {
        // Reloads the full list instead of patching single rows, so any change is picked up here.
        reloadTodoList();
    }

}
