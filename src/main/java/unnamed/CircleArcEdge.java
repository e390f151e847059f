/*
 * Builds the curved corner of a key outline from its radius. It adds one arc and then two straight
 * lines to the path around the horizontal position f2.
 */
package unnamed;

public final class CircleArcEdge extends DefaultKeyTemplate {
    public final float radius;

    public CircleArcEdge(float f) {
        this.radius = f - 0.001f;
    }

    @Override
    public final void addToPath(float f, float f2, float f3, ArcPath arcPath) {
        double d = this.radius;
        // For radius 10, sqrt is 10·√2/2 ≈ 7.07, and sqrt2 = √(100 − 50) ≈ 7.07. The peak y,
        // −(√2·d − d), comes out to about −4.14.
        float sqrt = (float) ((Math.sqrt(2.0d) * d) / 2.0d);
        float sqrt2 = (float) Math.sqrt(Math.pow(d, 2.0d) - Math.pow(sqrt, 2.0d));
        arcPath.arcTo(f2 - sqrt, ((float) (-((Math.sqrt(2.0d) * d) - d))) + sqrt2, 270.0f, 0.0f);
        arcPath.lineTo(f2, (float) (-((Math.sqrt(2.0d) * d) - d)));
        arcPath.lineTo(f2 + sqrt, ((float) (-((Math.sqrt(2.0d) * d) - d))) + sqrt2);
    }
}
