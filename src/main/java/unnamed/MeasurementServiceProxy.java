/*
 * Client-side Binder proxy. Each method packs its arguments into a Parcel from the base class, in
 * a fixed order, and sends it to the remote service under a per-method transaction code. Methods
 * that return nothing use transactVoid. The others use transactForResult, read the reply (a
 * string, byte array, parcelable or typed list) and then recycle the reply parcel. A Parcel
 * carries no field names, so the write order and codes must match what the service side reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements HabitServiceBinder {
    public MeasurementServiceProxy(final IBinder _remote) {
        // The interface descriptor string and the number 5 are handed to BinderProxyBase together
        // with the remote binder.
        super(_remote, "com.google.android.gms.measurement.internal.IMeasurementService", 5);
    }

    @Override
    public final void resetAppInstance(final AppEntry _parcel1) {
        // Each call starts from a fresh parcel from obtainParcel. AppEntry is always written
        // through ParcelUtils.writeParcelable, so its encoding is the same in every method.
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        transactVoid(_parcel2, 6);
    }

    @Override
    public final void resetAnalyticsData(final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        transactVoid(_parcel2, 26);
    }

    @Override
    public final String getAppInstanceId(final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        // The reply holds one string, read before the parcel is recycled. The reply must not be
        // touched after recycle.
        final Parcel _parcel3 = transactForResult(_parcel2, 11);
        final String _string1 = _parcel3.readString();
        _parcel3.recycle();
        return _string1;
    }

    @Override
    public final List getUserProperties(final String _string1, final String _string2, final boolean _boolean, final AppEntry _parcel1) {
        final Parcel _parcel3 = obtainParcel();
        _parcel3.writeString(_string1);
        _parcel3.writeString(_string2);
        final ClassLoader _classLoader = ParcelUtils.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, placed after the two strings
        // and before the AppEntry.
        _parcel3.writeInt((int) (_boolean ? 1 : 0));
        ParcelUtils.writeParcelable(_parcel3, _parcel1);
        final Parcel _parcel4 = transactForResult(_parcel3, 14);
        // The reply is decoded as a typed list of UserProperty through its CREATOR.
        final List _list = _parcel4.createTypedArrayList(UserProperty.CREATOR);
        _parcel4.recycle();
        return _list;
    }

    @Override
    public final void setConsentSettings(final AppEntry _parcel1, final ConsentSettings _parcel2) {
        final Parcel _parcel3 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel3, _parcel1);
        ParcelUtils.writeParcelable(_parcel3, _parcel2);
        transactVoid(_parcel3, 30);
    }

    @Override
    public final SessionInfo getSessionInfo(final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        final Parcel _parcel3 = transactForResult(_parcel2, 21);
        // The reply's parcelable is read with SessionInfo.CREATOR and cast to SessionInfo.
        final SessionInfo _session1 = (SessionInfo) ParcelUtils.readParcelable(_parcel3, SessionInfo.CREATOR);
        _parcel3.recycle();
        return _session1;
    }

    @Override
    public final void setDefaultEventParameters(final Bundle _parcel1, final AppEntry _parcel2) {
        final Parcel _parcel3 = obtainParcel();
        // The Bundle goes first and the AppEntry second, the reverse of setConsentSettings, so
        // argument order is specific to each code.
        ParcelUtils.writeParcelable(_parcel3, _parcel1);
        ParcelUtils.writeParcelable(_parcel3, _parcel2);
        transactVoid(_parcel3, 19);
    }

    @Override
    public final void setUserProperty(final UserProperty _parcel1, final AppEntry _parcel2) {
        final Parcel _parcel3 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel3, _parcel1);
        ParcelUtils.writeParcelable(_parcel3, _parcel2);
        transactVoid(_parcel3, 2);
    }

    @Override
    public final List queryUserProperties(final String _string1, final String _string2, final String _string3, final boolean _boolean) {
        final Parcel _parcel3 = obtainParcel();
        _parcel3.writeString(null);
        _parcel3.writeString(_string2);
        _parcel3.writeString(_string3);
        final ClassLoader _classLoader = ParcelUtils.classLoader;
        // Same layout as getUserProperties without the AppEntry: three string slots, then the flag
        // as 1 or 0, sent under code 15.
        _parcel3.writeInt((int) (_boolean ? 1 : 0));
        final Parcel _parcel4 = transactForResult(_parcel3, 15);
        final List _list = _parcel4.createTypedArrayList(UserProperty.CREATOR);
        _parcel4.recycle();
        return _list;
    }

    @Override
    public final void logEvent(final EventParcel _parcel1, final AppEntry _parcel2) {
        final Parcel _parcel3 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel3, _parcel1);
        ParcelUtils.writeParcelable(_parcel3, _parcel2);
        transactVoid(_parcel3, 1);
    }

    @Override
    public final void initializeService(final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        transactVoid(_parcel2, 4);
    }

    @Override
    public final void performAction(final AppEntry _parcel1, final Bundle _parcel2, final ActionCallback _parcel3) {
        final Parcel _parcel4 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel4, _parcel1);
        ParcelUtils.writeParcelable(_parcel4, _parcel2);
        // The callback is written with the nullable variant, so it may be absent. AppEntry and
        // Bundle use the plain writer.
        ParcelUtils.writeNullableParcelable(_parcel4, _parcel3);
        transactVoid(_parcel4, 31);
    }

    @Override
    public final void registerTrigger(final AppEntry _parcel1, final TriggerSpec _parcel2, final TriggerCallback _parcel3) {
        final Parcel _parcel4 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel4, _parcel1);
        ParcelUtils.writeParcelable(_parcel4, _parcel2);
        ParcelUtils.writeNullableParcelable(_parcel4, _parcel3);
        transactVoid(_parcel4, 29);
    }

    @Override
    public final void logInternalEvent(final long _long, final String _string1, final String _string2, final String _string3) {
        final Parcel _parcel4 = obtainParcel();
        // A long, then three strings, with no AppEntry, sent under code 10 without reading a
        // reply.
        _parcel4.writeLong(_long);
        _parcel4.writeString(_string1);
        _parcel4.writeString(_string2);
        _parcel4.writeString(_string3);
        transactVoid(_parcel4, 10);
    }

    @Override
    public final List queryConditionalUserProperties(final String _string1, final String _string2, final String _string3) {
        final Parcel _parcel = obtainParcel();
        _parcel.writeString(null);
        _parcel.writeString(_string2);
        _parcel.writeString(_string3);
        // The reply is decoded as a typed list of ConditionalUserProperty.
        final Parcel _parcel2 = transactForResult(_parcel, 17);
        final List _list = _parcel2.createTypedArrayList(ConditionalUserProperty.CREATOR);
        _parcel2.recycle();
        return _list;
    }

    @Override
    public final void resetDatabase(final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        transactVoid(_parcel2, 25);
    }

    @Override
    public final List getConditionalUserPropertiesByOrigin(final String _string1, final String _string2, final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        _parcel2.writeString(_string1);
        _parcel2.writeString(_string2);
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        final Parcel _parcel3 = transactForResult(_parcel2, 16);
        final List _list = _parcel3.createTypedArrayList(ConditionalUserProperty.CREATOR);
        _parcel3.recycle();
        return _list;
    }

    @Override
    public final void disconnectSession(final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        transactVoid(_parcel2, 27);
    }

    @Override
    public final void setConditionalUserProperty(final ConditionalUserProperty _parcel1, final AppEntry _parcel2) {
        final Parcel _parcel3 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel3, _parcel1);
        ParcelUtils.writeParcelable(_parcel3, _parcel2);
        transactVoid(_parcel3, 12);
    }

    @Override
    public final byte[] fetchRawData(final String _string, final EventParcel _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        // The EventParcel is written before the string, opposite to the parameter order, and the
        // reply is read as a raw byte array.
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        _parcel2.writeString(_string);
        final Parcel _parcel3 = transactForResult(_parcel2, 9);
        final byte[] _byteArray1 = _parcel3.createByteArray();
        _parcel3.recycle();
        return _byteArray1;
    }

    @Override
    public final void refreshConfig(final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        transactVoid(_parcel2, 18);
    }

    @Override
    public final void clearUserData(final AppEntry _parcel1) {
        final Parcel _parcel2 = obtainParcel();
        ParcelUtils.writeParcelable(_parcel2, _parcel1);
        transactVoid(_parcel2, 20);
    }

}
