/*
 * Pairs a source object with a function and hands out one of four iterator classes, chosen by the
 * kind fixed at construction; each iterator is given this whole object.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedSequence implements gs2 {
    public final Object source;
    public final ScheduleBase transformer;
    public final int kind;

    public ChainedSequence(Object obj, UnaryFunction function, int i) {
        this.kind = i;
        this.source = obj;
        this.transformer = function;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0, which the CharSequence constructor always sets, gives CollectionIterator; 1 and
        // 2 have their own classes, and every other value gets ChainedIteratorThree.
        int i = this.kind;
        if (i == 0) {
            return new CollectionIterator(this);
        }
        if (i == 1) {
            return new ChainedIteratorOne(this);
        }
        if (i != 2) {
            return new ChainedIteratorThree(this);
        }
        return new ChainedIteratorTwo(this);
    }

    public ChainedSequence(CharSequence charSequence, BinaryFunction binaryFunction) {
        this.kind = 0;
        this.source = charSequence;
        this.transformer = binaryFunction;
    }
}
