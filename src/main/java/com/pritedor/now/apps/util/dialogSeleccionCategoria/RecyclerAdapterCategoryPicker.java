/*
 * Fills the category dialog's grid from the shared Categorias list, with one inflated cell per
 * position. Each cell shows the name, icon and background gradient in the chosen theme and icon
 * style. Tapping a cell hands that category's id back to the owning dialog, which applies it and
 * closes.
 */
package com.pritedor.now.apps.util.dialogSeleccionCategoria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.Entities.Categoria;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.R;

class RecyclerAdapterCategoryPicker extends RecyclerView.Adapter implements View.OnClickListener {
    private final boolean fullCategory, night, legacyIcons;
    private final DialogSeleccionCategoria dialog;


    RecyclerAdapterCategoryPicker(DialogSeleccionCategoria dialog, boolean fullCategory, boolean night, boolean legacyIcons) {
        this.dialog = dialog;
        this.fullCategory = fullCategory;
        this.night = night;
        this.legacyIcons = legacyIcons;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_categoria_modal, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListViewHolder listViewHolder = (ListViewHolder) holder;
        listViewHolder.bindView(position);
    }

    @Override
    public int getItemCount() {
        // Positions index the list directly, so taking one off the count hides the last entry.
        // With 10 categories, only indexes 0 to 8 are shown unless fullCategory is set.
        if (fullCategory)
            return Categorias.getCategorias().size();
        return Categorias.getCategorias().size() - 1;
    }

    @Override
    public void onClick(View v) {
    }

    private class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView textView;
        private final ImageView imageView;
        /**
         * Set on each bind so that a click on a recycled holder reports the category it shows now.
         */
        int nombre, id;
        final Context con;

        ListViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.categoryText);
            imageView = itemView.findViewById(R.id.categoryImage);
            itemView.setOnClickListener(this);
            con = itemView.getContext();
        }

        void bindView(int position) {
            Categoria categoria = Categorias.getCategorias().get(position);
            nombre = categoria.getRecursoNombre();
            id = categoria.getId();
            // nombre is a string resource id, turned into text here.
            textView.setText(textView.getContext().getString(nombre));
            imageView.setImageDrawable(categoria.getSvgDrawable(con, night, legacyIcons));
            imageView.setBackground(categoria.getGradient(night, legacyIcons));
        }

        @Override
        public void onClick(View v) {
            // The id must be set first, because dismissDialog reads it to decide whether to apply
            // anything.
            dialog.setIdCategoria(id);
            dialog.dismissDialog();
        }
    }
}
