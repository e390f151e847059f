/*
 * A protocol-buffer lite message with two submessage fields whose presence is tracked in a bit
 * field. The static initializer creates and registers the single default instance, which parseFrom
 * and newBuilder both build from. dynamicMethod is the opcode hook the GeneratedMessageLite base
 * calls to get the initialization flag, schema info, a new instance, a builder, the default
 * instance or the parser. The getters return each field type's default instance instead of null
 * when a field is unset.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

public final class SettingsProto extends GeneratedMessageLite {
    private static final SettingsProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private FirstFieldProto firstField;
    private SecondFieldProto secondField;
    public static SettingsProto parseFrom(byte[] bArr, ExtensionRegistryLite registry) throws zzaeh {
        return (SettingsProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, registry);
    }
    public static SettingsProtoBuilder newBuilder() {
        return (SettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    @Override
    public final Object dynamicMethod(int i) {
        // Opcode mapping: 1 returns the byte 1, 3 schema info, 4 a new message, 5 a builder, 6 the
        // default instance and 7 the parser; 2 and any other value throw a NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                MessageParser messageParser = PARSER;
                                if (messageParser == null) {
                                    // Double-checked locking creates the parser once, and because
                                    // PARSER is volatile, other threads see the fully built
                                    // instance.
                                    synchronized (SettingsProto.class) {
                                        MessageParser messageParser2 = PARSER;
                                        messageParser = messageParser2;
                                        if (messageParser2 == null) {
                                            MessageParser lazyParser = new LazyParser(DEFAULT_INSTANCE);
                                            PARSER = lazyParser;
                                            messageParser = lazyParser;
                                        }
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsProtoBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsProto();
            }
            Object[] objArr = {"", "", ""};
            SettingsProto defaultInstance = DEFAULT_INSTANCE;
            return new ProtoRawInfo(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }
    public final FirstFieldProto getFirstField() {
        FirstFieldProto first = this.firstField;
        return first == null ? FirstFieldProto.getDefaultInstance() : first;
    }
    public final SecondFieldProto getSecondField() {
        SecondFieldProto second = this.secondField;
        return second == null ? SecondFieldProto.getDefaultInstance() : second;
    }
    public final void setFirstField(FirstFieldProto first) {
        this.firstField = first;
        // Bit 0 of bitField0 records that firstField was set.
        this.bitField0 |= 1;
    }
    static {
        // Class initialization runs this before any static method, so DEFAULT_INSTANCE is never
        // null when parseFrom, newBuilder or dynamicMethod use it.
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, settingsProto);
    }
}
