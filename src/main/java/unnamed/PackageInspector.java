/*
 * Answers package questions through the wrapped Context's package manager. getPackageInfo2 lets
 * the manager's exceptions, checked ones included, escape unchanged through rethrow.
 * isCallerInstantApp checks the Binder caller: the app's own process is checked through a helper,
 * and another uid is resolved to a package name on O and later. On older versions, or when the
 * name is unknown, the result is false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;

public final class PackageInspector {
    public final Context context;

    public PackageInspector(Context context) {
        this.context = context;
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName) {
        try {
            return this.context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached and only satisfies the return
            // path.
            throw rethrow(thrown);
        }
    }

    public final boolean isCallerInstantApp() {
        boolean instantApp = false;
        int uid = Binder.getCallingUid();
        int uid2 = android.os.Process.myUid();
        Context context = this.context;
        if (uid == uid2) {
            instantApp = NotificationCompatUtils.isInstantApp2(context);
        } else if (BuildVersion.isAtLeastO()) {
            String pkg = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (pkg != null) {
                instantApp = context.getPackageManager().isInstantApp(pkg);
            }
        }
        return instantApp;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original Throwable propagates with its own type.
        throw (T) thrown;
    }
}
