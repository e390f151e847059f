package notifications;

import android.content.Context;

import com.pritedor.now.apps.notifications.NotificationUtils;

/**
 * Registers the app's notification channels at start, so the user can see and change them in
 * the system settings before the first reminder arrives.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static void setup(Context context) {
        NotificationUtils.registarCanalAlarmas(context);
        NotificationUtils.registrarCanalReminders(context);
    }
}
