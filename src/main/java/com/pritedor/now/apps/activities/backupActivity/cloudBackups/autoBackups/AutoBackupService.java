/*
 * Shows a high-priority notification with an indeterminate progress bar while a cloud backup
 * uploads, then removes it and stops the service when the upload finishes. On API 26 and above the
 * notification makes the service a foreground service; below that it is posted as a plain
 * notification. Both paths use the same notification id, -5858, so either path's removal clears
 * it. The upload's success callback and certain error codes stop the service; other errors leave
 * it and its notification running.
 */
package com.pritedor.now.apps.activities.backupActivity.cloudBackups.autoBackups;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.habitnow.R;

import fa.ThemeHelper;

import l6.BackupCallback;
import l6.BackupManager;

public class AutoBackupService extends Service {

    @Override
    public int onStartCommand(Intent i, int flags, int startId) {

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

        // The channel has to exist before the builder's notification is posted on API 26+, so it
        // is created on every start; re-creating an existing channel with the same id just keeps
        // it.
        createBackupChannel(this);

        String backupUploading = getResources().getString(R.string.backup_uploading);

        // setProgress(0, 0, true) gives an indeterminate bar, because the upload reports no
        // progress.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                this, "com.habitnow.NOTIFICATIONS_BACKUPS")
                .setSmallIcon(R.drawable.ic_app_icon_svg_flat)
                .setProgress(0, 0, true)
                .setColor(ThemeHelper.getAccentColor(this))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(backupUploading)
                .setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { startForeground(-5858, builder.build()); }
        else { NotificationManagerCompat.from(getApplicationContext()).notify(-5858, builder.build()); }

        BackupManager.getInstance().uploadBackup(this, firebaseAuth, new BackupCallback() {
            @Override public void onSuccess() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { stopForeground(true); }
                else { NotificationManagerCompat.from(getApplicationContext()).cancel(-5858); }
                stopSelf();
            }

            @Override
            public void onError(int code) {
                // only these error codes end the service
                if(code == -2 || code == -5 ||
                        code == -1 || code == -14 ||
                        code == -9) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { stopForeground(true); }
                    else { NotificationManagerCompat.from(getApplicationContext()).cancel(-5858); }
                    stopSelf();
                }
            }
        });
        // If the system kills the service, it is not restarted; only a new start command runs
        // another upload.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent i) {
        // The service supports start commands only, so binding always returns null.
        return null;
    }

    private static void createBackupChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context.getApplicationContext());
            NotificationChannel channelBackup = new NotificationChannel(
                    "com.habitnow.NOTIFICATIONS_BACKUPS",
                    "HabitNow Backups",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(channelBackup);
        }
    }
}
