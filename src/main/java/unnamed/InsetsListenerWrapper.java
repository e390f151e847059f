/*
 * Forwards window insets to a compat callback, wrapping them first and returning the callback's
 * result as platform insets. Below API 30 it also dispatches the raw insets to the stored view and
 * remembers the last insets, so that a repeat of the same insets skips the re-request.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final WindowInsetsListener2 callback;
    public WindowInsetsHolder lastInsets;

    public InsetsListenerWrapper(View view, WindowInsetsListener2 callback) {
        this.view = view;
        this.callback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsHolder compatInsets = WindowInsetsHolder.wrap(view, insets);
        int sdk = android.os.Build.VERSION.SDK_INT;
        WindowInsetsListener2 callback = this.callback;

        if (sdk < 30) {
            WindowInsetsHelper.dispatchInsets(insets, this.view);

            // lastInsets starts null, so the first pass always takes the full path; later equal
            // insets return here without a new request, which ends the cycle started by
            // requestApplyInsets below.
            if (compatInsets.equals(this.lastInsets)) {
                return callback.onApplyInsets(view, compatInsets).toWindowInsets();
            }
        }
        lastInsets = compatInsets;

        compatInsets = callback.onApplyInsets(view, compatInsets);

        if (sdk >= 30) {
            return compatInsets.toWindowInsets();
        } else {
            WeakHashMap tags = ViewCompatHelper.tags;
            view.requestApplyInsets();
            return compatInsets.toWindowInsets();
        }
    }
}
