/*
 * Robolectric tests that drive the habit details screen on its settings fragment and check both
 * the views and the rows read back through the dao, using an app database emptied before each
 * test. Each test seeds a habit with habito, opens the screen with abrir, then clicks rows and
 * dialog buttons through the click helpers. Every click idles the main looper so posted work and
 * new dialogs settle before the next assertion. The helpers share the context, dao and activity
 * fields, so abrir must run before click, texto, escribir or confirmar.
 */
package com.pritedor.now.apps.activities.habitDetailsActivity.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.activities.habitDetailsActivity.ActivityHabitDetails;
import com.pritedor.now.apps.activities.newHabitActivity.ActivityEditFrequency;
import com.pritedor.now.apps.activities.remindersActivity.DialogNewReminder;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.trackManager.TrackManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The edit tab (FragmentSettings): the habit's fields, reminders, end date, archive, reset,
 * delete and the way to a new frequency.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentSettingsTest {
    private Context context;
    private USERDAO dao;
    /**
     * Set by abrir and read by the view helpers; a test that opens a second habit replaces it, so
     * later lookups go to the newer screen.
     */
    private ActivityHabitDetails activity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DATABASE db = DATABASE.getDB(context);
        // Emptying every table keeps rows from an earlier test out of counts such as
        // getAlarmasDeHabito, getSchedulesDeHabito and getCountDiasDone.
        db.clearAllTables();
        dao = db.userDao();
    }

    /** A daily habit started two weeks ago and done on each day before today. */
    private Habito habito(int tipoCantidad) {
        Habito habito = new Habito();
        habito.setNombre("Correr");
        habito.setUnidad("km");
        habito.setTipoCantidad(tipoCantidad);
        // Yes/no habits get a goal of 0 and the others 5; editarElNombreYLaMeta reads this 5 back
        // as "5.0".
        habito.setCantidadObjetivoActual(tipoCantidad == Habito.CANT_SI_NO ? 0 : 5);
        Calendar inicio = Calendar.getInstance();
        inicio.add(Calendar.DATE, -14);
        habito.setFecha_inicio(inicio);
        habito.setTipoFrecuencia(Habito.FREC_EVERYDAY);
        habito.setId((int) dao.insertHabito(habito));
        // i runs from 14 down to 1, so each day from fourteen days ago to yesterday gets a row and
        // today gets none.
        for (int i = 14; i >= 1; i--) {
            Calendar dia = Calendar.getInstance();
            dia.add(Calendar.DATE, -i);
            String fecha = CustomDateParser.dateToString(dia);
            dao.insertHabitoXDia(new HabitoXDia(habito.getId(), habito.getCantidadObjetivoActual(), fecha));
            // The row is read back as a HabitoYDia so setEstadoHABITO can mark it done and started
            // and store that through the dao.
            HabitoYDia hyd = dao.getHabitoYDia(habito.getId(), fecha);
            hyd.getHabitoXDia().setDoneBoolean(true);
            hyd.getHabitoXDia().setIniciado(true);
            hyd.setEstadoHABITO(true, dao);
        }
        // Reloaded from the dao so the caller gets the habit as stored after the days were marked.
        return dao.getHabito(habito.getId());
    }

    private void abrir(int idHabito) {
        Intent intent = new Intent(context, ActivityHabitDetails.class);
        intent.putExtra("idHabito", idHabito);
        // 3 selects the settings fragment; the tests that restart the screen expect 3 again in the
        // next intent.
        intent.putExtra("fragment", 3);
        activity = Robolectric.buildActivity(ActivityHabitDetails.class, intent).setup().get();
        // Idling lets work posted while the activity was created finish before the first view is
        // read.
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Same as click(int) but looks the view up in a dialog, which is not part of the activity's
     * view tree.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String texto(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Writes s in the text dialog the row opens and saves it. */
    private void escribir(int fila, String s) {
        click(fila);
        // The latest dialog is the one the row just opened, so escribir only works for rows whose
        // dialog has editTextSugerencia2.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextSugerencia2)).setText(s);
        click(dialog, R.id.buttonAceptarNumberPicker);
    }

    private void confirmar(int fila) {
        click(fila);
        // Presses the confirm button of the dialog the row opened; archive, reset and delete all
        // go through it.
        click(ShadowDialog.getLatestDialog(), R.id.button_eliminar_confirmar);
    }

    private int alarmas() {
        // Counts alarms held by Robolectric's AlarmManager shadow, so scheduling and cancelling a
        // reminder can be checked without real alarms.
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }

    @Test
    public void editarElNombreYLaMeta() {
        Habito habito = habito(Habito.CANT_AT_LEAST);
        String hoy = CustomDateParser.getStringHoy();
        // A row for today with goal 5 is added so the test can see it take the new goal while
        // yesterday's row, made by habito, keeps 5.
        dao.insertHabitoXDia(new HabitoXDia(habito.getId(), 5, hoy));
        abrir(habito.getId());
        assertEquals("At least", texto(R.id.tvTipoCantidad).trim());
        assertEquals("5.0", texto(R.id.editTextCantidad));

        escribir(R.id.rlNombre, "Trotar");
        assertEquals("Trotar", dao.getHabito(habito.getId()).getNombre());

        click(R.id.rl_cantidad);
        Dialog meta = ShadowDialog.getLatestDialog();
        EditText edit = meta.findViewById(R.id.editTextCantidadTODO);
        assertEquals("5.00", edit.getText().toString());
        // The test expects two presses of plus to raise 5.00 to 7, the goal saved on accept.
        click(meta, R.id.buttonAddTODO);
        click(meta, R.id.buttonAddTODO);
        click(meta, R.id.buttonAceptarNumberPicker);

        assertFalse(meta.isShowing());
        assertEquals(7f, dao.getHabito(habito.getId()).getCantidadObjetivoActual(), 0f);
        assertEquals("7.0", texto(R.id.editTextCantidad));
        // The title joins name, goal type, goal and unit, and follows the edited name and goal.
        assertEquals("Trotar - at least 7.0 km", texto(R.id.tvTitleDetails));
        // A day not yet started takes the new goal; one already kept stays with its own.
        Calendar ayer = Calendar.getInstance();
        ayer.add(Calendar.DATE, -1);
        assertEquals(7f, dao.getHabitoYDia(habito.getId(), hoy).getHabitoXDia().getCantidadObjetivo(), 0f);
        assertEquals(5f, dao.getHabitoYDia(habito.getId(), CustomDateParser.dateToString(ayer)).getHabitoXDia().getCantidadObjetivo(), 0f);
    }

    @Test
    public void laMetaDebeSerMayorQueCeroYSeRedondea() {
        Habito habito = habito(Habito.CANT_EXACTLY);
        abrir(habito.getId());
        assertEquals("Exactly", texto(R.id.tvTipoCantidad).trim());
        click(R.id.editTextCantidad);
        Dialog meta = ShadowDialog.getLatestDialog();
        EditText edit = meta.findViewById(R.id.editTextCantidadTODO);

        // 0.004 is refused with a toast and the dialog stays open, so the stored goal stays 5; the
        // test name ties this to the value being rounded.
        edit.setText("0.004");
        click(meta, R.id.buttonAceptarNumberPicker);
        assertEquals("The amount must be greater than zero", ShadowToast.getTextOfLatestToast());
        assertTrue(meta.isShowing());
        assertEquals(5f, dao.getHabito(habito.getId()).getCantidadObjetivoActual(), 0f);

        // The minus button stops at zero.
        edit.setText("0.5");
        click(meta, R.id.buttonLessTODO);
        assertEquals("0.00", edit.getText().toString());

        // 2.675 is stored as 2.68, so the accepted value is rounded to two decimals before saving.
        edit.setText("2.675");
        click(meta, R.id.buttonAceptarNumberPicker);
        assertEquals(2.68f, dao.getHabito(habito.getId()).getCantidadObjetivoActual(), 0f);

        // A yes/no habit has neither goal nor unit.
        abrir(habito(Habito.CANT_SI_NO).getId());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_cantidad).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_unidad).getVisibility());
    }

    @Test
    public void descripcionUnidadCategoriaYPrioridad() {
        Habito habito = habito(Habito.CANT_AT_LEAST);
        abrir(habito.getId());

        escribir(R.id.rl_descripcion, "Por el parque");
        assertEquals("Por el parque", dao.getHabito(habito.getId()).getDescripcion());
        // An empty name is not taken; an empty unit is.
        escribir(R.id.rlNombre, "");
        assertEquals("Correr", dao.getHabito(habito.getId()).getNombre());
        escribir(R.id.rl_unidad, "millas");
        assertEquals("millas", dao.getHabito(habito.getId()).getUnidad());
        assertEquals("millas", texto(R.id.tvPreviewUnidad));
        assertEquals("Correr - at least 5.0 millas", texto(R.id.tvTitleDetails));

        click(R.id.rl_categoria);
        RecyclerView categorias = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerCat);
        // Measuring and laying out the list makes the RecyclerView create its child views, which
        // getChildAt needs.
        categorias.measure(0, 0);
        categorias.layout(0, 0, 1000, 3000);
        categorias.getChildAt(2).performClick();
        // The third child matches index 2 of Categorias.getCategorias, so the dialog lists
        // categories in that order.
        int idCategoria = Categorias.getCategorias().get(2).getId();
        assertEquals(idCategoria, dao.getHabito(habito.getId()).getCategoria());
        assertEquals(context.getString(Categorias.getCategoria(idCategoria).getRecursoNombre()), texto(R.id.tv_cat_name));

        assertEquals("Normal", texto(R.id.spinner2));
        click(R.id.layout_priority);
        ListView prioridades = ShadowDialog.getLatestDialog().findViewById(R.id.list_items);
        // populateItems makes the shadow ListView build its rows; row 0 is clicked, which the test
        // expects to mean High and stored priority 1.
        shadowOf(prioridades).populateItems();
        View alta = prioridades.getAdapter().getView(0, null, prioridades);
        alta.performClick();
        assertEquals("Priority changed", ShadowToast.getTextOfLatestToast());
        assertEquals("High", texto(R.id.spinner2));
        assertEquals(1, dao.getHabito(habito.getId()).getPrioridad());
    }

    @Test
    public void fechaDeFinYRecordatorios() {
        Habito habito = habito(Habito.CANT_SI_NO);
        abrir(habito.getId());
        assertEquals("-", texto(R.id.editFechaFin));

        // A running habit cannot end before today.
        click(R.id.rl_fecha_objetivo);
        // A running habit's end-date row opens a DatePickerDialog, whose minimum date is checked
        // against today.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar hoy = Calendar.getInstance();
        assertEquals(hoy.get(Calendar.DAY_OF_YEAR), minimo(picker).get(Calendar.DAY_OF_YEAR));
        Calendar fin = Calendar.getInstance();
        fin.add(Calendar.DATE, 10);
        picker.updateDate(fin.get(Calendar.YEAR), fin.get(Calendar.MONTH), fin.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button directly and then idling runs the date callback.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The end date is stored in the dateToString format but shown in the local format from
        // parseDateToLocal.
        assertEquals(CustomDateParser.dateToString(fin), dao.getHabito(habito.getId()).getFecha_fin());
        assertEquals(CustomDateParser.parseDateToLocal(fin), texto(R.id.editFechaFin));
        // Clearing the end date stores an empty string and brings the dash back.
        click(R.id.ibDeleteObjetivo);
        assertEquals("", dao.getHabito(habito.getId()).getFecha_fin());
        assertEquals("-", texto(R.id.editFechaFin));

        // A reminder made here belongs to the habit and is scheduled.
        assertEquals("0", texto(R.id.tvNumReminders));
        click(R.id.layout_reminders);
        Dialog lista = ShadowDialog.getLatestDialog();
        click(lista, R.id.frameview_new_reminder);
        DialogNewReminder nuevo = (DialogNewReminder) ShadowDialog.getLatestDialog();
        // Saving with the dialog's default values is enough to add one reminder; an idAlarma above
        // zero and one scheduled alarm show it was scheduled.
        click(nuevo, R.id.buttonGuardarReminder);
        assertEquals("1", texto(R.id.tvNumReminders));
        assertEquals(1, dao.getAlarmasDeHabito(habito.getId()).size());
        assertTrue(dao.getAlarmasDeHabito(habito.getId()).get(0).getIdAlarma() > 0);
        assertEquals(1, alarmas());
    }

    /**
     * Turns the picker's minimum date, held in millis, into a Calendar so its day of year can be
     * compared.
     */
    private static Calendar minimo(DatePickerDialog picker) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(picker.getDatePicker().getMinDate());
        return c;
    }

    @Test
    public void archivarYDesarchivar() {
        Habito habito = habito(Habito.CANT_SI_NO);
        abrir(habito.getId());
        // A reminder is made first so the test can see archiving cancel its alarm.
        click(R.id.layout_reminders);
        Dialog lista = ShadowDialog.getLatestDialog();
        click(lista, R.id.frameview_new_reminder);
        click(ShadowDialog.getLatestDialog(), R.id.buttonGuardarReminder);
        click(lista, R.id.botonCerrar);
        assertEquals(1, alarmas());

        confirmar(R.id.rl_archivar);

        assertEquals("Habit archived", ShadowToast.getTextOfLatestToast());
        Habito archivado = dao.getHabito(habito.getId());
        assertTrue(archivado.isArchivado());
        // Archiving also sets the end date to today.
        assertEquals(CustomDateParser.getStringHoy(), archivado.getFecha_fin());
        assertEquals(0, alarmas());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_archivar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_desarchivar).getVisibility());
        // An archived habit keeps its frequency, days and end date.
        for (int fila : new int[]{R.id.rlFrecuencia, R.id.rl_resetear, R.id.rl_fecha_objetivo}) {
            // The toast shadow is reset on each pass so each row's own toast is checked, not one
            // left from the row before.
            ShadowToast.reset();
            click(fila);
            assertEquals("The habit is archived", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());

        // Unarchived without a goal: the screen opens again on the habit, running with no end.
        click(R.id.rl_desarchivar);
        // Choosing no goal finishes this screen and starts it again on the same habit and
        // fragment, with an empty end date.
        click(ShadowDialog.getLatestDialog(), R.id.buttonNoObjetivo);
        assertTrue(activity.isFinishing());
        Intent otra = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHabitDetails.class.getName(), otra.getComponent().getClassName());
        assertEquals(3, otra.getIntExtra("fragment", -1));
        assertEquals(habito.getId(), otra.getIntExtra("idHabito", -1));
        Habito desarchivado = dao.getHabito(habito.getId());
        assertFalse(desarchivado.isArchivado());
        assertEquals("", desarchivado.getFecha_fin());
    }

    /** A new track every 2 days from today, as a change of frequency makes it; returns its id. */
    private int nuevoTrack(Habito habito) {
        final int[] id = {-1};
        // The callback stores the new track's id in a one-element array, since a lambda cannot
        // assign a local; it stays -1 if the callback has not run once the looper is idle.
        TrackManager.crearTrack(context, nuevo -> id[0] = nuevo, habito, Habito.FREC_REPEAT, "", 0, 2);
        ShadowLooper.idleMainLooper();
        return id[0];
    }

    @Test
    public void cambiarLaFrecuenciaAbreSuEditor() {
        Habito habito = habito(Habito.CANT_SI_NO);
        abrir(habito.getId());
        assertEquals("Every day", texto(R.id.tvFrecuencia));

        click(R.id.rlFrecuencia);

        // The frequency row ends this screen and starts ActivityEditFrequency with the habit id
        // under editScheduleId.
        assertTrue(activity.isFinishing());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityEditFrequency.class.getName(), editor.getComponent().getClassName());
        assertEquals(habito.getId(), editor.getIntExtra("editScheduleId", -1));
    }

    @Test
    public void resetearBorraLosDiasYLosOtrosTracks() {
        Habito viejo = habito(Habito.CANT_SI_NO);
        int idNuevo = nuevoTrack(viejo);
        String hoy = CustomDateParser.getStringHoy();
        // Today is marked done on the new track so the reset can be seen to clear it: one done day
        // before, none after.
        dao.insertHabitoXDia(new HabitoXDia(idNuevo, 0, hoy));
        HabitoYDia hyd = dao.getHabitoYDia(idNuevo, hoy);
        hyd.getHabitoXDia().setDoneBoolean(true);
        hyd.getHabitoXDia().setIniciado(true);
        hyd.setEstadoHABITO(true, dao);
        assertEquals(1, dao.getCountDiasDone(idNuevo));

        // The new track lists the old one among its other tracks.
        abrir(idNuevo);
        // The old track counts as an archived frequency of the new one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlFrecuenciasArchivadas).getVisibility());
        assertEquals("1", texto(R.id.tvNumArchivedFrequencies));
        assertEquals("Every 2 days", texto(R.id.tvFrecuencia));

        confirmar(R.id.rl_resetear);

        assertEquals("Habit reset", ShadowToast.getTextOfLatestToast());
        // Reset deletes the old track, leaves one schedule, clears the done days and restarts the
        // new track today.
        assertNull(dao.getHabito(viejo.getId()));
        assertEquals(1, dao.getSchedulesDeHabito(idNuevo).size());
        assertEquals(0, dao.getCountDiasDone(idNuevo));
        assertEquals(CustomDateParser.getStringHoy(), dao.getHabito(idNuevo).getFecha_inicio());
        assertTrue(activity.isFinishing());
        // The screen restarts on the same track and on the settings fragment.
        Intent otra = shadowOf(activity).getNextStartedActivity();
        assertEquals(idNuevo, otra.getIntExtra("idHabito", -1));
        assertEquals(3, otra.getIntExtra("fragment", -1));
    }

    @Test
    public void eliminarBorraElHabitoConSusTracks() {
        Habito habito = habito(Habito.CANT_SI_NO);
        int idNuevo = nuevoTrack(habito);
        abrir(idNuevo);

        // Cancelled: nothing happens.
        click(R.id.rl_eliminar);
        // Cancelling leaves the screen open; only the confirm button deletes.
        click(ShadowDialog.getLatestDialog(), R.id.button_eliminar_cancelar);
        assertFalse(activity.isFinishing());

        confirmar(R.id.rl_eliminar);

        assertEquals("Habit deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Deleting from the new track also removes the old one.
        assertNull(dao.getHabito(habito.getId()));
        assertNull(dao.getHabito(idNuevo));
    }
}
