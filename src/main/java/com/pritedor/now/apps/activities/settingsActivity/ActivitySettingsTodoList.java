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
 * day-list codes), grouping by priority, and undone items first.
 */
public class ActivitySettingsTodoList extends AppCompatActivity {
    static final String LIST_ORDER = "com.habitnow.list.order";
    static final String PRIORITY_ORDER = "com.habitnow.priority.order";
    static final String UNDONE_FIRST = "com.habitnow.undone.first";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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

        final TextView textOrder = findViewById(R.id.textOrder);
        final DialogArraySelect dialogOrder = new DialogArraySelect(this, R.string.settings_list_order, R.array.items_list_order,
                new OnSelectedArrayItem() {
                    @Override
                    public void itemSelected(int position, String item) {
                        prefs.edit().putInt(LIST_ORDER, position).apply();
                        textOrder.setText(item);
                    }
                }, prefs.getInt(LIST_ORDER, 0));
        dialogOrder.setItemText(textOrder);
        findViewById(R.id.layoutOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOrder.show();
            }
        });

        enlazarSwitch(prefs, R.id.switchPriority, PRIORITY_ORDER, true);
        enlazarSwitch(prefs, R.id.switchUndoneFirst, UNDONE_FIRST, false);
    }

    private void enlazarSwitch(final SharedPreferences prefs, int id, final String key, boolean porDefecto) {
        SwitchCompat switchCompat = findViewById(id);
        switchCompat.setChecked(prefs.getBoolean(key, porDefecto));
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                prefs.edit().putBoolean(key, checked).apply();
            }
        });
    }
}
