package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.load.Dq.CTYMEaoe
import com.bumptech.glide.load.resource.bitmap.fpL.atPibaMpqZFb
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.pritedor.now.apps.data.database.AppDatabase_Impl
import com.pritedor.now.apps.domain.exception.EventNotFoundException
import com.pritedor.now.apps.domain.exception.InvalidEventException
import com.pritedor.now.apps.domain.exception.ServerNotSyncedException
import com.pritedor.now.apps.domain.exception.TooManyRequestsException
import com.pritedor.now.apps.platform.worker.event.QueryStrings.EncodedStrings
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup
import com.pritedor.now.apps.presentation.activities.editTaskActivity.ActivityEditTask
import com.habitnow.R

import `j$`.time.Instant
import `j$`.time.LocalDateTime

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Locale
import java.util.concurrent.Executor

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class Clock(
    val kind: Int,
    var target: Any?,
    var helper: Any?,
) :
    ResultListener3,
    HabitStatsUpdater,
    EventSink,
    FrameListener,
    SuccessContinuation<Any?, Any?>,
    ImuValues,
    ActionHandler2,
    DataEventListener,
    TaskCallable {
    companion object {
        @JvmField
        val DEFAULT_INSTANCE = HabitCounter()

        // Weeks that span New Year are stored as week 55 of the old year and week 1 of the new one.
        @JvmStatic
        fun normalizeWeek(week: Int, month: Int): Int {
            if (week < 10 && month == 11) {
                return 55
            }
            return if (week > 10 && month == 0) 1 else week
        }

        // Takes a lock shared between processes; returns null when the lock cannot be acquired.
        @JvmStatic
        fun acquireLock(context: Context): Clock? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return Clock(16, channel, lock)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }

    constructor(editText: EditText, kind: Int) : this(kind, editText, null) {
        when (kind) {
            22 -> {
                val watcher = TextWatcherAdapter(editText)
                helper = watcher
                editText.addTextChangedListener(watcher)
                if (WatcherEditableFactory.instance == null) {
                    val lock = WatcherEditableFactory.lock
                    synchronized(lock) {
                        if (WatcherEditableFactory.instance == null) {
                            val factory = WatcherEditableFactory()
                            try {
                                WatcherEditableFactory.watcherClass = Class.forName(
                                    "android.text.DynamicLayout\$ChangeWatcher", false,
                                    WatcherEditableFactory::class.java.classLoader
                                )
                            } catch (e: Throwable) {
                                // the class may be missing on this platform
                            }
                            WatcherEditableFactory.instance = factory
                        }
                    }
                }
                editText.setEditableFactory(WatcherEditableFactory.instance)
            }

            else -> helper = ObservingHelper(editText)
        }
    }

    constructor(helper: Any?, target: Any?, kind: Int, swapped: Boolean) : this(kind, target, helper)

    constructor(name: String, keyedTarget: KeyedTarget, options: TargetOptions) : this(5, keyedTarget, name)

    constructor(settingsStore: SettingsStore, settingsWriter: SettingsWriter) : this(29, settingsStore, settingsWriter)

    constructor(repositories: RepositoryHolder, statsRepository: StatsRepository) : this(28, repositories, statsRepository)

    constructor(db: AppDatabase_Impl) : this(kind = 0, target = db, helper = MultiTypeHandlerHelper(17))

    constructor(context: Context, repositories: RepositoryHolder) : this(27, context, repositories)

    constructor(path: String) : this(24, path + ".lck", null)

    constructor(eventRepository: EventRepository, networkMonitor: NetworkMonitor) : this(13, eventRepository, networkMonitor)

    constructor(context: Context) : this(kind = 20, target = context, helper = null)

    constructor(fileStore: FileStore) : this(1, fileStore, DEFAULT_INSTANCE)

    constructor(kind: Int) : this(kind, null, null)

    constructor(request: PendingRequest) : this(kind = 7, target = null, helper = request)

    constructor(host: ScreenHost, fragment: BaseFragment, frame: FrameLayout) : this(kind = 26, target = fragment, helper = frame)

    private fun clearState() {}

    private fun resetState() {}

    private fun onEntryChanged(habit: Habit, day: HabitDay) {}

    private fun onEntryRemoved(habit: Habit, day: HabitDay) {}

    fun getYearSum(habitId: Int, year: Int): Double {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitPairQuery(habitId, year, 24)) as Double
    }

    fun getTotalSum(habitId: Int): Double {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitTask(habitId, 10)) as Double
    }

    fun getMonthSum(habitId: Int, year: Int, month: Int): Double {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitQuery2(habitId, year, month, 20)) as Double
    }

    fun getWeekSumAcrossYears(habitId: Int, year: Int, month: Int, week: Int): Double {
        val normalizedWeek = normalizeWeek(week, month)
        val sum = getWeekSum(habitId, year, normalizedWeek)
        val extra: Double
        if (normalizedWeek != 1) {
            if (normalizedWeek != 55) {
                return sum
            }
            extra = getWeekSum(habitId, year + 1, 1)
        } else {
            extra = getWeekSum(habitId, year - 1, 55)
        }
        return extra + sum
    }

    override fun onSaved(b: HabitReminder) {
        (this.target as DataEventListener).onSaved(b)
        val remindersDialog = this.helper as RemindersDialog
        HabitReminder.checkState(remindersDialog.reminders)
        remindersDialog.showReminders(true)
    }

    fun getWeekSum(habitId: Int, year: Int, week: Int): Double {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitQuery2(habitId, year, week, 18)) as Double
    }

    fun getDaySum(habitId: Int, year: Int, day: Int): Double {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitQuery2(habitId, year, day, 19)) as Double
    }

    fun countForSelection(selection: HabitSelection, first: Int, second: Int): Int {
        val db = target as AppDatabase_Impl
        val grouped = selection.grouped
        val habit = selection.habit
        if (grouped) {
            val groupId = habit.getGroupId()
            return RoomUtils.runQuery(db, true, false, HabitQuery2(groupId, first, second, 22)) as Int
        }
        val id = habit.id
        return RoomUtils.runQuery(db, true, false, HabitQuery2(id, first, second, 23)) as Int
    }

    fun countOtherForSelection(selection: HabitSelection, first: Int, second: Int): Int {
        val db = target as AppDatabase_Impl
        val grouped = selection.grouped
        val habit = selection.habit
        if (grouped) {
            val groupId = habit.getGroupId()
            return RoomUtils.runQuery(db, true, false, HabitQuery2(groupId, first, second, 24)) as Int
        }
        val id = habit.id
        return RoomUtils.runQuery(db, true, false, HabitQuery2(id, first, second, 25)) as Int
    }

    suspend fun checkEvent(code: String): EventStatus {
        if (!(helper as NetworkMonitor).isConnected()) {
            return EventStatus.NO_INTERNET_CONNECTION
        }
        return try {
            val event = (target as EventRepository).getEvent(code).getOrThrow()
            val expiresAt = event.expiresAt
            if (expiresAt != null && expiresAt < Instant.now()) {
                EventStatus.EXPIRED
            } else {
                EventStatus.AVAILABLE
            }
        } catch (e: TooManyRequestsException) {
            EventStatus.TOO_MANY_REQUESTS
        } catch (e: InvalidEventException) {
            EventStatus.INVALID_EVENT
        } catch (e: EventNotFoundException) {
            EventStatus.NOT_FOUND
        } catch (e: ServerNotSyncedException) {
            EventStatus.INVALID_DEVICE_DATE_TIME
        } catch (e: TimeoutCancellationException) {
            EventStatus.INVALID_DEVICE_DATE_TIME
        } catch (e: Exception) {
            EventStatus.UNKNOWN_ERROR
        }
    }

    fun getFirstRunDateTime(): LocalDateTime {
        val settingsStore = target as SettingsStore
        val key = SettingKey.APP_FIRST_RUN_DATETIME
        val saved = settingsStore.getString(key)
        if (!saved.isNullOrBlank()) {
            try {
                return LocalDateTime.parse(saved)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val settingsWriter = helper as SettingsWriter
        val now = LocalDateTime.now()
        try {
            settingsWriter.store.putString(key, now.toString())
        } catch (e: Exception) {
            // storing the first run date is best effort
        }
        return now
    }

    fun getActivityTotal(activityId: Int): Result<Double> {
        val habit = (target as RepositoryHolder).habitDao.findById(activityId)
            ?: return Result.failure(Exception("Activity not found"))
        if (!HabitCounter.kindOf(habit).isSupported()) {
            return Result.failure(Exception(EncodedStrings.kindCheckMessage))
        }
        val statsRepository = helper as StatsRepository
        val statsId = habit.getStatsId()
        val mode = TotalMode.ALL
        return when (mode) {
            TotalMode.ALL -> Result.success((statsRepository.stats as Clock).getTotalSum(statsId))
        }
    }

    suspend fun getActivityStreak(activityId: Int, params: StreakParams): Result<Any?> {
        return try {
            withContext(AppDispatchers.background, ActivityStreakTask(params, this, activityId, null))
        } catch (e: Exception) {
            Result.failure(Exception("Get activity streak error $e"))
        }
    }

    fun loadFromAttributes(set: AttributeSet?, defStyle: Int) {
        val t = (target as EditText).context.obtainStyledAttributes(
            set, StyleableAttrs.TEXT_VIEW, defStyle, 0
        )

        val enabled = try {
            if (t.hasValue(14)) t.getBoolean(14, true) else true
        } finally {
            t.recycle()
        }

        setEnabledState(enabled)
    }

    @Throws(IOException::class)
    fun locktheFile() {
        val path = target as String
        if (helper as FileChannel? == null) {
            try {
                val dShape = File(path)
                val h = dShape.parentFile
                h?.mkdirs()
                val lock = FileOutputStream(dShape).channel
                helper = lock
                lock?.lock()
            } catch (e: Throwable) {
                val r = helper as FileChannel?
                r?.close()
                helper = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    fun onCreateInputConnection(i: InputConnection?, info: EditorInfo): EmojiConnection? {
        val emojiHelper = helper as ObservingHelper
        val connection: InputConnection?
        if (i == null) {
            connection = null
        } else {
            val inner = emojiHelper.delegate as Clock
            connection = if (i !is EmojiConnection) EmojiConnection(inner.target as EditText, i, info) else i
        }
        return connection as EmojiConnection?
    }

    fun onFontLoaded(result: FontResult) {
        val executor = helper as HandlerExecutor
        val callback = target as FontCallback
        val status = result.status
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(CallbackRunnable(3, callback, typeface))
            return
        }
        executor.execute(FailureRunnable(callback, status, 1))
    }

    fun close() {
        try {
            (helper as FileLock).release()
            (target as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun showMigrationTerms() {
        val activity = target as ActivityBackup
        val info = activity.viewModel?.migrationInfo?.getValue() as MigrationInfo?
        val privacyUri = info?.privacyUri
        val termsUri = info?.termsUri
        if (info != null && info.isAvailable() && privacyUri != null && termsUri != null) {
            activity.hideProgress()
            val confirm = MigrationAction(this, 0)
            val dismiss = DialogAction(17)
            val termsTitle = activity.getString(R.string.terms_of_use)
            val termsLink = LinkItem(termsTitle, termsUri.toString())
            val privacyTitle = activity.getString(R.string.privacy_policy)
            val links = listOf(termsLink, LinkItem(privacyTitle, privacyUri.toString()))
            val message = activity.getString(R.string.check_migration_terms, info.providerName)
            LinksDialog(activity, confirm, dismiss, links, message).show()
            return
        }
        Toast.makeText(activity, R.string.migration_not_available, Toast.LENGTH_SHORT).show()
    }

    fun setEnabledState(enabled: Boolean) {
        val textWatcher = (this.helper as ObservingHelper).delegate as Clock
        val adapter = textWatcher.helper as TextWatcherAdapter

        if (adapter.enabled != enabled) {
            if (adapter.initCallback != null) {
                val registry = LockRegistry.getInstance()
                val callback = adapter.initCallback
                Checks.notNull(callback, "initCallback cannot be null")
                val lock = registry.lock
                lock.writeLock().lock()
                try {
                    registry.callbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            adapter.enabled = enabled
            if (enabled) {
                TextWatcherAdapter.processText(adapter.editText, LockRegistry.getInstance().getLoadState())
            }
        }
    }

    override fun onAction() {
        when (kind) {
            8 -> {
                (target as ScreenState).handled = true
                (helper as NavigationHost).getController().dismiss()
            }

            else -> (target as WorkCallback).invoke(helper as PendingWork)
        }
    }

    override fun getCategoryStyle(i: Int): CategoryStyle {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitTask(i, 18)) as CategoryStyle
    }

    override fun onEvent(f1: DataEvent) {
        (target as ActionHandler).invoke(f1)
    }

    override fun call(): ListenableFuture<*> {
        val state = target as RunState
        if (!state.compareAndSet(RunStatus.NOT_RUN, RunStatus.STARTED)) {
            return CancelledFuture.cached ?: CancelledFuture()
        }
        return (helper as TaskCallable).call()
    }

    override fun getReminder(i: Int): HabitReminder {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitTask(i, 5)) as HabitReminder
    }

    override fun getReminderFor(i: Int, k: Int): HabitReminder {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitPairQuery(i, k, 22)) as HabitReminder
    }

    override fun getType(): Type {
        return target as Type
    }

    override fun onDateSet(date: Long?, confirmed: Boolean) {
        (target as ActionHandler).invoke((helper as DateSelection).value)
    }

    fun build(): FlowParams? {
        val products = target as ArrayList<*>?
        val hasProducts = products != null && products.isNotEmpty()
        if (hasProducts) {
            if (products != null) {
                for (item in products) {
                    if (item as ProductParams? == null) {
                        Errors.illegalArgument("ProductDetailsParams cannot be null.")
                        return null
                    }
                }
            }
            val params = FlowParams()
            params.hasPackageName = hasProducts &&
                !((target as ArrayList<*>)[0] as ProductParams).productDetails.json.optString("packageName").isEmpty()
            val updateParams = helper as UpdateParams
            var hasOldPurchase = true
            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                hasOldPurchase = false
            }
            val noExternalId = TextUtils.isEmpty(null)
            if (hasOldPurchase && !noExternalId) {
                Errors.illegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                return null
            }
            if (!updateParams.skipOldPurchaseCheck && !hasOldPurchase && noExternalId) {
                Errors.illegalArgument(CTYMEaoe.OAMmV)
                return null
            }
            params.settings = HabitCounter()
            params.legacyDetails = ArrayList()
            val productList = target as ArrayList<*>?
            params.products = if (productList != null) {
                ProductList.copyOf(productList)
            } else {
                RegularProductList.EMPTY
            }
            return params
        }
        Errors.illegalArgument("Details of the products must be provided.")
        return null
    }

    override fun adapt(call: RawResponse): Any {
        val handler = helper as Executor? ?: return call
        return ExecutorWrapper(handler, call)
    }

    fun countByPair(first: Int, second: Int): Int {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitPairCountQuery(first, second, 0)) as Int
    }

    override fun onStateChanged(i: Int) {
        (target as DataEventListener).onStateChanged(i)
    }

    override fun convert(response: Any?): Any? {
        val body = response as ResponseBody
        val challengedHabitObserver = helper as ResponseAdapter
        val responseConverter = target as ResponseConverter
        return challengedHabitObserver.format.decode(responseConverter, body.string())
    }

    fun countByTriple(i1: Int, i2: Int, i3: Int): Int {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitQuery2(i1, i2, i3, 10)) as Int
    }

    override fun onCleared() {}

    override fun onCancel() {}

    override fun onCountChanged(habit: Habit, day: HabitDay, count: Int) {
        when (kind) {
            3 -> (target as TextView).text = Integer.toString(count)
            else -> (target as TextView).text = Integer.toString(count)
        }
    }

    fun countWeekByGroup(groupId: Int, week: Int, year: Int): Int {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitCountQuery(groupId, week, year, 0)) as Int
    }

    override fun onEntryCleared(habit: Habit, day: HabitDay) {}

    fun countOtherWeekByGroup(groupId: Int, week: Int, year: Int): Int {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitQuery2(groupId, week, year, 12)) as Int
    }

    override fun onDeleted(b: HabitReminder) {
        (this.target as DataEventListener).onDeleted(b)
        val remindersDialog = this.helper as RemindersDialog
        HabitReminder.checkState(remindersDialog.reminders)
        remindersDialog.showReminders(true)
    }

    override fun then(value: Any?): Task<Any?>? {
        val send = value as Boolean
        val t = helper as CrashReportController
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = t.fileStore
            val filter = CrashReportController.sessionFileFilter
            for (file in FileStore.safeList((fileStore.sessionDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val reportStore = t.reportingCoordinator.persistence.fileStore
            FileCleaner.deleteAll(FileStore.safeList((reportStore.reportsDir as File).listFiles()))
            FileCleaner.deleteAll(FileStore.safeList((reportStore.priorityReportsDir as File).listFiles()))
            FileCleaner.deleteAll(FileStore.safeList((reportStore.nativeReportsDir as File).listFiles()))
            t.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult<Any?>(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val sendReports = send
        val collectionSettings = t.dataCollectionArbiter
        if (sendReports) {
            (collectionSettings.approvalSource as TaskCompletionSource<Any?>).trySetResult(null)
            return (target as Task<Any?>).onSuccessTask(
                t.backgroundWorker.executor as WorkerExecutor,
                ReportSendContinuation(this, 10)
            )
        }
        Errors.illegalState("An invalid data collection token was used.")
        return null
    }

    override fun toString(): String {
        return when (kind) {
            23 -> (helper as TaskCallable).toString()
            else -> super.toString()
        }
    }

    fun countWeekAcrossYears(habit: Habit, year: Int, month: Int, week: Int, byId: Boolean, primary: Boolean): Int {
        val normalizedWeek = normalizeWeek(week, month)
        val count: Int = if (byId) {
            val id = habit.id
            if (primary) countWeekById(id, normalizedWeek, year) else countOtherWeekById(id, normalizedWeek, year)
        } else if (primary) {
            countWeekByGroup(habit.getGroupId(), normalizedWeek, year)
        } else {
            countOtherWeekByGroup(habit.getGroupId(), normalizedWeek, year)
        }
        if (normalizedWeek != 1) {
            if (normalizedWeek != 55) {
                return count
            }
            val next: Int = if (byId) {
                val id = habit.id
                if (primary) countWeekById(id, 1, year + 1) else countOtherWeekById(id, 1, year + 1)
            } else {
                if (primary) countWeekByGroup(habit.getGroupId(), 1, year + 1) else countOtherWeekByGroup(habit.getGroupId(), 1, year + 1)
            }
            return count + next
        }
        val previous: Int = if (byId) {
            val id = habit.id
            if (primary) countWeekById(id, 55, year - 1) else countOtherWeekById(id, 55, year - 1)
        } else {
            if (primary) countWeekByGroup(habit.getGroupId(), 55, year - 1) else countOtherWeekByGroup(habit.getGroupId(), 55, year - 1)
        }
        return count + previous
    }

    fun countWeekById(id: Int, week: Int, year: Int): Int {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitQuery2(id, week, year, 13)) as Int
    }

    fun countOtherWeekById(id: Int, week: Int, year: Int): Int {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitQuery2(id, week, year, 15)) as Int
    }

    override fun onFinished(habit: Habit) {
        when (kind) {
            3 -> (helper as ActivityEditTask).finish()
            else -> {
                val fragment: BaseFragment = helper as HabitFragment
                if (fragment.isAttached()) {
                    fragment.requireHost().finish()
                }
            }
        }
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is EmojiAwareKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiAwareKeyListener(listener)
        }
        return listener
    }

    fun countOtherByTriple(i1: Int, i2: Int, i3: Int): Int {
        return RoomUtils.runQuery(target as AppDatabase_Impl, true, false, HabitCountQuery(i1, i2, i3, 1)) as Int
    }

    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val cs = ConstraintSetBuilder()
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            val attrName = parser.getAttributeName(i)
            val attrValue = parser.getAttributeValue(i)

            if (attrName != null && attrValue != null && "id" == attrName) {
                var id: Int
                if (attrValue.contains("/")) {
                    val name = attrValue.substring(attrValue.indexOf('/') + 1)
                    id = context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    id = -1
                }
                if (id == -1) {
                    if (attrValue.length > 1) {
                        id = attrValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = parser.eventType
                    var constraint: ConstraintEntry? = null
                    loop@ while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT -> parser.name
                            XmlPullParser.START_TAG -> {
                                var customAttribute = false
                                when (parser.name) {
                                    "Layout" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    "ConstraintOverride" -> {
                                        constraint = ConstraintSetBuilder.createEntry(context, Xml.asAttributeSet(parser), true)
                                    }

                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    "Guideline" -> {
                                        val guideline = ConstraintSetBuilder.createEntry(context, Xml.asAttributeSet(parser), false)
                                        guideline.layout.isGuideline = true
                                        constraint = guideline
                                    }

                                    "CustomMethod" -> customAttribute = true

                                    "Barrier" -> {
                                        val barrier = ConstraintSetBuilder.createEntry(context, Xml.asAttributeSet(parser), false)
                                        barrier.layout.helperType = 1
                                        constraint = barrier
                                    }

                                    atPibaMpqZFb.Jmtm -> customAttribute = true

                                    "Constraint" -> {
                                        constraint = ConstraintSetBuilder.createEntry(context, Xml.asAttributeSet(parser), false)
                                    }
                                }
                                if (customAttribute) {
                                    if (constraint == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    StyleAttribute.parse(context, parser, constraint.customAttributes)
                                }
                            }

                            XmlPullParser.END_TAG -> {
                                when (parser.name.lowercase(Locale.ROOT)) {
                                    "guideline", "constraint", "constraintoverride" -> {
                                        cs.constraints.put(constraint!!.viewId, constraint)
                                        constraint = null
                                    }

                                    "constraintset" -> break@loop
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                (this.helper as SparseArray<ConstraintSetBuilder>).put(id, cs)
                return
            }
        }
    }
}
