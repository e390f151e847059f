/*
 * Shows the user's habits in a RecyclerView whose adapter reads the app database's user DAO and a
 * list order saved in shared preferences. Tapping the filter area opens a category dialog; its
 * callback sets the adapter's category, reloads the list and retitles the header. Every start
 * after the first scrolls to the top, clears the category and resumes the adapter with the saved
 * order, and every start then switches between the list and an empty placeholder by item count.
 * Bottom sheets reported through OnDialogCreated are tracked one per kind and dismissed in
 * onPause. onCreateView must run before onStart, closeAllViews or updateChildWhereId, which all
 * use the adapter it builds.
 */
package com.pritedor.now.apps.activities.mainActivity.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.activities.mainActivity.dialogs.BottomSheetDialogMenu;
import com.pritedor.now.apps.activities.mainActivity.dialogs.DialogFiltro;
import com.pritedor.now.apps.activities.mainActivity.dialogs.OnCategorySelected;
import com.pritedor.now.apps.util.dialogBottomSheetNota.BottomSheetDialogNota;

public class MainActivityMyHabitsFragment extends Fragment {

    /**
     * Lets the first onStart skip the reset, because onCreateView has just built the adapter with
     * the stored order.
     */
    private boolean firstResume = true;
    private LinearLayoutManager layoutManager;
    private RecyclerAdapterMyHabits recyclerAdapter;
    private SharedPreferences sp;
    private TextView tvTitleHabits;
    private View emptyLayout;
    private RecyclerView recyclerView;

    /**
     * Latest bottom sheet of each kind; cleared on start and dismissed on pause.
     */
    private BottomSheetDialogNota dialogBottomNota = null;
    private BottomSheetDialogMenu dialogBottomActions = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_my_habits, container, false);
        recyclerView = v.findViewById(R.id.listRecyclerMyHabits);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        sp = requireContext().getSharedPreferences("com.pritedor.now.apps", Activity.MODE_PRIVATE);

        // Falls back to order 0 when no order was ever saved; onStart re-reads the same key with
        // the same default.
        int modoEnum = sp.getInt("com.habitnow.habit.list.order", 0);
        // The host must be MainActivity, or these casts throw ClassCastException.
        recyclerAdapter = new RecyclerAdapterMyHabits(recyclerView, DATABASE.getDB(requireContext()).userDao(),
                getFragmentManager(),  ((MainActivity) requireActivity()).dialogCantidad, ((MainActivity) requireActivity()).isNight(), ((MainActivity) requireActivity()).isLegacy(),  modoEnum, onDialogCreated);
        recyclerView.setAdapter(recyclerAdapter);

        v.findViewById(R.id.layout_filter_hab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogFiltro(MainActivityMyHabitsFragment.this.requireContext(), ocs, false);
            }
        });

        //Titulo
        tvTitleHabits = v.findViewById(R.id.titleTODOList);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the references are dropped here, since onPause already dismissed the sheets they
        // pointed to.
        dialogBottomNota = null;
        dialogBottomActions = null;

        if (firstResume){
            firstResume = false;
        }else {
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
            // -1 means no category filter, matching the title reset and the -1 branch of the
            // filter callback.
            recyclerAdapter.setCategoriaActual(-1);
            tvTitleHabits.setText(getResources().getString(R.string.active_habits));
            recyclerAdapter.onResume(sp.getInt("com.habitnow.habit.list.order", 0));
        }
        // Runs on every start, the first one included.
        showEmptyLayout(recyclerAdapter.getItemCount());
    }

    /**
     * Finds the habit's row by a linear search of the adapter's active habits and refreshes it; an
     * id not in the list leaves everything unchanged.
     */
    void updateChildWhereId(int id){
        int position = -1;
        for (int i = 0; i < recyclerAdapter.getHabitosActivos().size(); i++) {
            if (recyclerAdapter.getHabitosActivos().get(i).getId() == id) {
                position = i;
                break;
            }
        }
        if (position != -1){
            // Returns null when the row at that position is not currently laid out on screen.
            RecyclerAdapterMyHabits.ListViewHolder holder = ((RecyclerAdapterMyHabits.ListViewHolder) recyclerView.findViewHolderForAdapterPosition(position));
            if (holder != null) {
                holder.updateLabels();
            }else {
                // The row is off screen, so the adapter is told to rebind it instead of
                // relabelling a holder in place.
                recyclerAdapter.notifyItemChanged(position);
            }
        }
    }

    public static MainActivityMyHabitsFragment newInstance() {
        MainActivityMyHabitsFragment fragment = new MainActivityMyHabitsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void closeAllViews(){
        recyclerAdapter.closeAllViews();
    }

    RecyclerAdapterMyHabits getRecyclerAdapter() {
        return recyclerAdapter;
    }

    //Filter Habits
    private final OnCategorySelected ocs = new OnCategorySelected(){
        @Override
        public void onCategorySelected(int categoria, int nombre) {
            // The category must be set before the reload, or the list would reload with the old
            // filter.
            recyclerAdapter.setCategoriaActual(categoria);
            recyclerAdapter.reloadHabitListSync();
            if (categoria == -1){
                tvTitleHabits.setText(getResources().getString(R.string.active_habits));
            }else {
                // nombre is a string resource id, resolved here into the category's display name.
                String title = getResources().getString(nombre);
                tvTitleHabits.setText(title);
            }
        }
    };

    /**
     * Inflates the placeholder once, lazily, into the activity's fl_emptylisthabits container;
     * later calls only toggle visibility.
     */
    void showEmptyLayout(int numberOfItems){
        if (numberOfItems == 0) {
            if (emptyLayout == null) {
                // With a non-null root, inflate attaches the layout and returns that root, so the
                // stored view is the container itself.
                emptyLayout = getLayoutInflater().inflate(R.layout.empty_myhabit_layout,
                        requireActivity().findViewById(R.id.fl_emptylisthabits));
            }
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    private OnDialogCreated onDialogCreated = new OnDialogCreated() {
        @Override
        public void onDialogNotaCreated(BottomSheetDialogNota dialogNota) {
            if (dialogBottomNota != null){
                dialogBottomNota.dismiss();
            }
            dialogBottomNota = dialogNota;
        }

        @Override
        public void onDialogActionsCreated(BottomSheetDialogMenu dialogActions) {
            if (dialogBottomActions != null){
                dialogBottomActions.dismiss();
            }
            dialogBottomActions = dialogActions;
        }
    };
    @Override
    public void onPause() {
        // Dismissing before super.onPause keeps no sheet open while the fragment is paused.
        if (dialogBottomActions != null)dialogBottomActions.dismiss();
        if (dialogBottomNota != null) dialogBottomNota.dismiss();
        super.onPause();
    }
}
