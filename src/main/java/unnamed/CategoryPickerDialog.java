/*
 * Dialog that lets the user pick a category style for a habit from a three-column grid. On each
 * show it loads either all categories or the rows of DaoQuery(11), passes the list through
 * CategoryDefaults.arrange and binds it to a MultiTypeAdapter that gets this dialog as its
 * CategoryStyleListener, so a tap arrives through setSelectedStyle. confirmSelection then writes
 * the chosen kind into the habit's colorIndex, repaints the optional icon and label, optionally
 * saves the habit, refreshes the habit-details screen through callback and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.ActivityHabitDetails;
import com.habitnow.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPickerDialog extends Dialog implements CategoryStyleListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * When true, show lists every category from getAllCategories; when false it runs DaoQuery(11)
     * through TransactionRunner instead.
     */
    public final boolean showAll;
    public final TextView label;
    /**
     * When true, confirming also writes the habit to the database with updateHabit.
     */
    public final boolean persist;
    public final ImageView icon;
    public final Habit habit;
    /**
     * Last style picked in the grid; it stays null until a pick, and then confirming only
     * dismisses.
     */
    public CategoryStyle style;
    /**
     * Optional; when set, confirming calls refreshHabit on the ActivityHabitDetails reached
     * through its host.
     */
    public HabitDetailsCallback callback;

    @Override
    public final void setSelectedStyle(CategoryStyle style) {
        this.style = style;
    }

    @Override
    public final void confirmSelection() {
        CategoryStyle categoryStyle = style;
        if (categoryStyle != null) {
            // Any exception while applying the style is swallowed, so the dialog is still
            // dismissed below.
            try {
                habit.colorIndex = categoryStyle.kind;
                if (icon != null) {
                    categoryStyle.bindTo(icon, null);
                }
                if (label != null) {
                    label.setText(style.getLocalizedName(label.getContext()));
                }
                if (label != null) {
                    label.setTextColor(style.findColorEntry().colorInt);
                }
                if (this.persist) {
                    AppDatabase.getInstance(this.getContext()).habitDao().updateHabit(this.habit);
                }
                HabitDetailsCallback habitDetailsCallback = this.callback;
                if (habitDetailsCallback != null) {
                    ((ActivityHabitDetails) habitDetailsCallback.host.hostActivity()).refreshHabit();
                }
            } catch (Exception ignored) {
            }
        }
        this.dismiss();
    }

    /**
     * habit must be non-null (getClass check); imageView and textView may be null, and each update
     * to them is skipped when they are.
     */
    public CategoryPickerDialog(Context context, Habit habit, ImageView imageView, TextView textView, boolean z, boolean z2) {
        super(context);
        habit.getClass();
        this.habit = habit;
        this.icon = imageView;
        this.label = textView;
        this.persist = z;
        this.showAll = z2;
        TimeFormatter.setupDialog(this, R.layout.dialog_seleccion_categoria);
        // Both buttons use CategoryPickerClickListener, with kind 0 for the close button and kind
        // 1 for the manage button.
        findViewById(R.id.btnClose).setOnClickListener(new CategoryPickerClickListener(this, 0));
        // The switch layout is set to GONE in this dialog.
        findViewById(R.id.switchLayout).setVisibility(8);
        findViewById(R.id.buttonManage).setOnClickListener(new CategoryPickerClickListener(this, 1));
    }

    @Override
    public final void show() {
        ArrayList list;
        if (!this.showAll) {
            // Either query result is copied into a new ArrayList, so arrange and the adapter work
            // on a list this dialog owns.
            List list3 = (List) TransactionRunner.runQuery((AppDatabase_Impl) AppDatabase.getInstance(this.getContext()).habitDao().database, true, false, new DaoQuery(11));
            list = new ArrayList<>(list3);
        } else {
            List list2 = AppDatabase.getInstance(this.getContext()).habitDao().getAllCategories();
            list = new ArrayList<>(list2);
        }
        CategoryDefaults.arrange(list);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerCat);
        ActionRequest2 actionRequest2 = new ActionRequest2(null, 3);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, list, actionRequest2);
        recyclerView.setAdapter(multiTypeAdapter);
        Object layoutManager = GridLayoutManager.P;
        getContext();
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The list is reloaded and rebound on every show call, before the dialog appears.
        super.show();
    }
}
