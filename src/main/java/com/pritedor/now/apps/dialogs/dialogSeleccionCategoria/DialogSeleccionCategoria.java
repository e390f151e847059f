/*
 * Lets the user pick a category for a habit from a three-column grid. The category list is
 * reloaded from the database on each show(). When a row is tapped, the adapter calls setCategoria
 * and then dismissDialog. That writes the category id onto the habit, refreshes the caller's icon
 * and label, optionally saves the habit and notifies the listener. The static helper swaps the
 * default category for the "other" category in the same views.
 */
package com.pritedor.now.apps.dialogs.dialogSeleccionCategoria;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.categoriesActivity.ActivityCategories;
import com.pritedor.now.apps.entities.Categories.Categoria;
import com.pritedor.now.apps.entities.Categories.CategoryManager;
import com.pritedor.now.apps.entities.Habito;
import com.pritedor.now.apps.util.CustomWindowManager;
import com.pritedor.now.apps.util.SharedPrefManager;

import java.util.ArrayList;

public class DialogSeleccionCategoria extends Dialog {
    /**
     * When true, the habit is saved through updateHabito on selection; otherwise only the
     * in-memory Habito changes and the caller must save it.
     */
    private final boolean updateOnClose;
    private final TextView tv;
    private final Habito habito;
    private final ImageView ib;
    /**
     * Selects the source list: true loads the categories for tasks, false those for habits.
     */
    private final boolean fullCategory;
    private OnCategorySelected onCategorySelected;

    /**
     * Stays null until a row is tapped, and in that case dismissDialog only closes the dialog.
     */
    private Categoria categoria = null;

    public DialogSeleccionCategoria(Context context, Habito h, ImageView imageButton, TextView textView, boolean updateOnClose, boolean fullCategory) {
        super(context);
        this.updateOnClose = updateOnClose;
        this.habito = h;
        this.ib = imageButton;
        this.tv = textView;
        this.fullCategory = fullCategory;
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_seleccion_categoria);
        (findViewById(R.id.buttonCancelarNumberPicker2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        (findViewById(R.id.buttonManage)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes after opening the manager. The grid is rebuilt on the next show(), so
                // edits made there appear when the picker is reopened.
                getContext().startActivity(new Intent(getContext(), ActivityCategories.class));
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Built before super.show() so the grid holds the current database contents every time the
        // dialog appears.
        crearRecycler();
        super.show();
    }

    private void crearRecycler() {
        ArrayList<Categoria> categorias;
        // Copied into a new ArrayList so the in-place colour sort does not reorder the list
        // returned by the DAO.
        if (!fullCategory)
            categorias = new ArrayList<>(DATABASE.getDB(getContext()).userDao().getCategoriasParaHabitos());
        else
            categorias = new ArrayList<>(DATABASE.getDB(getContext()).userDao().getCategoriasParaTareas());

        CategoryManager.ordenarCategoriasPorColor(categorias);
        RecyclerView mRecyclerView = findViewById(R.id.recyclerCat);
        RecyclerAdapterCategoryPicker mAdapter = new RecyclerAdapterCategoryPicker(this, SharedPrefManager.isDarkMode(getContext()), SharedPrefManager.isClassicIcons(getContext()), categorias);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Must be called before dismissDialog, which reads this field to decide whether there is
     * anything to apply.
     */
    void setCategoria(Categoria c) {
        this.categoria = c;
    }

    void dismissDialog() {
        if (categoria != null) {
            // A failure here is logged and the dialog stays open, which can leave the views
            // updated but the habit unsaved or the listener not called.
            try {
                // Order: first the habit's id, then the icon and label, then the optional save, so
                // the listener sees the habit and views already updated.
                habito.setCategoria(categoria.getId());
                categoria.setearIcon(ib);
                tv.setText(categoria.getNombre(tv.getContext()));
                tv.setTextColor(categoria.getColors().getColor());
                if (updateOnClose)
                    DATABASE.getDB(getContext()).userDao().updateHabito(habito);
                if (onCategorySelected != null)
                    onCategorySelected.onCategorySelected();
            } catch (Exception e) {
                Log.e("DialogSeleccionCategoria", "Could not apply the selected category", e);
                return;
            }
        }
        dismiss();
    }

    public void setOnCategorySelected(OnCategorySelected onCategorySelected) {
        this.onCategorySelected = onCategorySelected;
    }

    /**
     * Only acts when the habit currently has the default category, replacing it with the "other"
     * category on the habit and in both views; any other category leaves everything untouched.
     * Nothing is saved to the database here.
     */
    public static void updateViewsCategoria(Habito habito, Context con, TextView tv, ImageView rellenable) {
        if (Categoria.getCategoriaDeHabito(con, habito).getId() == CategoryManager.getDefaultCategory().getId()) {
            Categoria c = DATABASE.getDB(con).userDao().getCategoriaOther();
            tv.setText(c.getNombre(con));
            habito.setCategoria(c.getId());
            tv.setTextColor(c.getColors().getColor());
            c.setearIcon(rellenable);
        }
    }
}
