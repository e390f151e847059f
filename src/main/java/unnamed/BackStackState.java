/*
 * Flattens a back stack entry into arrays and plain values that can be written to and rebuilt from
 * an Android Parcel. The entry constructor packs each operation into six ints plus a tag and two
 * state ordinals, and copies the entry's other fields. writeToParcel and the Parcel constructor
 * then move the same fields in the same order, so a written object reads back into the same field
 * values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new StateCreator(4);
    /**
     * Six ints per operation, in this order: index, deferred flag as 1 or 0, enterAnim, exitAnim,
     * popEnterAnim, popExitAnim; operation 2 therefore fills slots 12 to 17.
     */
    public final int[] opData;
    public final ArrayList fragmentTags;
    public final int[] oldStates;
    public final int[] currentStates;
    public final int transitionStyle;
    public final String name;
    public final int enterAnim;
    public final int exitAnim;
    public final CharSequence title;
    public final int titleRes;
    public final CharSequence shortTitle;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final boolean reorderingAllowed;

    public BackStackState(BackStackEntry entry) {
        int size = entry.ops.size();
        this.opData = new int[size * 6];
        // Only entries marked for the back stack can be saved; otherwise an error is logged and a
        // NullPointerException is thrown, after opData has already been allocated.
        if (!entry.addToBackStack) {
            Logger.error("Not on back stack");
            throw null;
        }
        this.fragmentTags = new ArrayList(size);
        this.oldStates = new int[size];
        this.currentStates = new int[size];
        int pos = 0;
        for (int opIndex = 0; opIndex < size; opIndex++) {
            FragmentOp fragmentOp = (FragmentOp) entry.ops.get(opIndex);
            int nextPos = pos + 1;
            this.opData[pos] = fragmentOp.index;
            ActivityOwner activityOwner = fragmentOp.fragment;
            // A null fragment stores a null tag, which keeps fragmentTags index-aligned with the
            // operations.
            this.fragmentTags.add(activityOwner != null ? activityOwner.tag : null);
            int[] data = this.opData;
            data[nextPos] = fragmentOp.deferred ? 1 : 0;
            data[pos + 2] = fragmentOp.enterAnim;
            data[pos + 3] = fragmentOp.exitAnim;
            int lastPos = pos + 5;
            data[pos + 4] = fragmentOp.popEnterAnim;
            // pos has moved on by six before the last slot is written, which is why lastPos keeps
            // that slot's index.
            pos += 6;
            data[lastPos] = fragmentOp.popExitAnim;
            // oldStates takes the ordinal of currentState, and currentStates takes that of
            // maxState.
            this.oldStates[opIndex] = fragmentOp.currentState.ordinal();
            this.currentStates[opIndex] = fragmentOp.maxState.ordinal();
        }
        this.transitionStyle = entry.transitionStyle;
        this.name = entry.name;
        this.enterAnim = entry.enterAnim;
        this.exitAnim = entry.exitAnim;
        this.title = entry.title;
        this.titleRes = entry.titleRes;
        this.shortTitle = entry.shortTitle;
        // These two fields refer to the entry's own list objects.
        this.sharedElementSourceNames = entry.sharedElementSourceNames;
        this.sharedElementTargetNames = entry.sharedElementTargetNames;
        this.reorderingAllowed = entry.reorderingAllowed;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor field by field; adding
     * or moving one write shifts every later read.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeIntArray(this.opData);
        parcel.writeStringList(this.fragmentTags);
        parcel.writeIntArray(this.oldStates);
        parcel.writeIntArray(this.currentStates);
        parcel.writeInt(this.transitionStyle);
        parcel.writeString(this.name);
        parcel.writeInt(this.enterAnim);
        parcel.writeInt(this.exitAnim);
        // TextUtils writes the CharSequence in the form that TextUtils.CHAR_SEQUENCE_CREATOR reads
        // back in the Parcel constructor.
        TextUtils.writeToParcel(this.title, parcel, 0);
        parcel.writeInt(this.titleRes);
        TextUtils.writeToParcel(this.shortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // Stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    public BackStackState(Parcel parcel) {
        this.opData = parcel.createIntArray();
        this.fragmentTags = parcel.createStringArrayList();
        this.oldStates = parcel.createIntArray();
        this.currentStates = parcel.createIntArray();
        this.transitionStyle = parcel.readInt();
        this.name = parcel.readString();
        this.enterAnim = parcel.readInt();
        this.exitAnim = parcel.readInt();
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        this.title = creator.createFromParcel(parcel);
        this.titleRes = parcel.readInt();
        this.shortTitle = creator.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.readInt() != 0;
    }
}
