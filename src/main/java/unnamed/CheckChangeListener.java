/*
 * Forwards a compound button's change to the callback with a fixed DataEvent, but only when the
 * button becomes checked; unchecking does nothing.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityPickCallback callback;
    public final DataEvent argument;

    public CheckChangeListener(ActivityPickCallback callback, DataEvent argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.callback.invoke(this.argument);
        }
    }
}
