/*
 * Lists every category color as a gradient swatch sorted by each color's order value, and reports
 * the tapped color to a listener. The colors are read from CategoryManager when the adapter is
 * built and sorted once in the constructor. Each view holder keeps the color it was last bound to,
 * so its click handler sends that color.
 */
package com.pritedor.now.apps.activities.categoriesActivity.Dialogs;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.entities.Categories.CategoryColor;
import com.pritedor.now.apps.entities.Categories.CategoryManager;

import java.util.ArrayList;

class RecyclerAdapterColors extends RecyclerView.Adapter {
    private ArrayList<CategoryColor> colors = CategoryManager.getColors();
    private ColorSelectedListener colorSelectedListener;

    RecyclerAdapterColors(ColorSelectedListener colorSelectedListener) {
        this.colorSelectedListener = colorSelectedListener;
        ordenarColores();
    }

    /**
     * Insertion sort into a new list by getColorOrder. Each color goes before the first entry with
     * a larger order, or at the end if there is none, so equal orders keep their original
     * sequence. For example, orders 3, 1, 2 build [3], then [1, 3], then [1, 2, 3]. An empty
     * source gives an empty list.
     */
    private void ordenarColores() {
        ArrayList<CategoryColor> colores = new ArrayList<>();

        for (int i = 0; i < this.colors.size(); i++) {
            if (i == 0) {
                colores.add(this.colors.get(0));
                continue;
            }

            boolean encontrado = false;

            for (int j = 0; j < colores.size(); j++) {
                if (this.colors.get(i).getColorOrder() < colores.get(j).getColorOrder()) {
                    colores.add(j, this.colors.get(i));
                    encontrado = true;
                    break;
                }
            }

            if (!encontrado) {
                colores.add(this.colors.get(i));
            }
        }

        this.colors = colores;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_customization_option_color, parent, false);

        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        private CategoryColor color;
        private final ImageView imageView;

        ListViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv);

            itemView.setOnClickListener(cl);
        }

        /**
         * The color is read at click time, so a recycled holder reports whichever color it was
         * most recently bound to.
         */
        final View.OnClickListener cl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorSelectedListener.OnItemSelected(color);
            }
        };

        void bindView(int position) {
            color = colors.get(position);

            // Swatches always pass darkMode false and classicIcons true in the positions where the
            // sheet's preview passes the user's settings, so they ignore those preferences.
            final GradientDrawable gradient = color.getGradient(false, true, 50);
            imageView.setImageDrawable(gradient);
        }

    }
}
