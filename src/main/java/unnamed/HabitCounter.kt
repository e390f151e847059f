/*
 * Holds a stateless helper class for habit records. Its instance methods fulfil a set of
 * interfaces, mostly with empty bodies, constant results or type checks against it3 and la4. The
 * companion object carries the real work: card colouring, archiving and deleting habits, raw SQL
 * queries over the habit tables, mapping habit kinds to Analytics values and criterion objects,
 * byte conversions into pu, Firebase token lookup and Glide image loading. Database work is handed
 * to qf0.V as a task object together with the Room database. Deleting a habit cancels its alarms
 * before their rows are removed and before its entries are purged.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.transformation.ab.UVibxlbSEVvc
import com.google.firebase.auth.FirebaseAuth
import com.pritedor.now.apps.activities.HabitNowApp
import com.pritedor.now.apps.data.database.AppDatabase
import com.pritedor.now.apps.data.database.AppDatabase_Impl
import com.habitnow.R
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.Calendar
import java.util.Objects
import okhttp3.RequestBody

/**
 * Declares no fields, so every instance, including the six companion constants, behaves the same
 * and calls on one instance never affect another.
 */
class HabitCounter :
    ActionHandler2,
    ServiceRegistry,
    MessageSchemaLookup,
    StreamConverter,
    LifecycleHook,
    ProgressCallback,
    ResultListener2,
    BodyMapper,
    ListSupplier,
    OptionEncoder,
    HabitStatsUpdater {
    /**
     * Returns a ByteArrayInputStream that reads straight from bs. Later writes to the array show
     * up in reads that have not happened yet.
     */
    override fun wrapData(
        bs: ByteArray,
    ): Any = ByteArrayInputStream(bs)

    /**
     * True when c is it3 or a subtype of it. getService accepts only classes that pass this check.
     */
    override fun hasService(c: Class<*>): Boolean =
        it3::class.java.isAssignableFrom(c)

    /**
     * True when c is la4 or a subtype of it. messageInfoFor accepts only classes that pass this
     * check.
     */
    override fun isFullMessage(c: Class<*>): Boolean =
        la4::class.java.isAssignableFrom(c)

    /**
     * Reports InputStream, which is the type that wrapData produces.
     */
    override fun getDataClass(): Class<*> =
        InputStream::class.java

    /**
     * Unchecked cast: null passes through, and a non-null value that is not a RequestBody throws
     * ClassCastException.
     */
    override fun toRequestBody(o1: Any?): Any? =
        o1 as RequestBody?

    override fun createList(): Any =
        ArrayList<Any?>()

    /**
     * Narrows c to a la4 subclass, passes it to la4.k, then calls h(3) on the result and casts
     * that to ReminderEntryInfo. A failed cast is raised inside the try, so it also ends up in the
     * catch.
     */
    override fun messageInfoFor(
        c: Class<*>,
    ): ReminderEntryInfo? {
        if (la4::class.java.isAssignableFrom(c)) {
            try {
                val clazz = c.asSubclass(la4::class.java)
                val messageLite = la4.k(clazz)
                return messageLite.h(3) as ReminderEntryInfo
            } catch (e: Exception) {
                // The null return after this call is reached only if Faults.rethrow returns
                // normally.
                Faults.rethrow("Unable to get message info for ${c.name}", e)
                return null
            }
        }

        val name = c.name
        // Classes outside la4 are passed to Failures.rejectType with the class name appended. The
        // method returns null only if that call returns.
        Failures.rejectType(UVibxlbSEVvc.hzfG + name)
        return null
    }

    /**
     * onFinish, onResult and onProgress ignore their arguments, so these events have no effect
     * here.
     */
    override fun onFinish(
        eo: eo1,
    ) {
    }

    override fun onResult(
        o1: ContextHolder3,
    ) {
    }

    override fun onProgress(
        s: String?,
        l: Long,
    ) {
    }

    override fun releaseResource(
        eo: eo1,
    ) {
        // Cleanup is left entirely to eo.m(). Nothing else is released.
        eo.m()
    }

    /**
     * Same flow as messageInfoFor, but for it3: it3.n is called on the narrowed class and s(3) on
     * its result, which is cast to ProtoRawInfo. Any exception, including a failed cast, goes to
     * Faults.rethrow.
     */
    override fun getService(
        c: Class<*>,
    ): ProtoRawInfo? {
        if (it3::class.java.isAssignableFrom(c)) {
            try {
                val clazz =
                    c.asSubclass(it3::class.java)
                val messageLite =
                    it3.n(clazz)

                return messageLite.s(3) as ProtoRawInfo
            } catch (e: Exception) {
                Faults.rethrow("Unable to get message info for ${c.name}", e)
                return null
            }
        } else {
            // For an unsupported class, null is returned only if Failures.rejectType returns.
            Failures.rejectType("Unsupported message type: ${c.name}")
            return null
        }
    }

    /**
     * Ignores all three arguments, so a caller's digest receives no bytes from this object. reset
     * and getName are no-ops as well; getName always yields null.
     */
    override fun updateDigest(
        bs: ByteArray?,
        o1: Any?,
        digest: MessageDigest?,
    ) {
    }

    override fun reset() {
    }

    override fun getName(): String? = null

    /**
     * The add, remove and update callbacks ignore the habit, its day record and the index.
     */
    override fun onItemAdded(
        wc: Habit,
        yc: HabitWithDay,
        i: Int,
    ) {
    }

    override fun onItemRemoved(
        wc: Habit,
        yc: HabitWithDay,
    ) {
    }

    override fun onItemUpdated(
        wc: Habit,
    ) {
    }

    /**
     * Returns the token text, or null at each failure point: FirebaseAuth unavailable, auth.f
     * null, a null task, any exception while awaiting, or a result that is not a w91. The outer
     * catch covers Exception, which also includes CancellationException. A cancelled caller
     * therefore gets null instead of a cancellation.
     */
    suspend fun fetchIdToken(
        forceRefresh: Boolean
    ): String? =
        try {
            val auth =
                try {
                    // Any Throwable from getInstance, Errors included, becomes null here, and the
                    // function then returns null.
                    FirebaseAuth.getInstance()
                } catch (e: Throwable) {
                    null
                } ?: return null

            val currentUser =
                auth.f ?: return null

            // The task comes from a second FirebaseAuth instance, obtained through
            // r01.e(currentUser.c), not from the default instance checked above.
            val task =
                FirebaseAuth
                    .getInstance(
                        r01.e(
                            currentUser.c
                        )
                    )
                    .e(
                        currentUser,
                        forceRefresh
                    ) ?: return null

            // Suspends in FieldUpdater.await until the task completes. Anything thrown here
            // reaches the outer catch and yields null.
            val result =
                FieldUpdater.await(task)

            (result as? w91)?.a

        } catch (e: Exception) {
            null
        }

    companion object {
        /**
         * Picks colours from the background's luma and paints every supplied view list. Views that
         * are not in a list are left untouched. onApplied runs only after all steps have
         * succeeded.
         */
        @JvmStatic
        fun applyCardColors(
            context: Context,
            palette: ColorTheme?,
            onApplied: Listener2,
            card: MaterialCardView?,
            root: View,
            primaryTexts: List<TextView>,
            secondaryTexts: List<TextView>,
            tintedTexts: List<TextView>,
            buttons: List<MaterialButton>,
            icons: List<ImageView>,
            checkBoxes: List<CheckBox>
        ) {
            try {
                // The theme's bgPlus1 colour is used when palette is null or has no background
                // value.
                val defaultBg = ThemeAttrs.resolveColor(
                    R.attr.bgPlus1,
                    context,
                    context.theme
                )

                val bgColor =
                    palette?.background?.value ?: defaultBg

                // Luma weights 0.299/0.587/0.114, scaled to 0..1. Pure blue 0xFF0000FF gives
                // 0.114, so 1 − 0.114 = 0.886 ≥ 0.5 and the text is white. Grey 128,128,128 gives
                // about 0.502, so 1 − 0.502 = 0.498 < 0.5 and the text is black.
                val brightness =
                    (0.299 * Color.red(bgColor) +
                            0.587 * Color.green(bgColor) +
                            0.114 * Color.blue(bgColor)) / 255

                // Light text on dark backgrounds, dark text on light ones
                val primaryTextColor =
                    if (1.0 - brightness >= 0.5) Color.WHITE else Color.BLACK

                // Three variants of primaryTextColor, produced by o10.l with 200, 150 and 96. They
                // serve as the secondary text/icon colour, the checkbox label colour and the
                // unchecked box tint.
                val secondaryTextColor = o10.l(primaryTextColor, 200)
                val checkboxTextColor = o10.l(primaryTextColor, 150)
                val uncheckedColor = o10.l(primaryTextColor, 96)

                // A null card is skipped. The root view below is always repainted.
                card?.setCardBackgroundColor(bgColor)

                // Replaces root's background drawable with a vertical gradient from transparent at
                // the top to bgColor at the bottom.
                root.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.TRANSPARENT, bgColor)
                )

                primaryTexts.forEach {
                    it.setTextColor(primaryTextColor)
                }

                secondaryTexts.forEach {
                    it.setTextColor(secondaryTextColor)
                }

                // Tinted labels keep the primary text colour. Only their background tint differs,
                // and it comes from o10.l(bgColor, 225).
                val tintedTextColor =
                    primaryTextColor

                val tintedBgColor =
                    o10.l(bgColor, 225)

                tintedTexts.forEach {
                    it.setTextColor(tintedTextColor)
                    it.backgroundTintList =
                        ColorStateList.valueOf(tintedBgColor)
                }

                // Icons share secondaryTextColor with the secondary labels.
                icons.forEach {
                    it.setImageTintList(
                        ColorStateList.valueOf(secondaryTextColor)
                    )
                }

                // Used for buttons and checked boxes when no distinct accent applies. It is
                // overwritten below otherwise.
                var finalAccent =
                    o10.l(
                        secondaryTextColor,
                        20
                    )

                // With a palette but no ACCENT entry, this falls back to finalAccent. Only whether
                // this value equals bgColor matters, because the accent that is painted is always
                // derived from bgColor or secondaryTextColor, never from this value itself.
                val colorOnPrimary =
                    if (palette != null) {
                        palette.colors[ColorSlot.ACCENT]?.value ?: finalAccent
                    } else {
                        null
                    }

                // True with no palette, or when the accent equals the background. In both cases
                // finalAccent and primaryTextColor are kept.
                val activitiesMatchBg =
                    colorOnPrimary == null || colorOnPrimary == bgColor

                val hsv = FloatArray(3)
                // o10.h fills the three-element array from bgColor. Only index 2 is adjusted
                // afterwards.
                o10.h(bgColor, hsv)

                // Shift the accent lightness away from the background
                if (!activitiesMatchBg) {
                    // On dark backgrounds index 2 rises by 0.1, on light ones it falls by 0.1,
                    // clamped to 0..1. For example, 0.95 on a dark background becomes 1.05 and is
                    // clamped to 1.0.
                    hsv[2] =
                        if (1.0 - brightness >= 0.5) {
                            (hsv[2] + 0.1f).coerceIn(0f, 1f)
                        } else {
                            (hsv[2] - 0.1f).coerceIn(0f, 1f)
                        }
                    finalAccent =
                        o10.a(hsv)
                }

                // With a distinct accent, the button text keeps the accent's first two components
                // and sets index 2 to 0.9 on dark backgrounds or 0.1 on light ones. copyOf leaves
                // hsv as it was when it produced finalAccent.
                val finalTextColor =
                    if (!activitiesMatchBg) {
                        val textHsv = hsv.copyOf()
                        textHsv[2] = if (1.0 - brightness >= 0.5) {
                            0.9f
                        } else {
                            0.1f
                        }
                        o10.a(textHsv)
                    } else {
                        primaryTextColor
                    }

                // Every button gets the same text colour and the same background tint.
                buttons.forEach {
                    it.setTextColor(finalTextColor)
                    it.backgroundTintList =
                        ColorStateList.valueOf(finalAccent)
                }

                // A fresh two-state list is built for each checkbox. Android uses the first
                // matching state set, so checked maps to finalAccent and every other state to
                // uncheckedColor.
                checkBoxes.forEach {
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)
                    )

                    val colors = intArrayOf(
                        finalAccent,
                        uncheckedColor
                    )

                    it.buttonTintList =
                        ColorStateList(states, colors)

                    it.setTextColor(checkboxTextColor)
                    // Clears each checkbox's background drawable.
                    it.background = null
                }

                // If anything above throws, this callback is skipped and the catch below does not
                // rethrow, so some views may already be repainted while others are not.
                onApplied.invoke()

            } catch (e: Exception) {
                val ex = e.toString()
                val db = HabitNowApp.logLevel
            }
        }

        /**
         * Six separate instances. With no fields in the class, they are interchangeable.
         */
        @JvmField
        val ALPHA = HabitCounter()
        @JvmField
        val BETA = HabitCounter()
        @JvmField
        val GAMMA = HabitCounter()
        @JvmField
        val DELTA = HabitCounter()
        @JvmField
        val EPSILON = HabitCounter()
        @JvmField
        val ZETA = HabitCounter()

        /**
         * Passes the size, 0 and the length to qa1.m, then hands pu a copy of the whole array, so
         * later writes to bs do not reach the returned value.
         */
        @JvmStatic
        fun wrapBytes(
            bs: ByteArray,
        ): pu {
            val length = bs.size
            qa1.m(bs.size.toLong(), 0L, length.toLong())
            return pu(
                bs.copyOfRange(0, length)
            )
        }

        /**
         * Acts only on habits whose type is archivable; other habits return without any change.
         * Alarms are cancelled first, then a HabitsDaoTask carrying the habit, the chosen end date
         * and 1 is passed to qf0.V with flags false and true. Any exception is reported together
         * with the habit title.
         */
        @JvmStatic
        fun archiveActivity(
            wc: Habit,
            context: Context
        ) {
            try {
                if (wc.getHabitType().archivable) {
                    val alarms =
                        Alarm.findByHabit(wc, context)

                    AlarmScheduler.cancelAll(context, alarms)

                    // Keeps the stored end date when it exists and is not after now. Otherwise it
                    // uses the current time. For example, an end date last week is kept, while an
                    // end date next month becomes now.
                    val endDateObject =
                        if (wc.hasEndDateValue() &&
                            !DateUtils2
                                .parseCalendar(wc.endDate)
                                .after(Calendar.getInstance())
                        ) {
                            DateUtils2.parseCalendar(wc.endDate)
                        } else {
                            Calendar.getInstance()
                        }

                    val dao =
                        AppDatabase.getInstance(context)
                            .habitsDao()

                    qf0.V(
                        dao.database as AppDatabase_Impl,
                        false,
                        true,
                        HabitsDaoTask(dao, wc, endDateObject, 1)
                    )
                }
            } catch (e: Exception) {
                ErrorReporter.report(
                    "Error when archiving activity ",
                    wc.getTitleOrEmpty(),
                    "com.habitnow.error"
                )
            }
        }

        /**
         * Empty input has even length and yields an empty pu. Odd lengths are rejected.
         */
        @JvmStatic
        fun hexToBytes(
            s: String,
        ): pu? =
            if (s.length % 2 == 0) {

                val output = ByteArray(s.length / 2)

                for (i in output.indices) {
                    // Each output byte is the first character's value shifted left 4 plus the
                    // second's. If hexValue maps 'a' to 10 and 'f' to 15, "af" gives 160 + 15 =
                    // 175, and toByte turns that into −81.
                    output[i] =
                        (
                                (Util.hexValue(s[i * 2]) shl 4) +
                                        Util.hexValue(s[i * 2 + 1])
                                ).toByte()
                }

                pu(output)
            } else {
                // Returns null only if Failures.rejectInput returns normally.
                Failures.rejectInput("Unexpected hex string: $s")
                null
            }

        /**
         * Works in this order: cancel the habit's alarms, delete their rows, purge the habit's
         * entries, then run HabitIdTask on the effective id. Any exception stops the remaining
         * steps and is reported together with the habit title.
         */
        @JvmStatic
        fun deleteActivity(
            wc: Habit,
            context: Context
        ) {
            try {
                val alarms =
                    Alarm.findByHabit(wc, context)

                // Alarms are cancelled while their rows still exist, because the loop below
                // deletes those rows.
                AlarmScheduler.cancelAll(context, alarms)

                // The alarms are fetched again after cancelling, and each one is deleted by id.
                val allAlarms =
                    Alarm.findByHabit(wc, context)

                allAlarms.forEach {
                    AppDatabase.getInstance(context)
                        .habitsDao()
                        .deleteAlarm(it.id)
                }

                // A null entriesDao throws NullPointerException here, which skips the purge and
                // the final task and goes to the error report.
                val entriesDao =
                    Objects.requireNonNull(
                        AppDatabase.getInstance(context).entriesDao()
                    )

                PurgeEntriesCoroutine
                    .run(
                        PurgeEntriesTask(
                            wc,
                            EntriesRepository(entriesDao),
                            null
                        )
                    )

                val dao =
                    AppDatabase.getInstance(context)
                        .habitsDao()

                // This task is given only the effective id with 10, not the habit object that
                // archiveActivity passes.
                val id = wc.getEffectiveId()

                qf0.V(
                    dao.database as AppDatabase_Impl,
                    false,
                    true,
                    HabitIdTask(id, 10)
                )

            } catch (e: Exception) {
                ErrorReporter.report(
                    "Error when deleting activity ",
                    wc.getTitleOrEmpty(),
                    "com.habitnow.error"
                )
            }
        }

        /**
         * Encodes c with the charset ey.a and keeps the source string in pu1.c next to the bytes.
         */
        @JvmStatic
        fun stringToBytes(
            c: String,
        ): pu {
            val pu1 =
                pu(
                    c.toByteArray(ey.a)
                )

            pu1.c = c
            return pu1
        }

        /**
         * Finds the HabitKind whose id equals helper.getSize(). An unknown value falls back to
         * YES_NO, so the else branch is reached only for a HabitKind entry that is not listed
         * here.
         */
        @JvmStatic
        fun toRecordType(
            helper: BaseAtomicHelper
        ):  Analytics? =
            when (
                HabitKind.entries
                    .firstOrNull {
                        it.id == helper.getSize()
                    } ?: HabitKind.YES_NO
                ) {

                HabitKind.YES_NO ->
                    Analytics.YES_NO

                HabitKind.AT_LEAST ->
                    Analytics.AT_LEAST

                HabitKind.LESS_THAN ->
                    Analytics.LESS_THAN

                HabitKind.EXACT ->
                    Analytics.EXACT

                HabitKind.LIST ->
                    Analytics.LIST

                HabitKind.TRACKING ->
                    Analytics.TRACKING

                HabitKind.TIME_AT_LEAST ->
                    Analytics.TIME_AT_LEAST

                HabitKind.TIME_LESS_THAN ->
                    Analytics.TIME_LESS_THAN

                HabitKind.TIME_TRACKING ->
                    Analytics.TIME_TRACKING

                else -> {
                    Faults.noWhenBranch()
                    null
                }
            }

        /**
         * Returns habits whose isTodo is in list and whose idPadre is at least 0, with
         * fecha_inicio inside the optional date range, then keeps those that f accepts. A null f
         * keeps every row.
         */
        @JvmStatic
        fun queryHabits(
            context: Context,
            f: DataEvent?,
            list: List<TaskType>,
            calendar: Calendar?,
            calendar1: Calendar?,
            z: Boolean
        ): ArrayList<Habit> {

            val v =
                AppDatabase.getInstance(context).habitRecordsDao()

            val ids =
                list.map { it.value }
                    .toIntArray()
                    .toTypedArray()

            // A null start calendar becomes 0/0/0, which every stored year exceeds, so there is no
            // lower bound.
            val anoDesde =
                calendar?.get(Calendar.YEAR) ?: 0

            val mesDesde =
                calendar?.get(Calendar.MONTH) ?: 0

            val diaDesde =
                calendar?.get(Calendar.DAY_OF_MONTH) ?: 0

            // A null end calendar becomes 9999/99/99, which in practice removes the upper bound.
            val anoHasta =
                calendar1?.get(Calendar.YEAR) ?: 9999

            val mesHasta =
                calendar1?.get(Calendar.MONTH) ?: 99

            val diaHasta =
                calendar1?.get(Calendar.DAY_OF_MONTH) ?: 99

            // The year is read from the first four characters of fecha_inicio and the day from its
            // last two. With a start of year Y, month M and day D, a row passes the lower bound if
            // its year is greater than Y, or equals Y with a greater month, or equals Y and M with
            // a day of at least D.
            val sql = buildString {
                append(
                    "SELECT * FROM habitos WHERE isTodo IN ("
                )
                // qf0.b receives the id count and writes into the IN list opened just before.
                qf0.b(ids.size, this)
                append(")")

                append(" AND idPadre >= 0")

                append(" AND (")
                append(
                    "(cast(substr(fecha_inicio, 1, 4) as int) > "
                )
                append("?")

                append(
                    ") OR (cast(substr(fecha_inicio, 1, 4) as int) = "
                )
                append("?")

                append(
                    " AND cast(substr(fecha_inicio, 6, 7) as int) > "
                )
                append("?")

                append(") OR (cast(substr(fecha_inicio, 1, 4) as int) = ")
                append("?")

                append(" AND cast(substr(fecha_inicio, 6, 7) as int) = ")
                append("?")

                append(" AND ")
                append(
                    "CAST(substr(fecha_inicio, -2) as int) >= "
                )
                append("?")

                append(")")
                append(")")

                // Upper bound mirrors the lower one with <, < and <=. After the ids, the statement
                // holds six lower-bound placeholders (year, year, month, year, month, day), six
                // upper-bound ones in the same pattern and two ORDER BY placeholders.
                // HabitRangeQuery must bind its values in exactly that order.
                append(" AND (")

                append(
                    "(cast(substr(fecha_inicio, 1, 4) as int) < "
                )
                append("?")

                append(
                    ") OR (cast(substr(fecha_inicio, 1, 4) as int) = "
                )
                append("?")

                append(" AND cast(substr(fecha_inicio, 6, 7) as int) < ")
                append("?")

                append(") OR (cast(substr(fecha_inicio, 1, 4) as int) = ")
                append("?")

                append(" AND cast(substr(fecha_inicio, 6, 7) as int) = ")
                append("?")

                append(" AND ")

                append(
                    "CAST(substr(fecha_inicio, -2) as int) <= "
                )
                append("?")

                append(")")
                append(")")

                // The two placeholders choose between sorting first by categoria (value 0) or by
                // fecha_inicio (value 1). Rows are then sorted by nombre and id.
                append(" ORDER BY ")
                append("CASE WHEN ")
                append("?")
                append(" = 0 THEN categoria END, ")
                append("CASE WHEN ")
                append("?")
                append(" = 1 THEN fecha_inicio END, ")

                append("nombre, id ")
            }


            // The result is cast to List<Habit> without a check.
            val habits =
                qf0.V(
                    v.database as AppDatabase_Impl,
                    true,
                    false,
                    HabitRangeQuery(
                        sql,
                        ids,
                        ids.size,
                        anoDesde,
                        mesDesde,
                        diaDesde,
                        anoHasta,
                        mesHasta,
                        diaHasta,
                        z
                    )
                ) as List<Habit>

            val x =
                arrayListOf<Habit>()

            habits.forEach { wc ->

                val matches =
                    f?.matches(wc) ?: true

                if (matches) {
                    x.add(wc)
                }
            }

            return x
        }

        /**
         * Same as queryHabits with no date bounds and z set to false.
         */
        @JvmStatic
        fun queryHabitsByFilter(
            context: Context,
            f: DataEvent?,
            list: List<TaskType>
        ): ArrayList<Habit> =
            queryHabits(
                context,
                f,
                list,
                null,
                null,
                false
            )

        /**
         * Picks the criterion class from wc.repeatCount. TRACKING maps to NoValueHabitType, and
         * any unmatched value falls back to YesNoCriterion.
         */
        @JvmStatic
        fun createChecker(
            wc: Habit
        ): BaseAtomicHelper =
            when (wc.repeatCount) {
                Analytics.YES_NO.value ->
                    YesNoCriterion(wc)

                Analytics.AT_LEAST.value ->
                    AtLeastCriterion(wc)

                Analytics.LESS_THAN.value ->
                    LessThanCriterion(wc)

                Analytics.EXACT.value ->
                    ExactCriterion(wc)

                Analytics.LIST.value ->
                    ListCriterion(wc)

                Analytics.TRACKING.value ->
                    NoValueHabitType(wc)

                Analytics.TIME_TRACKING.value ->
                    TimeTrackingCriterion(wc)

                Analytics.TIME_AT_LEAST.value ->
                    TimeAtLeastCriterion(wc)

                Analytics.TIME_LESS_THAN.value ->
                    TimeLessThanCriterion(wc)

                else ->
                    YesNoCriterion(wc)
            }

        /**
         * Returns FirebaseAuth.getInstance().f, or null if getInstance throws any Throwable.
         */
        @JvmStatic
        fun getCurrentUser(): us3? =
            try {
                FirebaseAuth.getInstance().f
            } catch (e: Throwable) {
                null
            }

        /**
         * Combines stored day records with items computed by DayTasksViewModel for each active
         * filter. The result holds SQL rows first, ordered by ano, mes and dia, followed by the
         * computed items that are new.
         */
        @JvmStatic
        fun queryPendingHabits(
            context: Context,
            wc: Habit? = null,
            f: DataEvent? = null,
            r: TaskType? = null,
            calendar: Calendar?,
            calendar1: Calendar?
        ): ArrayList<HabitWithDay> {

            val v =
                AppDatabase.getInstance(context).habitRecordsDao()

            val nullable =
                wc?.getEffectiveId()

            val a1 =
                f?.categoryFilter?.categories

            val flag =
                f?.categoryFilter?.exclude ?: false

            // Builds two SELECTs joined by UNION ALL. Part 0 covers single tasks and keeps only
            // each habit's row with the latest fecha. Part 1 covers every other type and keeps all
            // matching rows. Both parts require iniciado = 1, skipped = 1 or a non-empty nota.
            val cri =
                StringBuilder("")

            val r2 =
                TaskType.SINGLE_TASK

            for (i1 in 0..1) {

                cri.append(
                    "Select h.*, hxd.* FROM Habitos h JOIN HabitoXDia hxd ON h.id = hxd.id_hxd  WHERE (iniciado = 1 OR skipped = 1 OR (length(nota) >= 1)) "
                )

                if (i1 == 0) {

                    cri.append(
                        " AND isTodo = " +
                                r2.value +
                                " "
                    )

                } else {

                    cri.append(
                        " AND isTodo != " +
                                r2.value +
                                " "
                    )

                }

                // Matches rows whose id, −id, idPadre or −idPadre equals the given id, plus the id
                // itself. For example, 5 matches a child whose idPadre is 5 and also a row with id
                // −5.
                if (nullable != null) {

                    cri.append(
                        " AND (h.id IN  (SELECT id FROM Habitos WHERE " +
                                nullable +
                                " IN (id, -1 * id, idPadre, -1 * idPadre))  OR id = " +
                                nullable +
                                ") "
                    )

                }

                // Category ids are written directly into the text. Ids 2 and 7 give "categoria IN
                // (2, 7)", or "NOT IN" when exclude is set. An empty or null list adds no clause.
                if (a1 != null && !a1.isEmpty()) {

                    cri.append(
                        " AND categoria "
                    )

                    if (flag)
                        cri.append(
                            " NOT "
                        )

                    cri.append(
                        " IN ("
                    )

                    for ((index, cat) in
                    a1.withIndex()) {

                        cri.append(
                            cat.id.toString()
                        )

                        cri.append(
                            if (
                                index < a1.size - 1
                            ) ", "
                            else ") "
                        )
                    }
                }

                // When r is given, part 0 becomes restricted to r and to SINGLE_TASK at once, so
                // it returns rows only when r is SINGLE_TASK. Part 1 requires r and not
                // SINGLE_TASK, so it returns rows only when r is anything else.
                if (r != null) {

                    cri.append(
                        " AND isTodo = " +
                                r.value +
                                " "
                    )

                }

                // The date bounds use the same year/month/day pattern as queryHabits, applied to
                // the ano, mes and dia columns, with the calendar values written in as text.
                if (calendar != null) {

                    cri.append(
                        " AND (ano > " +
                                calendar.get(
                                    Calendar.YEAR
                                ) +
                                " "
                    )

                    cri.append(
                        "OR (ano = " +
                                calendar.get(
                                    Calendar.YEAR
                                ) +
                                " AND mes > " +
                                calendar.get(
                                    Calendar.MONTH
                                ) +
                                ") "
                    )

                    cri.append(
                        "OR (ano = " +
                                calendar.get(
                                    Calendar.YEAR
                                ) +
                                " AND mes = " +
                                calendar.get(
                                    Calendar.MONTH
                                ) +
                                " AND dia >= " +
                                calendar.get(
                                    Calendar.DAY_OF_MONTH
                                ) +
                                ") "
                    )

                    cri.append(
                        ") "
                    )
                }

                if (calendar1 != null) {

                    cri.append(
                        " AND (ano < " +
                                calendar1.get(
                                    Calendar.YEAR
                                ) +
                                " "
                    )

                    cri.append(
                        " OR (ano = " +
                                calendar1.get(
                                    Calendar.YEAR
                                ) +
                                " AND mes < " +
                                calendar1.get(
                                    Calendar.MONTH
                                ) +
                                ") "
                    )

                    cri.append(
                        " OR (ano = " +
                                calendar1.get(
                                    Calendar.YEAR
                                ) +
                                " AND mes = " +
                                calendar1.get(
                                    Calendar.MONTH
                                ) +
                                " AND dia <= " +
                                calendar1.get(
                                    Calendar.DAY_OF_MONTH
                                ) +
                                ") "
                    )

                    cri.append(
                        ") "
                    )
                }

                // Only part 0 ends with the latest-date subquery and the UNION ALL that joins it
                // to part 1.
                if (i1 == 0) {

                    cri.append(
                        " AND fecha == (SELECT MAX(fecha) FROM HabitoXDia WHERE id_hxd == h.id)  UNION ALL "
                    )
                }
            }

            // The loop always appends text, so this check always passes and the ORDER BY applies
            // to the whole union.
            if (cri.isNotEmpty()) {

                cri.append(
                    " ORDER BY ano, mes, dia "
                )
            }

            // The SQL text is wrapped in a TaggedHolder with 18 and null, then compiled through
            // QueryCompiler.
            val query =
                QueryCompiler.from(
                    TaggedHolder(
                        18,
                        cri.toString(),
                        null
                    )
                ).build()

            val sqlText =
                query.sql as String

            val distinctHabits =
                qf0.V(
                    v.database as AppDatabase_Impl,
                    true,
                    false,
                    RawHabitQuery(sqlText, query, 0)
                ) as List<HabitWithDay>

            val x =
                ArrayList(distinctHabits)

            // A given filter is used alone. Otherwise every filter returned by PromptSpec.loadAll
            // is processed.
            val activeFilters =
                if (f != null) TimeFormatter.single(f)
                else PromptSpec.loadAll(context)

            // Each filter builds its own DayTasksViewModel for calendar1, or for a new calendar
            // when calendar1 is null, with 2 and TaskQuery(f4, 7).
            activeFilters.forEach { f4 ->

                val f5 =
                    DayTasksViewModel(
                        calendar1
                            ?: DateUtils2.newCalendar(),
                        context,
                        2,
                        TaskQuery(
                            f4,
                            7
                        )
                    ).items

                f5.forEach { yc ->

                    val matchesTarget =
                        wc == null ||
                                yc.habit.getAbsoluteId() ==
                                wc.getAbsoluteId()

                    val matchesTaskType =
                        r == null ||
                                yc.habit.getHabitType() ==
                                r

                    if (matchesTarget) {

                        // A computed item counts as a duplicate when x already holds the same
                        // absolute habit id on the same date. Because x grows as items are added,
                        // items from later filters are also checked against earlier ones.
                        val isDuplicate =
                            x.any { yc2 ->

                                yc.habit.getAbsoluteId() ==
                                        yc2.habit.getAbsoluteId() &&

                                        yc.day.date == yc2.day.date
                            }

                        // Items for another habit, or of a different task type than r, are dropped
                        // even when they are not duplicates.
                        if (!isDuplicate &&
                            matchesTaskType
                        ) {

                            x.add(yc)
                        }
                    }
                }
            }

            return x
        }

        /**
         * Loads the image at s into view through Glide. When the url is missing or the request
         * cannot be set up, j is called with null instead.
         */
        @JvmStatic
        fun loadImage(
            view: ImageView,
            s: String?,
            j: Task2? = null
        ) {

            if (
                s.isNullOrEmpty()
            ) {

                // A null or empty url notifies j with null and returns without touching the view.
                j?.invoke(null)

                IllegalStateException(
                    "Image url is null or empty"
                )

                return
            }

            try {

                val manager =
                    com.bumptech.glide.a.d(view)

                // Requests a Bitmap for url s. The chained calls add ImageLoadListener(j), size
                // arguments 1920 by 1920 and finally the target view.
                val q =
                    jm2(manager.a, manager, Bitmap::class.java, manager.b)
                        .a(tm2.w)
                        .G(s)
                        .n()
                        .e()

                // An exception while starting the load leaves the view as it was and reports null
                // to the callback.
                q.p(
                    to0.b,
                    w11(),
                    true
                )
                    .m(1920, 1920)
                    .F(ImageLoadListener(j))
                    .E(view)

            } catch (e: Exception) {
                j?.invoke(null)
            }
        }
    }
}
