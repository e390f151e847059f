/*
 * Reads and switches a window's light status bar state through the system UI visibility bits of
 * its decor view, leaving other bits untouched.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemUiVisibilityController extends HabitUtils {

    public final Window window;

    public SystemUiVisibilityController(Window window, KeyboardController controller) {
        this.window = window;
    }

    @Override // unnamed.HabitUtils
    public final boolean isLightStatusBars() {
        View decorView = this.window.getDecorView();
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; the result is true when that bit is set.
        return (decorView.getSystemUiVisibility() & 8192) != 0;
    }

    public final void setSystemUiFlag(int i) {
        View decorView = this.window.getDecorView();
        // ORs the bits in, keeping every flag already set.
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlag(int i) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits. Example: visibility 8192|1024 with i = 8192 leaves 1024.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~i));
    }

    @Override // unnamed.HabitUtils
    public final void setLightStatusBars(boolean z) {
        if (z) {
            Window window = this.window;
            // Turning light bars on also clears the window flag FLAG_TRANSLUCENT_STATUS (67108864)
            // and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE); turning it off only
            // clears the visibility bit.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(8192);
            return;
        }
        clearSystemUiFlag(8192);
    }
}
