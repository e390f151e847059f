/*
 * Lets the user set a habit's start date, an optional end date, its priority and its reminders,
 * editing in place the Habito obtained from ActivityNewHabit. onCreateView binds the views and
 * calls cargarDatosDeHabitoYSetearListeners, which fills the widgets from the habit before
 * attaching listeners. The end date can be set with a date picker or by typing a day count, and
 * the two are kept in step through calFechaFin, calFechaInicio and the day-count field. Reminders
 * are added to and removed from the activity's list through dialogs. OnForward validates the
 * dates, writes them and the priority to the habit and asks the activity to register it.
 */
package com.pritedor.now.apps.activities.newHabitActivity.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityNewHabit;
import com.pritedor.now.apps.activities.remindersActivity.DialogNewReminder;
import com.pritedor.now.apps.activities.remindersActivity.DialogRecyclerReminders;
import com.pritedor.now.apps.activities.remindersActivity.OnReminderDone;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomKeyboardHandler;
import com.pritedor.now.apps.util.CustomUtilsUI;
import com.pritedor.now.apps.util.dialogArraySelect.DialogArraySelect;
import com.pritedor.now.apps.util.dialogArraySelect.OnSelectedArrayItem;

import java.util.Calendar;

public class NewHabitFragment_Settings extends NewHabitFragment {

    // region CAMPOS
        private EditText etFechaFin;
        private Button buttonFechaFin;
        private Button buttonFechaInicio;
        /**
         * Not final because the switch and text listeners replace it with a clone of
         * calFechaInicio rather than editing it.
         */
        private Calendar calFechaFin = Calendar.getInstance();
        /**
         * Final and changed only in place through set calls, so it keeps the time of day taken
         * when the fragment was built.
         */
        private final Calendar calFechaInicio = Calendar.getInstance();

        private View containerFechaFin;

        /**
         * Kept so onPause can dismiss an open picker; each click builds a fresh dialog and
         * overwrites this field.
         */
        private DatePickerDialog datePickerDialogFin;
        private DatePickerDialog datePickerDialogInicio;

        private DialogRecyclerReminders dialogRecyclerReminders;
        private DialogNewReminder dialogNewReminder;

        private DialogArraySelect dialogPriority;
        private Button buttonPriority;

        private SwitchMaterial swFechaFin;

        private Habito habito;

        /**
         * Set after a successful registration so that later OnForward calls return true without
         * validating or registering again.
         */
        private boolean validado;
    // endregion


    // region SET UP
        public static NewHabitFragment_Settings newInstance () {
            NewHabitFragment_Settings fragment = new NewHabitFragment_Settings();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_new_habit_fragment5_settings ,container, false);

            // The habit is shared with the activity, so every setter call in this fragment changes
            // what the activity later registers.
            habito = ((ActivityNewHabit)requireActivity()).getHabito();


           swFechaFin = view.findViewById(R.id.sw_fecha_find);
            containerFechaFin = view.findViewById(R.id.ll_fecha_objetivo_gone);


            buttonFechaFin = view.findViewById(R.id.editTextFecha);
            buttonFechaInicio = view.findViewById(R.id.editTextHour);


            etFechaFin = view.findViewById(R.id.editTextInsertDays);


            buttonPriority = view.findViewById(R.id.spinner2);
            // Selection indexes 0, 1 and 2 map to high, normal and low priority through
            // getPriorityFromSelection.
            dialogPriority = new DialogArraySelect(buttonPriority.getContext(), R.string.prioridad, R.array.items_spinner_priority,priorityListener);

            // Shows how many reminders the activity holds now; updateNumeroDeReminders refreshes
            // the same view after each add or delete.
            String reminderos = Integer.toString( ((ActivityNewHabit)requireActivity()).getReminders().size()  );
            ((TextView)view.findViewById(R.id.tvNumReminders)).setText(reminderos);

            cargarDatosDeHabitoYSetearListeners(view);

            return view;
        }

        @SuppressLint("SetTextI18n")
        private void cargarDatosDeHabitoYSetearListeners (View view) {


            // Only day, month and year are copied into the final calFechaInicio, so its time of
            // day is kept. The start date must be loaded before the end date because
            // actualizarETFecha measures the day count from calFechaInicio.
            if (habito.getFecha_inicio() != null && !habito.getFecha_inicio().isEmpty() ) {
                Calendar calContainer = habito.getFechaInicio();
                calFechaInicio.set(Calendar.DAY_OF_MONTH,calContainer.get(Calendar.DAY_OF_MONTH));
                calFechaInicio.set(Calendar.MONTH,calContainer.get(Calendar.MONTH));
                calFechaInicio.set(Calendar.YEAR,calContainer.get(Calendar.YEAR));
                buttonFechaInicio.setText( CustomDateParser.parseDateToLocal(calContainer) );
            }

            if (habito.getFecha_fin() != null && !habito.getFecha_fin().isEmpty()) {
                // Checked before swFechaFinChangeListener is attached further down, so that
                // listener's default of start plus 59 days does not overwrite the stored end date.
                swFechaFin.setChecked(true);

                // Takes the calendar returned by the habit as it is, unlike the start date, which
                // is copied field by field.
                calFechaFin = habito.getFechaFin();
                buttonFechaFin.setText(CustomDateParser.parseDateToLocal(calFechaFin));
                containerFechaFin.setVisibility(View.VISIBLE);
                actualizarETFecha();
            }

            // Inverse of getPriorityFromSelection: low maps to index 2, high to 0, and anything
            // else, normal included, to 1.
            switch (habito.getPrioridad()) {
                case Habito.PRIORIDAD_BAJA: {
                    dialogPriority.setSelectedItem(2);
                    break;
                }
                case Habito.PRIORIDAD_ALTA: {
                    dialogPriority.setSelectedItem(0);
                    break;
                }
                default: {
                    dialogPriority.setSelectedItem(1);
                    break;
                }
            }


            swFechaFin.setOnCheckedChangeListener(swFechaFinChangeListener);

            // Removing first means this watcher is registered on the field at most once, even if
            // this method runs again for the same view.
            etFechaFin.removeTextChangedListener(textWatcherFechaFin);
            etFechaFin.addTextChangedListener(textWatcherFechaFin);

            buttonFechaFin.setOnClickListener(listenerButtonFechaFin);
            buttonFechaInicio.setOnClickListener(listenerButtonFechaInicio);

            buttonPriority.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogPriority.show();
                }
            });

            // A tap anywhere on the reminders row opens the reminders dialog.
            view.findViewById(R.id.layout_reminders).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showRecyclerReminders(requireContext());
                }
            });

            // UI
            CustomUtilsUI.linkearClick(view.findViewById(R.id.layout_fecha_inicio), buttonFechaInicio);
            CustomUtilsUI.linkearClick(view.findViewById(R.id.layout_priority),buttonPriority);

        }

        /**
         * Both date checks apply only when the end-date switch looked up in the activity is on. A
         * later failing check overwrites the earlier message, so the toast shows the last failure.
         * Example: start and end both on 1 March fail with toast_validar_fechas, while an end one
         * day later passes.
         */
        private boolean validarParaGrabar () {
             CustomKeyboardHandler.hideKeyboard(requireActivity());
             boolean resultado = true;

             boolean editandoFecha = ((SwitchMaterial) requireActivity().findViewById(R.id.sw_fecha_find)).isChecked();
             String mensaje = "";

             //Verificaciones de fechas.
             if (editandoFecha && !swFechaFin.isChecked()) {
                 mensaje = getString(R.string.toast_set_date);
                 resultado = false;
             }

             // The same-day case is caught by comparing dateToString output, so the end must fall
             // strictly after the start.
             if (editandoFecha && ( calFechaFin.before(calFechaInicio) || CustomDateParser.dateToString(calFechaFin).equals(CustomDateParser.dateToString(calFechaInicio)) )) {
                 mensaje = getString(R.string.toast_validar_fechas);
                 resultado = false;
             }

             if (!resultado)
                 Toast.makeText(requireContext(), mensaje, Toast.LENGTH_LONG).show();

             return resultado;
        }
    // endregion


    // region ON_FORWARD
        @Override
        public boolean OnForward () {

           // Once the habit has been registered, further calls pass straight through.
           if (validado) return true;


           if (validarParaGrabar()) {
               boolean editandoFecha = ((SwitchMaterial) requireActivity().findViewById(R.id.sw_fecha_find)).isChecked();

               // Both dates are cleared first, so an end date left from earlier edits is dropped
               // when the switch is off; only the start date is written back every time.
               habito.setFecha_inicio( (String)null);
               habito.setFecha_fin( (String)null);

               if (editandoFecha && swFechaFin.isChecked())
                   habito.setFecha_fin(calFechaFin);

               habito.setFecha_inicio(calFechaInicio);
               habito.setPrioridad(getPriorityFromSelection(dialogPriority.getPositionSelected()));

               ((ActivityNewHabit)requireActivity()).registrarHabito();

               // Setting the flag before the nested call makes that call return true at once; its
               // result is discarded, and this call still returns false.
               validado = true;
               this.OnForward();
           }

            return false;
        }

        @Override
        public boolean OnBack () {
            // Hides the keyboard and allows going back every time, with no validation.
            CustomKeyboardHandler.hideKeyboard(getActivity());
            return true;
        }
    // endregion

    // region ACTUALIZACIONES
      private void actualizarFechaInicio () {
          // Each update writes both the button label and the habit, so the habit follows the
          // pickers as they change.
          buttonFechaInicio.setText(CustomDateParser.parseDateToLocal(calFechaInicio));
          habito.setFecha_inicio(calFechaInicio);
      }

      private void actualizarFechaFin () {
          buttonFechaFin.setText(CustomDateParser.parseDateToLocal(calFechaFin));
          habito.setFecha_fin(calFechaFin);
       }

      /**
       * Rewrites the day-count field from the two dates. The watcher is detached around setText
       * because setText fires onTextChanged, which would rebuild calFechaFin from the text and
       * overwrite the date just chosen.
       */
      private void actualizarETFecha () {
         String fechaNueva = Integer.toString( CustomDateParser.calcularDiferenciaEnDias(calFechaInicio, calFechaFin) );
         etFechaFin.removeTextChangedListener(textWatcherFechaFin);
         etFechaFin.setText(fechaNueva);
         etFechaFin.addTextChangedListener(textWatcherFechaFin);
        }

      /**
       * Created on first use with the activity's reminder list and reused afterwards, so its state
       * carries over between openings.
       */
      private void showRecyclerReminders (Context context) {
            if (dialogRecyclerReminders == null) {
                dialogRecyclerReminders = new DialogRecyclerReminders (context, ((ActivityNewHabit)requireActivity()).getRemindersDeHabito(), reminderListener);
                dialogRecyclerReminders.show(false);
            } else {
                dialogRecyclerReminders.show(false);
            }
       }

      /**
       * Finds the counter through the activity rather than through the fragment's own view.
       */
      private void updateNumeroDeReminders () {
           String reminderos = Integer.toString( ((ActivityNewHabit)requireActivity()).getReminders().size()  );
           ((TextView)requireActivity().findViewById(R.id.tvNumReminders)).setText(reminderos);
       }
    // endregion

    // region LISTENERS
        private final TextWatcher textWatcherFechaFin = new TextWatcher() {

           @Override
            public void afterTextChanged(Editable editable) {  }

           @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit rebuilds the end date from the start date, and the typed value counts
                // the start day as day one. Example: "1" keeps the end equal to the start, and
                // "30" sets the end to start plus 29 days; empty text, "-" and "0" all act as 1.
                calFechaFin = (Calendar) calFechaInicio.clone();
            try {

                // si esta vacio o es el caracter -, se hace como si tuviera un 1.
                String numero;
                if ( charSequence.toString().isEmpty() || charSequence.toString().equals("-")) {
                    numero = "1";
                } else {
                    numero = charSequence.toString();
                }


                // A value that fails to parse, such as one too large for int, is caught below and
                // leaves the end date equal to the start date; a negative value such as "-5" moves
                // the end 6 days before the start.
                int num = Integer.parseInt(numero.toString());
                num = (num == 0) ? 1 : num;
                calFechaFin.add(Calendar.DAY_OF_MONTH, num-1);

            } catch (Exception e) { Log.d("com.habitnow.debug", "Error al parsear") ; }

                // Runs even after a parse failure, so the button and habit always get the rebuilt
                // end date.
                actualizarFechaFin();
            }
        };

         private final DatePickerDialog.OnDateSetListener dateFinListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Changes only the date fields in place, then refreshes the label, the habit and
                // the day count.
                calFechaFin.set(Calendar.YEAR, year);
                calFechaFin.set(Calendar.MONTH, month);
                calFechaFin.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                actualizarFechaFin();
                actualizarETFecha();
            }
        };

         private final DatePickerDialog.OnDateSetListener dateInicioListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calFechaInicio.set(Calendar.YEAR, year);
                calFechaInicio.set(Calendar.MONTH, month);
                calFechaInicio.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The end date is left as it is, so the day count shifts by however far the start
                // moved.
                actualizarFechaInicio();
                actualizarETFecha();
            }
        };

         private View.OnClickListener listenerButtonFechaFin = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every click and opens on the current end date.
                datePickerDialogFin = new DatePickerDialog(requireActivity(), dateFinListener, calFechaFin.get(Calendar.YEAR), calFechaFin.get(Calendar.MONTH), calFechaFin.get(Calendar.DAY_OF_MONTH));
                datePickerDialogFin.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // The earliest selectable end date is the current moment, not the start date;
                // validarParaGrabar rejects an end on or before the start.
                Calendar calendarMin = Calendar.getInstance();
                datePickerDialogFin.getDatePicker().setMinDate(calendarMin.getTimeInMillis());

                datePickerDialogFin.show();
            }
        };

         private View.OnClickListener listenerButtonFechaInicio  = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the end picker, this one sets no minimum date.
                datePickerDialogInicio = new DatePickerDialog(requireActivity(), dateInicioListener, calFechaInicio.get(Calendar.YEAR), calFechaInicio.get(Calendar.MONTH), calFechaInicio.get(Calendar.DAY_OF_MONTH));

                datePickerDialogInicio.show();
            }
        };

         private CompoundButton.OnCheckedChangeListener swFechaFinChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                 if (b) {
                     containerFechaFin.setVisibility(View.VISIBLE);
                     // Turning the switch on resets the end date to start plus 59 days, discarding
                     // any end date set before.
                     calFechaFin = (Calendar) calFechaInicio.clone();
                     calFechaFin.add(Calendar.DAY_OF_MONTH,59);

                     actualizarFechaFin();
                     actualizarETFecha();
                 } else {
                     containerFechaFin.setVisibility(View.GONE);
                     // Turning it off clears the end date on the habit at once, and OnForward also
                     // leaves it null while the switch is off.
                     habito.setFecha_fin("");
                 }

            }
        };

        private OnSelectedArrayItem priorityListener = new OnSelectedArrayItem() {
            @Override
            public void itemSelected(int id, String valor) {
                // The priority is written to the habit as soon as it is picked, not only in
                // OnForward.
                buttonPriority.setText(valor);
                habito.setPrioridad(getPriorityFromSelection(id));
            }
        };

        private OnReminderDone reminderListener = new OnReminderDone() {
            @Override
            public void reminderEdited(AlarmaXHabito alarmaXHabito) { }

            @Override
            public void reminderCreated(AlarmaXHabito alarmaXHabito) {
                // Each new reminder gets a temporary id from the activity before it is added to
                // the activity's list.
                int idTemporal = ((ActivityNewHabit)requireActivity()).generarIdReminderTemporal();
                alarmaXHabito.setIdTemporalAlarma(idTemporal);
                ((ActivityNewHabit)requireActivity()).getReminders().add(alarmaXHabito);
                updateNumeroDeReminders();
            }

            @Override
            public void reminderDeleted(int position) {
               ((ActivityNewHabit)requireActivity()).deleteReminder(position);
               updateNumeroDeReminders();
            }

            @Override
            public void onDialogNewReminderCreated(DialogNewReminder dialogNewReminder) {
               // Kept only so onPause can dismiss this dialog.
               NewHabitFragment_Settings.this.dialogNewReminder = dialogNewReminder;
            }

            @Override
            public void onDialogNewReminderClosed() { }
        };
    // endregion

    // region HELPERS
    @Override
    public void onPause() {
        // Closes every dialog this fragment may have opened, so none stays shown across the pause;
        // each one is null until it is first created.
        if (dialogPriority != null) {
           dialogPriority.dismiss();
        }

        if (dialogRecyclerReminders != null) {
           dialogRecyclerReminders.dismiss();
        }

        if (datePickerDialogFin != null) {
            datePickerDialogFin.dismiss();
        }

        if (datePickerDialogInicio != null) {
            datePickerDialogInicio.dismiss();
        }

        if (dialogNewReminder != null) {
            dialogNewReminder.dismiss();
        }

        super.onPause();
    }

    /**
     * Maps a dialog index to a priority; any index other than 0, 1 or 2 falls back to normal.
     */
    private int getPriorityFromSelection (int id) {
        switch (id) {
            case 0: {
                return Habito.PRIORIDAD_ALTA;
            }
            case 1: {
                return Habito.PRIORIDAD_NORMAL;
            }
            case 2: {
                return Habito.PRIORIDAD_BAJA;
            }
        }
        return Habito.PRIORIDAD_NORMAL;
    }
    // endregion
}
