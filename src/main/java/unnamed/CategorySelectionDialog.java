/*
 * Dialog that lists categories and edits a selection request through a MultiTypeAdapter, with a
 * switch for the request's exclude flag and a button labelled to clear the selection. The
 * constructor decides which request object the dialog works on. onCreate loads categories from the
 * database, falls back to the full list when the chosen query returns nothing, sorts them and
 * wires up the views. The closing button reads Confirm or Close depending on the config's confirm
 * mode.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.List;

public final class CategorySelectionDialog extends Dialog implements SelectionHost {
    public final ActionInvoker2 contextListener;
    public final SelectionConfig config;
    public final ActivityPickCallback onConfirm;
    public final ActionRequest2 selection;
    public TextView selectionView;
    public MultiTypeAdapter adapter;

    public CategorySelectionDialog(Context context, SelectionConfig selectionConfig, ActivityPickCallback activityPickCallback, ActionRequest2 actionRequest2) {
        super(context);
        // getClass() on the callback throws NullPointerException when it is null, before any field
        // is set.
        activityPickCallback.getClass();
        if (actionRequest2 != null) {
            this.config = selectionConfig;
            this.onConfirm = activityPickCallback;
            this.contextListener = new ActionInvoker2(7, this, context);
            // In confirm mode a new request is built from CollectionUtils.copy of the items with
            // the same exclude flag, so the adapter does not edit the caller's object. Otherwise
            // the caller's request is used directly.
            this.selection = selectionConfig.confirmMode ? new ActionRequest2(CollectionUtils.copy(actionRequest2.items), actionRequest2.exclude) : actionRequest2;
            return;
        }
        // A null request ends here with the NullPointerException from throw null.
        throw null;
    }

    @Override // unnamed.SelectionHost
    public final void onItemSelected(SelectionItem selectionItem) {
    }

    @Override // unnamed.SelectionHost
    public final void close() {
        dismiss();
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TimeFormatter.applyLayout(this, R.layout.dialog_seleccion_categoria);
        boolean z = false;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerCat);
        // listAll reads every category; otherwise the list comes from RoomQueryTask(27) run
        // through TransactionRunner.
        List l = this.config.listAll ? AppDatabase.getInstance(getContext()).categoryDao().getAll() : (List) TransactionRunner.runQuery((AppDatabase_Impl) AppDatabase.getInstance(getContext()).categoryDao().database, true, false, new RoomQueryTask(27));
        ArrayList arrayList = new ArrayList(l);
        // An empty query result falls back to all categories, so the list is empty only when
        // getAll also returns none.
        if (arrayList.size() == 0) {
            arrayList = new ArrayList(AppDatabase.getInstance(getContext()).categoryDao().getAll());
        }
        // Sorting is skipped for zero or one element, where the order cannot change.
        if (arrayList.size() > 1) {
            ListSorting.sortWith(arrayList, new ItemComparator(4));
        }
        this.selectionView = (TextView) findViewById(R.id.tvSelection);
        ActionRequest2 actionRequest2 = this.selection;
        TextView textView = this.selectionView;
        // Each styling step checks selectionView for null because findViewById may not find it in
        // the layout.
        if (textView != null) {
            Context context = getContext();
            context.getClass();
            textView.setText(actionRequest2.describe(context));
        }
        TextView textView2 = this.selectionView;
        ThemeUtils themeUtils = ThemePreferences.themeUtils;
        if (textView2 != null) {
            Context context2 = getContext();
            context2.getClass();
            themeUtils.getClass();
            textView2.setTextColor(ThemeUtils.adjustAmbientBrightness(1.0f, context2));
        }
        View view = this.selectionView;
        if (view != null) {
            Context context3 = getContext();
            context3.getClass();
            themeUtils.getClass();
            view.setBackgroundColor(ThemeUtils.getAmbientColor(context3));
        }
        this.adapter = new MultiTypeAdapter(this, arrayList, actionRequest2);
        recyclerView.setAdapter(adapter);
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Button button = (Button) findViewById(R.id.buttonManage);
        button.setText(getContext().getString(R.string.clear_selection));
        // Android visibility 0 is VISIBLE and 8 is GONE, so the exclude switch takes no space
        // unless showExcludeSwitch is set.
        findViewById(R.id.switchLayout).setVisibility(this.config.showExcludeSwitch ? 0 : 8);
        MaterialSwitch materialSwitch = (MaterialSwitch) findViewById(R.id.switchExclude);
        materialSwitch.setChecked(actionRequest2.exclude);
        materialSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 7));
        // The clear button's handler receives the exclude switch along with the dialog.
        button.setOnClickListener(new ActionClickListener(12, this, materialSwitch));
        Button button2 = (Button) findViewById(R.id.btnClose);
        if (this.config.confirmMode) {
            z = true;
        }
        button2.setText(z ? R.string.confirm : R.string.close);
        button2.setOnClickListener(new CancelClickListener(this, 25));
    }
}
