/*
 * Client for the Google Play services Phenotype service. It supplies the start action, service
 * descriptor, minimum version and features that ServiceClient uses, and turns a bound IBinder into
 * a PhenotypeServiceStub.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.common.cache.ojq.uTUUZYSarjkH;

public final class PhenotypeClient extends ServiceClient {
  public PhenotypeClient(
      Context context,
      Looper looper,
      int clientSettings,
      ParamsHolder callbacks,
      ConnectedListener connectionCallbacks,
      FailedListener connectionFailedListener,
      int phenotypeFlags) {
    super(context, looper, clientSettings, callbacks, connectionCallbacks, connectionFailedListener, phenotypeFlags);
  }

  @Override
  public final int getMinimumVersion() {
    return 9410000;
  }

  @Override
  public final ApiFeature[] getApiFeatures() {
    return CloseableUtils.features;
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.phenotype.service.START";
  }

  @Override
  public final String getServiceDescriptor() {
    return uTUUZYSarjkH.AsDtKsjbDWo;
  }

  @Override
  public final IInterface createServiceInterface(IBinder service) {
    // A null binder yields null instead of a service interface.
    if (service == null) {
      return null;
    }

    // An in-process object that is already a PhenotypeServiceStub is used directly. Otherwise a
    // new stub wraps the binder with the interface name and the value 5.
    IInterface iface = service.queryLocalInterface(
        "com.google.android.gms.phenotype.internal.IPhenotypeService");

    return (iface instanceof PhenotypeServiceStub)
        ? (PhenotypeServiceStub) iface
        : new PhenotypeServiceStub(service,
            "com.google.android.gms.phenotype.internal.IPhenotypeService", 5);
  }
}
