/*
 * Read-only view that presents forwardList in reverse order without copying it. Each index is
 * mirrored as size - 1 - index, so first and last occurrences swap roles. reverse() returns the
 * original list instead of wrapping it again.
 */
package unnamed;

public final class ReverseImmutableList extends ImmutableList2 {
    public final transient ImmutableList2 forwardList;
    
    public ReverseImmutableList(final ImmutableList2 forwardList) {
        super(2);
        this.forwardList = forwardList;
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.forwardList.contains(o);
    }
    
    @Override
    public final Object get(final int n) {
        final ImmutableList2 forwardList = this.forwardList;
        ClassEquality.checkElementIndex(n, forwardList.size());
        // After the index is checked against the size, get(0) on a size-5 list reads forward index
        // 4, and get(4) reads index 0.
        return forwardList.get(forwardList.size() - 1 - n);
    }
    
    @Override
    public final int indexOf(final Object o) {
        final ImmutableList2 forwardList = this.forwardList;
        // The first match in reverse order is the last match in forward order.
        final int lastIndex = forwardList.lastIndexOf(o);
        if (lastIndex >= 0) {
            return forwardList.size() - 1 - lastIndex;
        }
        return -1;
    }
    
    @Override
    public final ImmutableList2 reverse() {
        return this.forwardList;
    }
    
    @Override
    public final ImmutableList2 subList(final int n, final int n2) {
        final ImmutableList2 forwardList = this.forwardList;
        ClassEquality.checkPositionIndexes(n, n2, forwardList.size());
        // The reversed range [n, n2) maps to the forward range [size - n2, size - n): with size 5,
        // subList(1, 3) takes forward subList(2, 4) and reverses it.
        return forwardList.subList(forwardList.size() - n2, forwardList.size() - n).reverse();
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        final ImmutableList2 forwardList = this.forwardList;
        final int index = forwardList.indexOf(o);
        if (index >= 0) {
            return forwardList.size() - 1 - index;
        }
        return -1;
    }
    
    @Override
    public final int size() {
        return this.forwardList.size();
    }
}
