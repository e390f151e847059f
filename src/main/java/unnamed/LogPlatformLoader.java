/*
 * Chooses one LoggingPlatform once, during class initialisation. The bundled instance is
 * preferred; otherwise the first of three named classes that can be built through a public
 * no-argument constructor is used. If none works, initialisation fails with an
 * IllegalStateException that lists each class name and its failure.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class LogPlatformLoader {
    public static final LoggingPlatform platform;

    static {
        LoggingPlatform bank = null;
        try {
            bank = BundledLoggingPlatform.instance;
        } catch (NoClassDefFoundError ignored) {
            bank = null;
        }
        if (bank == null) {
            StringBuilder errors = new StringBuilder();
            // try each known platform class in turn, collecting the failures
            for (int i = 0; i < 3; ++i) {
                String className = LoggingPlatform.classNames[i];
                try {
                    Class clazz = Class.forName(className);
                    Constructor constructor = clazz.getConstructor();
                    Object nullArgs = constructor.newInstance();
                    bank = (LoggingPlatform) nullArgs;
                    break;
                }
                catch (Throwable e) {
                    Throwable cause;
                    if (e instanceof InvocationTargetException) {
                        // Constructor failures arrive wrapped in InvocationTargetException;
                        // unwrapping them puts the real cause in the message.
                        cause = e.getCause();
                    } else {
                        cause = e;
                    }
                    errors.append('\n');
                    errors.append(className);
                    errors.append(": ");
                    errors.append(cause);
                }
            }
            if (bank == null) {
                String disastr = "No logging platforms found:";
                // Because this throws in a static initialiser, the first access surfaces it as
                // ExceptionInInitializerError, and later accesses get NoClassDefFoundError.
                throw new IllegalStateException(errors.insert(0, disastr).toString());
            }
        }
        LoggingPlatform result = bank;
        platform = result;
    }
}
