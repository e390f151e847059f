/*
 * Message holding a name plus one value, which is a long, bool, double, string or bytes. zze
 * records which value kind is set and zzf holds the value boxed. Each value setter overwrites both
 * fields, and each getter returns its default unless zze matches its kind. The static block
 * registers the single default instance, and s answers the runtime's requests for it, for new
 * instances, for builders and for a lazily built parser.
 */
package unnamed;

public final class ValueMessage extends GeneratedMessageLite {
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    // Field names are resolved reflectively by the message runtime.
    private int zzb;
    private int zze = 0;
    private Object zzf;
    private String zzg = "";

    static {
        ValueMessage valueEntry = new ValueMessage();
        DEFAULT_INSTANCE = valueEntry;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, valueEntry);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String value) {
        value.getClass();
        // Bit 1 of zzb marks the name as set; the value setters leave zzb untouched.
        this.zzb |= 1;
        this.zzg = value;
    }

    public final void setLongValue(long value) {
        this.zze = 1;
        // The long is autoboxed to a Long, which getLongValue casts back.
        this.zzf = value;
    }

    public final void setBoolValue(boolean value) {
        this.zze = 2;
        this.zzf = Boolean.valueOf(value);
    }

    public final void setDoubleValue(double value) {
        this.zze = 3;
        this.zzf = Double.valueOf(value);
    }

    public final void setStringValue(String value) {
        value.getClass();
        this.zze = 4;
        this.zzf = value;
    }

    public final void setBytesValue(ByteData value) {
        value.getClass();
        this.zze = 5;
        this.zzf = value;
    }

    /**
     * Maps the stored kind to a case number: unset (0) becomes 6, kinds 1 to 5 keep their numbers,
     * and any other value gives 0. After setBoolValue, for example, zze is 2 and 2 is returned.
     */
    public final int getValueCaseNumber() {
        int valueCase = this.zze;
        if (valueCase == 0) {
            return 6;
        }
        if (valueCase == 1) {
            return 1;
        }
        if (valueCase == 2) {
            return 2;
        }
        if (valueCase == 3) {
            return 3;
        }
        if (valueCase == 4) {
            return 4;
        }
        if (valueCase != 5) {
            return 0;
        }
        return 5;
    }

    @Override
    public final Object s(int i) {
        // Dispatches on i - 1. i = 1 returns the byte 1, i = 3 returns info built from the default
        // instance, i = 4 a new message, i = 5 a builder, i = 6 the default instance and i = 7 the
        // parser. i = 2 and any other value throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ValueMessage instance = DEFAULT_INSTANCE;
                return new ProtoRawInfo(instance, "", objArr);
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: parser is volatile, so the unlocked read sees a fully
                // built parser, and the second read under the class lock lets only one parser be
                // created and stored.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ValueMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.zzg;
    }

    /**
     * Each getter reads zzf only when zze names its kind; otherwise the getters return 0, false,
     * 0.0, the empty string or ByteSequence.EMPTY.
     */
    public final long getLongValue() {
        if (this.zze == 1) {
            return ((Long) this.zzf).longValue();
        }
        return 0;
    }

    public final boolean getBoolValue() {
        if (this.zze == 2) {
            return ((Boolean) this.zzf).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.zze == 3) {
            return ((Double) this.zzf).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.zze == 4) {
            return (String) this.zzf;
        }
        return "";
    }

    public final ByteSequence getBytesValue() {
        if (this.zze == 5) {
            return (ByteSequence) this.zzf;
        }
        return ByteSequence.EMPTY;
    }
}
