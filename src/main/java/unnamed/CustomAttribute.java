/*
 * Holds an immutable pair of strings as an Attribute, equal and hashed by both key and value.
 */
package unnamed;

public final class CustomAttribute extends Attribute {
    public final String key;
    public final String value;

    public CustomAttribute(String k, String v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Attribute) {
            CustomAttribute other = (CustomAttribute) ((Attribute)o);
            return this.key.equals(other.key) && this.value.equals(other.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The key hash is mixed and multiplied before the value hash is XORed in, so swapping key
        // and value usually changes the hash.
        return (key.hashCode() ^ 1000003) * 1000003 ^ value.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAttribute{key=" + key + ", value=" + value + "}";
    }
}
