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
import com.pritedor.now.apps.database.AppDatabase;
import com.habitnow.R;

import ca.DateFormatter;
import ca.DateUtils;

import ea.PendingIntentFlags;

import fa.PermissionHelper;
import fa.ThemeHelper;

import java.util.Calendar;

import n9.Alarm;
import n9.DailySummary;
import n9.Habit;
import n9.HabitRecord;
import n9.HabitReminder;

import t9.IconLoader;

import w9.RepeatType;

public class Notification_receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String act = intent.getAction();
        // Boot and clock changes drop or invalidate scheduled alarms, so all schedules are
        // rebuilt; execution then continues to the action checks below.
        if("android.intent.action.QUICKBOOT_POWERON".equals(act)
                || Intent.ACTION_BOOT_COMPLETED.equals(act) || Intent.ACTION_TIME_CHANGED.equals(act)
                || Intent.ACTION_TIMEZONE_CHANGED.equals(act)){
            NotificationScheduler.scheduleDailySummary(context);
            NotificationScheduler.scheduleReminders(context);
            NotificationScheduler.scheduleTodoList(context);
            NotificationScheduler.scheduleInstances(context);
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context.getApplicationContext());

        Intent intentNotification = new Intent(context, MainActivity.class);
        intentNotification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if("com.pritedor.now.apps.ACTION_ALARMA".equals(intent.getAction())) {
            int idAlarm = intent.getIntExtra("com.habitnow.ALARM_HABIT_ID", -1);

            Alarm alarm = AppDatabase.getInstance(context).habitDao().findAlarmById(idAlarm);
            Habit habit = alarm != null ? AppDatabase.getInstance(context).habitDao().findHabitById(alarm.getHabitId()) : null;
            // The alarm is cancelled when it has no habit or times, when a recurrent habit is not
            // in state 1, or when such a habit's date is not today; the order of the checks stops
            // alarm.getTimes() being reached with a null alarm.
            if(idAlarm == -1 || habit == null || (habit.isRecurrent() && habit.getState() != 1)
                    || (habit.getState() == 1 && habit.isRecurrent() && !habit.getDate().equals(DateUtils.format(Calendar.getInstance()))) ||alarm.getTimes() == null || alarm.getTimes().isEmpty())
                NotificationScheduler.cancelAlarm(context, idAlarm);
            else {
                int[] daysOfWeek = alarm.getDaysOfWeek();
                // Fires only if today's Calendar weekday, 1 for Sunday through 7, is in the
                // alarm's day list.
                boolean diaToca = false;
                int hoy = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                for(int d : daysOfWeek){
                    if(d == hoy) diaToca = true;
                }
                // When PermissionHelper reports disabled, an already completed record for today
                // also suppresses the alarm.
                if(!PermissionHelper.Companion.isEnabled(context)){
                    String hoyStr = DateUtils.format(Calendar.getInstance());
                    HabitRecord record = AppDatabase.getInstance(context)
                            .habitDao().findRecordByDate(habit.getId(), hoyStr);
                    if(record != null && record.isCompleted())
                        diaToca = false;
                }
                HabitReminder reminder = new HabitReminder(habit, new HabitRecord(habit.getId(), Calendar.getInstance()));

                boolean isActive = reminder.getHabit().isActiveOn(Calendar.getInstance());
                boolean canNotify = reminder.canNotify(context);
                // an exempt record for today still allows the notification in days-per-period mode
                if(diaToca && habit.getRepeatType() == RepeatType.DAYS_PER_PERIOD.getValue()){
                    String hoyStr = DateUtils.format(Calendar.getInstance());
                    HabitRecord record = AppDatabase.getInstance(context)
                            .habitDao().findRecordByDate(habit.getId(), hoyStr);
                    if(record != null && record.isExempt())
                        canNotify = true;
                }

                if (isActive && canNotify) {
                    if (diaToca) {
                        Bitmap crudeBm = IconLoader.load(context, habit);
                        Bitmap bm = AlarmIconBuilder.build(crudeBm, context);

                        String contentTitle = habit.getTitle(context);
                        String contentText = DateFormatter.format(Calendar.getInstance(), context);

                        int alarmId = alarm.getId();
                        // Request code is the alarm id so each alarm keeps its own content
                        // PendingIntent.
                        PendingIntent pendingIntentAlarm = PendingIntent.getActivity(context, alarmId, intentNotification,
                                PendingIntentFlags.Companion.getFlags());

                        // Type 1 posts a regular notification; type 2 hands off to AlarmService
                        // for a full-screen insistent alarm. Any other type shows nothing but is
                        // still rescheduled.
                        if (alarm.getType() == 1) {
                            NotificationCompat.Builder mBuilder =
                                    new NotificationCompat.Builder(context, "com.habitnow.NOTIFICATIONS_CHANNEL_ALARM")
                                            .setContentIntent(pendingIntentAlarm)
                                            .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                                            .setLargeIcon(bm)
                                            .setColor(ThemeHelper.getAccentColor(context))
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
                            intentDismiss.putExtra("idHabito", reminder.getHabit().getId());
                            PendingIntent pendingIntentDismiss = PendingIntent.getBroadcast(context, alarm.getId(), intentDismiss, PendingIntentFlags.Companion.getFlags());
                            // create dismiss action structure
                            String dismissString = context.getString(R.string.dismiss_notification);
                            NotificationCompat.Action action = new NotificationCompat.Action(null, dismissString, pendingIntentDismiss);
                            // add to builder
                            mBuilder.addAction(action);

                            // settings for older API versions
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                mBuilder.setDefaults(Notification.DEFAULT_SOUND);
                                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                long[] pattern = null;
                                // Vibration pattern in ms is wait 150, vibrate 100, wait 150; a
                                // null pattern means no vibration.
                                if(PermissionHelper.Companion.isChannelEnabled(context,"com.habitnow.NOTIFICATIONS_CHANNEL_ALARM")) pattern = new long[]{150, 100, 150};
                                mBuilder.setVibrate(pattern);
                            }

                            // Keyed by habit id, so a later alarm for the same habit replaces this
                            // notification.
                            notificationManager.notify(habit.getId(), mBuilder.build());
                        } else if (alarm.getType() == 2) {
                            Intent alarmIntent = new Intent(context, AlarmService.class);
                            alarmIntent.putExtra("idHabito", habit.getId());
                            alarmIntent.putExtra("idAlarma", alarm.getId());
                            alarmIntent.putExtra("title", contentTitle);
                            alarmIntent.putExtra("content", contentText);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ContextCompat.startForegroundService(context, alarmIntent);
                            } else {
                                context.startService(alarmIntent);
                            }
                        }
                    }
                }

                // Runs even when nothing was shown, so the chain of alarms continues to the next
                // time.
                NotificationScheduler.scheduleNextAlarm(context, alarm);
            }
        } else if("com.pritedor.now.apps.ACTION_DISMISS".equals(intent.getAction())){
            context.stopService(new Intent(context, AlarmService.class));
        } else if("com.pritedor.now.apps.ACTION_SNOOZE".equals(intent.getAction())){
            int idAlarm = intent.getIntExtra("com.habitnow.ALARM_HABIT_ID", -1);
            if(idAlarm != -1){
                // -1 means the extra was missing, so there is nothing to snooze.
                NotificationScheduler.snoozeAlarm(context, idAlarm, Calendar.getInstance());
            }
            context.stopService(new Intent(context, AlarmService.class));
        } else if("com.pritedor.now.apps.ACTION_DISMISS_NOTIFICATION".equals(intent.getAction())) {
            int habitId = intent.getIntExtra("idHabito", -1);
            if(habitId != -1){
                Habit habit = AppDatabase.getInstance(context).habitDao().findHabitById(habitId);
                if(habit != null) NotificationScheduler.dismissReminder(habit, context);
            }

        } else if("com.pritedor.now.apps.UPDATE_ACTIVITY_INSTANCE".equals(intent.getAction())) {
            String date = intent.getStringExtra("fechaInstance");
            int habitId = intent.getIntExtra("idHabito", -1);
            // With no date extra the update applies to today.
            if(date == null) date = DateUtils.today();
            InstanceActionHandler.Companion.InstanceUpdate instanceUpdate = new InstanceActionHandler.Companion.InstanceUpdate(habitId, date, false);
            InstanceActionHandler.Companion.handleUpdate(instanceUpdate,context);

            Intent NotificationReceiver = new Intent();
            NotificationReceiver.setAction("com.pritedor.now.apps.ACTION_DISMISS_NOTIFICATION");
            NotificationReceiver.putExtra("idHabito", habitId);
            // Reuses the dismiss branch in-process to clear the habit's reminder after updating
            // the instance.
            onReceive(context, NotificationReceiver);
        } else if ("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION".equals(intent.getAction()) ||
                "com.pritedor.now.apps.ACTION_REMINDER_NOTIFICATION".equals(intent.getAction())){

            // reschedule the daily summary
            NotificationScheduler.scheduleDailySummary(context);

            // get daily summary
            DailySummary dailySummary = null;
            // Any failure building the summary silently skips both notifications; the summary is
            // still rescheduled above.
            try {
                dailySummary = new DailySummary(Calendar.getInstance(), context, 0, null);
            }catch(Exception ignored){}

            if(dailySummary != null) {

                // retrieve shared preferences
                SharedPreferences sp = context.getSharedPreferences(
                        "com.pritedor.now.apps",
                        Context.MODE_PRIVATE
                );

                if ("com.pritedor.now.apps.ACTION_TODO_LIST_NOTIFICATION".equals(intent.getAction())) {// is it the to-do list notification?

                    // Stored as hour*100 + minute, e.g. 2130 for 21:30; -1000 means unset. Only
                    // the hour is compared, so the notification shows only if the broadcast
                    // arrives within that hour.
                    int hourTomorrow = sp.getInt("com.habitnow.NOTIFICATION_HOUR_PREFERENCE_DAY", -1000);

                    if (hourTomorrow != -1000 && hourTomorrow / 100 == Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {


                        // this intent will open the activity when notification is touched
                        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                                0, intentNotification, PendingIntentFlags.Companion.getFlags());
                        // create the actual data to show
                        String header = hourTomorrow / 100 < 12 ? context.getString(R.string.reminder_1_a) : context.getString(R.string.reminder_1_b);
                        String message = context.getString(R.string.reminder_2_a) + dailySummary.getPendingHabits().size() + context.getString(R.string.reminder_2_b);
                        // build notification layout
                        NotificationCompat.Builder builder =
                                new NotificationCompat.Builder(context, "com.habitnow.NOTIFICATIONS_CHANNEL_REMINDERS")
                                        .setContentIntent(pendingIntent)
                                        .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                                        .setColor(ThemeHelper.getAccentColor(context))
                                        .setContentTitle(header)
                                        .setContentText(message)
                                        .setAutoCancel(true);
                        // show notification
                        notificationManager.notify(-1, builder.build());
                    }
                } else if ("com.pritedor.now.apps.ACTION_REMINDER_NOTIFICATION".equals(intent.getAction())){ // is it the reminder notification?

                    // Skipped when nothing is pending or when the start hour equals the end hour.
                    if(dailySummary.getPendingHabits().size() > 0 && dailySummary.getStartHour() != dailySummary.getEndHour()) {
                        int hourToday = sp.getInt("com.habitnow.NOTIFICATION_HOUR_PREFERENCE_NIGHT", -1000);

                        if (hourToday != -1000 && hourToday / 100 == Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                            // this intent will open the activity when notification is touched
                            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                                    1, intentNotification, PendingIntentFlags.Companion.getFlags());
                            // create the actual data to show
                            String header = context.getString(R.string.reminder_3);
                            String message = context.getString(R.string.reminder_4);

                            // build notification layout
                            NotificationCompat.Builder builder =
                                    new NotificationCompat.Builder(context, "com.habitnow.NOTIFICATIONS_CHANNEL_REMINDERS")
                                            .setContentIntent(pendingIntent)
                                            .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                                            .setColor(ThemeHelper.getAccentColor(context))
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
