/*
 * Single click listener whose mode picks one of three actions: stepping a month calendar forward,
 * stepping it back, or forwarding a prebuilt menu item to a popup's window callback. target and
 * payload hold the objects for the chosen mode and are cast on each click, so each constructor
 * must pair them correctly.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ClickAction implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    MonthCalendar calendar = (MonthCalendar) target;
                    // The position is one past T0 of the calendar's layout manager; adapter.i is
                    // set to 2 here (1 in the backward case) before q maps the position to the
                    // month that showMonth displays.
                    int nextPosition = ((LinearLayoutManager) calendar.monthList.getLayoutManager()).T0() + 1;
                    com.google.android.material.datepicker.e adapter = (com.google.android.material.datepicker.e) payload;
                    adapter.i = 2;
                    calendar.showMonth(adapter.q(nextPosition));
                    return;
                }
            case 1:
                {
                    MonthCalendar calendar = (MonthCalendar) target;
                    int previousPosition = ((LinearLayoutManager) calendar.monthList.getLayoutManager()).U0() - 1;
                    com.google.android.material.datepicker.e adapter = (com.google.android.material.datepicker.e) payload;
                    adapter.i = 1;
                    calendar.showMonth(adapter.q(previousPosition));
                    return;
                }
            default:
                PopupMenuHolder popupMenuHolder = (PopupMenuHolder) target;
                Window.Callback callback = popupMenuHolder.callback;
                // Clicks are dropped when no callback is attached or the holder has disabled it.
                if (callback != null && popupMenuHolder.callbackEnabled) {
                    callback.onMenuItemSelected(0, (MenuItemState) payload);
                    return;
                }
                return;
        }
    }

    /**
     * i must be 0 or 1; any other value sends clicks to the popup branch, whose cast of the
     * MonthCalendar target would throw ClassCastException.
     */
    public ClickAction(MonthCalendar calendar, com.google.android.material.datepicker.e adapter, int i) {
        this.mode = i;
        this.target = calendar;
        this.payload = adapter;
    }

    public ClickAction(PopupMenuHolder popupMenuHolder) {
        this.mode = 2;
        this.target = popupMenuHolder;
        Context context = popupMenuHolder.anchorView.getContext();
        CharSequence charSequence = popupMenuHolder.title;
        // The menu item is built once, titled with the holder's title and bound to the anchor
        // view's context, and the same instance is passed on every click.
        MenuItemState menuItemState = new MenuItemState();
        menuItemState.numericModifiers = 4096;
        menuItemState.alphabeticModifiers = 4096;
        menuItemState.icon = null;
        menuItemState.iconTint = null;
        menuItemState.checkable = false;
        menuItemState.checked = false;
        menuItemState.flags = 16;
        menuItemState.context = context;
        menuItemState.title = charSequence;
        this.payload = menuItemState;
    }
}
