/*
 * A parcelable with no fields: writing it emits only an object header that is opened and
 * immediately closed, and CREATOR rebuilds it through k22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableItem extends a1 {
    public static final Parcelable.Creator<SafeParcelableItem> CREATOR = new k22(7);

    public SafeParcelableItem() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int beginObjectHeader = y10.o0(parcel, 20293);
        y10.q0(parcel, beginObjectHeader);
    }
}
