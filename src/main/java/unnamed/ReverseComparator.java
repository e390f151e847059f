/*
 * Comparator that inverts a wrapped ChainableComparator by swapping its arguments; reversing it
 * again returns the wrapped comparator instead of nesting another wrapper.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends ChainableComparator implements Serializable {
    public final ChainableComparator original;
    public ReverseComparator(ChainableComparator original) {
        super(0);
        this.original = original;
    }

    @Override
    public final ChainableComparator asReversed() {
        return original;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Passing the operands in swapped order turns an order the original sorts ascending into
        // descending.
        return original.compare(right, left);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseComparator) {
            ReverseComparator that = (ReverseComparator) object;
            return this.original.equals(that.original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negated, so the hash differs from the wrapped comparator's unless that is 0 or
        // Integer.MIN_VALUE, while equal wrappers still hash alike.
        return -original.hashCode();
    }

    @Override
    public final String toString() {
        return original.toString().concat(".reverse()");
    }


}
