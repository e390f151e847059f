/*
 * Lists every category icon from CategoryManager as a tinted image and reports the tapped entry to
 * a listener. Each entry's value is used here as a drawable resource id, and its key is passed on
 * unchanged for the listener to store. The tint color is resolved once from the theme in the
 * constructor and applied to each bound drawable.
 */
package com.pritedor.now.apps.activities.categoriesActivity.Dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.entities.Categories.CategoryManager;

import java.util.ArrayList;
import java.util.Map;

class RecyclerAdapterIcons extends RecyclerView.Adapter {
    private ArrayList<Map.Entry<Integer, Integer>> icons = CategoryManager.getIcons();
    private IconSelectedListener iconSelectedListener;

    private int iconColor;

    RecyclerAdapterIcons(Context context, IconSelectedListener iconSelectedListener) {
        // Resolves the theme attribute contrastLight to a color resource and reads that color
        // once, so every icon in this adapter gets the same tint.
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.contrastLight, value, true);
        this.iconColor = ResourcesCompat.getColor(context.getResources(), value.resourceId, null);

        this.iconSelectedListener = iconSelectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_customization_option, parent, false);

        return new ListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {
        private Map.Entry<Integer, Integer> entry;
        private final ImageView imageView;

        ListViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv);

            itemView.setOnClickListener(cl);
        }

        final View.OnClickListener cl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the tap is reported, the tapped image also gets a white color filter on
                // top of its tint.
                iconSelectedListener.OnItemSelected(entry);
                imageView.setColorFilter(Color.WHITE);
            }
        };

        void bindView(int position) {
            entry = icons.get(position);

            // If getDrawable returns null, the tint is skipped and the image is cleared.
            final Drawable drawable = imageView.getContext().getDrawable(entry.getValue());
            if (drawable != null) drawable.setTint(iconColor);
            imageView.setImageDrawable(drawable);
        }

    }
}
