/*
 * Picks platform helpers once, during class initialization, from the java.vm.name property. RoboVM
 * gets VmSupport and MultiTypeHelper. Dalvik also gets an ExecutorHolder, and at API level 24 or
 * higher uses DefaultMethodInvocationHandler and ModernTypeHelper, or the RoboVM pair below 24.
 * Any other VM gets JvmSupport and ModernTypeHelper.
 */
package unnamed;

import android.os.Build;

public abstract class PlatformSupport {
    public static VmSupport executor;
    public static MultiTypeHelper queue;
    public static ExecutorHolder runtimeSupport;

    static {
        java.lang.String vmName = java.lang.System.getProperty("java.vm.name");
        // If the property is missing, this fails with NullPointerException and aborts class
        // initialization.
        vmName.getClass();

        switch (vmName) {
            case "RoboVM":
                runtimeSupport = null;
                executor = new VmSupport();
                queue = new MultiTypeHelper(10);
                break;
            case "Dalvik":
                runtimeSupport = new ExecutorHolder(0);
                if (Build.VERSION.SDK_INT >= 24) {
                    executor = new DefaultMethodInvocationHandler();
                    queue = new ModernTypeHelper(10);
                    break;
                }
                executor = new VmSupport();
                queue = new MultiTypeHelper(10);
                break;
            default:
                runtimeSupport = null;
                executor = new JvmSupport();
                queue = new ModernTypeHelper(10);
                break;
        }
    }
}
