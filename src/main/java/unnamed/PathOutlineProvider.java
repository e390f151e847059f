/*
 * Supplies a view's outline from the owner's clip path.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathOutlineProvider extends ViewOutlineProvider {
    public final ShapePathHolder owner;

    public PathOutlineProvider(ShapePathHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Path path = this.owner.clipPath;
        // Skips an empty path, leaving the outline as the platform passed it.
        if (!path.isEmpty()) {
            outline.setPath(path);
        }
    }
}
