/*
 * Parcelable view state that adds an int and a boolean after the superclass's saved data.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: superclass
 * data first, then savedValue, then savedFlag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SavedStateBase {

    public int savedValue;
    public boolean savedFlag;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // unnamed.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.savedValue);
        // The boolean is written as 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(this.savedFlag ? 1 : 0);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.savedValue = parcel.readInt();
        this.savedFlag = parcel.readInt() != 0;
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(13);
}
