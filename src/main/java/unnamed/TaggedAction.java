/*
 * Runs one of many small actions on a single stored payload, with kind choosing the action: kinds
 * 0 to 28 each have a branch, and any other kind executes a pending request. Each branch casts the
 * payload to the type it needs, so kind and payload must be chosen together. Most UI branches
 * return Unit, while others return a built object such as an iterator, a database helper, a UUID
 * string or a list of classpath roots. Any throwable, checked ones included, is rethrown unchanged
 * through sneakyThrow. Kind 26 lists classpath directories and opens every jar found through its
 * manifest as a zip file system.
 */
package unnamed;

import android.app.Dialog;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.pritedor.now.apps.activities.timerActivity.timers.TimerService;
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.editTaskActivity.ActivityEditTask;
import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.presentation.activities.timerActivity.ActivityTimer;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class TaggedAction implements ActionFunction {

    /**
     * Chooses the invoke branch and never changes after construction.
     */
    public final int kind;
    /**
     * Cast to a different class in each branch; a payload that does not match its kind throws
     * ClassCastException.
     */
    public final Object payload;

    public TaggedAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so checked exceptions from call, await and zip reading
        // leave through sneakyThrow without being wrapped.
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            Object obj = this.payload;
            switch (i) {
                case 0: {
                    // The payload's target must be an ActivityBackup; when its view model is null,
                    // no event is sent.
                    BackupViewModel backupViewModel = ((ActivityBackup) ((MultiPurposeHolder) obj).target).viewModel;
                    if (backupViewModel != null) {
                        backupViewModel.onEvent(NoValue.EMPTY);
                    }
                    return unit;
                }
                case 1: {
                    ActivityEditTask activityEditTask = (ActivityEditTask) obj;
                    activityEditTask.adapter.notifyChanged(activityEditTask.item);
                    return unit;
                }
                case 2: {
                    TextView textView = (TextView) obj;
                    try {
                        // Any failure to start the fade is swallowed, and Unit is still returned.
                        textView.animate().alpha(0.0f);
                    } catch (Exception ignored) {
                    }
                    return unit;
                }
                case 3: {
                    ViewPropertyAnimator animate;
                    ViewPropertyAnimator alpha;
                    View view = ((ActivityPremium) obj).countdownLayout;
                    // Each step of the chain is checked for null, and the fade starts only when
                    // the layout and both animator results exist.
                    if (view != null && (animate = view.animate()) != null && (alpha = animate.alpha(0.0f)) != null) {
                        alpha.start();
                    }
                    return unit;
                }
                case 4: {
                    ActivityTimer activityTimer = (ActivityTimer) obj;
                    // The timer is bound only while it runs and a view holder exists; at that
                    // point a null service is reported by checkNotNullField, and the throw null
                    // after it raises a NullPointerException.
                    if (activityTimer.timerRunning) {
                        SubscriptionManager subscriptionManager = activityTimer.timerViewHolder;
                        if (subscriptionManager != null) {
                            TimerService timerService = activityTimer.timerService;
                            if (timerService == null) {
                                ObjectUtils.checkNotNullField("timerService");
                                throw null;
                            }
                            ((TimerViewHolder) subscriptionManager.items).bindTimer(timerService);
                        }
                    }
                    return unit;
                }
                case 5: {
                    Object[] entries = (Object[]) obj;
                    return new EnumIterator<>(entries);
                }
                case 6:
                    // Passes SQLite's in-memory database name, so the database opened here has no
                    // file on disk.
                    return ((MultiRoleHelper) obj).openDatabase(":memory:");
                case 7: {
                    CountdownView countdownView = (CountdownView) obj;
                    PickerState pickerState = countdownView.pickers;
                    List values = ListFactory.listOf(
                        pickerState.first.getValue(),
                        pickerState.second.getValue(),
                        pickerState.third.getValue()
                    );
                    // The three picker values are joined with commas, e.g. 1, 30 and 0 become
                    // "1,30,0".
                    String selection = values.get(0) + "," + values.get(1) + "," + values.get(2);
                    // apply saves the preference without blocking the calling thread.
                    PreferenceUtils.getDefault(countdownView.container.getContext()).edit().putString("habit.now.countdown.selection", selection).apply();
                    return unit;
                }
                case 8: {
                    PositiveFloat positiveFloat = (PositiveFloat) obj;
                    ((PendingAction) positiveFloat.action).invoke();
                    View emptyView = (View) positiveFloat.emptyView;
                    // The pending action runs first, so the count reflects its effect; 8 is
                    // View.GONE and 0 View.VISIBLE, so the empty view shows only when the list has
                    // no entries.
                    emptyView.setVisibility(((ListState) positiveFloat.listState).entries.size() != 0 ? 8 : 0);
                    return unit;
                }
                case 9:
                    ((OptionsDialog2) obj).options.close();
                    return unit;
                case 10: {
                    SubscriptionManager subscriptionManager = (SubscriptionManager) obj;
                    ArrayList arrayList = (ArrayList) subscriptionManager.items;
                    RemindersDialog remindersDialog = (RemindersDialog) subscriptionManager.delegate;
                    if (remindersDialog != null) {
                        Dialog dialog = remindersDialog.listener;
                        if (dialog != null) {
                            // Clearing the dismiss listener first keeps its callback from firing
                            // for this dismiss.
                            dialog.setOnDismissListener(null);
                            remindersDialog.listener.dismiss();
                        }
                        remindersDialog.dismiss();
                    }
                    // A fresh reminders dialog is built from the same dependencies and item list,
                    // and it is stored as the delegate so the next call can close it.
                    RemindersDialog newRemindersDialog = new RemindersDialog(
                        (BaseActivity) subscriptionManager.dependencies,
                        arrayList,
                        (DataEventListener) subscriptionManager.providers,
                        ((ContextHolder3) subscriptionManager.dependencies).fragmentManager()
                    );
                    subscriptionManager.delegate = newRemindersDialog;
                    newRemindersDialog.showReminders(false);
                    return unit;
                }
                case 11: {
                    DialogHolder dialogHolder = (DialogHolder) obj;
                    PendingDialog pendingDialog = dialogHolder.pendingDialog;
                    if (pendingDialog != null) {
                        // Dispatches the current state value only when a pending dialog exists;
                        // otherwise nothing happens.
                        pendingDialog.dispatch(dialogHolder.requireState().getValue());
                    }
                    return unit;
                }
                case 12:
                    ((TimerDialogFragment) obj).dismissInternal(false, false);
                    return unit;
                case 13:
                    ((AwaitHolder) obj).latch.await();
                    return unit;
                case 14: {
                    DatabaseConfig databaseConfig = (DatabaseConfig) obj;
                    String name = databaseConfig.name;
                    SQLiteOpenHelper helper;
                    // A named database marked no-backup is placed in the context's no-backup
                    // directory by absolute path; a null name or noBackup false passes the name
                    // through unchanged.
                    if (name != null && databaseConfig.noBackup) {
                        // requireNonNull throws if the context reports no no-backup directory.
                        File file = new File(Objects.requireNonNull(databaseConfig.context.getNoBackupFilesDir()), name);
                        helper = new FrameworkOpenHelper(databaseConfig.context, file.getAbsolutePath(), new ViewHolderState2(17, (byte) 0), databaseConfig.callback, databaseConfig.allowDowngrade);
                    } else {
                        helper = new FrameworkOpenHelper(databaseConfig.context, databaseConfig.name, new ViewHolderState2(17, (byte) 0), databaseConfig.callback, databaseConfig.allowDowngrade);
                    }
                    // The write-ahead logging choice from the config is applied to the helper
                    // before it is returned.
                    helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                    return helper;
                }
                case 15:
                    return (List) obj;
                case 16: {
                    Http2Connection http2Connection = (Http2Connection) obj;
                    try {
                        // Calls M(2, 0, false) on the connection's I; an IOException from it is
                        // handed to g with PROTOCOL_ERROR as both error codes and the exception
                        // itself.
                        http2Connection.I.M(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        http2Connection.g(errorCode, errorCode, e);
                    }
                    return unit;
                }
                case 17:
                    ((CountdownIntervalView) obj).updateCountdown();
                    return unit;
                case 18: {
                    zo2 database = ((DatabaseHolder) obj).database;
                    // Returns true when n() is false, or when n() is true and q() is also true.
                    return Boolean.valueOf(!database.n() || database.q());
                }
                case 19: {
                    HabitListAdapter habitListAdapter = ((MyHabitsFragment) obj).habitsAdapter;
                    if (habitListAdapter != null) {
                        // A null adapter is skipped, so this runs safely before the adapter is
                        // assigned.
                        habitListAdapter.refresh(false);
                    }
                    return unit;
                }
                case 20: {
                    TaskAdapter taskAdapter = ((TodoListFragment) obj).todoAdapter;
                    if (taskAdapter != null) {
                        taskAdapter.setLoading(true);
                    }
                    return unit;
                }
                case 21:
                    return new ListenerArgWrapper((ListenerArg) obj);
                case 22: {
                    PairHolder pairHolder = (PairHolder) obj;
                    // Resolves the stored value with the stored serializer and returns the result.
                    return pairHolder.serializer.resolve(pairHolder.value);
                }
                case 23: {
                    SerializerHolder serializerHolder = (SerializerHolder) obj;
                    // Wraps a descriptor built under the name "kotlinx.serialization.Polymorphic"
                    // with an empty os2 array and a query-args callback on this holder, together
                    // with the holder's type.
                    return new e60(InsertionAdapterBase.build(
                        "kotlinx.serialization.Polymorphic",
                        ca2.h,
                        new os2[0],
                        new RoomQueryArgs(serializerHolder, 20)
                    ), serializerHolder.typeHolder);
                }
                case 24:
                    // A new random UUID string is produced on every call.
                    return UUID.randomUUID().toString();
                case 25: {
                    TaskListCallbacks taskListCallbacks = (TaskListCallbacks) obj;
                    HabitTask habitTask = taskListCallbacks.habit;
                    taskListCallbacks.titleView.setText(habitTask.getCompletionText(taskListCallbacks.itemView.getContext()));
                    // Reports the bound habit with its position and the current item count, after
                    // the title text is updated.
                    taskListCallbacks.binder.onItemBound(habitTask, taskListCallbacks.position, taskListCallbacks.getItems().size());
                    return unit;
                }
                case 26: {
                    ClasspathScanner classpathScanner = (ClasspathScanner) obj;
                    ClassLoader classLoader = classpathScanner.loader;
                    FileSystemBase fileSystemBase = classpathScanner.fileSystem;
                    // Resources named "" are the classpath roots; only file: URLs become directory
                    // roots paired with the base file system.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList list = Collections.list(resources);
                    ArrayList directoryRoots = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        Pair2 root = url.getProtocol().equals("file")
                            ? new Pair2(fileSystemBase, PathParser.toPath(new File(url.toURI()).toString()))
                            : null;
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Each manifest found marks a jar, and only URLs starting with "jar:file:" are
                    // opened.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestList = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList();
                    Iterator manifestIterator = manifestList.iterator();
                    while (manifestIterator.hasNext()) {
                        URL manifestUrl = (URL) manifestIterator.next();
                        String urlString = manifestUrl.toString();
                        Pair2 jarRoot = null;
                        if (urlString.startsWith("jar:file:")) {
                            // The "!" separates the jar from the entry inside it; substring(4,
                            // ...) drops "jar:", so "jar:file:/a/b.jar!/META-INF/MANIFEST.MF"
                            // yields "file:/a/b.jar".
                            int suffixStart = StringUtils.indexOfFrom(6, urlString, "!");
                            if (suffixStart != -1) {
                                PathRef zipPath = PathParser.toPath(new File(URI.create(urlString.substring(4, suffixStart))).toString());
                                RefCountedFile open = fileSystemBase.open(zipPath);
                                im3 zipFileSystem;
                                try {
                                    long size = open.size();
                                    // The end record is at least 22 bytes long, so a smaller file
                                    // is rejected as not a zip.
                                    long scanOffset = size - 22L;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + open.size());
                                    }
                                    // 65558 is 22 plus the largest comment length, 65535, so the
                                    // backward scan covers every possible comment size but never
                                    // goes below offset 0.
                                    long stopOffset = Math.max(size - 65558L, 0L);
                                    EndRecord endRecord;
                                    int commentLength;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        ZipReader zipReader = new ZipReader(open.read(scanOffset));
                                        try {
                                            if (zipReader.readInt() == 101010256) {
                                                int diskNumber = zipReader.readShort() & 0xffff;
                                                int centralDirectoryDisk = zipReader.readShort() & 0xffff;
                                                long entryCount = zipReader.readShort() & 0xffff;
                                                long totalEntryCount = zipReader.readShort() & 0xffff;
                                                // A nonzero disk number, or a per-disk entry count
                                                // that differs from the total, means a spanned
                                                // archive, which is rejected.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the central directory size, which is not
                                                // needed, to reach its offset.
                                                zipReader.skip(4L);
                                                long centralDirectoryOffset = zipReader.readInt() & 0xffffffffL;
                                                commentLength = zipReader.readShort() & 0xffff;
                                                endRecord = new EndRecord(commentLength, entryCount, centralDirectoryOffset);
                                                zipReader.seek(commentLength);
                                                break;
                                            }
                                        } finally {
                                            zipReader.close();
                                        }
                                        // Moves back one byte per miss; for a 100-byte file the
                                        // scan starts at 78 and may go down to 0.
                                        scanOffset--;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator, if present, sits right before the end record.
                                    long locatorOffset = scanOffset - 20L;
                                    // The locator is 20 bytes, so it is only looked for when at
                                    // least that many bytes lie before the end record.
                                    if (locatorOffset > 0L) {
                                        ZipReader locatorReader = new ZipReader(open.read(locatorOffset));
                                        try {
                                            if (locatorReader.readInt() == 117853008) {
                                                int recordDisk = locatorReader.readInt();
                                                long zip64RecordOffset = locatorReader.readLong();
                                                // The locator must report exactly one disk and a
                                                // record on disk 0; anything else counts as spanned.
                                                if (locatorReader.readInt() != 1 || recordDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ZipReader recordReader = new ZipReader(open.read(zip64RecordOffset));
                                                EndRecord zip64Record;
                                                try {
                                                    int signature = recordReader.readInt();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                            + ActivityUtils.toHex(101075792) + " but was "
                                                            + ActivityUtils.toHex(signature));
                                                    }
                                                    // Skips the record size and the two version fields
                                                    // to reach the disk numbers.
                                                    recordReader.skip(12L);
                                                    int diskNumber = recordReader.readInt();
                                                    int centralDirectoryDisk = recordReader.readInt();
                                                    long entryCount = recordReader.readLong();
                                                    if (entryCount != recordReader.readLong() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    recordReader.skip(8L);
                                                    long centralDirectoryOffset = recordReader.readLong();
                                                    // The comment length comes from the classic end
                                                    // record, since the zip64 record does not hold it.
                                                    zip64Record = new EndRecord(commentLength, entryCount, centralDirectoryOffset);
                                                } catch (Throwable error) {
                                                    try {
                                                        recordReader.close();
                                                    } catch (Throwable closeError) {
                                                        // A failure while closing is attached as suppressed
                                                        // to the original error, so the first cause is the
                                                        // one rethrown.
                                                        CommonUtils.addSuppressedSafely(error, closeError);
                                                    }
                                                    throw error;
                                                }
                                                recordReader.close();
                                                // When a zip64 record is found, its count and offset
                                                // replace those read from the classic end record.
                                                endRecord = zip64Record;
                                            }
                                        } catch (Throwable error) {
                                            try {
                                                locatorReader.close();
                                            } catch (Throwable closeError) {
                                                CommonUtils.addSuppressedSafely(error, closeError);
                                            }
                                            throw error;
                                        }
                                        locatorReader.close();
                                    }
                                    ArrayList headers = new ArrayList();
                                    ZipReader directoryReader = new ZipReader(open.read(endRecord.offset));
                                    try {
                                        long count = endRecord.count;
                                        for (long index = 0; index < count; index++) {
                                            ZipHeader header = ActivityUtils.readEntry(directoryReader);
                                            // Every entry's local header must lie before the
                                            // central directory; an entry pointing at or past it
                                            // makes the whole jar fail.
                                            if (header.offset >= endRecord.offset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only entries whose path FlagProvider.isAllowedUri
                                            // accepts go into the index.
                                            if (FlagProvider.isAllowedUri(header.path)) {
                                                headers.add(header);
                                            }
                                        }
                                    } catch (Throwable error) {
                                        try {
                                            directoryReader.close();
                                        } catch (Throwable closeError) {
                                            CommonUtils.addSuppressedSafely(error, closeError);
                                        }
                                        throw error;
                                    }
                                    directoryReader.close();
                                    zipFileSystem = new im3(zipPath, fileSystemBase, ActivityUtils.buildIndex(headers));
                                } catch (Throwable error) {
                                    if (open != null) {
                                        try {
                                            open.close();
                                        } catch (Throwable closeError) {
                                            CommonUtils.addSuppressedSafely(error, closeError);
                                        }
                                    }
                                    throw error;
                                }
                                // Once the index is built, an error while closing the file is
                                // ignored, so the new zip file system is still returned.
                                try {
                                    open.close();
                                } catch (Throwable ignored) {
                                }
                                jarRoot = new Pair2(zipFileSystem, ClasspathScanner.ROOT);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Joins the directory roots and jar roots into the single returned result.
                    return CollectionUtils.concat(directoryRoots, jarRoots);
                }
                case 27:
                    // Runs the callable and returns its value; a checked exception from it leaves
                    // through sneakyThrow.
                    return ((Callable) obj).call();
                case 28:
                    ((Runnable) obj).run();
                    return unit;
                default:
                    // Any kind above 28 treats the payload as a pending request and returns the
                    // result of executing it.
                    return RequestUtils.execute((PendingRequest) obj);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its RuntimeException return type only lets the call be
            // written after throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is erased at run time, so the cast never fails and any Throwable, checked ones included,
     * is thrown as it is without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
