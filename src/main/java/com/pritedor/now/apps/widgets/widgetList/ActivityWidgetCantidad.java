/*
 * Lets the user enter a habit's amount for one day. It reads the habit id, date and dark-theme
 * flag from the launching intent, loads the habit and that day's HabitoXDia, and inserts a new day
 * record if none exists. The plus and minus buttons change the typed value by one, and minus stops
 * at zero. Accept parses the value, rounds it to two decimals, stores it through HabitoYDia,
 * refreshes the widgets and closes. Cancel, a tap on the background, or any pause closes the
 * activity without saving.
 */
package com.pritedor.now.apps.widgets.widgetList;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Activity que aparece al pulsar sobre un hábito de cantidad desde un Widget o Remote collection,
 * donde pregunta la cantidad actual para ese hábito en ese día y guarda un evento en el
 * hábito (HabitoXDia)
 */

public class ActivityWidgetCantidad extends AppCompatActivity {

    private USERDAO dao;
    private HabitoYDia hyd;
    private EditText editCantidad;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_numberpicker);

        // A missing ID extra gives 0, and a missing DATE extra leaves date null; both go straight
        // into the database lookups.
        final int hid = getIntent().getIntExtra("ID", 0);
        String date = getIntent().getStringExtra("DATE");
        boolean isDarkForced = getIntent().getBooleanExtra("DARK", false);

        dao = DATABASE.getDB(this).userDao();

        // This replaces the layout set above. The findViewById calls below run against whichever
        // variant is chosen here, so both layouts need the same view ids.
        setContentView(isDarkForced ? R.layout.activity_numberpicker_dark : R.layout.activity_numberpicker);

        // Traer el habito y su dia de la DB
        Habito h = dao.getHabito(hid);
        HabitoXDia hxd = dao.getHabitoXDia(hid, date);
        // The pair is built before the null check and is rebuilt below with the new record when
        // none was stored.
        hyd = new HabitoYDia(h, hxd);

        if (hxd == null) {
            // No tengo un objeto HXD en la DB, crearlo por las dudas
            hxd = new HabitoXDia(hid, h.getCantidadObjetivoActual(), date);
            hyd = new HabitoYDia(h, hxd);
            dao.insertHabitoXDia(hxd);
        }

        //Set widget texts
        TextView objetivo = findViewById(R.id.tv_objetivo);
        objetivo.setText(hyd.getStringCantidad(this));

        editCantidad = findViewById(R.id.editTextCantidadTODO);
        // Locale.US forces a dot as the decimal separator, so Float.parseFloat can read the text
        // back; 2.5 shows as "2.50".
        editCantidad.setText(String.format(Locale.US, "%.2f", hyd.getHabitoXDia().getCantidadActual()));

        findViewById(R.id.buttonLessTODO).setOnClickListener(lessUnit());
        findViewById(R.id.buttonAddTODO).setOnClickListener(addUnit());

        findViewById(R.id.buttonAceptarNumberPicker).setOnClickListener(guardarCantidad());
        findViewById(R.id.buttonCancelarNumberPicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Setting even a null listener makes the panel clickable, so taps on the panel are handled
        // by the panel itself.
        findViewById(R.id.layoutNumberPicker).setOnClickListener(null);
        findViewById(R.id.flBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Enfocar y seleccionar contenido de editCantidad
        editCantidad.requestFocus();
        // The whole value is selected, so typing replaces it instead of adding to it.
        editCantidad.selectAll();
    }

    private View.OnClickListener guardarCantidad() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or unparsable text is saved as 0.
                float cantidadSet = 0;
                if (!editCantidad.getText().toString().isEmpty()) {
                    try {
                        cantidadSet = Float.parseFloat(editCantidad.getText().toString());
                    } catch (Exception e) {
                        cantidadSet = 0;
                    }
                }

                // For example, 3.456 becomes 3.46.
                cantidadSet = round(cantidadSet);

                hyd.setCantidadActual(cantidadSet, dao);
                hyd.getHabitoXDia().setIniciado(true);
                // The amount is stored first, then the record is marked as started and written,
                // and only then are the widgets told to redraw the new state.
                dao.updateHabitXDay(hyd.getHabitoXDia());
                WidgetListUtils.updateWidgets(ActivityWidgetCantidad.this);
                finish();
            }
        };
    }

    private View.OnClickListener lessUnit() {
        return new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                if (!editCantidad.getText().toString().isEmpty()) {
                    float cantidadSet = 0;
                    try {
                        cantidadSet = Float.parseFloat(editCantidad.getText().toString());
                    } catch (Exception e) {
                        cantidadSet = 0;
                    }
                    // Values under 1 go to 0 instead of below it: 0.40 gives 0.00 and 2.50 gives
                    // 1.50.
                    if (cantidadSet >= 1)
                        editCantidad.setText(String.format(Locale.US, "%.2f", cantidadSet - 1));
                    else editCantidad.setText(String.format(Locale.US, "%.2f", 0.0));
                } else editCantidad.setText(String.format(Locale.US, "%.2f", 0.0));
            }
        };
    }

    private View.OnClickListener addUnit() {
        return new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                if (!editCantidad.getText().toString().isEmpty()) {
                    float cantidadSet = 0;
                    try {
                        cantidadSet = Float.parseFloat(editCantidad.getText().toString());
                    } catch (Exception e) {
                        cantidadSet = 0;
                    }
                    // There is no upper limit, and an empty field becomes 1.00.
                    editCantidad.setText(String.format(Locale.US, "%.2f", cantidadSet + 1));

                } else editCantidad.setText(String.format(Locale.US, "%.2f", 1.0));
            }
        };
    }


    /**
     * Redondear un numero para 2 cifras
     *
     * @param v valor para redondear
     * @return valor redondeado para dos cifras
     */
    private static float round(float v) {
        // Float.toString starts BigDecimal from the float's short decimal text rather than its
        // exact binary value, so 1.005f rounds half-up to 1.01.
        return new BigDecimal(Float.toString(v)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Cerrar la actividad al pausarse
     */
    @Override
    protected void onPause() {
        // Any pause, such as leaving for the home screen, closes the screen, and nothing typed is
        // saved unless accept was pressed.
        finish();
        super.onPause();
    }
}
