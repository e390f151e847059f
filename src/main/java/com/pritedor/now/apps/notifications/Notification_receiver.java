/*
 * Receives every broadcast behind habit reminders and daily summaries, and dispatches on the
 * intent action. After boot or a clock or time-zone change it reschedules all notifications and
 * alarms. When an alarm fires it checks the habit and the day and, if they pass, shows a reminder
 * or starts AlarmService; it then always schedules the alarm's next run. Other actions stop
 * AlarmService for dismiss and snooze, cancel a habit's reminder, mark a habit instance from the
 * notification's done action, or post the morning to-do and evening reminder summaries at the hour
 * stored in shared preferences.
 */
package com.pritedor.now.apps.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.pritedor.now.apps.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.activities.remoteActivityInstanceHandler.InstanceActionHandler;
import com.pritedor.now.apps.DB.DATABASE;
import com.habitnow.R;

import com.pritedor.now.apps.util.CustomHourParser;
import com.pritedor.now.apps.util.CustomDateParser;

import com.pritedor.now.apps.Entities.Categorias;

import java.util.Calendar;

import com.pritedor.now.apps.Entities.AlarmaXHabito;
import com.pritedor.now.apps.Entities.HabitosToday;
import com.pritedor.now.apps.Entities.Habito;
import com.pritedor.now.apps.Entities.HabitoXDia;
import com.pritedor.now.apps.Entities.HabitoYDia;

public class Notification_receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String act = intent.getAction();
        // The reboot and clock-change actions match none of the later action checks, so they only
        // reschedule.
        if("android.intent.action.QUICKBOOT_POWERON".equals(act)
                || Intent.ACTION_BOOT_COMPLETED.equals(act) || Intent.ACTION_TIME_CHANGED.equals(act)
                || Intent.ACTION_TIMEZONE_CHANGED.equals(act)){
            NotificationUtils.reprogramarNotificaciones(context);
            NotificationUtils.reprogramarAlarmas(context);
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context.getApplicationContext());

        Intent intentNotification = new Intent(context, MainActivity.class);
        // Every notification built below opens MainActivity through this same intent.
        intentNotification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if("com.pritedor.now.apps.ACTION_ALARMA".equals(intent.getAction())) {
            int idAlarm = intent.getIntExtra("com.habitnow.ALARM_HABIT_ID", -1);

            AlarmaXHabito alarm = DATABASE.getDB(context).userDao().getAlarmaXHabito(idAlarm);
            Habito habit = alarm != null ? DATABASE.getDB(context).userDao().getHabito(alarm.getIdHabito()) : null;
            // The alarm is cancelled when it has no habit or hour, when a to-do is already done
            // (archived), or when a pending to-do's date is not today; the order of the checks
            // stops alarm.getHora() being reached with a null alarm.
            if(idAlarm == -1 || habit == null || (habit.isTodo() && habit.isArchivado())
                    || (!habit.isArchivado() && habit.isTodo() && !habit.getFecha_inicio().equals(CustomDateParser.dateToString(Calendar.getInstance()))) ||alarm.getHora() == null || alarm.getHora().isEmpty())
                NotificationUtils.cancelarRecordatorio(context, idAlarm);
            else {
                // Day values follow Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday; the
                // alarm rings only if today's value is in its list.
                int[] daysOfWeek = alarm.getDiasSemanaInt();
                boolean diaToca = false;
                int hoy = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                for(int d : daysOfWeek){
                    if(d == hoy) diaToca = true;
                }
                // When the alarm is not set to sound always, an already completed record for
                // today also suppresses the alarm.
                if(!alarm.isSonarSiempre()){
                    String hoyStr = CustomDateParser.dateToString(Calendar.getInstance());
                    HabitoXDia record = DATABASE.getDB(context)
                            .userDao().getHabitoXDia(habit.getId(), hoyStr);
                    if(record != null && record.getEstado())
                        diaToca = false;
                }
                // Wraps the habit with a record for today so that isForToday can check against the
                // database whether the habit is due today.
                HabitoYDia reminder = new HabitoYDia(habit, new HabitoXDia(habit.getId(), Calendar.getInstance()));

                boolean isActive = reminder.getHabito().esVigenteEnPeriodo(Calendar.getInstance());
                boolean canNotify = reminder.isForToday(DATABASE.getDB(context).userDao());
                // a record already done today still allows the notification in days-per-period
                // mode, as a done day stays due in HabitoYDia.isForToday
                if(diaToca && habit.getTipoFrecuencia() == Habito.FREC_DAYS_PER_PERIOD){
                    String hoyStr = CustomDateParser.dateToString(Calendar.getInstance());
                    HabitoXDia record = DATABASE.getDB(context)
                            .userDao().getHabitoXDia(habit.getId(), hoyStr);
                    if(record != null && record.getEstado())
                        canNotify = true;
                }

                // An inactive or undue habit, or a day not in the alarm's list, gives no
                // notification; the alarm is still rescheduled below.
                if (isActive && canNotify) {
                    if (diaToca) {
                        Bitmap crudeBm = IconHelperCategory.getBitmapfromCategory(Categorias.getCategoria(habit.getCategoria()), context);
                        Bitmap bm = AlarmIconBuilder.build(crudeBm, context);

                        String contentTitle = habit.getNombre();
                        String contentText = CustomHourParser.parseHourToLocal(Calendar.getInstance(), context);

                        int alarmId = alarm.getIdAlarma();
                        // The alarm id as request code gives each alarm its own content
                        // PendingIntent.
                        PendingIntent pendingIntentAlarm = PendingIntent.getActivity(context, alarmId, intentNotification,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        // Type 1 posts a regular notification with done and dismiss actions; type
                        // 2 starts AlarmService for a full-screen insistent alarm; any other type
                        // shows nothing.
                        if (alarm.getTipoAlarma() == 1) {
                            NotificationCompat.Builder mBuilder =
                                    new NotificationCompat.Builder(context, "com.habitnow.NOTIFICATIONS_CHANNEL_ALARM")
                                            .setContentIntent(pendingIntentAlarm)
                                            .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                                            .setLargeIcon(bm)
                                            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                                            .setContentTitle(contentTitle)
                                            .setContentText(contentText)
                                            .setAutoCancel(true);

                            // add done action
                            String doneString = context.getString(R.string.done);
                            PendingIntent donePending = InstanceActionHandler.Companion.createDoneIntent(context,reminder,alarm);
                            NotificationCompat.Action doneAction = new NotificationCompat.Action(null, doneString, donePending);
                            // add to builder
                            mBuilder.addAction(doneAction);
                            // add dismiss action
                            Intent intentDismiss = new Intent(context, Notification_receiver.class);
                            intentDismiss.setAction("com.pritedor.now.apps.ACTION_DISMISS_NOTIFICATION");
                            intentDismiss.putExtra("idHabito", reminder.getHabito().getId());
                            PendingIntent pendingIntentDismiss = PendingIntent.getBroadcast(context, alarm.getIdAlarma(), intentDismiss, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            // create dismiss action structure
                            String dismissString = context.getString(R.string.dismiss_notification);
                            // The dismiss broadcast uses the alarm id as request code and carries
                            // the habit id, which the ACTION_DISMISS_NOTIFICATION branch uses to
                            // cancel this notification.
                            NotificationCompat.Action action = new NotificationCompat.Action(null, dismissString, pendingIntentDismiss);
                            // add to builder
                            mBuilder.addAction(action);

                            // settings for older API versions
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                mBuilder.setDefaults(Notification.DEFAULT_SOUND);
                                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                long[] pattern = null;
                                // Vibration pattern in ms is wait 150, vibrate 100, wait 150; a
                                // null pattern means no vibration, as for an alarm set not to vibrate.
                                if(alarm.isVibrar()) pattern = new long[]{150, 100, 150};
                                mBuilder.setVibrate(pattern);
                            }

                            // The habit id is the notification id, so a later reminder for the
                            // same habit replaces this one and the dismiss action can cancel it.
                            notificationManager.notify(habit.getId(), mBuilder.build());
                        } else if (alarm.getTipoAlarma() == 2) {
                            Intent alarmIntent = new Intent(context, AlarmService.class);
                            alarmIntent.putExtra("idHabito", habit.getId());
                            alarmIntent.putExtra("idAlarma", alarm.getIdAlarma());
                            alarmIntent.putExtra("title", contentTitle);
                            alarmIntent.putExtra("content", contentText);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // On API 26+ the service must be started as a foreground service,
                                // which AlarmService satisfies by calling startForeground.
                                ContextCompat.startForegroundService(context, alarmIntent);
                            } else {
                                context.startService(alarmIntent);
                            }
                        }
                    }
                }

                // Runs whether or not anything was shown, so the alarm keeps firing on later days;
                // only the cancel branch above ends it.
                NotificationUtils.programarRecordatorio(context, alarm);
            }
        } else if("com.pritedor.now.apps.ACTION_DISMISS".equals(intent.getAction())){
            // Stopping AlarmService removes its foreground alarm notification and ends the
            // insistent sound.
            context.stopService(new Intent(context, AlarmService.class));
        } else if("com.pritedor.now.apps.ACTION_SNOOZE".equals(intent.getAction())){
            int idAlarm = intent.getIntExtra("com.habitnow.ALARM_HABIT_ID", -1);
            if(idAlarm != -1){
                // Snooze reschedules from the current time, then stops the running alarm the same
                // way dismiss does.
                NotificationUtils.snoozeNotificacion(context, idAlarm, Calendar.getInstance());
            }
            context.stopService(new Intent(context, AlarmService.class));
        } else if("com.pritedor.now.apps.ACTION_DISMISS_NOTIFICATION".equals(intent.getAction())) {
            int habitId = intent.getIntExtra("idHabito", -1);
            if(habitId != -1){
                Habito habit = DATABASE.getDB(context).userDao().getHabito(habitId);
                // Cancels by the habit id, which is the id that type 1 reminders are posted with.
                if(habit != null) notificationManager.cancel(habit.getId());
            }

        } else if("com.pritedor.now.apps.UPDATE_ACTIVITY_INSTANCE".equals(intent.getAction())) {
            String date = intent.getStringExtra("fechaInstance");
            int habitId = intent.getIntExtra("idHabito", -1);
            // Without a date extra the instance update applies to today.
            if(date == null) date = CustomDateParser.getStringHoy();
            InstanceActionHandler.Companion.InstanceUpdate instanceUpdate = new InstanceActionHandler.Companion.InstanceUpdate(habitId, date, false);
            InstanceActionHandler.Companion.handleUpdate(instanceUpdate,context);

            Intent dismissIntent = new Intent();
            dismissIntent.setAction("com.pritedor.now.apps.ACTION_DISMISS_NOTIFICATION");
            dismissIntent.putExtra("idHabito", habitId);
            // Calls this method directly with a dismiss intent, so after the done update the
            // habit's reminder is cancelled through the ACTION_DISMISS_NOTIFICATION branch.
            onReceive(context, dismissIntent);
        } else if ("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION".equals(intent.getAction()) ||
                "com.pritedor.now.apps.ACTION_REMINDER_NOTIFICATION".equals(intent.getAction())){

            // the daily summary repeats by itself (NotificationUtils.programarNotificacion)

            // get daily summary
            HabitosToday dailySummary = null;
            // Any failure building the summary silently skips both notifications.
            try {
                // The summary is built from today's date and the database.
                dailySummary = new HabitosToday(Calendar.getInstance(), 0, DATABASE.getDB(context).userDao(), false, false, true);
            }catch(Exception ignored){}

            if(dailySummary != null) {

                // retrieve shared preferences
                SharedPreferences sp = context.getSharedPreferences(
                        "com.pritedor.now.apps",
                        Context.MODE_PRIVATE
                );

                if ("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION".equals(intent.getAction())) {// is it the to-do list notification?

                    // Stored as hour*100 + minute, e.g. 2130 for 21:30; HOUR_CANCEL_ALARM means
                    // unset. Only the hour is compared, so the notification shows only if the
                    // broadcast arrives within that hour.
                    int hourTomorrow = sp.getInt("com.habitnow.NOTIFICATION_HOUR_PREFERENCE_DAY", NotificationUtils.HOUR_CANCEL_ALARM);

                    // With a stored value of 830 the hour is 8, so a broadcast at 8:59 still
                    // matches but one at 9:00 does not.
                    if (hourTomorrow != NotificationUtils.HOUR_CANCEL_ALARM && hourTomorrow / 100 == Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {


                        // this intent will open the activity when notification is touched
                        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                                0, intentNotification, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        // create the actual data to show
                        String header = hourTomorrow / 100 < 12 ? context.getString(R.string.reminder_1_a) : context.getString(R.string.reminder_1_b);
                        // The header depends on the stored hour: 830 is before noon and gives
                        // reminder_1_a, while 2130 gives reminder_1_b; the message puts the
                        // summary's item count between two strings.
                        String message = context.getString(R.string.reminder_2_a) + dailySummary.getItemCount() + context.getString(R.string.reminder_2_b);
                        // build notification layout
                        NotificationCompat.Builder builder =
                                new NotificationCompat.Builder(context, "com.habitnow.NOTIFICATIONS_CHANNEL_REMINDERS")
                                        .setContentIntent(pendingIntent)
                                        .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                                        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                                        .setContentTitle(header)
                                        .setContentText(message)
                                        .setAutoCancel(true);
                        // show notification
                        notificationManager.notify(-1, builder.build());
                    }
                } else if ("com.pritedor.now.apps.ACTION_REMINDER_NOTIFICATION".equals(intent.getAction())){ // is it the reminder notification?

                    // Skipped when nothing is pending.
                    if(dailySummary.getItemCount() > 0) {
                        // Uses its own preference key, so the evening reminder hour is independent
                        // of the to-do list hour.
                        int hourToday = sp.getInt("com.habitnow.NOTIFICATION_HOUR_PREFERENCE_NIGHT", NotificationUtils.HOUR_CANCEL_ALARM);

                        // Request code 1 and notification id -2 keep this reminder apart from the
                        // to-do list one, which uses request code 0 and id -1.
                        if (hourToday != NotificationUtils.HOUR_CANCEL_ALARM && hourToday / 100 == Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                            // this intent will open the activity when notification is touched
                            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                                    1, intentNotification, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            // create the actual data to show
                            String header = context.getString(R.string.reminder_3);
                            String message = context.getString(R.string.reminder_4);

                            // build notification layout
                            NotificationCompat.Builder builder =
                                    new NotificationCompat.Builder(context, "com.habitnow.NOTIFICATIONS_CHANNEL_REMINDERS")
                                            .setContentIntent(pendingIntent)
                                            .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                                            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                                            .setContentTitle(header)
                                            .setContentText(message)
                                            .setAutoCancel(true);
                            // show notification
                            notificationManager.notify(-2, builder.build());
                        }
                    }
                }
            }
        }
    }
}
