/*
 * Holds one item view for a RecyclerView together with its bookkeeping: current, old and
 * pre-layout positions, item id and view type, state bits in flags, payload lists, scrap
 * membership and a nesting counter for recyclability. The is* queries are bit tests on flags.
 * offsetPosition shifts positions, setIsRecyclable keeps the counter and bit 16 in step, and
 * resetInternal puts the state back to its defaults.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.internal.url.Lwar.vViagccnWBRdKD;

public abstract class ViewHolderBase {
    public static final List EMPTY_PAYLOADS = Collections.EMPTY_LIST;
    public final View itemView;
    public RecyclerView recyclerView;
    /**
     * Nesting count kept by setIsRecyclable; bit 16 of flags is set while it is positive.
     */
    public int recyclableCount;
    public AdapterBase ownerAdapter;
    public WeakReference recyclerViewRef = null;
    /**
     * Bits read here are 1 bound, 2 update, 4 invalid, 8 removed, 16 not recyclable, 32 animating,
     * 128 ignored and 256 temp-detached; 512 and 1024 are also tested.
     */
    public int flags = 0;
    /**
     * In every position field, -1 means no value is set.
     */
    public int position = -1;
    public int oldPosition = -1;
    public long itemId = -1;
    public int itemViewType = -1;
    public int preLayoutPosition = -1;
    public ViewHolderBase shadowedHolder = null;
    public ViewHolderBase shadowingHolder = null;
    public ArrayList unmodifiedPayloads = null;
    public List payloads = null;
    public boolean inChangeScrap = false;
    public int savedAccessibilityImportance = 0;
    /**
     * Non-null means the holder is scrapped; inChangeScrap then picks which scrap label toString
     * prints.
     */
    public ScrapPool scrapContainer = null;
    public int savedSelectedPosition = -1;

    public ViewHolderBase(View view) {
        if (view != null) {
            this.itemView = view;
        } else {
            Logger.argumentError("itemView may not be null");
            // A null view never reaches the field: if argumentError returns, throw null raises
            // NullPointerException.
            throw null;
        }
    }

    public final void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public final int getAbsoluteAdapterPosition() {
        RecyclerView recyclerView = this.recyclerView;
        // A holder not attached to a RecyclerView reports -1.
        if (recyclerView == null) {
            return -1;
        }
        return recyclerView.K(this);
    }

    public final int getLayoutPosition() {
        int i = this.preLayoutPosition;
        // The pre-layout position is used whenever it is set.
        return i == -1 ? this.position : i;
    }

    public final List getUnmodifiedPayloads() {
        // With bit 1024 set, or with no unmodified payloads recorded, the shared empty list is
        // returned; otherwise the payloads list is returned.
        if ((this.flags & 1024) == 0) {
            ArrayList arrayList = this.unmodifiedPayloads;
            if (arrayList != null && arrayList.size() != 0) {
                return this.payloads;
            }
            return EMPTY_PAYLOADS;
        }
        return EMPTY_PAYLOADS;
    }

    public final boolean hasForeignParent() {
        View view = this.itemView;
        // True only when the view has a parent and that parent is not this holder's RecyclerView.
        return (view.getParent() == null || view.getParent() == this.recyclerView) ? false : true;
    }

    public final boolean isBound() {
        return (this.flags & 1) != 0;
    }

    public final boolean isInvalid() {
        return (this.flags & 4) != 0;
    }

    public final boolean isRecyclable() {
        if ((this.flags & 16) == 0) {
            WeakHashMap weakHashMap = ViewStateRegistry.entries;
            // Either bit 16 or transient state on the view makes the holder non-recyclable.
            if (!this.itemView.hasTransientState()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isRemoved() {
        return (this.flags & 8) != 0;
    }

    public final boolean isScrapped() {
        return this.scrapContainer != null;
    }

    public final boolean isTmpDetached() {
        return (this.flags & 256) != 0;
    }

    public final boolean isUpdated() {
        return (this.flags & 2) != 0;
    }

    public final void offsetPosition(int i, boolean z) {
        // The first offset after a reset records the current position as both the old and the
        // pre-layout position, and later offsets leave oldPosition alone. Example: position 5
        // offset by 2 with z false gives oldPosition 5, preLayoutPosition 5 and position 7; with z
        // true, preLayoutPosition also becomes 7.
        if (this.oldPosition == -1) {
            this.oldPosition = this.position;
        }
        if (this.preLayoutPosition == -1) {
            this.preLayoutPosition = this.position;
        }
        if (z) {
            this.preLayoutPosition += i;
        }
        this.position += i;
        View view = this.itemView;
        // Flags the item's layout params so that its insets are recomputed.
        if (view.getLayoutParams() != null) {
            ((ItemLayoutParams) view.getLayoutParams()).insetsDirty = true;
        }
    }

    public final void resetInternal() {
        // When RecyclerView.O0 is true, resetting a temp-detached holder goes through
        // throwIllegalState and the state is left unchanged.
        if (RecyclerView.O0 && isTmpDetached()) {
            ByteSerializerFactory.throwIllegalState(this, ". ViewHolders should be fully detached before resetting.", "Attempting to reset temp-detached ViewHolder: ");
            return;
        }
        this.flags = 0;
        this.position = -1;
        this.oldPosition = -1;
        this.itemId = -1L;
        this.preLayoutPosition = -1;
        this.recyclableCount = 0;
        this.shadowedHolder = null;
        this.shadowingHolder = null;
        ArrayList arrayList = this.unmodifiedPayloads;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.flags &= -1025;
        this.savedAccessibilityImportance = 0;
        this.savedSelectedPosition = -1;
        RecyclerView.l(this);
    }

    public final void setIsRecyclable(boolean z) {
        int i = this.recyclableCount;
        // false increments and true decrements, so calls must pair up: two false calls then one
        // true leave 1 with bit 16 set, and a second true reaches 0 and clears the bit.
        int i2 = z ? i - 1 : i + 1;
        this.recyclableCount = i2;
        // Going below zero clamps the count to 0, then throws when RecyclerView.O0 is true and
        // otherwise logs an error.
        if (i2 < 0) {
            this.recyclableCount = 0;
            if (RecyclerView.O0) {
                throw new RuntimeException("isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for " + this);
            }
            Log.e("View", "isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for " + this);
        } else if (!z && i2 == 1) {
            this.flags |= 16;
        } else if (z && i2 == 0) {
            this.flags &= -17;
        }
        if (RecyclerView.P0) {
            Log.d("RecyclerView", "setIsRecyclable val:" + z + ":" + this);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        String simpleName;
        if (getClass().isAnonymousClass()) {
            simpleName = "ViewHolder";
        } else {
            simpleName = getClass().getSimpleName();
        }
        // The hex hashCode tells instances apart in logs.
        StringBuilder sb = new StringBuilder(simpleName + "{" + Integer.toHexString(hashCode()) + " position=" + this.position + " id=" + this.itemId + ", oldPos=" + this.oldPosition + ", pLpos:" + this.preLayoutPosition);
        if (isScrapped()) {
            sb.append(" scrap ");
            sb.append(this.inChangeScrap ? "[changeScrap]" : "[attachedScrap]");
        }
        if (isInvalid()) {
            sb.append(" invalid");
        }
        if (!isBound()) {
            sb.append(" unbound");
        }
        if ((this.flags & 2) != 0) {
            sb.append(" update");
        }
        if (isRemoved()) {
            sb.append(" removed");
        }
        if (isIgnored()) {
            sb.append(" ignored");
        }
        if (isTmpDetached()) {
            sb.append(" tmpDetached");
        }
        if (!isRecyclable()) {
            sb.append(" not recyclable(" + this.recyclableCount + ")");
        }
        if ((this.flags & 512) != 0 || isInvalid()) {
            sb.append(vViagccnWBRdKD.dyFHwXeFwh);
        }
        if (this.itemView.getParent() == null) {
            sb.append(" no parent");
        }
        sb.append("}");
        return sb.toString();
    }

    public final boolean isAnimating() {
        return (this.flags & 32) != 0;
    }

    public final boolean isIgnored() {
        return (this.flags & 128) != 0;
    }
}
