/*
 * Drives habit reminders from scheduling to what the user sees, under Robolectric. Each test
 * stores habits and reminders through the DAO and schedules them with NotificationUtils. It then
 * fires the chosen AlarmManager entry through the shadow alarm manager and idles the main looper
 * so the receiver runs. Finally it inspects posted notifications, started or stopped services,
 * rescheduled alarms and the habit's day row. The helpers at the bottom find scheduled alarms by
 * the action and extras of their saved PendingIntent, so the same reminder can be located before
 * and after the receiver replaces its alarm.
 */
package com.pritedor.now.apps.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.DB.USERDAO;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoYDia;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomHourParser;
import com.pritedor.now.apps.util.dialogSnooze.DialogSnoozeTime;
import com.pritedor.now.apps.util.dialogSnooze.OnSnoozeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reminders delivered: a habit's reminder scheduled as the new-habit wizard does
 * (NotificationUtils.programarNotificaciones), fired through Robolectric's AlarmManager into the
 * manifest's Notification_receiver, and what the user then sees and taps.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersDeliveredTest {
    /**
     * One minute in milliseconds, used to build the 25-minute snooze window and the 23-hour lower
     * bound for the next day's alarm.
     */
    private static final long MINUTO = 60_000L;
    private Application app;
    private USERDAO dao;
    private AlarmManager alarmManager;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DATABASE db = DATABASE.getDB(app);
        // Tables are emptied before every test, so habits and reminders inserted by an earlier
        // test can't be read by the receiver or by HabitosToday.
        db.clearAllTables();
        dao = db.userDao();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void recordatorioSuenaConNotificacionYQuedaParaManana() {
        // The reminder's hour is the current minute, so its first trigger lies ahead of now.
        // Firing it should post a notification keyed by the habit id, with Done first and Dismiss
        // second. It should also leave a new alarm for the same reminder id.
        int id = habito("Leer");
        AlarmaXHabito alarma = alarma(id, 1);
        programarComoElAsistente(alarma);
        ScheduledAlarm programada = alarmaDe(alarma.getIdAlarma());
        assertTrue(programada.getTriggerAtMs() > System.currentTimeMillis());

        disparar(programada);

        Notification n = notificacion(id);
        assertEquals("Leer", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotificationUtils.NOTIFICATIONS_CHANNEL_NOTIFICATION_REMINDER, n.getChannelId());
        assertEquals("Done", n.actions[0].title.toString());
        assertEquals("Dismiss", n.actions[1].title.toString());
        assertNotNull(n.contentIntent);
        // The receiver sets the next one: the same hour tomorrow.
        ScheduledAlarm siguiente = alarmaDe(alarma.getIdAlarma());
        // The check uses 23 hours rather than 24, so it still holds when the stored minute began
        // slightly before the current time.
        assertTrue(siguiente.getTriggerAtMs() > System.currentTimeMillis() + 23 * 60 * MINUTO);
    }

    @Test
    public void alarmaAPantallaCompletaSePosponeLoQueDiceElDialogo() {
        // The snooze length chosen in DialogSnoozeTime, stored where NotificationUtils reads it.
        final int[] elegido = {0};
        DialogSnoozeTime dialogo = new DialogSnoozeTime(new ContextThemeWrapper(app, R.style.AppTheme), 10, new OnSnoozeSet() {
            @Override
            public void snoozeSet(int nuevoSnooze) {
                elegido[0] = nuevoSnooze;
            }
        });
        dialogo.show();
        ((NumberPicker) dialogo.findViewById(R.id.numberPickerSnooze)).setValue(25);
        dialogo.findViewById(R.id.buttonSet).performClick();
        assertEquals(25, elegido[0]);
        assertFalse(dialogo.isShowing());
        // The test stores the chosen length itself, under the preference key the snooze code
        // reads; the callback here only fills the array.
        app.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).edit().putInt("com.habitnow.snoozetime", elegido[0]).apply();

        int id = habito("Correr");
        AlarmaXHabito alarma = alarma(id, 2);
        programarComoElAsistente(alarma);
        disparar(alarmaDe(alarma.getIdAlarma()));

        // Type 2 starts the ringing foreground service, whose notification opens AlarmActivity.
        Intent servicio = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), servicio.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1. This runs onStartCommand, so the
        // shadow can report the notification the service put in the foreground.
        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class, servicio).create().startCommand(0, 1);
        Notification sonando = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("Correr", sonando.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotificationUtils.NOTIFICATIONS_CHANNEL_ALARM_REMINDER, sonando.getChannelId());
        assertEquals("Snooze", sonando.actions[0].title.toString());
        // The saved Intent behind the full-screen PendingIntent is what the system would launch,
        // so the activity is built from exactly that Intent and its extras.
        Intent pantalla = shadowOf(sonando.fullScreenIntent).getSavedIntent();
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, pantalla).setup().get();
        assertEquals("Correr", ((TextView) activity.findViewById(R.id.textViewNombre)).getText().toString());

        // Reading the clock before and after the click brackets the moment of snoozing. The new
        // trigger must fall 25 minutes after that window: a click at time t gives t plus 1,500,000
        // ms.
        long antes = System.currentTimeMillis();
        activity.findViewById(R.id.buttonSnooze).performClick();
        // Idling runs the work the click posted to the main looper before finishing and the
        // service stop are checked.
        shadowOf(Looper.getMainLooper()).idle();
        long despues = System.currentTimeMillis();

        assertTrue(activity.isFinishing());
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        long disparo = alarmaDe(alarma.getIdAlarma()).getTriggerAtMs();
        assertTrue(disparo >= antes + 25 * MINUTO && disparo <= despues + 25 * MINUTO);
    }

    @Test
    public void hechoDesdeLaNotificacionMarcaElDiaEnLaListaDeHoy() throws Exception {
        int id = habito("Meditar");
        AlarmaXHabito alarma = alarma(id, 1);
        programarComoElAsistente(alarma);
        disparar(alarmaDe(alarma.getIdAlarma()));

        // The first action is Done; sending its PendingIntent should mark today done, started and
        // with a streak of 1.
        notificacion(id).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // The day row is read back through HabitosToday for the current day and found by habit id.
        // It is not read through the DAO directly.
        HabitosToday hoy = new HabitosToday(Calendar.getInstance(), 0, dao, false, false, true);
        HabitoYDia fila = hoy.get(hoy.findIndexWhereId(id));
        assertTrue(fila.getHabitoXDia().getEstado());
        assertTrue(fila.getHabitoXDia().isIniciado());
        assertEquals(1, fila.getHabitoXDia().getNumRacha());
        // The done action also takes the notification away.
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    @Test
    public void resumenesDeLaMananaYDeLaNoche() {
        habito("Leer");
        int hecho = habito("Correr");
        // Creating HabitosToday for today comes before getHabitoYDia, so there is a day row whose
        // state can be set. One of the two habits is then done, leaving 1 for the morning text.
        new HabitosToday(Calendar.getInstance(), 0, dao, false, false, true);
        dao.getHabitoYDia(hecho, hoy()).setEstadoHABITO(true, dao);
        NotificationUtils.programarNotificacion(app, Calendar.getInstance(), NotificationUtils.NOTIFICATION_DAY_CODE);
        NotificationUtils.programarNotificacion(app, Calendar.getInstance(), NotificationUtils.NOTIFICATION_NIGHT_CODE);
        // The morning summary is set to repeat once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarmaConAccion("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION").getIntervalMs());

        disparar(alarmaConAccion("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION"));
        disparar(alarmaConAccion("com.pritedor.now.apps.ACTION_REMINDER_NOTIFICATION"));

        // Summaries are posted under ids -1 (morning) and -2 (night), separate from the habit ids
        // the reminder tests look up.
        Notification manana = notificacion(-1);
        assertEquals("You have 1 activities left to do today", manana.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NotificationUtils.NOTIFICATIONS_CHANNEL_REMINDERS, manana.getChannelId());
        assertEquals("Don't forget your habits!", notificacion(-2).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void trasElArranqueSeVuelvenAProgramarAlarmasYResumenes() {
        int id = habito("Leer");
        AlarmaXHabito alarma = alarma(id, 1);
        app.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).edit()
                .putInt(NotificationUtils.NOTIFICATION_HOUR_PREFERENCE_DAY, 730).apply();
        // Nothing is scheduled before the broadcast, so every alarm found afterwards was set by
        // the boot handling.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(alarmaDe(alarma.getIdAlarma()));
        Calendar manana = Calendar.getInstance();
        manana.setTimeInMillis(alarmaConAccion("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION").getTriggerAtMs());
        assertEquals(7, manana.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, manana.get(Calendar.MINUTE));
        // No night hour was stored, and no night summary alarm is expected after boot.
        assertNull(alarmaConAccion("com.pritedor.now.apps.ACTION_REMINDER_NOTIFICATION"));
    }

    // --- the rules the delivery rests on -------------------------------------------------------

    @Test
    public void resumenConSuHoraYaPasadaHoySeProgramaParaManana() {
        // The morning hour is set two minutes in the past with the same encoding, e.g. 14:05
        // becomes 1405. The trigger must then be in the future and within a day, not in the past.
        Calendar antes = Calendar.getInstance();
        antes.add(Calendar.MINUTE, -2);
        app.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).edit().putInt(NotificationUtils.NOTIFICATION_HOUR_PREFERENCE_DAY,
                antes.get(Calendar.HOUR_OF_DAY) * 100 + antes.get(Calendar.MINUTE)).apply();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        long cuando = alarmaConAccion("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION").getTriggerAtMs();
        assertTrue(cuando > System.currentTimeMillis());
        assertTrue(cuando < System.currentTimeMillis() + 24 * 60 * MINUTO);
    }

    @Test
    public void fueraDeSusDiasNoAvisaPeroSigueProgramada() {
        int id = habito("Leer");
        AlarmaXHabito alarma = alarma(id, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so % 7 + 1 gives tomorrow: Saturday 7
        // becomes 1 and Wednesday 4 becomes 5.
        int manana = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1;
        alarma.setDias("" + manana);
        dao.updateAlarmaXHabito(alarma);
        programarComoElAsistente(alarma);

        disparar(alarmaDe(alarma.getIdAlarma()));

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
        // Even without a notification, the alarm for this reminder is still scheduled.
        assertNotNull(alarmaDe(alarma.getIdAlarma()));
    }

    @Test
    public void diaYaHechoCallaLaAlarmaSalvoSiSuenaSiempre() {
        int id = habito("Leer");
        AlarmaXHabito alarma = alarma(id, 1);
        new HabitosToday(Calendar.getInstance(), 0, dao, false, false, true);
        // Today's row is created and marked done before the reminder fires. With sonarSiempre
        // false it stays silent, and with it true it still posts.
        dao.getHabitoYDia(id, hoy()).setEstadoHABITO(true, dao);

        alarma.setSonarSiempre(false);
        dao.updateAlarmaXHabito(alarma);
        programarComoElAsistente(alarma);
        disparar(alarmaDe(alarma.getIdAlarma()));
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());

        alarma.setSonarSiempre(true);
        dao.updateAlarmaXHabito(alarma);
        // alarmaDe finds whichever entry the first firing left scheduled. The receiver then reads
        // the updated sonarSiempre from the database.
        disparar(alarmaDe(alarma.getIdAlarma()));
        assertNotNull(notificacion(id));
    }

    @Test
    public void tareaHechaOAlarmaBorradaCancelanLaAlarma() {
        int id = habito("Comprar pan");
        Habito tarea = dao.getHabito(id);
        // A to-do dated today and archived: firing its reminder leaves no alarm behind.
        tarea.setTodo(true);
        tarea.setFecha_inicio(hoy());
        tarea.setArchivado(true);
        dao.updateHabito(tarea);
        AlarmaXHabito alarma = alarma(id, 1);
        programarComoElAsistente(alarma);
        disparar(alarmaDe(alarma.getIdAlarma()));
        assertNull(alarmaDe(alarma.getIdAlarma()));

        int otro = habito("Leer");
        AlarmaXHabito borrada = alarma(otro, 1);
        programarComoElAsistente(borrada);
        // The reminder row is deleted after scheduling, so the alarm fires for an id the database
        // no longer has. It must post nothing and leave no alarm.
        dao.deleteAlarmaXHabito(borrada.getIdAlarma());
        disparar(alarmaDe(borrada.getIdAlarma()));
        assertNull(alarmaDe(borrada.getIdAlarma()));
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    @Test
    public void resumenesSeCallanSinPendientesOFueraDeSuHora() {
        // With no habits at all, the night summary fires and posts nothing.
        NotificationUtils.programarNotificacion(app, Calendar.getInstance(), NotificationUtils.NOTIFICATION_NIGHT_CODE);
        disparar(alarmaConAccion("com.pritedor.now.apps.ACTION_REMINDER_NOTIFICATION"));

        habito("Leer");
        Calendar otraHora = Calendar.getInstance();
        otraHora.add(Calendar.HOUR_OF_DAY, 2);
        // The morning summary is scheduled two hours ahead but fired now. It must also stay
        // silent, although one habit is pending.
        NotificationUtils.programarNotificacion(app, otraHora, NotificationUtils.NOTIFICATION_DAY_CODE);
        disparar(alarmaConAccion("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION"));

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    @Test
    public void descartarQuitaLaNotificacionYLaAlarmaQueSuena() throws Exception {
        int id = habito("Leer");
        AlarmaXHabito alarma = alarma(id, 1);
        programarComoElAsistente(alarma);
        disparar(alarmaDe(alarma.getIdAlarma()));
        // The second action is Dismiss. It removes the notification and must not mark the day
        // done.
        notificacion(id).actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
        // No day row was created in this test, so the row may be absent. Either way, the day must
        // not be done.
        assertFalse(dao.getHabitoYDia(id, hoy()) != null && dao.getHabitoYDia(id, hoy()).getHabitoXDia().getEstado());

        // The alarm screen is built by hand with the two extras it reads, idHabito and idAlarma.
        // Its Dismiss button should finish it and stop AlarmService.
        Intent pantalla = new Intent(app, AlarmActivity.class).putExtra("idHabito", id).putExtra("idAlarma", alarma.getIdAlarma());
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, pantalla).setup().get();
        activity.findViewById(R.id.buttonDismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void reprogramarReemplazaYCancelarQuitaLasAlarmas() {
        int id = habito("Leer");
        AlarmaXHabito una = alarma(id, 1);
        AlarmaXHabito otra = alarma(id, 2);
        // Both reminders of the habit are scheduled first, then una again. The count staying at 2
        // shows that the second scheduling replaced una's alarm rather than adding one.
        NotificationUtils.programarAlarmasDeHabito(id, app);
        NotificationUtils.reprogramarRecordatorio(app, una);
        // One alarm per reminder id: scheduling again replaces it.
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());

        NotificationUtils.cancelarRecordatorio(app, una.getIdAlarma());
        assertNull(alarmaDe(una.getIdAlarma()));
        assertNotNull(alarmaDe(otra.getIdAlarma()));

        // cancelarAlarmas clears every remaining entry, including the one cancelarRecordatorio
        // left.
        NotificationUtils.cancelarAlarmas(app);
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    // --- helpers -------------------------------------------------------------------------------

    private int habito(String nombre) {
        Habito habito = new Habito();
        habito.setNombre(nombre);
        habito.setUnidad("");
        habito.setFecha_inicio("2024 0 1");
        // The habit has an empty unit. The returned row id is narrowed to int because alarms and
        // notifications key on int ids.
        return (int) dao.insertHabito(habito);
    }

    /** A reminder at the current minute, so the first alarm is set for tomorrow. */
    private AlarmaXHabito alarma(int idHabito, int tipo) {
        AlarmaXHabito alarma = new AlarmaXHabito();
        alarma.setIdHabito(idHabito);
        // The reminder id is assigned from the DAO before insertion, and it is the value alarmaDe
        // later matches on.
        alarma.setIdAlarma(dao);
        alarma.setTipoAlarma(tipo);
        alarma.setHora(CustomHourParser.formatTime(Calendar.getInstance()));
        dao.insertAlarmaXHabito(alarma);
        return alarma;
    }

    private void programarComoElAsistente(AlarmaXHabito alarma) {
        // programarNotificaciones takes a list, so a single reminder is wrapped in one.
        ArrayList<AlarmaXHabito> reminders = new ArrayList<>();
        reminders.add(alarma);
        NotificationUtils.programarNotificaciones(app, reminders);
    }

    private static String hoy() {
        return CustomDateParser.dateToString(Calendar.getInstance());
    }

    private ScheduledAlarm alarmaDe(int idAlarma) {
        for (ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) {
            // An alarm matches by action ACTION_ALARMA and by the extra
            // com.habitnow.ALARM_HABIT_ID, which here carries the reminder id, not the habit id.
            Intent intent = shadowOf(a.operation).getSavedIntent();
            if ("com.pritedor.now.apps.ACTION_ALARMA".equals(intent.getAction())
                    && intent.getIntExtra("com.habitnow.ALARM_HABIT_ID", -1) == idAlarma) return a;
        }
        // Null means no alarm for that reminder, which the cancellation tests assert.
        return null;
    }

    private ScheduledAlarm alarmaConAccion(String action) {
        for (ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) {
            // Returns the first alarm whose saved Intent has this action, or null if none does.
            if (action.equals(shadowOf(a.operation).getSavedIntent().getAction())) return a;
        }
        return null;
    }

    private void disparar(ScheduledAlarm alarma) {
        shadowOf(alarmManager).fireAlarm(alarma);
        // Firing only dispatches the PendingIntent. Idling lets the receiver run and post before
        // the test inspects anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification notificacion(int id) {
        Notification n = shadowOf(notificationManager).getNotification(id);
        // Fails with a message naming the id when nothing was posted under it.
        assertNotNull("no notification " + id, n);
        return n;
    }
}
