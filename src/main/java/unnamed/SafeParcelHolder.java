/*
 * Parcelable with no fields: writeToParcel only opens an object header and closes it at once, so
 * an empty object is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeParcelHolder> CREATOR = new k22(5);


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int header = y10.beginObjectHeader(parcel, 20293);
        y10.finishObjectHeader(parcel, header);
    }
}
