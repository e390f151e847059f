/*
 * Message class holding flags, a version, an entries list and a label. It answers
 * GeneratedMessageBase's numbered dynamic-method requests from one default instance, which is
 * registered when the class loads.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int flags;
    private int version;
    private ProtoList entries = ProtoLists.EMPTY;
    private String label = "";

    static {
        // Runs once at class initialization, so the default instance is registered with the base
        // class before any instance exists.
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch uses method minus one: 1 gives the byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder over the default instance and 6 the default instance itself.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] info = {"", "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", info);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
