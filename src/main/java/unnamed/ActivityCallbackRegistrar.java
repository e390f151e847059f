/*
 * Registers a new LifecycleReporter.ActivityCallbacks instance on the given activity, after a
 * getClass null check on the activity.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallbackRegistrar {
    public static void register(Activity activity) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new LifecycleReporter.ActivityCallbacks());
    }
}
