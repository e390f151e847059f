/*
 * Protobuf-lite style message with two optional sub-messages. One default instance is made and
 * registered at class load, and builders, parsing and dynamicMethod all start from it. The static
 * setters store a part and mark it present in bitField0, while the getters return the
 * sub-message's default instance for an unset part, so they never return null.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

public final class FirstPartMessage extends GeneratedMessageBase {
    private static final FirstPartMessage DEFAULT_INSTANCE;
    private static volatile LiteParser PARSER;
    /**
     * Bit 1 marks firstPart as set and bit 2 secondPart; setting one leaves the other bit
     * untouched.
     */
    private int bitField0;
    private NestedValueMessage firstPart;
    private SecondPartMessage secondPart;

    static {
        FirstPartMessage instance = new FirstPartMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(FirstPartMessage.class, instance);
    }

    public static FirstPartMessageBuilder newBuilder() {
        return (FirstPartMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FirstPartMessage parseFrom(ByteSink input, ExtensionLookup extensions) throws zzamd {
        return (FirstPartMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, input, extensions);
    }

    public static void setFirstPart(FirstPartMessage message, NestedValueMessage value) {
        message.firstPart = value;
        message.bitField0 |= 1;
    }

    public static void setSecondPart(FirstPartMessage message, SecondPartMessage value) {
        message.secondPart = value;
        message.bitField0 |= 2;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is one-based, and MessageMethodMap.ordinals maps it onto the cases below; an
        // ordinal outside 1 to 6 throws a NullPointerException through throw null.
        switch (MessageMethodMap.ordinals[method - 1]) {
            case 1:
                return new FirstPartMessage();
            case 2:
                return new FirstPartMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ""};
                return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                LiteParser parser = PARSER;
                // Double-checked locking: PARSER is volatile, so a parser built inside the lock is
                // visible to later unlocked reads, and at most one is created.
                if (parser == null) {
                    synchronized (FirstPartMessage.class) {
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

    public final NestedValueMessage getFirstPart() {
        NestedValueMessage value = this.firstPart;
        if (value != null) {
            return value;
        }
        return NestedValueMessage.getDefaultInstance();
    }

    public final SecondPartMessage getSecondPart() {
        SecondPartMessage value = this.secondPart;
        if (value != null) {
            return value;
        }
        return SecondPartMessage.getDefaultInstance();
    }
}
