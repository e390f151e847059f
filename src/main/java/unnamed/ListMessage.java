/*
 * A protobuf-lite style message whose only field is a repeated list of HabitProto values. One
 * shared default instance is built and registered when the class loads. The message runtime then
 * calls dynamicMethod to obtain that instance, fresh instances, builders, field info and a lazily
 * created parser, all based on the default.
 */
package unnamed;

import java.util.List;

public final class ListMessage extends GeneratedMessageLite {
    private static final ListMessage DEFAULT_INSTANCE;
    /**
     * Marked volatile so the double-checked locking in dynamicMethod publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared empty list, so a fresh message reports a count of 0.
     */
    private ProtoList<HabitProto> values = EmptyProtoList.EMPTY;

    static {
        ListMessage instance = new ListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, instance);
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, selected by a one-based method index
    @Override
    public final Object dynamicMethod(int method) {
        // Maps requests as follows: 1 returns byte 1, 3 returns the field info, 4 a new message, 5
        // a builder, 6 the default instance and 7 the parser; 2 and any other value fall through
        // to the throw.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    // The parser is created at most once: the second null check
                                    // inside the lock stops two threads from both building one.
                                    synchronized (ListMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new LazyParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }

                                return parser;
                            } else {
                                // Throwing null raises a NullPointerException for any request not
                                // listed above.
                                throw null;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoNewBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ListMessage();
                }
            } else {
                // The object array names HabitProto as the element type of the repeated field.
                Object[] objects = new Object[]{"", HabitProto.class};
                ListMessage instance = DEFAULT_INSTANCE;
                return new ServiceHandle(instance, "", objects);
            }
        } else {
            return (byte)1;
        }
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public final List getValuesList() {
        return values;
    }

    public final int getValuesCount() {
        return values.size();
    }
}
