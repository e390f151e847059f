/*
 * Wraps a rounded-corner dialog that holds a three-column grid of categories for one habit. The
 * grid's adapter reports a tap by calling setIdCategoria and then dismissDialog. dismissDialog
 * writes the category into the habit, refreshes the caller's icon and label, saves the habit if
 * asked, and fires the optional OnCategorySelected listener. The Cancel button and dismiss close
 * the dialog without applying anything.
 */
package com.pritedor.now.apps.util.dialogSeleccionCategoria;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;
import com.pritedor.now.apps.util.SharedPrefManager;

public class DialogSeleccionCategoria {
    private final boolean updateOnClose;
    private final Dialog dialogSeleccion;
    private final Habito habito;
    private final ImageView ib;
    private final TextView tv;
    private OnCategorySelected onCategorySelected;
    /**
     * -1 means no category was picked, and dismissDialog then only closes the dialog.
     */
    private int idCategoria = -1;
    private final boolean fullCategory;
    private final Context context;

    /**
     * updateOnClose decides whether the habit is saved to the database on selection. fullCategory
     * is passed to the adapter and decides whether the last category is listed.
     */
    public DialogSeleccionCategoria(Context context, Habito ha, ImageView iv, TextView tv, boolean updateOnClose, boolean fullCategory){
        this.updateOnClose = updateOnClose;
        habito = ha;
        ib = iv;
        this.tv = tv;
        this.fullCategory = fullCategory;
        dialogSeleccion = new Dialog(context);
        CustomWindowManager.prepararDialogCorners(dialogSeleccion, R.layout.dialog_seleccion_categoria);
        this.context = context;
        dialogSeleccion.findViewById(R.id.buttonCancelarNumberPicker2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSeleccion.dismiss();
            }
        });
        crearRecycler();
    }


    public void show(){
        dialogSeleccion.show();
    }

    private void crearRecycler() {
        RecyclerView rv = dialogSeleccion.findViewById(R.id.recyclerCat);
        // The adapter keeps this dialog so its item clicks can call back into setIdCategoria and
        // dismissDialog. Dark mode and icon style are read once, here.
        RecyclerView.Adapter categoryAdapter = new RecyclerAdapterCategoryPicker(this, fullCategory, SharedPrefManager.isDarkMode(context), SharedPrefManager.isClassicIcons(context));
        rv.setAdapter(categoryAdapter);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
    }

    /**
     * Package-private for the adapter, which calls it just before dismissDialog.
     */
    void setIdCategoria(int i){
        idCategoria = i;
    }

    /**
     * Applies the picked category, saves it only when updateOnClose is set, then closes; the
     * dialog closes even when nothing was picked, and stays open when applying fails.
     */
    void dismissDialog(){
        if (idCategoria != -1){
            try {
                habito.setCategoria(idCategoria);
                // An exception from here to the callback is logged and the dialog stays open, with
                // only the steps before it applied.
                Categorias.getCategoria(idCategoria).setearIcon(ib);
                tv.setText(Categorias.getCategoria(idCategoria).getRecursoNombre());
                tv.setTextColor(Categorias.getCategoria(idCategoria).getColor());
                if (updateOnClose)
                    DATABASE.getDB(context).userDao().updateHabito(habito);
                if (onCategorySelected != null)
                    onCategorySelected.onCategorySelected();
            }catch (Exception e){
                Log.e("DialogSeleccionCategoria", "Could not apply the selected category", e);
                return;
            }
        }
        dialogSeleccion.dismiss();
    }

    /**
     * Optional: when unset, a selection still applies and closes without notifying anyone.
     */
    public void setOnCategorySelected(OnCategorySelected ocs){
        onCategorySelected = ocs;
    }

    /**
     * Closes without applying idCategoria, unlike dismissDialog.
     */
    public void dismiss() {
        if (dialogSeleccion != null)
            dialogSeleccion.dismiss();
    }
}
