/*
 * Lets a proxy call interface default methods. It detects them with Method.isDefault and invokes
 * them through NotificationCompatUtils, but only on API 26 or higher.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public final class DefaultMethodInvocationHandler extends ThemeUtils {
  @Override
  public final boolean isDefaultMethod(Method method) {
    return method.isDefault();
  }

  @Override
  public final Object invokeDefault(
      Method method, Class proxyInterface, Object instance, Object[] args)
      throws Throwable {

    // Below API 26 the call goes to NameValidator.unsupported instead, and null is returned if
    // control comes back.
    if (Build.VERSION.SDK_INT < 26) {
      NameValidator.unsupported("Calling default methods on API 24 and 25 is not supported");
      return null;
    }
    return NotificationCompatUtils.invokeDefaultMethod(method, proxyInterface, instance, args);
  }
}
