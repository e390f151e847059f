/*
 * Writes a switch's checked state into one of three boolean preferences in a private shared
 * preferences file, chosen by the switchId given at construction. Each branch commits with
 * apply().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the preference: 0 and 1 each have their own key, and any other value falls to the
     * default branch's key.
     */
    public final int switchId;

    public NotificationToggleListener(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        switch (switchId) {
            case 0:
                Context ctx = buttonView.getContext();
                // getClass() on the context acts as a null check: a null context throws
                // NullPointerException before any preference is touched.
                ctx.getClass();

                // apply() writes asynchronously.
                SharedPreferences sp = ctx.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
                sp.edit().putBoolean("com.habitnow.reminders.vibration.enabled.less.26", isChecked).apply();
                break;
            case 1:
                Context context = buttonView.getContext();
                context.getClass();

                SharedPreferences sf = context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
                sf.getClass();

                // Same write as the other branches, split into separate editor, put and apply
                // steps.
                SharedPreferences.Editor edit = sf.edit();
                edit.putBoolean("com.habitnow.show.offer.permission", isChecked);
                edit.apply();
                break;
            default:
                Context context2 = buttonView.getContext();
                context2.getClass();

                SharedPreferences prefs = context2.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);
                prefs.edit().putBoolean("com.habitnow.always.sound.default", isChecked).apply();
                break;
        }
    }
}
