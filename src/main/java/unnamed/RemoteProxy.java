/*
 * Implements RemoteService by passing the binder, descriptor and transaction code to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxy extends BinderProxyBase implements RemoteService {
    public RemoteProxy(IBinder iBinder, String descriptor, int transactionCode) {
        super(iBinder, descriptor, transactionCode);
    }
}
