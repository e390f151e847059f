/*
 * Wraps an item View in ViewHolderBase without adding state; DEFAULT_VIEW_TYPE is fixed at 0.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends ViewHolderBase
{
    public static final int DEFAULT_VIEW_TYPE;
    
    static {
        DEFAULT_VIEW_TYPE = 0;
    }
    
    public ItemViewHolder(final View view) {
        super(view);
    }
}
