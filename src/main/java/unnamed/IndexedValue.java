/*
 * Immutable pair of an int index and an arbitrary value, with value-based equality and hashing so
 * pairs can be compared or used as keys in collections.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IndexedValue)) return false;
        IndexedValue other = (IndexedValue) obj;
        if (index != other.index) return false;
        if (!ClassEquality.areEqual(value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is index * 31 plus the value's hash, with a null value counting as 0; for
        // example, index 2 and a value hashing to 5 give 67.
        int index = this.index * 31;
        Object value = this.value;
        return index + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
