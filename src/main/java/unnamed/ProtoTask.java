/*
 * Holds a message with a ReminderEntry source and a timestamp, and registers its default instance
 * for the class when the class loads.
 */
package unnamed;

public final class ProtoTask extends LiteMessageBase {

    private static final ProtoTask defaultInstance;

    static {
        defaultInstance = new ProtoTask();
        LiteMessageBase.register(ProtoTask.class, defaultInstance);
    }

    /**
     * Presence bits: 0x1 marks source as set and 0x2 marks timestamp, so calling both setters
     * leaves the field at 0x3.
     */
    private int bitField;
    private ReminderEntry source;
    private long timestamp;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.instantiate();
    }

    public static void setSource(ProtoTask protoTask, ReminderEntry value) {
        protoTask.source = value;
        protoTask.bitField |= 0x00000001;
    }

    public static void setTimestamp(ProtoTask protoTask, long value) {
        protoTask.bitField |= 0x00000002;
        protoTask.timestamp = value;
    }

    @Override
    public final Object dispatch(int method) {
        // Codes are one-based. Code 1 returns byte 1, code 3 a MessageInfo, code 4 a fresh
        // ProtoTask, code 5 a builder over the default instance and code 6 the default instance.
        // Any other code throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoTask();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 5:
                return defaultInstance;
        }
        throw null;
    }
}
