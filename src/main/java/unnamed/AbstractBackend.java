/*
 * Provides a shared base class whose single target field holds a different object depending on
 * which constructor ran: a concurrent map, a bounded deque, a measurement config, a habit task, a
 * view holder state or any given value. Each concrete method casts target to the type it expects,
 * so it works only on an instance built with the matching constructor and otherwise throws
 * ClassCastException. The habit methods read the task from target and use the reminder DAO to
 * count records and renumber day positions. They rely on the subclass versions of isDue,
 * formatDate and formatKey. Static helpers size and zigzag-encode varints for the abstract field
 * writers.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.pritedor.now.apps.data.database.AppDatabase;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Level;

public abstract class AbstractBackend implements Backend, Listener2 {

    public Object target;

    /**
     * Kind 9 creates the ConcurrentHashMap that getOrCreate uses; any other kind creates the
     * ArrayDeque, with initial capacity 20, that enqueueLimited uses.
     */
    public AbstractBackend(int kind) {
        switch (kind) {
            case 9:
                target = new ConcurrentHashMap<>();
                return;
            default:
                target = new ArrayDeque<>(20);
                return;
        }
    }
    public AbstractBackend(MeasurementConfig params) {
        Checks.checkNotNull(params);
        this.target = params;
    }
    public AbstractBackend(Object value) {
        target = value;
    }
    public AbstractBackend(HabitTask source) {
        // Null check.
        source.getClass();
        this.target = source;
    }
    /**
     * getClass() throws NullPointerException on a null state before it is stored.
     */
    public AbstractBackend(ViewHolderState state) {
        state.getClass();
        target = state;
    }
    public AbstractBackend() {}

    public abstract ContextHolder buildRange(Calendar start, Calendar end, HabitWithDay day, Context context);

    public abstract void onRecordUpdated(HabitWithDay updatedDay, Context context);

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract void onAttach(Node node);

    public abstract void onDetach(Node node);

    public abstract BackendState createState();

    /**
     * Derives an expected code from the fragment view: 0 when there is no view, 4 when the view is
     * invisible or visible but fully transparent, 2 when visible, and 3 when gone. The stored
     * state matches if it equals that code or if neither value is 2, so 3 and 4 are accepted for
     * each other. An unknown visibility is logged and returns false.
     */
    public boolean isStateCompatible() {
        ViewHolderState st = (ViewHolderState) target;
        View v = st.fragment.view;
        int expectedState;
        if (v == null) {
            expectedState = 0;
        } else if (v.getAlpha() == 0.0f && v.getVisibility() == View.VISIBLE) {
            expectedState = 4;
        } else {
            switch (v.getVisibility()) {
                case View.VISIBLE: expectedState = 2;
                break;
                case View.INVISIBLE: expectedState = 4;
                break;
                case View.GONE: expectedState = 3;
                break;
                default:
                    Logger.error(DatabaseProvider.buildMessage(v.getVisibility(), "Unknown visibility "));
                    return false;
            }
        }
        int current = st.state;
        return expectedState == current || (expectedState != 2 && current != 2);
    }

    public abstract boolean matchesSettings(HabitTask data);

    public abstract void writeBoolField(int fieldNumber, boolean value) throws IOException;
    public abstract void writeUInt32Field(int fieldNumber, int value) throws IOException;
    public abstract void writeSInt32Field(int fieldNumber, int value) throws IOException;
    public abstract void writeInt32Field(int fieldNumber, int value) throws IOException;
    public abstract void writeFixed32Field(int fieldNumber, int value) throws IOException;
    public abstract void writeInt64Field(int fieldNumber, long value) throws IOException;
    public abstract void writeFixed64Field(int fieldNumber, long value) throws IOException;
    public abstract void writeStringField(int fieldNumber, String value) throws IOException;
    public abstract void writeByteSinkField(int fieldNumber, ByteBlock value) throws IOException;
    public abstract void writeByteNoTag(byte value) throws IOException;
    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;
    public abstract void writeUInt32NoTag(int value) throws IOException;
    public abstract void writeFixed32NoTag(int value) throws IOException;
    public abstract void writeInt32NoTag(int value) throws IOException;
    public abstract void writeInt64NoTag(long value) throws IOException;
    public abstract void writeFixed64NoTag(long value) throws IOException;

    /**
     * Counts the bytes a 7-bit varint needs from the number of leading zeros: 127 has 25, and (352
     * - 225) >>> 6 = 1, while 128 has 24, and (352 - 216) >>> 6 = 2. A negative value has none and
     * gives 5.
     */
    public static int intVarintSize(int value) {
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }
    /**
     * Uses the same formula for 64 bits: 0 gives (640 - 576) >>> 6 = 1, and any negative value
     * gives 10.
     */
    public static int longVarintSize(long value) {
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }
    /**
     * ZigZag maps signed values to unsigned ones so small magnitudes stay short: 0 to 0, -1 to 1
     * and 1 to 2. The arithmetic shift copies the sign bit across the whole mask.
     */
    public static long zigzag64(long value) {
        return (value << 1) ^ (value >> 63);
    }
    public static int zigzag32(int value) {
        return (value << 1) ^ (value >> 31);
    }
    /**
     * Shifts the field number left by three to form the tag before sizing it, then passes the
     * block length twice, along with the tag size, to ErrorReporter.computeTotal.
     */
    public static int computeFieldSize(int fieldNumber, ByteBlock value) {
        int tagSize = intVarintSize(fieldNumber << 3);
        int size = value.size();
        return ErrorReporter.computeTotal(size, size, tagSize);
    }
    /**
     * Returns total as a share of current in whole percent, truncated and capped at 100: total 3
     * and current 4 give 300 / 4 = 75, and total 9 and current 4 give 100. It returns -1 only for
     * 0/0, and 0 when current is zero or negative or when the result is not positive.
     */
    public static int percent(int total, int current) {
        if (current == 0 && total == 0) {
            return -1; // Nothing to measure (0/0)
        } else if (current > 0) {
            // Multiply first to keep precision
            int percent = (total * 100) / current;
            percent = (percent * 100) / 100;
            if (percent > 0) {
                return percent >= 100 ? 100 : percent;
            }
        }
        return 0;
    }

    /**
     * Returns the value already stored for source in the kind 9 map if there is one. Otherwise it
     * creates a value with createValue and races to insert it with putIfAbsent, so all concurrent
     * callers get the single winning instance and the losing callers' values are dropped.
     */
    public Object getOrCreate(CacheKey2 source, CloseableUtils list) {
        ConcurrentHashMap map = (ConcurrentHashMap) target;
        Object existing = map.get(source);
        if (existing != null) {
            return existing; // Instance already present
        }

        Object newInstance = createValue();
        Object concurrent = map.putIfAbsent(source, newInstance);

        if (concurrent == null) { // Entry position free, instance set
            // Only the caller whose value was inserted strips every Markers.marker entry from
            // list; walking backwards keeps the indices still to be visited valid after each
            // removal.
            int sizeOfList = list.size();
            for (int i = sizeOfList - 1; i >= 0; i--) {
                Object item = list.get(i);
                if (Markers.marker.equals(item)) {
                    list.remove(i);
                }
            }
            return newInstance;
        } else { // Instance already present
            return concurrent;
        }
    }
    public abstract Object createValue();

    public abstract int countFor(Context context, Calendar date);

    public abstract void setErrorHandler(ErrorHandler handler);

    @Override
    public FlagValueHolder getConfig() {
        throw null;
    }

    @Override
    public MeasurementLogger getSession() {
        throw null;
    }

    @Override
    public ChildSession getScheduler() {
        throw null;
    }

    public abstract boolean isLoggable(Level level);

    /**
     * Releases the session through MeasurementConfig.release and then flushes that same session;
     * target must come from the MeasurementConfig constructor.
     */
    public void flush() {
        ChildSession session = ((MeasurementConfig) target).session;
        MeasurementConfig.release(session);
        session.flush();
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public HabitCounter getLogger() {
        throw null;
    }

    /**
     * Splits the task's reminderText on single spaces, drops the empty pieces that repeated spaces
     * produce, and parses the rest as ints, so "8  12" gives [8, 12]. A null or blank text gives
     * an empty array, and a non-numeric piece throws NumberFormatException.
     */
    public int[] parseIntList() {
        HabitTask s = (HabitTask) target;
        if (s.reminderText == null || StringUtils.isBlank(s.reminderText)) {
            return new int[]{};
        }

        Iterable<String> iterable = StringUtils.split(s.reminderText, new String[]{" "});
        List<String> filterStr = new ArrayList<>();
        for (String part : iterable) {
            if (!ClassEquality.areEqual(part, "")) {
                filterStr.add(part);
            }
        }

        String[] timeStrings = filterStr.toArray(new String[0]);
        int[] timeStampList = new int[timeStrings.length];

        int i = 0;
        for (String t : timeStrings) {
            if (!StringUtils.isBlank(t)) {
                timeStampList[i] = Integer.parseInt(t);
            }
            i++;
        }
        return timeStampList;
    }

    /**
     * Clamps startDate to the task end date, looks up that day's record, and builds an unsaved
     * HabitWithDay when none exists. If the day is not due, it counts records under the subclass
     * formatDate key. If the day is due, it returns the count under the clamped calendar key when
     * that count is positive or the task has an end date. A zero count on an open-ended,
     * non-repeating task whose day is skipped and not completed gives 0. Any other zero falls back
     * to the formatDate count.
     */
    public int resolveCount(Context context, Calendar startDate) {
        HabitTask d = (HabitTask) target;
        ReminderDao ctx = DatabaseProvider.getDatabaseAccess(
                context, context
        );

        Calendar startCal = clampToEnd(startDate);
        String endDate = CalendarUtils.toKey(clampToEnd(startDate));

        HabitWithDay holder = ctx.findRecord(
                d.habitId, endDate
        );

        if (holder == null) {
            holder = new HabitWithDay(d, new HabitDay(d.habitId, startCal));
        }

        if (!isDue(holder, context)) {
            return ctx.countRecords(d.habitId, formatDate(context, startCal));
        }

        int count = ctx.countRecords(d.habitId, endDate);
        if (count == 0 && !d.hasEndDate && d.repeatCount == 0 && holder.day != null
                && holder.day.skipped && !holder.day.completed) {
            return 0;
        } else if (count > 0 || d.hasEndDate) {
            return count;
        }

        return ctx.countRecords(
                d.habitId, formatDate(context, startCal)
        );
    }

    public abstract int countBetween(Calendar startCalendar, Calendar endCalendar, ReminderDao database);

    public abstract String formatLabel(Context context, boolean isTruncated);

    public abstract int getMaxCount(Context context);

    public abstract Spans mergeSpans(Spans encodedSpans, List receivedSpans);

    public abstract TaggedHolder applyOffset(Node allocator, TaggedHolder byteBuffer);

    /**
     * Ignores errorHandler and writes the error, with its stack trace, to the Android log under a
     * fixed tag.
     */
    public void logInternalError(RuntimeException error, ErrorHandler errorHandler) {
        Log.e("AbstractAndroidBackend", "Internal logging error", error);
    }

    /**
     * For a completed day that is due, takes order from the position stored under the formatDate
     * key, then from the formatKey key, and otherwise starts a fresh position one past the habit's
     * maximum. When the positions under the two keys differ, it shifts positions in the database.
     * A day that is not yet completed is passed to updateSchedule instead, and a completed day
     * that is not due leaves order unchanged.
     */
    public void scheduleNext(HabitWithDay holder, Context context) {
        context.getClass();
        HabitDay dayHolder = holder.day;
        ReminderDao database = AppDatabase.getInstance(context).reminderDao();

        if (dayHolder.completed) {
            List<HabitDay> habits = new ArrayList<>();
            Calendar dateCal = CalendarUtils.parseCalendar(dayHolder.date);
            if (!isDue(holder, context)) {
                return;
            }
            Calendar dateKey = (Calendar) dateCal.clone();
            String nextDate = formatDate(context, dateKey);

            int order = database.countForDate(dayHolder.habitId, nextDate);
            if (order <= 0) {
                Calendar nextKey = (Calendar) dateCal.clone();

                nextDate = formatKey(context, nextKey);
                int nextOrder = database.countForDate(dayHolder.habitId, nextDate);

                if (nextOrder > 0) {
                    dayHolder.order = nextOrder;
                    return;
                } else {
                    // No position exists under either key, so the day starts a new group after the
                    // highest existing one.
                    dayHolder.order = database.getMaxPosition(dayHolder.habitId) + 1;
                }
            } else {
                dayHolder.order = order;
                Calendar nextKey = (Calendar) dateCal.clone();
                String key = formatKey(context, nextKey);

                int nextOrder = database.countForDate(dayHolder.habitId, key);
                if (nextOrder != order) {
                    database.shiftPosition(
                            nextOrder,
                            order,
                            dayHolder.habitId
                    );
                    habits.addAll(database.getByPosition(order, dayHolder.habitId));

                    int sizeOfList = habits.size();
                    for (int i = 0; i < sizeOfList; i++) {
                        HabitDay day = habits.get(i);

                        // Remove active item
                        if (day.habitId == dayHolder.habitId) {
                            habits.remove(i);
                            return;
                        }
                    }
                }
            }
        } else {
            updateSchedule(context, dayHolder);
        }
    }

    /**
     * Detaches the day from its position group, and does nothing when order is zero or negative.
     * It clears order on the given object and loads every day that shared the old position. When
     * the backend is active and the formatKey of the day matches the formatKey of its formatDate
     * key, it stops if the current and next days in that group are both completed. Otherwise it
     * moves all later-dated days to a new position one past the maximum and saves them with a
     * single updateList call.
     */
    public void updateSchedule(Context context, HabitDay day) {
        context.getClass();
        day.getClass();
        List<HabitDay> updatedSchedule = new ArrayList<>();

        // Reset before reordering
        if (day.order > 0) {
            int orderId = day.order;
            day.order = 0;

            List<HabitDay> dayList = new ArrayList<>(AppDatabase.getInstance(context)
                    .reminderDao()
                    .getByPosition(
                            orderId, day.habitId
                    ));

            if (isActive()) {
                String dateKey = formatDate(context, CalendarUtils.parseCalendar(day.date));
                String nextKey = formatKey(context, CalendarUtils.parseCalendar(dateKey));
                if (formatKey(context, CalendarUtils.parseCalendar(day.date)).equals(nextKey) && !dayList.isEmpty()) {
                    boolean hasNext = false, hasCurrent = false;

                    // Completed already, do not modify
                    for (HabitDay h : dayList) {
                        if (ClassEquality.areEqual(h.date, dateKey) && h.completed) {
                            hasCurrent = true;
                            break;
                        }
                    }
                    if (!dayList.isEmpty()) {
                        for (HabitDay h : dayList) {
                            if (ClassEquality.areEqual(h.date, nextKey) && h.completed) {
                                hasNext = true;
                                break;
                            }
                        }
                    }
                    if (hasCurrent && hasNext) {
                        return;
                    }
                }
            }

            // Move all later days into one new group
            {
                String dateString = day.date;
                Calendar today = CalendarUtils.parseCalendar(dateString);
                // The maximum is read once, before any update, so every moved day gets the same
                // new position.
                int nextOrder = AppDatabase.getInstance(context).reminderDao().getMaxPosition(day.habitId);
                nextOrder++;
                for (HabitDay h : dayList) {
                    if (!ClassEquality.areEqual(h.date, day.date)
                            && CalendarUtils.parseCalendar(h.date).after(today)) {
                        h.order = nextOrder;
                        updatedSchedule.add(h);
                    }
                }

                if (updatedSchedule.size() > 0) {
                    AppDatabase.getInstance(context)
                            .reminderDao()
                            .updateList(updatedSchedule);
                }
            }
        }
    }

    public abstract boolean isDue(HabitWithDay holder, Context context);

    public abstract int getVersion();

    /**
     * Normalizes date by formatting it with the subclass formatDate and parsing it back, then
     * compares it with the task start date through ClassEquality.areSame. Each getClass() call
     * throws NullPointerException on a null value.
     */
    public boolean isSameDay(Context context, Calendar date) {
        context.getClass();
        String tmpDateKey = formatDate(context, date);
        Calendar cal = CalendarUtils.parseCalendar(tmpDateKey);
        cal.getClass();

        Calendar tmpHabitDate = CalendarUtils.parseCalendar(((HabitTask) target).startDate);
        tmpHabitDate.getClass();

        return ClassEquality.areSame(cal, tmpHabitDate);
    }
    public abstract String formatDate(Context context, Calendar date);

    /**
     * Wraps target, which must be an AdapterSource, in a new SourceAdapter; provider is not used.
     */
    @Override
    public Adapter createAdapter(PremiumManager provider) {
        return new SourceAdapter((AdapterSource) target, 2);
    }

    public abstract String formatKey(Context context, Calendar date);

    /**
     * Returns whichever is earlier, day or the task end date; for example, day 10 with an end date
     * of 5 gives the end date. It returns day unchanged when the task has no end date.
     */
    public Calendar clampToEnd(Calendar day) {
        HabitTask task = (HabitTask) target;
        String endDate = task.endDate;
        if (endDate == null || endDate.length() <= 0) {
            return day;
        }
        Calendar end = CalendarUtils.parseCalendar(task.endDate);
        return end.before(day) ? end : day;
    }

    /**
     * Accepts a task only while fewer than 20 are queued; later tasks are dropped silently, so the
     * deque does not grow.
     */
    public void enqueueLimited(Task3 task) {
        ArrayDeque queue = (ArrayDeque) target;
        if (queue.size() < 20) {
            queue.offer(task);
        }
    }
}
