/*
 * Wraps an IBinder as a RemoteInterface by handing the binder, the string and the int unchanged to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ClientBinderProxy extends BinderProxyBase implements RemoteInterface {
    public ClientBinderProxy(final IBinder iBinder, final String s, final int i) {
        super(iBinder, s, i);
    }
}
