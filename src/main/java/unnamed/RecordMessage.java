/*
 * Defines a message type with four tt3 list fields and a flag guarded by bit 0 of bitField,
 * registered with it3 through a shared default instance. The it3 base class calls s(n) to obtain
 * per-type objects: a byte, a schema object naming the field classes, a new empty message, a
 * builder, the default instance or a lazily created factory. The getters return the stored fields
 * directly.
 */
package unnamed;

import java.util.List;

public final class RecordMessage extends it3 {
    /**
     * Created and registered with it3.o in the static block, before any getter or s call can run
     * on this class.
     */
    private static final RecordMessage DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked creation in s publishes a fully built factory.
     */
    private static volatile tu3 defaultFactory;
    private int bitField;
    private boolean flagValue;
    private tt3 firstList;
    private tt3 fourthField;
    private tt3 secondList;
    private tt3 thirdList;

    static {
        final RecordMessage defaultInstance = new RecordMessage();
        it3.o(RecordMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    public RecordMessage() {
        // All four fields start as the same wu3.e object.
        final tt3 e = wu3.e;

        this.firstList = e;
        this.secondList = e;
        this.thirdList = e;
        this.fourthField = e;
    }

    public static RecordMessage getDefaultInstance() {
        return RecordMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(final int n) {
        // Dispatches on n - 1: n 1 gives byte 1, n 3 the xu3 schema, n 4 a new message, n 5 a
        // builder, n 6 the default instance and n 7 the factory. Any other n, including 2, throws
        // NullPointerException through throw null.
        final int n2 = n - 1;

        if(n2 != 0) {
            if(n2 != 2) {
                if(n2 != 3) {
                    if(n2 != 4) {
                        if(n2 != 5) {
                            if(n2 != 6) {
                                throw null;
                            }

                            final tu3 defaultFactory = RecordMessage.defaultFactory;
                            if(defaultFactory == null) {
                                synchronized(RecordMessage.class) {
                                    // Read again under the lock so that threads racing here create
                                    // only one factory.
                                    final tu3 defaultFactory2 = RecordMessage.defaultFactory;
                                    if(defaultFactory2 == null) {
                                        RecordMessage.defaultFactory = new ft3(RecordMessage.DEFAULT_INSTANCE);

                                        return RecordMessage.defaultFactory;
                                    }

                                    return defaultFactory2;
                                }
                            }

                            return defaultFactory;
                        }

                        return RecordMessage.DEFAULT_INSTANCE;
                    }

                    return new ProtoNewBuilder(RecordMessage.DEFAULT_INSTANCE);
                }

                return new RecordMessage();
            }

            return new xu3(RecordMessage.DEFAULT_INSTANCE, "", new Object[] {
                    "",
                    "",
                    EntryMessage.class,
                    "",
                    GroupMessage.class,
                    "",
                    ItemMessage.class,
                    "",
                    "",
                    EntryMessage.class,
            });
        }

        return (byte) 1;
    }

    public final List getFirstList() {
        return this.firstList;
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final List getThirdList() {
        return this.thirdList;
    }

    public final boolean hasFlagBit() {
        // getFlagValue does not check this bit; it returns false when the flag was never set.
        return (this.bitField & 1) != 0;
    }

    public final boolean getFlagValue() {
        return this.flagValue;
    }

    public final tt3 getFourthField() {
        return this.fourthField;
    }
}
