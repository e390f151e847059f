/*
 * Runnable that performs one of two actions on a lock screen activity: action 0 shows the soft
 * keyboard for its input field, and any other value marks the activity unlocked and finishes it.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bumptech.glide.load.resource.bitmap.fpL.atPibaMpqZFb;
import com.google.android.gms.internal.auth.JxJy.bVgOhWKtVzGk;
import com.pritedor.now.apps.presentation.activities.lockActivity.ActivityLock;

public final class LockActivityTask implements Runnable {
    public final int action;
    public final ActivityLock activity;

    public LockActivityTask(ActivityLock activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        ActivityLock activityLock = this.activity;
        switch (action) {
            case 0:
                int lockType = ActivityLock.LOCK_TYPE;
                Object systemService = activityLock.getSystemService(atPibaMpqZFb.OjDRMtgbDgISm);
                // getClass fails fast with NullPointerException if the service lookup returned
                // null, before the cast to InputMethodManager.
                systemService.getClass();
                EditText editText = activityLock.inputField;
                if (editText == null) {
                    // Reports the unset input field; throw null ends the method in case that call
                    // returns.
                    ObjectUtils.throwUninitializedProperty(bVgOhWKtVzGk.LvRIPXiVjBdMw);
                    throw null;
                }
                ((InputMethodManager) systemService).showSoftInput(editText, 0);
                return;
            default:
                int lockType2 = ActivityLock.LOCK_TYPE;
                activityLock.unlocked = true;
                activityLock.finish();
                return;
        }
    }
}
