/*
 * Relays any item click in an adapter view to the goal fragment, which updates its goal field
 * state; position and id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickRelay implements AdapterView.OnItemClickListener
{
    public final NewHabitGoalFragment owner;

    public ItemClickRelay(final NewHabitGoalFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        this.owner.updateGoalFieldState();
    }
}
