/*
 * Base for list adapters: subclasses supply the item count, holder creation and binding, and each
 * notify method forwards a change to the shared observer set so registered observers hear of
 * inserts, removals and changes. By default there is no stable id (-1), one view type (0) and
 * no-op lifecycle hooks.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase {
    /**
     * Every notify method forwards through this one set, and setHasStableIds checks whether it
     * holds any observer.
     */
    public final DataObservers observers = new DataObservers();

    /**
     * Only setHasStableIds changes this, and only to true.
     */
    public boolean hasStableIds = false;
    public final int stateRestorationPolicy = 1;

    public long getItemId(int i) {
        return -1L;
    }

    public int getItemViewType(int i) {
        return 0;
    }

    public final void notifyDataSetChanged() {
        this.observers.notifyChanged();
    }

    public final void notifyItemChanged(int i) {
        // A single-item change goes out as a range of length 1 with a null payload, so observers
        // get no partial-update data.
        this.observers.notifyPayloadRangeChanged(null, i, 1);
    }

    public final void notifyItemInserted(int i) {
        this.observers.notifyItemRangeInserted(i, 1);
    }

    public final void notifyItemRangeChanged(int i, int i2) {
        this.observers.notifyItemRangeChanged(i, i2);
    }

    public final void notifyItemRemoved(int i) {
        this.observers.notifyItemRangeRemoved(i, 1);
    }

    public abstract int getItemCount();

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public abstract void onBindViewHolder(int i, ViewHolderBase viewHolderBase);

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i);

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public boolean onFailedToRecycleView(ViewHolderBase viewHolderBase) {
        return false;
    }

    public void onViewAttachedToWindow(ViewHolderBase viewHolderBase) {
    }

    public void onViewDetachedFromWindow(ViewHolderBase viewHolderBase) {
    }

    // Stable ids can only be turned on while no observer is registered.
    public final void setHasStableIds() {
        // If Logger.stateError returns, the flag keeps its old value.
        if (this.observers.hasObservers()) {
            Logger.stateError("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        } else {
            this.hasStableIds = true;
        }
    }
}
