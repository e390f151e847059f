/*
 * Binder proxy for CompletionCallback: notifyCompletion builds a request with the inherited
 * createRequest and sends it through sendRequest over the binder given to the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class CompletionCallbackStub extends BinderProxyBase implements CompletionCallback
{
    @Override
    public final void notifyCompletion() throws RemoteException {
        this.sendRequest(this.createRequest());
    }

    public CompletionCallbackStub(final IBinder binder, final String s, final int i) {
        super(binder, s, i);
    }
}
