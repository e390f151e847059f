package com.pritedor.now.apps.activities.categoriesActivity.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.util.Map;

/**
 * Uses the same layout as the color picker; only the title text and the adapter differ.
 */
class DialogSelectionIcon extends Dialog {
    DialogSelectionIcon(Context context, IconSelectedListener isl) {
        super(context);

        // The tap is forwarded before dismiss, so the caller has stored the icon before the dialog
        // goes away.
        final IconSelectedListener iconSelectedListener = new IconSelectedListener() {
            @Override
            public void OnItemSelected(Map.Entry<Integer, Integer> entry) {
                isl.OnItemSelected(entry);
                dismiss();
            }

            @Override
            public void OnDismiss() {

            }
        };

        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_seleccion_estilo_categoria);

        ((TextView) findViewById(R.id.titleStyleCategory)).setText(R.string.cat_icon);
        final RecyclerView recyclerView = findViewById(R.id.recyclerViewIcons);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        final RecyclerAdapterIcons recyclerAdapterIcons = new RecyclerAdapterIcons(context, iconSelectedListener);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(recyclerAdapterIcons);

        findViewById(R.id.buttonDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the color picker, this reports OnDismiss before the dialog closes.
                isl.OnDismiss();
                DialogSelectionIcon.this.dismiss();
            }
        });
    }
}
