/*
 * Abstract base comparator that can produce a ReversedComparator wrapping itself; both
 * constructors are empty.
 */
package unnamed;

import java.util.Comparator;

public abstract class ChainableComparator implements Comparator {
    public ChainableComparator() {
    }

    public ChainableComparator asReversed() {
        return new ReversedComparator(this);
    }

    public ChainableComparator(int i) {
    }
}
