/*
 * Handles every click on the notification settings screen, with the action number given at
 * construction choosing the behaviour. Actions read and change state held on the activity: the two
 * reminder times and their listeners, two toggles, and the dialog currently shown. Action 0 swaps
 * the clicked view's own listener to action 1, so scheduling runs once per view until the listener
 * is replaced again.
 */
package unnamed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsNotifications;
import com.habitnow.R;

import java.util.Calendar;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final ActivitySettingsNotifications activity;

    public NotificationClickListener(ActivitySettingsNotifications notifications, int i) {
        this.action = i;
        this.activity = notifications;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivitySettingsNotifications activity = this.activity;
        switch (action) {
            case 0:
                // Unused read of the activity's static field
                final int marker = ActivitySettingsNotifications.initMarker;
                // Further clicks only show a wait message
                view.setOnClickListener(new NotificationClickListener(activity, 1));
                // Scheduling, the confirmation toast, the task delayed by 7000 ms (seven seconds)
                // on the main thread and the database update run in this order, all within this
                // single click.
                NotificationChannels.scheduleReminders(activity);
                Toast.makeText(activity, activity.getString(R.string.reminders_scheduled), Toast.LENGTH_SHORT).show();
                new Handler(Looper.getMainLooper()).postDelayed(new ReminderTask(activity, 1), 7000);
                DaoUtils.updateAll(activity, HabitUtils2.getDatabase(activity));
                return;
            case 1:
                final int marker2 = ActivitySettingsNotifications.initMarker;
                Toast.makeText(activity, R.string.please_wait, Toast.LENGTH_SHORT).show();
                return;
            // Actions 2 and 3 create the notification channels before opening the system settings
            // for one of them, so that the channel exists when its settings page is shown.
            case 2:
                final int marker3 = ActivitySettingsNotifications.initMarker;
                NotificationChannels.createChannels(activity);
                NotificationChannels.openChannelSettings(activity, "com.habitnow.NOTIFICATION_CHANNEL_ALARM_ALARMS_1");
                return;
            case 3:
                final int marker4 = ActivitySettingsNotifications.initMarker;
                NotificationChannels.createChannels(activity);
                NotificationChannels.openChannelSettings(activity, "com.habitnow.NOTIFICATIONS_CHANNEL_ALARM");
                return;
            case 4:
                final int marker5 = ActivitySettingsNotifications.initMarker;
                activity.getBackDispatcher().onBackPressed();
                return;
            // Opens a time picker preset to the first reminder's hour and minute. It follows the
            // device's 24-hour setting, and the chosen time is delivered to firstTimeListener.
            case 5: {
                final int marker6 = ActivitySettingsNotifications.initMarker;
                ActivitySettingsNotifications settings = this.activity;
                boolean is24Format = DateFormat.is24HourFormat(settings.getApplicationContext());
                TimePickerDialog timePicker = new TimePickerDialog(settings, settings.firstTimeListener, settings.firstTime.get(Calendar.HOUR_OF_DAY), settings.firstTime.get(Calendar.MINUTE), is24Format);
                timePicker.show();
                return;
            }
            // Same as action 5, but for the second reminder time and its listener.
            case 6: {
                final int marker7 = ActivitySettingsNotifications.initMarker;
                ActivitySettingsNotifications settings = this.activity;
                boolean is24Format = DateFormat.is24HourFormat(settings.getApplicationContext());
                TimePickerDialog timePicker = new TimePickerDialog(settings, settings.secondTimeListener, settings.secondTime.get(Calendar.HOUR_OF_DAY), settings.secondTime.get(Calendar.MINUTE), is24Format);
                timePicker.show();
                return;
            }
            // Actions 7 and 8 let a click on the surrounding row behave exactly like a tap on the
            // toggle itself.
            case 7:
                this.activity.secondToggle.performClick();
                return;
            case 8:
                this.activity.firstToggle.performClick();
                return;
            // Dismisses any dialog already open before replacing it, so at most one reminder
            // dialog stays showing through activeDialog.
            case 9:
                ActivitySettingsNotifications activity2 = this.activity;
                Dialog dialog = activity2.activeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity2.activeDialog = new ReminderDialog(activity2);
                activity2.activeDialog.show();
                return;
            // Any action number outside 0 to 9 opens the system page for this package's
            // full-screen-intent permission. An exception, for example when no screen handles that
            // intent, is swallowed and the click then does nothing.
            default:
                final int marker8 = ActivitySettingsNotifications.initMarker;

                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
