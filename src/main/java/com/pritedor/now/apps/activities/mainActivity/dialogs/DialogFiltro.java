/*
 * Filter picker dialog. The constructor does all the work: it builds the window, fills the
 * category list and shows the dialog at once. Tapping a row in the list
 * (RecyclerAdapterFilterPicker) calls setFilter, which passes the row's id and name resource to
 * OnCategorySelected and closes the dialog. The sorting option closes the dialog and opens the
 * to-do list settings screen.
 */
package com.pritedor.now.apps.activities.mainActivity.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.settingsActivity.ActivitySettingsTodoList;

public class DialogFiltro {

    private final Dialog dialogSeleccion;
    private final OnCategorySelected ocs;
    private final Context context;
    private final boolean allowTasks;

    public DialogFiltro(Context context, OnCategorySelected ocs, boolean allowTasks) {
        this.ocs = ocs;
        this.context = context;
        dialogSeleccion = new Dialog(context);
        this.allowTasks = allowTasks;
        // Window features must be requested before setContentView, otherwise Android throws.
        dialogSeleccion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSeleccion.setContentView(R.layout.dialog_filtro);
        if (dialogSeleccion.getWindow() != null) {
            // A transparent window background lets the layout's own shape and corners show.
            dialogSeleccion.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View btnCancelar = dialogSeleccion.findViewById(R.id.buttonCancelar);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSeleccion.dismiss();
            }
        });
        // The list is filled before show(), so the dialog opens with its rows in place.
        crearRecycler();
        dialogSeleccion.show();
        View view = dialogSeleccion.findViewById(R.id.sortingOptions);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivitySettingsTodoList.class);
                // The dialog is dismissed before the activity starts, so it is not left open
                // behind the settings screen.
                dialogSeleccion.dismiss();
                context.startActivity(intent);
            }
        });
    }


    private void crearRecycler() {
        RecyclerView rvCategorias;
        rvCategorias = dialogSeleccion.findViewById(R.id.filtroCat);
        RecyclerAdapterFilterPicker rv = new RecyclerAdapterFilterPicker(this
                , allowTasks
                , DATABASE.getDB(rvCategorias.getContext()).userDao());
        rvCategorias.setAdapter(rv);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rvCategorias.setLayoutManager(llm);
    }

    /**
     * Called by the adapter's rows; id is the row's value, and nombre is the string resource for
     * the chosen filter's name.
     */
    void setFilter(int id, int nombre) {
        ocs.onCategorySelected(id, nombre);
        dialogSeleccion.dismiss();
    }
}
