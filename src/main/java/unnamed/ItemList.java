/*
 * Protocol-buffer-lite style message holding an int revision and a repeated list of ItemEntry
 * values. dynamicMethod answers the runtime's requests for a new instance, a builder, schema info,
 * the default instance or the parser. The static setters change an instance in place, and the
 * static block registers the default instance when the class loads.
 */
package unnamed;

public final class ItemList extends GeneratedMessageBase {
    private static volatile LiteParser PARSER;
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    private int revision_;
    private ProtoList items_;

    public ItemList() {
        this.items_ = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // MethodIndexMap.ORDER maps the requested method number onto these cases; any other result
        // throws a NullPointerException through throw null.
        switch (MethodIndexMap.ORDER[method - 1]) {
            case 1:
                return new ItemList();
            case 2:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", ItemEntry.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily with double-checked locking; PARSER is volatile so
                // other threads see the fully built instance.
                LiteParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static void setRevision(ItemList instance, int value) {
        instance.revision_ = value;
    }

    public static void addItem(ItemList instance, ItemEntry i) {
        ProtoList l;
        l = instance.items_;

        // An immutable list is first replaced by a copy with room for twice its count (3 entries
        // give capacity 6), so the add does not alter the list the instance held before.
        if (!((ProtoArrayList) l).mutable) {
            int size = ((ProtoArrayList) l).count;
            l = ((ProtoArrayList) l).copyWithCapacity(size << 1);
            instance.items_ = l;
        }

        ((ProtoArrayList) instance.items_).add(i);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }
}
