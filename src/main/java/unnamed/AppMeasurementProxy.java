/*
 * Client-side binder proxy for MeasurementService. Each method writes its arguments into a Parcel
 * from createParcel in a fixed order, then passes it to transact with an integer code that names
 * the remote operation. Nothing here reads a reply, so the getter-style methods hand over a
 * BundleReceiver inside the parcel instead of returning a value. The write order and the codes
 * together form the contract with the service. Swapping two writes or a code makes the other side
 * read the wrong fields or run the wrong operation.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AppMeasurementProxy extends BinderProxyBase implements MeasurementService {

  /**
   * Sends the unit id and then the timestamp under code 23. endAdUnitExposure uses the same
   * two-field layout under code 24, so only the code tells begin from end.
   */
  @Override
  public final void beginAdUnitExposure(String adUnitId, long timestamp) {
    Parcel data = createParcel();
    data.writeString(adUnitId);
    data.writeLong(timestamp);
    transact(data, 23);
  }

  /**
   * Two strings come before the Bundle of extras, which is written through p24.b, as is every
   * Bundle and parcelable argument in this class; code 9.
   */
  @Override
  public final void clearConditionalUserProperty(String propertyName, String origin, Bundle extras) {
    Parcel data = createParcel();
    data.writeString(propertyName);
    data.writeString(origin);
    p24.b(data, extras);
    transact(data, 9);
  }

  @Override
  public final void endAdUnitExposure(String adUnitId, long timestamp) {
    Parcel data = createParcel();
    data.writeString(adUnitId);
    data.writeLong(timestamp);
    transact(data, 24);
  }

  /**
   * Methods that only take a receiver write it alone via p24.c, the path every receiver, listener,
   * callback and WrappedObject takes here. The code then picks which value is requested: 22 here,
   * 19 for getCachedAppInstanceId, 21 for getGmpAppId.
   */
  @Override
  public final void generateEventId(BundleReceiver receiver) {
    Parcel data = createParcel();
    p24.c(data, receiver);
    transact(data, 22);
  }

  @Override
  public final void getCachedAppInstanceId(BundleReceiver receiver) {
    Parcel data = createParcel();
    p24.c(data, receiver);
    transact(data, 19);
  }

  @Override
  public final void getConditionalUserProperties(String origin, String prefix, BundleReceiver receiver) {
    Parcel data = createParcel();
    data.writeString(origin);
    data.writeString(prefix);
    p24.c(data, receiver);
    transact(data, 10);
  }

  @Override
  public final void getCurrentScreenClass(BundleReceiver receiver) {
    Parcel data = createParcel();
    p24.c(data, receiver);
    transact(data, 17);
  }

  @Override
  public final void getCurrentScreenName(BundleReceiver receiver) {
    Parcel data = createParcel();
    p24.c(data, receiver);
    transact(data, 16);
  }

  @Override
  public final void getGmpAppId(BundleReceiver receiver) {
    Parcel data = createParcel();
    p24.c(data, receiver);
    transact(data, 21);
  }

  @Override
  public final void getMaxUserProperties(String origin, BundleReceiver receiver) {
    Parcel data = createParcel();
    data.writeString(origin);
    p24.c(data, receiver);
    transact(data, 6);
  }

  /**
   * The strings go first, then includeInternal as an int (1 for true, 0 for false), then the
   * receiver; code 5.
   */
  @Override
  public final void getUserProperties(String origin, String prefix, boolean includeInternal, BundleReceiver receiver) {
    Parcel data = createParcel();
    data.writeString(origin);
    data.writeString(prefix);
    ClassLoader classLoader = p24.a;
    data.writeInt(includeInternal ? 1 : 0);
    p24.c(data, receiver);
    transact(data, 5);
  }

  @Override
  public final void initialize(WrappedObject context, ParcelableSessionState state, long timestamp) {
    Parcel data = createParcel();
    p24.c(data, context);
    p24.b(data, state);
    data.writeLong(timestamp);
    transact(data, 1);
  }

  /**
   * Same layout as initialize (code 1) with elapsedRealtime appended after the timestamp, sent
   * under its own code 60 so the two forms differ by code alone.
   */
  @Override
  public final void initializeWithElapsedTime(WrappedObject context, ParcelableSessionState state, long timestamp, long elapsedRealtime) {
    Parcel data = createParcel();
    p24.c(data, context);
    p24.b(data, state);
    data.writeLong(timestamp);
    data.writeLong(elapsedRealtime);
    transact(data, 60);
  }

  /**
   * Booleans travel as ints; the timestamp and elapsedRealtime are the last two longs in the
   * parcel.
   */
  @Override
  public final void logEventWithElapsedTime(String origin, String name, Bundle params, boolean autoLogging, boolean mustLogToAnalytics, long timestamp, long elapsedRealtime) {
    Parcel data = createParcel();
    data.writeString(origin);
    data.writeString(name);
    p24.b(data, params);
    data.writeInt(autoLogging ? 1 : 0);
    data.writeInt(1);
    data.writeLong(timestamp);
    data.writeLong(elapsedRealtime);
    transact(data, 59);
  }

  @Override
  public final void logHealthData(int level, String message, WrappedObject first, WrappedObject second, WrappedObject third) {
    Parcel data = createParcel();
    data.writeInt(5);
    data.writeString("Error with data collection. Data lost.");
    p24.c(data, first);
    p24.c(data, second);
    p24.c(data, third);
    transact(data, 33);
  }

  /**
   * The activity lifecycle methods share one layout: the ScionActivityInfo first, any extra
   * argument next, the timestamp last. Their codes are 51 started, 52 stopped, 53 created, 54
   * destroyed, 55 paused, 56 resumed and 57 save-instance-state;
   * setCurrentScreenByScionActivityInfo uses 50.
   */
  @Override
  public final void onActivityCreatedByScionActivityInfo(ScionActivityInfo activityInfo, Bundle savedState, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, activityInfo);
    p24.b(data, savedState);
    data.writeLong(timestamp);
    transact(data, 53);
  }

  @Override
  public final void onActivityDestroyedByScionActivityInfo(ScionActivityInfo activityInfo, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, activityInfo);
    data.writeLong(timestamp);
    transact(data, 54);
  }

  @Override
  public final void onActivityPausedByScionActivityInfo(ScionActivityInfo activityInfo, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, activityInfo);
    data.writeLong(timestamp);
    transact(data, 55);
  }

  @Override
  public final void onActivityResumedByScionActivityInfo(ScionActivityInfo activityInfo, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, activityInfo);
    data.writeLong(timestamp);
    transact(data, 56);
  }

  /**
   * The receiver sits between the activity info and the timestamp; the other lifecycle calls have
   * no receiver.
   */
  @Override
  public final void onActivitySaveInstanceStateByScionActivityInfo(ScionActivityInfo activityInfo, BundleReceiver receiver, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, activityInfo);
    p24.c(data, receiver);
    data.writeLong(timestamp);
    transact(data, 57);
  }

  @Override
  public final void onActivityStartedByScionActivityInfo(ScionActivityInfo activityInfo, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, activityInfo);
    data.writeLong(timestamp);
    transact(data, 51);
  }

  @Override
  public final void onActivityStoppedByScionActivityInfo(ScionActivityInfo activityInfo, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, activityInfo);
    data.writeLong(timestamp);
    transact(data, 52);
  }

  @Override
  public final void registerOnMeasurementEventListener(EventLogService listener) {
    Parcel data = createParcel();
    p24.c(data, listener);
    transact(data, 35);
  }

  @Override
  public final void retrieveAndUploadBatches(BatchUploadCallback callback) {
    Parcel data = createParcel();
    p24.c(data, callback);
    transact(data, 58);
  }

  @Override
  public final void setConditionalUserProperty(Bundle properties, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, properties);
    data.writeLong(timestamp);
    transact(data, 8);
  }

  @Override
  public final void setCurrentScreenByScionActivityInfo(ScionActivityInfo activityInfo, String screenName, String screenClass, long timestamp) {
    Parcel data = createParcel();
    p24.b(data, activityInfo);
    data.writeString(screenName);
    data.writeString(screenClass);
    data.writeLong(timestamp);
    transact(data, 50);
  }

  @Override
  public final void setDataCollectionEnabled(boolean enabled) {
    throw null;
  }

  /**
   * Passes the binder, descriptor and type straight to BinderProxyBase; nothing is checked here.
   */
  public AppMeasurementProxy(IBinder remote, String descriptor, int type) {
    super(remote, descriptor, type);
  }
}
