/*
 * Wraps platform WindowInsets and adds display cutout handling on top of ConsumableInsetsImpl,
 * reading the cutout from the held insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import j$.util.Objects;

public class DisplayCutoutInsets extends ConsumableInsetsImpl {
    public DisplayCutoutInsets(Spans windowInsetsCompat,
                               WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public Spans consumeDisplayCutout() {
        // Returns a new wrapper around a copy of the platform insets with the cutout consumed. A
        // null is passed as the first argument to Spans.wrap.
        return Spans.wrap(null, insets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutInsets)) return false;
        DisplayCutoutInsets that = (DisplayCutoutInsets) o;
        // Equal only to another instance whose platform and root insets match (null-safe) and
        // whose overridden insets pass InsetsImpl.insetsEqual.
        return
                Objects.equals(insets, that.insets)
                        && Objects.equals(rootInsets, that.rootInsets)
                        && InsetsImpl.insetsEqual(overriddenInsets, that.overriddenInsets);
    }

    @Override
    public DisplayCutoutInfo getDisplayCutout() {
        DisplayCutout cutout = insets.getDisplayCutout();
        // Insets without a cutout give null rather than an empty info object.
        return cutout == null
                ? null
                : new DisplayCutoutInfo(cutout);
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets, which equals also requires to match, so equal objects
        // share a hash.
        return insets.hashCode();
    }
}
