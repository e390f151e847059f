package unnamed

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritedor.now.apps.data.database.AppDatabase
import com.pritedor.now.apps.data.database.AppDatabase_Impl
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup
import com.pritedor.now.apps.presentation.activities.categoriesActivity.ActivityCategories
import com.pritedor.now.apps.presentation.activities.habitDetailsActivity.ActivityHabitDetails
import com.pritedor.now.apps.presentation.activities.newRepeatingActivity.ActivityNewRecurringActivity
import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium
import com.pritedor.now.apps.presentation.activities.timerActivity.ActivityTimer
import com.habitnow.R

import `j$`.util.DesugarCollections
import `j$`.util.Objects

import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.ExecutorService

import okhttp3.internal.url.Lwar.vViagccnWBRdKD

/**
 * Shared implementation of several callbacks; [kind] selects the role an instance plays
 * and what [target] holds.
 */
class MultiTypeHandler private constructor(@JvmField val kind: Int, @JvmField var target: Any?) :
    CompletionListener, CompletionCallback, WindowInsetsListener2, NavigationItemSelectedListener,
    EventSink, ItemActionListener, ProviderQuery, ThumbnailQuerySource, MenuSelectionCallback,
    HabitBindListener, CancelListener, ConnectionDriver {

    constructor(i: Int) : this(i, null) {
        when (i) {
            4 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    target = NodeProviderApi26(this)
                } else {
                    target = NodeProviderApi19(this)
                }
            }
            9 -> {
                target = ArrayDeque<Any?>(0)
            }
            13 -> {
                val mainLooper = Looper.getMainLooper()
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    HandlerApi28.createAsync(mainLooper)
                } else {
                    try {
                        val constructor = Handler::class.java.getDeclaredConstructor(
                            Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                        )
                        constructor.newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Log.w("HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        when (val cause = e.cause) {
                            is RuntimeException -> {
                                throw cause
                            }
                            is Error -> {
                                throw cause
                            }
                            else -> {
                                ExceptionRethrower.rethrow(cause)
                                throw NullPointerException()
                            }
                        }
                    }
                }
                target = handler
            }
            28 -> {
            }
            else -> {
                target = CompositeInfoFactory(arrayOf<InfoFactory>(GeneratedInfoFactory.instance, objectPool), 8)
            }
        }
    }

    constructor(o: Any?, i: Int) : this(i, o)

    constructor(source: ModelSource) : this(17, source)

    constructor(context: Context, stats: StatisticsData, layout: LinearLayout) : this(8, null) {
        val rvAwards = View.inflate(context, R.layout.statistics_awards, layout)
            .findViewById<RecyclerView>(R.id.recyclerAwards)
        val adapter = AwardsAdapter(stats, context)
        target = adapter
        rvAwards.setAdapter(adapter)
        rvAwards.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
    }

    constructor(config: KeysetManagerConfig) : this(3, null) {
        val context = config.context as Context
        val keysetName = config.keysetName as String?
        val prefFileName = config.prefFileName as String?
        if (keysetName == null) {
            Failures.throwArgument("keysetName cannot be null")
            throw NullPointerException()
        }
        val applicationContext = context.applicationContext
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
        target = config.manager as KeysetStore
    }

    constructor(owner: TrackedOwner) : this(29, WeakReference(owner))

    constructor(helper: SupportOpenHelper) : this(27, helper)

    constructor(context: Context, uri: Uri) : this(15, context.contentResolver.acquireUnstableContentProviderClient(uri))

    private fun onDestroy() {}

    private fun onReset() {}

    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val rb = target as RecyclerView
        val childCount = rb.f.getUnfilteredChildCount()
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(rb.f.getUnfilteredChildAt(i))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (RecyclerView.P0) {
                    Log.d("RecyclerView",
                        "offsetPositionRecordsForInsert attached child " + i + " holder " + holder
                                + " now at position " + (holder.position + itemCount))
                }
                holder.offsetPosition(itemCount, false)
                rb.t0.structureChanged = true
            }
        }
        val cachedViews = rb.c.cachedViews
        val cachedCount = cachedViews.size
        for (i in 0 until cachedCount) {
            val holder = cachedViews[i] as ViewHolderBase?
            if (holder != null && holder.position >= positionStart) {
                if (RecyclerView.P0) {
                    Log.d("RecyclerView",
                        "offsetPositionRecordsForInsert cached " + i + " holder " + holder
                                + " now at position " + (holder.position + itemCount))
                }
                holder.offsetPosition(itemCount, false)
            }
        }
        rb.requestLayout()
        rb.w0 = true
    }

    override fun onAttachedRoot(menu: SettingsStore) {}

    fun offsetPositionsForMove(from: Int, to: Int) {
        val rb = target as RecyclerView
        val childCount = rb.f.getUnfilteredChildCount()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            start = to
            end = from
            inBetweenOffset = 1
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(rb.f.getUnfilteredChildAt(i))
            if (holder == null || holder.position < start || holder.position > end) {
                continue
            }
            if (RecyclerView.P0) {
                Log.d("RecyclerView",
                    "offsetPositionRecordsForMove attached child " + i + " holder " + holder)
            }
            if (holder.position == from) {
                holder.offsetPosition(to - from, false)
            } else {
                holder.offsetPosition(inBetweenOffset, false)
            }
            rb.t0.structureChanged = true
        }
        val cachedViews = rb.c.cachedViews
        val cachedCount = cachedViews.size
        for (i in 0 until cachedCount) {
            val holder = cachedViews[i] as ViewHolderBase?
            if (holder == null || holder.position < start || holder.position > end) {
                continue
            }
            if (holder.position == from) {
                holder.offsetPosition(to - from, false)
            } else {
                holder.offsetPosition(inBetweenOffset, false)
            }
            if (RecyclerView.P0) {
                Log.d("RecyclerView",
                    "offsetPositionRecordsForMove cached child " + i + " holder " + holder)
            }
        }
        rb.requestLayout()
        rb.w0 = true
    }

    fun onPerformAction(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    @Synchronized
    fun releaseToPool(parser: HeaderParser) {
        parser.run {
            data = null
            header = null
        }
        val queue = target as ArrayDeque<Any?>
        queue.offer(parser)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getPrimitiveSet(): KeysetHandleRef {
        return (target as KeysetStore).getKeysetHandle()
    }

    override fun onComplete() {
        when (kind) {
            5 -> {
                val a = target as ActivityBackup
                val i = Intent(a, ActivityPremium::class.java)
                a.finish()
                a.startActivity(i)
            }
            else -> {
                val a = target as ActivityCategories
                val categoriesDb = AppDatabase.getInstance(a).categoryDao()
                // Refresh stored default categories with the current default values.
                for (item in a.categories) {
                    val category = item as Category
                    for (defaultItem in CategoryDefaults.defaults) {
                        val ca = defaultItem as Category
                        if (category.name == ca.name) {
                            category.icon = ca.icon
                            category.color = ca.color
                            RoomBlocking.performBlocking(categoriesDb.database as AppDatabase_Impl, false, true,
                                CategoryDaoOperation(categoriesDb, category, 0))
                            break
                        }
                    }
                }
                // Insert default categories that are missing from the database.
                val stored = ArrayList(AppDatabase.getInstance(a).categoryDao().getAll())
                for (defaultItem in CategoryDefaults.defaults) {
                    val ca = defaultItem as Category
                    var f = false
                    for (i in stored) {
                        if ((i as Category).name == ca.name) {
                            f = true
                            break
                        }
                    }
                    if (!f) {
                        val dao = AppDatabase.getInstance(a).categoryDao()
                        RoomBlocking.performBlocking(dao.database as AppDatabase_Impl, false, true,
                            CategoryDaoOperation(dao, ca, 1)) as Long
                    }
                }
                a.categories = ArrayList(AppDatabase.getInstance(a).categoryDao().getAll())
                CategoryDefaults.prepare(a.categories)
                val adapter = a.categoryAdapter
                adapter.items = a.categories
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeRef? = null

    override fun dispatchEvent(event: Event) {
        (target as EventReceiver).receive(event)
    }

    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                (client as AutoCloseable).close()
                return
            }
            if (client is ExecutorService) {
                ExecutorCloser.close(client as ExecutorService)
                return
            }
            client.release()
        }
    }

    override fun onDetachedRoot() {
    }

    override fun getCategoryColor(holder: ViewHolderBase): Int {
        return try {
            val position = holder.getAdapterPosition()
            ((target as HabitAdapter).source.list.get(position) as HabitWithDay).habit
                .getCategory(AppDatabase.getInstance(holder.itemView.context).categoryDao())
                .getStyle().color
        } catch (e: Exception) {
            0
        }
    }

    override fun openDatabase(databaseName: String): DatabaseConnection? {
        val own = target as SupportOpenHelper
        var expectedName: String? = own.databaseName
        if (expectedName == null) {
            if (databaseName != ":memory:") {
                Failures.throwStateMessage(
                    "This driver is configured to open an in-memory database but a file-based named '" +
                            databaseName + "' was requested.")
                return null
            }
        } else if (expectedName != databaseName) {
            // Compare the names without their paths.
            val expectedSlash = expectedName.lastIndexOf('/')
            if (expectedSlash != -1) {
                expectedName = expectedName.substring(expectedSlash + 1, expectedName.length)
            }
            val requestedSlash = databaseName.lastIndexOf('/')
            val requestedName = if (requestedSlash == -1) {
                databaseName
            } else databaseName.substring(requestedSlash + 1, databaseName.length)
            if (expectedName != requestedName) {
                DriverErrors.nameMismatch("This driver is configured to open a database named '",
                    own.databaseName, "' but '", databaseName, "' was requested.")
                return null
            }
        }
        return SupportConnection(own.getWritableDatabase())
    }

    override fun onRecordClicked(record: RecordRow) {
    }

    override fun onIdSelected(l: Long?, z: Boolean) {
    }

    override fun showDialog(i: Int, holder: ViewHolderBase) {
        val adapter = target as HabitAdapter
        try {
            val vh = holder as TaskViewHolder2
            val time = adapter.source.getItem(i)
            val mHandler = adapter.handler
            mHandler?.removeCallbacksAndMessages(null)
            adapter.handler = Handler(Looper.getMainLooper())
            adapter.handler?.postDelayed(ItemActionRunnable(vh, time), 120)
        } catch (e: Exception) {
            Log.e("com.habitnow.error", "Error when showing dialog")
        }
    }

    override fun queryProvider(uri: Uri, projection: Array<String>?, query: Array<String>?): Cursor? {
        val context = target as ContentProviderClient?
        return try {
            context?.query(uri, projection, "query = ?", query, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun onValueSelected(t: Int) {
        val host = (target as OptionPicker).host
        (host.fragment.requireActivity() as ActivityNewRecurringActivity).config.value = t
        (host.fragment.requireActivity() as ActivityNewRecurringActivity).goTo(WizardStep.NEXT)
    }

    override fun isEnabled(): Boolean = true

    override fun onNavigationItemSelected(menu: SettingsStore, item: MenuItem?): Boolean {
        val listener = (target as BottomNavigationView).e
        if (listener != null) {
            val ac = (listener as MainNavigationListener).activity
            val id: Int? = item?.itemId
            if (id != ac.navigationBar?.selectedItemId) {
                if (id == R.id.item_today) {
                    ac.prepareFragmentChange()
                    val t = FragmentTransactionRecord(ac.getSupportFragmentManager())
                    val fragment: BaseFragment = TodayFragment()
                    fragment.setArguments(Bundle())
                    t.replace(R.id.frame_fragments, fragment, "hn.fragment.todo.list")
                    t.commit()
                    return false
                }
                if (id == R.id.item_my_habits) {
                    ac.prepareFragmentChange()
                    val t = FragmentTransactionRecord(ac.getSupportFragmentManager())
                    val fragment: BaseFragment = HabitsFragment()
                    fragment.setArguments(Bundle())
                    t.replace(R.id.frame_fragments, fragment, "hn.fragment.my.habits")
                    t.commit()
                    return false
                }
                if (id == R.id.item_my_tasks) {
                    ac.prepareFragmentChange()
                    val t = FragmentTransactionRecord(ac.getSupportFragmentManager())
                    val fragment: BaseFragment = TasksFragment()
                    fragment.setArguments(Bundle())
                    t.replace(R.id.frame_fragments, fragment, "hn.fragment.my.tasks")
                    t.commit()
                    return false
                }
                if (id == R.id.item_categories) {
                    val intent = Intent(ac, ActivityCategories::class.java)
                    ac.startActivity(intent)
                } else {
                    if (id != R.id.item_timer) {
                        return false
                    }
                    val intent = Intent(ac, ActivityTimer::class.java)
                    ac.startActivity(intent)
                }
            }
            return true
        }
        return false
    }

    fun dispatchUpdate(op: AdapterUpdate) {
        val rb = target as RecyclerView
        when (op.cmd) {
            1 -> rb.z.onItemsAdded(op.positionStart, op.itemCount)
            2 -> rb.z.onItemsRemoved(op.positionStart, op.itemCount)
            4 -> rb.z.onItemsUpdated(op.positionStart, op.itemCount)
            8 -> rb.z.onItemsMoved(op.positionStart, op.itemCount)
        }
    }

    override fun onRecycleRoot() {}

    override fun onCancel() {
        when (kind) {

        }
    }

    fun toJson(o: Any?): String {
        val writer = StringWriter()
        try {
            val format = target as JsonFormat
            val output = JsonOutput(writer, format.indent, format.lenient, format.serializeNulls, format.escapeHtml)
            output.writeValue(o)
            output.finish()
            output.writer.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    fun createSecondaryHolder(type: Int): AccessibilityNodeRef? {
        return null
    }

    fun findViewHolderForPosition(position: Int): ViewHolderBase? {
        val rb = target as RecyclerView
        val childCount = rb.f.getUnfilteredChildCount()
        var hidden: ViewHolderBase? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(rb.f.getUnfilteredChildAt(i))
            if (holder == null || holder.isRemoved()) {
                continue
            } else if (holder.position == position) {
                if ((rb.f.hiddenViews as ArrayList<*>).contains(holder.itemView)) hidden = holder else return holder
            }
        }
        return if (hidden != null) {
            if (!(rb.f.hiddenViews as ArrayList<*>).contains(hidden.itemView)) hidden else {
                if (RecyclerView.P0) {
                    Log.d("RecyclerView",
                        "assuming view holder cannot be find because it is hidden")
                }
                null
            }
        } else {
            null
        }
    }

    suspend fun replaceItems(query: String) {
        val store = target as RecordRepository
        val result = store.query(QueryRequest(RawQueryText(query)))
        for (item in result as List<*>) {
            val record = RecordModel.copyOf(item as RecordModel, null)
            val dao = store.dao
            val entity = RecordMappers.toEntity(record)
            RoomBlocking.performBlocking(dao.database as AppDatabase_Impl, false, true, DaoOperation(1, dao, entity))
        }
    }

    fun markRangeChanged(payload: Any?, positionStart: Int, itemCount: Int) {
        val rb = target as RecyclerView
        val childCount = rb.f.getUnfilteredChildCount()
        val positionEnd = positionStart + itemCount
        for (i in 0 until childCount) {
            val child = rb.f.getUnfilteredChildAt(i)
            val holder = RecyclerView.N(child)
            if (holder == null || holder.shouldIgnore()) {
                continue
            }
            if (holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(2)
                if (payload == null) {
                    holder.addFlags(1024)
                } else if ((holder.flags and 0x400) == 0) {
                    if (holder.unmodifiedPayloads == null) {
                        holder.payloads = DesugarCollections.unmodifiableList(ArrayList<Any?>()
                            .also { holder.unmodifiedPayloads = it })
                    }
                    holder.unmodifiedPayloads!!.add(payload)
                }
                (child.layoutParams as ItemLayoutParams).insetsDirty = true
            }
        }
        val recycler = rb.c
        val cachedViews = recycler.cachedViews
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ViewHolderBase?
            if (holder != null && holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(2)
                recycler.recycleCachedViewAt(i)
            }
        }
        rb.x0 = true
    }

    override fun displayDialog(i: Int, holder: ViewHolderBase) {
        val adapter = target as HabitAdapter
        try {
            val vh = holder as TaskViewHolder2
            val time = adapter.source.getItem(i)
            val t = adapter.handler
            t?.removeCallbacksAndMessages(null)
            adapter.handler = Handler(Looper.getMainLooper())
            adapter.handler?.postDelayed(ItemActionRunnable(time, vh), 120)
        } catch (e: Exception) {
            Log.e("com.habitnow.error", "Error when showing dialog")
        }
    }

    override fun queryThumbnail(uri: Uri): Cursor? {
        val args = arrayOf(uri.lastPathSegment)
        return (target as ContentResolver)
            .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_COLUMN, vViagccnWBRdKD.SejWHhkcICAUzYU, args, null)
    }

    override fun bindHabit(c: Habit, time: HabitWithDay) {
        val fragment = target as HabitEditFragment
        (fragment.requireActivity() as ActivityHabitDetails).refresh()
        fragment.nameText.setText(c.getName())
    }

    override fun onPageScrolled(position: Int) {
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val impl = insets.impl
        val coordinatorLayout = target as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.z, insets)) {
            coordinatorLayout.z = insets
            coordinatorLayout.A = insets.getSystemWindowInsetTop() > 0
            coordinatorLayout.setWillNotDraw(
                !coordinatorLayout.A && coordinatorLayout.background == null)

            if (!impl.isConsumed()) {
                var i = 0
                val count = coordinatorLayout.childCount
                // Stops at the first child with a behavior once the insets are consumed.
                while (i < count) {
                    val child = coordinatorLayout.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as CoordinatorParams).behavior != null
                        && impl.isConsumed()) {
                        break
                    }
                    i++
                }
            }
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    override fun onPageSelected(position: Int) {
    }

    companion object {
        @JvmField
        val DATA_COLUMN = arrayOf(MediaStore.Images.Thumbnails.DATA)

        @JvmField
        val objectPool: SimpleInfoFactory = SimpleInfoFactory(5)

        @JvmField
        val LOCK = Any()
    }
}
