package com.pritedor.now.apps.util.dialogChangeDescription;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomWindowManager;

/**
 * Text-edit dialog that reports the entered text only when the accept button is pressed.
 */
public class DialogPlainText extends Dialog {

    private EditText textDescripcion;

    /**
     * Constructor del objeto que te permite un hint de instrucción, además de modificar el texto que desees modificar con EditText.
     *
     * @param context              Contexto del dialog a mostrar.
     * @param hint                 Hint Opcional donde se le indicará al usuario el modificador de la caja de texto.
     * @param text                 Texto original del EditText al cual se le agregará el modificador.
     * @param descriptionChanged   listener que se llama al apretar el boton "Guardar".
     * @param inputLines           cantidad de lineas de texto que se necesitan colocar en el EditText, 1 para una linea.
     */
    public DialogPlainText(@NonNull Context context, String hint, String text, TextChangedListener descriptionChanged, int inputLines) {
        // Context must be set by super() before the layout can be inflated.
        super(context);

        // Preparar el dialog
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_text);
        textDescripcion = findViewById(R.id.editTextSugerencia2);

        // Si hay hint, colocarlo
        if (hint != null) {
            // The hint goes on the TextInputLayout, not the EditText, so it floats as a label.
            TextInputLayout tiLayout = findViewById(R.id.inputLayout);
            tiLayout.setHint(hint);
        }
        // Only single-line mode limits input to 200 characters; multi-line input has no length
        // filter.
        if(inputLines == 1) {
            textDescripcion.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(200)});
            textDescripcion.setSingleLine(true);
        }
        textDescripcion.setText(text);
        // Called after setSingleLine, so the line count given by the caller sets the height in
        // both modes.
        textDescripcion.setLines(inputLines);

        // Action cancel
        findViewById(R.id.buttonCancelarNumberPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss del actual
                dismiss();
            }
        });

        // Action confirm
        findViewById(R.id.buttonAceptarNumberPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ejecutar el listener con el valor del TextBox.
                descriptionChanged.onTextChanged(textDescripcion.getText().toString());

                // Cerrar esta instancia.
                dismiss();
            }
        });
    }

    /**
     * Constructor del objeto que te permite un hint de instrucción, además de modificar el texto que desees modificar con EditText.
     * El hint es opcional.
     *
     * @param context              Contexto del dialog a mostrar.
     * @param hint                 Hint Opcional donde se le indicará al usuario el modificador de la caja de texto.
     * @param text                 Texto original del EditText al cual se le agregará el modificador.
     * @param descriptionChanged   listener que se llama al apretar el boton "Guardar".
     */
    public DialogPlainText(@NonNull Context context, String hint, String text, TextChangedListener descriptionChanged) {
        // Default of 4 lines means multi-line mode with no length limit.
        this(context, hint, text, descriptionChanged, 4);
    }

    @Override
    public void show() {
        // Preparar el layout
        if(getWindow() != null) {
            // Soft input mode must be set before super.show() so the keyboard appears when the
            // window opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        // Mostrar
        super.show();

        // Enfocar el texto cuando se inicia
        textDescripcion.requestFocus();
    }
}
