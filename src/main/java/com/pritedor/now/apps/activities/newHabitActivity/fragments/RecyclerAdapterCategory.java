/*
 * Lists the habit categories in a RecyclerView for the new-habit flow, leaving out the last entry
 * of Categorias.getCategorias(). Each row shows a category's name and icon. Tapping a row stores
 * that category's id on the fragment's habit and calls setCurrentFragment(true) on
 * ActivityNewHabit.
 */
package com.pritedor.now.apps.activities.newHabitActivity.fragments;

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
import com.pritedor.now.apps.activities.newHabitActivity.ActivityNewHabit;

class RecyclerAdapterCategory extends RecyclerView.Adapter {

    private final NewHabitFragment_Category fragment;

    RecyclerAdapterCategory(NewHabitFragment_Category fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_categoria, parent, false);

        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder)holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        // Example: with 8 categories the list has 7 rows at positions 0 to 6, so the entry at
        // index 7 is never bound.
        return Categorias.getCategorias().size()-1; // El ultimo elemento no se cuenta.
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final ImageView imageView;
        final Context context;

        /**
         * Updated on every bind, so a recycled holder always carries the category it currently
         * shows.
         */
        int nombre;
        int id;

        /**
         * Reads id when the row is tapped rather than when the holder is built, so the click uses
         * the latest bindView result.
         */
        final View.OnClickListener categoryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.getHabit().setCategoria(id);
                ActivityNewHabit act = (ActivityNewHabit)fragment.requireActivity();
                act.setCurrentFragment(true);
            }
        };

        ListViewHolder (View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.categoryText);
            imageView = itemView.findViewById(R.id.ivSvgCat);

            itemView.setOnClickListener(categoryClickListener);

            context = itemView.getContext();
        }

        /**
         * Position indexes Categorias.getCategorias() directly; this works because the rows cover
         * index 0 up to one before the last.
         */
        void bindView (int pos) {
            Categoria cat = Categorias.getCategorias().get(pos);
            nombre = cat.getRecursoNombre();
            id = Categorias.getCategorias().get(pos).getId();

            textView.setText(textView.getContext().getString(nombre));


            cat.setearIcon(imageView);

        }
    }
}
