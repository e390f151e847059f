package com.pritedor.now.apps.util.dialogCantidad;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Number-entry dialog for a habit's current quantity; one instance is reused across show() calls,
 * so the fields below always hold the last shown habit.
 */
public class DialogCantidad {

    private final Dialog dialogCantidad;
    private final EditText editCantidad;
    private final TextView tvObjetivo;
    private HabitoYDia habitoActual;
    private View viewActual;
    private OnModalClosed omc;
    /**
     * -100 marks "not set"; the two-argument show() leaves position and dia at whatever the
     * previous call stored.
     */
    private int position = -100;
    private int dia = -100;

    public DialogCantidad(Context src) {
        // Preparar el dialog
        dialogCantidad = new Dialog(src);
        dialogCantidad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCantidad.setContentView(R.layout.dialog_numberpicker_main);
        if (dialogCantidad.getWindow() != null) {
            dialogCantidad.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogCantidad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // Cachear los views principales directamente en la estructura para futuros usos.
        editCantidad = dialogCantidad.findViewById(R.id.editTextCantidadTODO);
        tvObjetivo = dialogCantidad.findViewById(R.id.tv_objetivo);

        //OnClickListeners
        dialogCantidad.findViewById(R.id.buttonAddTODO).setOnClickListener(addUnit());
        dialogCantidad.findViewById(R.id.buttonLessTODO).setOnClickListener(lessUnit());
        dialogCantidad.findViewById(R.id.buttonCancelarNumberPicker).setOnClickListener(closeModal());
        dialogCantidad.findViewById(R.id.buttonAceptarNumberPicker).setOnClickListener(guardarCantidad());
    }

    /**
     * Muestra el dialogCantidad y el teclado en pantalla y completa los elementos en el xml con los valores correspondientes.
     *
     * @param habitoConCantidad Habito que se le modificará la cantidad.
     * @param viewActual        View actual donde esta ubicado.
     * @param position          posicion donde se ubica en listView.
     * @param dia               id del dia involucrado.
     */
    public void show(HabitoYDia habitoConCantidad, View viewActual, int position, int dia) {
        // Stored before delegating so guardarCantidad passes them to the OnModalClosed listener.
        this.position = position;
        this.dia = dia;
        show(habitoConCantidad, viewActual);
    }

    /**
     * Muestra el dialog con el habito le cantidad que se le va a cargar.
     *
     * @param habitoConCantidad Habito con objetivo cantidad
     * @param viewActual        View actual donde se ubica el cursor
     */
    public void show(HabitoYDia habitoConCantidad, View viewActual) {

        // Guardamos la información de la vista y habito actual
        this.viewActual = viewActual;
        this.habitoActual = habitoConCantidad;

        // Completamos la información en la vista
        editCantidad.setText(String.format(Locale.US, "%.2f", habitoConCantidad.getHabitoXDia().getCantidadActual()));
        // Needs viewActual non-null here, since its context resolves the target text.
        tvObjetivo.setText(habitoConCantidad.getStringCantidad(viewActual.getContext()));

        // Mostramos el dialogCantidad
        dialogCantidad.show();

        // Listener al cerrarse el dialog
        dialogCantidad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Registered again on every show(), replacing the previous listener.
            @Override
            public void onDismiss(DialogInterface dialog) {
                //Cerrar el teclado
                CustomWindowManager.closeKeyboard(dialogCantidad.getContext(), editCantidad);
            }
        });

        // Abrir el teclado y localizarlo en la ventana
        CustomWindowManager.showKeyboard(editCantidad);
    }

    /**
     * Minus button: values below 1, empty text or unparseable text all become 0.00, so the field
     * never goes negative.
     */
    private View.OnClickListener lessUnit(){
        return new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                // Obtenemos el valor actual si tiene contenido.
                // Si tiene un espacio vacío, le colocamos 0.
                if (!editCantidad.getText().toString().isEmpty()) {

                    // Obtener el valor de la cantidad actual
                    float cantidad = tryParseText();

                    // Restarle si es mayor a 1.
                    if (cantidad >= 1) {
                        // Example: "3.50" becomes "2.50"; Locale.US keeps a dot separator so
                        // tryParseText can read it back.
                        editCantidad.setText(String.format(Locale.US, "%.2f", cantidad - 1));
                        return;
                    }
                }
                // Si no se restó, no estaba dentro del rango o está vacio,
                // le formateamos un "0"
                editCantidad.setText(String.format(Locale.US, "%.2f", 0d));
            }
        };
    }

    /**
     * Plus button: empty text becomes 1.00; unparseable text parses as 0 and so also becomes 1.00.
     */
    private View.OnClickListener addUnit() {
        return new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                // Obtenemos el valor actual si tiene contenido.
                // Si tiene un espacio vacío, le colocamos 1.
                if (!editCantidad.getText().toString().isEmpty()) {

                    // Obtener el valor de la cantidad actual
                    float cantidad = tryParseText();

                    // Sumarle.
                    editCantidad.setText(String.format(Locale.US, "%.2f", cantidad + 1));
                } else {
                    // Si está vacío, le formateamos un "1"
                    editCantidad.setText(String.format(Locale.US, "%.2f", 1d));
                }
            }
        };
    }

    /**
     * Cierra el modal actual. Estos cambios que se realizaron no será guardados, ni se reflejarán en la BD.
     */
    private View.OnClickListener closeModal() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cerramos la ventana
                dialogCantidad.dismiss();
            }
        };
    }

    /**
     * Accept button: saves the rounded quantity, marks the day as started, then notifies the
     * listener before closing.
     */
    private View.OnClickListener guardarCantidad() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Obtenemos la cantidad redondeada
                float cantidadActual =
                        round(
                                (editCantidad.getText().toString().isEmpty()) ?
                                        //Si el editText está vacío, colocamos un valor 0.
                                        0f :
                                        // Si no lo está, obtenemos el valor del string actual.
                                        tryParseText()
                        );

                // Actualizamos el valor del habito en el objeto DB y el de la DB.
                habitoActual.setCantidadActual(cantidadActual, DATABASE.getDB(view.getContext()).userDao());
                // Set after setCantidadActual, so the listener receives the habit already marked
                // as started.
                habitoActual.getHabitoXDia().setIniciado(true);
                USERDAO userDao = DATABASE.getDB(viewActual.getContext()).userDao();

                // Si el listener no es nulo, podemos usar el metodo de submit de otro view.
                if (omc != null) {
                    // Skipped when no listener was set with setOmc; the quantity is still saved.
                    omc.onModalClosed(habitoActual, viewActual, userDao, dia, position);
                }

                // Cerramos la ventana
                dialogCantidad.dismiss();
            }
        };
    }

    /**
     * Any parse failure, such as a comma decimal or stray characters, yields 0 instead of
     * throwing.
     */
    private float tryParseText() {
        try {
            return Float.parseFloat(editCantidad.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    public void setOmc(OnModalClosed omc) {
        this.omc = omc;
    }

    /**
     * Funcion que redondea el float a dos decimales.
     *
     * @param parsed float que se va a redondear
     * @return valor redondeado.
     */
    private static float round(float parsed) {
        // Going through Float.toString avoids the binary expansion of the float, so 2.675f rounds
        // to 2.68 rather than 2.67.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(parsed));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        parsed = bigDecimal.floatValue();
        return parsed;
    }
}
