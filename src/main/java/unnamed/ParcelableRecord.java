/*
 * Safe-parcelable with no fields: writeToParcel rejects a null dest, then begins and at once
 * finishes the object header, writing nothing between them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator(6);

    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        int i = 20293;
        CommonUtils.finishObjectHeader(dest, CommonUtils.beginObjectHeader(dest, i));
    }
}
