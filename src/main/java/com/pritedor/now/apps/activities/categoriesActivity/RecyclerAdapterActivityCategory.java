/*
 * Lists categories with their icon, localized name and entry count, and opens a bottom-sheet
 * editor when a row is tapped. The sheet is not shown here: it is passed to
 * OnDialogActions.onDialogCreated for the caller to handle. Categories whose cod_nombre starts
 * with "00cn_" open the sheet only after setIsPremium(true); taps on them are otherwise ignored.
 */
package com.pritedor.now.apps.activities.categoriesActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.categoriesActivity.Dialogs.BottomSheetDialogCategory;
import com.pritedor.now.apps.activities.categoriesActivity.Dialogs.OnDialogActions;
import com.pritedor.now.apps.entities.Categories.Categoria;

import java.util.ArrayList;

class RecyclerAdapterActivityCategory extends RecyclerView.Adapter {

    private ArrayList<Categoria> categorias;
    /**
     * Starts false until the caller sets it.
     */
    private boolean isPremium = false;
    private OnDialogActions onDialogActions;

    RecyclerAdapterActivityCategory(ArrayList<Categoria> categorias, OnDialogActions onDialogActions) {
        super();
        this.categorias = categorias;
        this.onDialogActions = onDialogActions;
    }

    /**
     * Swaps the list reference and rebinds every row. The caller's list is used directly, so later
     * changes to it show up on the next bind.
     */
    void updateDataSet(ArrayList<Categoria> dataSet) {
        this.categorias = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categoria_rectangular, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewHolder holder1 = (ListViewHolder) holder;
        holder1.bindView(position);
    }

    @Override
    public int getItemCount() {
        return categorias.size();
    }

    void setIsPremium(boolean isPremium) {
        // No rebind is needed, because the click listener reads this field when the tap happens.
        this.isPremium = isPremium;
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;
        private final TextView textViewEntries;

        ListViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.categoryText);
            textViewEntries =  itemView.findViewById(R.id.tvEntries);
            imageView =  itemView.findViewById(R.id.ivSvgCat);
        }

        void bindView(int position) {
            final Categoria c = categorias.get(position);
            textView.setText(c.getNombre(itemView.getContext()));
            c.setearIcon(imageView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: "00cn_x" with isPremium false does nothing, while any code without
                    // that prefix always opens the sheet.
                    if (isPremium || !c.getCod_nombre().startsWith("00cn_")) {
                        BottomSheetDialogCategory dialog = new BottomSheetDialogCategory(c.getId(), onDialogActions);
                        onDialogActions.onDialogCreated(dialog);
                    }
                }
            });

            // The count is queried from the database on every bind, so scrolling and updateDataSet
            // both trigger new reads.
            int cantidad = DATABASE.getDB(itemView.getContext()).userDao().getCantidadRegistrosDeCategoria(c.getId());
            // Exactly 1 uses the singular string, so 0 and 5 both use "entries".
            String cant = cantidad + " " + (cantidad == 1 ? itemView.getContext().getString(R.string.entry) : itemView.getContext().getString(R.string.entries));
            textViewEntries.setText(cant);
        }
    }
}
