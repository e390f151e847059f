/*
 * Read-only list view over a shared array in which entry i sits at elements[offset + 2 * i], e.g.
 * offset 1 and index 2 read elements[5]; it reports itself as a partial view.
 */
package unnamed;

import j$.util.Objects;

public final class ImmutableSubList extends b34 {
    @Override
    public final boolean isPartialView() {
        return true;
    }
    public final transient int offset;
    public final transient int size;
    public final transient Object[] elements;
    public ImmutableSubList(Object[] elements, int offset, int size) {
        this.elements = elements;
        this.offset = offset;
        this.size = size;
    }
    @Override
    public final Object get(int index) {
        BlockingRunner.checkIndex(index, size);
        // entries sit in every second slot, starting at offset
        Object element = elements[index + index + offset];
        // A null slot throws NullPointerException here instead of being returned.
        return Objects.requireNonNull(element);
    }
    @Override
    public final int size() {
        return size;
    }

}
