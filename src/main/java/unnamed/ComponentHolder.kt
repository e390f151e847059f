/*
 * Bundles many unrelated helpers into one class: each constructor sets kind and fills the three
 * untyped fields primary, secondary and tertiary, and each method casts them back to the types its
 * own constructor stored. The companion holds standalone utilities: a double-checked singleton of
 * the startup kind, a cursor-to-row mapper, thread checks that only log, a query-string builder
 * and emoji-aware deletion. Instance paths include component startup (discoverInitializers feeding
 * initializeComponent), an HTTPS GET built from a URL, parameters and headers, and an emoji trie
 * matcher whose glyph answers are cached in each emoji's flags. Other paths are image header
 * probing over one rewindable stream, a weak-reference resource cache, biometric capability checks
 * and a guarded one-time migration followed by a sync.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.biometrics.BiometricManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.cardview.widget.Jb.NASssjInFXBfYr
import androidx.startup.StartupException

import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.pritedor.now.apps.data.database.AppDatabase
import com.pritedor.now.apps.data.database.AppDatabase_Impl
import com.habitnow.R

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Several small helpers sharing one set of fields; [kind] tells which helper an instance is.
 */
class ComponentHolder : OptionSelectedListener, ImageStreamReader, QuantityListener, BodyConverter, ContentInfo, AuthResultCallback
{
    companion object
    {
        // Written only inside the LOCK block of getInstance; @Volatile lets the unlocked first
        // read see a fully constructed instance.
        @Volatile
        @JvmField
        var instance: ComponentHolder? = null

        @JvmField
        var current: ComponentHolder? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        val threadChecker = ThreadChecker()

        // Wraps the context in a BiometricContext, with 0 as its second argument, and builds the
        // biometric kind (5).
        @JvmStatic
        fun fromContext(context: Context): ComponentHolder
        {
            return ComponentHolder(BiometricContext(context, 0))
        }

        @JvmStatic
        fun getInstance(context: Context): ComponentHolder
        {
            // Double-checked locking: the outer test skips the lock once an instance exists, and
            // the inner test stops two racing threads from both constructing one. It uses the
            // Context constructor, so the singleton is the startup-initializer kind (1).
            if (instance == null)
            {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = ComponentHolder(context)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun fromCursor(statement: Cursor2): RowRecord {
            // A lookup yields -1 when the cursor lacks that column; the row then gets null for
            // nullable fields, or 0 and 0.0 for iconCode, typeCode and goal.
            val idColumn = RoomUtils.getColumnIndex(statement, "id")
            val templateIdColumn = RoomUtils.getColumnIndex(statement, "templateId")
            val iconCodeColumn = RoomUtils.getColumnIndex(statement, "iconCode")
            val colorCodeColumn = RoomUtils.getColumnIndex(statement, "colorCode")
            val goalColumn = RoomUtils.getColumnIndex(statement, "goal")
            val typeCodeColumn = RoomUtils.getColumnIndex(statement, "typeCode")
            val descriptionColumn = RoomUtils.getColumnIndex(statement, "description")
            // The eighth column's name comes from a constant defined elsewhere rather than from a
            // literal.
            val lastColumn = RoomUtils.getColumnIndex(statement, NASssjInFXBfYr.UkgVFTELsd)
            // Only the nullable columns are guarded with isNull; iconCode, typeCode and goal are
            // read directly, and their longs are narrowed to Int.
            return RowRecord((if (idColumn == -1 || statement.isNull(idColumn)) null else statement.getLong(idColumn)), (if (templateIdColumn == -1 || statement.isNull(templateIdColumn)) null else statement.getText(templateIdColumn)), (if (iconCodeColumn == -1) 0 else statement.getLong(iconCodeColumn).toInt()), (if (colorCodeColumn == -1 || statement.isNull(colorCodeColumn)) null else statement.getText(colorCodeColumn)), (if (goalColumn == -1) 0.0 else statement.getDouble(goalColumn)), (if (typeCodeColumn == -1) 0 else statement.getLong(typeCodeColumn).toInt()), (if (descriptionColumn == -1 || statement.isNull(descriptionColumn)) null else statement.getText(descriptionColumn)), (if (lastColumn == -1 || statement.isNull(lastColumn)) null else statement.getText(lastColumn)))
        }

        // A failed check only writes a debug log line, and only when that tag is loggable; it
        // never throws and never stops the caller.
        @JvmStatic
        fun checkBackgroundThread() {
            val isBackground: () -> Boolean = threadChecker::isBackgroundThread
            if (!isBackground())
            {
                val error_message = "Must be called on a background thread, was called on ${Thread.currentThread().name}."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
                {
                    Log.d("FirebaseCrashlytics", error_message, null)
                }
            }
        }

        // Behaves like checkBackgroundThread but tests for a blocking thread; a failure is only
        // logged.
        @JvmStatic
        fun checkBlockingThread() {
            val isBlocking: () -> Boolean = threadChecker::isBlockingThread
            if (!isBlocking())
            {
                val error_message = "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
                {
                    Log.d("FirebaseCrashlytics", error_message, null)
                }
            }
        }

        // Joins entries as key=value with "&", URL-encoding each value as UTF-8. Example: url
        // "path?a=1" with {b: "c d"} gives "path?a=1&b=c+d"; with url "path" it gives "path?b=c+d"
        // through TextJoiner.
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryUrl(url: String, queryParams: HashMap<*, *>): String {
            val query = StringBuilder()
            val paramIterator = queryParams.entries.iterator()
            val paramEntry = paramIterator.next()
            query.append(paramEntry.key as String)
            query.append("=")
            // A null value still emits its key, producing "key=" with nothing after the equals
            // sign.
            query.append(if (paramEntry.value != null) URLEncoder.encode(paramEntry.value as String, "UTF-8") else "")
            while (paramIterator.hasNext())
            {
                val nextEntry = paramIterator.next()
                query.append("&")
                query.append(nextEntry.key as String)
                query.append("=")
                query.append(if (nextEntry.value != null) URLEncoder.encode(nextEntry.value as String, "UTF-8") else "")
            }
            val queryString = query.toString()
            if (queryString.isEmpty()) {
                return url
            }
            if (url.contains("?")) {
                // An existing query that already ends in "&" gets the new pairs appended directly,
                // so no doubled separator appears.
                return url + (if (!url.endsWith("&")) "&$queryString" else queryString)
            }
            return TextJoiner.join(url, "?", queryString)
        }

        // Returns true after deleting an entire EmojiReplacementSpan, so the caller can skip the
        // normal one-character delete; false leaves the key event to default handling.
        @JvmStatic
        fun handleDeleteKey(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState))
            {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor qualifies; a ranged selection, or an editable with no
                // selection (-1), is left to normal deletion.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd)
                {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiReplacementSpan::class.java)
                    if (spans != null && spans.isNotEmpty())
                    {
                        for (span in spans)
                        {
                            val spanStartIndex = editable.getSpanStart(span)
                            val spanEndIndex = editable.getSpanEnd(span)
                            // The span is removed whole when forward delete sits at its start,
                            // backspace sits at its end, or the cursor is strictly inside it.
                            // Example: span 3..5, backspace at 5 deletes 3..5; forward delete at 5
                            // does not match this span.
                            if (forwardDelete && spanStartIndex == selectionStart || !forwardDelete && spanEndIndex == selectionStart || selectionStart > spanStartIndex && selectionStart < spanEndIndex)
                            {
                                editable.delete(spanStartIndex, spanEndIndex)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    // Fixed per constructor, for example 0 database adapters, 1 startup, 5 biometrics, 12 emoji
    // matcher, 15 HTTP GET, 16 image stream, 21 named list, 23 merge-mode choice, 27 storage link,
    // 29 auth. toString checks it; the other methods trust the field types instead.
    @JvmField
    val kind: Int

    // The meaning of primary, secondary and tertiary depends on kind; read the constructor that
    // assigned them.
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    // Starts in REPLACE mode. selectMode runs before either option is added, so onModeChanged is
    // invoked once with REPLACE during construction. Each option starts selected only if it equals
    // the stored mode; the click listeners get indices 0 and 1 in the order the options are added.
    constructor(layout: LinearLayout, habit: Habit, context: Context, onModeChanged: ModeCallback)
    {
        kind = 23
        primary = onModeChanged
        secondary = MergeMode.REPLACE
        val group = ChoiceGroup(layout, habit.category(AppDatabase.getInstance(context).habitDao()).colors().accentColor)
        tertiary = group
        selectMode(secondary as MergeMode)
        group.addOption(R.string.replace, secondary as MergeMode == MergeMode.REPLACE, ModeClickListener(this, 0))
        group.addOption(R.string.add, secondary as MergeMode == MergeMode.ADD, ModeClickListener(this, 1))
    }

    // Sets only kind and ignores flag, so all three fields stay null until assigned.
    constructor(kind: Int, flag: Boolean)
    {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int)
    {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    // The handler is null-checked before it is stored, so a null handler throws
    // NullPointerException and tertiary is never set. onSuccess and onFailure read these three
    // fields.
    constructor(handler: AuthHandler, request: AuthRequest, failureCallback: FailureCallback)
    {
        kind = 29
        primary = request
        secondary = failureCallback
        Objects.requireNonNull(handler)
        tertiary = handler
    }

    constructor(context: Context, preferences: Preferences, monitor: ConnectivityMonitor)
    {
        kind = 25
        primary = context
        secondary = preferences
        tertiary = monitor
    }

    // migrateToProductivity reads the migrator, data holder and preferences stored here.
    constructor(context: Context, migrator: ProductivityMigrator, dataHolder: DataHolder, habitTypes: HabitTypes, preferences: Preferences)
    {
        kind = 20
        primary = migrator
        secondary = dataHolder
        tertiary = preferences
    }

    // Fields read by updateQuantity: the habit in primary, the activity in secondary and the
    // refresher in tertiary.
    constructor(screen: HabitScreen, store: HabitStore, dao: AppDao)
    {
        kind = 8
        primary = screen
        secondary = store
        tertiary = dao
    }

    // The first two workers share service, and the third runs on blockingService.
    constructor(service: ExecutorService, blockingService: ExecutorService)
    {
        kind = 2
        primary = OrderedWorker(service)
        secondary = OrderedWorker(service)
        Tasks.forResult<Void?>(null)
        tertiary = OrderedWorker(blockingService)
    }

    // Kind 14 holds only a Registry. Any other value builds the weak-reference cache: a map from
    // key to ResourceWeakRef, the ReferenceQueue those refs register with, and a single-thread
    // executor started here that runs QueueCleaner against this instance.
    constructor(kind: Int)
    {
        this.kind = kind
        when (kind) {
            14 -> primary = Registry(6)
            else -> {
                val executor: Executor = Executors.newSingleThreadExecutor(DaemonThreadFactory(0))
                primary = HashMap<CacheKey, ResourceWeakRef>()
                secondary = ReferenceQueue<Any?>()
                executor.execute(QueueCleaner(this, 0))
            }
        }
    }

    // Builds base/b/<authority>/o/<path>. The authority is appended as already encoded, while
    // appendPath percent-encodes the whole object path as one segment, so slashes inside it become
    // %2F.
    constructor(link: Uri)
    {
        kind = 27
        tertiary = link
        val base = StorageDefaults.baseUri
        primary = base
        val authority = link.authority
        val builder = base.buildUpon().appendPath("b").appendEncodedPath(authority)
        val path = StoragePaths.normalizePath(link.path)
        // A path that normalizes to empty or "/" addresses the bucket itself, so the "o" segment
        // and path are omitted.
        secondary = (if (path.length > 0 && "/" != path) builder.appendPath("o").appendPath(path) else builder).build()
    }

    constructor(database: AppDatabase_Impl)
    {
        kind = 0
        primary = database
        secondary = InsertionAdapter(0)
        tertiary = UpdateAdapter(0)
    }

    // fetchUrl reads the URL and parameters. Headers start empty and are filled by addHeader
    // before the request.
    constructor(url: String, queryParams: HashMap<String, String?>)
    {
        kind = 15
        primary = url
        secondary = queryParams
        tertiary = HashMap<String, String>()
    }

    constructor(owner: ViewStateOwner, view: View)
    {
        kind = 19
        val sdk = Build.VERSION.SDK_INT
        // Below API 33 primary stays null, which makes setChecked a no-op; API 34 and above get
        // the newer bindings.
        primary = if (sdk >= 34) NewerPrimaryBindings() else if (sdk >= 33) PrimaryBindings() else null
        secondary = owner
        tertiary = view
    }

    constructor(context: Context, locationManager: LocationManager)
    {
        kind = 28
        tertiary = LocationListenerState()
        primary = context
        secondary = locationManager
    }

    // Startup state: primary maps each initialized component class to its result, secondary
    // collects discovered classes, and tertiary keeps the application context so no activity is
    // retained.
    constructor(context: Context)
    {
        kind = 1
        tertiary = context.applicationContext
        secondary = HashSet<Class<*>>()
        primary = HashMap<Class<*>, Any?>()
    }

    // Each non-empty code point set is turned into a string and run through the matcher with a
    // limit of one emoji. replaceAll is true, which skips the glyph check, and the result goes to
    // a PrefillCollector.
    constructor(metadata: EmojiMetadata, spanFactory: SpanFactory, glyphChecker: GlyphChecker, codePointSets: Set<*>)
    {
        kind = 12
        primary = spanFactory
        secondary = metadata
        tertiary = glyphChecker
        if (!codePointSets.isEmpty()) {
            for (codePoints in codePointSets) {
                val points = codePoints as IntArray
                val text = String(points, 0, points.size)
                val collector = PrefillCollector(1, text)
                applyEmojiSpans(text, 0, text.length, 1, true, collector)
            }
        }
    }

    constructor(name: String)
    {
        kind = 21
        // Head and tail start as the same DataHolder node; toString skips this head and prints
        // from its next node onward.
        secondary = DataHolder(6, false)
        tertiary = secondary
        primary = name
    }

    // Both arguments are null-checked before being stored; the StreamRewinder over source is
    // shared by all the header and decode methods.
    constructor(source: StreamSource, parsers: ArrayList<*>, pool: BytePool)
    {
        kind = 16
        Preconditions2.checkNotNull(pool, "Argument must not be null")
        secondary = pool
        Preconditions2.checkNotNull(parsers, "Argument must not be null")
        tertiary = parsers
        primary = StreamRewinder(source, pool)
    }

    constructor(context: BiometricContext)
    {
        kind = 5
        primary = context
        val sdk = Build.VERSION.SDK_INT
        // On API 29 both helpers exist: secondary from API 29 up, tertiary up to API 29.
        secondary = if (sdk >= 29) Api29Helper.create(context.context) else null
        tertiary = if (sdk <= 29) FingerprintManagerHolder() else null
    }

    // Depth-first initialization: dependencies are created before the component itself, and each
    // result is memoized in the primary map. Example of a cycle: A depends on B and B depends on
    // A. The nested call for A finds A still in initializing and throws IllegalStateException; the
    // catch for B wraps it in StartupException, and the catch for A wraps it again.
    fun initializeComponent(componentType: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = primary as HashMap<Class<*>, Any?>
        val traceEnabled = Preconditions2.isTraceEnabled()
        var result: Any?
        try {
            if (traceEnabled) {
                Trace.beginSection(Preconditions2.traceSectionName(componentType.simpleName))
            }
            if (initializing.contains(componentType)) {
                val message = "Cannot initialize ${componentType.name}. Cycle detected."
                throw IllegalStateException(message)
            }
            if (!initialized.containsKey(componentType)) {
                initializing.add(componentType)
                try {
                    // Needs a public no-argument constructor; reflection failures are wrapped by
                    // the catch below.
                    val component = componentType.getDeclaredConstructor().newInstance() as Component
                    val dependencies = component.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                // Shares the same initializing set, so a cycle anywhere along the
                                // chain is detected.
                                initializeComponent(dependency, initializing)
                            }
                        }
                    }
                    result = component.create(tertiary as Context)
                    // Removed from the in-progress set only after create succeeds, and only then
                    // memoized; if anything throws, neither happens.
                    initializing.remove(componentType)
                    initialized[componentType] = result
                } catch (th: Throwable) {
                    throw StartupException(th)
                }
            } else {
                result = initialized[componentType]
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    /**
     * Fetches content from the configured URL.
     */
    @Throws(IOException::class)
    fun fetchUrl(): Response2
    {
        checkBlockingThread()
        var responseBody: String? = null
        var inputStream: InputStream? = null
        var connection: HttpsURLConnection? = null
        var responseCode = 0
        try
        {
            // The URL is rebuilt from primary and secondary on every call, so parameter changes
            // made in between are picked up.
            val url = buildQueryUrl(primary as String, secondary as HashMap<*, *>)
            val message = "GET Request URL: $url"
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            // Read and connect timeouts are both 10 seconds; a timeout surfaces as an IOException.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((key, value) in tertiary as HashMap<String, String>) {
                connection.addRequestProperty(key, value)
            }
            connection.connect()
            // The status is read before the body. For an error status, HttpURLConnection's
            // getInputStream throws, so the call ends with IOException instead of returning a
            // Response2.
            responseCode = connection.responseCode
            inputStream = connection.inputStream
            if (inputStream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                // Reads 8192 characters at a time and decodes as UTF-8 whatever charset the server
                // declares.
                val buffer = CharArray(8192)
                val sb = StringBuilder()
                while (true) {
                    val readCount = reader.read(buffer)
                    if (readCount == -1) {
                        break
                    }
                    sb.append(buffer, 0, readCount)
                }
                responseBody = sb.toString()
            }
        } finally {
            // Runs on success and on failure; the nulls left by an early failure are skipped.
            inputStream?.close()
            connection?.disconnect()
        }
        return Response2(responseCode, responseBody)
    }

    /** Checks once whether the font has a glyph for the emoji and caches the answer in its flags. */
    fun hasGlyphCached(charSequence: CharSequence, start: Int, end: Int, metadata: MetadataCodepoint): Boolean {
        // The low two bits of flags cache the answer: 0 unchecked, 1 no glyph, 2 has glyph; bit 4
        // is kept. Example: flags 4 are unchecked, a found glyph sets 4 or 2 = 6, and 6 and 3 = 2
        // returns true. Later calls skip the paint check.
        if ((metadata.flags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val item = metadata.metadataItem()
            val offset = item.offset(8)
            if (offset != 0) {
                // The value is read but not used
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // A per-thread StringBuilder is reused and cleared each time, avoiding an allocation
            // per check.
            val cache = GlyphChecker.builderCache
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            val builder = cache.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(charSequence[index])
                index++
            }
            val hasGlyph = checker.paint.hasGlyph(builder.toString())
            val kept = metadata.flags and 4
            metadata.flags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (metadata.flags and 3) == 2
    }

    // A later put for the same key replaces the value; headers take effect on the next fetchUrl.
    fun addHeader(key: String, value: String) {
        (tertiary as HashMap<String, String>).put(key, value)
    }

    /** Runs at most once; the completion time is stored under LAST_MIGRATION_TO_PRODUCTIVITY_UTC. */
    suspend fun migrateToProductivity(): MigrationResult {
        val dataHolder = secondary as DataHolder
        val preferences = tertiary as Preferences
        val key = PreferenceKey.LAST_MIGRATION_TO_PRODUCTIVITY_UTC
        val account = AccountState.getInstance()
        // Any stored value, whatever its content, counts as done, so the migration never reruns.
        if (preferences.getString(key) != null) {
            return AlreadyMigrated
        }
        // Missing settings are treated the same as sync being turned off.
        val settings = dataHolder.currentResult().getOrNull() as SyncSettings?
        if (settings == null || !settings.enabled) {
            return SyncDisabled
        }
        var auth: FirebaseAuth? = null
        // Any failure getting the auth instance leaves auth null, which returns NotSignedIn below.
        try {
            auth = FirebaseAuth.getInstance()
        } catch (e: Throwable) {
            // Firebase unavailable: treated as not signed in
        }
        if (auth == null) {
            return NotSignedIn
        }
        val user = auth.f
        // A user without an access token counts as not signed in.
        if (user == null || user.tokens.accessToken == null) {
            return NotSignedIn
        }
        if (account.isRestricted()) {
            return Restricted
        }
        val migrator = primary as ProductivityMigrator
        // The migration runs on the IO dispatcher; the suspend caller resumes here with its
        // result.
        val result = withContext(Dispatchers.IO) { migrator.migrate() }
        // Non-success results are passed back unchanged, and no timestamp is written, so a later
        // call retries.
        if (result != Migrated) {
            return result
        }
        // The timestamp is written only after a successful sync, so a failed sync leads to a retry
        // on a later call.
        if (dataHolder.syncNow().isFailure) {
            return SyncFailed
        }
        preferences.putString(key, Instant.now().toString())
        return result
    }

    // Walks the emoji trie over the text and reports every matched emoji range to the collector.
    fun applyEmojiSpans(charSequence: CharSequence, start: Int, end: Int, maxEmojiCount: Int, replaceAll: Boolean, collector: RangeMatcher): Any?
    {
        val matcher = MatchState((secondary as EmojiMetadata).rootNode as Node)
        // Reads the first code point before any bounds check, so start must be a valid index into
        // charSequence.
        var codePoint = Character.codePointAt(charSequence, start)
        var index = start
        var emojiCounter = 0
        var keepGoing = true

        // Each pass of the outer loop starts a new candidate span at index; an emitted match ends
        // where the next span starts.
        outer@ while (true) {
            val spanStart = index
            // Stops at end of range, after maxEmojiCount emojis, or once the collector asks to
            // stop.
            while (index < end && emojiCounter < maxEmojiCount && keepGoing) {
                val children = (matcher.current as Node).children as SparseArray<*>?
                val next: Node? = if (children == null) null else children.get(codePoint) as Node?
                val action: Int
                // Outside a match, only a code point with a child under the root starts one;
                // anything else fails immediately.
                if (matcher.state != 2) {
                    if (next == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.current = next
                        matcher.matchCount = 1
                        action = 2
                    }
                } else if (next != null) {
                    matcher.current = next
                    matcher.matchCount++
                    action = 2
                } else if (codePoint == 0xFE0E) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 0xFE0F) {
                    val currentNode = matcher.current as Node
                    if (currentNode.data != null) {
                        // A one-code-point match counts only if isEmojiPresentation holds; longer
                        // matches always count.
                        if (matcher.matchCount == 1) {
                            if (!matcher.isEmojiPresentation()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.flushNode = matcher.current as Node
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.flushNode = currentNode
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }

                matcher.lastCodepoint = codePoint
                if (action == 1) {
                    // No match: restart one code point past spanStart, backing off the whole
                    // partial match. Example: if X has no child, the next span starts at X plus
                    // its char count.
                    index = Character.charCount(Character.codePointAt(charSequence, spanStart)) + spanStart
                    if (index < end) {
                        codePoint = Character.codePointAt(charSequence, index)
                    }
                    continue@outer
                }
                if (action == 2) {
                    // Action 2 consumes the code point and stays in the same span.
                    index += Character.charCount(codePoint)
                    if (index < end) {
                        codePoint = Character.codePointAt(charSequence, index)
                    }
                    continue
                }
                // Emits [spanStart, index) without consuming the current code point. Example: two
                // code points forming an emoji followed by "a" emit those two, and "a" starts the
                // next span.
                if (action == 3) {
                    // Unless replaceAll is set, an emoji the font can already draw is skipped but
                    // still ends its span.
                    if (!replaceAll && hasGlyphCached(charSequence, spanStart, index, (matcher.flushNode as Node).data as MetadataCodepoint)) {
                        continue@outer
                    }
                    // The collector's return value decides whether matching continues after this
                    // emoji.
                    keepGoing = collector.handle(charSequence, spanStart, index, (matcher.flushNode as Node).data)
                    emojiCounter++
                    continue@outer
                }
            }

            // Flushes a match still open at the end, with the same one-code-point, limit and glyph
            // rules as the loop. Its handle result is not kept, since nothing follows.
            if (matcher.state == 2 && (matcher.current as Node).data != null && (matcher.matchCount > 1 || matcher.isEmojiPresentation()) && emojiCounter < maxEmojiCount && keepGoing
                && (replaceAll || !hasGlyphCached(charSequence, spanStart, index, (matcher.current as Node).data as MetadataCodepoint)))
            {
                collector.handle(charSequence, spanStart, index, (matcher.current as Node).data)
            }
            return collector.result()
        }
    }

    fun setBackendName(str: String?) {
        if (str != null) {
            primary = str
            return
        }
        // A null name is reported through NullErrors instead of being stored.
        NullErrors.raise("Null backendName")
    }

    fun setChecked(data: Boolean)
    {
        val listener = primary as PrimaryBindings?
        if (listener != null)
        {
            listener.update(secondary as ViewStateOwner, tertiary as View, data)
        }
    }

    // Rewinds the shared stream to its start before decoding, so earlier header probes do not
    // shift the data.
    override fun decode(options: BitmapFactory.Options): Bitmap?
    {
        val stream = (primary as StreamRewinder).bufferedStream as RecyclableStream
        stream.reset()
        return Decoder.decodeStream(stream, options, this)
    }

    override fun hasMrfHeader(): Boolean
    {
        val parsers = tertiary as List<*>
        val stream = (primary as StreamRewinder).bufferedStream as RecyclableStream
        stream.reset()
        val byteArrayPool = secondary as BytePool
        // Marks 5242880 bytes (5 MiB), so every parser can be rewound after reading up to that
        // far.
        stream.mark(5242880)
        val size = parsers.size
        // Parsers are tried in order, and the first that reports the header wins. The finally
        // rewinds even when a parser throws, and the exception propagates.
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            val isValidParser = try {
                parser.hasJpegMrf(stream, byteArrayPool)
            } finally {
                stream.reset()
            }
            if (isValidParser) {
                return true
            }
        }
        return false
    }

    // Stores the chosen value on the item, persists it, re-sorts the adapter's list and moves the
    // row to its new sorted position. An entry no longer in the list is ignored.
    override fun onOptionSelected(value: Int) {
        val adapter = primary as ChecklistAdapter
        val items = adapter.currentItems()
        val entry = secondary as ListEntry
        val oldIndex = items.indexOf(entry)
        if (oldIndex != -1) {
            val item = tertiary as ChecklistItem
            val context = adapter.recyclerView.context
            item.value = value
            val dao = AppDatabase.getInstance(context).itemDao()
            DatabaseRunner.execute(dao.database as DatabaseBase, false, true, UpdateItemCallable(dao, item, 0))
            RoomUtils.sortWith(adapter.currentItems(), adapter.comparator)
            val newIndex = adapter.currentItems().indexOf(entry)
            if (newIndex != -1) {
                adapter.moveItem(oldIndex, newIndex)
                adapter.refreshItem(newIndex)
            }
        }
    }

    override fun updateQuantity(value: CategoryItem) {
        val context = secondary as BaseActivity
        val habit = primary as Habit
        // A numeric habit rejects a zero quantity with a toast and changes nothing.
        if (HabitTypes.of(habit) is NumericType && value.quantity() == 0f)
        {
            Toast.makeText(context, R.string.toast_cantidad_mayor_cero, Toast.LENGTH_SHORT).show()
            return
        }
        habit.quantity = value.quantity()
        AppDatabase.getInstance(context).habitDao().update(habit)
        val dao = AppDatabase.getInstance(context).habitDao()
        val id = habit.id
        val quantity = habit.quantity
        DatabaseRunner.execute(dao.database as AppDatabase_Impl, false, true, UpdateQuantityCallable(id, quantity))
        (tertiary as AppDao).refresh(habit, null)
    }

    override fun getDescription(): ClipDescription {
        return secondary as ClipDescription
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    // Under the stream's lock, raises markLimit to the current buffer size so a later reset stays
    // within the buffered bytes.
    override fun fixBufferLimit() {
        val stream = (primary as StreamRewinder).bufferedStream as RecyclableStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun getContentUri(): Uri {
        return primary as Uri
    }

    // Rewinds the stream, then asks the parsers for the orientation using the shared byte pool.
    override fun readOrientation(): Int {
        val parsers = tertiary as List<*>
        val stream = (primary as StreamRewinder).bufferedStream as RecyclableStream
        stream.reset()
        return TimeFormatter.imageOrientation(parsers, stream, secondary as BytePool)
    }

    override fun requestPermission() {
    }

    override fun getLinkUri(): Uri {
        return tertiary as Uri
    }

    // Turns the token response into TokenInfo and finishes a "password" sign-in. This instance is
    // passed as the callback, so a failure reaches onFailure and the stored FailureCallback.
    override fun onSuccess(response: AuthResponse) {
        val tokens = response as TokenResponse
        val tokenInfo = TokenInfo(tokens.refreshToken, tokens.idToken, tokens.expiresIn)
        (tertiary as AuthHandler).completeSignIn(tokenInfo, null, "password", false, null, primary as AuthRequest, this)
    }

    // Serializes the value with the stored serializer through the adapter's format, then wraps the
    // resulting string as a request body of the stored media type.
    override fun convert(value: Any?): Any? {
        val converter = tertiary as ResponseAdapter
        val contentType = primary as MediaType
        val serializer = secondary as ResponseConverter
        val body = converter.format.encode(serializer, value)
        return body.toRequestBody(contentType)
    }

    // Rewinds the stream, then asks the parsers for the image type using the shared byte pool.
    override fun readImageType(): ImageHeaderParser.ImageType {
        val parsers = tertiary as List<*>
        val stream = (primary as StreamRewinder).bufferedStream as RecyclableStream
        stream.reset()
        return TimeFormatter.imageType(parsers, stream, secondary as BytePool)
    }

    // Replaces any entry for the key. The displaced weak ref has its resource dropped and is
    // cleared, so it no longer keeps or reports the old resource.
    @Synchronized
    fun putCacheEntry(key: CacheKey, resource: CachedResource)
    {
        val entry = ResourceWeakRef(key, resource, secondary as ReferenceQueue<*>)
        val previous = (primary as HashMap<CacheKey, ResourceWeakRef>).put(key, entry)
        if (previous != null)
        {
            previous.resource = null
            previous.clear()
        }
    }

    // Collects the names of missing required fields; secondary may be null. Example: primary and
    // tertiary both null produce " backendName priority", an error is raised and null is returned.
    fun buildBackendInfo(): BackendContext? {
        var str = if (primary == null) " backendName" else ""
        if (tertiary == null) {
            str = "$str priority"
        }
        if (str.isEmpty()) {
            return BackendContext(primary as String, secondary as ByteArray?, tertiary as EventPriority)
        }
        ErrorReporter.illegalState("Missing required properties:$str")
        return null
    }

    // From API 30 the platform manager answers directly. Below that, no keyguard manager returns
    // 12; allowing device credentials returns 0 if the device is secure and 11 otherwise. API 29
    // asks the manager; API 28 checks fingerprint hardware and the secure state, and older levels
    // use canAuthenticateWithFingerprint.
    fun canAuthenticate(): Int {
        val biometricContext = primary as BiometricContext
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            val manager = secondary as BiometricManager?
            if (manager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            return Api30Helper.canAuthenticate(manager, 255)
        }
        val context: Context? = biometricContext.context
        if (KeyguardHelper.getKeyguardManager(context) != null) {
            if (Authenticators.allowsDeviceCredential(255)) {
                val keyguard = KeyguardHelper.getKeyguardManager(context)
                // A missing keyguard manager counts as not secure.
                if (if (keyguard == null) false else KeyguardHelper.isDeviceSecure(keyguard)) {
                    return 0
                }
                return 11
            }
            if (sdk == 29) {
                val manager = secondary as BiometricManager?
                if (manager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    return 1
                }
                return Api29Helper.canAuthenticate(manager)
            }
            if (sdk == 28) {
                if (context != null && context.packageManager != null && FingerprintSupport.hasFingerprint(context.packageManager)) {
                    val keyguard = KeyguardHelper.getKeyguardManager(biometricContext.context)
                    // On an insecure or unknown keyguard the fingerprint result is returned
                    // directly; on a secure device any result other than 0 becomes -1.
                    if (if (keyguard == null) true else !KeyguardHelper.isDeviceSecure(keyguard)) {
                        return canAuthenticateWithFingerprint()
                    }
                    if (canAuthenticateWithFingerprint() == 0) {
                        return 0
                    }
                    return -1
                }
                return 12
            }
            return canAuthenticateWithFingerprint()
        }
        return 12
    }

    // Returns 1 when no holder was created (above API 29) and 12 whenever a holder is present.
    fun canAuthenticateWithFingerprint(): Int {
        val fingerprint = tertiary as FingerprintManagerHolder?
        if (fingerprint == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        return 12
    }

    // Selects the option whose position equals mode.index if it is not already selected, stores
    // the mode, then notifies the callback even when nothing changed.
    fun selectMode(mode: MergeMode) {
        val group = tertiary as ChoiceGroup
        (group.options as ArrayList<*>).forEachIndexed { index, item ->
            val option = item as ChoiceOption
            if (!option.selected && mode.index == index) {
                group.select(option)
            }
        }
        secondary = mode
        (primary as ModeCallback).invoke(mode)
    }

    override fun toString(): String {
        when (kind)
        {
            21 ->
            {
                // Prints name{v1, v2} by walking the list after its head node. Arrays print their
                // contents: wrapping gives deepToString output like "[[1, 2]]", and the outer
                // brackets are cut off to leave "[1, 2]".
                val sb = StringBuilder(32)
                sb.append(primary as String?)
                sb.append('{')
                var node = (secondary as DataHolder).next as DataHolder?
                var separator = ""
                while (node != null)
                {
                    val arg = node.value
                    sb.append(separator)
                    if (arg != null && arg.javaClass.isArray)
                    {
                        val array_to_str = Arrays.deepToString(arrayOf(arg))
                        sb.append(array_to_str, 1, array_to_str.length - 1)
                    } else
                    {
                        sb.append(arg)
                    }
                    node = node.next as DataHolder?
                    separator = ", "
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    // Removes the key from the map under the lock. The listener is called outside the lock, and
    // only for a cacheable ref that still holds its resource; otherwise the method returns right
    // after removal.
    fun removeCacheEntry(cacheKey: ResourceWeakRef) {
        val cacheItem = synchronized(this)
        {
            (primary as HashMap<*, *>).remove(cacheKey.key)
            if (!cacheKey.cacheable) {
                return
            }
            cacheKey.resource ?: return
        }
        val listener = tertiary as ResourceListener
        val resource = CachedResource(cacheItem, true, false, cacheKey.key, listener)
        listener.onResourceReleased(cacheKey.key, resource)
    }

    // Collects every bundle key whose value equals the startup string resource, loads it as a
    // class and keeps the Component subclasses. All discovered classes then share one in-progress
    // set. A null bundle does nothing, and an unknown class name becomes StartupException.
    fun discoverInitializers(bundle: Bundle?) {
        val discovered = secondary as HashSet<Class<*>>
        val metadataValue = (tertiary as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in bundle.keySet())
                {
                    if (metadataValue == bundle.getString(key, null))
                    {
                        val componentClass = Class.forName(key)
                        if (Component::class.java.isAssignableFrom(componentClass))
                        {
                            discovered.add(componentClass)
                        }
                    }
                }
                // Discovered classes persist in secondary, so a repeated call revisits them, but
                // initializeComponent returns the memoized results.
                for (componentClass in discovered) {
                    initializeComponent(componentClass, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    // Passes the message on to the FailureCallback stored at construction.
    override fun onFailure(message: String) {
        (secondary as FailureCallback).reportFailure(message)
    }
}
