package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionFlags {

    /** Device runs Oreo MR1, or a newer version. */
    public final static boolean isAtLeastApi27;

    static {
        isAtLeastApi27 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1);
    }

    public static Method reflectMethod;
    public static boolean reflectionChecked;
}
