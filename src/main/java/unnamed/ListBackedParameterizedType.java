/*
 * A descriptor whose kind is always ElementListKind. Its element descriptors are built lazily by
 * ElementsGenerator from the count and name given at construction. equals, hashCode and toString
 * draw on the serial name and element names.
 */
package unnamed;

public final class ListBackedParameterizedType extends NamedBaseType {
    public final ElementListKind kind = ElementListKind.INSTANCE;
    public final LazyHolder lazyElements;

    public ListBackedParameterizedType(int i, String str) {
        super(str, null, i);
        this.lazyElements = new LazyHolder(new ElementsGenerator(i, str, this));
    }

    @Override
    public final Preconditions2 getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Descriptor can be equal to this one, not only this class, as long as its kind is
        // ElementListKind.INSTANCE.
        if (obj == null || !(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor descriptor = (Descriptor) obj;
        // Besides kind and serial name, the hash sets that CommonUtils.toHashSet builds for both
        // sides must be equal.
        return descriptor.getKind() == ElementListKind.INSTANCE && this.serialName.equals(descriptor.getSerialName()) && ClassEquality.areEqual(CommonUtils.toHashSet(this), CommonUtils.toHashSet(descriptor));
    }

    @Override
    public final int hashCode() {
        int hashCode = this.serialName.hashCode();
        ElementNameIterator it = new ElementNameIterator(this);
        int i = 1;
        while (it.hasNext()) {
            String next = (String) it.next();
            // Element names are combined in iteration order with multiplier 31, and a null name
            // counts as 0. For the single name "a", i is 31 + 97 = 128.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final Descriptor getElement(int i) {
        // The first call runs the generator. An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return ((Descriptor[]) this.lazyElements.getValue())[i];
    }

    @Override
    public final String toString() {
        // The result has the form serialName(...), with the iterated items separated by ", ".
        return CollectionUtils.joinToString(new SwitchIterable(this, 2), ", ", this.serialName.concat("("), ")", null, 56);
    }
}
