/*
 * A message with an optional text field and one value held in a single slot as a long, boolean,
 * double, string or ms3 bytes, where valueCase records which kind is set. Each setter overwrites
 * the slot and its case, and each getter returns its kind's default unless the case matches. s
 * returns, by request number, the default instance, a new instance, a builder, a schema object or
 * a shared parser.
 */
package unnamed;

import com.google.android.gms.auth.strings.ZIrpLtr;

public final class TypedValueMessage extends it3 {
    private static final TypedValueMessage DEFAULT_INSTANCE;
    private static volatile tu3 PARSER;
    private Object value;
    /**
     * 0 means no value and the setters use 2 to 6, so setting one kind discards any other.
     */
    private int valueCase = 0;
    private int flags;
    private String text = "";

    static {
        TypedValueMessage typedValueMessage = new TypedValueMessage();
        DEFAULT_INSTANCE = typedValueMessage;
        it3.o(TypedValueMessage.class, typedValueMessage);
    }

    public static WrappedSerializerFactory newBuilder() {
        return (WrappedSerializerFactory) DEFAULT_INSTANCE.j();
    }

    public final void setText(String text) {
        // Rejects null with a NullPointerException before touching any state; setStringValue and
        // setBytesValue do the same.
        text.getClass();
        // Bit 1 of flags records that text was set explicitly.
        this.flags |= 1;
        this.text = text;
    }

    public final void setLongValue(long longValue) {
        this.valueCase = 2;
        this.value = Long.valueOf(longValue);
    }

    public final void setBooleanValue(boolean booleanValue) {
        this.valueCase = 3;
        this.value = Boolean.valueOf(booleanValue);
    }

    public final void setDoubleValue(double doubleValue) {
        this.valueCase = 4;
        this.value = Double.valueOf(doubleValue);
    }

    public final void setStringValue(String stringValue) {
        stringValue.getClass();
        this.valueCase = 5;
        this.value = stringValue;
    }

    public final void setBytesValue(ms3 bytes) {
        bytes.getClass();
        this.valueCase = 6;
        this.value = bytes;
    }

    /**
     * Maps internal cases 2 to 6 onto 1 to 5 and 0 onto 6, and any other value gives 0, e.g. after
     * setDoubleValue the case is 4 and this returns 3.
     */
    public final int getValueCase() {
        int i = this.valueCase;
        if (i == 0) {
            return 6;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        return i != 6 ? 0 : 5;
    }

    @Override
    public final Object s(int i) {
        // Request numbers are shifted by one: 1 returns byte 1, 3 the schema object, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; 2 and any other value
        // throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xu3(DEFAULT_INSTANCE, "", new Object[]{"", ZIrpLtr.ZiK, "", ""});
            case 3:
                return new TypedValueMessage();
            case 4:
                return new WrappedSerializerFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking on the volatile field,
                // so concurrent callers share one instance.
                tu3 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TypedValueMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ft3(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final long getLongValue() {
        if (this.valueCase == 2) {
            return ((Long) this.value).longValue();
        }
        return 0L;
    }

    public final boolean getBooleanValue() {
        if (this.valueCase == 3) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 4) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        return this.valueCase == 5 ? (String) this.value : "";
    }

    public final ms3 getBytesValue() {
        // Falls back to ms3.b when no bytes value is set.
        return this.valueCase == 6 ? (ms3) this.value : ms3.b;
    }
}
