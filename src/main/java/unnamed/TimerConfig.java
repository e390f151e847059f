/*
 * Protobuf-lite style message holding a name, a mode, times in milliseconds (start, end, duration,
 * offset and last seen) and a repeated list of ScheduleItem values. Each setter records presence
 * in bitField, which the has methods test. The items list is copy-on-write: it starts as a shared
 * empty list, and every mutating method first calls ensureItemsMutable, which swaps an immutable
 * list for a mutable copy. s serves the base class's requests, including a lazily built parser.
 */
package unnamed;

import com.google.android.material.materialswitch.jOCh.bMlMisTX;

import java.util.List;

public final class TimerConfig extends it3 {
    private static volatile MessageParser parser;
    private static final TimerConfig defaultInstance = new TimerConfig();

    static {
        it3.o(TimerConfig.class, defaultInstance);
    }

    /**
     * Presence bits: 1 name, 2 start, 4 end, 8 mode, 16 duration, 32 offset, 64 last seen.
     */
    private int bitField;
    private int mode;
    private long startMillis;
    private long endMillis;
    private long durationMillis;
    /**
     * This stays the shared immutable empty list until the first mutation replaces it.
     */
    private ProtoList items = EmptyProtoList.EMPTY;
    private String name = "";
    private long offsetMillis;
    private long lastSeenMillis;

    @Override
    public final Object s(int i) {
        // Requests are one-based: 1 initialized marker, 3 schema data, 4 new message, 5 builder, 6
        // default instance, 7 parser; any other value throws NullPointerException.
        int iOrdinal = i - 1;
        if (iOrdinal == 0) {
            return (byte) 1;
        } else if (iOrdinal == 2) {
            Object[] objArr = {"", "", ScheduleItem.class, "", "", bMlMisTX.ydkXBdkvzDmJ, "", "", "", ""};
            TimerConfig defaultInstance = TimerConfig.defaultInstance;
            return new ProtoRawInfo(defaultInstance, "", objArr);
        } else if (iOrdinal == 3) {
            return new TimerConfig();
        } else {
            if (iOrdinal == 4) {
                return new TimerConfigBuilder(defaultInstance);
            }
            if (iOrdinal == 5) {
                return defaultInstance;
            }
            if (iOrdinal != 6) {
                throw null;
            }
            // Double-checked locking on the volatile field builds the parser at most once, even
            // when several threads ask for it at the same time.
            MessageParser messageParser = parser;
            if (messageParser == null) {
                synchronized (TimerConfig.class) {
                    messageParser = parser;
                    if (messageParser == null) {
                        MessageParser lazyParser = new LazyParser(defaultInstance);
                        messageParser = lazyParser;
                        parser = lazyParser;
                    }
                }
            }
            return messageParser;
        }
    }

    public static TimerConfigBuilder newBuilder() {
        return (TimerConfigBuilder) defaultInstance.j();
    }

    public final long getStartMillis() {
        return startMillis;
    }

    public final boolean hasEndMillis() {
        return (bitField & 4) != 0;
    }

    public final long getEndMillis() {
        return endMillis;
    }

    public final boolean hasMode() {
        return (bitField & 8) != 0;
    }

    public final int getMode() {
        return mode;
    }

    public final boolean hasOffsetMillis() {
        return (bitField & 32) != 0;
    }

    public final long getOffsetMillis() {
        return offsetMillis;
    }

    public final boolean hasLastSeenMillis() {
        return (bitField & 64) != 0;
    }

    public final long getLastSeenMillis() {
        return lastSeenMillis;
    }

    public final void setItem(int i, ScheduleItem scheduleItem) {
        ensureItemsMutable();
        this.items.set(i, scheduleItem);
    }

    public final void addItem(ScheduleItem scheduleItem) {
        scheduleItem.getClass();
        ensureItemsMutable();
        this.items.add(scheduleItem);
    }

    public final void addAllItems(Iterable iterable) {
        ensureItemsMutable();
        ProtoMessages.addAll(iterable, this.items);
    }

    /**
     * Pointing back to the shared empty list drops the old list instead of clearing it, so a list
     * returned earlier by getItemsList keeps its contents.
     */
    public final void clearItems() {
        this.items = EmptyProtoList.EMPTY;
    }

    public final void removeItem(int i) {
        ensureItemsMutable();
        this.items.remove(i);
    }

    public final void setName(String str) {
        str.getClass();
        this.bitField |= 1;
        this.name = str;
    }

    public final void setStartMillis(long j) {
        this.bitField |= 2;
        this.startMillis = j;
    }

    public final void setEndMillis(long j) {
        this.bitField |= 4;
        this.endMillis = j;
    }

    public final void setDurationMillis(long j) {
        this.bitField |= 16;
        this.durationMillis = j;
    }

    public final void setOffsetMillis(long j) {
        this.bitField |= 32;
        this.offsetMillis = j;
    }

    public final void setLastSeenMillis(long j) {
        this.bitField |= 64;
        this.lastSeenMillis = j;
    }

    /**
     * Because the copy is made only when the flag is off, repeated edits reuse one mutable list;
     * for example, three addItem calls copy the list once.
     */
    public final void ensureItemsMutable() {
        ProtoList protoList = this.items;
        if (!((BaseProtoList) protoList).isMutable) {
            this.items = ProtoUtils.mutableCopy(protoList);
        }
    }

    /**
     * Returns the live list, not a copy; it may be the immutable empty list, and a later mutation
     * can replace the field, after which the returned list no longer tracks it.
     */
    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ScheduleItem getItem(int i) {
        return (ScheduleItem) this.items.get(i);
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasStartMillis() {
        return (bitField & 2) != 0;
    }
}
