/*
 * Plays a habit alarm from the extras it is started with: a title, a content line, a habit id and
 * an alarm id. On API 26+ it builds an insistent, full-screen alarm notification with snooze and
 * dismiss actions and runs as a foreground service. Those actions are broadcasts to
 * Notification_receiver, which stops this service. Below API 26 it opens the alarm activity
 * directly instead.
 */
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
import androidx.core.content.ContextCompat;

import com.pritedor.now.apps.DB.DATABASE;
import com.habitnow.R;

import com.pritedor.now.apps.Entities.Categorias;
import com.pritedor.now.apps.Entities.Habito;

public class AlarmService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        // A missing extra gives -1 for either id.
        int habitId = intent.getIntExtra("idHabito", -1);
        int alarmId = intent.getIntExtra("idAlarma", -1);

        Intent fullScreenIntent = new Intent(this, AlarmActivity.class);
        fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fullScreenIntent.putExtra("idHabito", habitId);
        fullScreenIntent.putExtra("idAlarma", alarmId);

        // The three PendingIntents share request code 0 but differ in target or action, so they
        // stay separate; FLAG_UPDATE_CURRENT replaces the extras of an existing one with this
        // alarm's ids.
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                this, 0, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent snoozeIntent = new Intent(this, Notification_receiver.class);
        snoozeIntent.setAction("com.pritedor.now.apps.ACTION_SNOOZE");
        snoozeIntent.putExtra("com.habitnow.ALARM_HABIT_ID", alarmId);
        // The snooze and dismiss broadcasts carry the alarm id, not the habit id, under the
        // ALARM_HABIT_ID key.
        PendingIntent snoozePendingIntent = PendingIntent.getBroadcast(
                this, 0, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent dismissIntent = new Intent(this, Notification_receiver.class);
        dismissIntent.setAction("com.pritedor.now.apps.ACTION_DISMISS");
        dismissIntent.putExtra("com.habitnow.ALARM_HABIT_ID", alarmId);
        PendingIntent dismissPendingIntent = PendingIntent.getBroadcast(
                this, 0, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Registers the alarm channel before the notification that uses it is built.
            NotificationUtils.registarCanalAlarmas(this);

            DATABASE appDatabase = DATABASE.getDB(this);
            // The habit lookup may return null if the id is -1 or the habit was deleted; then
            // there is no icon.
            Habito hab = appDatabase.userDao().getHabito(habitId);
            Bitmap crudeBm = hab != null ? IconHelperCategory.getBitmapfromCategory(Categorias.getCategoria(hab.getCategoria()), this) : null;
            Bitmap bm = AlarmIconBuilder.build(crudeBm, this);

            // The notification text is the localized word for alarm followed by the content extra.
            String subtitle = this.getString(R.string.alarm) + " " + content;

            Notification notification = new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATIONS_CHANNEL_ALARM_REMINDER)
                    .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                    .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .setLargeIcon(bm)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setContentTitle(title)
                    .setContentText(subtitle)
                    .setFullScreenIntent(fullScreenPendingIntent, true)
                    .addAction(0, this.getString(R.string.al_snooze), snoozePendingIntent)
                    .addAction(0, this.getString(R.string.al_dismiss), dismissPendingIntent)
                    .build();

            // Assigning the field replaces any flags the builder set; FLAG_INSISTENT makes the
            // sound repeat until the notification is cancelled or opened.
            notification.flags = Notification.FLAG_INSISTENT;
            // The notification's hash code is its id, so each start gets a different id; stopping
            // the service removes it.
            startForeground(notification.hashCode(), notification);
        } else {
            // Below API 26 the service posts no notification and starts no foreground mode; it
            // only launches the alarm activity.
            startActivity(fullScreenIntent);
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
