/*
 * Binds to a remote notification telemetry service, supplying the descriptor and start-action
 * strings to the base service client and wrapping the returned binder in createServiceInterface.
 * It requires no extra features, keeps connection enabled and reports a fixed minimum APK version.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.measurement.api.strings.YodR;

public final class NotificationTelemetryClient extends ServiceClientBase {
    @Override // unnamed.ServiceClientBase
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        String descriptor = YodR.hcknKZLzV;
        // A binder in the same process returns a local interface, which is reused directly if it
        // is a ServiceProxy; otherwise a new ServiceProxy wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor);
        if (queryLocalInterface instanceof ServiceProxy) {
            return (ServiceProxy) queryLocalInterface;
        }
        return new ServiceProxy(iBinder, descriptor, 1);
    }

    @Override // unnamed.ServiceClientBase
    public final Feature[] getFeatures() {
        return ObjectUtils.EMPTY_FEATURES;
    }

    @Override // unnamed.ServiceClientBase
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override // unnamed.ServiceClientBase
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override // unnamed.ServiceClientBase
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override // unnamed.ServiceClientBase
    public final boolean isConnectionEnabled() {
        return true;
    }

    /**
     * All arguments pass straight through to the base client.
     */
    public NotificationTelemetryClient(Context context, Looper looper, int i, ParamsHolder paramsHolder, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, int i2) {
        super(context, looper, i, paramsHolder, connectionCallbacks, connectionFailedListener, i2);
    }
}
