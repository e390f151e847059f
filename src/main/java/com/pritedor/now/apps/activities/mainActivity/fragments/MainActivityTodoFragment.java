/*
 * Shows one day's activities in a RecyclerView backed by RecyclerAdapterTodo, with change
 * animations switched off. Every start after the first scrolls to the top, resumes the adapter and
 * resets the title. Every start then asks the adapter to look for habits to archive and switches
 * between the list and an empty placeholder by item count. The category filter, the day picker
 * entry loadDia and updateDateLabel all act through the adapter, then rewrite the title or the
 * placeholder. Bottom sheets reported through OnDialogCreated are tracked one per kind and
 * dismissed on pause.
 */
package com.pritedor.now.apps.activities.mainActivity.fragments;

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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.activities.mainActivity.dialogs.BottomSheetDialogMenu;
import com.pritedor.now.apps.activities.mainActivity.dialogs.DialogFiltro;
import com.pritedor.now.apps.activities.mainActivity.dialogs.OnCategorySelected;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.dialogBottomSheetNota.BottomSheetDialogNota;

import java.util.Calendar;

/**
 * Fragment that displays the TODO list
 */
public class MainActivityTodoFragment extends Fragment {
    private boolean firstResume = true;                //True until the first onStart has happened
    private View emptyLayout;                          //Layout for Empty CardList ({@link R.layout#empty_todo_layout})

    private RecyclerAdapterTodo recyclerAdapterTodo;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private TextView tvTitleTodo;                       //Titulo

    /**
     * Latest bottom sheet of each kind; references are cleared on start, and the sheets are
     * dismissed in onPause.
     */
    private BottomSheetDialogNota dialogBottomNota = null;
    private BottomSheetDialogMenu dialogBottomActions = null;

    //Mandatory Empty Constructor
    public MainActivityTodoFragment() {}

    public static MainActivityTodoFragment newInstance() {
        MainActivityTodoFragment fragment = new MainActivityTodoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /* Inflate views */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_todo_list, container, false);
        recyclerView =  v.findViewById(R.id.listRecyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The host must be MainActivity, or the cast throws; the adapter must exist before
        // configureRecyclerView runs.
        recyclerAdapterTodo = new RecyclerAdapterTodo(requireFragmentManager(), ((MainActivity)requireActivity()).dialogCantidad, onDialogCreated);
        configureRecyclerView();

        v.findViewById(R.id.title_todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogFiltro(MainActivityTodoFragment.this.requireContext(), ocs, true);
            }
        });

        //Titulo
        tvTitleTodo = v.findViewById(R.id.tv_title_todo);
        return v;
    }

    @Override
    public void onStart() {
        // All of this start work runs before super.onStart, which is called last.
        dialogBottomActions = null;
        dialogBottomNota = null;

        if (firstResume){
            firstResume = false;                //First Resume app, nothing
        }else {
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
            recyclerAdapterTodo.onResume();
            tvTitleTodo.setText(getResources().getString(R.string.actividades_para_hoy));
        }
        // Called before getItemCount is read, on every start including the first.
        recyclerAdapterTodo.buscarHabitosParaArchivar(requireContext());
        showEmptyLayout(recyclerAdapterTodo.getItemCount());
        super.onStart();
    }

    //Filter Habits
    private final OnCategorySelected ocs = new OnCategorySelected() {
        @Override
        public void onCategorySelected(int categoria, int nombre) {
            // -1 means no category; that title uses sched_for_today, not the actividades_para_hoy
            // text set in onStart.
            recyclerAdapterTodo.reloadTodoListCategoria(categoria);
            if (categoria == -1){
                tvTitleTodo.setText(getString(R.string.sched_for_today));
            }else {
                // Builds the title from the category name, a dash, and the lowercase today string.
                String text = getResources().getString(nombre) + " - " + getResources().getString(R.string.tab_today_lower);
                tvTitleTodo.setText(text);
            }
        }
    };

    /**
     * Sets the adapter and disables change animations
     */
    private void configureRecyclerView(){
        recyclerView.setAdapter(recyclerAdapterTodo);
        // The cast assumes a SimpleItemAnimator, the base class of RecyclerView's default
        // animator; without change animations, an updated row does not cross-fade.
        if (recyclerView.getItemAnimator() != null) {
            //noinspection ConstantConditions
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /*
     * Simple Getters for variables
     */
    RecyclerAdapterTodo getRecyclerAdapterTodo() {
        return recyclerAdapterTodo;
    }
    /**
     * Works like the habits fragment's placeholder but fills the placeholder text once, at first
     * inflation, inside the returned fl_emptylist container.
     */
    void showEmptyLayout(int numberOfItems){
        if (numberOfItems == 0) {
            if (emptyLayout == null) {
                emptyLayout = getLayoutInflater().inflate(R.layout.empty_todo_layout, requireActivity().findViewById(R.id.fl_emptylist));
                ((TextView)emptyLayout.findViewById(R.id.placeholder_todo)).setText(R.string.plac_no_hay_todo_today);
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
    LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Shows another day's list (MainActivity's day picker).
     */
    public void loadDia(Calendar dia) {
        // The title is left unchanged here; updateDateLabel rewrites it from the adapter's shown
        // day.
        recyclerAdapterTodo.loadHabitosDeFecha(dia);
        showEmptyLayout(recyclerAdapterTodo.getItemCount());
    }

    void updateDateLabel(){
        // Compares day of month, month and year with the current date one field at a time. Only an
        // exact match on all three shows the today title; a match on day of month alone still gets
        // the long local date.
        Calendar diaMostrado = recyclerAdapterTodo.getHabitosToday().getDIA();
        if (diaMostrado.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH) && (diaMostrado.get(Calendar.MONTH)) == Calendar.getInstance().get(Calendar.MONTH) && (diaMostrado.get(Calendar.YEAR)) == Calendar.getInstance().get(Calendar.YEAR)){
            tvTitleTodo.setText(getResources().getString(R.string.actividades_para_hoy));
        }else {
            String dateOfTitle = CustomDateParser.parseDateToLocalLong(diaMostrado);
            tvTitleTodo.setText(dateOfTitle);
        }
    }


    /* CUSTOM INTERFACES */
    private OnDialogCreated onDialogCreated = new OnDialogCreated() {
        @Override
        public void onDialogNotaCreated(BottomSheetDialogNota dialogNota) {
            // Dismisses any note sheet still open before tracking the new one.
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
        // Both sheets are dismissed before super.onPause.
        if (dialogBottomActions != null)dialogBottomActions.dismiss();
        if (dialogBottomNota != null)dialogBottomNota.dismiss();
        super.onPause();
    }

    public interface OnFragmentInteractionListener {}
}
