/*
 * Equal only to TypeStrictEquals objects that EqualityBase's equals also accepts.
 */
package unnamed;

public final class TypeStrictEquals extends EqualityBase {
    public final boolean equals(Object obj) {
        return (obj instanceof TypeStrictEquals) && super.equals(obj);
    }
}
