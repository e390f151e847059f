/*
 * Binder proxy for ConnectionService that declares only a constructor passing its arguments to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ConnectionProxy extends BinderProxyBase implements ConnectionService {

  public ConnectionProxy(IBinder remote, String descriptor, int type) {
    super(remote, descriptor, type);
  }
}
