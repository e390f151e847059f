/*
 * Computes DEFAULT_FLAGS once at class load, calling k1.c with four fixed arguments in order when
 * the device API level is 30 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class ApiCompat {
    public static final int DEFAULT_FLAGS;

    static {
        int i = Build.VERSION.SDK_INT;
        int flags = 0;
        if (i >= 30) {
            k1.c(30);
        }
        if (i >= 30) {
            k1.c(31);
        }
        if (i >= 30) {
            k1.c(33);
        }
        if (i >= 30) {
            k1.c(1000000);
        }
        DEFAULT_FLAGS = flags;
    }
}
