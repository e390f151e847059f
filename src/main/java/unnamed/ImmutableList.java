/*
 * Provides the shared behaviour of read-only, random-access lists, built on size() and get(int).
 * The index-based add, addAll, remove and set all throw UnsupportedOperationException. contains,
 * equals, hashCode, indexOf and iteration are derived from size() and get(int). copyOf and ofArray
 * build array-backed ImmutableObjectArray instances and reuse ImmutableObjectArray.EMPTY for zero
 * length, while subList returns an ImmutableSubList view.
 */
package unnamed;

import j$.util.List$_CC;
import j$.util.Objects;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess, j$.util.List {
    /**
     * One shared iterator is returned for every empty list, so iterating an empty list allocates
     * nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR;

    static {
        EMPTY_ITERATOR = new ImmutableListIterator(ImmutableObjectArray.EMPTY, 0);
    }

    /**
     * Zero length maps to the shared EMPTY instance; any other length builds a new
     * ImmutableObjectArray over the elements.
     */
    public static ImmutableObjectArray ofArray(final int length, final Object[] elements) {
        if (length == 0) {
            return ImmutableObjectArray.EMPTY;
        }
        return new ImmutableObjectArray(length, elements);
    }

    /**
     * An immutable input is reused through asImmutableList unless it is a partial view, in which
     * case its elements are copied into a new array. Any other list is copied with toArray and
     * passed through checkElementsNonNullAt before it is wrapped.
     */
    public static ImmutableList copyOf(final List list) {
        if (list instanceof ImmutableCollection) {
            ImmutableList list2 = ((ImmutableCollection)list).asImmutableList();
            if (list2.isPartialView()) {
                final Object[] copy = list2.toArray(ImmutableCollection.EMPTY_ARRAY);
                list2 = ofArray(copy.length, copy);
            }
            return list2;
        }
        final Object[] array = list.toArray();
        final int length = array.length;
        ThemeUtils2.checkElementsNonNullAt(length, array);
        return ofArray(length, array);
    }

    @Override
    public int copyIntoArray(final Object[] array) {
        final int size = this.size();
        for (int i = 0; i < size; ++i) {
            array[i] = this.get(i);
        }
        return size;
    }

    @Override
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        final List list = (List)o;
        final int size = this.size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; ++i) {
                if (!Objects.equals(this.get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        final ImmutableListIterator listIterator = this.listIterator(0);
        final Iterator iterator = list.iterator();
        while (listIterator.hasNext()) {
            if (!iterator.hasNext() || !Objects.equals(listIterator.next(), iterator.next())) {
                return false;
            }
        }
        return !iterator.hasNext();
    }

    @Override
    public ImmutableList subList(final int n, int size) {
        BlockingRunner.checkPositionIndexes(n, size, this.size());
        final int n2 = size - n;
        size = this.size();
        if (n2 == size) {
            return this;
        }
        if (n2 == 0) {
            return ImmutableObjectArray.EMPTY;
        }
        return new ImmutableSubList(this, n, n2);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int size = this.size(), j = 0; j < size; ++j) {
            i = i * 31 + this.get(j).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(final int n) {
        BlockingRunner.checkPositionIndex(n, this.size());
        if (this.isEmpty()) {
            return ImmutableList.EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, n);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final Object remove(final int n) {
        throw new UnsupportedOperationException();
    }

    /**
     * replaceAll and sort use the desugared default implementations from List$_CC.
     */
    @Override
    public void replaceAll(final UnaryOperator unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    @Override
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sort(final Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }
}
