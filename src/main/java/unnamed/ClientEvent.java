/*
 * Holds a protobuf-lite style message with a name, data, label, enabled flag, timestamp, a
 * repeated event list and a repeated tag list. Setters for singular fields record presence in
 * bitField0_ (name 1, data 2, label 4, enabled 8, timestamp 16). dynamicMethod is the runtime hook
 * that hands out the default instance, new instances, builders, the parser and the field layout
 * info.
 */
package unnamed;

public final class ClientEvent extends GeneratedMessageLite {
    private static final ClientEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private boolean enabled_;
    private ProtoList events_;
    private String name_ = "";
    private ProtoList tags_;
    private long timestamp_;
    private ByteString data_ = ByteString.EMPTY;
    private String label_ = "";

    public ClientEvent() {
        ProtoList protoList = EmptyProtoList.EMPTY;
        this.events_ = protoList;
        this.tags_ = protoList;
    }

    static {
        // The default instance is built and registered once, when the class loads; newBuilder and
        // dynamicMethod both build from it.
        ClientEvent defaultInstance = new ClientEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientEvent.class, defaultInstance);
    }

    public static ClientEventBuilder newBuilder() {
        return (ClientEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String str) {
        // getClass rejects null with NullPointerException before the presence bit is set, so a
        // failed call leaves the message unchanged.
        str.getClass();
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    public final void setData(ByteStringValue byteString) {
        byteString.getClass();
        this.bitField0_ |= 2;
        this.data_ = byteString;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.label_ = str;
    }

    public final void addEvents(ValueMessage event) {
        ProtoList list = this.events_;
        // Copy-on-write: a list that is not mutable, such as the shared empty default, is replaced
        // by a mutable copy before the add, so the shared empty list itself is not changed.
        if (!((ProtoListBase) list).isMutable) {
            this.events_ = ProtoLists.mutableCopy(list);
        }
        this.events_.add(event);
    }

    public final void addTags(String str) {
        str.getClass();
        ProtoList list = this.tags_;
        if (!((ProtoListBase) list).isMutable) {
            this.tags_ = ProtoLists.mutableCopy(list);
        }
        this.tags_.add(str);
    }

    public final void setEnabled(boolean z) {
        this.bitField0_ |= 8;
        this.enabled_ = z;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 16;
        this.timestamp_ = j;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one before matching: selector 1 yields the byte 1, 3 the
        // field layout info, 4 a new empty message, 5 a builder, 6 the default instance and 7 the
        // parser.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            throw null;
                        }
                        MessageParser parser = PARSER;
                        // Double-checked locking: the volatile field is read again inside the
                        // class lock, so only one LazyParser is created even when threads race.
                        if (parser == null) {
                            synchronized (ClientEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new LazyParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ClientEventBuilder(DEFAULT_INSTANCE);
            }
            return new ClientEvent();
        }
        Object[] objArr = {"", "", "", "", "", ValueMessage.class, "", "", ""};
        ClientEvent defaultInstance = DEFAULT_INSTANCE;
        return new ProtoRawInfo(defaultInstance, "", objArr);
    }

    public final String getName() {
        return this.name_;
    }

    /**
     * Presence is read from bit 2, so data explicitly set to an empty value still reports true.
     */
    public final boolean hasData() {
        return (this.bitField0_ & 2) != 0;
    }

    public final ByteString getData() {
        return this.data_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final ProtoList getEventsList() {
        return this.events_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
