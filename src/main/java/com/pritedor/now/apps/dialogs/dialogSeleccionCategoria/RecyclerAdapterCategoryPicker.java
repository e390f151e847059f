/*
 * Supplies one grid cell per category to the picker dialog. Each cell shows the category's name,
 * icon drawable and background gradient; the night and legacyIcons flags choose which drawable and
 * gradient are used. Tapping a cell passes that row's category back to the owning dialog, which
 * applies it and closes.
 */
package com.pritedor.now.apps.dialogs.dialogSeleccionCategoria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.entities.Categories.Categoria;

import java.util.ArrayList;

class RecyclerAdapterCategoryPicker extends RecyclerView.Adapter implements View.OnClickListener {

    private final DialogSeleccionCategoria dialog;
    private final boolean night;
    private final boolean legacyIcons;
    /**
     * Held by reference as the dialog's sorted copy, so positions follow the colour order set
     * before the adapter was created.
     */
    private ArrayList<Categoria> categorias;

    RecyclerAdapterCategoryPicker(DialogSeleccionCategoria parent, boolean night, boolean legacyIcons, ArrayList<Categoria> categorias) {
        this.dialog = parent;
        this.night = night;
        this.legacyIcons = legacyIcons;
        this.categorias = categorias;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categoria_modal, parent, false);
        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ((ListViewHolder) viewHolder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return categorias.size();
    }

    @Override
    public void onClick(View v) {

    }

    private class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView textView;
        private final ImageView imageView;
        final Context con;
        /**
         * Overwritten on every bind because holders are recycled, so a tap always uses the
         * category most recently bound to this row.
         */
        Categoria cat;
        String nombre;
        int id;

        ListViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.categoryText);
            imageView = v.findViewById(R.id.categoryImage);
            // The whole row is clickable, and the listener is set once per holder rather than on
            // every bind.
            v.setOnClickListener(this);
            con = v.getContext();
        }

        void bindView(int i) {
            cat = categorias.get(i);
            nombre = cat.getNombre(con);
            id = cat.getId();
            textView.setText(nombre);
            imageView.setImageDrawable(cat.getSvgDrawable(con, night, legacyIcons));
            imageView.setBackground(cat.getGradient(night, legacyIcons));

        }

        @Override
        public void onClick(View v) {
            // setCategoria must come first, because dismissDialog applies only a category that is
            // already stored.
            dialog.setCategoria(cat);
            dialog.dismissDialog();
        }
    }
}
