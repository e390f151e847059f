/*
 * Immutable list over the first count slots of an array, exposing that array and its bounds (start
 * 0, end count) to ImmutableListBase so the base class can copy or scan it directly.
 */
package unnamed;

import j$.util.Objects;

public final class ArrayImmutableList extends ImmutableListBase {
    /**
     * Shared empty instance: count 0 over a zero-length array.
     */
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int count;

    /**
     * The array is stored as given, not copied; slots at or beyond count are never reached through
     * this list.
     */
    public ArrayImmutableList(int i, Object[] objArr) {
        this.array = objArr;
        this.count = i;
    }

    @Override // unnamed.ImmutableListBase
    public final int copyToArray(Object[] objArr) {
        Object[] objArr2 = this.array;
        int i = this.count;
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override // unnamed.ImmutableListBase
    public final Object[] backingArray() {
        return this.array;
    }

    @Override // unnamed.ImmutableListBase
    public final int backingArrayEnd() {
        return this.count;
    }

    @Override // unnamed.ImmutableListBase
    public final int backingArrayStart() {
        return 0;
    }

    @Override // unnamed.ImmutableListBase
    public final boolean isPartial() {
        return false;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against count, not the array length, so slots past count stay out
        // of reach.
        Module.checkIndex(i, this.count);
        Object obj = this.array[i];
        // A null slot inside the range fails here instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.count;
    }
}
