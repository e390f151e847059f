/*
 * Turns system broadcasts and a custom run action into backup scheduling. Boot, quick-boot, clock
 * and time-zone changes only rebuild the schedule through BackupScheduler. The run action reads
 * the stored status from BackupPreferences and then either cancels the schedule or, if
 * BackupScheduler allows it, starts one backup.
 */
package com.pritedor.now.apps.activities.backupActivity.cloudBackups.autoBackups;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import work.OneTimeWork;
import work.WorkManagerProvider;

import backup.BackupScheduler;
import backup.BackupPreferences;

public class AutoBackup_receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // These events end handling here; the schedule is rebuilt and no backup runs.
        if ("android.intent.action.QUICKBOOT_POWERON".equals(action) ||
                Intent.ACTION_BOOT_COMPLETED.equals(action) ||
                Intent.ACTION_TIME_CHANGED.equals(action) ||
                Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            BackupScheduler.rescheduleBackup(context);
            return;
        }

        if ("com.pritedor.now.apps.ACTION_RUN_BACKUP".equals(action)) {
            int status = BackupPreferences.getBackupStatus(context);

            // A stored status of 3 cancels the schedule and skips this run.
            if (status == 3) {

                BackupScheduler.cancelBackup(context);
                return;
            }


            // ✅ רק אם מותר - מפעילים גיבוי
            if (BackupScheduler.shouldRunBackup(context, status)) {
                Intent backupIntent = new Intent(context, AutoBackupService.class);

                // On Android 12 and later the run is enqueued as BackupWorker work rather than
                // started as a service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    OneTimeWork backupWork = OneTimeWork
                            .from(BackupWorker.class);

                    WorkManagerProvider.getInstance(context).enqueue(backupWork);

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android 8, a service started from the background must be started
                        // this way.
                        ContextCompat.startForegroundService(context, backupIntent); // Android 8+
                    } else {
                        context.startService(backupIntent); // Android < 8
                    }

                }

            }




        }
    }

}
