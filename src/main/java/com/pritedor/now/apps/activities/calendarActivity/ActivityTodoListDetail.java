/*
 * Shows the habits and tasks for one day, whose date string comes from the "selectedDay" intent
 * extra. cargarDatosDeDia parses that date, builds a HabitosToday from the shared preferences'
 * ordering settings, and binds it to the RecyclerView through RecyclerAdapterTodoSimple. The
 * toolbar's next and back items shift dateCalendar by one day and reload. The FAB opens
 * ActivityNewTask for the shown day, and it is hidden while the date counts as past. onResume
 * reloads the list after the first resume, and onStop refreshes the home-screen widgets.
 */
package com.pritedor.now.apps.activities.calendarActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newTaskActivity.ActivityNewTask;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.widgets.widgetList.WidgetListUtils;

import java.util.Calendar;
import java.util.Locale;

public class ActivityTodoListDetail extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private Calendar dateCalendar;
    private HabitosToday habitosToday;
    private View emptyLayout;
    private SharedPreferences prefs;
    private boolean pasado;
    /**
     * onCreate has already loaded the list, so the first onResume must not reload it again.
     */
    private boolean firstResume = true;

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, so widgets pick up any changes made while this screen was open.
        WidgetListUtils.updateWidgets(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        // The theme must be applied before setContentView inflates the layout, or the views keep
        // the default theme.
        ThemeSetter.setTheme(prefs, this);
        setContentView(R.layout.activity_todo_day_detail);

        Toolbar toolbar = findViewById(R.id.toolbar_bg3);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24px);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setElevation(21);
        }
        // Without the extra the activity finishes and loads no day, so dateCalendar and
        // habitosToday stay null.
        if (getIntent().getStringExtra("selectedDay") != null) {
            cargarDatosDeDia(getIntent().getStringExtra("selectedDay"));
        } else {
            finish();
        }
        findViewById(R.id.fab).setOnClickListener(fabListenerNewTask);
    }

    /**
     * Each call builds a new HabitosToday and a new adapter, replacing the previous ones. The
     * preference defaults are order 0, undone-first false and priority true.
     */
    private void cargarDatosDeDia(String selectedDay) {
        dateCalendar = CustomDateParser.stringToDate(selectedDay);
        habitosToday = new HabitosToday(dateCalendar, prefs.getInt("com.habitnow.list.order", 0), DATABASE.getDB(this).userDao(), prefs.getBoolean("com.habitnow.undone.first", false), prefs.getBoolean("com.habitnow.priority.order", true), false);
        pasado = CustomDateParser.fechaPasada(dateCalendar);
        String texto = dateCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        // Capitalises the first letter of the weekday name, so "lunes" becomes "Lunes, " followed
        // by the locale-formatted date.
        String bodyText = texto.substring(0, 1).toUpperCase() + texto.substring(1) + ", " + CustomDateParser.parseDateToLocal(dateCalendar);
        ((TextView) findViewById(R.id.tvDate)).setText(bodyText);
        recyclerView = findViewById(R.id.listRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerAdapterTodoSimple recyclerAdapter = new RecyclerAdapterTodoSimple(this, habitosToday, pasado);
        recyclerView.setAdapter(recyclerAdapter);
        // Turning off change animations stops rows from cross-fading when notifyDataSetChanged
        // rebinds them.
        if (recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        showEmptyLayout(habitosToday.getSize());
        mostrarOcultarFAB();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.next) {
            // Calendar handles rollover, so Jan 31 plus one day becomes Feb 1. The date is then
            // turned into a string and parsed again inside cargarDatosDeDia.
            dateCalendar.add(Calendar.DAY_OF_MONTH, 1);
            cargarDatosDeDia(CustomDateParser.dateToString(dateCalendar));
        } else if (item.getItemId() == R.id.back) {
            dateCalendar.add(Calendar.DAY_OF_MONTH, -1);
            cargarDatosDeDia(CustomDateParser.dateToString(dateCalendar));
        }
        // Every item, handled or not, still reaches the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }


    //NEW TASK FOR THE SELECTED DAY
    View.OnClickListener fabListenerNewTask = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent nuevatarea = new Intent(ActivityTodoListDetail.this, ActivityNewTask.class);
            // Passes the day currently shown, which may differ from the launch day after
            // navigating.
            nuevatarea.putExtra("fechaTodo", CustomDateParser.dateToString(dateCalendar));
            startActivity(nuevatarea);
        }
    };

    //LAYOUTMANAGER
    LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    //RELOAD LIST
    void reloadList() {
        // Reuses the existing HabitosToday and adapter with the same preference keys and defaults,
        // so order settings changed elsewhere take effect here.
        habitosToday.loadHabitsForToday(dateCalendar, prefs.getInt("com.habitnow.list.order", 0), prefs.getBoolean("com.habitnow.undone.first", false), prefs.getBoolean("com.habitnow.priority.order", true));
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        showEmptyLayout(habitosToday.getSize());
    }

    //SHOW EMPTY LAYOUT
    void showEmptyLayout(int size) {
        if (size == 0) {
            if (emptyLayout == null) {
                // With a non-null root, inflate attaches the layout and returns the fl_emptylist
                // container, so the whole container's visibility is toggled. It is inflated only
                // once.
                emptyLayout = this.getLayoutInflater().inflate(R.layout.empty_todo_layout, findViewById(R.id.fl_emptylist));
            }
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.menu_calendar_change_day, menu);
        return true;
    }

    /**
     * Null until the first mostrarOcultarFAB call, then it tracks whether the FAB is shown.
     */
    Boolean buttonVisible = null;
    @Override
    protected void onResume() {
        super.onResume();
        // Catches returns from other screens, such as after ActivityNewTask has saved a task.
        if (!firstResume) {
            reloadList();
        } else {
            firstResume = false;
        }
    }

    private void mostrarOcultarFAB() {
        View fab = findViewById(R.id.fab);

        // On the first call the FAB is set directly to scale 0, so a past day opens with it
        // already hidden and no animation plays.
        if (buttonVisible == null) {
            if (pasado) {
                fab.setClickable(false);
                fab.setScaleX(0);
                fab.setScaleY(0);
                buttonVisible = false;
            } else {
                buttonVisible = true;
            }
        }
        // Later calls animate only when the state flips. Moving from a past day to a non-past one
        // grows the FAB back to full scale and alpha over 200 ms.
        if (!pasado) {
            // Mostrar botón con animacion
            if (!buttonVisible) {
                buttonVisible = true;
                fab.setClickable(true);

                fab.animate().scaleX(1).scaleY(1).alpha(1).setDuration(200).start();
            }
        } else {
            // Ocultar boton con animacion
            if (buttonVisible) {
                buttonVisible = false;
                fab.setClickable(false);

                // It shrinks only to 0.2 but fades to alpha 0, and clickable false blocks taps
                // while it is hidden.
                fab.animate().scaleX(0.2f).scaleY(0.2f).alpha(0f).setDuration(200).start();
            }
        }
    }
}
