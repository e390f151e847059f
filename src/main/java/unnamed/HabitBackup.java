/*
 * Builds a plain-text backup of the habit database in the constructor, and also holds a builder
 * check, a cached asynchronous load and file read and write helpers that share the same untyped
 * fields. The constructor runs one query per table, and for a nonzero request code leaves out
 * to-do habits that ended more than 30 days ago along with their rows in the related tables. It
 * then appends each result as a section that opens with "{" and a letter, and ends the text with a
 * lone "{". build() checks that five fields are set before passing all ten to an EventRecord.
 * loadAsync, openRead and writeAtomically cast the same fields to other types, so a caller must
 * store objects of those types first, or the cast fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.measurement.zzsk;
import com.google.common.util.concurrent.ListenableFuture;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class HabitBackup{
    /**
     * In the constructor this is the StringBuilder that collects the backup text. build() passes
     * it as a byte[], and loadAsync uses it as the cached future of the one-time task.
     */
    public Object buffer;
    /**
     * Holds the Habit[] exported by the constructor; build(), openRead and writeAtomically read it
     * as a String file name.
     */
    public Serializable habits;
    public Object dailyRecords;
    /**
     * Holds the HabitReminder[] in the constructor, an Integer in build() and the ParserRegistry
     * in openRead.
     */
    public Object alarms;
    /**
     * Holds the HabitSubtask[] in the constructor, an Integer in build() and the Scheduler that
     * loadAsync hands to the dispatcher.
     */
    public Object subtasks;
    /**
     * Holds the to-do subtask days in the constructor, an EncodedPayload in build() and the
     * UriResolver in openRead and writeAtomically.
     */
    public Object subtaskDays;
    public Serializable subtaskDaysOrdered;
    /**
     * Holds the GoalEntity[] in the constructor, a Long in build() and the Tracer that opens the
     * read and write spans.
     */
    public Object stats;
    /**
     * Holds the FilterListRecord[] in the constructor, a HashMap in build() and putMetadata, and
     * the lock object in loadAsync.
     */
    public Object metadata;
    /**
     * Holds the PreferenceEntity[] in the constructor, a byte[] in build() and the MultiRoleHelper
     * dispatcher in loadAsync.
     */
    public Object taskRunner;

    /**
     * A requestCode of 0 exports every habit, and any other value drops old finished to-dos and
     * the rows tied to them. All queries finish before the creation time is taken and the first
     * text is written.
     */
    public HabitBackup(Context context, int requestCode) {
        buffer = new StringBuilder("C");

        HabitListDao habitsDao = AppDatabase.getInstance(context).habitListDao();

        // Collects the ids of dropped habits. It stays empty when requestCode is 0, and it is
        // passed to every filtered query below.
        ArrayList<Integer> removeFromHabitIndices = new ArrayList<>();
        if (requestCode == 0){
            habits = (Habit[]) TransactionRunner.query((AppDatabase_Impl) habitsDao.database, true, false, new HabitQuery(19));
        }
        else {

            Calendar beforeLastMonth = Calendar.getInstance();
            // The cut-off is 30 days before the current time. Only a compareDates result of
            // exactly -1 against it drops a habit.
            beforeLastMonth.add(Calendar.DATE, -30);

            String limit = CalendarUtils.formatDate(beforeLastMonth);

            // leave out tasks that ended before the limit (at most 970 of them)
            Habit[] fullHabits = (Habit[]) TransactionRunner.query((AppDatabase_Impl) habitsDao.database, true, false, new HabitQuery(19));
            ArrayList<Habit> filteredHabits = new ArrayList<>();

            for (Habit h : fullHabits) {
                // A habit is dropped only when it is a to-do (isTodo 1), has a non-empty end date
                // that compares as -1 against the cut-off, and fewer than 970 habits have been
                // dropped so far. For example, with 1000 such to-dos, the first 970 in query order
                // are dropped and the last 30 stay in the backup.
                if (h.isTodo == 1 &&
                        h.endDate != null &&
                        !h.endDate.isEmpty() && CalendarUtils.compareDates(h.endDate, limit) == -1 &&
                        removeFromHabitIndices.size() < 970
                )
                    removeFromHabitIndices.add(h.id);
                else
                    filteredHabits.add(h);
            }

            // Copies the kept habits into an array so that habits holds a Habit[] in both
            // branches, which the serializer below casts to.
            habits = new Habit[filteredHabits.size()];
            for (int i = 0; i < filteredHabits.size(); i++) {
                ((Habit[]) habits)[i] = filteredHabits.get(i);
            }
        }

        AppDatabase_Impl database = (AppDatabase_Impl) habitsDao.database;

        StringBuilder dailyQuery = SqlText.startQuery("SELECT * FROM HabitoXDia WHERE id_HXD NOT IN (");
        TransactionRunner.appendPlaceholders(removeFromHabitIndices.size(), dailyQuery);
        // Daily rows of dropped habits are excluded. Rows of to-do habits are also left out when
        // iniciado is 0 and the note is null or empty.
        String dailySql = dailyQuery.append(") AND NOT (id_HXD IN (SELECT id FROM Habitos WHERE isTodo = 1) AND iniciado = 0 AND (nota IS NULL OR nota == ''))")
                .toString();
        dailyRecords = (HabitDay[]) TransactionRunner.query(database, true, false, new FilteredQuery(4, dailySql, removeFromHabitIndices));

        StringBuilder alarmQuery = SqlText.startQuery("SELECT * FROM AlarmaXHabito WHERE idHabito NOT IN (");
        TransactionRunner.appendPlaceholders(removeFromHabitIndices.size(), alarmQuery);
        String alarmSql = alarmQuery.append(")").toString();
        // Reminders are filtered only by the dropped habit ids.
        alarms = (HabitReminder[]) TransactionRunner.query(database, true, false, new FilteredQuery(5, alarmSql, removeFromHabitIndices));

        StringBuilder subtaskQuery = SqlText.startQuery("SELECT * FROM SubtareaXHabito WHERE idHabito NOT IN (");
        TransactionRunner.appendPlaceholders(removeFromHabitIndices.size(), subtaskQuery);
        String subtaskSql = subtaskQuery.append(")").toString();
        subtasks = (HabitSubtask[]) TransactionRunner.query(database, true, false, new FilteredQuery(3, subtaskSql, removeFromHabitIndices));

        StringBuilder todoDayQuery = SqlText.startQuery("SELECT sxd.* FROM SubtareaXDia sxd INNER JOIN SubtareaXHabito sxh ON sxd.id_SXH = idSubtarea INNER JOIN Habitos h ON h.id = idHabito WHERE sxh.idHabito NOT IN (");
        TransactionRunner.appendPlaceholders(removeFromHabitIndices.size(), todoDayQuery);
        // Only subtask days whose habit is a to-do go here, joined through the subtask table, and
        // the query sets no order.
        String todoDaySql = todoDayQuery.append(") AND h.isTodo == 1").toString();
        subtaskDays = (SubtaskDayEntity[]) TransactionRunner.query(database, true, false, new FilteredQuery(2, todoDaySql, removeFromHabitIndices));

        StringBuilder habitDayQuery = SqlText.startQuery("SELECT sxd.* FROM SubtareaXDia sxd INNER JOIN SubtareaXHabito sxh ON sxd.id_SXH = idSubtarea INNER JOIN Habitos h ON h.id = idHabito WHERE sxh.idHabito NOT IN (");
        TransactionRunner.appendPlaceholders(removeFromHabitIndices.size(), habitDayQuery);
        // Subtask days of the other habits are sorted by date, because the Y section below groups
        // consecutive rows that share a date under one date header.
        String habitDaySql = habitDayQuery.append(") AND h.isTodo != 1 ORDER BY fecha").toString();
        subtaskDaysOrdered = (SubtaskDayEntity[]) TransactionRunner.query(database, true, false, new FilteredQuery(0, habitDaySql, removeFromHabitIndices));

        // No id list is passed to this query, so the goals are not narrowed by the dropped ids.
        stats = (GoalEntity[]) TransactionRunner.query(database, true, false, new HabitQuery(18));

        CategoryListDao categoryListDao = AppDatabase.getInstance(context).categoryListDao();

        // Categories are read through the habits database handle, while the filter lists and
        // preferences come through their own DAOs' handles.
        CategoryStyle[] categories = (CategoryStyle[]) TransactionRunner.query(database, true, false, new ListQuery(26));
        metadata = (FilterListRecord[]) TransactionRunner.query((DatabaseHandle) categoryListDao.database, true, false, new ListQuery(13));

        taskRunner = (PreferenceEntity[]) TransactionRunner.query(
                (DatabaseHandle) AppDatabase
                        .getInstance(context)
                        .preferenceDao()
                        .database,
                true, false, new RowQuery(5));

        // each section starts with "{" and a letter; records are separated by "|", fields by ";"
        String createdOn = CalendarUtils.formatDateTime(Calendar.getInstance());
        // The header is "C", the creation time and then the fixed suffix from CalendarUtils, with
        // no separator between them.
        buffer = ((StringBuilder) buffer).append(createdOn);
        buffer = ((StringBuilder) buffer).append(CalendarUtils.backupSuffix);

        // A category record is id;color;escaped name;icon. Bars go only between records, so n
        // records give n-1 bars and an empty table leaves just "{C".
        StringBuilder categoryBuilder = new StringBuilder("{C");
        for (int i = 0; i < categories.length; i++) {
            categoryBuilder.append(categories[i].id).append(";")
                    .append(categories[i].color).append(";")
                    .append(TransactionRunner.escape(categories[i].name)).append(";")
                    .append(categories[i].icon);
            if (i < categories.length - 1)
                categoryBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(categoryBuilder.toString());

        StringBuilder habitBuilder = new StringBuilder("{H");
        Habit[] habitArray = (Habit[]) habits;

        for (int i = 0; i < habitArray.length; i++) {
            // A habit record holds id, name, icon name (empty when null), escaped description,
            // category id and isTodo, followed directly by a flag letter and the priority with no
            // separator between them.
            habitBuilder.append(habitArray[i].id)
                    .append(";").append(habitArray[i].getName())
                    .append(";").append(habitArray[i].iconName != null ? habitArray[i].iconName : "")
                    .append(";").append(TransactionRunner.escape(habitArray[i].getDescription()))
                    .append(";").append(habitArray[i].categoryId)
                    .append(";").append(habitArray[i].isTodo)
                    .append(habitArray[i].archived ? !habitArray[i].pinned ? "c" : "d" : !habitArray[i].pinned ? "a" : "b")
                    .append(habitArray[i].priority)
                    .append(";").append(TransactionRunner.compactDate(habitArray[i].startDate)).append(TransactionRunner.compactDate(habitArray[i].endDate))
                    .append(";").append(TransactionRunner.escape(habitArray[i].frequency))
                    .append(";").append(habitArray[i].color)
                    .append(";").append(habitArray[i].position);

            // Only habits that are not to-dos get the goal fields, and the goal type follows
            // position directly with no separator.
            if (habitArray[i].isTodo != 1) {
                habitBuilder.append(habitArray[i].goalType).append(";")
                        .append(habitArray[i].goalUnit)
                        .append(habitArray[i].goalCount != 0 ? Integer.toString(habitArray[i].goalCount) : "")
                        .append(";").append(TransactionRunner.escape(habitArray[i].unitName))
                        .append(";").append(habitArray[i].goalPeriod)
                        .append(";").append(TransactionRunner.formatFloat(habitArray[i].goalValue));
            }

            if (i < habitArray.length - 1)
                habitBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(habitBuilder.toString());

        StringBuilder subtaskBuilder = new StringBuilder("{S");
        HabitSubtask[] subtaskArray = (HabitSubtask[]) subtasks;

        for (int i = 0; i < subtaskArray.length; i++) {
            // A subtask record is id;habitId;escaped title;encoded state;position.
            subtaskBuilder.append(subtaskArray[i].id).append(";")
                    .append(subtaskArray[i].habitId).append(";")
                    .append(TransactionRunner.escape(subtaskArray[i].title)).append(";")
                    .append(TransactionRunner.encode(subtaskArray[i].state)).append(";")
                    .append(subtaskArray[i].position);
            if (i < subtaskArray.length - 1)
                subtaskBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(subtaskBuilder.toString());

        StringBuilder dailyBuilder = new StringBuilder("{X");
        HabitDay[] dailyArray = (HabitDay[]) dailyRecords;

        for (int i = 0; i < dailyArray.length; i++) {
            // A daily record is habitId;compact date;encoded status, then a flag letter and the
            // escaped note with no separators.
            dailyBuilder.append(dailyArray[i].habitId)
                    .append(";").append(TransactionRunner.compactDate(dailyArray[i].date))
                    .append(";").append(TransactionRunner.encode(dailyArray[i].status))
                    .append(dailyArray[i].started ? dailyArray[i].skipped ? "d" : "c" : dailyArray[i].skipped ? "b" : "a")
                    .append(TransactionRunner.escape(dailyArray[i].note));

            // Progress and target are added as two extra fields only when at least one of them is
            // non-zero, so a row where both are 0 ends at the note.
            if (dailyArray[i].target != 0 || dailyArray[i].progress != 0)
                dailyBuilder.append(";")
                        .append(TransactionRunner.formatFloat(dailyArray[i].progress))
                        .append(";").append(TransactionRunner.formatFloat(dailyArray[i].target));

            if (i < dailyArray.length - 1)
                dailyBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(dailyBuilder.toString());

        StringBuilder dayBuilder = new StringBuilder("{T");
        SubtaskDayEntity[] dayArray = (SubtaskDayEntity[]) subtaskDays;

        for (int i = 0; i < dayArray.length; i++) {
            // A to-do subtask-day record is subtaskId;encoded state and carries no date.
            dayBuilder.append(dayArray[i].subtaskId).append(";")
                    .append(TransactionRunner.encode(dayArray[i].state));
            if (i < dayArray.length - 1)
                dayBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(dayBuilder.toString());

        StringBuilder orderedBuilder = new StringBuilder("{Y");
        SubtaskDayEntity[] orderedArray = (SubtaskDayEntity[]) subtaskDaysOrdered;
        String lastDate = "";

        for (int i = 0; i < orderedArray.length; i++) {
            // A new group starts when the date differs from the previous row's. For example, rows
            // (D1,5,s), (D1,6,t), (D2,5,u) give compact(D1);5;s;6;t|compact(D2);5;u, with each
            // state encoded.
            if (!lastDate.equals(orderedArray[i].date)) {
                // The i > 0 test keeps a bar off the front of the section.
                if (i > 0)
                    orderedBuilder.append("|");

                lastDate = orderedArray[i].date;
                orderedBuilder.append(TransactionRunner.compactDate(lastDate));
            }

            orderedBuilder.append(";").append(orderedArray[i].subtaskId).append(";")
                    .append(TransactionRunner.encode(orderedArray[i].state));
        }
        buffer = ((StringBuilder) buffer).append(orderedBuilder.toString());

        StringBuilder reminderBuilder = new StringBuilder("{R");
        HabitReminder[] reminderArray = (HabitReminder[]) alarms;

        for (int i = 0; i < reminderArray.length; i++) {
            // A reminder record is id;habitId;hour, followed directly by the minute, a flag
            // letter, the day codes and then ";" and the message.
            reminderBuilder.append(reminderArray[i].id)
                    .append(";").append(reminderArray[i].habitId)
                    .append(";").append(reminderArray[i].hour)
                    .append(reminderArray[i].minute)
                    .append(!reminderArray[i].sound && !reminderArray[i].vibrate && !reminderArray[i].persistent
                            ? "a"
                            : !reminderArray[i].sound && !reminderArray[i].vibrate
                            ? "b"
                            : !reminderArray[i].sound && !reminderArray[i].persistent
                            ? "c"
                            : !reminderArray[i].sound
                            ? "d"
                            : !reminderArray[i].vibrate && !reminderArray[i].persistent
                            ? "e"
                            : !reminderArray[i].vibrate
                            ? "f"
                            : !reminderArray[i].persistent
                            ? "g"
                            : "h");

            String daysOfWeek = "";
            // The days string is split on single spaces, and each day's code is appended in the
            // stored order.
            for (String day : reminderArray[i].days.split(" ")) {
                daysOfWeek += TransactionRunner.encodeDay(day);
            }

            // all seven days are stored as "8"
            if (daysOfWeek.length() == 7)
                daysOfWeek = "8";

            reminderBuilder.append(daysOfWeek).append(";")
                    .append(reminderArray[i].message);

            if (i < reminderArray.length - 1)
                reminderBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(reminderBuilder.toString());

        StringBuilder statsBuilder = new StringBuilder("{O");
        GoalEntity[] statsArray = (GoalEntity[]) stats;

        for (int i = 0; i < statsArray.length; i++) {
            statsBuilder.append(statsArray[i].id)
                    .append(";").append(statsArray[i].habitId)
                    .append(";");

            String goalValue = "";
            // A null target leaves the field empty. A trailing ".0" is cut only when the text is
            // longer than two characters, so 5.0 becomes "5" and 2.5 stays "2.5".
            if (statsArray[i].targetValue != null)
                goalValue = statsArray[i].targetValue.toString().endsWith(".0") && statsArray[i].targetValue.toString().length() > 2
                            ? statsArray[i].targetValue.toString().substring(0, statsArray[i].targetValue.toString().length() - 2)
                            : statsArray[i].targetValue.toString();

            // The rest of the goal record is type;start date;end date;period;creation value, each
            // appended as stored.
            statsBuilder.append(goalValue).append(";")
                    .append(statsArray[i].type).append(";")
                    .append(statsArray[i].startDate).append(";")
                    .append(statsArray[i].endDate)
                    .append(";").append(statsArray[i].period)
                    .append(";").append(statsArray[i].createdAt);

            if (i < statsArray.length - 1)
                statsBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(statsBuilder.toString());

        StringBuilder metadataBuilder = new StringBuilder("{F");
        FilterListRecord[] metadataArray = (FilterListRecord[]) metadata;

        for (int i = 0; i < metadataArray.length; i++) {
            // A filter-list record ends with ";" before its bar. Null category ids and dates
            // become empty fields.
            metadataBuilder.append(metadataArray[i].id)
                    .append(";").append(TransactionRunner.escape(metadataArray[i].name))
                    .append(";").append(TransactionRunner.encode(metadataArray[i].enabled))
                    .append(";").append(metadataArray[i].sortMode)
                    .append(";").append(TransactionRunner.encode(metadataArray[i].showCompleted))
                    .append(";").append(metadataArray[i].categoryIds != null ? metadataArray[i].categoryIds : "")
                    .append(";").append(metadataArray[i].startDate != null ? metadataArray[i].startDate : "")
                    .append(";").append(metadataArray[i].endDate != null ? metadataArray[i].endDate : "")
                    .append(";").append(metadataArray[i].type)
                    .append(";");

            if (i < metadataArray.length - 1)
                metadataBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(metadataBuilder.toString());

        StringBuilder miscBuilder = new StringBuilder("{P");
        PreferenceEntity[] miscArray = (PreferenceEntity[]) taskRunner;

        for (int i = 0; i < miscArray.length; i++) {
            // A preference record is id;escaped name;type;value;position and also ends with ";".
            miscBuilder.append(miscArray[i].id)
                    .append(";").append(TransactionRunner.escape(miscArray[i].name))
                    .append(";").append(miscArray[i].type)
                    .append(";").append(miscArray[i].value)
                    .append(";").append(miscArray[i].position)
                    .append(";");

            if (i < miscArray.length - 1)
                miscBuilder.append("|");
        }
        buffer = ((StringBuilder) buffer).append(miscBuilder.toString());

        StringBuilder entryBuilder = new StringBuilder("{G");

        AnalysisDao analysisDao = Objects.requireNonNull(AppDatabase.getInstance(context)
                .analysisDao());

        // runBlocking returns the list directly here, so the constructor waits until the lookup
        // completes before writing the G section.
        List<ReportEntry> entries = (List<ReportEntry>) BlockingRunner.runBlocking(
                ThreadScope.INSTANCE,
                new SessionLookup(new DaoWrapper(analysisDao), null, 1)
        );

        for (ReportEntry entry : entries) {
            MetricValue entryValue = entry.metric;

            String entryString = null;
            // An entry without an id or a name writes nothing but still gets its bar, so entries
            // A, B without a name, and C give "A||C".
            if (entry.id != null && entry.name != null) {
                double amount;
                // The value is widened to a double from four kinds. Any other kind reaches the
                // throw null, which raises a NullPointerException and ends the whole backup.
                if (entryValue instanceof IntValue) {
                    amount = ((IntValue) entryValue).value;
                } else if (entryValue instanceof ShortValue) {
                    amount = ((ShortValue) entryValue).value;
                } else if (entryValue instanceof DoubleValue) {
                    amount = ((DoubleValue) entryValue).value;
                } else if (entryValue instanceof ByteValue) {
                    amount = ((ByteValue) entryValue).value;
                } else {
                    NameValidator.noWhenBranchMatched();
                    throw null;
                }

                // The amount is appended as a double, so an int value 3 is written as "3.0".
                // createdAt becomes an empty field when it is null.
                entryString = new StringBuilder()
                        .append(entry.id.longValue())
                        .append(";")
                        .append(entry.name).append(";").append(entryValue.type).append(";")
                        .append(amount).append(";").append(entry.note).append(";")
                        .append(String.valueOf(entry.unit.id)).append(";").append(String.valueOf(entry.period.code)).append(";")
                        .append(entry.createdAt == null || entry.createdAt.toString() == null ? "" : entry.createdAt.toString())
                        .toString();
            }

            if (entryString != null)
                entryBuilder.append(entryString);

            // The bar is skipped for any entry that equals the list's last element. An empty list
            // never enters the loop, so it leaves just "{G".
            if (!entry.equals(CollectionUtils.last(entries)))
                entryBuilder.append("|");
        }

        buffer = ((StringBuilder) buffer).append(entryBuilder.toString());
        // A final "{" closes the text after the last section.
        buffer = ((StringBuilder) buffer).append("{");
    }

    /**
     * Stores the pair in the HashMap held in metadata, where a repeated key replaces its value.
     * When metadata is null it logs an error and stores nothing.
     */
    public void putMetadata(String param, String value) {
        HashMap<String, String> data = (HashMap<String, String>) this.metadata;
        if (data != null)
            data.put(param, value);
        else
            Logger.reportError("Property \"autoMetadata\" has not been set");
    }

    public EventRecord build() {
        // Collects the labels of the missing fields: habits reports transportName, subtaskDays
        // encodedPayload, subtaskDaysOrdered eventMillis, stats uptimeMillis and metadata
        // autoMetadata. For example, habits and stats both null give "Missing required properties:
        // transportName uptimeMillis".
        String warning = "";
        if (habits == null)
            warning += " transportName";

        if (subtaskDays == null)
            warning += " encodedPayload";

        if (subtaskDaysOrdered == null)
            warning += " eventMillis";

        if (stats == null)
            warning += " uptimeMillis";

        if (metadata == null)
            warning += " autoMetadata";

        // If any required field is missing, the error is logged and null is returned instead of a
        // partly filled record.
        if (!warning.isEmpty()) {
            Logger.reportError("Missing required properties:" + warning);
            return null;
        }

        // The other five fields are not checked and may be passed as null, since a cast of null
        // succeeds.
        return new EventRecord(
                (String) habits,
                (Integer) alarms,
                (EncodedPayload) subtaskDays,
                (Long) subtaskDaysOrdered,
                (Long) stats,
                (HashMap) metadata,
                (Integer) subtasks,
                (String) dailyRecords,
                (byte[]) taskRunner,
                (byte[]) buffer
        );
    }

    /**
     * Leaves every field null, so build() returns null until the five required fields are set, and
     * the other methods need their fields filled before they are called.
     */
    public HabitBackup() {
    }

    /**
     * Queues a load that depends on a shared one-time task. taskRunner supplies the dispatcher,
     * metadata the lock, buffer the cached task future and subtasks its scheduler.
     */
    public ListenableFuture loadAsync(LoadRequest loadRequest,
                                      Executor executor) {
        ListenableFuture migrationsFuture;
        MultiRoleHelper taskDispatcher = (MultiRoleHelper) taskRunner;

        synchronized (metadata) {
            ListenableFuture currentTask = (ListenableFuture) buffer;
            // A finished future is checked with getDone, which throws ExecutionException when the
            // task failed. Only then is the cache cleared so that the next call starts the task
            // again, while a pending or successful future is reused.
            if (currentTask != null && currentTask.isDone()) {
                try {
                    FutureUtils.getDone((ListenableFuture) buffer);
                } catch (ExecutionException e) {
                    buffer = null;
                }
            }

            if ((ListenableFuture) buffer == null) {
                // The new future is stored before the lock is released, so concurrent callers
                // share one task instead of each starting their own.
                buffer = FutureUtils.nonCancelling(
                        taskDispatcher.enqueueAsync(
                                CallableWrapper.wrap(new MatcherHolder(this)),
                                (Scheduler) subtasks
                        )
                );
            }

            // The future is read while the lock is still held, so the load below chains on the
            // task that was current at that moment.
            migrationsFuture = (ListenableFuture) buffer;
        }

        // The second task gets the shared future, the request and the executor, and is queued on
        // DirectExecutor.
        return taskDispatcher.enqueueAsync(
                CallableWrapper.wrap(
                        new SharedStateHolder(this, migrationsFuture, loadRequest, executor)
                ),
                DirectExecutor.INSTANCE
        );
    }

    /**
     * Parses a message from the resolved uri inside a span named "Read " plus the file name. "Read
     * " is five characters, so the builder is sized to the name length plus 5.
     */
    public ProtoReader openRead(Uri uri)
            throws IOException {
        ParserRegistry registry = (ParserRegistry) alarms;
        String fileName = (String) habits;
        UriResolver resolver = (UriResolver) subtaskDays;

        try {
            try {
                TraceSpan tracer = ((Tracer) stats)
                        .startSpan(
                            new StringBuilder(String.valueOf(fileName).length() + 5)
                                .append("Read ").append(fileName)
                            .toString()
                        );
                ProtoReader reader;
                try {
                    // The stream is closed on both success and failure, and a failure to close is
                    // added as suppressed to the exception already thrown.
                    InputStream inputStream = ClassEquality.openStream(resolver.resolve(uri));
                    try {
                        MessageParser parser = (MessageParser) registry.defaultInstance.invokeMethod(7);
                        reader = ((ParserBase) parser).parseFrom(inputStream, registry.extensionRegistry);
                    }
                    catch (Throwable checkpoint){
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable throwable) {
                                checkpoint.addSuppressed(throwable);
                            }
                        }
                        throw checkpoint;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Throwable checkpoint) {
                    // The span is closed on every path out of the read, with close failures
                    // suppressed the same way.
                    try {
                        tracer.close();
                    } catch (Throwable throwable) {
                        checkpoint.addSuppressed(throwable);
                    }
                    throw checkpoint;
                }
                tracer.close();
                return reader;
            } catch (FileNotFoundException e) {
                // On FileNotFoundException the uri is resolved again. If the file does exist, the
                // exception is rethrown; otherwise the default instance is returned.
                PremiumManager manager = resolver.resolve(uri);
                if (((FileBackend) manager.backend).exists((Uri) manager.uri)) {
                    throw e;
                } else{
                    // a missing file reads as the default message
                    return registry.defaultInstance;
                }
            }
        }
        catch (IOException e) {
            // Every IOException from the read, including a rethrown FileNotFoundException, is
            // rebuilt through Preconditions.toIOException with the resolver, uri and file name.
            throw Preconditions.toIOException(resolver, uri, e, fileName);
        }
    }

    /**
     * Writes to a sibling temporary file, syncs it and then renames it over the target, so the
     * target is replaced only after a complete write.
     */
    public void writeAtomically(Uri uri, Object object)
            throws IOException {
        String fileName = (String) habits;
        UriResolver resolver = (UriResolver) subtaskDays;

        // The temporary path is the target path plus ".tmp", so "/x/store" becomes "/x/store.tmp".
        Uri tempUri = uri.buildUpon().path(String.valueOf(uri.getPath()).concat(".tmp")).build();

        try {
            // "Write " is six characters, so the builder is sized to the name length plus 6.
            TraceSpan tracer = ((Tracer) stats).startSpan(
                new StringBuilder(String.valueOf(fileName).length() + 6)
                    .append("Write ").append(fileName)
                .toString()
            );
            try {
                EncryptedPrefs fdHolder = new EncryptedPrefs(17);
                try {
                    EncryptedPrefs[] holders = {fdHolder};
                    PremiumManager manager = resolver.resolve(tempUri);
                    ArrayList instanceHolder = manager.wrapOutput(
                            ((FileBackend) manager.backend)
                                    .openForWrite((Uri) manager.uri));
                    // fdHolder is attached to the wrapped output list, which is how it reaches the
                    // underlying stream to sync it.
                    holders[0].attach(instanceHolder);
                    OutputStream outputStream = (OutputStream) instanceHolder.get(0);
                    try {
                        ((ProtoReader) object).writeTo(outputStream);
                        // Without a syncable underlying stream the write fails before flushing, so
                        // nothing is renamed into place.
                        if ((SyncableStream) fdHolder.fileHolder == null) {
                            throw new zzsk("Cannot sync underlying stream");
                        }
                        ((OutputStream) fdHolder.output).flush();
                        ((SyncableStream) fdHolder.fileHolder).fileStream.getFD().sync();
                    } catch (Throwable exception) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeException) {
                                exception.addSuppressed(closeException);
                            }
                        }
                        throw exception;
                    }
                    outputStream.close();
                } catch (IOException exception) {
                    // Errors from the write report the target uri, not the temporary one.
                    throw Preconditions.toIOException(resolver, uri, exception, fileName);
                }
            } catch (Throwable exception) {
                try {
                    tracer.close();
                } catch (Throwable closeException) {
                    exception.addSuppressed(closeException);
                }
                throw exception;
            }
            tracer.close();

            PremiumManager fromUri = resolver.resolve(tempUri);
            PremiumManager toUri = resolver.resolve(uri);

            // A rename is possible only within one backend, so a temporary file and target that
            // resolve to different backends raise an error.
            if ((FileBackend) fromUri.backend != (FileBackend) toUri.backend) {
                throw new zzsk("Cannot rename file across backends");
            }
            ((FileBackend) fromUri.backend).rename(
                (Uri) fromUri.uri,
                (Uri) toUri.uri);
        }
        catch (IOException e) {
            // On an IOException the temporary file is deleted if it exists. A failure to delete it
            // is added as suppressed, and the original exception is rethrown.
            PremiumManager backupFileManager = resolver.resolve(tempUri);
            if (((FileBackend) backupFileManager.backend)
                    .exists((Uri) backupFileManager.uri)) {
                try {
                    PremiumManager deleterBackupManager = resolver.resolve(tempUri);
                    ((FileBackend) deleterBackupManager.backend)
                            .deleteFile((Uri) deleterBackupManager.uri);
                } catch (IOException exception) {
                    // push the new exception to the suppressed list
                    e.addSuppressed(exception);
                }
            }
            throw e;
        }
    }
}
