/*
 * Binder proxy that sends a Bundle through an IBinder: deliverBundle writes the bundle into a
 * parcel obtained from the base class and transacts it with call code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderProxyBase implements BundleReceiver {

    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 5);
    }

    @Override
    public void deliverBundle(Bundle bundle) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, bundle);
        this.transact(parcel, 1);
    }
}
