/*
 * Holds three numbers that pass through a Parcel as a framed object and compare by value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TripleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TripleParcelable> CREATOR = new ParcelCreator(26);
    public final int major;
    public final short minor;
    public final short revision;

    public TripleParcelable(int major, short minor, short revision) {
        this.major = major;
        this.minor = minor;
        this.revision = revision;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object's framing and returns its position, which finishObjectHeader needs at
        // the end.
        int beginObjectHeader = CommonUtils.beginObjectHeader(parcel, 20293);
        // Each field is preceded by writeHeader with its id, 1 to 3, and 4, then written as an
        // int; both shorts are widened to int.
        CommonUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        CommonUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        CommonUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.revision);
        CommonUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TripleParcelable)) {
            return false;
        }
        TripleParcelable tripleParcelable = (TripleParcelable) obj;
        // Equality uses all three fields, matching hashCode below, so equal objects hash alike.
        return this.major == tripleParcelable.major && this.minor == tripleParcelable.minor && this.revision == tripleParcelable.revision;
    }

    @Override
    public final int hashCode() {
        // Boxing the three fields into one array gives a combined hash over all of them.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.major), Short.valueOf(this.minor), Short.valueOf(this.revision)});
    }
}
