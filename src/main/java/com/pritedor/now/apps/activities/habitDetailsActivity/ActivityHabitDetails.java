package com.pritedor.now.apps.activities.habitDetailsActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.fragments.FragmentCalendar;
import com.pritedor.now.apps.activities.habitDetailsActivity.fragments.FragmentDetails;
import com.pritedor.now.apps.activities.habitDetailsActivity.fragments.FragmentSettings;
import com.pritedor.now.apps.activities.habitDetailsActivity.fragments.FragmentStatistics;
import com.pritedor.now.apps.util.ThemeSetter;

import java.util.ArrayList;

/**
 * Details of one habit in four tabs: 0 summary, 1 calendar, 2 statistics, 3 edit. Its starters pass
 * the habit id in "idHabito" and the tab in "fragment"; "editingReminders" reopens the reminders of
 * the edit tab. The habit shown is one track (schedule) of a habit; the calendar and statistics
 * tabs can switch to its other tracks.
 */
public class ActivityHabitDetails extends AppCompatActivity {
    private USERDAO dao;
    private Habito habito;
    private ArrayList<Habito> schedules;
    private int scheduleSeleccionado;
    private int fragmentActual = -1;
    private boolean editingReminders;
    private boolean reloadFragmentAnimations = true;
    private TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme goes before super.onCreate so the tabs' views inflate with it.
        SharedPreferences prefs = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        ThemeSetter.setTheme(prefs, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_habit_details);

        dao = DATABASE.getDB(getApplicationContext()).userDao();
        Bundle extras = getIntent().getExtras();
        int idHabito = extras != null ? extras.getInt("idHabito", -1) : -1;
        int fragment = extras != null ? extras.getInt("fragment", 0) : 0;
        editingReminders = extras != null && extras.getBoolean("editingReminders", false);

        habito = dao.getHabito(idHabito);
        // Tracks come newest first; the one opened is the selected one.
        schedules = habito.getSchedulesList(dao);
        scheduleSeleccionado = 0;
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).getId() == habito.getId()) {
                scheduleSeleccionado = i;
                break;
            }
        }

        findViewById(R.id.ibBackDetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        updateTitle();

        tabs = findViewById(R.id.tabsDetails);
        tabs.addTab(tabs.newTab().setText(R.string.details_tab_summary));
        tabs.addTab(tabs.newTab().setText(R.string.details_tab_calendar));
        tabs.addTab(tabs.newTab().setText(R.string.details_tab_statistics));
        tabs.addTab(tabs.newTab().setText(R.string.details_tab_edit));
        loadFragment(fragment);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // loadFragment selects the tab it shows: that selection is not loaded twice.
                if (tab.getPosition() == fragmentActual) return;
                // A tab chosen by hand shows the statistics animations again.
                reloadFragmentAnimations = true;
                loadFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    /**
     * Shows tab i (0 summary, 1 calendar, 2 statistics, 3 edit); a tab already shown is built
     * again, which is how the calendar and statistics reload after switching tracks.
     */
    public void loadFragment(int i) {
        Fragment fragment;
        switch (i) {
            case 1:
                fragment = FragmentCalendar.newInstance();
                break;
            case 2:
                fragment = FragmentStatistics.newInstance();
                break;
            case 3:
                fragment = FragmentSettings.newInstance();
                break;
            default:
                i = 0;
                fragment = FragmentDetails.newInstance();
                break;
        }
        fragmentActual = i;
        if (tabs.getSelectedTabPosition() != i) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) tab.select();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frameDetails, fragment).commit();
    }

    /**
     * Name (with the goal of an amount habit) and category icon in the header.
     */
    public void updateTitle() {
        ((TextView) findViewById(R.id.tvTitleDetails)).setText(habito.getNombreCompleto(true, this));
        Categorias.getCategoria(habito.getCategoria()).setearIcon(findViewById(R.id.ivCatDetails));
    }

    /**
     * Opens the screen again on habit idHabito (after a reset, or the new track after
     * unarchiving), on the tab shown now.
     */
    public void reloadActivity(int idHabito) {
        Intent intent = new Intent(this, ActivityHabitDetails.class);
        intent.putExtra("idHabito", idHabito);
        intent.putExtra("fragment", fragmentActual);
        finish();
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * One line per track, newest first, in the order of getScheduleSeleccionadoPosition.
     */
    public String[] getSchedulesString(Context context) {
        String[] s = new String[schedules.size()];
        for (int i = 0; i < schedules.size(); i++) {
            s[i] = context.getString(R.string.track) + " " + (schedules.size() - i) + " • "
                    + schedules.get(i).getStringFrecuencia(context);
        }
        return s;
    }

    public USERDAO getDAO() {
        return dao;
    }

    public Habito getHabito() {
        return habito;
    }

    public Habito getScheduleSeleccionado() {
        return schedules.get(scheduleSeleccionado);
    }

    public int getScheduleSeleccionadoPosition() {
        return scheduleSeleccionado;
    }

    public void setScheduleSeleccionado(int position) {
        scheduleSeleccionado = position;
    }

    public boolean isEditingReminders() {
        return editingReminders;
    }

    public void setEditingReminders(boolean editingReminders) {
        this.editingReminders = editingReminders;
    }

    public boolean getReloadFragmentAnimations() {
        return reloadFragmentAnimations;
    }

    public void setReloadFragmentAnimations(boolean reloadFragmentAnimations) {
        this.reloadFragmentAnimations = reloadFragmentAnimations;
    }
}
