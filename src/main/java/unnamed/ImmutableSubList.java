/*
 * Read-only window onto a range of another ImmutableList2 that shares the base's backing array and
 * reads elements through it with an offset instead of copying them.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableList2 {
    public final ImmutableList2 base;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList(ImmutableList2 base, int offset, int length) {
        super(2);
        this.base = base;
        this.offset = offset;
        this.size = length;
    }

    @Override
    public final int getTailSize() {
        // Offsets add to the base's head: base head 1, offset 2 and size 3 give head 3 and tail 6.
        return this.base.getHeadSize() + this.offset + this.size;
    }

    @Override
    public final int getHeadSize() {
        return this.base.getHeadSize() + this.offset;
    }

    @Override
    public final Object get(int index) {
        ObjectUtils.checkElementIndex(index, this.size);
        return this.base.get(index + this.offset);
    }

    @Override
    public final Object[] getBase() {
        return this.base.getBase();
    }

    @Override
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        ObjectUtils.checkPositionIndexes(fromIndex, toIndex, this.size);
        // Nested ranges go straight to the base, so views never chain: range 1–2 of a view at
        // offset 4 becomes 5–6 of the base.
        int offs = this.offset;
        return this.base.subList(fromIndex + offs, toIndex + offs);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
