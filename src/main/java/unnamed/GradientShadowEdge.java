/*
 * Paints the shadow along one straight edge, from (startX, startY) to the point start. It builds a
 * rectangle as long as the edge and i units tall. It places the rectangle with the given matrix,
 * moved to (startX, startY) and turned to the edge's angle. It fills the rectangle with a
 * three-color linear gradient that runs across the shadow's height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientShadowEdge extends ShadowEdge {
    public final StartPoint start;
    public final float startX;
    public final float startY;

    public GradientShadowEdge(StartPoint startPoint, float f, float f2) {
        this.start = startPoint;
        this.startX = f;
        this.startY = f2;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderParams shadowRenderParams, int i, Canvas canvas) {
        StartPoint startPoint = this.start;
        float f = startPoint.x;
        float f2 = this.startY;
        float f3 = startPoint.y;
        float f4 = this.startX;
        // Edge length. From (0, 0) to (3, 4) this gives 5.
        float hypot = (float) Math.hypot(f - f4, f3 - f2);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        Matrix matrix2 = this.shadowMatrix;
        // shadowMatrix is reused: it is reset from the incoming matrix on each draw before the
        // translate and rotate are applied.
        matrix2.set(matrix);
        matrix2.preTranslate(f4, f2);
        matrix2.preRotate(computeAngle());
        rectF.bottom += i;
        // After growing to height i, the rectangle is shifted up by i. It then spans y from −i to
        // 0, on one side of the edge in the rotated space.
        rectF.offset(0.0f, -i);
        int[] iArr = ShadowRenderParams.COLORS;
        // COLORS is a static array, and its three entries are overwritten on every draw with this
        // call's colors.
        iArr[0] = shadowRenderParams.colorStart;
        iArr[1] = shadowRenderParams.colorMiddle;
        iArr[2] = shadowRenderParams.colorEnd;
        Paint paint = shadowRenderParams.paint;
        float f5 = rectF.left;
        float f6 = rectF.top;
        paint.setShader(new LinearGradient(f5, f6, f5, rectF.bottom, iArr, ShadowRenderParams.POSITIONS, Shader.TileMode.CLAMP));
        // Saving and restoring keeps the concatenated matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public final float computeAngle() {
        StartPoint startPoint = this.start;
        // The angle is the arctangent of the edge's slope in degrees. From (0, 0) to (1, 1) it is
        // 45.
        return (float) Math.toDegrees(Math.atan((startPoint.y - this.startY) / (startPoint.x - this.startX)));
    }
}
