/*
 * Wraps one boolean so it can travel through a Parcel, with equality and hash based only on that
 * flag. writeToParcel opens an object header, writes a field header for field 1 with size 4,
 * writes the flag as int 1 or 0, and then closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(0);
    public final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        BooleanParcelable booleanParcelable = (BooleanParcelable) obj;
        return this.enabled == booleanParcelable.enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be handed to finishObjectHeader once the fields
        // are written.
        int headerStart = BaseAtomicHelper.beginObjectHeader(parcel, 20293);
        BaseAtomicHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        BaseAtomicHelper.finishObjectHeader(parcel, headerStart);
    }
}
