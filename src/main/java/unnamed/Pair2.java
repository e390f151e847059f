/*
 * Holds two objects in final fields and gives the pair value equality, a combined hash and a text
 * form such as (a, b).
 */
package unnamed;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair2)) {
            return false;
        } else {
            Pair2 pair = (Pair2) other;
            // Compares the components in order and stops at the first mismatch.
            if (!ClassEquality.areEqual(first, pair.first)) {
                return false;
            } else {
                return ClassEquality.areEqual(second, pair.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object value = this.first;
        int secondHash = 0;
        int firstHash;
        if (value == null) {
            firstHash = 0;
        } else {
            firstHash = value.hashCode();
        }

        // The hash is 31 times the first component's hash plus the second's, with null counting as
        // 0; hashes 2 and 5 give 67.
        int result = firstHash * 31;
        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        return result + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ')';
    }
}
