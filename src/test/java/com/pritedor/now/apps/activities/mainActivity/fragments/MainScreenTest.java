/*
 * Covers the main screen's two tabs on top of the app database. Rows are inserted through USERDAO,
 * MainActivity is built, and the RecyclerView rows, dialogs and sheets are driven by clicks; the
 * stored Habito and HabitoXDia rows are then read back. setUp clears every table and fetches the
 * DAO and preferences. The data helpers build habits that started ten days ago and repeat every
 * day, and start() has to come after the inserts, because each test's assertions depend on rows
 * stored before the activity is built. Each list is measured and laid out by hand before its rows
 * are read, so that its children exist to inspect.
 */
package com.pritedor.now.apps.activities.mainActivity.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.util.CustomDateParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The main screen from its start: today's list, check-in (done, amount, note), filter, another
 * day, my habits with the week strip and the action sheet, the end-of-habit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Context app;
    private USERDAO dao;
    private SharedPreferences prefs;
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DATABASE db = DATABASE.getDB(app);
        db.clearAllTables();
        dao = db.userDao();
        prefs = app.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
    }

    // ---------------------------------------------------------------- data and screen helpers

    private static String dia(int offset) {
        // The date offset days from today, in the string form CustomDateParser stores; dia(-1) is
        // yesterday. Calendar rolls the month and year when an offset crosses their ends.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return CustomDateParser.dateToString(c);
    }

    /**
     * A base habit with no end date (empty string), an empty unit and description, and the given
     * category. The filter test shows category 1 as Sports and 4 as Study.
     */
    private Habito nuevo(String nombre, int categoria) {
        Habito h = new Habito();
        h.setNombre(nombre);
        h.setUnidad("");
        h.setDescripcion("");
        h.setCategoria(categoria);
        h.setFecha_inicio(dia(-10));
        h.setFecha_fin("");
        h.setTipoFrecuencia(Habito.FREC_EVERYDAY);
        h.setDiasSemana("");
        return h;
    }

    private int insertar(Habito h) {
        // insertHabito returns the new row id as a long. It is narrowed to int, the type the
        // screen's intents carry as idHabito.
        return (int) dao.insertHabito(h);
    }

    private int habito(String nombre, int categoria) {
        return insertar(nuevo(nombre, categoria));
    }

    /** A countable habit: "at least objetivo unidad" a day. */
    private int contable(String nombre, float objetivo) {
        // Category 1 with a daily target in km. Tapping such a row opens the amount dialog instead
        // of toggling the day.
        Habito h = nuevo(nombre, 1);
        h.setTipoCantidad(Habito.CANT_AT_LEAST);
        h.setCantidadObjetivoActual(objetivo);
        h.setUnidad("km");
        return insertar(h);
    }

    private int tarea(String nombre) {
        Habito t = nuevo(nombre, 10);
        t.setTodo(Habito.TODO);
        t.setPendiente(false);
        t.setFecha_inicio(dia(0));
        t.setFecha_fin(dia(0));
        return insertar(t);
    }

    private MainActivity start() {
        // Each call builds a new activity, so tests that change preferences call it again to see
        // the new order.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        activity = controller.get();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivityTodoFragment todo() {
        // Today's list is the first fragment in the manager and My habits the second; these casts
        // fail if that order changes.
        return (MainActivityTodoFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private MainActivityMyHabitsFragment misHabitos() {
        return (MainActivityMyHabitsFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    private RecyclerView listaHoy() {
        return activity.findViewById(R.id.listRecyclerView);
    }

    private RecyclerView listaHabitos() {
        return activity.findViewById(R.id.listRecyclerMyHabits);
    }

    private static void layout(RecyclerView rv) {
        // Exact specs of 720 by 4000 pixels leave room for every row these tests insert, so each
        // item gets a child view to read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
    }

    /** The names the list shows, top to bottom. */
    private static List<String> nombres(RecyclerView rv, int idNombre) {
        // Children are read in child order, top to bottom.
        layout(rv);
        List<String> r = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            r.add(((TextView) rv.getChildAt(i).findViewById(idNombre)).getText().toString());
        }
        return r;
    }

    private static View fila(RecyclerView rv, int idNombre, String nombre) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            // startsWith lets a label that carries more text after the name still match.
            if (((TextView) v.findViewById(idNombre)).getText().toString().startsWith(nombre)) return v;
        }
        // The error lists the names that are present, to show what the list actually held.
        throw new AssertionError("no row " + nombre + " in " + nombres(rv, idNombre));
    }

    private View filaHoy(String nombre) {
        // The clickable card inside the row; tests reach the row's labels through the card's
        // parent.
        return fila(listaHoy(), R.id.task_text_name, nombre).findViewById(R.id.todo_card);
    }

    private View filaHabito(String nombre) {
        return fila(listaHabitos(), R.id.fragmentHabitNameTV, nombre);
    }

    private String titulo() {
        return ((TextView) activity.findViewById(R.id.tv_title_todo)).getText().toString();
    }

    private HabitoXDia hoy(int id) {
        return dao.getHabitoXDia(id, dia(0));
    }

    private DialogFragment hoja(String tag) {
        idle();
        // Sheets are found by fragment tag. The tests expect "0" for today's row sheets and the
        // habit's name for My habits action sheets.
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no sheet " + tag, f);
        return f;
    }

    private static void clickFilaDelDialogo(Dialog d, int idLista, String texto) {
        RecyclerView rv = d.findViewById(idLista);
        // Rows of the dialog's option list are matched by their tvFiltro text, then clicked.
        fila(rv, R.id.tvFiltro, texto).performClick();
        idle();
    }

    // ---------------------------------------------------------------- today's list

    @Test
    public void laListaDeHoyMuestraLosHabitosYLaTareaDelDia() {
        habito("Leer", 4);
        habito("Correr", 1);
        tarea("Comprar pan");
        // An archived habit must not show in either tab, even though it is dated like the others.
        Habito archivado = nuevo("Viejo", 9);
        archivado.setArchivado(true);
        insertar(archivado);
        start();

        // With the default order these come by name: Comprar pan, Correr, Leer. Rows are labelled
        // Task or Habit.
        assertEquals(List.of("Comprar pan", "Correr", "Leer"), nombres(listaHoy(), R.id.task_text_name));
        assertEquals("Task", ((TextView) ((View) filaHoy("Comprar pan").getParent()).findViewById(R.id.tvTask)).getText().toString());
        assertEquals("Habit", ((TextView) ((View) filaHoy("Leer").getParent()).findViewById(R.id.tvTask)).getText().toString());
        assertEquals(View.VISIBLE, listaHoy().getVisibility());
        // When the list has items, the placeholder view is not in the tree at all.
        assertNull(activity.findViewById(R.id.placeholder_todo));
        assertEquals("Scheduled for today", titulo());
        // My habits lists the habits, not the task.
        assertEquals(List.of("Correr", "Leer"), nombres(listaHabitos(), R.id.fragmentHabitNameTV));
    }

    @Test
    public void sinNadaLasDosPestanasMuestranSuAvisoDeVacio() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_emptylist).getVisibility());
        assertEquals(View.GONE, listaHoy().getVisibility());
        assertEquals("Nothing scheduled for this day", ((TextView) activity.findViewById(R.id.placeholder_todo)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_emptylisthabits).getVisibility());
        assertEquals(View.GONE, listaHabitos().getVisibility());
    }

    @Test
    public void tocarUnaFilaLaMarcaHechaLuegoNoHechaYLuegoSinEmpezar() {
        int id = habito("Leer", 4);
        start();

        // Taps cycle through three states. The first marks the day done and starts a streak of 1,
        // the second keeps it started but not done, and the third returns it to not started.
        filaHoy("Leer").performClick();
        assertTrue(hoy(id).isIniciado());
        assertTrue(hoy(id).getEstado());
        assertEquals(1, hoy(id).getNumRacha());

        filaHoy("Leer").performClick();
        assertTrue(hoy(id).isIniciado());
        assertFalse(hoy(id).getEstado());

        filaHoy("Leer").performClick();
        assertFalse(hoy(id).isIniciado());
        assertFalse(hoy(id).getEstado());
    }

    @Test
    public void marcarUnaTareaHechaLaArchiva() {
        int id = tarea("Comprar pan");
        start();
        // Completing a task also archives the task.
        filaHoy("Comprar pan").performClick();
        assertTrue(hoy(id).getEstado());
        assertTrue(dao.getHabito(id).isArchivado());
    }

    @Test
    public void unaCantidadSeEscribeEnElDialogoYCumpleElObjetivo() {
        int id = contable("Correr", 5);
        start();

        // A countable row opens the amount dialog, whose field shows the stored amount with two
        // decimals.
        filaHoy("Correr").performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("0.00", ((EditText) d.findViewById(R.id.editTextCantidadTODO)).getText().toString());
        ((EditText) d.findViewById(R.id.editTextCantidadTODO)).setText("3");
        // 3 of the 5 km target: the day is started but not done.
        d.findViewById(R.id.buttonAceptarNumberPicker).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals(3f, hoy(id).getCantidadActual(), 0f);
        assertTrue(hoy(id).isIniciado());
        assertFalse(hoy(id).getEstado());

        filaHoy("Correr").performClick();
        // The same dialog instance reopens, so d is reused. Each plus adds 1 (3 to 4 to 5), which
        // reaches the target of 5, so the day is done and the row shows 5.0.
        d.findViewById(R.id.buttonAddTODO).performClick();
        d.findViewById(R.id.buttonAddTODO).performClick();
        d.findViewById(R.id.buttonAceptarNumberPicker).performClick();
        idle();
        assertEquals(5f, hoy(id).getCantidadActual(), 0f);
        assertTrue(hoy(id).getEstado());
        assertTrue(((TextView) ((View) filaHoy("Correr").getParent()).findViewById(R.id.textViewCantidadTODO)).getText().toString().contains("5.0"));
    }

    @Test
    public void elDialogoDeCantidadNoBajaDeCeroRedondeaYCancelaSinGuardar() {
        int id = contable("Correr", 5);
        start();
        filaHoy("Correr").performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText campo = d.findViewById(R.id.editTextCantidadTODO);

        campo.setText("0.5");
        // Minus from 0.5 would go below zero, so the field stops at 0.00.
        d.findViewById(R.id.buttonLessTODO).performClick();
        assertEquals("0.00", campo.getText().toString());
        campo.setText("");
        // An empty field counts as zero for both buttons: minus gives 0.00 and plus gives 1.00.
        d.findViewById(R.id.buttonLessTODO).performClick();
        assertEquals("0.00", campo.getText().toString());
        campo.setText("");
        d.findViewById(R.id.buttonAddTODO).performClick();
        assertEquals("1.00", campo.getText().toString());
        campo.setText("1,5");
        // A comma decimal is read as zero here, so plus gives 1.00.
        d.findViewById(R.id.buttonAddTODO).performClick();
        assertEquals("1.00", campo.getText().toString());

        campo.setText("7");
        // Cancel throws away the typed 7, and the stored amount stays 0.
        d.findViewById(R.id.buttonCancelarNumberPicker).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals(0f, hoy(id).getCantidadActual(), 0f);

        filaHoy("Correr").performClick();
        campo.setText("2.675");
        // 2.675 is stored as 2.68, rounded to two places.
        d.findViewById(R.id.buttonAceptarNumberPicker).performClick();
        idle();
        assertEquals(2.68f, hoy(id).getCantidadActual(), 0f);
        filaHoy("Correr").performClick();
        // Text that is not a number is saved as 0.
        campo.setText("abc");
        d.findViewById(R.id.buttonAceptarNumberPicker).performClick();
        idle();
        assertEquals(0f, hoy(id).getCantidadActual(), 0f);
    }

    @Test
    public void laHojaDeLaFilaGuardaUnaNotaYReiniciaElDia() {
        int id = contable("Correr", 5);
        start();
        // A long press opens the row's sheet under tag "0". For this countable habit the goal
        // reads "At least 5.0 km".
        filaHoy("Correr").performLongClick();
        DialogFragment hoja = hoja("0");
        View v = hoja.requireView();
        assertEquals("Correr", ((TextView) v.findViewById(R.id.textViewTituloDialog)).getText().toString());
        assertEquals("Add a note", ((TextView) v.findViewById(R.id.tvNota)).getText().toString());
        assertEquals("At least 5.0 km", ((TextView) v.findViewById(R.id.textGoal)).getText().toString());

        // The note row opens a text dialog. Accepting it saves the note on today's record and
        // shows a toast.
        v.findViewById(R.id.layout_nota).performClick();
        idle();
        Dialog texto = ShadowDialog.getLatestDialog();
        ((EditText) texto.findViewById(R.id.editTextSugerencia2)).setText("Con lluvia");
        texto.findViewById(R.id.buttonAceptarNumberPicker).performClick();
        idle();
        assertEquals("Con lluvia", hoy(id).getNota());
        assertEquals("Note saved", ShadowToast.getTextOfLatestToast());

        // The day is set to 6 km and started directly through the DAO, so the next sheet reads its
        // state from stored data.
        HabitoXDia hxd = hoy(id);
        hxd.setCantidadActual(6);
        hxd.setIniciado(true);
        dao.updateHabitXDay(hxd);
        filaHoy("Correr").performLongClick();
        v = hoja("0").requireView();
        assertEquals("Con lluvia", ((TextView) v.findViewById(R.id.tvNota)).getText().toString());
        // For a started countable day the bottom action is a reset. It zeroes the amount, clears
        // the note and marks the day not started.
        assertEquals("Reset value", ((TextView) v.findViewById(R.id.layout_reset)).getText().toString());
        v.findViewById(R.id.layout_reset).performClick();
        idle();
        assertEquals(0f, hoy(id).getCantidadActual(), 0f);
        assertEquals("", hoy(id).getNota());
        assertFalse(hoy(id).isIniciado());
    }

    @Test
    public void enLaHojaDeUnaTareaBorrarLaQuitaDeLaLista() {
        int id = tarea("Comprar pan");
        habito("Leer", 4);
        start();
        filaHoy("Comprar pan").performLongClick();
        View v = hoja("0").requireView();
        // For a task, the note row is hidden and the bottom action deletes the task from the
        // database.
        assertEquals(View.GONE, v.findViewById(R.id.layout_nota).getVisibility());
        assertEquals("Delete", ((TextView) v.findViewById(R.id.layout_reset)).getText().toString());
        v.findViewById(R.id.layout_reset).performClick();
        idle();
        assertNull(dao.getHabito(id));
        assertEquals(List.of("Leer"), nombres(listaHoy(), R.id.task_text_name));
    }

    @Test
    public void elFiltroMuestraSoloLaCategoriaElegidaYLasTareas() {
        habito("Leer", 4);
        habito("Correr", 1);
        habito("Nadar", 1);
        tarea("Comprar pan");
        start();

        activity.findViewById(R.id.title_todo).performClick();
        Dialog filtro = ShadowDialog.getLatestDialog();
        // Only the categories present on today's list appear after the three fixed entries, here
        // Study then Sports.
        RecyclerView opciones = filtro.findViewById(R.id.filtroCat);
        // All, habits, tasks, then the categories of today's list once each, without "Task".
        assertEquals(List.of("All", "Habits only", "Tasks only", "Study", "Sports"), nombres(opciones, R.id.tvFiltro));

        // Choosing Sports closes the dialog and keeps only the category 1 rows; the task is
        // dropped too. The title becomes the category plus "today".
        clickFilaDelDialogo(filtro, R.id.filtroCat, "Sports");
        assertFalse(filtro.isShowing());
        assertEquals(List.of("Correr", "Nadar"), nombres(listaHoy(), R.id.task_text_name));
        assertEquals("Sports - today", titulo());

        activity.findViewById(R.id.title_todo).performClick();
        clickFilaDelDialogo(ShadowDialog.getLatestDialog(), R.id.filtroCat, "Tasks only");
        assertEquals(List.of("Comprar pan"), nombres(listaHoy(), R.id.task_text_name));
        assertEquals("Tasks - today", titulo());

        activity.findViewById(R.id.title_todo).performClick();
        // Habits only drops the task and keeps every category, in name order.
        clickFilaDelDialogo(ShadowDialog.getLatestDialog(), R.id.filtroCat, "Habits only");
        assertEquals(List.of("Correr", "Leer", "Nadar"), nombres(listaHoy(), R.id.task_text_name));

        activity.findViewById(R.id.title_todo).performClick();
        clickFilaDelDialogo(ShadowDialog.getLatestDialog(), R.id.filtroCat, "All");
        // All brings back all four rows and the default title.
        assertEquals(4, nombres(listaHoy(), R.id.task_text_name).size());
        assertEquals("Scheduled for today", titulo());
    }

    @Test
    public void elFiltroDeMisHabitosOfreceLasCategoriasDeLosHabitosActivos() {
        habito("Leer", 4);
        habito("Correr", 1);
        tarea("Comprar pan");
        start();
        activity.findViewById(R.id.layout_filter_hab).performClick();
        Dialog filtro = ShadowDialog.getLatestDialog();
        // My habits' filter lists the categories of active habits, Sports before Study, and
        // nothing for the task.
        assertEquals(List.of("Active habits", "Sports", "Study"), nombres(filtro.findViewById(R.id.filtroCat), R.id.tvFiltro));
        clickFilaDelDialogo(filtro, R.id.filtroCat, "Study");
        assertEquals(List.of("Leer"), nombres(listaHabitos(), R.id.fragmentHabitNameTV));
        assertEquals("Study", ((TextView) activity.findViewById(R.id.titleTODOList)).getText().toString());
    }

    @Test
    public void otroDiaMuestraLoQueTocaEseDiaYVolverLaDevuelveAHoy() {
        // A weekly habit set to tomorrow's weekday is off today's list and on tomorrow's.
        // diasSemana holds Calendar's DAY_OF_WEEK number as text.
        Calendar manana = Calendar.getInstance();
        manana.add(Calendar.DAY_OF_YEAR, 1);
        Habito semanal = nuevo("Yoga", 3);
        semanal.setTipoFrecuencia(Habito.FREC_DAYS_OF_THE_WEEK);
        semanal.setDiasSemana(String.valueOf(manana.get(Calendar.DAY_OF_WEEK)));
        insertar(semanal);
        habito("Leer", 4);
        start();
        assertEquals(List.of("Leer"), nombres(listaHoy(), R.id.task_text_name));

        // The change-day action opens a DatePickerDialog. Confirming a date reloads the list for
        // that day and sets the title to its long local form.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_change_day));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(manana.get(Calendar.YEAR), manana.get(Calendar.MONTH), manana.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(List.of("Leer", "Yoga"), nombres(listaHoy(), R.id.task_text_name));
        assertEquals(CustomDateParser.parseDateToLocalLong(manana), titulo());

        // Coming back to the screen shows today again.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(List.of("Leer"), nombres(listaHoy(), R.id.task_text_name));
        assertEquals("Scheduled for today", titulo());
    }

    // ---------------------------------------------------------------- rules of the day list

    @Test
    public void soloSalenLosHabitosVigentesYProgramadosParaElDia() {
        Calendar hoy = Calendar.getInstance();
        Calendar manana = Calendar.getInstance();
        manana.add(Calendar.DAY_OF_YEAR, 1);
        Habito hoySi = nuevo("Lunes", 1);
        hoySi.setTipoFrecuencia(Habito.FREC_DAYS_OF_THE_WEEK);
        hoySi.setDiasSemana(String.valueOf(hoy.get(Calendar.DAY_OF_WEEK)));
        insertar(hoySi);
        Habito hoyNo = nuevo("Martes", 1);
        hoyNo.setTipoFrecuencia(Habito.FREC_DAYS_OF_THE_WEEK);
        hoyNo.setDiasSemana(String.valueOf(manana.get(Calendar.DAY_OF_WEEK)));
        insertar(hoyNo);
        Habito futuro = nuevo("Futuro", 1);
        futuro.setFecha_inicio(dia(1));
        insertar(futuro);
        Habito terminaHoy = nuevo("Termina hoy", 1);
        terminaHoy.setFecha_fin(dia(0));
        insertar(terminaHoy);
        Habito tareaManana = nuevo("Tarea de mañana", 10);
        tareaManana.setTodo(Habito.TODO);
        tareaManana.setFecha_inicio(dia(1));
        tareaManana.setFecha_fin(dia(1));
        insertar(tareaManana);
        start();

        // Only Lunes (today's weekday) and Termina hoy (ending today still counts) remain. Martes
        // falls on another weekday, Futuro starts tomorrow, and the task belongs to tomorrow.
        assertEquals(List.of("Lunes", "Termina hoy"), nombres(listaHoy(), R.id.task_text_name));
    }

    @Test
    public void elOrdenSigueLasPreferencias() {
        Habito alta = nuevo("Zumba", 9);
        alta.setPrioridad(Habito.PRIORIDAD_ALTA);
        insertar(alta);
        Habito baja = nuevo("Arte", 7);
        baja.setPrioridad(Habito.PRIORIDAD_BAJA);
        insertar(baja);
        habito("Correr", 1);
        tarea("Banco");

        // Defaults: by name inside each priority, high first and low last.
        start();
        // Zumba is high priority and comes first, Arte is low and comes last, and Banco and Correr
        // sit between them by name.
        assertEquals(List.of("Zumba", "Banco", "Correr", "Arte"), nombres(listaHoy(), R.id.task_text_name));

        // Priority off, by category (ids ascending), with pending items before done ones.
        prefs.edit().putBoolean("com.habitnow.priority.order", false).putInt("com.habitnow.list.order", 1)
                .putBoolean("com.habitnow.undone.first", true).commit();
        start();
        // Category ids ascending: Correr 1, Arte 7, Zumba 9, then the task Banco at 10.
        assertEquals(List.of("Correr", "Arte", "Zumba", "Banco"), nombres(listaHoy(), R.id.task_text_name));
        // Marking Correr done moves it below the pending rows, because undone-first is on.
        filaHoy("Correr").performClick();
        assertEquals(List.of("Arte", "Zumba", "Banco", "Correr"), nombres(listaHoy(), R.id.task_text_name));

        // Tasks first (order 2) on today's list.
        prefs.edit().putInt("com.habitnow.list.order", 2).putBoolean("com.habitnow.undone.first", false).commit();
        start();
        // Order 2 puts the task first, then the habits by name: Arte, Correr, Zumba.
        assertEquals(List.of("Banco", "Arte", "Correr", "Zumba"), nombres(listaHoy(), R.id.task_text_name));
    }

    // ---------------------------------------------------------------- my habits

    @Test
    public void laTiraDeSieteDiasMarcaUnDiaPasadoYElDeHoyLlegaALaListaDeHoy() {
        int id = habito("Leer", 4);
        start();
        View fila = filaHabito("Leer");
        // Expanding the row shows the seven-day strip.
        fila.findViewById(R.id.button_show_seven).performClick();
        ViewGroup7 semana = new ViewGroup7(fila);
        assertEquals(7, semana.dias.getChildCount());

        // Slot i is i days ago, drawn right to left.
        semana.dia(1).performClick();
        assertTrue(dao.getHabitoXDia(id, dia(-1)).getEstado());
        // Marking yesterday and then today links the two days, so the row's streak counter reads
        // 2.
        semana.dia(0).performClick();
        assertTrue(hoy(id).getEstado());
        // Today joins yesterday's streak.
        assertEquals(dao.getHabitoXDia(id, dia(-1)).getNumRacha(), hoy(id).getNumRacha());
        assertEquals("2", ((TextView) fila.findViewById(R.id.tv_racha)).getText().toString());
        idle();
        // After idling, today's list shows the check icon for the same habit, so a change made on
        // the strip reaches the other tab.
        assertEquals(R.drawable.ic_check, shadowOf(((android.widget.ImageView) filaHoy("Leer").findViewById(R.id.imageView3)).getDrawable()).getCreatedFromResId());

        // A long press opens the note sheet of that day.
        semana.dia(1).performLongClick();
        // The sheet shows the day that was long pressed, yesterday, in local format.
        View v = hoja("0").requireView();
        assertEquals(CustomDateParser.parseDateToLocal(dia(-1)), ((TextView) v.findViewById(R.id.textViewFrecuenciaDialog)).getText().toString());
    }

    /** The week strip of an expanded row. */
    private static class ViewGroup7 {
        /**
         * Holds the seven day views of the expanded row.
         */
        final android.view.ViewGroup dias;

        ViewGroup7(View fila) {
            dias = fila.findViewById(R.id.linear_texts);
        }

        View dia(int haceDias) {
            // Child 6 is today and child 0 is six days ago, so haceDias 0 to 6 maps to index 6 to
            // 0.
            return dias.getChildAt(6 - haceDias);
        }
    }

    @Test
    public void alGirarConLaHojaDeAccionesAbiertaLaHojaSeCierra() {
        habito("Leer", 4);
        start();
        // The more button opens the habit's action sheet, tagged with the habit's name.
        filaHabito("Leer").findViewById(R.id.habitMoreButton).performClick();
        hoja("Leer");
        // recreate rebuilds the activity as a rotation would. The sheet must not come back in the
        // new activity.
        controller.recreate();
        idle();
        activity = controller.get();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Leer"));
    }

    @Test
    public void laHojaDeAccionesArchivaBorraYAbreLosDetalles() {
        int leer = habito("Leer", 4);
        int correr = habito("Correr", 1);
        start();

        filaHabito("Leer").findViewById(R.id.habitMoreButton).performClick();
        View menu = hoja("Leer").requireView();
        assertEquals("Leer", ((TextView) menu.findViewById(R.id.textViewTituloDialog)).getText().toString());
        assertEquals("Every day", ((TextView) menu.findViewById(R.id.textViewFrecuenciaDialog)).getText().toString());
        // Archiving sets the end date to today and removes the habit from both tabs.
        menu.findViewById(R.id.layout_archive).performClick();
        idle();
        assertTrue(dao.getHabito(leer).isArchivado());
        assertEquals(dia(0), dao.getHabito(leer).getFecha_fin());
        assertEquals("Habit archived", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Correr"), nombres(listaHabitos(), R.id.fragmentHabitNameTV));
        assertEquals(List.of("Correr"), nombres(listaHoy(), R.id.task_text_name));

        filaHabito("Correr").findViewById(R.id.habitMoreButton).performClick();
        // Statistics opens the details screen on fragment 2 with the habit's id.
        hoja("Correr").requireView().findViewById(R.id.layout_estadisticas).performClick();
        idle();
        Intent detalles = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHabitDetails.class.getName(), detalles.getComponent().getClassName());
        assertEquals(correr, detalles.getIntExtra("idHabito", -1));
        assertEquals(2, detalles.getIntExtra("fragment", -1));

        filaHabito("Correr").findViewById(R.id.habitMoreButton).performClick();
        hoja("Correr").requireView().findViewById(R.id.layout_delete).performClick();
        idle();
        Dialog confirmar = ShadowDialog.getLatestDialog();
        // Deleting needs a confirmation. Once confirmed, the row is gone and both tabs show their
        // empty views.
        confirmar.findViewById(R.id.button_eliminar_confirmar).performClick();
        idle();
        assertNull(dao.getHabito(correr));
        assertEquals("Habit deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_emptylisthabits).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_emptylist).getVisibility());
    }

    @Test
    public void losBotonesDeLaFilaAbrenCalendarioYEstadisticas() {
        int id = habito("Leer", 4);
        start();
        filaHabito("Leer").findViewById(R.id.imageViewCalendar).performClick();
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHabitDetails.class.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getIntExtra("idHabito", -1));
        // The calendar button opens details on fragment 1, and the details row opens fragment 0.
        assertEquals(1, i.getIntExtra("fragment", -1));
        filaHabito("Leer").findViewById(R.id.layout_details).performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("fragment", -1));
    }

    // ---------------------------------------------------------------- end of a habit

    @Test
    public void unHabitoTerminadoOfreceArchivarlo() {
        // A habit that ended yesterday brings up the finished dialog as soon as the screen starts.
        Habito h = nuevo("Leer", 4);
        h.setFecha_fin(dia(-1));
        int id = insertar(h);
        start();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Leer", ((TextView) d.findViewById(R.id.tvNombreFinished)).getText().toString());
        // Archiving from that dialog keeps the stored end date at yesterday.
        d.findViewById(R.id.buttonArchivar).performClick();
        idle();
        assertTrue(dao.getHabito(id).isArchivado());
        assertEquals(dia(-1), dao.getHabito(id).getFecha_fin());
        assertEquals("Habit archived", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unHabitoTerminadoSePuedeAlargarYVuelveALaLista() {
        Habito h = nuevo("Leer", 4);
        h.setFecha_fin(dia(-1));
        int id = insertar(h);
        start();
        Dialog d = ShadowDialog.getLatestDialog();
        // Continue opens a date picker. A new end date a week ahead keeps the habit unarchived and
        // puts it back on today's list.
        d.findViewById(R.id.buttonContinue).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar semana = Calendar.getInstance();
        semana.add(Calendar.DAY_OF_YEAR, 7);
        picker.updateDate(semana.get(Calendar.YEAR), semana.get(Calendar.MONTH), semana.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dao.getHabito(id).isArchivado());
        assertEquals(dia(7), dao.getHabito(id).getFecha_fin());
        assertEquals("End date changed", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Leer"), nombres(listaHoy(), R.id.task_text_name));
    }

    @Test
    public void laMedallaDependeDeLaEfectividad() {
        start();
        Habito h = nuevo("Leer", 4);
        h.setFecha_fin(dia(0));
        // Paired by index: 80 gives gold, 79.99 and exactly 50 give silver, and 49 and -3 give
        // bronze; only gold and silver show a congratulation.
        float[] efectividad = {80f, 79.99f, 50f, 49f, -3f};
        String[] medalla = {"gold", "silver", "silver", "bronze", "bronze"};
        String[] felicidades = {"Excellent!", "Good job!", "Good job!", null, null};
        for (int i = 0; i < efectividad.length; i++) {
            // The dialog is shown directly with each effectiveness value and a null last argument,
            // so the medal thresholds are checked without going through a list.
            new com.pritedor.now.apps.util.dialogFinished.DialogFinished(activity, h, efectividad[i], null).show();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) d.findViewById(R.id.tvResultadoModel)).getText().toString().contains(medalla[i]));
            TextView tv = d.findViewById(R.id.txtFelicidades);
            if (felicidades[i] == null) assertEquals(View.GONE, tv.getVisibility());
            else assertEquals(felicidades[i], tv.getText().toString());
        }
        // The last value shown, -3, is displayed as 0.0%.
        assertEquals("Effectiveness: 0.0%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txEfectividadModal)).getText().toString());
    }

    @Test
    public void trasBorrarOtroHabitoElFinDelUltimoSeArchivaDesdeSuTira() {
        habito("Arte", 4);
        Habito h = nuevo("Leer", 4);
        h.setFecha_fin(dia(0));
        int id = insertar(h);
        start();
        assertEquals(List.of("Arte", "Leer"), nombres(listaHabitos(), R.id.fragmentHabitNameTV));
        // Deleting Arte leaves Leer as the only row, at the top.
        filaHabito("Arte").findViewById(R.id.habitMoreButton).performClick();
        hoja("Arte").requireView().findViewById(R.id.layout_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_eliminar_confirmar).performClick();
        idle();

        // The row moved up without being bound again; its strip still knows it as the second.
        View fila = filaHabito("Leer");
        // Leer ends today, so marking today on its strip brings up the finished dialog; archiving
        // it then empties My habits.
        fila.findViewById(R.id.button_show_seven).performClick();
        new ViewGroup7(fila).dia(0).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonArchivar).performClick();
        idle();
        assertTrue(dao.getHabito(id).isArchivado());
        assertTrue(nombres(listaHabitos(), R.id.fragmentHabitNameTV).isEmpty());
    }

    @Test
    public void elUltimoDiaMarcadoOfreceElFinDelHabito() {
        Habito h = nuevo("Leer", 4);
        h.setFecha_fin(dia(0));
        int id = insertar(h);
        start();
        // No finished dialog at start, because the end date is today and not past.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        // Checking the last day of the habit brings up the finished dialog.
        filaHoy("Leer").performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // One day done in eleven: a bronze medal, without the congratulation.
        assertEquals(View.GONE, d.findViewById(R.id.txtFelicidades).getVisibility());
        assertTrue(((TextView) d.findViewById(R.id.tvResultadoModel)).getText().toString().contains("bronze"));
        d.findViewById(R.id.buttonArchivar).performClick();
        idle();
        assertTrue(dao.getHabito(id).isArchivado());
        // Once archived, the habit leaves today's list, which is now empty.
        assertTrue(nombres(listaHoy(), R.id.task_text_name).isEmpty());
    }
}
