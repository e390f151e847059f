/*
 * Bundles unrelated behaviours into one class: the constructor sets `kind` and fills the two
 * untyped slots `primary` and `secondary`, and each method casts those slots to the types its role
 * expects. The roles cover event and habit database queries, challenge deletion, award queueing
 * and award dialogs, completion and cancel callbacks for screens, emoji span collection, opening a
 * database connection under locks, bitmap encoding, rounded seek bar drawables, keyed lock
 * release, sequencing async tasks, action mode callbacks and forwarding fragment lifecycle events.
 * Only methods matching the constructor that built an instance work on it; any other method fails
 * at its first cast with a ClassCastException.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.Log
import android.view.ActionMode
import android.view.Choreographer
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.widget.AbsSeekBar
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.cardview.widget.Jb.DgqIGPxn
import com.bumptech.glide.load.Dq.CTYMEaoe
import com.google.common.util.concurrent.ListenableFuture
import com.pritedor.now.apps.data.database.AppDatabase
import com.pritedor.now.apps.data.database.AppDatabase_Impl
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup
import com.pritedor.now.apps.presentation.activities.eventDetailsActivity.ActivityEventDetails
import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.frecuencyEdit.ActivityEditFrequency
import com.habitnow.R
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * The interfaces it implements only work for the kinds whose slots hold what each override casts
 * to: `open` needs kind 9, `handleMatch` and `getResult` need a `SpannableWrapper` slot, and
 * `encode` needs a bitmap encoder in `secondary`.
 */
class MultiRoleHelper : CompletionCallback, ConnectionDriver, ResourceFileEncoder, ResultCallback2, HabitChangeListener, RangeMatcher {
    /**
     * Chooses the branch in the `Int` constructor, `onComplete` and `onCancel`; the other
     * constructors set it to a fixed number that marks their role.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped slot whose type depends on the constructor used; `handleMatch` and
     * `toRoundedDrawable` also reassign slots after construction.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second untyped slot; `showAwardDialog` replaces it with each new dialog, and
     * `toRoundedDrawable` fills it with the first bitmap it converts.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        /**
         * The order matters: `setStyledDrawables` reads index 0 as the indeterminate drawable and
         * index 1 as the progress drawable.
         */
        @JvmField
        val progressDrawableAttrs = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        // Loads events with the default order and without hiding any entries
        @JvmStatic
        suspend fun queryAllEvents(helper: MultiRoleHelper, filter: EventFilter): List<*> {
            // Passing false makes `withPlanFilter` return the filter unchanged and makes
            // `filterEvents` return the loaded list unchanged.
            return helper.queryEvents(filter, DefaultEventOrder(), false)
        }
    }



    /**
     * Kinds 8, 21 and 23 get the containers their methods need; any other kind takes the calling
     * thread's Choreographer and Looper, so it must be built on a thread that has a looper.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                // Kind 8 holds the award queue as the `ArrayList` that `queueAwards` fills and
                // `showAwardDialog` pops from.
                this.primary = ArrayList<Any>()
            }
            21 -> {
                // Kind 21 keeps the per-key map that `unlockKey` reads; `secondary` receives each
                // released lock entry through `offer`.
                this.primary = HashMap<Any, Any>()
                this.secondary = MultiRoleHolder(15, 0.toByte())
            }
            23 -> {
                // Kind 23 starts the task chain with an already-completed future, so the first
                // `submitAsync` call does not wait on an earlier task.
                this.primary = AtomicReference(CompletedFuture.VOID_RESULT)
                this.secondary = ChallengeDao(13, false)
            }
            else -> {
                // `Looper.myLooper()` returns null on a thread without a looper, so `secondary`
                // can be null here.
                this.primary = Choreographer.getInstance()
                this.secondary = Looper.myLooper()
            }
        }
    }

    

    /**
     * Sets only `kind` and leaves both slots null, for roles that fill the slots later.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the arguments in the order given, with no casts or checks.
     */
    constructor(any: Any?, any2: Any?, kind: Int, z: Boolean) {
        this.kind = kind
        this.primary = any
        this.secondary = any2
    }


    /**
     * Kind 19 serves `deleteChallengeById`, which reads the challenge repository from `primary`
     * and the habit repository from `secondary`.
     */
    constructor(q: ChallengeRepository, c: HabitRepository) {
        this.kind = 19
        this.primary = q
        this.secondary = c
    }

    /**
     * Kind 26 keeps the habit repository in `primary` and the second argument in `secondary`.
     */
    constructor(c: HabitRepository, z5: z5) {
        this.kind = 26
        this.primary = c
        this.secondary = z5
    }

    /**
     * Kind 0 stores the database in `primary`, which `computeRewardDate` and `deleteGoal` cast to
     * `BaseDatabase`.
     */
    constructor(database: AppDatabase) {
        this.kind = 0
        this.primary = database
        this.secondary = InsertAdapter(4)
    }

    /**
     * Kind 27 serves `getComponent`; `queueAwards` builds one of these for the challenge use
     * cases.
     */
    constructor(c: HabitRepository, zz: HabitStatsService?) {
        this.kind = 27
        this.primary = c
        this.secondary = zz
    }

    /**
     * Kind 25 serves the `dispatch*` methods; the copy-on-write list lets `dispatchViewCreated`
     * remove holders while another loop is iterating over it.
     */
    constructor(o: FragmentStack) {
        this.kind = 25
        this.primary = o
        this.secondary = CopyOnWriteArrayList<Any>()
    }

    /**
     * Kind 14 holds the counter and flag used by `tryBlock` and `unblock`; the argument is not
     * stored.
     */
    constructor(t: t90) {
        this.kind = 14
        this.primary = AtomicInteger(0)
        this.secondary = AtomicBoolean(false)

    }

    /**
     * Kind 1 serves `setStyledDrawables` and `toRoundedDrawable`; `secondary` starts null and
     * later holds the first bitmap converted.
     */
    constructor(b: AbsSeekBar) {
        this.kind = 1
        this.primary = b
    }

    /**
     * Kind 9 wraps another driver: `open` and `hasConnectionPool` delegate to `primary`, and
     * `secondary` holds the shared open state.
     */
    constructor(c: DatabaseOpenState?, b: ConnectionDriver) {
        this.kind = 9
        this.secondary = c
        this.primary = b
    }

    /**
     * Kind 24 built from a view Animation keeps it in `primary`, with no AnimatorSet.
     */
    constructor(b: Animation) {
        this.kind = 24
        this.primary = b
        this.secondary = null
    }

    /**
     * Kind 24 built from an Animator wraps it in a new AnimatorSet held in `secondary`, leaving
     * `primary` null.
     */
    constructor(animator: Animator) {
        this.kind = 24
        this.primary = null
        val set = AnimatorSet()
        this.secondary = set
        set.play(animator)
    }

    /**
     * The argument order is reversed compared with the four-argument constructor: the first object
     * goes to `secondary` and the second to `primary`.
     */
    constructor(kind: Int, o : Any? , o1 : Any?) {
        this.kind = kind
        this.secondary = o
        this.primary = o1
    }

    /**
     * Kind 13 holds the card in `secondary` for `setShadowPadding`; `primary` stays null.
     */
    constructor(c: CardView) {
        this.kind = 13
        this.secondary = c
    }


    /**
     * Always applies the plan filter, builds the SQL once, and returns a flow that queries again
     * whenever the "Events" table changes. It needs an `EventRepository` in `primary` and a
     * `PremiumState` in `secondary`.
     */
    fun observeEvents(filter: EventFilter = EventFilter()): FlowMapper {
        val order = DefaultEventOrder()
        val repository = primary as EventRepository
        // Passing true narrows the visibilities to ALL plus PREMIUM or ALL plus FREE, depending on
        // the premium status.
        val adjusted = withPlanFilter(true, filter)
        val dao = repository.eventDao
        val query = QueryBuilder.from(EventRepository.buildQuery(repository, adjusted, order)).build()
        val sql = query.sql as String
        // Only the "Events" table is observed, so changes in other tables do not trigger a new
        // emission.
        val flow = DbFlows.observe(dao.database as AppDatabase_Impl, arrayOf("Events"), EventQueryCallable(dao, sql, query, 2))
        val wrapped = FlowWrapper(flow, 2)
        // The mapper receives the wrapped flow together with this helper.
        return FlowMapper(7, wrapped, this)
    }


    /**
     * Moves the caller's calendar to the last day of the goal's period, then loads that period's
     * goal for the habit. It returns null when no goal is found or the goal has no target. The
     * passed calendar is changed in place.
     */
    fun computeRewardDate(wc: Habit, ky: GoalPeriod, calendar: Calendar): HabitGoal? {
        val lastDateString = (primary as BaseDatabase)

        // The ordinal picks the date adjustment and the query; the code is passed into every query
        // unchanged.
        val a = ky.ordinal
        val a1 = ky.code

        when (a) {
            // Weekly case: the loop steps forward at least one day until it reaches the first day
            // of the week, then steps back one day. With weeks starting Monday, a Wednesday
            // becomes the following Sunday, and a Monday becomes the Sunday six days later.
            1 -> {
                val firstDayOfWeek = DateHelper.firstDayOfWeek
                do {
                    calendar.add(Calendar.DATE, 1)
                } while (firstDayOfWeek != calendar.get(Calendar.DAY_OF_WEEK))
                calendar.add(Calendar.DAY_OF_WEEK, -1)
            }
            2 -> {
                // Monthly case: jumps to the month's last day, for example 29 for February in a
                // leap year.
                calendar.set(
                    Calendar.DATE, calendar.getActualMaximum(Calendar.DATE)
                )
            }
            3 -> {
                // Yearly case: jumps to day 365 or 366.
                calendar.set(
                    Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                )
            }
        }


        // Ordinal 2 queries by year and month, and ordinal 3 by year alone; every other ordinal,
        // including 0, 4 and 5, uses the day-level query.
        val d: HabitGoal? = when (ky.ordinal) {
            2 -> {

                val q = MonthGoalQuery(
                    wc.habitId(),
                    a1, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    1
                )
                DbRunner.performBlocking(
                    lastDateString,
                    true,
                    false,
                    q
                ) as HabitGoal?
            }
            3 -> {

                val q2 =
                    YearGoalQuery(
                        wc.habitId(),
                        a1,
                        calendar[Calendar.YEAR],
                        1
                    )
                DbRunner.performBlocking(
                    lastDateString,
                    true,
                    false,
                    q2
                ) as HabitGoal?
            }
            else -> {

                val q1 =
                    WeekGoalQuery(
                        wc.habitId(),
                        a1,
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DATE],
                        2
                    )
                DbRunner.performBlocking(
                    lastDateString,
                    true,
                    false,
                    q1
                ) as HabitGoal?
            }
        }


        // A goal row without a target is treated the same as no goal.
        return if (d?.target != null) d else null
    }

    /**
     * Looks up the habit by id and returns a `ResultFailure` when it is missing. Otherwise it
     * counts rows for the habit's `sourceId` and returns that count as a boxed Long, so callers
     * must check the type of the Serializable.
     */
    fun getComponent(i: Int): Serializable {
        val c = primary as HabitRepository

        val wc = c.habitDao.findById(i)
        if (wc == null) {
            val e: Exception = Exception(
                "Activity not found"
            )
            return ResultFailure(e)
        }

        val zz = secondary as HabitStatsService

        val y = wc.sourceId()

        // The count is keyed by `sourceId()`, not by the id `i` that was passed in.
        val q =
            HabitCountQuery(y, 9)
        // The query result is cast to Int and then widened, so a count of 7 comes back as 7L.
        return ((DbRunner.performBlocking(
            (zz.recordDao as CompositeHandle).first as AppDatabase_Impl,
            true,
            false,
            q
        )) as Int).toLong() as Serializable
    }


    /**
     * Finds the challenge by id, deletes it, and clears the challenge link on the first habit that
     * points to it. Success is decided only by the number of deleted rows.
     */
    suspend fun deleteChallengeById(a: Long): Any {
        val c = secondary as HabitRepository
        val b = primary as ChallengeRepository

        val found = b.find(ChallengeQuery(null, IdFilter(a), 1))
        // Only the first match is used; an empty result list yields null and the "not found"
        // failure.
        val second = ListHelpers.firstOrNull(found as List<*>) as Challenge?
        if (second == null) {
            val exception: Exception = Exception("Error deleting challenge (not found)")
            return ResultFailure(exception)
        }

        val challengeId = second.uuid
        // The row count returned by the delete decides the outcome below.
        val deleted = DbRunner.performSuspending(
            b.dao.database as AppDatabase_Impl,
            false,
            true,
            ChallengeDeleteQuery(0, a)
        )
        val deleteSeriesWeeks = (deleted as Number).toInt()
        // Unlinking runs before the row count is checked, so a habit can be unlinked even when the
        // delete removed nothing.
        if (challengeId != null) {
            val uuid = second.uuid
            val q = HabitsByChallengeQuery(0, uuid)
            // Only the first habit from the query is updated; any further habits linked to the
            // same uuid keep their link.
            val habit = ListHelpers.firstOrNull(
                DbRunner.performBlocking(
                    c.habitQueries.database as AppDatabase_Impl,
                    true,
                    false,
                    q
                ) as List<*>
            ) as Habit?
            if (habit != null) {
                habit.challengeUuid = null
                c.habitDao.update(habit)
            }
        }
        // A count of 1 or more returns `UnitValue.INSTANCE`; a count of 0 returns the same failure
        // as a missing challenge.
        if (deleteSeriesWeeks > 0) {
            return UnitValue.INSTANCE
        }
        val exception: Exception = Exception("Error deleting challenge (not found)")
        return ResultFailure(exception)
    }


    /**
     * Runs the load on the background dispatcher, then applies `filterEvents`. The same flag
     * controls both the visibility narrowing and the attachment filter.
     */
    suspend fun queryEvents(pv: EventFilter, lq: EventOrder, b: Boolean): List<*> {
        val b1 = primary as EventRepository
        val a = withPlanFilter(b, pv)
        val events = CoroutineBuilders.withContext(
            BackgroundDispatcher.INSTANCE, EventLoadTask(
                b1,
                a, lq, null, 5
            )
        )
        return filterEvents(events as List<*>, b)
    }


    /**
     * Kind 2 starts a backup worker thread, kind 3 reapplies frequency changes, kind 4 sends text
     * to the event details view model, and every other kind applies an item edit and closes its
     * sheet.
     */
    override fun onComplete() {

        when (kind) {
            2 -> {
                val c = secondary as ContextHolder

                val activity: ActivityBackup = c.activity as ActivityBackup
                // The activity's state is updated before the running check, so it changes even
                // when no new worker starts.
                activity.updateState(3)
                val backups = DriveBackups.getInstance()
                val activity2 = c.activity as ActivityBackup
                val fileId = primary as String
                val listener = BackupResultListener(activity2, 7)
                // While a run is active, no second thread starts; the listener receives -9
                // instead.
                if (backups.isRunning()) {
                    listener.onResult(-9)
                } else {
                    val thread = Thread(CompositeRunnable(backups, fileId, null, activity2, listener, 0))
                    // The thread is stored on `backups.worker` before `start` is called.
                    backups.worker = thread
                    thread.start()
                }
            }
            3 -> {
                val c = secondary as ScreenHolder
                val activityBackup: ActivityEditFrequency = c.activity as ActivityEditFrequency


                // The flag is cleared before the frequency is applied, so a second completion with
                // no new change does nothing.
                if (activityBackup.hasPendingChanges) {
                    activityBackup.hasPendingChanges = false
                    val dq = activityBackup.frequencyEditor
                    val g = activityBackup.contextHolder
                    val wc = activityBackup.habit
                    val b = primary as Habit

                    // The frequency type, value, count and period all come from the habit in
                    // `primary`, not from the activity's own habit.
                    dq.applyFrequency(
                        activityBackup, g, wc, b.frequencyType,
                        b.frequencyValue, b.frequencyCount, b.frequencyPeriod, false, null
                    )
                }
            }
            4 -> {
                val activityEventDetails = primary as ActivityEventDetails

                // `secondary` must hold the String that becomes the event text action.
                activityEventDetails.getViewModel().dispatch(
                    EventTextAction(
                        secondary as String
                    )
                )
            }
            else -> {
                // The item is applied with the context of the view stored in `primary`.
                val b = (primary as View).context

                val c = secondary as ItemEditSheet
                ItemActions.apply(
                    c.item.value, b
                )
                // The listener is notified before the sheet closes.
                c.listener.onItemChanged(c.item)
                c.close()
            }
        }
    }


    /**
     * Only kind 4 acts here: it dismisses the event details activity's current dialog, if there is
     * one. All other kinds ignore the cancel.
     */
    override fun onCancel() {
        when (kind) {
            2, 3 -> {}
            4 -> {
                (primary as ActivityEventDetails).activeDialog?.dismiss()
            }
            else -> return
        }
    }

    /**
     * Returns the wrapper that `handleMatch` built, or null when no match added a span.
     */
    override fun getResult(): Any? {
        return primary as SpannableWrapper?

    }

    /**
     * Adds one emoji span per match over the range from `i` to `i1`. The wrapper is created lazily
     * on the first span and then reused for all later matches. Every path returns true.
     */
    override fun handleMatch(sequence: CharSequence, i: Int, i1: Int, ja: EmojiGlyph): Boolean {

        run {
            // Any glyph with bit value 4 set is skipped: flags 5 gives 5 and 4 = 4, so no span,
            // while flags 2 gives 0, so a span is added.
            if (ja.flags and 4 > 0) {
                return true
            }
            if (primary as SpannableWrapper? == null) {
                // A sequence that is already Spannable is wrapped directly, so spans land on the
                // caller's object; any other sequence is first copied into a new SpannableString.
                primary =
                    SpannableWrapper(
                        if (sequence is Spannable) sequence else SpannableString(sequence)
                    )
            }
            secondary as EmojiSpanFactory

            val ka = EmojiGlyphSpan(ja)
            (primary as SpannableWrapper).setSpan(ka, i, i1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            return true
        }

    }


    /**
     * The update is forwarded to the listener in `primary` before the dialog in `secondary`
     * closes.
     */
    override fun onHabitUpdated(wc: Habit) {
        (primary as HabitChangeListener).onHabitUpdated(wc)
        (secondary as ChallengeListDialog).close()
    }

    /**
     * Same order as `onHabitUpdated`: forward first, then close the dialog.
     */
    override fun onDayUpdated(yc: HabitWithRecord) {
        (primary as HabitChangeListener).onDayUpdated(yc)
        (secondary as ChallengeListDialog).close()
    }

    /**
     * Returns the input list itself when the flag is false or the status is not premium. Otherwise
     * it returns a new list without any event that has a `RestrictedAttachment`. For example,
     * three events where only the second has a restricted attachment give a list of two; an empty
     * input gives a new empty list.
     */
    fun filterEvents(list: List<*>, z: Boolean): List<*> {
        if (!z || !EventOrder.isPremium((secondary as PremiumState).status)) {
            return list
        }
        val arrayList = ArrayList<Any?>()
        // The labelled continue leaves the attachment loop at the first restricted attachment and
        // skips adding that event.
        outer@ for (o in list) {
            val a = (o as EventWithTags).attachments.items
            if (!a.isEmpty()) {
                val size = a.size
                var i = 0
                while (i < size) {
                    val attachment = a[i]
                    i++
                    if ((attachment as EventAttachment) is RestrictedAttachment) {
                        continue@outer
                    }
                }
            }
            arrayList.add(o)
        }
        return arrayList
    }


    /**
     * The failure is passed to the executor taken from `secondary`, so the callback in `primary`
     * runs on that executor rather than on the calling thread; code 3 marks the failure path.
     */
    override fun onFailure(fv: RemoteCall, e: Throwable) {
        val executor = (secondary as CallbackExecutorHolder).callbackExecutor
        executor.execute(CallbackRunnable(this, primary as ResultCallback2, e, 3))
    }

    /**
     * Same hand-off as `onFailure`, with code 2 marking a response.
     */
    override fun onResponse(fv: RemoteCall, xn: RemoteResponse) {
        val executor = (secondary as CallbackExecutorHolder).callbackExecutor
        executor.execute(CallbackRunnable(this, primary as ResultCallback2, xn, 2))
    }

    override fun open(s: String): DbConnection {
        var s = s

        val c1 = (secondary as DatabaseOpenState)


        // Any name other than ":memory:" becomes an absolute path in the app's database directory.
        if (s != ":memory:") {
            s = (c1.configuration as DbSettings).context.getDatabasePath(s)
                .getAbsolutePath()
        }

        // The flag is true only for a file database that has neither been initialised nor started
        // initialising.
        val ex = DatabaseFileLock(s, !c1.initialized && !c1.initializing && s != ":memory:")

        // The thread lock is taken first and released last, in the outer finally.
        val threadLock = ex.threadLock
        threadLock.lock()

        try {
            val processLock = ex.processLock
            if (processLock != null) {
                try {
                    processLock.lock()
                } catch (e: Throwable) {
                    // A failure to take the process lock is rethrown as IllegalStateException with
                    // the path in the message.
                    throw IllegalStateException("Unable to open database '" + s + DgqIGPxn.wLERmNO, e)
                }
            }

            try {
                // `initializing` is true only while `initialize` runs below, so an open reached
                // from inside that call fails here.
                if (c1.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val supportSQLite = (primary as ConnectionDriver).open(s)

                // `initializing` is reset in a finally block, so if `initialize` throws, the next
                // open tries initialisation again.
                if (!c1.initialized) {
                    try {
                        c1.initializing = true
                        DatabaseOpenState.initialize(c1, supportSQLite)
                    } finally {
                        c1.initializing = false
                    }
                } else {
                    DatabaseOpenState.applyPragmas(supportSQLite)
                    // Write-ahead logging uses synchronous NORMAL; every other journal mode uses
                    // FULL.
                    if ((c1.configuration as DbSettings).journalMode == DbJournalMode.WRITE_AHEAD_LOGGING) {

                        SqlStatements.execute(supportSQLite, "PRAGMA synchronous = NORMAL")
                    } else {

                        SqlStatements.execute(supportSQLite, "PRAGMA synchronous = FULL")
                    }

                    (c1.callbacks as DbCallbacks).onOpen(supportSQLite)
                }
                // The connection is returned only after the finally blocks have closed the process
                // lock's channel and released the thread lock.
                return supportSQLite
            } finally {
                // Releases the file channel held by the process lock
                if (processLock != null) {
                    val channel = processLock.second as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // `second` is cleared even if `close` throws, so the same channel is
                            // never closed a second time.
                            processLock.second = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Delegates to the wrapped driver; this wrapper adds no pool of its own.
     */
    override fun hasConnectionPool(): Boolean {
        return (primary as ConnectionDriver).hasConnectionPool()
    }


    /**
     * Takes the bitmap out of the BitmapDrawable held by the resource and wraps it, with the pool
     * from `primary`, for the bitmap encoder in `secondary`. The result is whatever that encoder
     * returns.
     */
    override fun encode(o: Any?, file: File, d1: EncodeOptions): Boolean {
        o as ResourceHandle
        val c = secondary as BitmapFileEncoder
        val bitmap = (o.get() as BitmapDrawable).bitmap
        return c.encode(
            BitmapResourceRef(
                primary as BitmapPoolRef,
                bitmap
            ), file, d1
        )
    }


    /**
     * Returns 2 whatever options are passed.
     */
    override fun getEncodeStrategy(d1: EncodeOptions): Int {
        return 2
    }

    /**
     * Reads both drawables from the styled attributes and replaces each with a rounded version,
     * rebuilding animations frame by frame. The attributes are recycled after both reads.
     */
    fun setStyledDrawables(set: AttributeSet?, i: Int) {
        val b = primary as AbsSeekBar

        val wu =
            MultiRoleWrapper.obtain(i, 0, b.context, set, progressDrawableAttrs)
        var bitmapDrawable = wu.getDrawable(0)
        if (bitmapDrawable != null) {
            // Each frame is converted with clipping on, set to level 10000 and added with its
            // original duration; the one-shot setting is copied over.
            if (bitmapDrawable is AnimationDrawable) {
                val animatedDrawable = bitmapDrawable
                val frameCount = animatedDrawable.numberOfFrames
                val newDrawable = AnimationDrawable()
                newDrawable.isOneShot = animatedDrawable.isOneShot
                for (j in 0 until frameCount) {
                    val frame = toRoundedDrawable(animatedDrawable.getFrame(j), true)
                    // 10000 is the top Drawable level, at which a ClipDrawable shows its full
                    // width.
                    frame.level = 10000
                    newDrawable.addFrame(frame, animatedDrawable.getDuration(j))
                }
                newDrawable.level = 10000
                bitmapDrawable = newDrawable
            }
            b.indeterminateDrawable = bitmapDrawable

        }
        val drawable = wu.getDrawable(1)
        if (drawable != null) {
            // The progress drawable is converted with clipping off at the top level; clipping is
            // then decided per layer from the layer ids.
            b.progressDrawable = toRoundedDrawable(drawable, false)
        }

        wu.recycle()

    }

    /**
     * Converts drawables recursively. LayerDrawables are rebuilt layer by layer, BitmapDrawables
     * become rounded ShapeDrawables filled by a bitmap shader, and any other drawable is returned
     * unchanged. `z` wraps a converted bitmap in a horizontal ClipDrawable.
     */
    fun toRoundedDrawable(drawable: Drawable, z: Boolean): Drawable {
        return if (drawable is LayerDrawable) {
            val layerDrawable = drawable
            val N = layerDrawable.numberOfLayers
            val outDrawables = arrayOfNulls<Drawable>(N)

            for (i in 0 until N) {
                val id = layerDrawable.getId(i)
                // Only layers with the id progress or secondaryProgress are clipped; a background
                // layer is converted without a clip.
                val b = id == android.R.id.progress || id == android.R.id.secondaryProgress
                outDrawables[i] = toRoundedDrawable(layerDrawable.getDrawable(i), b)
            }

            val newLayerDrawable = LayerDrawable(outDrawables)
            // Ids, gravity, sizes and insets can only be set on the new LayerDrawable after it
            // exists, so they are copied from the source layer at the same index in a second pass.
            for (i in 0 until N) {
                val id = layerDrawable.getId(i)

                newLayerDrawable.setId(i, id)
                newLayerDrawable.setLayerGravity(i, layerDrawable.getLayerGravity(i))
                newLayerDrawable.setLayerWidth(i, layerDrawable.getLayerWidth(i))
                newLayerDrawable.setLayerHeight(i, layerDrawable.getLayerHeight(i))
                newLayerDrawable.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i))
                newLayerDrawable.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i))
                newLayerDrawable.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i))
                newLayerDrawable.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i))
                newLayerDrawable.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i))
                newLayerDrawable.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i))
            }
            newLayerDrawable
        } else if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable

            val bitmap = bitmapDrawable.bitmap
            if (secondary as Bitmap? == null) {
                // Only the first bitmap converted is kept; later conversions do not replace it.
                this.secondary = bitmap
            }
            // All eight outer radii, an x and y value for each of four corners, are 5 pixels.
            val roundedCornerRadius = 5 * 1.0f
            val roundedCorners = floatArrayOf(
                roundedCornerRadius, roundedCornerRadius,
                roundedCornerRadius, roundedCornerRadius,
                roundedCornerRadius, roundedCornerRadius,
                roundedCornerRadius, roundedCornerRadius
            )
            val shapeDrawable = ShapeDrawable(RoundRectShape(roundedCorners, null, null))
            // The bitmap repeats along the x axis and its edge pixels stretch along the y axis.
            val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = bitmapShader
            // The source's colour filter is carried over so any tint still applies.
            shapeDrawable.paint.colorFilter = bitmapDrawable.paint.colorFilter
            if (z) {
                // The clip reveals from the left in step with the drawable level: level 5000 shows
                // the left half.
                ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
            } else shapeDrawable
        } else {
            drawable
        }
    }

    /**
     * Increments the counter and returns true only while the flag in `secondary` is false. Because
     * it synchronizes on this, like `unblock`, the check and the increment happen together.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Every successful `tryBlock` needs one matching `unblock`. Two `tryBlock` calls followed by
     * three `unblock` calls take the counter to -1 on the third, which throws and leaves the
     * counter at -1.
     */
    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Decrements the interested-thread count for the key inside the monitor. When the count
     * reaches 0, the entry is removed from the map and offered to the holder in `secondary`. The
     * entry's own lock is released after the monitor is left.
     */
    fun unlockKey(s: String) {
        val pn: KeyLock = synchronized(this) {
            val entry = (primary as HashMap<*, *>)[s] as KeyLock?
            ArgumentChecks.checkNotNull(entry, "Argument must not be null")
            val held = entry!!
            val b = held.interestedThreads
            // A count below 1 means the key is not held, so releasing it is refused with an
            // IllegalStateException.
            if (b < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + held.interestedThreads)
            }
            held.interestedThreads = b - 1
            // With a count of 2 the entry stays in the map at 1; with a count of 1 it drops to 0
            // and is removed.
            if (held.interestedThreads == 0) {
                val removed = (primary as HashMap<*, *>).remove(s) as KeyLock
                // Compared by reference, so a different entry stored under the same key is
                // reported rather than offered.
                if (removed != held) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + held + CTYMEaoe.crDgdwpyWCH + removed + CTYMEaoe.uRG + s)
                }
                (secondary as MultiRoleHolder).offer(removed)
            }
            held
        }
        // The lock is released outside `synchronized(this)`, so the monitor is not held during the
        // unlock.
        pn.lock.unlock()
    }

    /**
     * Chains each submitted task behind the one before it. The AtomicReference in `primary` always
     * holds the newest pending future, and each task listens on the future it replaced. On the
     * first call, that future is the initial `CompletedFuture.VOID_RESULT`.
     */
    fun submitAsync(task: AsyncCallableTask, executor: Executor): ListenableFuture<*> {
        val taskExecutor = SequencedTaskExecutor(RunState.NOT_RUN)
        taskExecutor.delegate = executor
        // The sequencing executor keeps a reference back to this helper along with the real
        // executor.
        taskExecutor.sequencer = this
        val callable = CompositeHandle(23, taskExecutor, task)
        val newFuture = PendingFuture()
        // `getAndSet` swaps in the new tail and returns the previous one in one step, so two
        // threads calling at once are still chained one after the other.
        val oldFuture = (primary as AtomicReference<*>).getAndSet(newFuture) as ListenableFuture<*>
        val trustedTask = TrustedFutureTask()
        trustedTask.task = TrustedCallableRunner(trustedTask, callable)
        // The task is attached as a listener, so it starts through the sequencing executor only
        // after the previous future completes.
        oldFuture.addListener(trustedTask, taskExecutor)
        val outputFuture = FuturesHelper.nonCancellationPropagating(trustedTask)
        val listener = CompositeRunnable(trustedTask, newFuture, oldFuture, outputFuture, taskExecutor, 1)
        val direct = DirectExecutorImpl.INSTANCE
        outputFuture.addListener(listener, direct)
        // The same listener is registered on both the returned future and the task, and runs
        // directly on whichever thread completes them.
        trustedTask.addListener(listener, direct)
        return outputFuture
    }

    /**
     * Requires kind 13, whose `secondary` is the card; each side passed on is the given value plus
     * the same side read from the card.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = secondary as CardView
        card.d.set(left, top, right, bottom)
        val padding = card.c
        CardView.a(card, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom)
    }

    /**
     * Notifies the wrapped callback first, then removes the pending popup runnable, fades out any
     * action mode view, clears the action mode and asks for insets to be applied again.
     */
    fun onDestroyActionMode(mode: SupportActionMode) {
        val wrapper = primary as ActionModeCallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrapActionMode(mode))
        val delegate = secondary as CompatDelegate
        // Removing the callback stops a popup that is scheduled but not yet shown from appearing
        // after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // A fade still running is cancelled first so that two animators do not drive the same
            // view.
            val current = delegate.fadeAnimator
            if (current != null) {
                current.cancel()
            }
            val animator = ViewAnimations.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimator = animator
            // The listener is added after the animator is stored on the delegate.
            animator.setListener(FadeListener(this, 2))
        }
        delegate.actionMode = null
        delegate.subDecor.requestApplyInsets()
        delegate.onActionModeFinished()
    }

    /**
     * Caches one menu wrapper per native menu in `menus`, so repeated prepare calls pass the same
     * wrapper object to the callback.
     */
    fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        (secondary as CompatDelegate).subDecor.requestApplyInsets()
        val wrapper = primary as ActionModeCallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val modeWrapper = wrapper.wrapActionMode(mode)
        val menus = wrapper.menus as SimpleMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as MenuBuilderCompat)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(modeWrapper, wrappedMenu)
    }

    /**
     * With the flag false, returns the same filter object. Otherwise it returns a copy whose
     * visibilities are ALL plus PREMIUM for premium status, or ALL plus FREE otherwise. All other
     * fields are copied unchanged and `pv` itself is not modified.
     */
    fun withPlanFilter(z: Boolean, pv: EventFilter): EventFilter {
        if (!z) {
            return pv
        }
        val premium = EventOrder.isPremium((secondary as PremiumState).status)
        val all = PlanVisibility.ALL
        val visibilities = if (premium) {
            ArrayHelpers.listOf(arrayOf(all, PlanVisibility.PREMIUM))
        } else {
            ArrayHelpers.listOf(arrayOf(all, PlanVisibility.FREE))
        }
        return EventFilter(
            pv.query, pv.category, pv.tags, pv.dateFilter, pv.typeFilter,
            pv.statusFilter, pv.priorityFilter, pv.order, visibilities
        )
    }

    /**
     * Creates an empty file named by `primary` in the store's files directory. An existing file is
     * left as it is, and an IOException is only logged, never thrown.
     */
    fun createMarker() {
        val name = primary as String
        try {
            val store = secondary as FileStore
            File(store.filesDir as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e)
        }
    }

    /**
     * Rebuilds the award queue in `primary` for one day's record, then shows the award at the end
     * of the queue. Only habits of type HABITO can earn goal and streak awards; every habit can
     * earn a challenge award.
     */
    fun queueAwards(context: Context, yc: HabitWithRecord, z: Boolean) {
        val b = yc.record
        val b1 = primary as ArrayList<Any?>
        // The queue is cleared first, so awards left from an earlier call are dropped.
        b1.clear()
        var xw: ChallengeAward? = null
        if (yc.habit.type() == HabitType.HABITO) {
            val w = yc.habit.awards(context, DateHelper.parse(b.date))
            val arrayList = ArrayList<HabitGoal>()
            // Each period goal with a target is checked against the sum for its period: the week
            // containing the record's date, the month, the year, or all time.
            if (w.weekly?.target != null) {
                val d1 =
                    AppDatabase.getInstance(context).recordDao().sumForWeek(
                        yc.habit.habitId(),
                        b.year, b.month, b.day

                    )
                if (HabitAwards.isReached(
                        d1,
                        yc,
                        w.weekly!!
                    )
                ) {
                    arrayList.add(w.weekly!!)
                }
            }
            if (w.monthly?.target != null) {
                val d1 =
                    AppDatabase.getInstance(context).recordDao().sumForMonth(

                        yc.habit.habitId(),
                        b.year, b.month


                    )
                if (HabitAwards.isReached(
                        d1,
                        yc,
                        w.monthly!!
                    )
                ) {
                    arrayList.add(w.monthly!!)
                }
            }
            if (w.yearly?.target != null) {
                val d1 =
                    AppDatabase.getInstance(context).recordDao().sumForYear(
                        yc.habit.habitId(),
                        b.year
                    )
                if (HabitAwards.isReached(
                        d1,
                        yc,
                        w.yearly!!
                    )
                ) {
                    arrayList.add(w.yearly!!)
                }
            }
            if (w.total?.target != null) {
                val d2 =
                    AppDatabase.getInstance(context).recordDao().sumTotal(
                        yc.habit.habitId()
                    )
                if (HabitAwards.isReached(
                        d2,
                        yc,
                        w.total!!
                    )
                ) {
                    arrayList.add(w.total!!)
                }
            }
            val singleTime = w.singleTime
            if (singleTime?.target != null) {
                val reached = HabitAwards.isReached(
                    b.value,
                    yc,
                    singleTime
                )
                // A single-time goal needs the record to be completed, its own value to reach the
                // target, and the range query over the goal's start and end dates to return
                // exactly 1.
                if (b.completed && reached) {
                    val calendar = w.singleTime!!.startDate()
                    val calendar1 = w.singleTime!!.endDate(
                        context
                    )
                    val goals = AppDatabase.getInstance(context).goalDao()
                    val habitId = yc.habit.habitId()
                    val goalId = w.singleTime!!.goalId
                    val target: Double = w.singleTime!!.target!!
                    val count = DbRunner.performBlocking(
                        goals.primary as BaseDatabase, true, false,
                        GoalRangeQuery(
                            habitId,
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH],
                            calendar[Calendar.DATE],

                            calendar1[Calendar.YEAR],
                            calendar1[Calendar.MONTH],
                            calendar1[Calendar.DATE],
                            goalId,
                            target,
                            1
                        )
                    ) as Int
                    if (count == 1) {
                        arrayList.add(w.singleTime!!)
                    }
                }
            }
            // With more than one goal the order is reversed: weekly, monthly, yearly, total,
            // single-time becomes single-time, total, yearly, monthly, weekly.
            val list = (if (arrayList.size <= 1) ListHelpers.toList(arrayList) else (ListHelpers.toMutableList(arrayList)).also {
                Collections.reverse(it)
            }) as List<HabitGoal>


            var weightAward: StreakAward? = null
            // A streak award is given only when the streak has grown. Only the first threshold
            // crossed, in list order, counts: with a previous streak of 6, a new one of 8 and
            // thresholds 3, 7 and 14, the award is for 7.
            if (yc.lastStreak != null) {
                val a = yc.habit
                val value = if (z) a.streak(context) else a.streakTracker().currentStreak(context)
                if (yc.lastStreak!! < value) {
                    val d = yc.lastStreak!!
                    // `lastStreak` is updated, so calling again with the same streak gives no
                    // second award.
                    yc.lastStreak = value
                    val k = StreakAwards.forHabit(yc.habit)
                    var i = 0
                    while (i < k.size) {
                        val award = k[i] as StreakAward
                        if (d < award.threshold && value >= award.threshold) {
                            weightAward = award
                            break
                        }
                        ++i
                    }
                }
            }
            if (weightAward != null) {
                b1.add(weightAward)
            }

            val a = yc.habit

            val arrayList2: ArrayList<Any> = ArrayList(
                SizeHelpers.collectionSizeOrDefault(
                    list,
                    10
                )
            )

            for (i in list) {
                val db1 =
                    GoalAward(
                        when (i.period().ordinal) {
                            0 -> R.drawable.ic_medal_one
                            1 -> R.drawable.medal_extra_week
                            2 -> R.drawable.medal_extra_month
                            3 -> R.drawable.medal_extra_year
                            4 -> R.drawable.medal_extra_total
                            5 -> R.drawable.medal_extra_single_time
                            else -> throw NoWhenBranchMatchedException()
                        }, when (i.period().ordinal) {
                            0 -> intArrayOf(12983296, 15566463)
                            1 -> intArrayOf(15149333, 16752240)
                            2 -> intArrayOf(3211453, 16733355)
                            3 -> intArrayOf(31780, 11780445)
                            4 -> intArrayOf(15030, 6345882)
                            5 -> intArrayOf(16728576, 16758373)
                            else -> throw NoWhenBranchMatchedException()
                        }, i, a
                    )
                arrayList2.add(db1)
            }
            // Goal awards follow the streak award, so the queue holds the streak award, then the
            // goals, then any challenge award.
            b1.addAll(arrayList2)

        }
        // Builds the repositories, services and use cases from the database on each call, only to
        // load the habit's challenge.
        val a1 = yc.habit
        val context2 = context
        val database = AppDatabase.getInstance(context)
        val n = database.challengeDao()
        val q = ChallengeRepository(
            Objects.requireNonNull(
                n
            )
        )
        val d1 = database.habitQueryDao()
        val yu = database.habitDao()
        val i = HabitRepository(
            d1,
            yu, database, q
        )


        val yz = database.recordDao()
        val yu2 = database.habitDao()

        val zz = HabitStatsService(
            yz,
            i,
            yu2
        )
        val wp = database.historyDao()
        val x = HistoryService(
            Objects.requireNonNull(
                wp
            ),
            i
        )
        val yz1 = CompositeHandle(
            context2, i
        )
        val yz3 = CompositeHandle(i, zz)

        val ob = MultiRoleHelper(i, zz)
        val cc = ChallengeProgressCalculator(q, 0)
        val qp = MultiRoleHolder(i)

        val nc = ChallengeManager(q, yz1, yz3, ob, x, qp)

        val e = ChallengeUseCases(
            nc,
            cc
        )
        val s = a1.challengeUuid
        if (s != null) {
            val y = ChallengeLoadTask(
                e, s, null, 3
            )
            // `runBlocking` holds the calling thread until the challenge has loaded.
            val challenge = CoroutineBuilders.runBlocking(EmptyContext.INSTANCE, y) as Challenge?
            if (challenge != null) {
                val s1 = a1.title()
                xw = ChallengeAward(
                    Objects.requireNonNull(
                        s1
                    ), challenge
                )
            }
        }
        // The challenge award goes last. Because `showAwardDialog` takes from the end, it is shown
        // first: a full queue is shown as challenge, weekly, monthly, yearly, total, single-time
        // and then streak.
        if (xw != null) {
            b1.add(xw)
        }
        showAwardDialog(
            yc.habit, context
        )
    }

    /**
     * When award dialogs are enabled in shared preferences (the default), it dismisses the current
     * dialog and shows one for the last queued award, removing that award from the queue. When
     * dialogs are disabled, the queue and the current dialog are left as they are.
     */
    fun showAwardDialog(wc: Habit?, context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            "com.pritedor.now.apps",
            Context.MODE_PRIVATE
        )
        if (sharedPreferences.getBoolean("com.habitnow.award.dialogs.enabled", true)) {
            val c = (secondary as AwardDialog?)
            c?.dismiss()
            val b = primary as ArrayList<Any>
            // An empty queue shows nothing, but the earlier dialog has still been dismissed.
            val tl: AwardItem? = if (!b.isEmpty()) {
                val last = ListHelpers.last(b) as AwardItem
                b.removeAt(b.size - 1)
                last
            } else {
                null
            }
            var vj: AwardDialog? = null
            if (tl != null) {
                if (tl is StreakAward) {
                    vj = AwardAchievedDialog(context, wc, tl)
                } else if (tl is GoalAward) {
                    val db = tl
                    vj = AwardAchievedDialog(context, db, Objects.requireNonNull(wc))

                    // A goal award reuses the achievement dialog: the next-award text and divider
                    // are hidden, and the title and text are set for the goal's period.
                    vj.prepare()
                    val tvNextAward =
                        (vj.findViewById<TextView>(R.id.tvNextAward))
                    val visibility: Int = View.GONE
                    tvNextAward.visibility = visibility

                    (vj.findViewById<TextView>(R.id.tvTitle)).setText(R.string.df_goal_achieved)
                    vj.findViewById<View>(R.id.dividerNextAward).visibility = visibility
                    val view = vj.findViewById<TextView>(R.id.tvText1)
                    val c1: HabitGoal = db.goal
                    view.text = vj.context.getString(c1.period().titleRes)
                } else if (tl is ChallengeAward) {
                    // A challenge award uses its own dialog class, with a listener that receives
                    // this helper, the context and the award.
                    vj = ChallengeAwardDialog(context, wc, tl, ChallengeDialogListener(this, context, tl))
                }
                // The new dialog, or null for an award type not handled above, replaces the
                // reference that the next call dismisses.
                secondary = vj
                if (vj != null) {
                    // Each shown dialog gets a dismiss action built with this helper, the context
                    // and the habit.
                    vj.onDismissAction = AwardDialogDismissListener(this, context, wc, 0)
                }

                vj?.show()
            }


        }
    }
    /**
     * Blocking delete of the goal with id `i` on the database in `primary`, with no check on how
     * many rows were removed.
     */
    fun deleteGoal(i: Int) {

        DbRunner.performBlocking(
            primary as BaseDatabase, false, true, GoalDeleteQuery(

                i, 0
            )
        )
    }

    fun onAnalyticsEvent(i: Int, bundle: Bundle) {
        val a = "Analytics listener received message. ID: " + i + ", Extras: " + bundle
        // Priority 2 is Log.VERBOSE, so the message is built on every call but logged only when
        // verbose logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", a, null)
        }

        val name = bundle.getString("name")
        // Events without a "name" are dropped; a missing "params" bundle becomes an empty one.
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }

            // Events whose "_o" param equals "clx" go to the receiver in `primary`; all others go
            // to the one in `secondary`. A null receiver drops the event.
            val receiver: AnalyticsEventReceiver? =
                if ("clx" == params.getString("_o")) primary as MultiRoleWrapper? else secondary as BreadcrumbEventReceiver?
            if (receiver != null) {
                receiver.onEvent(name, params)
            }

        }
    }

    /**
     * Forwards the event to the parent fragment's lifecycle dispatcher, always passing true, and
     * then iterates this dispatcher's holders. When `z` is true, the loop body is skipped for
     * every holder.
     */
    fun dispatchAttached(l: BaseFragment, z: Boolean) {
        val b = primary as FragmentStack
        b.host.context
        val var3 = b.parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchAttached(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher as `dispatchAttached`, for the resumed event.
     */
    fun dispatchResumed(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchResumed(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the destroyed event.
     */
    fun dispatchDestroyed(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchDestroyed(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the pre-attached event; a fragment with no
     * parent skips the forwarding.
     */
    fun dispatchPreAttached(l: BaseFragment, z: Boolean) {
        val b = primary as FragmentStack
        b.host.context
        val var4 = b.parentFragment
        if (var4 != null) {
            var4.parentManager().lifecycleDispatcher.dispatchPreAttached(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the paused event.
     */
    fun dispatchPaused(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchPaused(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the save-instance-state event.
     */
    fun dispatchSaveInstanceState(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchSaveInstanceState(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the stopped event.
     */
    fun dispatchStopped(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchStopped(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * The saved-state bundle, which may be null, is passed to the parent dispatcher unchanged.
     */
    fun dispatchActivityCreated(l: BaseFragment, bundle: Bundle?, z: Boolean) {
        val var4 = (primary as FragmentStack).parentFragment
        if (var4 != null) {
            var4.parentManager().lifecycleDispatcher.dispatchActivityCreated(l, bundle, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the pre-created event.
     */
    fun dispatchPreCreated(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchPreCreated(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the created event.
     */
    fun dispatchCreated(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchCreated(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Forwards the event to the parent dispatcher, then, unless `z` is true, attaches the view for
     * each holder whose callback targets this exact fragment.
     */
    fun dispatchViewCreated(l: BaseFragment, view: View, z: Boolean) {
        val var4 = (primary as FragmentStack).parentFragment
        if (var4 != null) {
            var4.parentManager().lifecycleDispatcher.dispatchViewCreated(l, view, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            val callback = holder.callback
            val stack = primary as FragmentStack
            // The match is by reference to the fragment, so a different instance of the same
            // fragment class does not match.
            if (l === callback.first as BaseFragment) {
                // The callback fires once: unregister it, then attach the view to its container
                val dispatcher = stack.lifecycleDispatcher
                // The removal runs under the list's monitor and stops at the first holder with the
                // same callback object, so at most one holder is removed per match; the
                // surrounding loop runs over its own snapshot of the list and is not affected.
                synchronized(dispatcher.secondary as CopyOnWriteArrayList<*>) {
                    val holders = dispatcher.secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>
                    val size = holders.size
                    for (i in 0 until size) {
                        if (holders[i].callback === callback) {
                            holders.removeAt(i)
                            break
                        }
                    }
                }
                // The view is attached only after its holder has been removed, so a later
                // view-created event for this fragment does not attach it again.
                ViewContainers.attach(view, callback.second as FrameLayout)
            }
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the started event.
     */
    fun dispatchStarted(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchStarted(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the detached event.
     */
    fun dispatchDetached(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchDetached(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

    /**
     * Same forwarding to the parent dispatcher, for the view-destroyed event.
     */
    fun dispatchViewDestroyed(l: BaseFragment, z: Boolean) {
        val var3 = (primary as FragmentStack).parentFragment
        if (var3 != null) {
            var3.parentManager().lifecycleDispatcher.dispatchViewDestroyed(l, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (z) {
                continue
            }
            holder.callback
        }
    }

}
