/*
 * Builds a key string from a set of ComponentSpec entries, each written as name/value and
 * separated by single spaces with no trailing space. For example, specs a=1 and b=2 give "a/1
 * b/2", and an empty set gives an empty string. The order follows the set's iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class PairKey {
    public final String key;
    public final ViewHolderState2 callback;

    public PairKey(Set set, ViewHolderState2 callback) {
        this.key = joinPairs(set);
        this.callback = callback;
    }

    public static String joinPairs(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ComponentSpec componentSpec = (ComponentSpec) it.next();
            sb.append(componentSpec.name);
            sb.append('/');
            sb.append(componentSpec.value);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
