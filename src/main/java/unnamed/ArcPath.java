/*
 * Adds an arc to a path given in a matrix's space. The path is mapped back through the inverse
 * matrix, extended by an arc bounded by the fixed rectangle and the mutable start and sweep
 * angles, then mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPath extends vu2 {

    /**
     * Shared scratch rectangle reused by every call to a, so no RectF is allocated per arc.
     */
    public static final RectF TEMP_RECT = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcPath(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void a(Matrix matrix, Path path) {
        Matrix a = this.a;
        matrix.invert(a);

        path.transform(a);

        final float right = this.right;
        final float bottom = this.bottom;

        RectF rect = TEMP_RECT;
        rect.set(left, top, right, bottom);

        float start = startAngle;
        float sweep = sweepAngle;

        path.arcTo(rect, start, sweep, false);
        path.transform(matrix);
    }
}
