/*
 * An immutable pairing of a Class with a DataFetcher, both fixed when the entry is constructed.
 */
package unnamed;

public final class TypeAdapterEntry {
    public final DataFetcher adapter;
    public final Class type;
    public TypeAdapterEntry(Class cls, DataFetcher dataFetcher) {
        super();
        this.type = cls;
        this.adapter = dataFetcher;
    }
}
