/*
 * Holds unrelated helpers that share one class: theme and ambient-colour lookup from shared
 * preferences and theme attributes, protobuf unknown-field parsing, an exclusive file lock with
 * backoff, and a deadline-ordered watchdog queue. The theme path runs from resolveThemeMode, which
 * reads the stored mode and the system night flag, to getThemeMode, which reads the applied
 * theme's attribute; the ambient-colour helpers build on getThemeMode. scheduleWatchdog and
 * awaitWatchdog share WatchdogNode's queue, condition and lazily created watchdog. The instance
 * methods fill many small interfaces and keep no state, so the companion instances behave alike.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.TypedValue
import com.habitnow.R
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.channels.FileLock
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Implements nine interfaces with stateless one-line methods, so any instance can serve any of
 * those roles.
 */
class ThemeUtils : ActionHandler2,
    Resolver,
    FieldObserver,
    BitmapPool,
    Backend,
    LifecycleListener,
    Cleanable,
    ModelSource,
    ResultSink {

    companion object {
        @JvmField
        val INSTANCE_A = ThemeUtils()
        @JvmField
        val INSTANCE_B = ThemeUtils()
        @JvmField
        val INSTANCE_C = ThemeUtils()
        /**
         * Two state keys carrying the integers 1 and 0; they differ only in that value.
         */
        @JvmField
        val STATE_NORMAL = StateKey(1)
        @JvmField
        val STATE_EMPTY = StateKey(0)
        @JvmField
        val INSTANCE_F = ThemeUtils()
        @JvmField
        val INSTANCE_S = ThemeUtils()

        /**
         * Opens a private (mode 0) preferences file whose name ends in the session id, so each
         * session id gets its own file.
         */
        @JvmStatic
        fun getBrowserSignInPreferences(activity: Context, sessionId: String): SharedPreferences {
            return activity.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore.$sessionId", 0)
        }

        @JvmStatic
        fun clearPreferences(preferences: SharedPreferences) {
            val editor = preferences.edit()
            val allEntries = preferences.all
            for (key in allEntries.keys) {
                editor.remove(key)
            }
            editor.apply()
        }

        /**
         * The message's unknownFields may be the shared EMPTY set, which must not be written to;
         * it is swapped for a fresh set on the message before it is returned, so later stores land
         * on this message only.
         */
        @JvmStatic
        fun getUnknownFields(o: Any): UnknownFieldSetLite {
            val generatedMessageLite = o as GeneratedMessageLite<*, *>
            var unknownFields = generatedMessageLite.unknownFields
            if (unknownFields === UnknownFieldSetLite.EMPTY) {
                unknownFields = UnknownFieldSetLite.newInstance()
                generatedMessageLite.unknownFields = unknownFields
            }
            return unknownFields
        }

        // Reads one field of the current tag into the unknown field set; groups recurse up to a depth of 100.
        @JvmStatic
        @Throws(IOException::class)
        fun parseField(depth: Int, reader: CodedReader, unknownFields: Any): Boolean {
            val input = reader.reader as ByteReader
            val readTag = reader.tag
            // A tag packs the field number above three wire-type bits: tag 26 gives field 3, wire
            // type 2 (length-delimited bytes).
            val fieldNumber = readTag ushr 3
            val wireType = readTag and 7
            if (wireType == 0) {
                reader.setLastTag(0)
                (unknownFields as UnknownFieldSetLite).storeField(fieldNumber shl 3, input.readVarint64())
                return true
            } else if (wireType == 1) {
                reader.setLastTag(1)
                (unknownFields as UnknownFieldSetLite).storeField((fieldNumber shl 3) or 1, input.readFixed64())
                return true
            } else if (wireType == 2) {
                (unknownFields as UnknownFieldSetLite).storeField((fieldNumber shl 3) or 2, reader.readBytes())
                return true
            } else if (wireType == 3) {
                val groupFields = UnknownFieldSetLite.newInstance()
                // The matching end-group tag for field 3 is (3 shl 3) or 4 = 28; the loop below
                // stops when the current tag no longer parses as a field.
                val endGroupTag = (fieldNumber shl 3) or 4
                val nextDepth = depth + 1
                // Nesting reaching depth 100 fails the parse instead of recursing further.
                if (nextDepth < 100) {
                    while (true) {
                        val nextTag = reader.readTag()
                        // Int.MAX_VALUE from readTag ends the group loop just like an end-group
                        // tag, and then the tag check below decides success.
                        if (nextTag != Int.MAX_VALUE && parseField(nextDepth, reader, groupFields)) {
                        } else {
                            if (endGroupTag == reader.tag) {
                                if (groupFields.isMutable) {
                                    groupFields.isMutable = false
                                }
                                (unknownFields as UnknownFieldSetLite).storeField((fieldNumber shl 3) or 3, groupFields)
                                return true
                            }
                            ProtocolLogger.fail("Protocol message end-group tag did not match expected tag.")
                            return false
                        }
                    }
                } else {
                    ProtocolLogger.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    return false
                }
            } else if (wireType != 4) {
                // Wire types 6 and 7 are not defined, so they raise a no-such-element error.
                if (wireType != 5) {
                    NoSuchElements.throwNoSuchElement()
                    return false
                }
                reader.setLastTag(5)
                (unknownFields as UnknownFieldSetLite).storeField((fieldNumber shl 3) or 5, input.readFixed32())
                return true
            } else if (depth == 0) {
                ProtocolLogger.fail("Protocol message end-group tag did not match expected tag.")
                return false
            } else {
                return false
            }
        }

        /**
         * Waits double from 10 ms while they stay at or below 60,000 ms, so 13 deadlock retries
         * wait 10, 20, ... 40,960 ms before the last try; any other IOException is rethrown at
         * once.
         */
        @JvmStatic
        suspend fun lockWithRetry(fos: FileOutputStream): FileLock {
            var waitMillis = 10L
            val maxDelay = 60_000L
            while (waitMillis <= maxDelay) {
                try {
                    return fos.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
                    if (message != null && StringUtils.contains(
                            message,
                            "Resource deadlock would occur"
                        )
                    ) {
                        // Only the deadlock message is retried, since that error can clear once
                        // the other holder releases its lock.
                        delay(waitMillis)
                        waitMillis *= 2
                    } else {
                        throw e
                    }
                }
            }
            // Final attempt without catching
            return fos.channel.lock(0L, Long.MAX_VALUE, false)
        }

        @JvmStatic
        fun scheduleWatchdog(node: WatchdogNode) {
            val watchdogQueue = WatchdogNode.queue
            // The first call creates the shared watchdog node and starts a daemon thread, so the
            // thread cannot keep the process alive.
            if (WatchdogNode.watchdog == null) {
                WatchdogNode.watchdog = WatchdogNode()
                val watchdogThread = DynamiteThread("Okio Watchdog")
                watchdogThread.isDaemon = true
                watchdogThread.start()
            }
            val now = System.nanoTime()
            val timeoutNanos = node.timeoutNanos
            val hasDeadline = node.hasDeadline

            when {
                timeoutNanos != 0L && hasDeadline -> {
                    // With both limits the earlier one wins: timeout 5 s and a deadline 3 s away
                    // give deadline = now + 3 s.
                    node.deadline = now + minOf(timeoutNanos, node.deadlineNanoTime() - now)
                }

                timeoutNanos != 0L -> {
                    node.deadline = now + timeoutNanos
                }

                hasDeadline -> {
                    node.deadline = node.deadlineNanoTime()
                }

                else -> throw AssertionError()
            }

            val queueNode = node
            // Slots are 1-based: size is bumped first and the node goes into index size, which is
            // why awaitWatchdog reads items[1] as the head.
            watchdogQueue.size++
            val i = watchdogQueue.size
            // When the new index reaches the array length the backing array is doubled before the
            // node is stored.
            if (i == watchdogQueue.items.size) {
                val tmp = arrayOfNulls<WatchdogNode>(i * 2)
                ArrayUtils.copyArray(0, 0, 14, watchdogQueue.items, tmp)
                watchdogQueue.items = tmp
            }
            watchdogQueue.setAt(i, queueNode)
            // Waiting threads are signalled only when the new node's waiting field is 1.
            if (queueNode.waiting == 1) {
                WatchdogNode.condition.signal()
            }
        }

        /**
         * Returns null to ask the caller to call again; it returns the shared watchdog node when
         * the queue stayed empty for the whole idle wait, or an expired node after removing it.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitWatchdog(): WatchdogNode? {
            val watchdogQueue = WatchdogNode.queue
            val watchdog = watchdogQueue.items[1]
            if (watchdog == null) {
                val startNanos = System.nanoTime()
                WatchdogNode.condition.await(
                    WatchdogNode.IDLE_TIMEOUT_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                // Both checks are needed: an early wake-up or a node arriving during the wait
                // yields null, not the idle signal.
                if (watchdogQueue.items[1] == null && System.nanoTime() - startNanos >= WatchdogNode.IDLE_THRESHOLD_NANOS) {
                    return WatchdogNode.watchdog
                }
                return null
            }

            val waitNanos = watchdog.deadline - System.nanoTime()
            // A head whose deadline is still ahead causes a timed wait for the remaining
            // nanoseconds, then null, since another node may have been queued meanwhile.
            if (waitNanos > 0) {
                WatchdogNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // The expired node leaves the queue and gets state 2 before it goes to the caller.
            watchdogQueue.removeItem(watchdog)
            watchdog.state = 2
            return watchdog
        }

        /**
         * Null or blank input selects NamedItem.ALL; otherwise the first item with an equal key
         * wins, and no match returns null.
         */
        @JvmStatic
        fun findByName(selectedName: String?): NamedItem? {
            if (selectedName == null || StringUtils.isBlank(selectedName)) return NamedItem.ALL
            for (item in NamedItem.items) {
                if (item.key == selectedName) {
                    return item
                }
            }
            return null
        }

        /**
         * Shifts the lightness of colorAmbient by the brightness factor: lightness 0.5 and
         * brightness 1 give 0.55 on a dark theme and 0.33 otherwise; the result is not clamped
         * here.
         */
        @JvmStatic
        fun adjustAmbientBrightness(ambientBrightness: Float, context: Context): Int {
            val themeMode = getThemeMode(context)
            val defaultColor =
                ActivityUtils.resolveColorAttr(
                    R.attr.colorAmbient,
                    context,
                    context.theme
                )

            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(defaultColor, hsl)
            val l = hsl[2]
            hsl[2] = l + ambientBrightness * ((if (themeMode.isDark) 0.05f else -0.17f))
            return ColorUtils.HSLToColor(hsl)
        }

        /**
         * Mixes colorAmbient with bgPlus1 at ratio 0.85 through ColorUtils.blend and returns the
         * colour wrapped as a ColorStateList default.
         */
        @JvmStatic
        fun getAmbientColor(context: Context): Int {
            val themeMode = getThemeMode(context)
            val defaultColor = ActivityUtils.resolveColorAttr(
                R.attr.colorAmbient,
                context,
                context.theme
            )
            val userBgColor = ActivityUtils.resolveColorAttr(R.attr.bgPlus1, context, context.theme)
            return if (themeMode == ThemePreferences.LIGHT) {
                ColorStateList.valueOf(
                    ColorUtils.blend(
                        defaultColor,
                        0.85f,
                        userBgColor
                    )
                ).defaultColor
            } else {
                ColorStateList.valueOf(
                    ColorUtils.blend(
                        defaultColor,
                        0.85f,
                        userBgColor
                    )
                ).defaultColor
            }
        }

        @JvmStatic
        fun getThemeMode(context: Context): ThemePreferences {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.darkThemeInt, typedValue, true)
            val theme = typedValue.data
            // Matches the attribute's integer against every known theme; a missing or unmatched
            // value falls back to LIGHT.
            return ThemePreferences.allThemes.find { it.value == theme } ?: ThemePreferences.LIGHT
        }

        @JvmStatic
        fun resolveThemeMode(activity: Activity, mode: ThemeMode?): ThemePreferences? {
            // A null mode reads the stored integer (default 1); a stored value matching no
            // ThemeMode becomes LIGHT.
            val themeMode = mode ?: run {
                val i = activity.getSharedPreferences("com.pritedor.now.apps", 0)
                    .getInt("com.habitnow.dark.mode.int", 1)
                ThemeMode.values().find { i == it.value } ?: ThemeMode.LIGHT
            }

            // Branches by enum ordinal, so reordering ThemeMode changes the result: 0 is light, 1
            // dark, 2 follows the system night flag.
            return when {
                themeMode.ordinal == 0 -> ThemePreferences.LIGHT
                themeMode.ordinal == 1 -> {
                    val enabled = activity.getSharedPreferences("com.pritedor.now.apps", 0)
                        .getBoolean("com.habitnow.ultra.dark.enabled", false)
                    if (enabled) ThemePreferences.NIGHT else ThemePreferences.DARK
                }

                // In follow-system mode the ultra-dark flag applies only while the system reports
                // night mode; in day mode LIGHT is returned regardless.
                themeMode.ordinal == 2 -> {
                    val isNight =
                        activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                    if (isNight) {
                        val enabled =
                            activity.getSharedPreferences("com.pritedor.now.apps", 0)
                                .getBoolean("com.habitnow.ultra.dark.enabled", false)
                        if (enabled) ThemePreferences.NIGHT else ThemePreferences.DARK
                    } else ThemePreferences.LIGHT
                }

                else -> {
                    // An unexpected ordinal is reported and yields null, so callers must handle a
                    // null theme.
                    NameValidator.reportUnknown()
                    null
                }
            }
        }

        /**
         * Sets the recent-theme-change flag in the same preferences file that holds the dark-mode
         * setting.
         */
        @JvmStatic
        fun markThemeChanged(context: Context) {
            val prefs = context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean("com.habitnow.has.recent.theme.changes", true)
            editor.apply()
        }

        /**
         * Stores the mode's integer value, the same one resolveThemeMode reads back, then raises
         * the theme-change flag through a second apply().
         */
        @JvmStatic
        fun saveDarkMode(themeMode: ThemeMode, context: ContextHolder3) {
            val prefs = context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt("com.habitnow.dark.mode.int", themeMode.value)
            editor.apply()
            markThemeChanged(context)
        }
    }

    override fun onFieldChanged(
        field: Int,
        oldValue: Any?
    ) {
    }

    /**
     * Copies length bytes from offset into a new array; a negative length or a range past src's
     * end throws.
     */
    override fun copyBytes(src: ByteArray, offset: Int, length: Int): ByteArray {
        val bytes = ByteArray(length)
        System.arraycopy(src, offset, bytes, 0, length)
        return bytes
    }

    /**
     * The config must be non-null; null throws a NullPointerException from the !! operator.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * The argument must be a MutableList; any other type throws ClassCastException.
     */
    override fun clearList(list: Any?) {
        (list as MutableList<*>).clear()
    }

    override fun onBitmapReleased(
        pool: BitmapPool,
        bitmap: Bitmap
    ) {
    }

    override fun createDirtyBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * Recycles immediately, so the bitmap must not be drawn or read afterwards.
     */
    override fun releaseBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * The trim-memory and lifecycle callbacks do nothing, since the class keeps no state to
     * release.
     */
    override fun onTrimMemory(level: Int) {
    }

    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    /**
     * Passes null through; a non-null value that is not a ResponseBody throws ClassCastException.
     */
    override fun castResponseBody(value: Any?): Any? {
        return (value as ResponseBody?)
    }

    /**
     * Looks up the Executor bound under the TaskDispatcher qualifier and wraps it as a dispatcher;
     * the cast fails if that binding holds a different type.
     */
    override fun apply2(container: SubscriptionManager): Any? {
        val executor = container.getInstance(
            QualifiedType(
                TaskDispatcher::class.java, Executor::class.java
            )
        ) as Executor
        return HabitUtils2.toDispatcher(executor)
    }

    /**
     * Numbers parameters from 1, so index 0 gives "parameter #1"; the method is ignored.
     */
    fun describeParameter(index: Int, method: Method?): String {
        val n = index + 1
        return "parameter #$n"
    }

    /**
     * Ignores the factory and returns a new adapter on each call.
     */
    override fun createConverter(factory: PremiumManager?): Adapter {
        return DefaultAdapter(HabitHelpers(), 0)
    }

    /**
     * Throws AssertionError for any method, class, proxy or arguments.
     */
    fun invokeDefault(
        method: Method,
        declaringClass: Class<*>?,
        proxy: Any?,
        args: Array<Any?>?
    ): Any? {
        throw AssertionError()
    }

    /**
     * Reports false for every method, so no method is treated as a default method.
     */
    fun isDefaultMethod(method: Method): Boolean {
        return false
    }
}
