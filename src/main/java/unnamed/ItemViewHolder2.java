/*
 * Holds a list item view, passing it unchanged to ViewHolderBase.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder2 extends ViewHolderBase {

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
