/*
 * Immutable session record that writes itself into a Parcel as a safe-parcelable object, with
 * CREATOR reading it back. writeToParcel opens an object header, writes each field under its own
 * field id, then closes the header at the position that beginObjectHeader returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionState extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ParcelableSessionState> CREATOR;
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final Bundle extras;
    public final String title;
    
    static {
        CREATOR = new SafeParcelCreator(3);
    }
    
    public ParcelableSessionState(final long startTime, final long endTime, final boolean enabled, final Bundle extras, final String title) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.extras = extras;
        this.title = title;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = CommonUtils.beginObjectHeader(parcel, 20293);
        // Each primitive gets a header holding its field id and payload size: ids 1 and 2 carry
        // the two 8-byte longs, and id 3 carries a 4-byte int.
        CommonUtils.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        CommonUtils.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.endTime);
        CommonUtils.writeHeader(parcel, 3, 4);
        // The boolean is written as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        // extras and title follow under ids 7 and 8; ids 4 to 6 are not written.
        CommonUtils.writeBundle(parcel, 7, this.extras);
        CommonUtils.writeString(parcel, 8, this.title);
        // Must come after every field, because it closes the header opened above.
        CommonUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
