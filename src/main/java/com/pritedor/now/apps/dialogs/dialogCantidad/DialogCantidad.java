package com.pritedor.now.apps.dialogs.dialogCantidad;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.entities.HabitoYDia;
import com.pritedor.now.apps.util.CustomWindowManager;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Dialog for entering a habit's numeric amount; plus and minus buttons step by one and accept
 * rounds to two decimals before saving.
 */
public class DialogCantidad {
    private final EditText editCantidad;
    private final TextView tvObjetivo;
    private HabitoYDia habitoActual;
    private View viewActual;
    private OnModalClosed omc;

    /*
    Permite guarsdar la posición de un click en la lista para luego paso a actualizar la barra según la variación
     */
    private int position = -100;
    /**
     * -100 is set again on every two-argument show, so that show passes
     * -100 for day and position to the listener.
     */
    private int dia = -100;
    private final Dialog dialogCantidad;

    public DialogCantidad(Context context){
        //Fijo el xml del dialogo con el número y el seekbar
        dialogCantidad = new Dialog(context);
        dialogCantidad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCantidad.setContentView(R.layout.dialog_numberpicker_main);
        if(dialogCantidad.getWindow()!=null) {
            dialogCantidad.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Keeps the soft keyboard open while the dialog is shown, since the amount is typed.
            dialogCantidad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        //Obtener componentes de layout
        editCantidad = dialogCantidad.findViewById(R.id.editTextCantidadTODO);
        tvObjetivo = dialogCantidad.findViewById(R.id.tv_objetivo);

        ImageButton addUnit = dialogCantidad.findViewById(R.id.buttonAddTODO);
        ImageButton lessUnit = dialogCantidad.findViewById(R.id.buttonLessTODO);
        Button dismiss = dialogCantidad.findViewById(R.id.buttonCancelarNumberPicker);
        Button accept = dialogCantidad.findViewById(R.id.buttonAceptarNumberPicker);

        //Aplico acciones
        addUnit.setOnClickListener(addUnit());
        lessUnit.setOnClickListener(lessUnit());
        dismiss.setOnClickListener(closeModal());
        accept.setOnClickListener(guardarCantidad());
    }

    /**
     *
     * @param habitoActual Recibe un hábito
     * @param viewActual referencia a una cardView
     * @param position de la card en la lista, para actualizar correctamente la barra si la hubiera
     */
    public void show(HabitoYDia habitoActual, View viewActual, int position, int dia){
        this.show(habitoActual, viewActual);
        this.position = position;
        this.dia = dia;
    }
    public void show(HabitoYDia habitoActual, View viewActual){
        this.position = -100;
        this.dia = -100;
        this.viewActual = viewActual;
        this.habitoActual = habitoActual;

        //Obtengo la cantidad actual y fijo los valores de la interfaz
        editCantidad.setText(String.format(Locale.US, "%.2f", habitoActual.getHabitoXDia().getCantidadActual()));
        tvObjetivo.setText(habitoActual.getStringCantidad(viewActual.getContext()));
        //Mostrar ventana
        dialogCantidad.show();
        //Cerrar teclado si el dialog es cancelado
        dialogCantidad.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                CustomWindowManager.closeKeyboard(dialogCantidad.getContext(), editCantidad);
            }
        });
        CustomWindowManager.showKeyboard(editCantidad);
    }

    private View.OnClickListener lessUnit() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text or text that will not parse counts as 0, and the value never goes
                // below 0.00; e.g. 0.50 becomes 0.00, not -0.50.
                if (!editCantidad.getText().toString().isEmpty()) {
                    float numero = tryParseText();
                    if (numero >= 1)
                        editCantidad.setText(String.format(Locale.US, "%.2f", numero-1));
                    else
                        editCantidad.setText(String.format(Locale.US, "%.2f", 0d));
                }
                else
                    editCantidad.setText(String.format(Locale.US, "%.2f", 0d));
            }
        };
    }
    private View.OnClickListener addUnit() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text becomes 1.00, the same result as adding one to 0.
                if (!editCantidad.getText().toString().isEmpty()) {
                    float numero = tryParseText();
                    editCantidad.setText(String.format(Locale.US, "%.2f", numero+1));
                }
                else
                    editCantidad.setText(String.format(Locale.US, "%.2f", 1d));
            }
        };
    }
    private View.OnClickListener closeModal() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCantidad.dismiss();
            }
        };
    }
    private View.OnClickListener guardarCantidad() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unparseable text is saved as 0, the same as empty text.
                float cantidad = editCantidad.getText().toString().isEmpty() ? 0 : tryParseText();
                cantidad = round(cantidad);
                //Guardar la cantidad en la nueva instancia del hábito que queremos devolver
                habitoActual.setCantidadActual(cantidad, DATABASE.getDB(v.getContext()).userDao());
                //Check habito checked, si el hábito no tiene objetivo, al agregar una cantidad, es como marcarlo como
                // checked
                habitoActual.getHabitoXDia().setIniciado(true);

                //Obtener el acceso a la base de datos
                USERDAO db = DATABASE.getDB(viewActual.getContext()).userDao();

                //Ejecutar la acción de cerrar el modal (En home es actualizar el progress bar)
                if(omc != null)
                    omc.onModalClosed(habitoActual, viewActual, db
                            , dia, position);
                dialogCantidad.dismiss();
            }
        };
    }

    /**
     * Any parse failure, including a malformed number, yields 0 instead of an exception.
     */
    private float tryParseText() {
        try{
            return Float.parseFloat(editCantidad.getText().toString());}
        catch (Exception e){
            return 0f;
        }
    }

    public void setOmc(OnModalClosed omc) {
        this.omc = omc;
    }

    /**
     * Rounds the input to two decimal places (half up)
     */
    private static float round(float number){
        return new BigDecimal(Float.toString(number)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void dismiss()
    {
        if(dialogCantidad != null)
            dialogCantidad.dismiss();
    }

}
