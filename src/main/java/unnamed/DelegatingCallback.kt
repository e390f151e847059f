/*
 * Bundles many unrelated callbacks into one class: `kind` is fixed at construction and `target`
 * holds the object each callback casts and acts on, such as an activity, a fragment, a chip group,
 * a repository or a config holder. The constructors pick `kind` and, for some kinds, create
 * `target` themselves. Callbacks that share an interface method switch on `kind`, so the instance
 * must be built with the kind its caller expects, or the cast to the target's type fails with
 * ClassCastException. The companion adds a lazily created shared instance, an error logger that
 * writes to stderr, and a factory that builds an instance from a calendar item style resource.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity
import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity
import com.pritedor.now.apps.presentation.activities.newTaskActivity.ActivityNewTask
import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium
import com.pritedor.now.apps.presentation.activities.themeActivity.ActivityThemes
import com.habitnow.R

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Every callback casts `target` to the one type it needs, so a single instance only serves the
 * callbacks that match the object it was built around; `target` is mutable because the kind-only
 * constructor assigns it after the primary constructor runs.
 */
class DelegatingCallback private constructor(val kind: Int, var target: Any?) :
    ActionCallback,
    HabitStatsUpdater,
    CompletionListener,
    ViewCallback,
    ItemProvider,
    StateRestorer,
    LoaderFactory,
    ItemListener,
    ClickHandler,
    CacheEntry,
    EventSink,
    DataEventListener,
    ValueListener {

    companion object {
        /**
         * Filled on the first getInstance() call with a kind-0 instance whose target is null, then
         * returned on every later call.
         */
        var sharedInstance: DelegatingCallback? = null
        val emptyOptions = CalendarOptions(0, false, false, 0, 0)
        val mainExecutor = ExecutorHolder(1)
        val sharedLock = LockHolder()

        /**
         * Prints one line to stderr: the formatted time, "logging error [", the call site, "]: "
         * and the message.
         */
        fun logError(
            str: String?,
            error: ErrorHandler
        ) {
            val errorMessageBuilder = StringBuilder()
            // Date takes milliseconds, so the timestamp is read as nanoseconds; for example
            // 5,000,000 becomes 5 ms.
            val date = Date(error.timestamp / 1000000L)
            errorMessageBuilder.append(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date)
            )
            errorMessageBuilder.append(": logging error [")
            val sourceInfo = error.callSite
            // Without a call site nothing is printed; the problem goes to ErrorReporter instead.
            if (sourceInfo != null) {
                FontCallback.formatSite(1, sourceInfo, errorMessageBuilder)
                errorMessageBuilder.append("]: ").append(str)
                System.err.println(errorMessageBuilder)
                System.err.flush()
                return
            }
            ErrorReporter.report("cannot request log site information prior to postProcess()")
        }

        /**
         * Reads the style's attributes into a padding Rect, three color lists, a size and a shape
         * model, then passes them to the kind-9 constructor; a style id of 0 is rejected before
         * any attribute is read.
         */
        fun fromStyle(
            context: Context,
            i: Int
        ): DelegatingCallback {
            ArgumentChecks.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                i != 0
            )
            val obtainStyledAttributes = context.obtainStyledAttributes(
                i,
                CalendarStyleAttrs.styleableIds
            )
            val dimensionPixelOffset =
                obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 =
                obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 =
                obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 =
                obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            // Rect's arguments are left, top, right and bottom, so they come from attribute
            // indices 0, 2, 1 and 3 in that order, not from 0 to 3.
            val rect = Rect(
                dimensionPixelOffset,
                dimensionPixelOffset2,
                dimensionPixelOffset3,
                dimensionPixelOffset4
            )
            val readColorStateList = CloseableUtils.readColorStateList(
                context,
                obtainStyledAttributes,
                4
            )
            val readColorStateList2 = CloseableUtils.readColorStateList(
                context,
                obtainStyledAttributes,
                9
            )
            val readColorStateList3 = CloseableUtils.readColorStateList(
                context,
                obtainStyledAttributes,
                7
            )
            val dimensionPixelSize =
                obtainStyledAttributes.getDimensionPixelSize(8, 0)
            val resourceId = obtainStyledAttributes.getResourceId(5, 0)
            val resourceId2 = obtainStyledAttributes.getResourceId(6, 0)
            val build = ShapeAppearanceFactory.fromStyleResource(
                resourceId,
                resourceId2,
                context
            ).build()
            // Recycling must come after the last read, because the TypedArray cannot be read once
            // it is recycled.
            obtainStyledAttributes.recycle()
            return DelegatingCallback(
                readColorStateList,
                readColorStateList2,
                readColorStateList3,
                dimensionPixelSize,
                build,
                rect
            )
        }

        /**
         * Both the annotation and the block lock on the class, so two threads racing on the first
         * call still share one instance.
         */
        @Synchronized
        fun getInstance(): DelegatingCallback {
            val dataEventEntry: DelegatingCallback
            synchronized(DelegatingCallback::class.java) {
                if (sharedInstance == null) {
                    sharedInstance = DelegatingCallback(0)
                }
                dataEventEntry = sharedInstance!!
            }
            return dataEventEntry
        }
    }

    /**
     * Only kinds 1, 8, 12 and 25 get a fresh target here; any other kind starts with a null
     * target.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            1 -> target = HashMap<Any, Any?>()
            8 -> target = AtomicInteger(0)
            12 -> target = DataOpener()
            25 -> target = TimeoutCounter(500L)
        }
    }

    /**
     * The cast throws ClassCastException when the holder's items are not an ItemList.
     */
    constructor(holder: ListHolder) : this(28, holder.items as ItemList)

    constructor(repository: EventRepository) : this(13, repository)

    /**
     * The target comes first and the kind second, the reverse of the primary constructor.
     */
    constructor(dataEventEntry: Any?, i: Int) : this(i, dataEventEntry)

    /**
     * The target becomes the shape model with kind 9; each side of the padding rect is passed to
     * checkNonNegative.
     */
    constructor(
        list: ColorStateList?,
        list2: ColorStateList?,
        list3: ColorStateList?,
        i: Int,
        shapeAppearanceModel: ShapeAppearanceFactory,
        rect: Rect
    ) : this(9, shapeAppearanceModel) {
        ArgumentChecks.checkNonNegative(rect.left)
        ArgumentChecks.checkNonNegative(rect.top)
        ArgumentChecks.checkNonNegative(rect.right)
        ArgumentChecks.checkNonNegative(rect.bottom)
    }

    private fun onItemIdle(task: HabitTask?, day: HabitWithDay?) {
    }

    private fun onIdle() {
    }

    private fun onItemIdle(task: HabitTask?) {
    }

    /**
     * Forwards to the window callback with feature id 108 when one is set, and returns true
     * whether or not it was called.
     */
    override fun onMenuOpened(feature: SettingsStore?): Boolean {
        val target = this.target as MenuHost
        val window = target.window
        val callback = window.callback
        callback?.onMenuOpened(108, feature)
        return true
    }

    override fun onSaved(id: HabitReminder?) {
    }

    /**
     * For kind 3 the activity is reached through a ContextHolder, for every other kind the target
     * is the activity itself; either way the progress is only applied once the lifecycle is at
     * least STARTED.
     */
    override fun onStateChanged2(state: Int) {
        when (this.kind) {
            3 -> {
                val backupActivity = (this.target as ContextHolder).activity as ActivityBackup
                if (backupActivity.lifecycleHolder.state >= LifecycleState.STARTED) {
                    ActivityBackup.INITIAL_STATE
                    backupActivity.updateProgressState(state)
                }
            }
            else -> {
                val backupActivity2 = this.target as ActivityBackup
                if (backupActivity2.lifecycleHolder.state >= LifecycleState.STARTED) {
                    ActivityBackup.INITIAL_STATE
                    backupActivity2.updateProgressState(state)
                }
            }
        }
    }

    /**
     * Launches the premium screen using the themes activity as the Intent context.
     */
    override fun onComplete() {
        val themesActivity = this.target as ActivityThemes
        val intent = Intent(themesActivity, ActivityPremium::class.java)
        themesActivity.startActivity(intent)
    }

    override fun onItemChecked(
        feature: SettingsStore?,
        areGunsVisible: Boolean
    ) {
        (this.target as MenuHost).select(feature)
    }

    /**
     * Clears all checks first, then checks the chip whose paired event has the same key; for
     * example a date with key 7 checks the chip paired with key 7 and returns, and if no chip
     * matches a new unchecked chip is added for the date.
     */
    override fun selectDate(date: DataEvent) {
        val dayChipGroup = this.target as DayChipGroup
        dayChipGroup.chipContainer.chipState.clearChecked()
        val chips = dayChipGroup.chips
        chips.forEach { item ->
            val pair = item as Pair<*, *>
            if ((pair.second as DataEvent).key == date.key) {
                (pair.first as Chip).setChecked(true)
                return
            }
        }
        dayChipGroup.addChip(date, false)
    }

    override fun onDismiss() {
    }

    /**
     * Results are matched to requests in order: pollFirst takes the oldest pending IntentSender
     * request.
     */
    override fun onIntentSenderResult(value: Any?) {
        val result = value as IntentSenderResult<*>
        val target = this.target as FragmentManagerHost
        val poll = target.pendingIntentSenders.pollFirst()
        // With no pending request, or no fragment stored under that request's `who`, the result is
        // logged and dropped.
        if (poll == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this)
            return
        }
        val str = poll.who
        val callingUserId = poll.requestCode
        val findFragment = target.fragmentStore.findFragment(str)
        if (findFragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str)
            return
        }
        // The stored request code is delivered together with the result code and data.
        findFragment.onActivityResult(
            callingUserId,
            result.resultCode,
            result.data
        )
    }

    /**
     * Consumes the click only when the view is clickable and its state is not 2; it marks the view
     * as clicked before returning true.
     */
    override fun onViewClicked(view: View?): Boolean {
        val target = this.target as ViewClickGate
        if (ViewClickGate.isClickable(view) && target.getState(view) != 2) {
            target.markClicked(view, true)
            return true
        }
        return false
    }

    override fun getType(): Type {
        return this.target as Type
    }

    override fun onSelectionChanged(status: Long?, isNow: Boolean) {
        (this.target as DayChipGroup).onSelectionChange.invoke(status, isNow)
    }

    /**
     * Returns the future at once; the callback with id 0 ties it to the flow so it completes when
     * the flow reports back.
     */
    override fun createFlow(flow: RawResponse): Any {
        val future = CompleterFuture(flow)
        flow.addCallback(CompleterCallback(future, 0))
        return future
    }

    fun setDate(
        habit: Calendar?,
        day: Boolean
    ) {
        val target = this.target as TodoListFragment
        target.scheduleRecyclerAnimation(true)
        val todoAdapter = target.todoAdapter
        if (todoAdapter != null) {
            val recyclerView = todoAdapter.recyclerView
            val viewModel = todoAdapter.viewModel
            val context = recyclerView.context
            val filter = viewModel.mode
            val sort = viewModel.sortOrder
            viewModel.date = habit
            viewModel.dateKey = CalendarUtils.toKey(habit)
            viewModel.load(filter, sort, context)
            todoAdapter.status = viewModel.dayStatus
            recyclerView.i0(0)
            todoAdapter.rebuild()
            todoAdapter.update()
            todoAdapter.setLoading(true)
        }
        // When `day` is set, the calendar's layout listener is detached while i0(80) runs and
        // attached again afterwards.
        if (day) {
            val calendarFragment = target.calendarController
            if (calendarFragment != null) {
                val recyclerView2 = calendarFragment.dialogHost as RecyclerView
                val layoutListener = calendarFragment.delegate as LayoutListener
                recyclerView2.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                recyclerView2.i0(80)
                recyclerView2.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        }
        // The subtitle shows the "today" string when the date is the same day as now, and a medium
        // formatted date otherwise.
        val displayVersion = if (CalendarUtils.isSameDay(
                habit,
                Calendar.getInstance()
            )
        ) {
            target.requireContext().getString(R.string.today)
        } else {
            CalendarUtils.formatDateMedium(habit)
        }
        (target.requireActivity() as MainActivity).setSubtitle(displayVersion)
    }

    /**
     * Removes only the first reminder whose id equals `i`; the count label is refreshed even when
     * no reminder matched.
     */
    override fun onStateChanged(i: Int) {
        val target = this.target as HostFragment
        val reminders = (target.requireActivity() as ActivityNewRecurringActivity).reminders
        for (i2 in reminders.indices) {
            if (reminders[i2].reminderId == i) {
                reminders.removeAt(i2)
                break
            }
        }
        val valueOf = java.lang.String.valueOf(
            (target.requireActivity() as ActivityNewRecurringActivity).reminders.size
        )
        target.requireActivity().findViewById<TextView>(R.id.tvNumReminders).text = valueOf
    }

    override fun restoreState(bundle: Bundle) {
        val target = this.target as AnalyticsLogger
        // Logging is skipped entirely when "clx" is a reserved event name or "_ae" is a reserved
        // parameter.
        if (!EventNames.reservedNames.contains("clx")
            && !EventNames.reservedParams.contains("_ae")) {
            val info = EventNames.paramNames
            var z = false
            // Stops at the first parameter name the bundle already contains; any such match
            // cancels logging.
            val it = info.iterator()
            while (true) {
                if (it.hasNext()) {
                    if (bundle.containsKey(it.next() as String)) {
                        z = true
                        break
                    }
                } else {
                    break
                }
            }
            if (z) {
                return
            }
            // "_r" is only added to bundles that reached this point, just before the event is
            // logged.
            bundle.putLong("_r", 1)
            target.analytics.logEvent("clx", "_ae", bundle)
        }
    }

    /**
     * Each of the seven fields is cast to the type ResultConfig expects, so a field of the wrong
     * type throws ClassCastException here.
     */
    override fun build(): Any {
        val target = target as ConfigHolder
        return ResultConfig(
            target.firstExecutor as DelegatingExecutorService,
            target.secondExecutor as DelegatingExecutorService,
            target.thirdExecutor as DelegatingExecutorService,
            target.fourthExecutor as DelegatingExecutorService,
            target.firstFontConfig as FontConfig,
            target.secondFontConfig as FontConfig,
            target.pooledHolder as PooledHolder
        )
    }

    override fun refresh() {
        (this.target as DayChipGroup).clearSelection()
    }

    override fun onCancel() {
        val themesActivity = this.target as ActivityThemes
        val secondaryDialog = themesActivity.secondaryDialog
        secondaryDialog?.dismiss()
    }

    /**
     * Only kind 5 acts: it shows how many items are currently selected; every other kind ignores
     * the call.
     */
    override fun onBindView(
        habit: HabitTask?,
        day: HabitWithDay?,
        position: Int
    ) {
        when (this.kind) {
            5 -> {
                val target = this.target as ActivityNewTask
                val valueOf = java.lang.String.valueOf(target.selectedItems.size)
                target.countText.text = valueOf
            }
            else -> {

            }
        }
    }

    /**
     * For kind 3 with a started activity, sets progress state -6 and then refreshes; other kinds
     * do nothing.
     */
    override fun onFinished() {
        when (this.kind) {
            3 -> {
                val backupActivity = (this.target as ContextHolder).activity as ActivityBackup
                if (backupActivity.lifecycleHolder.state >= LifecycleState.STARTED) {
                    ActivityBackup.INITIAL_STATE
                    backupActivity.updateProgressState(-6)
                    backupActivity.refreshState()
                }
            }
            else -> {}
        }
    }

    /**
     * Kind 5 ignores the call; every other kind shows the reminder dialog if one exists.
     */
    override fun onStart(habit: HabitTask?, day: HabitWithDay?) {
        when (this.kind) {
            5 -> {}
            else -> {
                val target = this.target as ReminderDialogFragment
                val reminderDialog = target.reminderDialog
                reminderDialog?.show()
            }
        }
    }

    /**
     * The argument is not used; the loader wraps the DataOpener that the kind-12 constructor
     * creates.
     */
    override fun createAdapter(t: PremiumManager?): Adapter {
        return DataLoader(target as DataOpener, 1)
    }

    /**
     * Gives the reminder a fresh id, appends it and refreshes the count label; a null reminder
     * throws at the `!!`.
     */
    override fun onDeleted(id: HabitReminder?) {
        val target = this.target as HostFragment
        val reminders = (target.requireActivity() as ActivityNewRecurringActivity).reminders
        // New reminders get a negative id below every existing one
        var nextId = -1
        // After each step `nextId` is below every id seen so far and never above -1; for ids 5 and
        // -2 it ends at -3, for ids -3 and -2 at -4.
        for (i in reminders.indices) {
            if (reminders[i].reminderId <= nextId) {
                nextId = reminders[i].reminderId - 1
            }
        }
        id!!.reminderId = nextId
        (target.requireActivity() as ActivityNewRecurringActivity).reminders.add(id)
        val valueOf = java.lang.String.valueOf(
            (target.requireActivity() as ActivityNewRecurringActivity).reminders.size
        )
        target.requireActivity().findViewById<TextView>(R.id.tvNumReminders).text = valueOf
    }

    /**
     * Suspends until the repository from the kind-13 constructor finishes syncEvents and returns
     * its result unchanged.
     */
    suspend fun awaitResult(): Result<Any?> {
        return (this.target as EventRepository).syncEvents()
    }

    /**
     * A null result is ignored; otherwise the completion is updated before it is toggled.
     */
    override fun onPostResult(task: HabitTask?, result: HabitWithDay?) {
        val target = this.target as HabitViewHolder2
        if (result == null) {
            return
        }
        target.updateCompletion(result)
        HabitViewHolder2.toggleCompletion(target, result)
    }

    /**
     * Kind 5 ignores the call; every other kind dismisses the reminder dialog.
     */
    override fun onPause(status: HabitTask?) {
        when (this.kind) {
            5 -> {}
            else -> {
                val target = this.target as ReminderDialogFragment
                target.dismissDialog()
            }
        }
    }

    /**
     * Ends the refresh through the fragment manager held by the target's host callbacks.
     */
    fun stopRefresh() {
        (this.target as HostCallbacks).fragmentManager.endRefresh()
    }
}
