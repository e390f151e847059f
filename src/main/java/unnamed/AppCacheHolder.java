/*
 * Lazily creates one shared PackageInspector and returns that same instance to every later caller
 * of get.
 */
package unnamed;

import android.content.Context;

public final class AppCacheHolder {
    public static final AppCacheHolder INSTANCE = new AppCacheHolder();

    public PackageInspector inspector = null;

    public static PackageInspector get(Context context) {
        AppCacheHolder appCacheHolder = INSTANCE;
        PackageInspector inspector;
        // Creation happens while holding the singleton's monitor, so concurrent first calls build
        // the inspector at most once.
        synchronized (appCacheHolder) {
            if (appCacheHolder.inspector == null) {
                // The application context is used when available so the cached inspector is bound
                // to it; the passed context is the fallback when it is null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                appCacheHolder.inspector = new PackageInspector(appContext);
            }
            inspector = appCacheHolder.inspector;
        }
        return inspector;
    }
}
