/*
 * Abstract Comparator base; both constructors, including the int-taking one, do nothing and store
 * no state.
 */
package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
    public AbstractComparator() {
    }

    public AbstractComparator(int i) {
    }
}
