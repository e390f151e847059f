/*
 * A dialog that lists a string-array resource, reports the tapped row through OnSelectedArrayItem
 * and then closes. It remembers the chosen index in positionSelected, so callers can read it back
 * or copy the item text onto a button or text view. setSelectedItem changes that index from code
 * and also fires the listener.
 */
package com.pritedor.now.apps.util.dialogArraySelect;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogArraySelect extends Dialog {

    private OnSelectedArrayItem sai;
    private int positionSelected;
    private String[] items;

    public DialogArraySelect(@NonNull Context context, int title, int itemsID, OnSelectedArrayItem sai) {
        // Starts with the first item selected.
        this(context, title, itemsID, sai, 0);
    }

    public DialogArraySelect(@NonNull Context context, int title, int itemsID, OnSelectedArrayItem sai, int selectedPosition) {
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_array_select);

        items = context.getResources().getStringArray(itemsID);
        this.sai = sai;
        // An index at or past the end falls back to 0; for example, with three items a
        // selectedPosition of 5 becomes 0.
        positionSelected = items.length <= selectedPosition ? 0 : selectedPosition;

        ListView listado = findViewById(R.id.list_items);

        // The adapter gets the same listener, and row taps also write positionSelected in this
        // dialog.
        listado.setAdapter(new MyAdapter(items, sai));
        TextView tituloText = findViewById(R.id.tvTitulo);
        tituloText.setText(context.getText(title));

        findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogArraySelect.this.dismiss();
            }
        });
    }

    /**
     * Fires the listener just like a tap but leaves the dialog open. The item must be a valid
     * index, or the array access throws.
     */
    public void setSelectedItem(int item) {
        positionSelected = item;
        sai.itemSelected(item, items[item]);
    }

    public void setItemText(Button button) {
        button.setText(items[positionSelected]);
    }

    public void setItemText(TextView textView) {
        textView.setText(items[positionSelected]);
    }

    /**
     * Returns "" instead of throwing when the stored index lies beyond the array.
     */
    public String getItemSelected() {
        if (items.length > positionSelected) {
            return items[positionSelected];
        }
        return "";
    }

    public int getPositionSelected() {
        return positionSelected;
    }

    private class MyAdapter extends BaseAdapter {

        private OnSelectedArrayItem sai;
        private String[] items;

        MyAdapter(String[] items, OnSelectedArrayItem sai) {
            this.items = items;
            this.sai = sai;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater layoutInflater = getLayoutInflater();
                convertView = layoutInflater.inflate(R.layout.item_dialog_array, parent, false);
            }

            TextView tvItem = convertView.findViewById(R.id.tvItem);
            tvItem.setText(items[position]);

            // The listener is reattached on every bind because convertView may be a recycled row
            // that captured a different position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored before the listener runs, so the listener can already
                    // read getPositionSelected; only then does the dialog close.
                    positionSelected = position;
                    sai.itemSelected(position, items[position]);
                    DialogArraySelect.this.dismiss();
                }
            });

            return convertView;
        }
    }
}
