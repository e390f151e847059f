/*
 * Immutable x/y float offset with value equality, serving as one concrete InsertionAdapterBase.
 */
package unnamed;

public final class AbsoluteOffset extends InsertionAdapterBase {
    public final float x;
    public final float y;

    public AbsoluteOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsoluteOffset)) {
            return false;
        }
        AbsoluteOffset absoluteOffset = (AbsoluteOffset) other;
        // Float.compare is used instead of ==, so two NaN coordinates compare equal and 0.0 and
        // -0.0 compare unequal, which matches the bit-based hashCode below.
        return Float.compare(this.x, absoluteOffset.x) == 0 && Float.compare(this.y, absoluteOffset.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Absolute(x=" + this.x + ", y=" + this.y + ")";
    }
}
