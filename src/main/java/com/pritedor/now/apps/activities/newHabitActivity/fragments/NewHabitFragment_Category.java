/*
 * Shows the first wizard step, a list of category cards that is filled by RecyclerAdapterCategory.
 * The fragment picks up the host activity's shared Habito when its view is created and passes
 * itself to the adapter, which can reach that habit through getHabit. Forward never moves past
 * this step, and Back closes the whole wizard.
 */
package com.pritedor.now.apps.activities.newHabitActivity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityNewHabit;

public class NewHabitFragment_Category extends NewHabitFragment {

    /**
     * Stays null until onCreateView has run, so getHabit must not be called before the view
     * exists.
     */
    private Habito habit;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_new_habit_fragment1_categoria, container, false);

        //obtiene el habito de la activity contenedora
        habit = ((ActivityNewHabit) requireActivity()).getHabito();

        //provee de cartas
        RecyclerView rvCategorias = v.findViewById(R.id.recyclerViewCards);
        // The adapter gets this fragment, not the habit itself, so it uses the package-private
        // getHabit.
        RecyclerAdapterCategory progressCardAdapter = new RecyclerAdapterCategory(this);
        rvCategorias.setAdapter(progressCardAdapter);
        rvCategorias.setLayoutManager(new LinearLayoutManager(getActivity()));

        return v;
    }

    Habito getHabit() {
        return habit;
    }

    /**
     * Define el accionar del boton de menu superior.
     *
     * @param item item seleccionado
     * @return true si se procesa el evento, false si se procesa en la superclase
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up button closes the whole wizard, not only this step, and the event is still passed
        // on to the superclass.
        if (item.getItemId() == android.R.id.home)
            requireActivity().finish();
        return super.onOptionsItemSelected(item);
    }

    public static NewHabitFragment_Category newInstance() {

        Bundle args = new Bundle();
        NewHabitFragment_Category fragment = new NewHabitFragment_Category();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean OnForward() {
        // Always false, so the Forward button never leaves this step.
        return false;
    }

    @Override
    public boolean OnBack() {
        // Returning false after finish keeps the activity from moving its step index to -1.
        requireActivity().finish();
        return false;
    }
}
