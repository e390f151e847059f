/*
 * Holds an int tag and two untyped slots, first and second, and reuses that one shape for many
 * unrelated jobs. Each constructor picks a tag and fills the slots. Each method casts the slots to
 * the types its own job needs: saved-state restore and save, item animation records keyed by
 * holder, an installation record kept as a JSON file, timer sound and vibration buttons, HTTP
 * callback forwarding, stack trace trimming, loader dumps, decoder bucket lookup, hashed cache
 * keys, event status writes and product prices. A method works only on a holder built by the
 * constructor that fills the slot types it casts to; any other pairing fails at the cast.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsAnimation
import android.widget.ImageButton
import android.widget.Toast

import com.bumptech.glide.load.Dq.JQdbkbZGoAgL
import com.pritedor.now.apps.activities.splashActivity.StartingActivity
import com.pritedor.now.apps.data.database.AppDatabase
import com.pritedor.now.apps.data.database.AppDatabase_Impl
import com.pritedor.now.apps.data.remote.api.PurchaseApi
import com.pritedor.now.apps.platform.worker.event.strings.LoaderDumpText
import com.pritedor.now.apps.presentation.activities.timerActivity.ActivityTimer
import com.habitnow.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.url.Lwar.ZwmagNvVc
import okhttp3.internal.url.Lwar.vViagccnWBRdKD

import org.json.JSONException
import org.json.JSONObject

/**
 * The tag picks the branch in constructor(tag), onComplete and toString. Both slots stay mutable
 * after construction: dataFile stores the resolved File into first, and setExitCondition replaces
 * second.
 */
open class TaggedHolder(
    @JvmField val tag: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : StackTraceTrimmer, Callback, ChunkReader, CompletionCallback, DecodeListener {

    /**
     * Fills both slots with fresh, empty containers chosen by tag. Any tag not listed gets two
     * SparseIntArray instances, and clearCache relies on that shape in first.
     */
    constructor(tag: Int) : this(tag, null, null) {
        when (tag) {
            3 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            // putClassList locks on the CacheArrayMap in second, so every writer must share this
            // one instance.
            6 -> {
                first = AtomicReference<Any?>()
                second = CacheArrayMap(0)
            }
            // The list keeps bucket names in registration order and the map holds each bucket's
            // entries. entriesFor and resourceClassesFor read and write both under this holder's
            // lock.
            15 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
            }
            16 -> {
                // safeKeyFor uses first as a cache from key to hex string. hexDigestOf borrows a
                // digest container from the pool in second and returns it afterwards.
                first = KeyLruCache(1000L)
                second = PoolFactory.threadSafe(10, DigestContainerFactory(0))
            }
            24 -> {
                // popInfo, addPostInfo, clearDisappearedFlag and removeHolder all use this pair:
                // per-holder info records in first and the holder id array in second.
                first = HolderInfoMap(0)
                second = HolderIdArray()
            }
            26 -> {
                // Both slots point at the same empty list.
                first = Collections.EMPTY_LIST
                second = first
            }
            else -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
        }
    }

    /**
     * Both slots stay null, whatever value flag has.
     */
    constructor(tag: Int, flag: Boolean) : this(tag, null, null)
    /**
     * The value goes into second and first stays null. dataFile needs exactly this shape, with an
     * AppInstance in second and a null first meaning the file has not been resolved yet.
     */
    constructor(value: Any?, tag: Int) : this(tag, null, value)
    /**
     * The parameters come in as (second, first), which is the reverse of the slot order.
     */
    constructor(second: Any?, first: Any?, tag: Int, flag: Boolean) : this(tag, first, second)
    constructor(first: String, second: List<*>, extra: PayloadMarker) : this(29, first, second)
    /**
     * startSingleTask reads the runner from first and the source from second.
     */
    constructor(runner: TaskRunner, source: ActivitySource) : this(21, runner, source)

    /**
     * Both buttons are tinted from the stored preferences right away, so they show the saved state
     * before any click.
     */
    constructor(view: View, timer: ActivityTimer) : this(22, null, null) {
        first = view.findViewById<ImageButton>(R.id.soundButton)
        second = view.findViewById<ImageButton>(R.id.vibrateButton)

        updateSoundIcon(timer)
        updateVibrationIcon(timer)

        (first as ImageButton).setOnClickListener {
            // Each click flips only its own preference and then re-tints only the matching button.
            toggleSetting("com.habitnow.timer.sound.enabled", timer)
        }
        (second as ImageButton).setOnClickListener {
            toggleSetting("com.habitnow.timer.vibration.enabled", timer)
        }
    }

    /**
     * createProductPrice reads strings and resources through the Context in first and prices from
     * the catalog in second.
     */
    constructor(context: Context, catalog: PriceCatalog) : this(0, context, catalog)
    /**
     * updateEvent and updateStatuses query through the dao in first and write through the
     * repository's store in second.
     */
    constructor(dao: EntryDao, repository: EventRepository) : this(23, dao, repository)

    /**
     * assignPurchase checks the connectivity checker in second before it sends any request.
     */
    constructor(api: PurchaseApi, store: PurchaseStore, checker: ConnectivityChecker) : this(11, api, checker)

    /**
     * performRestore and performSave cast first back to the registry. Second wraps the same
     * registry.
     */
    constructor(registry: StateRegistryCore) : this(17, registry, null) {
        second = StateRegistryAccess(registry)
    }

    /**
     * trim tries the strategies in first, and the MiddleTrimmer in second is the last step for
     * arrays still over 1024.
     */
    constructor(strategies: Array<StackTraceTrimmer>) : this(5, strategies, null) {
        second = MiddleTrimmer()
    }

    /**
     * Gets the LoaderViewModel from the store owner under a key built from a fixed prefix plus the
     * class's qualified name. An androidx ViewModelProvider returns the instance it already holds
     * under that key, so later holders for the same owner share one model.
     */
    constructor(owner: StateOwner, storeOwner: ModelStoreOwner) : this(4, owner, null) {
        val extras = EmptyExtras.INSTANCE
        val provider = ModelProvider(storeOwner, LoaderViewModel.FACTORY, extras)
        val modelClass = ClassRefs.of(LoaderViewModel::class.java)
        val name = modelClass.qualifiedName()
        // Local and anonymous classes have no qualified name, so no key can be formed for them.
        if (name == null) {
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
            throw NullPointerException()
        }
        second = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as LoaderViewModel
    }

    /**
     * The lower and upper inset bounds are converted once here; toString prints them for tag 25.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(25, null, null) {
        first = BoundsCompat.lowerOf(bounds)
        second = BoundsCompat.upperOf(bounds)
    }

    /**
     * TaggedCondition(3) is the starting exit condition until setExitCondition replaces it.
     */
    constructor(activity: StartingActivity) : this(19, activity, null) {
        second = TaggedCondition(3)
    }

    private fun requireResult() {}
    private fun clearResult() {}

    /**
     * Restoring is allowed only while the owner's lifecycle is below STARTED, and only once. The
     * registry is attached first if it is not yet attached.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = first as StateRegistryCore
        val owner = registry.owner
        if (!registry.attached) {
            registry.attach()
        }
        // For example, an owner at CREATED passes this check and the nested bundle is stored. An
        // owner at RESUMED goes to failState along with its current state.
        if (owner.lifecycle().state.compareTo(LifecycleStage.STARTED) < 0) {
            if (!registry.restored) {
                // A null bundle, or one without the key, stores null but still marks the registry
                // as restored, so a second call lands in illegalState.
                registry.restoredState =
                    if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                        CommonUtils.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
                    else null
                registry.restored = true
                return
            }
            Failures.illegalState("SavedStateRegistry was already restored.")
            return
        }
        Checks.failState(owner.lifecycle().state, "performRestore cannot be called when owner is ")
    }

    /**
     * Starts from any restored state that was never consumed, then adds a fresh bundle from each
     * provider. A provider's bundle replaces a restored bundle that has the same key, because
     * putBundle runs after putAll.
     */
    fun performSave(outBundle: Bundle) {
        val registry = first as StateRegistryCore
        val state = SupportUtils.bundleOf()
        val restored = registry.restoredState
        if (restored != null) {
            state.putAll(restored)
        }
        // The provider map is iterated under the registry's lock, so registrations from other
        // threads cannot change it during the loop.
        synchronized(registry.lock) {
            for ((key, provider) in registry.providers as Map<*, *>) {
                state.putBundle(key as String, (provider as StateProvider).saveState())
            }
        }
        // When there is nothing to save, no key is written, and a later performRestore sees the
        // key missing and stores null.
        if (!state.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    /**
     * Takes one kind of info from a holder's record: flag 4 for pre info and flag 8 for post info.
     * It clears only that bit and returns the matching info. It returns null when the holder has
     * no record or that bit is not set. Example: flags 12 with popInfo(4) leaves 8, returns
     * preInfo and keeps the record; a later popInfo(8) leaves 0 and recycles it.
     */
    fun popInfo(flag: Int, holder: ItemHolder): ItemAnimInfo? {
        val map = first as HolderInfoMap
        val index = map.indexOfKey(holder)
        if (index >= 0) {
            val record = map.valueAt(index) as InfoRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val info: ItemAnimInfo?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) {
                            Failures.illegalArgument("Must provide flag PRE or POST")
                            return null
                        }
                        info = record.postInfo
                    }
                    // Neither pre (4) nor post (8) info left: recycle the record
                    if ((remaining and 0xc) == 0) {
                        // The fields are cleared before release, so the pooled record holds no
                        // references to old info.
                        map.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        InfoRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Stores the class list under the (model, resource, transcode) triple. The map's own lock
     * serializes writers that share the map.
     */
    fun putClassList(modelClass: Class<*>, resourceClass: Class<*>, transcodeClass: Class<*>, classes: List<*>) {
        synchronized(second as CacheArrayMap) {
            (second as CacheArrayMap).put(ClassTripleKey(modelClass, resourceClass, transcodeClass), classes)
        }
    }

    /**
     * Reads the whole data file in 16384-byte chunks and parses it as JSON. A missing file and
     * malformed JSON both become an empty object, so strings default to null, the status index to
     * 0 and both times to 0.
     */
    fun readEntry(): InstallationEntry? {
        val buffer = ByteArrayOutputStream()
        val chunk = ByteArray(16384)
        val json: JSONObject = try {
            // use closes the stream even when a read throws.
            FileInputStream(dataFile()).use { input ->
                while (true) {
                    val read = input.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    buffer.write(chunk, 0, read)
                }
                JSONObject(buffer.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val createdAt = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString(JQdbkbZGoAgL.OrdF, null)
        // The stored Status is an index into the array from statusValues(5); writeEntry stores it
        // with statusOrdinal.
        val status = StringAndEnumUtils.statusValues(5)[statusIndex]
        if (status != 0) {
            val setFlags = 3
            if (setFlags == 3 && status != 0) {
                // Note that expiresIn is passed before createdAt, which follows the entry
                // constructor's parameter order.
                return InstallationEntry(fid, status, authToken, refreshToken, expiresIn, createdAt, fisError)
            }
            val missing = StringBuilder()
            if (status == 0) {
                missing.append(" registrationStatus")
            }
            if ((setFlags and 1) == 0) {
                missing.append(" expiresInSecs")
            }
            if ((setFlags and 2) == 0) {
                missing.append(" tokenCreationEpochInSecs")
            }
            Failures.illegalState(StringAndEnumUtils.concat("Missing required properties:", missing))
            return null
        }
        // A zero status ends in failNull and a null result.
        Checks.failNull("Null registrationStatus")
        return null
    }

    /**
     * Clears only bit 1. Unlike popInfo, a record whose flags drop to 0 here stays in the map. A
     * holder with no record is ignored.
     */
    fun clearDisappearedFlag(holder: ItemHolder) {
        val record = (first as HolderInfoMap).get(holder) as InfoRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    /**
     * Scans the id array from the end, comparing by identity. The first match is overwritten with
     * the DELETED sentinel and garbage is set, so the array can compact later rather than shifting
     * now.
     */
    fun removeHolder(holder: ItemHolder) {
        val ids = second as HolderIdArray
        var i = ids.size() - 1
        while (i >= 0) {
            if (holder !== ids.valueAt(i)) {
                i--
                continue
            }
            val values = ids.values
            val current = values[i]
            val deleted = ArraySentinels.DELETED
            if (current !== deleted) {
                values[i] = deleted
                ids.garbage = true
            }
            break
        }
        // Then the holder's info record, if any, is removed and returned to the pool with its
        // fields cleared, as in popInfo.
        val record = (first as HolderInfoMap).remove(holder) as InfoRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.pool.release(record)
        }
    }

    /**
     * Stores the new condition before registering the listener. The pre-draw listener is given
     * this holder and the activity's content view.
     */
    fun setExitCondition(condition: TaggedCondition) {
        second = condition
        val view = (first as StartingActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(TaggedPreDrawListener(this, view, 0))
    }

    /**
     * A key that was never written reads as true, so the first toggle turns the setting off.
     * Example: unset reads true, false is written, and the button gets low emphasis. apply updates
     * the in-memory value at once, so the icon update below already reads the new value.
     */
    fun toggleSetting(key: String, timer: ActivityTimer) {
        val prefs = timer.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE)
        val currentValue = prefs.getBoolean(key, true)
        prefs.edit().putBoolean(key, !currentValue).apply()

        // Any other key is still flipped, but no icon is re-tinted.
        when (key) {
            "com.habitnow.timer.sound.enabled" -> updateSoundIcon(timer)
            "com.habitnow.timer.vibration.enabled" -> updateVibrationIcon(timer)
        }
    }

    /**
     * The default of true must match toggleSetting's default, or the icon and the first toggle
     * would disagree. Enabled uses the high-emphasis attribute and disabled uses low emphasis,
     * both resolved against the timer's current theme.
     */
    fun updateSoundIcon(timer: ActivityTimer) {
        val soundEnabled = timer.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE)
            .getBoolean("com.habitnow.timer.sound.enabled", true)
        val tintResId = if (soundEnabled) R.attr.contrastHighEmphasis else R.attr.contrastLowEmphasis
        (first as ImageButton).imageTintList =
            ColorStateList.valueOf(ThemeUtils.resolveColor(tintResId, timer, timer.theme))
    }

    /**
     * Works like updateSoundIcon, but reads the vibration key and tints the button in second.
     */
    fun updateVibrationIcon(timer: ActivityTimer) {
        val vibrationEnabled = timer.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE)
            .getBoolean("com.habitnow.timer.vibration.enabled", true)
        val tintResId = if (vibrationEnabled) R.attr.contrastHighEmphasis else R.attr.contrastLowEmphasis
        (second as ImageButton).imageTintList =
            ColorStateList.valueOf(ThemeUtils.resolveColor(tintResId, timer, timer.theme))
    }

    /**
     * For tag 13, closes the adapter's open date picker if there is one and opens the edit dialog
     * for the item in first. The new dialog is stored as pickerDialog, so the next run can dismiss
     * it. Every other tag deletes the track item in first and updates the list held by the view
     * holder in second.
     */
    override fun onComplete() {
        when (this.tag) {
            13 -> {
                val adapter = second as TrackListAdapter
                val parent: Dialog = adapter.parentDialog as HabitDialog
                val picker: Dialog? = adapter.pickerDialog as DatePickerDialog?
                picker?.dismiss()
                AppDatabase.getInstance(parent.context).trackDao()
                val context = parent.context
                val item = first as HabitItem
                val callback = TaggedCallback(21, this, item)
                val dialog = TrackDao.createEditDialog(context, item, callback)
                adapter.pickerDialog = dialog
                dialog.show()
            }
            else -> {
                val holder = second as TrackViewHolder
                val adapter = holder.adapter
                val view = holder.itemView
                val context = view.context
                val item = first as HabitItem
                val linkId: Int
                // Deleting a primary item hands its links to a successor: the primary's id is
                // rootId, and newRoot is the smallest id among the non-primary items. Example:
                // linked ids 5 (primary), 9 and 7 give rootId 5 and newRoot 7. The database tasks
                // run only when both ids are found.
                if (item.isPrimary()) {
                    val dao = AppDatabase.getInstance(context).trackDao()
                    val entryDao = AppDatabase.getInstance(context).entryDao()
                    val linked = item.linkedItems(dao)
                    val database = dao.database as AppDatabase_Impl
                    var newRoot: Int
                    if (linked.size > 1) {
                        newRoot = -1
                        var rootId = -1
                        for (i in 0 until linked.size) {
                            if ((linked[i] as HabitItem).isPrimary()) {
                                rootId = (linked[i] as HabitItem).id
                            } else if (newRoot == -1 || (linked[i] as HabitItem).id < newRoot) {
                                newRoot = (linked[i] as HabitItem).id
                            }
                        }
                        if (newRoot != -1 && rootId != -1) {
                            DbRunner.perform(entryDao.database as BaseDatabase, false, true, IdPairTask(newRoot, rootId, 0))
                            DbRunner.perform(database, false, true, IdPairTask(newRoot, rootId, 19))
                            DbRunner.perform(database, false, true, IdTask(rootId, 4))
                        } else {
                            newRoot = -1
                        }
                    } else {
                        newRoot = -1
                    }
                    linkId = Math.abs(newRoot)
                } else {
                    // For a non-primary item, only its own id goes to IdTask, and its link id is
                    // taken as an absolute value.
                    val dao = AppDatabase.getInstance(context).trackDao()
                    val id = item.id
                    DbRunner.perform(dao.database as AppDatabase_Impl, false, true, IdTask(id, 4))
                    linkId = Math.abs(item.getLinkId())
                }
                if (linkId != -1) {
                    // Stored link ids may carry either sign, so both signs are compared. If the id
                    // differs, the adapter's list is reloaded for that link id, the habit's link
                    // id is updated and every row is refreshed. If it matches, only the item's row
                    // is removed.
                    if (linkId != item.getLinkId() && -linkId != item.getLinkId()) {
                        val dao = AppDatabase.getInstance(holder.context).trackDao()
                        val habitId = (adapter.habit as HabitItem).id
                        val list = DbRunner.perform(dao.database as AppDatabase_Impl, true, false, IdPairTask(linkId, habitId, 4)) as List<*>
                        adapter.items = ArrayList(list)
                        (adapter.habit as HabitItem).linkId = linkId
                        adapter.refreshAll()
                    } else {
                        val index = adapter.items.indexOf(item)
                        if (index > -1) {
                            adapter.items.remove(item)
                            adapter.notifyRemoved(index)
                        }
                    }
                    // An empty list clears the owner dialog's dismiss listener.
                    if (adapter.items.isEmpty()) {
                        val dialog: Dialog? = adapter.ownerDialog as TrackListDialog?
                        dialog?.setOnDismissListener(null)
                    }
                    // Every deletion path that passes the linkId check ends with a toast and the
                    // change callback.
                    Toast.makeText(view.context, R.string.track_deleted, Toast.LENGTH_SHORT).show()
                    (adapter.onChanged as TaggedCallback).notifyChanged()
                }
            }
        }
    }

    /**
     * Second is a one-element IntArray used as a write cursor into the byte array in first.
     * Example: a cursor of 0 and a length of 100 fill bytes 0 to 99 and move the cursor to 100.
     * The source is closed even when read throws, and in that case the cursor does not move.
     */
    @Throws(IOException::class)
    override fun readChunk(source: ChunkSource, length: Int) {
        val offset = second as IntArray
        try {
            source.read(first as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            source.close()
        }
    }

    /**
     * Reuses a pooled record when the holder has none yet. Setting bit 8 is what later lets
     * popInfo(8) return this info.
     */
    fun addPostInfo(holder: ItemHolder, info: ItemAnimInfo) {
        val map = first as HolderInfoMap
        var record = map.get(holder) as InfoRecord?
        if (record == null) {
            record = InfoRecord.obtain()
            map.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * If the wrapped stream recorded an exception during decoding, the bitmap, if any, goes back
     * to the store for reuse before the exception is rethrown. With no exception recorded, nothing
     * happens.
     */
    @Throws(IOException::class)
    override fun onDecoded(store: BitmapStore, bitmap: Bitmap?) {
        val exception = (second as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                store.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * With no connection it returns a failure at once, without a request. Otherwise the request is
     * bounded to 15000 ms, and a null result from withTimeoutOrNull means the time ran out. Other
     * exceptions are logged and turned into an AssignFailure, so callers receive a value rather
     * than an exception.
     */
    suspend fun assignPurchase(product: ProductKind, token: String): Any {
        try {
            if (!(second as ConnectivityChecker).isConnected()) {
                return AssignFailure("No internet connection")
            }
            val result = CommonUtils.withTimeoutOrNull(15000L, TaggedSuspendBlock(this, token, product, null, 11)) as AssignResult?
            if (result == null) {
                return AssignFailure("Assign purchase request timed out")
            }
            return result
        } catch (e: Exception) {
            Log.e("com.habitnow.error", "Error assigning purchase from repository: $e")
            return AssignFailure(e.toString())
        }
    }

    /**
     * Borrows a digest container from the pool in second, feeds the key into its digest and
     * hex-encodes the bytes, writing two characters per byte: the high nibble, then the low one.
     * Example: the byte 0xA7 (-89) masks to 167, which writes DIGITS[10] and then DIGITS[7]. The
     * container goes back to the pool even if hashing throws.
     */
    fun hexDigestOf(key: CacheKey): String {
        val container = (second as TaggedStore).acquire() as DigestContainer
        val result: String
        try {
            key.updateDigest(container.messageDigest)
            val bytes = container.messageDigest.digest()
            val chars = HexChars.BUFFER
            // HexChars.BUFFER is shared by all callers, so it stays locked until the String has
            // copied it.
            synchronized(chars) {
                for (i in bytes.indices) {
                    val value = bytes[i].toInt()
                    val offset = i * 2
                    val digits = HexChars.DIGITS
                    chars[offset] = digits[(value and 0xff) ushr 4]
                    chars[offset + 1] = digits[value and 0xf]
                }
                result = String(chars)
            }
        } finally {
            (second as TaggedStore).release(container)
        }
        return result
    }

    /**
     * Arrays of up to 1024 frames are returned unchanged. Longer ones go through strategies[0],
     * and if the result still has more than 1024 frames, the MiddleTrimmer in second trims it.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = first as Array<StackTraceTrimmer>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        if (trimmed.size > 1024) {
            return (second as MiddleTrimmer).trim(trimmed)
        }
        return trimmed
    }

    /**
     * Prints nothing when the model has no loaders. Otherwise it prints a header, then a block for
     * each loader indented four more spaces, with loader and callback details indented two spaces
     * beyond that. The loop ends by returning once the index reaches the size, reading
     * model.loaders again on each pass.
     */
    fun dump(prefix: String, writer: PrintWriter) {
        val model = second as LoaderViewModel
        if (model.loaders.size > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = prefix + "    "
            var i = 0
            while (true) {
                val loaders = model.loaders
                if (i >= loaders.size) {
                    return
                }
                val info = loaders.valueAt(i) as LoaderInfo
                writer.print(prefix)
                writer.print(LoaderDumpText.ENTRY_PREFIX)
                writer.print(model.loaders.keys[i])
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mArgs=")
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.loader)
                val loader = info.loader
                val loaderPrefix = innerPrefix + "  "
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mListener=")
                writer.println(loader.listener)
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.started)
                    writer.print(" mContentChanged=")
                    writer.print(loader.contentChanged)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.abandoned)
                    writer.print(" mReset=")
                    writer.println(loader.reset)
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.task)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.cancellingTask)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.callbacks != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.callbacks)
                    val callbacks = info.callbacks
                    val callbacksPrefix = innerPrefix + "  "
                    writer.print(callbacksPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.delivered)
                }
                // The data is shown as its class's simple name plus the hex identity hash of that
                // class, and "mStarted" is true only while the info has at least one active
                // observer.
                writer.print(innerPrefix)
                writer.print("mData=")
                val data = info.currentValue()
                val builder = StringBuilder(64)
                if (data == null) {
                    builder.append(LoaderDumpText.NULL_DATA)
                } else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                writer.println(info.activeObservers > 0)
                i++
            }
        }
    }

    /**
     * Sets markLimit to the current buffer size while holding the stream's own lock.
     */
    override fun onBoundsRead() {
        val stream = first as MarkableStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Resolves the data file once and caches it in first, using a check, then a lock, then a
     * second check. The name comes from the persistence key. The no-backup directory is preferred,
     * and a file found only in filesDir is moved there. If that move fails, the error is logged
     * and the old file is returned for this call, although first already holds the new path.
     */
    fun dataFile(): File {
        if (first == null) {
            synchronized(this) {
                if (first == null) {
                    val name = "PersistedInstallation." + (second as AppInstance).persistenceKey() + ".json"
                    val app = second as AppInstance
                    app.checkNotDeleted()
                    val noBackupFilesDir = app.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    // The new path is cached before either file is checked, so the lock is entered
                    // only once. When neither file exists, this path is returned and writeEntry
                    // later creates the file there.
                    first = file
                    if (file.exists()) {
                        return first as File
                    }
                    val app1 = second as AppInstance
                    app1.checkNotDeleted()
                    val filesDir = app1.context.filesDir
                    val legacyFile = File(filesDir, name)
                    if (legacyFile.exists() && !legacyFile.renameTo(first as File)) {
                        Log.e(
                            "PersistedInstallation", ZwmagNvVc.QUeX,
                            IOException("Unable to move the file from back up to non back up directory")
                        )
                        return legacyFile
                    }
                }
            }
        }
        return first as File
    }

    /**
     * Registers the bucket name once, keeping the order of first registration, and returns the
     * live list for that bucket, creating it on first use. Callers add entries straight into that
     * list. The method shares this holder's lock with resourceClassesFor.
     */
    @Synchronized
    fun entriesFor(bucket: String): MutableList<Any?> {
        val buckets = first as ArrayList<Any?>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = second as HashMap<Any?, Any?>
        var list = entries[bucket] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    /**
     * Walks the buckets in registration order and collects the resource class of each entry whose
     * data class accepts dataClass and whose resource class is a subtype of resourceClass.
     * Duplicates are dropped, so earlier buckets decide the order. Buckets with no list are
     * skipped.
     */
    @Synchronized
    fun resourceClassesFor(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val buckets = first as ArrayList<*>
        val size = buckets.size
        var i = 0
        while (i < size) {
            val bucket = buckets[i] as String
            i++
            val entries = (second as HashMap<*, *>)[bucket] as List<*>? ?: continue
            for (element in entries) {
                val entry = element as DecoderEntry
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * The cache lock is held only for the lookup and for the store, not while hashing, so lookups
     * by other threads are not blocked by digest work. Two callers that miss on the same key both
     * hash it, and the later put replaces the earlier one.
     */
    fun safeKeyFor(key: CacheKey): String {
        var safeKey: String?
        synchronized(first as KeyLruCache) {
            safeKey = (first as KeyLruCache).get(key) as String?
        }
        if (safeKey == null) {
            safeKey = hexDigestOf(key)
        }
        synchronized(first as KeyLruCache) {
            (first as KeyLruCache).put(key, safeKey)
            return safeKey!!
        }
    }

    /**
     * Fails when no item has the id, or when the item is not a SINGLE_TASK. Only then does it hand
     * the id to the runner in first.
     */
    fun startSingleTask(id: Int): Result<Any?> {
        val item = (second as ActivitySource).repository.findById(id)
        if (item == null) {
            return Result.failure(Exception("Activity not found"))
        }
        if (item.getKind() != ItemKind.SINGLE_TASK) {
            return Result.failure(Exception("Activity is not a task"))
        }
        return (first as TaskRunner).startTask(id)
    }

    override fun onCancel() {}

    /**
     * Writes all seven fields to a temp file in filesDir and then renames it onto the dataFile
     * path, so the target is replaced only after the write is complete. The status is stored as an
     * ordinal that readEntry maps back through statusValues. A JSONException or IOException ends
     * the method without a result or error to the caller.
     */
    fun writeEntry(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", StringAndEnumUtils.statusOrdinal(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = second as AppInstance
            app.checkNotDeleted()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val output = FileOutputStream(tempFile)
            output.write(json.toString().toByteArray(charset("UTF-8")))
            output.close()
            if (!tempFile.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Loads the animated icon only if that attribute resolves. It switches to the post-splash
     * theme only when that attribute resolves to a non-zero resource id, since 0 means no
     * resource.
     */
    fun applySplashTheme() {
        val typedValue = TypedValue()
        val activity = this.first as StartingActivity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            DrawableLoader.load(activity, typedValue.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val num = typedValue.resourceId
            if (num != 0) {
                activity.setTheme(num)
            }
        }
    }

    /**
     * First must be the SparseIntArray from the default branch of constructor(tag).
     */
    fun clearCache() {
        (first as SparseIntArray).clear()
    }

    /**
     * Returns a price only when the full price, the product price, both discount texts and the
     * formatted price all exist; otherwise it returns null. The discount texts compare the
     * PREMIUM_FULL_PRICE price with the product's price, once short and once long.
     */
    fun createProductPrice(product: ProductKind): ProductPrice? {
        val catalog = second as PriceCatalog
        val price = catalog.priceOf(product)
        val formattedPrice = catalog.formattedPriceOf(product)
        val fullKind = ProductKind.PREMIUM_FULL_PRICE
        val formattedFullPrice = catalog.formattedPriceOf(fullKind)
        val fullPrice = catalog.priceOf(fullKind)
        val context = first as Context
        val fullPriceLabel = context.getString(R.string.pa_full_price) + formattedFullPrice
        var result: ProductPrice? = null
        val discountLong: String?
        val discountShort: String?
        if (fullPrice != null && price != null) {
            discountShort = PriceText.discountText(context, fullPrice, price, false)
            discountLong = PriceText.discountText(context, fullPrice, price, true)
        } else {
            discountShort = null
            discountLong = null
        }
        if (discountShort != null && discountLong != null && formattedPrice != null) {
            // When the formatted full price is missing, a fixed fallback value is shown instead.
            val shownFullPrice = formattedFullPrice ?: vViagccnWBRdKD.ltHanqQKm
            result = ProductPrice(product, formattedPrice, shownFullPrice, discountShort, discountLong, fullPriceLabel)
        }
        return result
    }

    /**
     * An event containing any OfferItem resets the session counter to 0 and marks the default
     * offer as shown; any other event marks the first event as shown. Either way, second, which
     * must itself be a tag-23 holder, then sets the event to SEEN through updateEvent.
     */
    suspend fun markOfferSeen(event: EventRecord) {
        val settings = first as SettingsStore
        val items = event.content.items
        if (!items.isEmpty() && items.any { it is OfferItem }) {
            settings.set(IntSetting.SESSIONS_FROM_LAST_OFFER, 0)
            settings.set(BoolSetting.DEFAULT_OFFER_SHOWN, true)
        } else {
            settings.set(BoolSetting.FIRST_EVENT_SHOWN, true)
        }
        (second as TaggedHolder).updateEvent(EventStatusUpdate(event.id, StatusChange(EventStatus.SEEN)))
    }

    /**
     * Tag 4 prints the holder's identity hash and the owner's class name with that class's hash.
     * Tag 10 prints the first nine strength values and then the variable, or "[ ] null" when it is
     * null. Tag 25 prints both bounds. Every other tag uses the default.
     */
    override fun toString(): String {
        return when (tag) {
            4 -> {
                val builder = StringBuilder(128).append("LoaderManager{")
                    .append(Integer.toHexString(System.identityHashCode(this))).append(" in ")
                val ownerClass = (first as StateOwner).javaClass
                builder.append(ownerClass.simpleName).append("{")
                    .append(Integer.toHexString(System.identityHashCode(ownerClass))).append("}}").toString()
            }
            10 -> {
                val variable = first as GoalVariable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = StringAndEnumUtils.builderOf(text).append((first as GoalVariable).strengthVector[i]).append(" ").toString()
                    }
                }
                text + "] " + (first as GoalVariable?)
            }
            25 -> "Bounds{lower=$first upper=$second}"
            else -> super.toString()
        }
    }

    /**
     * Looks the event up by id and takes the first match, failing when there is none. The record
     * is written only if the status change produced a different record, so repeating the same
     * status does not touch the database. Either way it returns success with the updated record.
     */
    suspend fun updateEvent(update: EventStatusUpdate): Result<EventRecord> {
        val dao = first as EntryDao
        val records = EntryDao.queryEvents(dao, EventQuery(update.eventId, null, null, null, 510))
        val event = ListUtils.firstOrNull(records as List<*>) as EventRecord?
        if (event == null) {
            return Result.failure(Exception("Event not found"))
        }
        val updated = EventRecord.copyWith(event, update.change.status as EventStatus, 14335)
        if (event != updated) {
            val repository = second as EventRepository
            val store = repository.store
            val entity = ThemeUtils.toEntity(updated)
            DbRunner.perform(store.target as AppDatabase_Impl, false, true, TaggedDaoTask(13, store, entity))
        }
        return Result.success(updated)
    }

    /**
     * Loads events, keeps those whose id is in ids and whose status differs from the target, and
     * writes all of them in a single batch task. When nothing changes, no task runs.
     */
    suspend fun updateStatuses(ids: ArrayList<*>, status: EventStatus) {
        val dao = first as EntryDao
        val records = EntryDao.queryEvents(dao, EventQuery(null, null, null, null, 511)) as Iterable<*>
        val matching = ArrayList<Any?>()
        for (record in records) {
            if (ids.contains((record as EventRecord).id)) {
                matching.add(record)
            }
        }
        val changed = ArrayList<Any?>()
        for (record in matching) {
            val event = record as EventRecord
            val updated = if (event.status != status) EventRecord.copyWith(event, status, 14335) else null
            if (updated != null) {
                changed.add(updated)
            }
        }
        if (!changed.isEmpty()) {
            val repository = second as EventRepository
            val store = repository.store
            val entities = ArrayList<Any?>(CollectionUtils.sizeOrDefault(changed, 10))
            for (item in changed) {
                entities.add(ThemeUtils.toEntity(item as EventRecord))
            }
            DbRunner.perform(store.target as AppDatabase_Impl, false, true, TaggedDaoTask(12, store, entities))
        }
    }

    /**
     * Forwards the failure to the callback in first, along with the spec in second. A Throwable
     * from the callback goes through throwIfFatal and is printed if it returns, so it does not
     * reach the okhttp3 caller.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (first as ResponseCallback).deliverFailure(second as HttpCallSpec, e)
        } catch (th: Throwable) {
            SupportUtils.throwIfFatal(th)
            th.printStackTrace()
        }
    }

    /**
     * Parses first. A parse error is delivered as a failure and skips the response path, while an
     * error thrown by deliverResponse is only printed. Each response therefore makes the callback
     * run at most one of deliverResponse or deliverFailure.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = first as ResponseCallback
        val spec = second as HttpCallSpec
        val parsed: ParsedResponse
        try {
            parsed = spec.parseResponse(response)
        } catch (th: Throwable) {
            SupportUtils.throwIfFatal(th)
            try {
                callback.deliverFailure(spec, th)
            } catch (th1: Throwable) {
                SupportUtils.throwIfFatal(th1)
                th1.printStackTrace()
            }
            return
        }
        try {
            callback.deliverResponse(spec, parsed)
        } catch (th: Throwable) {
            SupportUtils.throwIfFatal(th)
            th.printStackTrace()
        }
    }

    companion object {
        /** Counts the groups of [groupSize] needed for [count] items. */
        @JvmStatic
        fun countGroups(count: Int, groupSize: Int): Int {
            var filled = 0
            var groups = 0
            // Each time filled reaches groupSize, one group is closed and filled restarts at 0.
            // Example: count 6 with groupSize 3 closes groups at items 3 and 6, leaving filled 0;
            // the final check sees 1 > 3 as false and returns 2.
            for (i in 0 until count) {
                filled++
                if (filled == groupSize) {
                    groups++
                    filled = 0
                } else if (filled > groupSize) {
                    groups++
                    filled = 1
                }
            }
            return if (filled + 1 > groupSize) groups + 1 else groups
        }
    }
}
