/*
 * Paints a soft shadow for an arc segment by filling a pie slice with a radial gradient that fades
 * from transparent into the renderer's shadow colors. The color and stop arrays are shared through
 * ku2 and are overwritten on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawer extends wu2 {
    public final tu2 arc;

    public ArcShadowDrawer(tu2 arc) {
        this.arc = arc;
    }

    @Override
    public final void a(Matrix matrix, ku2 renderer, int i, Canvas canvas) {
        tu2 arc = this.arc;
        float startAngle = arc.f;
        float sweepAngle = arc.g;
        RectF rectF = new RectF(arc.b, arc.c, arc.d, arc.e);
        Paint paint = renderer.b;
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = renderer.g;
        int[] colors = ku2.k;
        // A negative sweep keeps the rect as given and reverses the color order. Otherwise the
        // rect grows outward by i and the wedge path is built first.
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = renderer.f;
            colors[2] = renderer.e;
            colors[3] = renderer.d;
        } else {
            // The wedge runs from the center, along the arc, and back to the center. It is later
            // clipped out, so the gradient lands only outside the shape.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            float inset = -i;
            rectF.inset(inset, inset);
            colors[0] = 0;
            colors[1] = renderer.d;
            colors[2] = renderer.e;
            colors[3] = renderer.f;
        }
        float radius = rectF.width() / 2.0f;
        if (radius <= 0.0f) {
            return;
        }
        // The stops place the fade in the outer i pixels. For example, radius 50 and i 10 give a
        // ratio of 0.8 and a middle stop of 0.9.
        float ratio = 1.0f - (i / radius);
        float[] positions = ku2.l;
        positions[1] = ratio;
        positions[2] = ((1.0f - ratio) / 2.0f) + ratio;
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Squashes the y axis so that the circular gradient, sized from the width, stretches to
        // the rect's height.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!negativeSweep) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, renderer.h);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
