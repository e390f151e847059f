/*
 * Runs the main screen: a two-tab pager with the day's list and the habits, a toolbar whose toggle
 * opens a side drawer, and a button that opens the new-habit screen. onCreate opens the app's
 * private preferences, applies the theme before super.onCreate and stores a theme key built from
 * the colour name and the dark-mode flag. onRestart builds that key again and recreates the screen
 * when it differs. The date menu item reaches the today fragment at index 0 of the fragment
 * manager, so it depends on the pager's tab order.
 */
package com.pritedor.now.apps.activities.mainActivity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.mainActivity.fragments.MainActivityTodoFragment;
import com.pritedor.now.apps.activities.mainActivity.pager.MainActivityPagerAdapter;
import com.pritedor.now.apps.activities.archivedActivity.ActivityArchived;
import com.pritedor.now.apps.activities.backupActivity.BackupUtils;
import com.pritedor.now.apps.activities.calendarActivity.ActivityTodoListDetail;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityNewHabit;
import com.pritedor.now.apps.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.activities.settingsActivity.ActivitySettingsTodoList;
import com.pritedor.now.apps.activities.tasksActivity.ActivityTasks;
import com.pritedor.now.apps.activities.themeActivity.ThemeActivity;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.util.dialogCantidad.DialogCantidad;
import com.pritedor.now.apps.util.dialogContact.DialogContact;
import com.pritedor.now.apps.util.dialogLikeTheApp.DialogLikeTheApp;
import com.pritedor.now.apps.util.dialogNewReleases.DialogNewReleases;
import com.pritedor.now.apps.util.dialogSetPin.DialogPin;

import java.util.Calendar;

/**
 * The main screen: today's list (tab 0) and my habits (tab 1) in a pager, a side drawer to the
 * other screens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The amount dialog every row of both tabs opens; the fragments read it from here.
     */
    public DialogCantidad dialogCantidad;

    /**
     * The app's private preferences file. It is opened first in onCreate because the theme,
     * temaActual, isNight and isLegacy all read it, and the drawer's PIN dialog gets it too.
     */
    private SharedPreferences sp;
    /**
     * Kept as a field so the drawer listener and onBackPressed can close the drawer.
     */
    private DrawerLayout drawerLayout;
    /**
     * Kept so the date picker callback can switch back to tab 0 before it loads another day.
     */
    private ViewPager viewPager;
    /** The colour and dark mode the screen was built with (see {@link #temaActual()}). */
    private String tema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before ThemeSetter and temaActual, which both read sp.
        sp = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        // The theme is applied before super.onCreate and setContentView, so the inflated views
        // take its colours and dark mode.
        ThemeSetter.setTheme(sp, this);
        // The key that onRestart compares against, e.g. "HabitNow" plus false gives
        // "HabitNowfalse".
        tema = temaActual();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Built before the pager, whose fragments take it when they create their lists.
        dialogCantidad = new DialogCantidad(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The two strings are the accessibility texts for opening and closing. The toggle listens
        // to the drawer so its icon follows the drawer's state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.mn_menu_open, R.string.mn_menu_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the icon match whether the drawer is open or closed right now.
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(sideMenu);

        // The pager adds the today fragment first and the habits one second: the adapters find
        // them at those indices of the fragment manager.
        viewPager = findViewById(R.id.viewPager);
        // The adapter uses the support fragment manager, which is the same one
        // onOptionsItemSelected reads index 0 from.
        viewPager.setAdapter(new MainActivityPagerAdapter(getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.tabs);
        // setupWithViewPager makes the tabs from the adapter, so the titles can only be set after
        // this call.
        tabs.setupWithViewPager(viewPager);
        //noinspection ConstantConditions
        tabs.getTabAt(0).setText(R.string.tab_today);
        //noinspection ConstantConditions
        tabs.getTabAt(1).setText(R.string.mn_tab_my_habits);

        // Opens the new-habit screen. Nothing is returned from it; the lists pick up changes when
        // the screen comes back.
        findViewById(R.id.fab_new_habit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ActivityNewHabit.class));
            }
        });
    }

    /**
     * The side drawer: the screens and dialogs nothing else on the main screen opens.
     */
    private final NavigationView.OnNavigationItemSelectedListener sideMenu = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // The drawer closes first for every item, including items that only show a dialog.
            drawerLayout.closeDrawer(GravityCompat.START);
            int id = item.getItemId();
            if (id == R.id.side_tasks) {
                startActivity(new Intent(MainActivity.this, ActivityTasks.class));
            } else if (id == R.id.side_planner) {
                // The planner opens on today, passed as the CustomDateParser string under
                // "selectedDay".
                startActivity(new Intent(MainActivity.this, ActivityTodoListDetail.class)
                        .putExtra("selectedDay", CustomDateParser.dateToString(Calendar.getInstance())));
            } else if (id == R.id.side_archived) {
                startActivity(new Intent(MainActivity.this, ActivityArchived.class));
            } else if (id == R.id.side_preferences) {
                startActivity(new Intent(MainActivity.this, ActivitySettingsTodoList.class));
            } else if (id == R.id.side_custom) {
                startActivity(new Intent(MainActivity.this, ThemeActivity.class));
            } else if (id == R.id.side_pin) {
                // The PIN dialog gets the same preferences object, so what it writes goes to the
                // file the rest of the app reads.
                new DialogPin(MainActivity.this, sp).show();
            } else if (id == R.id.side_pro) {
                startActivity(new Intent(MainActivity.this, ActivityPremium.class));
            } else if (id == R.id.side_backup_export) {
                // A new BackupUtils is made for each export or import, so nothing carries over
                // between runs.
                new BackupUtils(MainActivity.this).exportarBackup();
            } else if (id == R.id.side_backup_import) {
                new BackupUtils(MainActivity.this).importarBackup();
            } else if (id == R.id.side_news) {
                new DialogNewReleases(MainActivity.this).show();
            } else if (id == R.id.side_rate) {
                new DialogLikeTheApp(MainActivity.this).show();
            } else if (id == R.id.side_feed) {
                new DialogContact(MainActivity.this).show();
            }
            // Returning true marks the tapped item as the selected one, even when its id matched
            // no branch.
            return true;
        }
    };

    /** Themes applies a colour or dark mode to itself; the main screen takes it on the way back. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Example: with the dark-mode switch turned on in the theme screen, the key changes from
        // "HabitNowfalse" to "HabitNowtrue", so recreate() runs onCreate again with the new theme.
        // With no change, the screen is kept as it was.
        if (!temaActual().equals(tema)) recreate();
    }

    private String temaActual() {
        // The colour name defaults to "HabitNow" when it was never saved. The dark-mode flag is
        // added as the text "true" or "false".
        return sp.getString("com.habitnow.ambient.string", "HabitNow") + isNight();
    }

    /**
     * Public so that other code holding this activity can read dark mode; defaults to false.
     */
    public boolean isNight() {
        return sp.getBoolean("com.habitnow.night", false);
    }

    /**
     * Public; the classic-icons flag defaults to true when it was never saved.
     */
    public boolean isLegacy() {
        return sp.getBoolean("com.habitnow.classic.icons", true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The picker always opens on the real today, not on the day the list shows right now.
        if (item.getItemId() == R.id.action_change_day) {
            // Shows another day in today's list; the list returns to today when the screen starts
            // again.
            Calendar hoy = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar dia = Calendar.getInstance();
                    // month is 0-based as the picker gives it. set() leaves the hour and minutes
                    // at the current time.
                    dia.set(year, month, dayOfMonth);
                    // Switching to tab 0 first makes the reloaded list visible even if the habits
                    // tab was open.
                    viewPager.setCurrentItem(0);
                    ((MainActivityTodoFragment) getSupportFragmentManager().getFragments().get(0)).loadDia(dia);
                }
            }, hoy.get(Calendar.YEAR), hoy.get(Calendar.MONTH), hoy.get(Calendar.DAY_OF_MONTH)).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a second back press leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
