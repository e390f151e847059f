/*
 * Writes a group of values into RequestParts by handing each element, in order, to one wrapped
 * element writer. The mode chooses whether the group is read as an Iterable or as an array.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionElementWriter extends DaoUtils {
    public final int mode;
    public final DaoUtils elementWriter;

    public CollectionElementWriter(DaoUtils elementWriter, int i) {
        super();
        this.mode = i;
        this.elementWriter = elementWriter;
    }

    /**
     * Mode 0 casts obj to Iterable. Any other mode reads obj by reflection, so primitive arrays
     * work too and their elements arrive boxed. A null obj writes nothing, while null elements are
     * still passed to the element writer.
     */
    @Override
    public final void apply(RequestParts parts, Object obj) {
        int i = this.mode;
        DaoUtils writer = this.elementWriter;
        switch (i) {
            case 0:
                Iterable<Object> iterable = (Iterable) obj;
                if (iterable != null) {
                    for (Object o : iterable) {
                        writer.apply(parts, o);
                    }
                }
                return;
            default:
                if (obj != null) {
                    int length = Array.getLength(obj);
                    for (int i2 = 0; i2 < length; i2++) {
                        writer.apply(parts, Array.get(obj, i2));
                    }
                }
        }
    }
}
