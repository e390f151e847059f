/*
 * Second step of the new-habit flow. It edits the name and description of the Habito held by
 * ActivityNewHabit, and for quantity habits also the target amount, its unit and its kind.
 * onCreateView copies the habit's current values into the inputs, shows an example for the habit's
 * category, and after half a second focuses the name field with the soft keyboard. OnForward
 * validates the inputs and writes them back through one of the two grabarDatos overloads,
 * returning true only after a write. The inputs and the habit reference are assigned in
 * onCreateView, so OnForward depends on it having run first.
 */
package com.pritedor.now.apps.activities.newHabitActivity.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityNewHabit;
import com.pritedor.now.apps.util.CustomKeyboardHandler;

public class NewHabitFragment_HabitName extends NewHabitFragment {

    private EditText etNombre, etCantidad, etUnidad,etDescripcion;
    private AutoCompleteTextView spinnerMaterial;
    private ArrayAdapter<String> adapterTipoCantidad;
    /**
     * This is the same instance the activity returns from getHabito, so every setter called here
     * changes the habit that the activity and the other steps see.
     */
    private Habito habito;
    /**
     * Set from the habit when the view is created, but OnForward recomputes it from the dropdown
     * text before anything is saved.
     */
    private int tipoHabito;
    public NewHabitFragment_HabitName() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_new_habit_fragment3_nombre, container, false);
        habito=((ActivityNewHabit) requireActivity()).getHabito();
        spinnerMaterial = view.findViewById(R.id.spinnerCantidadMaterial);

        adapterTipoCantidad = new ArrayAdapter<>(requireContext(),
                R.layout.item_spinner_outlined,
                requireContext().getResources().getStringArray(R.array.items_spinner_new));
        spinnerMaterial.setAdapter(adapterTipoCantidad);


        tipoHabito= habito.getTipoCantidad();
        etNombre=view.findViewById(R.id.editTextNombreTODO);
        etUnidad=view.findViewById(R.id.editTextUnidadActividad);
        etCantidad=view.findViewById(R.id.editTextCantidadActividad);
        etDescripcion=view.findViewById(R.id.editTextDescripcion);
        // A target of zero or less leaves the amount field empty rather than showing "0.0". A
        // positive target is shown through Float.toString, so a target of 5 appears as "5.0".
        if(habito.getCantidadObjetivoActual()>0){
            String cantidadTexto=Float.toString(habito.getCantidadObjetivoActual());
            etCantidad.setText(cantidadTexto);
        }
        etUnidad.setText(habito.getUnidad());
        etNombre.setText(habito.getNombre());
        etDescripcion.setText(habito.getDescripcion());

        // Dropdown items are indexed from 0 while stored kinds start at 1, so kind 1 selects item
        // 0 and kind 3 selects item 2. A kind of 0 also lands on item 0. Passing false to setText
        // stops the dropdown list being filtered by the new text.
        int posicionSpinner = habito.getTipoCantidad();
        if (posicionSpinner > 0) {
            posicionSpinner--;
        }
        spinnerMaterial.setText(adapterTipoCantidad.getItem(posicionSpinner), false);

        // A category with no example, such as 9 or 10, yields -1, and the example view is then
        // removed from the layout with GONE.
        int ejemplo=returnExampleString();
        if (ejemplo>-1){
            TextView tv=view.findViewById(R.id.ej_tv);
            tv.setText(getString(ejemplo));
        }else{
            View v=view.findViewById(R.id.ej_tv);
            v.setVisibility(View.GONE);
        }

        showItems(view);
        return view;
    }

    private void showItems(View view){
        View relativeLayout = view.findViewById(R.id.relativeHabitType);
        // A yes/no habit has no amount or unit, so the block holding those inputs is hidden.
        if (((ActivityNewHabit) requireActivity()).getHabito().getTipoCantidad() == Habito.CANT_SI_NO) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
        }

        // The focus request and the keyboard call run 500 ms later on this thread's looper. If the
        // fragment has been detached by then, requireActivity throws, and the catch logs the error
        // instead of letting it crash.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                etNombre.requestFocus();
                try {
                    InputMethodManager keyboard = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(etNombre, InputMethodManager.SHOW_IMPLICIT);
                }catch (Exception e){
                    Log.e("NullActivity",e.toString());
                }
            }
        },500);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow closes the whole activity rather than stepping back one page.
        if(item.getItemId()==android.R.id.home)
            requireActivity().finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * The arguments bundle is empty, so getArguments is non-null but carries no values.
     */
    public static NewHabitFragment_HabitName newInstance() {
        NewHabitFragment_HabitName fragment = new NewHabitFragment_HabitName();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saves a yes/no habit. It resets the amount to 0 and the unit to empty, so values entered
     * while the habit was a quantity type do not stay on it.
     */
    private void grabarDatos(String nombre) {
        habito.setNombre(nombre);
        habito.setTipoCantidad(Habito.CANT_SI_NO);
        habito.setCantidadObjetivoActual(0f);
        habito.setUnidad("");
        habito.setDescripcion(etDescripcion.getText().toString());
        CustomKeyboardHandler.hideKeyboard(requireActivity());
    }

    /**
     * Saves a quantity habit, storing the four values exactly as OnForward validated them.
     */
    private void grabarDatos(String nombre,Float cantidadObjetivo, int tipoCantidad, String unidad) {

        habito.setNombre(nombre);
        habito.setCantidadObjetivoActual(cantidadObjetivo);
        habito.setTipoCantidad(tipoCantidad);
        habito.setUnidad(unidad);
        habito.setDescripcion(etDescripcion.getText().toString());
        CustomKeyboardHandler.hideKeyboard(requireActivity());
    }

    @Override
    public boolean OnForward() {
        String nombre=etNombre.getText().toString();
        //Si es un si o No hace
        if(((ActivityNewHabit)requireActivity()).getHabito().getTipoCantidad()==Habito.CANT_SI_NO){
            if(!nombre.isEmpty()){
                grabarDatos(nombre);
                return true;
            }else{
                Toast.makeText(getContext(),getString(R.string.toast_ingrese_nombre),Toast.LENGTH_SHORT).show();
            }
        }else{
            try {
                // getPosition returns -1 for text that is not in the list, so an unmatched entry
                // becomes kind 0, while a match at index 2 becomes kind 3. Any result outside
                // 0..3, or any exception, also falls back to 0.
                tipoHabito = adapterTipoCantidad.getPosition(spinnerMaterial.getText().toString())+1;
                if(tipoHabito<0||tipoHabito>3)
                    tipoHabito=0;
            }catch (Exception e){
                tipoHabito=0;
            }

            String unidad=etUnidad.getText().toString();
            // The checks run in order: the name, then a non-empty amount, then a parsed amount
            // above zero. Each failure shows a single toast and the method returns false.
            if(nombre.isEmpty()){
                Toast.makeText(getContext(),getString(R.string.toast_ingrese_nombre),Toast.LENGTH_SHORT).show();
            }else if(etCantidad.getText().toString().isEmpty()){
                Toast.makeText(getContext(),getString(R.string.toast_cantidad_mayor_cero),Toast.LENGTH_SHORT).show();
            }else{
                float cantidad=0;
                // Text that does not parse, such as "abc", is treated as 0, so it gets the same
                // above-zero toast as "0" or "-2".
                try {
                    cantidad = Float.parseFloat(etCantidad.getText().toString());
                }catch (Exception e){
                    cantidad=0;
                }
                if(cantidad<=0){
                    Toast.makeText(getContext(),getString(R.string.toast_cantidad_mayor_cero),Toast.LENGTH_SHORT).show();
                }else{
                    grabarDatos(nombre, cantidad, tipoHabito, unidad);
                    return true;
                }
            }

        }
        return false;



    }

    @Override
    public boolean OnBack() {
        // Going back is always allowed, with the keyboard hidden first.
        CustomKeyboardHandler.hideKeyboard(requireActivity());
        return true;
    }

    // Example text for the habit's category, or -1 when there is none
    private int returnExampleString(){

        // A quantity kind above 0 picks from the quantity examples, and any other kind picks from
        // the yes/no examples. Categories 9, 10 and any other unlisted value fall through to -1.
        if (habito.getTipoCantidad()>0){
            switch (habito.getCategoria()){
                    case 0:
                        return R.string.ej_cant_1;
                    case 1:
                        return R.string.ej_cant_2;
                    case 2:
                        return R.string.ej_cant_3;
                    case 3:
                        return R.string.ej_cant_4;
                    case 4:
                        return R.string.ej_cant_5;
                    case 5:
                        return R.string.ej_cant_6;
                    case 6:
                        return R.string.ej_cant_7;
                    case 7:
                        return R.string.ej_cant_8;
                    case 8:
                        return R.string.ej_cant_9;
                    case 11:
                        return R.string.ej_cant_11;
                    case 12:
                        return R.string.ej_cant_12;
                    case 13:
                        return R.string.ej_cant_13;
                    case 14:
                        return R.string.ej_cant_14;
                }
        }else{
            switch (habito.getCategoria()){
                case 0:
                    return R.string.ej_yesno_1;
                case 1:
                    return R.string.ej_yesno_2;
                case 2:
                    return R.string.ej_yesno_3;
                case 3:
                    return R.string.ej_yesno_4;
                case 4:
                    return R.string.ej_yesno_5;
                case 5:
                    return R.string.ej_yesno_6;
                case 6:
                    return R.string.ej_yesno_7;
                case 7:
                    return R.string.ej_yesno_8;
                case 8:
                    return R.string.ej_yesno_9;
                case 11:
                    return R.string.ej_yesno_11;
                case 12:
                    return R.string.ej_yesno_12;
                case 13:
                    return R.string.ej_yesno_13;
                case 14:
                    return R.string.ej_yesno_14;
            }
        }

        return -1;
    }
}
