/*
 * Routes many unrelated callbacks through one object: `kind` picks the branch that runs, and the
 * three `Object` fields hold the values captured for that branch, cast to concrete types when
 * called. The branches save notes and priorities for habits, tasks and timer plans, then refresh
 * the matching views. Others write and read events in a SQLite event store, build dropped-event
 * metrics, forward results of the Tasks API, and store chosen sort criteria in shared preferences.
 * The constructor's `kind` and argument order must match the interface method that will later be
 * called. `applyState`, `h`, `i` and `then` ignore `kind` and assume one fixed field layout, so a
 * wrong pairing fails with `ClassCastException`.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ZjE.Krhy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.background.systemalarm.tdAA.LqBMqCwgz;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.data.database.AppDatabase_Impl;
import com.pritedor.now.apps.presentation.activities.editTaskActivity.ActivityEditTask;
import com.habitnow.R;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Branches by `kind` in the shown code: `onNoteChanged` handles 5 and every other value (the timer
 * constructor uses 6). `onPriorityChanged` handles 0, 8 and the rest. `apply` handles 10, 11 and
 * the rest. `bindString` handles 2 and the rest.
 */
public final class MultiActionHandler implements StateListener, ff1, IndexedStringBinder, Continuation, b33, NoteListener, qv, PriorityListener {
    /**
     * Set once in a constructor and never changed; any value not matched by a `case` falls into
     * that method's `default` branch.
     */
    public final int kind;
    /**
     * What `primary`, `secondary` and `tertiary` hold depends entirely on `kind`; each branch
     * casts them to the types it expects.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the recycler view in `secondary` and the plain view in `tertiary`, the reverse of the
     * parameter order; the `default` branch of `onNoteChanged` reads them in that same swapped
     * layout.
     */
    public MultiActionHandler(TimerDialogFragment fragment, View view, RecyclerView recyclerView) {
        this.kind = 6;
        this.primary = fragment;
        this.tertiary = view;
        this.secondary = recyclerView;
    }

    /**
     * Copies the arguments in order and takes `d` as `kind`, with no check that the object types
     * suit that `kind`.
     */
    public MultiActionHandler(Object obj, Object b, Object c, int d) {
        this.kind = d;
        this.primary = obj;
        this.secondary = b;
        this.tertiary = c;
    }

    @Override // NoteListener
    public void onNoteChanged(String text) {
        String note;
        switch (kind) {
            case 5:
                HabitWithDay habitWithRule = (HabitWithDay) primary;
                Context context = (Context) secondary;
                Listener2 listener = (Listener2) tertiary;
                // A null or empty note becomes the empty string, so the stored note is never null
                // and clearing a note stores "".
                if (text == null || text.length() == 0) {
                    note = "";
                } else {
                    note = text;
                }
                Habit habit = habitWithRule.habit;
                AttributeRule rule = habitWithRule.rule;
                // A single task keeps its note on the habit row itself; any other habit type
                // stores the note on its per-day rule, which may not have been saved yet.
                if (habit.getHabitType() == TaskType.SINGLE_TASK) {
                    habitWithRule.habit.note = note;
                    AppDatabase.getInstance(context).getDatabaseAccess().update(habitWithRule.habit);
                } else {
                    rule.note = note;
                    DatabaseAccess access = AppDatabase.getInstance(context).getDatabaseAccess();
                    // `getClass()` here only forces a `NullPointerException` early if the
                    // reference is null; the same pattern recurs below.
                    access.getClass();
                    int ruleId = rule.id;
                    String tag = rule.tag;
                    // Update the rule if it is already stored, otherwise insert it
                    if (((AttributeRule) qf0.V((AppDatabase_Impl) access.database, true, false, new InstanceByDateQuery(ruleId, tag, 12))) != null) {
                        access.update(rule);
                    } else {
                        access.insert(rule);
                    }
                }
                // The toast and the listener run only after the database write has returned, so
                // the listener sees the updated note.
                Toast.makeText(context, R.string.note_set, 0).show();
                listener.invoke();
                return;
            default:
                // Timer-plan branch: the note goes onto the fragment's plan, which is serialized
                // and saved through the pomodoro DAO.
                TimerDialogFragment fragment = (TimerDialogFragment) primary;
                View view = (View) tertiary;
                View view2 = (RecyclerView) secondary;
                PomodoroPlan plan = fragment.plan;
                // `text` must be non-null here; unlike the note branch above, null is not turned
                // into "".
                text.getClass();
                plan.getClass();
                plan.note = text;
                Context context2 = view.getContext();
                context2.getClass();
                plan.getClass();
                AppDatabase.getInstance(context2).getPomodoroDao().save(PromptSpec.serializeIntervals(plan));
                // The toast context is taken from the recycler view, while the database context
                // above comes from the plain view.
                Context context3 = view2.getContext();
                context3.getClass();
                Toast.makeText(context3, R.string.timer_saved, 0).show();
                fragment.c0(false, false);
                return;
        }
    }

    @Override // StateListener
    public void applyState(IconResource icon) {
        // The new icon is written into the fragment state before `bindViews`, so the rebound
        // button and image show it; the busy flag is cleared last.
        CategoryFragment fragment = (CategoryFragment) primary;
        ImageButton button = (ImageButton) secondary;
        ImageView imageView = (ImageView) tertiary;
        fragment.state.icon = icon;
        fragment.bindViews(button, imageView);
        fragment.setBusy(false);
    }

    @Override // PriorityListener
    public void onPriorityChanged(int priority) {
        switch (kind) {
            case 0:
                // Edit-screen branch: the label is refreshed from a snapshot of the changed habit
                // before the update is saved, and the toast shows even when the priority did not
                // change.
                ActivityEditTask activity = (ActivityEditTask) primary;
                TextView textView = (Button) secondary;
                View view = (View) tertiary;
                Habit habit = activity.habit;
                habit.position = priority;
                textView.setText(habit.toSnapshot().getLabel(view.getContext()));
                AppDatabase.getInstance(activity).getDatabaseAccess().update(activity.habit);
                Toast.makeText(activity, activity.getString(R.string.toast_prioridad_changed), 0).show();
                return;
            case 8:
                // List branch: nothing happens when the priority is unchanged, so reselecting the
                // current value causes no write, sort or toast.
                HabitViewState viewState = (HabitViewState) primary;
                Habit task = (Habit) secondary;
                View view2 = (View) tertiary;
                if (task.position != priority) {
                    task.position = priority;
                    AppDatabase.getInstance(view2.getContext()).getDatabaseAccess().update(task);
                    Context context = view2.getContext();
                    // The old index is taken before re-sorting so the move can be reported. For
                    // example, a task at index 3 that sorts to index 1 gives `g(3, 1)`, then
                    // `i0(1)`.
                    int indexOf = viewState.habits.indexOf(task);
                    viewState.e(indexOf);
                    TaskSorter.sortHabits(viewState.habits, CommonUtils.readHabitSortCriteria(viewState.preferences), AppDatabase.getInstance(context).getDatabaseAccess());
                    int indexOf2 = viewState.habits.indexOf(task);
                    // The move is reported only when the task is found both before and after
                    // sorting and its index actually changed.
                    if (!(indexOf2 == -1 || indexOf == -1 || indexOf2 == indexOf)) {
                        viewState.g(indexOf, indexOf2);
                        viewState.recyclerView.i0(indexOf2);
                    }
                    Toast.makeText(view2.getContext(), R.string.toast_prioridad_changed, 0).show();
                    return;
                }
                return;
            default:
                // Holder branch: after saving, the adapter is given the item found by the habit's
                // id and then asked to update that id, so the id must stay the same.
                TaskViewHolder2 holder = (TaskViewHolder2) primary;
                Habit habit2 = (Habit) secondary;
                View view3 = (View) tertiary;
                holder.getClass();
                if (habit2.position != priority) {
                    habit2.position = priority;
                    AppDatabase.getInstance(view3.getContext()).getDatabaseAccess().update(habit2);
                    TaskAdapter adapter = holder.adapter;
                    int habitId = habit2.habitId;
                    adapter.e(adapter.tasks.findById(habitId));
                    adapter.updateItem(habitId);
                    Toast.makeText(view3.getContext(), R.string.toast_prioridad_changed, 0).show();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 10:
                sp2 store = (sp2) primary;
                mk event = (mk) secondary;
                nl_2 transportContext = (nl_2) tertiary;
                String transportName = event.a;
                ss0 encodedPayload = event.c;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                Integer num = 0;
                // The database size is page count times page size; for example, 1,000 pages of
                // 4,096 bytes give 4,096,000 bytes. At or above the configured limit, one
                // `CACHE_FULL` drop is recorded for this transport and -1 is returned without
                // inserting anything.
                long size = store.g().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.g().compileStatement("PRAGMA page_size").simpleQueryForLong();
                nk config = store.d;
                if (size >= config.a) {
                    store.H(1L, yr1.CACHE_FULL, transportName);
                    return -1L;
                }
                // An existing transport-context row is reused; otherwise a new one is inserted
                // with `next_request_ms` 0, and extras are Base64-encoded only when present.
                Long existingContextId = sp2.h(db, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.a);
                    contextValues.put("priority", Integer.valueOf(hc2.a(transportContext.c)));
                    contextValues.put("next_request_ms", num);
                    byte[] extras = transportContext.b;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    // `SQLiteDatabase.insert` returns the new row id, which becomes the
                    // `context_id` of the event.
                    contextId = db.insert("transport_contexts", null, contextValues);
                }
                int maxBlobSize = config.e;
                byte[] bytes = encodedPayload.b;
                // Payloads up to `maxBlobSize` bytes are stored in the event row; larger ones
                // store an empty array there and go into `event_payloads` instead.
                boolean inline = bytes.length <= maxBlobSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", transportName);
                eventValues.put("timestamp_ms", Long.valueOf(event.d));
                eventValues.put("uptime_ms", Long.valueOf(event.e));
                eventValues.put("payload_encoding", encodedPayload.a.a);
                eventValues.put("code", event.b);
                eventValues.put("num_attempts", num);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? bytes : new byte[0]);
                eventValues.put("product_id", event.g);
                eventValues.put("pseudonymous_id", event.h);
                eventValues.put("experiment_ids_clear_blob", event.i);
                eventValues.put("experiment_ids_encrypted_blob", event.j);
                // The new event's row id links its payload chunks and metadata rows below.
                long insert = db.insert("events", null, eventValues);
                // Payloads too large to store inline are split into numbered chunks
                if (!inline) {
                    // The cast to `double` keeps the rounding up; for example, 250 bytes with a
                    // 100-byte limit give 3 chunks: [0,100), [100,200) and [200,250), numbered 1
                    // to 3.
                    int numChunks = (int) Math.ceil((double) bytes.length / maxBlobSize);
                    int chunkIndex = 1;
                    while (true) {
                        if (chunkIndex > numChunks) {
                            break;
                        }
                        int previous = chunkIndex - 1;
                        // `Math.min` cuts the last chunk short, so no bytes past the end are
                        // copied.
                        byte[] chunk = Arrays.copyOfRange(bytes, previous * maxBlobSize, Math.min(chunkIndex * maxBlobSize, bytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(chunkIndex));
                        chunkValues.put("bytes", chunk);
                        db.insert("event_payloads", null, chunkValues);
                        chunkIndex++;
                    }
                }
                // Each metadata map entry becomes one `event_metadata` row tied to the event id;
                // an empty map adds none.
                for (Iterator iterator = DesugarCollections.unmodifiableMap(event.f).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    db.insert("event_metadata", null, metadataValues);
                }
                // Returns the event's row id boxed as `Long`; callers such as `h` cast the result
                // to `Long`.
                return Long.valueOf(insert);
            case 11:
                sp2 eventStore = (sp2) primary;
                ArrayList events = (ArrayList) secondary;
                nl_2 eventContext = (nl_2) tertiary;
                // The cursor columns are read by fixed position; column 7 is the inline flag that
                // chooses where the payload is read from.
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inlinePayload = cursor.getInt(7) != 0;
                    lk builder = new lk();
                    builder.h = new HashMap<>();
                    String storedName = cursor.getString(1);
                    // A row with a null transport name is reported and stops the loop, so later
                    // rows are not read; events added so far stay in the list.
                    if (storedName == null) {
                        ErrorReporter.report("Null transportName");
                        break;
                    }
                    builder.a = storedName;
                    builder.f = cursor.getLong(2);
                    builder.g = cursor.getLong(3);
                    if (inlinePayload) {
                        String encodingName = cursor.getString(4);
                        ys0 encoding;
                        // A missing encoding name falls back to the store's default encoding
                        // `sp2.f`.
                        if (encodingName == null) {
                            encoding = sp2.f;
                        } else {
                            encoding = new ys0(encodingName);
                        }
                        byte[] blob = cursor.getBlob(5);
                        builder.e = new ss0(encoding, blob);
                    } else {
                        String encodingName2 = cursor.getString(4);
                        ys0 encoding2;
                        if (encodingName2 == null) {
                            encoding2 = sp2.f;
                        } else {
                            encoding2 = new ys0(encodingName2);
                        }
                        // Chunks are queried in `sequence_num` order, so joining them restores the
                        // bytes in the order they were written.
                        Cursor query = eventStore.g().query(Krhy.nEPusXuYe, new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            // Two passes: the first sums the chunk lengths (100 + 100 + 50 = 250),
                            // and the second copies each chunk at its running offset into one
                            // array of that size.
                            while (query.moveToNext()) {
                                byte[] chunkBytes = query.getBlob(0);
                                chunks.add(chunkBytes);
                                totalLength += chunkBytes.length;
                            }
                            payload = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] part = (byte[]) chunks.get(index);
                                System.arraycopy(part, 0, payload, offset, part.length);
                                offset += part.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            query.close();
                        }
                        builder.e = new ss0(encoding2, payload);
                    }
                    // The optional columns are set only when not SQL NULL, leaving the builder's
                    // defaults otherwise.
                    if (!cursor.isNull(6)) {
                        builder.c = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.d_2 = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.b = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.i = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.j = cursor.getBlob(11);
                    }
                    // Each rebuilt event is paired with its row id and the shared transport
                    // context; results go into the caller's list, so the method returns null.
                    events.add(new bl(id, eventContext, builder.b()));
                }
                return null;
            default:
                // Metrics branch: dropped-event rows are grouped by log source, then joined with
                // the time window, storage size and a string from the store into one result.
                sp2 metricsStore = (sp2) primary;
                HashMap hashMap = (HashMap) secondary;
                h01 metricsBuilder = (h01) tertiary;
                ArrayList logSources = (ArrayList) metricsBuilder.c;
                Cursor droppedCursor = (Cursor) obj;
                metricsStore.getClass();
                while (droppedCursor.moveToNext()) {
                    String logSource = droppedCursor.getString(0);
                    int reasonCode = droppedCursor.getInt(1);
                    yr1 reason = yr1.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed drop reasons; any other code, such as 9, is logged
                    // and kept as `REASON_UNKNOWN` rather than skipped.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = yr1.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = yr1.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = yr1.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = yr1.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = yr1.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = yr1.SERVER_ERROR;
                        } else {
                            ap2.h("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                        }
                    }
                    long droppedCount = droppedCursor.getLong(2);
                    // A source's list is created the first time the source appears; each row then
                    // adds one count-and-reason entry.
                    if (!hashMap.containsKey(logSource)) {
                        hashMap.put(logSource, new ArrayList());
                    }
                    ((List) hashMap.get(logSource)).add(new zr1(droppedCount, reason));
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
                    int defaultValue = bs1.c;
                    new ArrayList();
                    // Each per-source list is wrapped as unmodifiable before it is added to the
                    // builder's list of log sources.
                    logSources.add(new bs1((String) entry2.getKey(), DesugarCollections.unmodifiableList((List) entry2.getValue())));
                }
                long now = metricsStore.b.f();
                SQLiteDatabase database = metricsStore.g();
                // The last upload time is read inside a transaction, and the window runs from that
                // time to `now`, taken from the store's clock.
                database.beginTransaction();
                f63 timeWindow;
                try {
                    Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        timeWindow = new f63(rawQuery.getLong(0), now);
                    } finally {
                        rawQuery.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.b = timeWindow;
                // The storage figure pairs the current size (pages times page size) with the limit
                // from the default `nk.f` config, not from `store.d`.
                long dbSize = metricsStore.g().compileStatement("PRAGMA page_count").simpleQueryForLong() * metricsStore.g().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxSize = nk.f.a;
                e03 storageMetrics = new e03(dbSize, maxSize);
                metricsBuilder.d = new za1(storageMetrics);
                metricsBuilder.e = (String) metricsStore.e.get();
                return new p00((f63) metricsBuilder.b, DesugarCollections.unmodifiableList(logSources), (za1) metricsBuilder.d, (String) metricsBuilder.e);
        }
    }

    @Override
    public Object h() {
        // Ignores `kind` and expects a scheduler, a transport context and an event, in that order.
        dh0 scheduler = (dh0) primary;
        nl_2 transportContext = (nl_2) secondary;
        mk event = (mk) tertiary;
        sp2 eventStore = scheduler.d;
        eventStore.getClass();
        ec2 priority = transportContext.c;
        String eventName = event.a;
        String backendName = transportContext.a;
        String tag = ap2.o("SQLiteEventStore");
        // Level 3 is `Log.DEBUG`, so the message is built only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + backendName);
        }
        ((Long) eventStore.j(new MultiActionHandler(eventStore, event, transportContext, 10))).getClass();
        // This call happens only after the store returns, so it comes after the insert attempt.
        scheduler.a.E(transportContext, 1, false);
        return null;
    }

    @Override
    public Object i(pv completer) {
        // Ignores `kind` and expects a context, a start mode and a block.
        x60 context = (x60) primary;
        i70 start = (i70) secondary;
        x71 block = (x71) tertiary;
        // A cancel action is built for the job stored in the context under key `nd1.c`. It is
        // attached to the completer's future only when that future exists, to run on
        // `en0.INSTANCE`.
        yj1 job = (yj1) context.get(nd1.c);
        ActionRunnable2 cancelAction = new ActionRunnable2(job, 20);
        z0 cancellationFuture = completer.c;
        if (cancellationFuture != null) {
            cancellationFuture.h(cancelAction, en0.INSTANCE);
        }
        // The context, start mode and a task that wraps the block and the completer are passed to
        // `na1.p`, and its result is returned as the callback's value.
        return na1.p(t14.a(context), null, start, new ResumableCoroutineTask(block, completer, null, 6), 1);
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) primary;
        AtomicBoolean atomicBoolean = (AtomicBoolean) secondary;
        CancellationTokenSource cancellationSource = (CancellationTokenSource) tertiary;
        // `trySetResult` and `trySetException` leave an already completed source unchanged, so the
        // first finishing task decides the outcome.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        } else if (atomicBoolean.getAndSet(true)) {
            cancellationSource.cancel();
        }
        // Always returns an already completed task with a null result.
        return Tasks.forResult(null);
    }

    @Override // IndexedStringBinder
    public void bindString(int position, String text) {
        String str;
        switch (kind) {
            case 2:
                CategoryFragment fragment = (CategoryFragment) primary;
                ActionInvoker invoker = (ActionInvoker) secondary;
                View view = (View) tertiary;
                // Without required confirmation the action runs at once; otherwise it is wrapped
                // with the position and runs only through the confirm dialog.
                if (!fragment.state.confirmRequired) {
                    invoker.invoke(position);
                    return;
                }
                TextWriter writer = new TextWriter(invoker, position, 4);
                Context context4 = view.getContext();
                context4.getClass();
                fragment.showConfirmDialog(context4, writer);
                return;
            default:
                Work sortTarget = (Work) primary;
                TextView textView = (TextView) secondary;
                SortSlot sortSlot = (SortSlot) tertiary;
                // The category's ordinal chooses the list of criteria: 0 filtered habit criteria,
                // 1 and 3 sort criteria looked up by position, 2 subtask criteria by position; any
                // other ordinal is reported and nothing is saved.
                SortCategory sortCategory = (SortCategory) sortTarget.category;
                Context context5 = (Context) sortTarget.context;
                int ordinal = sortCategory.ordinal();
                if (ordinal != 0) {
                    FlagProvider criteriaCompanion = SortCriteria.DEFAULT;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                criteriaCompanion.getClass();
                                SortCriteria selectedCriteria = FlagProvider.fromIdSkippingDefault(position);
                                textView.setText(context5.getText(selectedCriteria.labelResId));
                                if (sortSlot == SortSlot.FIRST) {
                                    str = "com.habitnow.sorting.criteria.recurring.task.first";
                                } else {
                                    str = "com.habitnow.sorting.criteria.recurring.task.second";
                                }
                                // The criterion's `id`, not the list position, is saved under a
                                // key chosen by the slot; `apply()` writes the preference in the
                                // background.
                                context5.getSharedPreferences("com.pritedor.now.apps", 0).edit().putInt(str, selectedCriteria.id).apply();
                                return;
                            }
                            ErrorReporter.reportUnknown();
                            return;
                        }
                        SubtaskSortCriteria.DEFAULT.getClass();
                        SubtaskSortCriteria selectedCriteria2 = (SubtaskSortCriteria) jf.y(SubtaskSortCriteria.values()).get(position);
                        textView.setText(context5.getText(selectedCriteria2.labelResId));
                        if (sortSlot == SortSlot.FIRST) {
                            str = "com.habitnow.sorting.criteria.subtasks.first";
                        } else {
                            str = "com.habitnow.sorting.criteria.subtasks.second";
                        }
                        context5.getSharedPreferences("com.pritedor.now.apps", 0).edit().putInt(str, selectedCriteria2.id).apply();
                        return;
                    }
                    criteriaCompanion.getClass();
                    SortCriteria selectedCriteria3 = FlagProvider.fromIdSkippingDefault(position);
                    textView.setText(context5.getText(selectedCriteria3.labelResId));
                    if (sortSlot == SortSlot.FIRST) {
                        str = "com.habitnow.sorting.criteria.habits.first";
                    } else {
                        str = "com.habitnow.sorting.criteria.habits.second";
                    }
                    context5.getSharedPreferences("com.pritedor.now.apps", 0).edit().putInt(str, selectedCriteria3.id).apply();
                    return;
                }
                // `ORDEN_ID` is removed before indexing, so `position` counts only the remaining
                // criteria and must be below their number.
                HabitSortCriteria.DEFAULT.getClass();
                Iterable iterable = jf.y(HabitSortCriteria.values());
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((HabitSortCriteria) next) != HabitSortCriteria.ORDEN_ID) {
                        arrayList.add(next);
                    }
                }
                HabitSortCriteria selectedCriteria4 = (HabitSortCriteria) arrayList.get(position);
                textView.setText(context5.getText(selectedCriteria4.labelResId));
                // The first-slot key comes from a constant, and the second slot uses a literal
                // key; both store the criterion id.
                if (sortSlot == SortSlot.FIRST) {
                    str = LqBMqCwgz.WzUSDaFkbTGGoy;
                } else {
                    str = "com.habitnow.sorting.criteria.second";
                }
                context5.getSharedPreferences("com.pritedor.now.apps", 0).edit().putInt(str, selectedCriteria4.id).apply();
                return;
        }
    }
}
