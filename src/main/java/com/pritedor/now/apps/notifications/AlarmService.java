package com.pritedor.now.apps.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pritedor.now.apps.database.AppDatabase;
import com.habitnow.R;

import ea.PendingIntentFlags;

import fa.ThemeHelper;

import n9.Habit;

import t9.IconLoader;

public class AlarmService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        // -1 marks a missing extra; it is forwarded unchanged to the full-screen activity and the
        // action intents.
        int habitId = intent.getIntExtra("idHabito", -1);
        int alarmId = intent.getIntExtra("idAlarma", -1);

        Intent fullScreenIntent = new Intent(this, AlarmActivity.class);
        fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fullScreenIntent.putExtra("idHabito", habitId);
        fullScreenIntent.putExtra("idAlarma", alarmId);

        // Request code 0 with the same component means every alarm shares one PendingIntent slot,
        // so a later alarm replaces the extras of an earlier one.
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                this, 0, fullScreenIntent, PendingIntentFlags.Companion.getFlags());

        Intent snoozeIntent = new Intent(this, Notification_receiver.class);
        snoozeIntent.setAction("com.pritedor.now.apps.ACTION_SNOOZE");
        snoozeIntent.putExtra("com.habitnow.ALARM_HABIT_ID", alarmId);
        // Snooze and dismiss differ only by action, which is enough to keep their two
        // PendingIntents distinct.
        PendingIntent snoozePendingIntent = PendingIntent.getBroadcast(
                this, 0, snoozeIntent, PendingIntentFlags.Companion.getFlags());

        Intent dismissIntent = new Intent(this, Notification_receiver.class);
        dismissIntent.setAction("com.pritedor.now.apps.ACTION_DISMISS");
        dismissIntent.putExtra("com.habitnow.ALARM_HABIT_ID", alarmId);
        PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(
                this, 0, dismissIntent, PendingIntentFlags.Companion.getFlags());

        // Below Android O there is no channel-based alarm notification here; the alarm activity is
        // launched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            NotificationScheduler.createChannels(notificationManager);

            AppDatabase appDatabase = AppDatabase.getInstance(this);
            // The habit lookup may return null if the id is -1 or the habit was deleted; it is
            // passed straight to IconLoader.
            Habit hab = appDatabase.habitDao().findHabitById(habitId);
            Bitmap crudeBm = IconLoader.load(this, hab);
            Bitmap bm = AlarmIconBuilder.build(crudeBm, this);

            String subtitle = this.getString(R.string.alarm) + " " + content;

            Notification notification = new NotificationCompat.Builder(this, "com.habitnow.NOTIFICATION_CHANNEL_ALARM_ALARMS_1")
                    .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                    .setColor(ThemeHelper.getAccentColor(this))
                    .setLargeIcon(bm)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setContentTitle(title)
                    .setContentText(subtitle)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .addAction(0, this.getString(R.string.al_snooze), snoozePendingIntent)
                    .addAction(0, this.getString(R.string.al_dismiss), dismissPendingIntent)
                    .build();

            // Assigning replaces all other flags with FLAG_INSISTENT, which keeps the sound
            // repeating until the user acts.
            notification.flags = Notification.FLAG_INSISTENT;
            // The hash code serves only as a non-zero id for the foreground notification.
            startForeground(notification.hashCode(), notification);
        } else {
            startActivity(fullScreenIntent);
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
