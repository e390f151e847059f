/*
 * Immutable hash set backed by two arrays. elements holds the members in order for iteration,
 * listing and copying. hashTable is an open-addressed table searched by contains. Every value,
 * including the hash code, is fixed at construction, so the table, mask and size passed in must
 * agree with elements.
 */
package unnamed;

import java.util.Iterator;

public final class SmallImmutableSet extends ImmutableSetBase {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * The empty set has an empty table, so contains returns false without hashing.
     */
    public static final SmallImmutableSet EMPTY_SET =
            new SmallImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    public final transient Object[] elements;

    public final transient int hashValue;

    public final transient Object[] hashTable;

    public final transient int hashMask;

    public final transient int size;

    public SmallImmutableSet(int hashValue, int hashMask,
                                    int size, Object[] elements, Object[] hashTable) {
        super(2);
        this.elements = elements;
        this.hashValue = hashValue;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object target) {
        // Null is never a member. The probe ends at the first empty slot, so the table needs at
        // least one null slot for a missing element to end the search.
        if (target != null && hashTable.length != 0) {
            // smeared hash, probed linearly through the power-of-two table
            int hash = (int) (Integer.rotateLeft((int) (target.hashCode() * -862048943L), 15) * 461845907L);
            // i may overflow to a negative value; masking keeps only the low bits, so the slot
            // index stays valid.
            for (int i = hash; ; i++) {
                Object candidate = hashTable[i & hashMask];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(target)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList2 asImmutableList() {
        return ImmutableList2.fromArray(size, elements);
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int hashCode() {
        return hashValue;
    }

    @Override
    public final int copyInto(Object[] dst) {
        // Copies only the first size entries and returns that count, so dst must have at least
        // size slots.
        System.arraycopy(elements, 0, dst, 0, size);
        return size;
    }

    @Override
    public final ListIteratorImpl listIteratorFromStart() {
        return asList().listIterator(0);
    }

    @Override
    public final int elementCount() {
        return size;
    }
}
