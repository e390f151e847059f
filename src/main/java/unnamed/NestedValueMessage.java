/*
 * Lite message holding an int value and an optional NestedMessage. Bit 0x1 of bitField records
 * that the nested message was set. dynamicMethod is a single entry point that, according to the
 * kind it looks up, returns a new instance, a Builder, schema info, the shared default instance, a
 * lazily created parser, or the byte 1.
 */
package unnamed;

import com.google.android.gms.auth.strings.ZIrpLtr;

public final class NestedValueMessage extends GeneratedMessageBase {
    /**
     * Only bit 0x1 is used here; setNestedMessage sets it and nothing shown clears it.
     */
    private int bitField;
    private int value;
    private NestedMessage nestedMessage;

    /**
     * Static setters mutate the given instance in place; unlike setNestedMessage, setValue leaves
     * bitField unchanged.
     */
    public static void setValue(final NestedValueMessage nestedValueMessage, final int value) {
        nestedValueMessage.value = value;
    }

    public static void setNestedMessage(final NestedValueMessage nestedValueMessage, final NestedMessage nestedMessage) {
        nestedValueMessage.nestedMessage = nestedMessage;
        nestedValueMessage.bitField |= 0x1;
    }

    static {
        // Runs once when the class loads. DEFAULT_INSTANCE has no initializer of its own, so the
        // value assigned here is the one that stays.
        registerDefaultInstance(NestedValueMessage.class, DEFAULT_INSTANCE = new NestedValueMessage());
    }

    private static final NestedValueMessage DEFAULT_INSTANCE;
    private static volatile LiteParser PARSER;

    @Override
    public final Object dynamicMethod(final int n) {
        // n is 1-based and is shifted by one to index KINDS, whose entry picks the branch. Any
        // kind without a case reaches throw null, which raises a NullPointerException.
        switch (DispatchTable.KINDS[n - 1]) {
            default: {
                throw null;
            }
            case 6: {
                return (byte) 1;
            }
            case 1: {
                return new NestedValueMessage();
            }
            case 2: {
                return new Builder(NestedValueMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                final Object[] args = {ZIrpLtr.fnoyNDFtimsRpG, "", ""};
                return new RawMessageInfo(NestedValueMessage.DEFAULT_INSTANCE, "", args);
            }
            case 4: {
                return NestedValueMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Lazily creates the shared parser with double-checked locking.
                LiteParser parser_;
                final LiteParser parser = parser_ = NestedValueMessage.PARSER;
                if (parser == null) {
                    synchronized (NestedValueMessage.class) {
                        LiteParser parser2;
                        parser_ = (parser2 = NestedValueMessage.PARSER);
                        // PARSER is read again under the class lock so that two threads racing
                        // past the first check cannot both create a parser. Because the field is
                        // volatile, threads that skip the lock still see the published parser.
                        if (parser2 == null) {
                            parser_ = (parser2 = new LiteParserImpl());
                            NestedValueMessage.PARSER = parser2;
                        }
                    }
                }
                return parser_;
            }
        }
    }

    public final int getValue() {
        return this.value;
    }

    public final NestedMessage getNestedMessage() {
        final NestedMessage nestedMessage = this.nestedMessage;
        // Never returns null: an unset nested message reads as NestedMessage's default instance.
        return (nestedMessage == null) ? NestedMessage.getDefaultInstance() : nestedMessage;
    }

    public static Builder newBuilder() {
        // Every new builder starts from the shared default instance.
        return (Builder) NestedValueMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static NestedValueMessage getDefaultInstance() {
        return NestedValueMessage.DEFAULT_INSTANCE;
    }
}
