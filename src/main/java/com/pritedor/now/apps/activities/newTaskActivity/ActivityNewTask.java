/*
 * Builds a new task from a form: cargarTarea makes the starting Habito, mostrarTarea copies it
 * into the fields and into fecha, and the date picker changes fecha in place. guardar checks the
 * name, copies the fields back into habito, sets the end date from the pending box, calls grabar
 * and then closes the screen. cargarTarea, grabar, habito and dao are protected, so a subclass can
 * supply another starting task or another way to save.
 */
package com.pritedor.now.apps.activities.newTaskActivity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categoria;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.ThemeSetter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen that creates a task: a Habito row with isTodo set, shown on its date (fecha_inicio). A
 * pending task has no end date and stays on the list every day until it is done; any other task
 * ends on its own date. The extra "fechaTodo" ("yyyy m d", as CustomDateParser writes it) sets the
 * date; without it the task is for today.
 */
public class ActivityNewTask extends AppCompatActivity {
    /**
     * The task being edited. It is set once in onCreate and filled in by guardar just before
     * grabar stores it.
     */
    protected Habito habito;
    protected USERDAO dao;
    private EditText etNombre, etDescripcion;
    private Spinner spCategoria;
    private RadioGroup rgPrioridad;
    private CheckBox cbPendiente;
    private TextView tvFecha;
    /**
     * The task's date as a Calendar. It is taken from habito in mostrarTarea, changed by the
     * picker and written back in guardar.
     */
    private Calendar fecha;
    /**
     * Kept so onPause can close an open picker.
     */
    private DatePickerDialog dialogFecha;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the layout is inflated with it.
        ThemeSetter.setTheme(getSharedPreferences("com.pritedor.now.apps", MODE_PRIVATE), this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task);
        Toolbar toolbar = findViewById(R.id.toolbar_bg);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        dao = DATABASE.getDB(getApplicationContext()).userDao();
        etNombre = findViewById(R.id.et_task_name);
        etDescripcion = findViewById(R.id.et_task_description);
        spCategoria = findViewById(R.id.sp_task_category);
        rgPrioridad = findViewById(R.id.rg_task_priority);
        cbPendiente = findViewById(R.id.cb_task_pending);
        tvFecha = findViewById(R.id.tv_task_date);

        // Spinner position i is index i of Categorias.getCategorias(); mostrarTarea and guardar
        // both convert between a category and its position through that same list.
        ArrayList<String> nombres = new ArrayList<>();
        for (Categoria c : Categorias.getCategorias()) nombres.add(getString(c.getRecursoNombre()));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, nombres);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCategoria.setAdapter(adapter);

        // cargarTarea must run before mostrarTarea, which reads habito and sets fecha. The date
        // listener below uses fecha, so it would fail if it were still null.
        habito = cargarTarea();
        mostrarTarea();

        tvFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap makes a new picker that opens on the current fecha, so it shows the
                // last day chosen.
                dialogFecha = new DatePickerDialog(ActivityNewTask.this, dateSetterListener,
                        fecha.get(Calendar.YEAR), fecha.get(Calendar.MONTH), fecha.get(Calendar.DAY_OF_MONTH));
                dialogFecha.show();
            }
        });
        findViewById(R.id.button_save_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardar();
            }
        });
    }

    /**
     * The task the form starts from: a new one in the task category, for the day of "fechaTodo"
     * or today.
     */
    protected Habito cargarTarea() {
        Habito tarea = new Habito();
        // Defaults for a new task: task category, normal priority, every-day frequency and an
        // empty unit.
        tarea.setTodo(Habito.TODO);
        tarea.setCategoria(Categorias.CATEGORIA_TAREA);
        tarea.setPrioridad(Habito.PRIORIDAD_NORMAL);
        tarea.setTipoFrecuencia(Habito.FREC_EVERYDAY);
        tarea.setUnidad("");
        String fechaTodo = getIntent().getStringExtra("fechaTodo");
        // The extra is used as it arrives; with no extra, today's date is written in
        // CustomDateParser's form.
        tarea.setFecha_inicio(fechaTodo != null ? fechaTodo : CustomDateParser.dateToString(Calendar.getInstance()));
        return tarea;
    }

    private void mostrarTarea() {
        etNombre.setText(habito.getNombre());
        etDescripcion.setText(habito.getDescripcion());
        // The spinner is set to the category's index in the shared list, the reverse of what
        // guardar does.
        spCategoria.setSelection(Categorias.getCategorias().indexOf(Categorias.getCategoria(habito.getCategoria())));
        // Only low and high have their own buttons; any other value shows as normal.
        switch (habito.getPrioridad()) {
            case Habito.PRIORIDAD_BAJA:
                rgPrioridad.check(R.id.rb_priority_low);
                break;
            case Habito.PRIORIDAD_ALTA:
                rgPrioridad.check(R.id.rb_priority_high);
                break;
            default:
                rgPrioridad.check(R.id.rb_priority_normal);
        }
        cbPendiente.setChecked(habito.isPendiente());
        // fecha is the Calendar the picker later changes in place, so it must not be replaced
        // after this point.
        fecha = habito.getFechaInicio();
        tvFecha.setText(CustomDateParser.parseDateToLocal(fecha));
    }

    private final DatePickerDialog.OnDateSetListener dateSetterListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // month is 0-based as the picker sends it; only the date part of fecha changes.
            fecha.set(year, month, day);
            tvFecha.setText(CustomDateParser.parseDateToLocal(fecha));
        }
    };

    /**
     * A task needs a name; without one the screen stays open with a toast.
     */
    void guardar() {
        String nombre = etNombre.getText().toString();
        if (nombre.isEmpty()) {
            Toast.makeText(this, getString(R.string.toast_ingrese_nombre), Toast.LENGTH_SHORT).show();
            return;
        }
        habito.setNombre(nombre);
        habito.setDescripcion(etDescripcion.getText().toString());
        // The spinner position is turned back into a category id through the same list that filled
        // the spinner.
        habito.setCategoria(Categorias.getCategorias().get(spCategoria.getSelectedItemPosition()).getId());
        int prioridad = rgPrioridad.getCheckedRadioButtonId();
        // If no button is checked, the id is -1 and the priority becomes normal.
        habito.setPrioridad(prioridad == R.id.rb_priority_low ? Habito.PRIORIDAD_BAJA
                : prioridad == R.id.rb_priority_high ? Habito.PRIORIDAD_ALTA : Habito.PRIORIDAD_NORMAL);
        habito.setFecha_inicio(fecha);
        habito.setPendiente(cbPendiente.isChecked());
        // A pending task stays open-ended until it is done; any other task ends on its day.
        if (habito.isPendiente())
            habito.setFecha_fin("");
        else
            habito.setFecha_fin(fecha);
        // grabar runs before finish, so the insert and its toast happen while this screen is still
        // open.
        grabar();
        finish();
    }

    protected void grabar() {
        // Always inserts a new row.
        dao.insertHabito(habito);
        Toast.makeText(this, getString(R.string.toast_task_registered), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the picker so it is not left showing after the screen pauses.
        if (dialogFecha != null)
            dialogFecha.dismiss();
    }
}
