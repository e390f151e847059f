/*
 * Shows the user's archived habits in a vertical list, with counts of gold, silver and bronze
 * medals based on each habit's strength. onCreate applies the saved theme and loads the archived
 * habits before it builds the toolbar and the list. onResume reloads them on later returns and
 * switches between the list and an empty-state view. The activity and its adapter hold the same
 * list object, which setMedalLabels reads, so the adapter hands each new list back through
 * setHabitos. Open dialogs are closed in onPause, and home-screen list widgets are refreshed in
 * onStop.
 */
package com.pritedor.now.apps.activities.archivedActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.ThemeSetter;
import com.pritedor.now.apps.widgets.widgetList.WidgetListUtils;

import java.util.ArrayList;

public class ActivityArchived extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Same list object the adapter displays; each reload replaces both references together so the
     * medal counts match the rows.
     */
    private ArrayList<Habito> habitos;
    private RecyclerAdapterArchived recyclerAdapterArchived;
    private RecyclerView recyclerView;
    /**
     * False until the first onResume, which directly follows onCreate's own load and so skips a
     * second query.
     */
    private boolean iniciada = false;
    /**
     * Created lazily the first time the list is empty; stays null until then.
     */
    private View emptyLayout;
    private TextView tvOro, tvPlata, tvBronze;
    private USERDAO dao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        SharedPreferences p = this.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        ThemeSetter.setTheme(p, this);
        dao = DATABASE.getDB(getApplicationContext()).userDao();
        habitos = new ArrayList<>(dao.getHabitosArchivados());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archived_layout);

        //Toolbar related
        toolbar = findViewById(R.id.toolbar_bg);
        TextView textView = toolbar.findViewById(R.id.tvToolbar);
        textView.setText(getResources().getString(R.string.side_archived));

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24px);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = findViewById(R.id.listRecyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerAdapterArchived = new RecyclerAdapterArchived(habitos, this);
        recyclerView.setAdapter(recyclerAdapterArchived);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        tvBronze = findViewById(R.id.tvBronze);
        tvPlata = findViewById(R.id.tvSilver);
        tvOro = findViewById(R.id.tvGold);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume comes right after onCreate loaded the list; later resumes, such as a
        // return from the habit details screen, query again so changes made there appear.
        if (!iniciada) {
            iniciada = true;
        } else {
            habitos = new ArrayList<>(dao.getHabitosArchivados());
            recyclerAdapterArchived.setHabitos(habitos);
            recyclerAdapterArchived.notifyDataSetChanged();
        }
        showEmptyLayout(recyclerAdapterArchived.getItemCount());
    }

    /**
     * Chooses the list or the empty view from the row count and then refreshes the medal labels,
     * so callers that change the list need only this one call.
     */
    void showEmptyLayout(int count) {
        if (count == 0) {
            if (emptyLayout == null) {
                // With a parent and no attach flag, inflate attaches the layout to fl_emptylist
                // and returns that container, so the container's visibility is what gets toggled;
                // the null check keeps the layout from being added twice.
                emptyLayout = getLayoutInflater().inflate(R.layout.empty_archived_layout, findViewById(R.id.fl_emptylist));
            }
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            if (emptyLayout != null)
                emptyLayout.setVisibility(View.GONE);
        }
        setMedalLabels();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Archiving, unarchiving, deleting or resetting here can change what list widgets show, so
        // they are updated whenever the screen leaves view.
        WidgetListUtils.updateWidgets(this);
    }

    /**
     * Sorts each habit into a bucket by strength: above 85 is gold, above 50 is silver, anything
     * else bronze; e.g. strengths 86, 85 and 50 give one gold, one silver and one bronze. Each
     * strength is computed through the DAO on every call.
     */
    void setMedalLabels() {
        int countOro = 0, countPlata = 0, countBronce = 0;
        for (Habito h : habitos) {
            int fuerza = h.calcularFuerzaDeHabito(dao);
            if (fuerza > 85) {
                countOro++;
            } else if (fuerza > 50)
                countPlata++;
            else
                countBronce++;
        }
        String or = Integer.toString(countOro);
        String plata = Integer.toString(countPlata);
        String bronce = Integer.toString(countBronce);
        tvOro.setText(or);
        tvPlata.setText(plata);
        tvBronze.setText(bronce);
    }

    /**
     * Called by the adapter after it reloads, so the medal counts read the same list the rows
     * show.
     */
    public void setHabitos(ArrayList<Habito> habitos) {
        this.habitos = habitos;
        setMedalLabels();
    }

    @Override
    protected void onPause() {
        // Dialogs are dismissed before the window is paused so none stays attached to it.
        recyclerAdapterArchived.closeDialogs();
        super.onPause();
    }

}
