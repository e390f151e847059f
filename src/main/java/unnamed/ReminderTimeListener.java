/*
 * Receives a time picked for one of two reminder times on ActivitySettingsNotifications and
 * applies it. Slot 0 updates firstTime and its label and schedules with -10. Any other slot
 * updates secondTime and its label and schedules with -20.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.pritedor.now.apps.presentation.activities.settingsActivity.ActivitySettingsNotifications;

public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener
{
    public final ActivitySettingsNotifications activity;
    /**
     * 0 selects the first time; every other value selects the second.
     */
    public final int slot;
    
    public ReminderTimeListener(final ActivitySettingsNotifications activity, final int slot) {
        this.slot = slot;
        this.activity = activity;
    }
    
    @Override
    public final void onTimeSet(final TimePicker timePicker, final int hourOfDay, final int minute) {
        final int slot = this.slot;
        final ActivitySettingsNotifications activitySettingsNotifications = this.activity;
        switch (slot) {
            case 0: {
                // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. Picking 7:30 sets
                // firstTime to 07:30 on its existing date; the label is then refreshed, and the
                // reminder is scheduled from that Calendar.
                activitySettingsNotifications.firstTime.set(11, hourOfDay);
                activitySettingsNotifications.firstTime.set(12, minute);
                activitySettingsNotifications.firstTimeText.setText(HabitUtils2.formatCalendarTime(activitySettingsNotifications, activitySettingsNotifications.firstTime));
                NotificationChannels.scheduleReminder(-10, activitySettingsNotifications, activitySettingsNotifications.firstTime);
                break;
            }
            default: {
                activitySettingsNotifications.secondTime.set(11, hourOfDay);
                activitySettingsNotifications.secondTime.set(12, minute);
                activitySettingsNotifications.secondTimeText.setText(HabitUtils2.formatCalendarTime(activitySettingsNotifications, activitySettingsNotifications.secondTime));
                NotificationChannels.scheduleReminder(-20, activitySettingsNotifications, activitySettingsNotifications.secondTime);
                break;
            }
        }
    }
}
