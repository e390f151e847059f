/*
 * Row holder for a color entry in a MultiTypeAdapter list. It looks up the light and dark color
 * image views once and keeps the adapter and a mutable ThemeItem for the bound entry.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.habitnow.R;

public final class ColorViewHolder extends ViewHolderBase {
    public final ImageView colorView;
    public final ImageView colorDarkView;
    public ThemeItem colorInfo;

    public final MultiTypeAdapter adapter;

    public ColorViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        colorView = itemView.findViewById(R.id.ivColor);
        colorDarkView = itemView.findViewById(R.id.ivColorDark);
    }
}
