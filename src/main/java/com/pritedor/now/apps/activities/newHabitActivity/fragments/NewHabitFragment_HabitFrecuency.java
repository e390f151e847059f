/*
 * Holds the wizard step where the user picks how often the habit repeats: every day, a number of
 * times per period, every N days, or chosen weekdays. The radio listener shows only the input
 * panel for the chosen option. OnForward reads and checks that input and writes the result into
 * the activity's shared Habito, returning false with a toast when the input fails. Back never
 * blocks; it only hides the keyboard.
 */
package com.pritedor.now.apps.activities.newHabitActivity.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityNewHabit;
import com.pritedor.now.apps.util.CustomKeyboardHandler;

public class NewHabitFragment_HabitFrecuency extends NewHabitFragment {
    private Habito habito;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_new_habit_fragment4_frecuencia, container, false);

        setRadioListeners(v);
        // This is the same Habito instance the activity later saves, so the setters in OnForward
        // change it directly.
        habito = ((ActivityNewHabit) requireActivity()).getHabito();

        return v;
    }

    private void setRadioListeners(final View v) {
        RadioGroup rbFrec = v.findViewById(R.id.rbFrec);
        rbFrec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                final View semanaCant = v.findViewById(R.id.week_cant);
                final View semanaDias = v.findViewById(R.id.week_days);
                final View layoutRepetir = v.findViewById(R.id.layout_repeat);

                // Each option hides the panels of the other options; the every-day option shows no
                // extra panel.
                switch (id) {
                    case R.id.radioEveryday:
                        semanaCant.setVisibility(View.GONE);
                        semanaDias.setVisibility(View.GONE);
                        layoutRepetir.setVisibility(View.GONE);
                        break;

                    case R.id.radioSometimes:
                        semanaDias.setVisibility(View.GONE);
                        semanaCant.setVisibility(View.VISIBLE);
                        layoutRepetir.setVisibility(View.GONE);
                        break;

                    case R.id.radioRepeat:
                        semanaDias.setVisibility(View.GONE);
                        semanaCant.setVisibility(View.GONE);
                        layoutRepetir.setVisibility(View.VISIBLE);
                        break;

                    case R.id.radioSomedays:
                        semanaCant.setVisibility(View.GONE);
                        semanaDias.setVisibility(View.VISIBLE);
                        layoutRepetir.setVisibility(View.GONE);
                        break;

                }
            }
        });
    }


    /**
     * Evalua la cantidad de veces que se quiere realizar el habito, sea por semana, por mes...
     *
     * @param opcion Semana o mes lo cual define el maximo a ingresar
     * @return la cantidad ingresada, o -1 si no se ingreso ningun numero
     */
    private int validarCantidadIngresada(int opcion) {
        // Reads the field through the activity, not through this fragment's view. Text that cannot
        // be parsed, or zero and below, gives -1 with the generic frequency toast. Spinner
        // position 0 allows at most 7 and position 1 at most 28; any other position takes any
        // positive number. For example, 10 with position 0 returns -1 and shows the less-than-7
        // toast.
        int cant;
        String toast = getString(R.string.toast_set_frecuency);
        try {
            cant =
                    Integer.parseInt(
                            ((EditText) requireActivity().findViewById(R.id.cantidadFrecuencia))
                                    .getText()
                                    .toString()
                    );
        } catch (Exception e) {
            Log.e("Error", "Numero ingresado no valido");
            cant = -1;
        }
        if (cant > 0) {
            if (opcion == 0 && cant > 7) {
                toast = getString(R.string.toast_less_than_7);
                cant = -1;
            } else if (opcion == 1 && cant > 28) {
                toast = getString(R.string.toast_less_than_28);
                cant = -1;
            }
        } else {
            cant = -1;
        }

        if (cant == -1) {
            Toast.makeText(requireContext(), toast, Toast.LENGTH_LONG).show();
        }

        return cant;
    }

    private int validarCantidadIngresadaRepeat() {
        // Accepts 2 to 365. Text that cannot be parsed becomes -1, which also fails the lower
        // bound, so the greater-than-1 message replaces the generic one.
        int cant;
        String toast = getString(R.string.toast_set_frecuency);
        try {
            cant =
                    Integer.parseInt(
                            ((EditText) requireActivity().findViewById(R.id.cantidadRepeat))
                                    .getText()
                                    .toString()
                    );
        } catch (Exception e) {
            Log.e("Error", "Numero ingresado no valido");
            cant = -1;
        }

        if (cant < 2) {
            toast = getString(R.string.toast_greater_than_1);
            cant = -1;

        } else if (cant > 365) {
            toast = getString(R.string.toast_less_than_365);
            cant = -1;
        }

        if (cant == -1) {
            Toast.makeText(requireContext(), toast, Toast.LENGTH_LONG).show();
        }
        return cant;
    }

    /**
     * Define el accionar del boton de menu superior.
     *
     * @param item item seleccionado
     * @return true si se procesa el evento, false si se procesa en la superclase
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up button closes the whole wizard, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            requireActivity().finish();
        return super.onOptionsItemSelected(item);
    }

    public static NewHabitFragment_HabitFrecuency newInstance() {

        Bundle args = new Bundle();
        NewHabitFragment_HabitFrecuency fragment = new NewHabitFragment_HabitFrecuency();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean OnForward() {
        // The keyboard is hidden first, so it is gone even when validation fails and the step
        // stays.
        CustomKeyboardHandler.hideKeyboard(requireActivity());
        RadioGroup rGroup = requireActivity().findViewById(R.id.rbFrec);
        int cantVecesSemana;
        int cantVecesRepetidas;

        String diasSemana = "";

        // With no radio button checked the id is -1, which reaches default and blocks moving
        // forward without a toast.
        switch (rGroup.getCheckedRadioButtonId()) {

            case R.id.radioEveryday:

                habito.setTipoFrecuencia(Habito.FREC_EVERYDAY);

                break;

            case R.id.radioSometimes:

                // The spinner position is both the limit passed to validation and the value stored
                // as the period type.
                int opcionSpinner = ((Spinner) requireActivity().findViewById(R.id.spinnerFrecuencia)).getSelectedItemPosition();
                cantVecesSemana = validarCantidadIngresada(opcionSpinner);

                if (cantVecesSemana > 0){
                    habito.setTipoPeriodo(opcionSpinner);
                    habito.setDiasPorPeriodo(cantVecesSemana);
                    habito.setTipoFrecuencia(Habito.FREC_DAYS_PER_PERIOD);

                }else
                    return false;
                break;

            case R.id.radioRepeat:

                cantVecesRepetidas = validarCantidadIngresadaRepeat();
                // The helper returns either -1 or a value from 2 to 365, so this test accepts
                // every value that passed the check.
                if (cantVecesRepetidas > 1){
                    habito.setDiasPorPeriodo(cantVecesRepetidas);
                    habito.setTipoFrecuencia(Habito.FREC_REPEAT);
                }else
                    return false;
                break;

            case R.id.radioSomedays:

                // The frequency type is set before the days are checked, so a failed attempt still
                // leaves this type on the habit.
                habito.setTipoFrecuencia(Habito.FREC_DAYS_OF_THE_WEEK);

                cantVecesSemana = 0;

                // The days are checked from Saturday back to Sunday, and each one is added to the
                // front, so the string comes out ascending with Sunday as 1 and Saturday as 7. For
                // example, Monday and Friday checked give "6 " and then "2 6 ", which keeps a
                // trailing space.
                if (((CheckBox) requireActivity().findViewById(R.id.checkSabado)).isChecked()) {
                    diasSemana += 7 + " ";
                    cantVecesSemana++;
                }
                if (((CheckBox) requireActivity().findViewById(R.id.checkViernes)).isChecked()) {
                    diasSemana = 6 + " " + diasSemana;
                    cantVecesSemana++;
                }
                if (((CheckBox) requireActivity().findViewById(R.id.checkJueves)).isChecked()) {
                    diasSemana = 5 + " " + diasSemana;
                    cantVecesSemana++;
                }
                if (((CheckBox) requireActivity().findViewById(R.id.checkMiercoles)).isChecked()) {
                    diasSemana = 4 + " " + diasSemana;
                    cantVecesSemana++;
                }
                if (((CheckBox) requireActivity().findViewById(R.id.checkMartes)).isChecked()) {
                    diasSemana = 3 + " " + diasSemana;
                    cantVecesSemana++;
                }
                if (((CheckBox) requireActivity().findViewById(R.id.checkLunes)).isChecked()) {
                    diasSemana = 2 + " " + diasSemana;
                    cantVecesSemana++;
                }
                if (((CheckBox) requireActivity().findViewById(R.id.checkDomingo)).isChecked()) {
                    diasSemana = 1 + " " + diasSemana;
                    cantVecesSemana++;
                }
                // At least one day must be checked; otherwise a toast is shown and the step stays.
                if (cantVecesSemana > 0) {
                    habito.setDiasSemana(diasSemana);
                } else {
                    Toast.makeText(requireContext(), getString(R.string.toast_select_one_day), Toast.LENGTH_LONG).show();
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean OnBack() {
        // Always returns true, so leaving backwards needs no valid input and changes nothing on
        // the habit.
        CustomKeyboardHandler.hideKeyboard(getActivity());
        return true;
    }
}
