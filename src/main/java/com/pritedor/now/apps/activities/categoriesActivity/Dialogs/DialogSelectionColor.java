/*
 * Shows category colors in a four-column grid inside a rounded dialog, passes a tapped color to
 * the caller's listener, then closes itself. The adapter gets a wrapper listener instead of the
 * caller's, so the dialog can close after each selection without the adapter knowing about it. The
 * dismiss button closes the dialog first and then reports OnDismiss.
 */
package com.pritedor.now.apps.activities.categoriesActivity.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.entities.Categories.CategoryColor;
import com.pritedor.now.apps.util.CustomWindowManager;

class DialogSelectionColor extends Dialog {
    DialogSelectionColor(Context context, ColorSelectedListener isl) {
        super(context);

        // The wrapper's OnDismiss does nothing, so dismissal is reported only from the button
        // handler below, never from a color tap.
        final ColorSelectedListener iconSelectedListener = new ColorSelectedListener() {
            @Override
            public void OnItemSelected(CategoryColor color) {
                isl.OnItemSelected(color);
                dismiss();
            }

            @Override
            public void OnDismiss() {

            }
        };

        // Applies the shared picker layout, which every findViewById call below depends on.
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_seleccion_estilo_categoria);

        ((TextView) findViewById(R.id.titleStyleCategory)).setText(R.string.cat_color);
        final RecyclerView recyclerView = findViewById(R.id.recyclerViewIcons);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        final RecyclerAdapterColors recyclerAdapterIcons = new RecyclerAdapterColors(iconSelectedListener);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(recyclerAdapterIcons);

        findViewById(R.id.buttonDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSelectionColor.this.dismiss();
                isl.OnDismiss();
            }
        });
    }
}
