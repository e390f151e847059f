/*
 * Base for read-only collections whose contents come from subclasses through count, openIterator
 * and copyTo. Each mutator throws UnsupportedOperationException for every kind. The kind field
 * only changes how toArray(Object[]) sizes its result, which offsets it reads and which copy
 * routine fills it. Stream and spliterator calls are built on the j$ desugared-library defaults,
 * and the java.util-facing methods convert those results through the Stream and Spliterator
 * wrappers.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class FixedArrayCollection extends AbstractCollection implements Serializable, Collection {
    public static final Object[] EMPTY_FIRST = new Object[0];
    public static final Object[] EMPTY_SECOND = new Object[0];
    public static final Object[] EMPTY_THIRD = new Object[0];
    /**
     * Chosen at construction and fixed. toArray selects its branch and its shared empty array by
     * it: 0, 1, or any other value for the default branch.
     */
    public final int kind;

    public FixedArrayCollection(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean add(Object i) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean addAll(java.util.Collection i) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Walks openIterator and writes each element into objArr from index 0 upward, returning how
     * many it wrote. The array must hold at least that many slots. For example, three elements
     * fill indices 0 to 2 and return 3.
     */
    public int copyInto(Object[] objArr) {
        Iterator it = openIterator();
        int i = 0;
        while (it.hasNext()) {
            objArr[i] = it.next();
            i = i + 1;
        }
        return i;
    }

    /**
     * The base version throws, so a subclass that returns a non-null backing array for kind 1 or
     * the default kind must also override this.
     */
    public int spareOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The base version returns null, which sends toArray for kind 0 down the path that allocates a
     * new array and copies into it.
     */
    public Object[] backingArray() {
        return null;
    }

    public int startOffset() {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void forEach(Consumer consumer) {
        {
            Iterable$_CC.$default$forEach(this, consumer);
        }
    }

    public Object[] backingArrayView() {
        return null;
    }

    @Override
    public Stream parallelStream() {
        {
            return Stream$Wrapper.convert(parallelStreamCompat());
        }
    }

    @Override
    public final boolean remove(Object i) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean removeAll(java.util.Collection i) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        {
            return Collection$_CC.$default$removeIf(this, predicate);
        }
    }

    @Override
    public final boolean retainAll(java.util.Collection i) {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * All three kinds build the same iterator-based spliterator over this collection with the same
     * characteristics value.
     */
    @Override
    public final Spliterator spliteratorCompat() {
        switch (kind) {
            case 0: {
                return Spliterators.spliterator(this, 1296);
            }
            case 1: {
                return Spliterators.spliterator(this, 1296);
            }
            default: {
                return Spliterators.spliterator(this, 1296);
            }
        }
    }

    @Override
    public Stream stream() {
        {
            return Stream$Wrapper.convert(streamCompat());
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (kind) {
            case 0: {
                // Throws NullPointerException at once if no array is given.
                objArr.getClass();
                int baseSize = size();
                int length = objArr.length;
                // When the caller's array is too short, a non-null backing array is sliced
                // directly into the result. Otherwise the array is cut to length 0 and then grown
                // to baseSize. The result is a new array with the caller's component type and
                // baseSize empty slots.
                if (length < baseSize) {
                    Object[] backingArray = backingArray();
                    if (backingArray != null) {
                        return Arrays.copyOfRange(backingArray, startOffset(), endOffset(), objArr.getClass());
                    }
                    if (length != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, baseSize);
                } else if (length > baseSize) {
                    objArr[baseSize] = null;
                }
                // Kind 0 fills through the subclass's copyTo. The other kinds use copyInto over
                // the iterator.
                copyTo(objArr);
                break;
            }
            // Kind 1 slices its backing view from spareOffset up to count.
            case 1: {
                objArr.getClass();
                int numIterations = size();
                if (objArr.length < numIterations) {
                    Object[] backingArray = backingArrayView();
                    if (backingArray != null) {
                        return Arrays.copyOfRange(backingArray, spareOffset(), count(), objArr.getClass());
                    }
                    if (objArr.length != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, numIterations);
                } else if (objArr.length > numIterations) {
                    objArr[numIterations] = null;
                }
                copyInto(objArr);
                break;
            }
            // Slices the backing view from startOffset up to spareOffset.
            default: {
                objArr.getClass();
                int baseSize = size();
                int length = objArr.length;
                if (length < baseSize) {
                    Object[] backingArray = backingArrayView();
                    if (backingArray != null) {
                        return Arrays.copyOfRange(backingArray, startOffset(), spareOffset(), objArr.getClass());
                    }
                    if (length != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, baseSize);
                } else if (length > baseSize) {
                    objArr[baseSize] = null;
                }
                copyInto(objArr);
                break;
            }
        }
        return objArr;
    }

    @Override
    public j$.util.stream.Stream parallelStreamCompat() {
        {
            return Collection$_CC.$default$parallelStream(this);
        }
    }

    @Override
    public j$.util.stream.Stream streamCompat() {
        {
            return Collection$_CC.$default$stream(this);
        }
    }

    @Override
    public java.util.Spliterator spliterator() {
        {
            return Spliterator$Wrapper.convert(spliteratorCompat());
        }
    }

    @Override
    public final Object[] toArray() {
        // Passes a zero-length array, so a non-empty collection always gets a newly allocated
        // result. With size 0, neither branch runs and nothing is copied. That shared static empty
        // array is then returned as it stands.
        switch (kind) {
            case 0: {
                return toArray(EMPTY_FIRST);
            }
            case 1: {
                return toArray(EMPTY_SECOND);
            }
            default: {
                return toArray(EMPTY_THIRD);
            }
        }
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        {
            return Collection$_CC.$default$toArray(this, intFunction);
        }
    }

    /**
     * Together with openIterator and copyTo, this is supplied by each subclass. copyTo must fill
     * the array from index 0, as copyInto does.
     */
    public abstract int count();

    public abstract ListIteratorImpl openIterator();

    public abstract int copyTo(Object[] objArr);
}
