/*
 * Binds two list-order rows and two switches to keys in the app's private preferences.
 * enlazarOrden connects a row to a choice dialog and stores the chosen position. enlazarSwitch
 * starts a switch from its stored value and writes every change. There is no save button: each
 * choice is written with apply as soon as it is made.
 */
package com.pritedor.now.apps.activities.settingsActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.util.dialogArraySelect.DialogArraySelect;
import com.pritedor.now.apps.util.dialogArraySelect.OnSelectedArrayItem;

/**
 * The to-do list options that the day lists read from the preferences: the order (HabitSorter's
 * day-list codes), grouping by priority, undone items first, and the order of my habits.
 */
public class ActivitySettingsTodoList extends AppCompatActivity {
    /**
     * Package-private so other classes in this package can read the same keys.
     */
    static final String LIST_ORDER = "com.habitnow.list.order";
    static final String PRIORITY_ORDER = "com.habitnow.priority.order";
    static final String UNDONE_FIRST = "com.habitnow.undone.first";
    /** The order of my habits (HabitSorter.ordenarHabitos' codes). */
    static final String HABIT_LIST_ORDER = "com.habitnow.habit.list.order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Final because the listeners made in enlazarOrden and enlazarSwitch capture it.
        final SharedPreferences prefs = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        ThemeSetter.setTheme(prefs, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_todo_list);
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both order lists fall back to position 0 when nothing has been saved.
        enlazarOrden(prefs, R.id.layoutOrder, R.id.textOrder, R.string.settings_list_order, R.array.items_list_order, LIST_ORDER);
        enlazarOrden(prefs, R.id.layoutHabitOrder, R.id.textHabitOrder, R.string.settings_habit_list_order, R.array.items_habit_list_order, HABIT_LIST_ORDER);
        // Grouping by priority is on by default; undone-first is off.
        enlazarSwitch(prefs, R.id.switchPriority, PRIORITY_ORDER, true);
        enlazarSwitch(prefs, R.id.switchUndoneFirst, UNDONE_FIRST, false);
    }

    private void enlazarOrden(final SharedPreferences prefs, int layout, int texto, int titulo, int opciones, final String key) {
        final TextView textOrder = findViewById(texto);
        // The dialog opens on the saved position, or 0 if none. It stores the item's position, not
        // its text, so the saved numbers follow the order of the string array.
        final DialogArraySelect dialogOrder = new DialogArraySelect(this, titulo, opciones,
                new OnSelectedArrayItem() {
                    @Override
                    public void itemSelected(int position, String item) {
                        prefs.edit().putInt(key, position).apply();
                        textOrder.setText(item);
                    }
                }, prefs.getInt(key, 0));
        dialogOrder.setItemText(textOrder);
        findViewById(layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOrder.show();
            }
        });
    }

    private void enlazarSwitch(final SharedPreferences prefs, int id, final String key, boolean porDefecto) {
        SwitchCompat switchCompat = findViewById(id);
        // The switch starts from the saved value or from porDefecto, and each change is saved
        // right away.
        switchCompat.setChecked(prefs.getBoolean(key, porDefecto));
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                prefs.edit().putBoolean(key, checked).apply();
            }
        });
    }
}
