/*
 * Parcelable list of flag entries. Equality compares the lists, toString joins each entry's own
 * text, and writeToParcel stores the list as field 2 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FlagOverrides extends SafeParcelableBase {

    public static final Parcelable.Creator<FlagOverrides> CREATOR = new SafeParcelCreator(19);

    public final List overrides;

    public FlagOverrides(ArrayList arrayList) {
        this.overrides = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverrides)) {
            return false;
        }
        FlagOverrides flagOverrides = (FlagOverrides) obj;
        return this.overrides.equals(flagOverrides.overrides);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlagOverrides(");
        // This is true only before the first entry, so ", " goes between entries and never before
        // the first; entries A and B give "FlagOverrides(" + A + ", " + B + ")".
        boolean z = true;
        for (final FlagEntry flagEntry : (List<FlagEntry>) this.overrides) {
            if (!z) {
                sb.append(", ");
            }
            flagEntry.appendTo(sb);
            z = false;
        }
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after all fields are
        // written, so that the header can cover them.
        int beginObjectHeader = CommonUtils.beginObjectHeader(parcel, 20293);
        CommonUtils.writeParcelableList(parcel, 2, this.overrides);
        CommonUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
