/*
 * Message class in the protobuf-lite style with five optional fields, where each setter also
 * raises a presence bit in bitField. The static block creates the default instance and registers
 * it with the base class. h answers the base class's method requests with the default instance, a
 * new instance, a builder or schema info, and newBuilder starts from the default instance.
 */
package unnamed;

public final class ReminderEntry extends la4 {
    private static final ReminderEntry defaultInstance;

    static {
        ReminderEntry instance = new ReminderEntry();
        defaultInstance = instance;
        la4.p(ReminderEntry.class, instance);
    }

    /**
     * Presence bits: 1 id, 2 title, 4 kind, 8 description, 16 priority.
     */
    private int bitField;
    private int priority;
    private int id;
    private int kind;
    private String title = "";
    private String description = "";
    public static void setKind(ReminderEntry reminder, int kind) {
        reminder.kind = ProtoUtils.enumNumber(kind);
        reminder.bitField |= 4;
    }
    public static void setId(ReminderEntry reminder, int id) {
        reminder.bitField |= 1;
        reminder.id = id;
    }

    @Override
    public final Object h(int i) {
        // Requests arrive one-based: 1 returns the initialized marker, 3 schema data, 4 a new
        // message, 5 a builder and 6 the default instance; any other value throws
        // NullPointerException through throw null.
        int ordinal = i - 1;

        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new ReminderEntry();
                }
                if (ordinal == 4) {
                    return new ReminderEntryBuilder(defaultInstance);
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                throw null;
            }

            Object[] objArr = {"", "", "", "", KindVerifier.INSTANCE, "", ""};
            ReminderEntry reminder = defaultInstance;
            return new hd4(reminder, "", objArr);
        }
        return (byte) 1;
    }

    public static void setTitle(ReminderEntry reminder, String title) {
        // getClass rejects a null title before any bit is set.
        title.getClass();
        reminder.bitField |= 2;
        reminder.title = title;
    }

    public static void setPriority(ReminderEntry reminder, int priority) {
        reminder.bitField |= 16;
        reminder.priority = priority;
    }
    public static void setDescription(ReminderEntry reminder, String description) {
        reminder.bitField |= 8;
        reminder.description = description;
    }
    public static ReminderEntryBuilder newBuilder() {
        return (ReminderEntryBuilder) defaultInstance.i();
    }
}
