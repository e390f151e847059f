/*
 * Shows a rounded dialog with one text field filled with the given text and an optional hint.
 * Accept passes the current text to the listener and then closes; cancel only closes. The line
 * count shapes the field: exactly one line also limits input to 200 characters and forces
 * single-line mode, and any other count only sets the visible lines.
 */
package com.pritedor.now.apps.dialogs.dialogChangeDescription;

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

public class DialogPlainText extends Dialog {

    private EditText textDescripcion;

    public DialogPlainText(@NonNull Context context, String hint, String texto, TextChangedListener listener){
        //Opción por defecto: 4 líneas
        this(context, hint, texto, listener, 4);
    }

    public DialogPlainText(@NonNull Context context, String hint, String texto, TextChangedListener listener, int lineas){
        super(context);

        //Preparar la ventana
        CustomWindowManager.prepararDialogCorners(this, R.layout.dialog_text);

        //Obtener componentes
        textDescripcion = findViewById(R.id.editTextSugerencia2);

        //Fijar hint
        if(hint!=null){
            TextInputLayout inputLayout = findViewById(R.id.inputLayout);
            inputLayout.setHint(hint);
        }
        // setFilters replaces the field's filter array, so the 200-character limit applies only in
        // the one-line case and other counts leave the filters as they were.
        if(lineas==1){
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(200);
            textDescripcion.setFilters(filterArray);
            textDescripcion.setSingleLine(true);
        }
        textDescripcion.setText(texto);
        textDescripcion.setLines(lineas);

        //Fijar las acciones de los botones
        findViewById(R.id.buttonCancelarNumberPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.buttonAceptarNumberPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the raw text, which may be empty; nothing is trimmed or
                // checked before it is handed over.
                listener.onTextChanged(textDescripcion.getText().toString());
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // The soft input mode is set before super.show() so the keyboard opens with the window.
        // Focus and selectAll run after show, so the whole prefilled text is selected and typing
        // replaces it.
        if(getWindow() != null)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        super.show();
        textDescripcion.requestFocus();
        textDescripcion.selectAll();
    }

}
