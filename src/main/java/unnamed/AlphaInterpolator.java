/*
 * Passes the input to MathUtils.lerp with the fixed bounds 0.4 and 1.
 */
package unnamed;

public final class AlphaInterpolator extends Interpolator {

    public AlphaInterpolator() {
    }

    @Override
    public final float interpolate(float input) {
        float result = MathUtils.lerp(0.4f, 1f, input);
        return result;
    }
}
