/*
 * Lite protobuf-style message with three enum fields stored zero-based, plus bitField, whose bits
 * 0, 1 and 2 record that type, size and mode were set. dynamicMethod hands the runtime its default
 * instance, builders, new instances, raw field info and a lazily built shared parser.
 */
package unnamed;

import com.google.android.material.card.strings.eKfirwH;

public final class ProtoMessage extends LiteMessageBase {
    /**
     * volatile so that a thread which reads a non-null PARSER also sees the parser fully built.
     */
    private static volatile MessageParser PARSER;
    private static final ProtoMessage defaultInstance = new ProtoMessage();

    private int bitField;
    private int typeEnum;
    private int sizeEnum;
    private int modeEnum;

    public static ProtoBuilder newBuilder() {
        ProtoMessage creator = defaultInstance;

        return (ProtoBuilder)creator.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final void setMode(int mode) {
        this.modeEnum = mode - 1;
        this.bitField |= 1 << 2;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one before the switch; any code not listed, such as 2 shifting
        // to 1, reaches throw null, which throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0: return (byte)1;

            case 2:
                return new ProtoRawInfo(ProtoMessage.defaultInstance, "", (new Object[]{eKfirwH.vYBsektyr, "", ProtoFields.TYPE_ENUM, "", ProtoFields.SIZE_ENUM, "", ProtoFields.MODE_ENUM}));

            case 3:
                return new ProtoMessage();

            case 4:
                return new ProtoBuilder(ProtoMessage.defaultInstance);

            case 5:
                return ProtoMessage.defaultInstance;

            case 6:
                // Lazily creates the shared parser with double-checked locking.
                MessageParser localParser = PARSER;

                if(localParser == null) {
                    synchronized (ProtoMessage.class) {
                        localParser = PARSER;
                        if(localParser == null) {
                            localParser = new LazyParser(ProtoMessage.defaultInstance);
                            PARSER = localParser;
                        }
                    }
                }

                return localParser;
        }
        throw null;
    }

    public final int getSize() {
        int forNumber = EnumCodes.forNumber(this.sizeEnum);

        // A zero from forNumber falls back to 1, the same default that getType and getMode use.
        return forNumber == 0? 1: forNumber;
    }

    public final void setSize(int size) {
        this.sizeEnum = EnumCodes.switchRequestStrategy(size);
        this.bitField |= 1 << 1;
    }

    public final int getType() {
        int i = this.typeEnum;
        int result = 1;
        // Stored values 0 to 4 map back to 1 to 5; for example setType(3) stores 2 and this
        // returns 3, while an out-of-range stored value returns 1.
        result = i == 0? result: (i == 1? 2: (i == 2? 3: (i == 3? 4: (i == 4? 5: 0))));

        if (result != 0)
            return result;

        return 1;
    }

    public final int getMode() {
        int i = this.modeEnum;
        int result = 1;

        result = i == 0 ? result : (i == 1 ? 2 : (i == 2 ? 3 : (i == 3 ? 4 : (i == 4 ? 5 : (i == 5 ? 6 : 0)))));

        if (result != 0)
            return result;

        return 1;
    }

    public final void setType(int type) {
        this.typeEnum = type - 1;
        this.bitField |= 1;
    }

    static {
        // Static initializers run in textual order, so defaultInstance already exists when it is
        // registered here.
        LiteMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }
}
