/*
 * Lists the user's tasks in a RecyclerView under one of three filters picked from the options
 * menu: pending tasks from GestorDeTareas, or completed or all tasks straight from the DAO.
 * currentFilter remembers the choice so reloadTasks can rerun the same query each time the screen
 * resumes, for instance after coming back from the edit or new-task screen. The list object is
 * shared with RecyclerAdapterTasks, which removes rows on delete and calls back into
 * showEmptyLayout. Each path that changes the list ends by swapping between the list and an empty
 * placeholder.
 */
package com.pritedor.now.apps.activities.tasksActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.GestorDeTareas;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newTaskActivity.ActivityNewTask;
import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.widgets.widgetList.WidgetListUtils;

import java.util.ArrayList;

public class ActivityTasks extends AppCompatActivity {
    private RecyclerAdapterTasks recyclerAdapterTasks;
    private ArrayList<Habito> tasks;
    private TextView tvLabel;
    private RecyclerView recyclerView;
    private USERDAO dao;
    private View emptyLayout;
    /**
     * Active filter code: 1 is pending, 2 completed and 4 all. The menu handler and reloadTasks
     * both switch on these same values.
     */
    private int currentFilter = 1;
    /**
     * onResume runs straight after onCreate, which has just loaded the list, so the first resume
     * skips reloading and every later resume queries again.
     */
    private boolean firstRun = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so whatever theme it applies is in place
        // before any view of this layout is inflated.
        ThemeSetter.setTheme(this.getSharedPreferences("com.pritedor.now.apps",MODE_PRIVATE),this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasks_layout);
        Toolbar toolbar = findViewById(R.id.toolbar_bg);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24px);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // The toolbar title is hidden; tvLabel shows the name of the current filter instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        dao = DATABASE.getDB(getApplicationContext()).userDao();

        tasks = GestorDeTareas.getTareasPendientes(dao);
        tvLabel = findViewById(R.id.tv_title_todo);
        recyclerView = findViewById(R.id.listRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // The adapter keeps this same list object, so rows it deletes disappear from tasks as
        // well.
        recyclerAdapterTasks = new RecyclerAdapterTasks(tasks,this);
        recyclerView.setAdapter(recyclerAdapterTasks);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //verificamos que no sea el primer run y no vuelva a cargar
        if(firstRun)
            firstRun=false;
        else
            reloadTasks();
        // Runs on every resume, including the first, because otherwise the placeholder is only
        // updated after a filter change or a delete.
        showEmptyLayout(recyclerAdapterTasks.getItemCount());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_tasks_programmed: //mostrar las pendientes
                // Choosing the filter already shown does nothing, so no query is repeated.
                if (currentFilter!=1) {
                    currentFilter = 1;
                    tasks=GestorDeTareas.getTareasPendientes(dao);
                    recyclerAdapterTasks.setTasks(tasks);
                    recyclerAdapterTasks.notifyDataSetChanged();
                    tvLabel.setText(getString(R.string.filter_task_scheduled));
                    showEmptyLayout(recyclerAdapterTasks.getItemCount());
                }
                break;
            case R.id.menu_tasks_completed: //mostrar las completadas
                if(currentFilter!=2) {
                    currentFilter=2;
                    // Copied into a new ArrayList because the adapter takes an ArrayList and
                    // removes entries from it when a task is deleted.
                    tasks = new ArrayList<>(dao.getCompletedTasks());
                    recyclerAdapterTasks.setTasks(tasks);
                    recyclerAdapterTasks.notifyDataSetChanged();
                    tvLabel.setText(getString(R.string.filter_task_completed));
                    showEmptyLayout(recyclerAdapterTasks.getItemCount());
                }
                break;
            case R.id.menu_tasks_all: //mostrar todas
                if(currentFilter!=4) {
                    currentFilter = 4;
                    tasks = new ArrayList<>(dao.getAllTasks());
                    recyclerAdapterTasks.setTasks(tasks);
                    recyclerAdapterTasks.notifyDataSetChanged();
                    tvLabel.setText(getString(R.string.filter_all_tasks));
                    showEmptyLayout(recyclerAdapterTasks.getItemCount());
                }
                break;
            case android.R.id.home:
                super.onBackPressed();
                return true;
            case R.id.add_task:
                Intent i = new Intent(getApplicationContext(),ActivityNewTask.class);
                this.startActivity((i));
                // This runs as soon as the new-task screen is launched, with the old count; the
                // new task appears when onResume reloads the list on return.
                showEmptyLayout(recyclerAdapterTasks.getItemCount());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reruns the query for currentFilter and hands the fresh list to the adapter. It leaves the
     * placeholder alone, so onResume calls showEmptyLayout afterwards. A filter value matching no
     * case keeps the current list.
     */
    void reloadTasks(){
        switch (currentFilter){
            case 1:
                tasks = GestorDeTareas.getTareasPendientes(dao);
                break;
            case 2:
                tasks = new ArrayList<>(dao.getCompletedTasks());
                break;
            case 4:
                tasks = new ArrayList<>(dao.getAllTasks());
                break;
        }
        recyclerAdapterTasks.setTasks(tasks);
        recyclerAdapterTasks.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //infla el menu con el xml definido para esta activity
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_tasks_filter, menu);
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each time the screen leaves the foreground, WidgetListUtils is asked to update the list
        // widgets.
        WidgetListUtils.updateWidgets(this);
    }

    //Es un layout que se muestra cuando se esta vacia la lista
    void showEmptyLayout(int itemCount){
        if(itemCount==0){
            if(emptyLayout==null) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflated once and cached. With a non-null root, LayoutInflater.inflate attaches
                // the layout to fl_emptylist and returns that root, so emptyLayout holds the
                // container and later visibility changes act on it.
                emptyLayout = inflater.inflate(R.layout.empty_task_layout,findViewById(R.id.fl_emptylist));
            }
            //activamos y desactivamos adecuadamente cada layout para que se muestre aquel que necesitamos
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            // emptyLayout is still null if the list has never been empty, so there is nothing to
            // hide.
            if(emptyLayout!=null)
                emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any open delete-confirmation dialog so it is not left showing over a screen
        // that is going away.
        recyclerAdapterTasks.closeDialogs();
    }
}
