/*
 * Presents the entries of a KeyValueMap as a set, answering membership by looking up the key in
 * the map and iterating through an entry-list view. Size is taken from the map's backing map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet
extends IndexedSetBase {
    public final KeyValueMap map;

    public MapEntrySet(KeyValueMap map) {
        super(2);
        this.map = map;
    }

    @Override
    public final boolean contains(Object object) {
        // An entry counts as present only when the map holds a non-null value equal to the entry's
        // value, so an entry with a null value is never contained.
        if (!(object instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry)object;
        Object value = this.map.get(entry.getKey());
        if (value == null || !value.equals(entry.getValue())) return false;
        return true;
    }

    @Override
    public final ListIteratorImpl listIterator2() {
        return this.asEntryList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        // Uses the hash computed over the map's own entry set.
        return ActivityUtils.setHashCode(this.map.entrySet());
    }

    @Override
    public final Iterator iterator() {
        return this.asEntryList().listIterator(0);
    }

    @Override
    public final ImmutableList2 newIterator() {
        return new EntryListView(this);
    }

    @Override
    public final int size() {
        return this.map.backingMap.size();
    }
}
