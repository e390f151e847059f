/*
 * Merges two key-value lists into one view with duplicate keys folded together, then binds each
 * distinct key's value or values to a target through a MetadataStore. Positions count through the
 * first list and then the second. The constructor packs one int per distinct key and bind()
 * unpacks it.
 */
package unnamed;

import java.util.Set;

public final class KeyIndexTable extends KeyedValues {
    public final KeyValueList first;
    public final KeyValueList second;
    /**
     * Each entry keeps a combined position in its low five bits (read with & 31); for a
     * multi-valued key, bit i + 4 is also set for each later position i of the same key.
     */
    public final int[] indexes;
    public final int uniqueCount;

    public KeyIndexTable(KeyValueList top, KeyValueList bottom) {
        int total;
        int i;
        MetadataKey current;
        long seen = 0L;
        this.first = top;
        this.second = bottom;
        total = top.size() + bottom.size();
        // At most 28 entries, so the highest extra-position bit, 27 + 4 = 31, still fits in an
        // int.
        boolean fitsBits = total <= 28;
        if (!fitsBits) {
            Checks.fail("metadata size too large");
            throw null;
        }
        this.indexes = new int[total];
        int count = 0;
        for (i = 0; i < total; ++i) {
            current = this.getItem(i);
            // seen ORs the masks of the keys taken so far; a mask that adds no new bit may be a
            // duplicate, so earlier keys are scanned, while any new bit proves the key is new
            // without a scan.
            long bit = current.mask | seen;
            if (bit == seen) {
                // Bits already seen: look for an equal key collected earlier
                int match = -1;
                for (int j = 0; j < count; ++j) {
                    if (!current.equals(this.getItem(this.indexes[j] & 31))) continue;
                    match = j;
                    break;
                }
                if (match != -1) {
                    int[] slots = this.indexes;
                    // A repeated single-valued key takes the later position, so the last value
                    // wins; a multi-valued key gains a bit instead, e.g. a repeat at position 5
                    // sets bit 9.
                    slots[match] = current.multiValued ? slots[match] | 1 << i + 4 : i;
                    continue;
                }
            }
            this.indexes[count++] = i;
            seen = bit;
        }
        this.uniqueCount = count;
    }

    @Override
    public final void bind(MetadataStore callback, MetadataTarget viewHolder) {
        for (int i = 0; i < this.uniqueCount; ++i) {
            int index = this.indexes[i];
            MetadataKey item = this.getItem(index & 31);
            if (!item.multiValued) {
                int firstCount = this.first.size();
                // With 3 entries in the first list, combined index 4 reads position 1 of the
                // second list; single-valued slots hold plain positions, so this comparison is
                // exact.
                KeyValueList source = index < firstCount ? this.first : this.second;
                int position = index < firstCount ? index : index - firstCount;
                Object value = source.valueAt(position);
                Class<?> clazz = item.type;
                callback.putValue(item, clazz.cast(value), viewHolder);
                continue;
            }
            // Multi-valued keys pass the packed index so the lazy list can reach every position.
            callback.putLazyValues(item, new LazyValueList(this, item, index), viewHolder);
        }
    }

    @Override
    public final int size() {
        return this.uniqueCount;
    }

    @Override
    public final Set entries() {
        return new EntrySetView(this, 3);
    }

    public final MetadataKey getItem(int index) {
        int firstCount = this.first.size();
        return index >= firstCount ? this.second.keyAt(index - firstCount) : this.first.keyAt(index);
    }
}
