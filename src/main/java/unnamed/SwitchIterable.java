/*
 * Iterable whose kind decides how source is iterated, with a new iterator made on every call: 0
 * wraps a TaggedAction's array payload as a list, 1 iterates an IterableCollection, and any other
 * kind treats source as a ListBackedParameterizedType.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterable implements Iterable, IterableSource
{
    public final int kind;
    public final Object source;

    public SwitchIterable(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:  return new ArrayIterator(BindUtil.asList((Object[]) ((TaggedAction) source).payload));
            case 1:  return new CollectionIterator((IterableCollection) source);
            default: return new EnumIterator((ListBackedParameterizedType) source);
        }
    }
}
