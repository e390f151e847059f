/*
 * Shows a string-array resource as a tappable list in a rounded dialog, and reports each pick
 * through OnSelectedArrayItem. The dialog and its inner adapter share positionSelected: tapping a
 * row stores the index, calls the listener and closes the dialog, while setSelectedItem stores the
 * index and calls the listener without closing. Callers read the current choice through
 * getPositionSelected, getItemSelected or setItemText.
 */
package com.pritedor.now.apps.dialogs.dialogArraySelect;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

public class DialogArraySelect extends Dialog{
    private String[] items;
    private OnSelectedArrayItem sai;
    private int positionSelected;

    public DialogArraySelect(Context context, int idTitulo, int idItems, OnSelectedArrayItem onSelectedArrayItem){
        this(context, idTitulo, idItems, onSelectedArrayItem, 0);
    }

    public DialogArraySelect(Context context, int idTitulo, int idItems, OnSelectedArrayItem onSelectedArrayItem, int positionSelected){
        super(context);
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_array_select);
        items = context.getResources().getStringArray(idItems);
        sai = onSelectedArrayItem;
        // A starting index equal to or past the array length falls back to 0; with 3 items, a
        // start of 3 or 5 becomes 0.
        this.positionSelected = items.length <= positionSelected
                ? 0 : positionSelected;
        //Set adapter del listview
        ((ListView)findViewById(R.id.list_items)).setAdapter(new MyAdapter(items, onSelectedArrayItem));
        ((TextView)findViewById(R.id.tvTitulo)).setText(context.getText(idTitulo));
        findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * There is no bounds check here, so num must be a valid index or items[num] throws.
     */
    public void setSelectedItem(int num){
        positionSelected = num;
        sai.itemSelected(num, items[num]);
    }

    //Setea el texto del button al texto correspondiente
    public void setItemText(Button b){
        // positionSelected defaults to 0, so this needs a non-empty array or items[0] throws.
        b.setText(items[positionSelected]);
    }

    public void setItemText(TextView tv){
        tv.setText(items[positionSelected]);
    }

    public String getItemSelected(){
        // Unlike setItemText, this returns "" instead of throwing when the index is out of range,
        // for example when the array is empty.
        return items.length > positionSelected ? items[positionSelected] : "";
    }

    public int getPositionSelected(){
        return positionSelected;
    }

    private class MyAdapter extends BaseAdapter {
        private String[] items;
        private OnSelectedArrayItem sai;

        MyAdapter(String[] items, OnSelectedArrayItem sai){
            this.items = items;
            this.sai = sai;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the string; the rows read their text from items
            // directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int index, View view, ViewGroup viewGroup) {
            // Recycled rows are reused, but the click listener is set again on every bind, so a
            // reused row reports its current index and not the old one.
            if (view == null)
                view = getLayoutInflater().inflate(R.layout.item_dialog_array, viewGroup, false);
            ((TextView)view.findViewById(R.id.tvItem)).setText(items[index]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writes the outer dialog's field, so the getters return this pick after the
                    // dialog closes.
                    positionSelected = index;
                    sai.itemSelected(index, items[index]);
                    dismiss();
                }
            });
            return view;
        }
    }
}
