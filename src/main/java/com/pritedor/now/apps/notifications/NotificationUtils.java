/*
 * Schedules and cancels the app's notifications through AlarmManager, each one firing a broadcast
 * to Notification_receiver. Two daily repeating reminders (day and night, keyed by the codes -10
 * and -20) store their time in SharedPreferences as an HHMM integer, so reprogramarNotificaciones
 * can rebuild them later. Per-habit alarms are one-shot exact alarms whose PendingIntent request
 * code is the alarm id. Notification channels are registered just before an alarm is set, on API
 * 26 and up. Cancelling works by rebuilding a PendingIntent that matches the scheduled one: same
 * receiver, action and request code.
 */
package com.pritedor.now.apps.notifications;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.pritedor.now.apps.DB.DATABASE;
import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.R;
import com.pritedor.now.apps.util.CustomDateParser;
import com.pritedor.now.apps.util.CustomHourParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Abstract only so it is never instantiated; every member is static.
 */
public abstract class NotificationUtils {
    private static final boolean DEBUG_LOGGING = false;
    /**
     * Channel ids passed to NotificationChannel: registarCanalAlarmas registers the first three
     * and registrarCanalReminders the fourth.
     */
    static final String NOTIFICATIONS_CHANNEL_ALARM_REMINDER = "com.habitnow.NOTIFICATIONS_CHANNEL_ALARM_REMINDERS";
    static final String NOTIFICATIONS_CHANNEL_NOTIFICATION_REMINDER = "com.habitnow.NOTIFICATIONS_CHANNEL_ALARM";
    static final String NOTIFICATIONS_CHANNEL_SILENT = "com.habitnow.NOTIFICATIONS_CHANNEL_ALARM_SILENT";
    static final String NOTIFICATIONS_CHANNEL_REMINDERS = "com.habitnow.NOTIFICATIONS_CHANNEL_REMINDERS";
    /**
     * Preference keys holding the daily reminder times as HHMM integers, e.g. 2130 for 21:30.
     */
    public static final String NOTIFICATION_HOUR_PREFERENCE_NIGHT = "com.habitnow.NOTIFICATION_HOUR_PREFERENCE_NIGHT";
    public static final String NOTIFICATION_HOUR_PREFERENCE_DAY = "com.habitnow.NOTIFICATION_HOUR_PREFERENCE_DAY";

    /**
     * Sentinel meaning "no time saved": it is the default when reading the reminder preferences,
     * and cancelarRecordatorio returns at once for this id.
     */
    public static final int HOUR_CANCEL_ALARM = -1000;
    /**
     * These codes pick the reminder type, act as PendingIntent request codes and select the action
     * in getAction, so cancelarRecordatorio(ctx, -10) rebuilds the day reminder's intent.
     */
    public static final int NOTIFICATION_DAY_CODE = -10;
    public static final int NOTIFICATION_NIGHT_CODE = -20;

    /**
     * Registrar canal de recordatorios
     *
     * @param sContext Context de la aplicación
     */
    public static void registarCanalAlarmas(Context sContext) {
        // Create a notification channel if required (API >= 26 devices only)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The application context is used so the manager does not hold on to a shorter-lived
            // context passed in.
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(sContext.getApplicationContext());
            // Channel for ordinary reminders: high importance, lights, vibration and the default
            // notification sound.
            NotificationChannel notificationChannel =
                    new NotificationChannel(NOTIFICATIONS_CHANNEL_NOTIFICATION_REMINDER,
                            "HabitNow Reminders",
                            NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{500});
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // The notification usage attributes give the channel notification-stream behaviour
            // rather than alarm-stream behaviour.
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            // Recreating a channel that already exists only updates its name and description; the
            // sound, vibration and importance set above take effect only when the channel is first
            // created.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(sContext.getApplicationContext());
            // Same importance as the reminder channel, but with no sound.
            NotificationChannel notificationChannel =
                    new NotificationChannel(NOTIFICATIONS_CHANNEL_SILENT,
                            "HabitNow Reminders Muted",
                            NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            // Passing null for both the URI and the attributes removes the channel's sound
            // entirely.
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        //Canal de noificación
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(sContext.getApplicationContext());
            // Alarm channel: plays the default alarm sound on the alarm stream (USAGE_ALARM), with
            // vibration turned off.
            NotificationChannel notificationChannel =
                    new NotificationChannel(NOTIFICATIONS_CHANNEL_ALARM_REMINDER,
                            "HabitNow Alarms",
                            NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();

            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), audioAttributes);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /*Si hace falta crea el canal de notificaciones nuevo */
    public static void registrarCanalReminders(Context sContext) {
        // Create a notification channel if required (API >= 26 devices only)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(sContext.getApplicationContext());
            // Lower importance than the alarm channels, so posts here are not shown as heads-up
            // pop-ups; these are the channels used by the daily day and night reminders.
            NotificationChannel notificationChannel =
                    new NotificationChannel(NOTIFICATIONS_CHANNEL_REMINDERS,
                            "HabitNow Notifications",
                            NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(new long[]{500});
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /*Save in default preferences the alarm hour and type of alarm */
    private static void setAlarmPrefrences(Context sContext, int hour, int typeAlarm) {
        // The same preferences file is read by reprogramarNotificaciones and snoozeNotificacion.
        SharedPreferences preferences = sContext.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        // Only the day and night codes are stored; any other type leaves the preferences
        // untouched.
        switch (typeAlarm) {
            case NOTIFICATION_DAY_CODE:
                preferences.edit().putInt(NOTIFICATION_HOUR_PREFERENCE_DAY, hour).apply();
                break;
            case NOTIFICATION_NIGHT_CODE:
                preferences.edit().putInt(NOTIFICATION_HOUR_PREFERENCE_NIGHT, hour).apply();
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing unless type_alarm is the day or night code. The passed calendar is changed in
     * place: days are added until it lies in the future. It is then scheduled to repeat daily, and
     * its time is saved as HHMM.
     */
    public static void programarNotificacion(Context sContext, Calendar calendar, int type_alarm) {
        if (type_alarm == NOTIFICATION_DAY_CODE || type_alarm == NOTIFICATION_NIGHT_CODE) {
            registrarCanalReminders(sContext);
            AlarmManager am = (AlarmManager) sContext.getSystemService(Context.ALARM_SERVICE);
            // Adds a day at a time. Example: calendar yesterday 08:00 and now 10:00 today; one
            // step gives today 08:00, which is still past, so a second step gives tomorrow 08:00.
            while (calendar.getTime().compareTo(new Date()) < 0)
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            Intent intent = new Intent(sContext.getApplicationContext(), Notification_receiver.class);
            intent.setAction(getAction(type_alarm));
            // Request code and action both come from type_alarm. Setting an alarm with an equal
            // PendingIntent replaces the earlier one, so rescheduling a reminder never duplicates
            // it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(sContext.getApplicationContext(), type_alarm, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
            // Example: 21:30 is stored as 21*100+30 = 2130.
            setAlarmPrefrences(sContext, calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE), type_alarm);
        }
    }

    /**
     * The day code maps to the to-do-list action and the night code to the reminder action; any
     * other value, such as a habit alarm id, maps to ACTION_ALARMA.
     */
    private static String getAction(int type_alarm) {
        switch (type_alarm) {
            case NOTIFICATION_DAY_CODE:
                return "com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION";
            case NOTIFICATION_NIGHT_CODE:
                return "com.pritedor.now.apps.ACTION_REMINDER_NOTIFICATION";
        }
        return "com.pritedor.now.apps.ACTION_ALARMA";
    }

    /**
     * Left-pads the HHMM value to four digits, then returns the first two digits as the hour or
     * the rest as the minutes. Example: 930 becomes "0930", giving hour 9 and minute 30; 5 becomes
     * "0005", giving 0 and 5.
     */
    public static int parsePrefHour(boolean isHour, int hour) {
        StringBuilder hourString = new StringBuilder(Integer.toString(hour));
        int l = hourString.toString().length();
        int r = 4 - l;
        for (int i = 0; i < r; i++) hourString.insert(0, "0");
        if (isHour) return Integer.parseInt(hourString.substring(0, 2));
        else return Integer.parseInt(hourString.substring(2));
    }

    /**
     * Rebuilds both daily reminders from their saved HHMM times, skipping any that is still at
     * HOUR_CANCEL_ALARM. Typically used to restore them after AlarmManager has lost its alarms.
     */
    static void reprogramarNotificaciones(Context sContext) {
        SharedPreferences preferences = sContext.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        int hour_day = preferences.getInt(NOTIFICATION_HOUR_PREFERENCE_DAY, HOUR_CANCEL_ALARM);
        int hour_night = preferences.getInt(NOTIFICATION_HOUR_PREFERENCE_NIGHT, HOUR_CANCEL_ALARM);
        if (hour_day != HOUR_CANCEL_ALARM) {
            Calendar day = parseIntToCalendar(hour_day);
            // Hour and minute are set from the saved value, and the second is set to 1. The date
            // stays one day back, as set by parseIntToCalendar, so programarNotificacion rolls it
            // forward.
            day.set(Calendar.HOUR_OF_DAY, parsePrefHour(true, hour_day));
            day.set(Calendar.MINUTE, parsePrefHour(false, hour_day));
            day.set(Calendar.SECOND, 1);
            programarNotificacion(sContext, day, NOTIFICATION_DAY_CODE);
        }
        if (hour_night != HOUR_CANCEL_ALARM) {
            Calendar night = parseIntToCalendar(hour_night);
            night.set(Calendar.HOUR_OF_DAY, parsePrefHour(true, hour_night));
            night.set(Calendar.MINUTE, parsePrefHour(false, hour_night));
            night.set(Calendar.SECOND, 1);
            programarNotificacion(sContext, night, NOTIFICATION_NIGHT_CODE);
        }
    }

    /**
     * Starts from the current moment and overwrites the time-of-day fields from the HHMM value.
     */
    private static Calendar parseIntToCalendar(int hour) {
        int hour_add = parsePrefHour(true, hour);
        int minutes = parsePrefHour(true, hour);
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, hour_add);
        now.set(Calendar.MINUTE, minutes);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 1);
        // The result starts one day back, so programarNotificacion pushes it forward a day at a
        // time until it is in the future.
        now.add(Calendar.DAY_OF_MONTH, -1);
        return now;
    }

    /**
     * Each alarm is cancelled and then scheduled again through reprogramarRecordatorio.
     */
    public static void programarNotificaciones(Context sContext, ArrayList<AlarmaXHabito> alarmasXHabito) {
        for (AlarmaXHabito alarma : alarmasXHabito) {
            reprogramarRecordatorio(sContext, alarma);
        }
    }

    /**
     * Reschedules one habit alarm for the given time plus the saved snooze length in minutes, then
     * shows a toast. The calendar is changed in place, and a null calendar does nothing at all.
     */
    static void snoozeNotificacion(Context sContext, int idAlarma, Calendar calendar) {
        SharedPreferences preferences = sContext.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
        // The snooze length falls back to 10 minutes when the preference has never been saved.
        int snoozetime = preferences.getInt("com.habitnow.snoozetime", 10);
        if (calendar != null) {
            registarCanalAlarmas(sContext.getApplicationContext());
            calendar.add(Calendar.MINUTE, snoozetime);
            //--Crear el Broadcast
            AlarmManager alarmMgr = (AlarmManager) sContext.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(sContext.getApplicationContext(), Notification_receiver.class);
            intent.setAction("com.pritedor.now.apps.ACTION_ALARMA");
            intent.putExtra("com.habitnow.ALARM_HABIT_ID", idAlarma);
            // The request code is the alarm id, matching programarRecordatorio, so a snooze
            // replaces that alarm's pending broadcast.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(sContext.getApplicationContext(), idAlarma, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // One-shot exact alarm: after it fires it does not repeat.
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
            Toast.makeText(sContext, sContext.getString(R.string.al_postpuesta), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Cancels every habit alarm stored in the database. Any exception is swallowed, so the method
     * returns normally, and the alarms after the failing one stay scheduled.
     */
    public static void cancelarAlarmas(Context sContext) {
        try {
            ArrayList<AlarmaXHabito> remindersG = new ArrayList<>(DATABASE.getDB(sContext).userDao().getAlarmasDeHabitos());
            for (AlarmaXHabito alarma : remindersG) {
                NotificationUtils.cancelarRecordatorio(sContext, alarma.getIdAlarma());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reschedules the alarms the database returns for today's date string. Any exception is
     * swallowed, just as in cancelarAlarmas.
     */
    public static void reprogramarAlarmas(Context sContext) {
        try {
            String fechaHoy = CustomDateParser.getStringHoy();
            ArrayList<AlarmaXHabito> alarmaXhabito = new ArrayList<>(DATABASE.getDB(sContext).userDao().getAlarmasAReprogramar(fechaHoy));
            NotificationUtils.programarNotificaciones(sContext, alarmaXhabito);
        } catch (Exception ignored) {
        }
    }

    /**
     * The old alarm is cancelled before the new one is scheduled, under the same request code.
     */
    public static void reprogramarRecordatorio(Context sContext, AlarmaXHabito alarma) {
        NotificationUtils.cancelarRecordatorio(sContext, alarma.getIdAlarma());
        NotificationUtils.programarRecordatorio(sContext, alarma);
    }

    public static void cancelarRecordatorios(Context sContext, ArrayList<AlarmaXHabito> alarmaXhabitos) {
        for (AlarmaXHabito alarma : alarmaXhabitos) {
            cancelarRecordatorio(sContext, alarma.getIdAlarma());
        }
    }

    /**
     * Rebuilds the PendingIntent that was used to schedule alarmID and cancels any matching alarm.
     * Because the action comes from getAction, passing -10 or -20 cancels a daily reminder rather
     * than a habit alarm.
     */
    public static void cancelarRecordatorio(Context sContext, int alarmID) {
        if (alarmID == HOUR_CANCEL_ALARM) {
            return;
        }
        Calendar cancel_time = Calendar.getInstance();
        AlarmManager am = (AlarmManager) sContext.getSystemService(Context.ALARM_SERVICE);
        if (cancel_time.getTime().compareTo(new Date()) < 0)
            cancel_time.add(Calendar.DAY_OF_MONTH, 1);
        Intent intent = new Intent(sContext.getApplicationContext(), Notification_receiver.class);
        String action = getAction(alarmID);
        intent.setAction(action);
        // The extra is added only to mirror the scheduled intent; extras do not take part in
        // PendingIntent matching.
        if (action.equals("com.pritedor.now.apps.ACTION_ALARMA"))
            intent.putExtra("com.habitnow.ALARM_HABIT_ID", alarmID);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(sContext.getApplicationContext(), alarmID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pendingIntent);
    }

    /*Programa un recordatorio para una fecha y hora especifica */
    public static void programarRecordatorio(Context sContext, AlarmaXHabito alarma) {
        // If the hour cannot be turned into a calendar, nothing is scheduled and the channels are
        // not registered.
        Calendar calendar = CustomHourParser.gethour(alarma.getHora());
        if (calendar != null) {
            registarCanalAlarmas(sContext.getApplicationContext());
            // Seconds and milliseconds are pinned, so the alarm fires at the start of the minute.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 1);
            // A time already past today is pushed one day ahead, so the alarm never fires
            // immediately.
            if (calendar.getTimeInMillis() < Calendar.getInstance().getTimeInMillis())
                calendar.add(Calendar.DAY_OF_MONTH, 1);

            //--Crear el Broadcast
            AlarmManager alarmMgr = (AlarmManager) sContext.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(sContext.getApplicationContext(), Notification_receiver.class);
            intent.setAction("com.pritedor.now.apps.ACTION_ALARMA");
            intent.putExtra("com.habitnow.ALARM_HABIT_ID", alarma.getIdAlarma());
            // FLAG_UPDATE_CURRENT replaces the extras of any existing PendingIntent with this id,
            // and setExact then replaces that PendingIntent's earlier alarm.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(sContext.getApplicationContext(), alarma.getIdAlarma()
                    , intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        }
    }

    /**
     * Schedules every reminder of one habit without cancelling first; setExact replaces existing
     * alarms that have the same id. Unlike reprogramarAlarmas, database exceptions propagate to
     * the caller.
     */
    public static void programarAlarmasDeHabito(int habito_id, Context sContext) {
        ArrayList<AlarmaXHabito> mListAlarmaHabito = new ArrayList<>(DATABASE.getDB(sContext).userDao().getRemindersDeId(habito_id));

        for (AlarmaXHabito alarma : mListAlarmaHabito) {
            programarRecordatorio(sContext, alarma);
        }
    }
}
