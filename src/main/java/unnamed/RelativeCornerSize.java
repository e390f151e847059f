/*
 * Corner size given as a fraction of a rectangle's shorter side, compared and hashed by that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSizeProvider {
    public final float percent;

    public RelativeCornerSize(float f) {
        this.percent = f;
    }

    @Override // unnamed.CornerSizeProvider
    public final float getCornerSize(RectF rectF) {
        // A 200 by 100 rectangle with percent 0.25 gives 100 * 0.25 = 25.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RelativeCornerSize) {
            // Exact float comparison, matching the hash built from the same value.
            return this.percent == ((RelativeCornerSize) obj).percent;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The cast truncates, so 0.255 prints as "25%".
        return QueryStrings.appendIntAndBuild((int) (this.percent * 100.0f), "%", sb);
    }
}
