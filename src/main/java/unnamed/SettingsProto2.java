/*
 * Message class with a boolean flag and three string fields that default to empty. The runtime
 * calls dynamicMethod with a method code. The shared default instance, registered with
 * GeneratedMessageBase when the class loads, backs the builder, the message-info and the
 * default-instance answers.
 */
package unnamed;

public final class SettingsProto2 extends GeneratedMessageBase {

    private static final SettingsProto2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private boolean enabled;
    private String firstName = "";
    private String lastName = "";
    private String email = "";

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are mapped through MethodSwitchMap.ordinals. An unmapped code reaches default,
        // where throw null raises a NullPointerException.
        switch (MethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new SettingsProto2();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                SettingsProto2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily with double-checked locking. PARSER is volatile so
                // that other threads see the fully built instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsProto2.class) {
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

    static {
        SettingsProto2 settingsProto2 = new SettingsProto2();
        DEFAULT_INSTANCE = settingsProto2;
        GeneratedMessageBase.registerDefaultInstance(SettingsProto2.class, settingsProto2);
    }
}
