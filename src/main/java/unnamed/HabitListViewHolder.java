/*
 * Row holder that keeps its adapter and the image view found by id, and attaches one ClickHandler,
 * built from this holder and the code 14, to the whole row; holderData starts null and is not set
 * here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.habitnow.R;

public final class HabitListViewHolder extends ViewHolderBase {
    public final ImageListAdapter adapter;
    public final ImageView imageView;
    public ReminderTrigger holderData;

    public HabitListViewHolder(ImageListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ClickHandler clickHandler = new ClickHandler(this, 14);
        this.imageView = (ImageView) view.findViewById(R.id.iv);
        view.setOnClickListener(clickHandler);
    }
}
