/*
 * First choice step of the new-habit flow: two buttons set the kind on the activity's shared
 * Habito, either yes/no or at-least. Each button then calls the activity's
 * setCurrentFragment(true). There is nothing to validate on this page, so OnForward always returns
 * false and OnBack always returns true, which leaves the two buttons as the way forward.
 */
package com.pritedor.now.apps.activities.newHabitActivity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityNewHabit;

public class NewHabitFragment_HabitType extends NewHabitFragment {

    private Habito habito;
    public NewHabitFragment_HabitType() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_new_habit_fragment2_tipo, container, false);
        // The stored reference is the activity's own habit, so the kind set by each button is what
        // the name step reads later.
        habito=((ActivityNewHabit) requireActivity()).getHabito();
        setButtonsListeners(view);
        return view;
    }


    private void setButtonsListeners(View view){
        Button si_o_no = view.findViewById(R.id.newActivityYesNo);
        Button cantidad = view.findViewById(R.id.newActivityQuantity);
        si_o_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                habito.setTipoCantidad(Habito.CANT_SI_NO);
                ((ActivityNewHabit)requireActivity()).setCurrentFragment(true);
            }
        });

        cantidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every quantity habit starts as CANT_AT_LEAST here. The name step can change the
                // kind afterwards through its dropdown.
                habito.setTipoCantidad(Habito.CANT_AT_LEAST);
                ((ActivityNewHabit)requireActivity()).setCurrentFragment(true);
            }
        });
    }

    public static NewHabitFragment_HabitType newInstance() {
        NewHabitFragment_HabitType fragment = new NewHabitFragment_HabitType();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean OnForward() {
        return false;
    }

    @Override
    public boolean OnBack() {
        return true;
    }
}
