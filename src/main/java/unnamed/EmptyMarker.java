/*
 * Provides one shared marker object, built once in the static block, whose text form is a fixed
 * WindowStrings constant.
 */
package unnamed;

import android.window.strings.WindowStrings;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EmptyMarker extends AbstractMarker {
    public static final EmptyMarker INSTANCE;

    static {
        EmptyMarker emptyMarker = new EmptyMarker();
        new AtomicBoolean();
        INSTANCE = emptyMarker;
    }

    @Override
    public final String toString() {
        return WindowStrings.EMPTY_MARKER_TEXT;
    }
}
