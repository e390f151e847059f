/*
 * Gathers unrelated static helpers in the companion of an abstract class whose subclasses supply
 * matches and getEntries. The theme helpers build the full list of ambient color themes and filter
 * it, and wrap a Context in ContextThemeWrapper2 layers driven by the materialThemeOverlay
 * attribute, caller-chosen style attributes and the theme attributes. Coroutine helpers build
 * scopes, start suspend blocks undispatched, run them blocking, or run them under an updated
 * thread context that is restored afterwards. Other helpers check that a uid owns Google Play
 * services with an accepted signature, find or start the GmsDynamite loader thread, build sign-in
 * bundles, box primitive classes, round to steps and fail on bad indexes or null elements.
 * getDynamiteClassLoader reads and writes the companion's cached class loader and loader thread
 * under the class lock, and crossfade resizes circle bounds shared through TileShape.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.app.UACc.DIDBpK
import androidx.cardview.widget.Jb.DgqIGPxn
import androidx.cardview.widget.Jb.NASssjInFXBfYr
import androidx.credentials.exceptions.efl.jtVKT
import com.google.android.gms.measurement.api.strings.YodR
import com.habitnow.R
import java.security.GeneralSecurityException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses implement matches and getEntries; the companion helpers below neither read nor need
 * an instance.
 */
abstract class ThemeUtils2 {

    companion object {

        /**
         * Cached result of getDynamiteClassLoader; it stays null until a lookup succeeds, so each
         * call retries while it is null.
         */
        @JvmField
        var classLoader: ClassLoader? = null

        /**
         * Thread found or started by getDynamiteClassLoader; once set, later calls skip the
         * thread-group search and read its context class loader directly.
         */
        @JvmField
        var loaderThread: Thread? = null

        /**
         * The order matters: applyThemeOverlays reads index 0 (the platform theme attribute) first
         * and falls back to index 1 only when index 0 resolves to 0.
         */
        @JvmField
        val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)

        /**
         * Single-entry array, so applyThemeOverlays reads the overlay style at index 0.
         */
        @JvmField
        val overlayAttrs = intArrayOf(R.attr.materialThemeOverlay)

        @JvmField
        val lock = KeyManagerWrapper()

        /**
         * Adds a job from JobFactory.create() only when the context lacks an OperationJob.Key
         * element; a context that already carries a job is used unchanged.
         */
        @JvmStatic
        fun createContextScope(context: CoroutineContext): CoroutineScopeImpl {
            val finalContext = context.let {
                if (it[OperationJob.Key] == null) it.plus(JobFactory.create()) else it
            }
            return CoroutineScopeImpl(finalContext)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index > size) {
                // The message is the constant prefix, then the index, then the size, as in "...4)
                // is greater than size (3).".
                throw IndexOutOfBoundsException(
                    StringBuilder(DgqIGPxn.ONmj).append(index)
                        .append(") is greater than size (").append(size).append(").").toString()
                )
            }
        }

        @JvmStatic
        suspend fun runInScope(block: Function2<Any?, Continuation<Any?>, Any?>): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val scope = ScopedCoroutine(continuation, continuation.context)
                UndispatchedStarter.startOrReturn(scope, true, scope, block)
            }

        @JvmStatic
        fun crossfade(shape: TileShape, canvas: Canvas, paint: Paint, value: Float, style: ShapeStyle) {
            when (shape) {
                TileShape.SQUARE -> {
                    canvas.drawRect(
                        0.0f, 0.0f, value, value, paint
                    )
                }

                TileShape.CIRCLE -> {
                    // The shared circle bounds are resized to the requested size before drawing.
                    val bounds = TileShape.circleBounds
                    // These writes change the shared TileShape.circleBounds, so any later reader
                    // of those bounds sees the last size drawn.
                    bounds.width = value
                    bounds.height = value
                    canvas.drawOval(
                        RectF(
                            0.0f, 0.0f, bounds.width,
                            bounds.height
                        ), paint
                    )
                }

                else -> {}
            }
        }

        @JvmStatic
        fun toWorkKey(record: WorkRecord): WorkKey {
            val id = record.id
            val generation = record.generation
            return WorkKey(generation, id)
        }

        @JvmStatic
        fun boxedClass(type: TypeHandle): Class<*> {
            val jClass = type.type
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return jClass
        }

        // Last value reached when stepping from value towards minValue by step.
        @JvmStatic
        fun roundToStep(
            value: Int,
            minValue: Int,
            step: Int,
        ): Int {
            if (step > 0) {
                if (value < minValue) {
                    val remainder1 = minValue % step
                    // Kotlin's % keeps the dividend's sign, so a negative remainder is shifted by
                    // step to land in 0 until step; for minValue -3 and step 4, -3 % 4 is -3 and
                    // becomes 1.
                    val steppedMax = if (remainder1 < 0) step + remainder1 else remainder1
                    val remainder2 = value % step
                    val mod = (steppedMax - (if (remainder2 < 0) step + remainder2 else remainder2)) % step
                    // The difference of the two residues is again normalized before subtracting,
                    // so the result is never above minValue and never more than step - 1 below it.
                    return minValue - (if (mod < 0) mod + step else mod)
                }
            } else if (step >= 0) {
                // Reached only when step is exactly 0, since step > 0 was ruled out above; if
                // illegalArgument returns, the method answers 0.
                Logger.illegalArgument("Step is zero.")
                return 0
            } else if (value > minValue) {
                // Same residue arithmetic as above but with the positive magnitude -step, and the
                // offset is added to minValue, so the result is never below minValue.
                val remainder1 = value % (-step)
                val steppedMin = if (remainder1 < 0) -step + remainder1 else remainder1
                val remainder2 = minValue % (-step)
                val mod = (steppedMin - (if (remainder2 < 0) -step + remainder2 else remainder2)) % (-step)
                return minValue + (if (mod < 0) mod + (-step) else mod)
            }
            return minValue
        }

        // Translucent variants are resolved but not stored in the theme items.
        @JvmStatic
        fun getAmbientThemes(context: Context): ArrayList<ThemeItem> {
            // Builds a new mutable list on every call, 34 entries in a fixed order. Each entry
            // takes a name, a primary and a secondary ambient color; the last constructor argument
            // is false for the first four entries and true for the rest. Some names use other
            // color sets, such as Duck with the Mustard colors, and the combined entries such as
            // GrassFall and DeepGrass pair colors from two sets.
            val res = context.resources
            return ArrayList(
                listOf(
                    ThemeItem("HabitNow", res.getColor(R.color.colorAmbientPink, null), res.getColor(R.color.colorAmbient2Pink, null).also { res.getColor(R.color.colorAmbientTranslucidPink, null) }, false),
                    ThemeItem("Orange", res.getColor(R.color.colorAmbientOrange, null), res.getColor(R.color.colorAmbient2Orange, null).also { res.getColor(R.color.colorAmbientTranslucidOrange, null) }, false),
                    ThemeItem("Blue", res.getColor(R.color.colorAmbientBlue, null), res.getColor(R.color.colorAmbient2Blue, null).also { res.getColor(R.color.colorAmbientTranslucidBlue, null) }, false),
                    ThemeItem("Purple", res.getColor(R.color.colorAmbientPurple, null), res.getColor(R.color.colorAmbient2Purple, null).also { res.getColor(R.color.colorAmbientTranslucidPurple, null) }, false),
                    ThemeItem("Red", res.getColor(R.color.colorAmbientRed, null), res.getColor(R.color.colorAmbient2Red, null).also { res.getColor(R.color.colorAmbientTranslucidRed, null) }, true),
                    ThemeItem("Peach", res.getColor(R.color.colorAmbientPeach, null), res.getColor(R.color.colorAmbient2Peach, null).also { res.getColor(R.color.colorAmbientTranslucidPeach, null) }, true),
                    ThemeItem("Yellow", res.getColor(R.color.colorAmbientYellow, null), res.getColor(R.color.colorAmbient2Yellow, null).also { res.getColor(R.color.colorAmbientTranslucidYellow, null) }, true),
                    ThemeItem("Lime", res.getColor(R.color.colorAmbientLime, null), res.getColor(R.color.colorAmbient2Lime, null).also { res.getColor(R.color.colorAmbientTranslucidLime, null) }, true),
                    ThemeItem("Marine", res.getColor(R.color.colorAmbientMarine, null), res.getColor(R.color.colorAmbient2Marine, null).also { res.getColor(R.color.colorAmbientTranslucidMarine, null) }, true),
                    ThemeItem("Violet", res.getColor(R.color.colorAmbientViolet, null), res.getColor(R.color.colorAmbient2Violet, null).also { res.getColor(R.color.colorAmbientTranslucidViolet, null) }, true),
                    ThemeItem("Vivid", res.getColor(R.color.colorAmbientVivid, null), res.getColor(R.color.colorAmbient2Vivid, null).also { res.getColor(R.color.colorAmbientTranslucidVivid, null) }, true),
                    ThemeItem("Fall", res.getColor(R.color.colorAmbientFall, null), res.getColor(R.color.colorAmbient2Fall, null).also { res.getColor(R.color.colorAmbientTranslucidFall, null) }, true),
                    ThemeItem("Duck", res.getColor(R.color.colorAmbientMustard, null), res.getColor(R.color.colorAmbient2Mustard, null).also { res.getColor(R.color.colorAmbientTranslucidMustard, null) }, true),
                    ThemeItem("Clear", res.getColor(R.color.colorAmbientClear, null), res.getColor(R.color.colorAmbient2Clear, null).also { res.getColor(R.color.colorAmbientTranslucidClear, null) }, true),
                    ThemeItem("Ocean", res.getColor(R.color.colorAmbientOcean, null), res.getColor(R.color.colorAmbient2Ocean, null).also { res.getColor(R.color.colorAmbientTranslucidOcean, null) }, true),
                    ThemeItem("Amethyst", res.getColor(R.color.colorAmbientAmethyst, null), res.getColor(R.color.colorAmbient2Amethyst, null).also { res.getColor(R.color.colorAmbientTranslucidAmethyst, null) }, true),
                    ThemeItem("Berry", res.getColor(R.color.colorAmbientBerry, null), res.getColor(R.color.colorAmbient2Berry, null).also { res.getColor(R.color.colorAmbientTranslucidBerry, null) }, true),
                    ThemeItem("Pale", res.getColor(R.color.colorAmbientBrick, null), res.getColor(R.color.colorAmbient2Brick, null).also { res.getColor(R.color.colorAmbientTranslucidBrick, null) }, true),
                    ThemeItem(DIDBpK.lKxW, res.getColor(R.color.colorAmbientGreen, null), res.getColor(R.color.colorAmbient2Green, null).also { res.getColor(R.color.colorAmbientTranslucidGreen, null) }, true),
                    ThemeItem("Grass", res.getColor(R.color.colorAmbientGrass, null), res.getColor(R.color.colorAmbient2Grass, null).also { res.getColor(R.color.colorAmbientTranslucidGrass, null) }, true),
                    ThemeItem("Deep", res.getColor(R.color.colorAmbientDeep, null), res.getColor(R.color.colorAmbient2Deep, null).also { res.getColor(R.color.colorAmbientTranslucidDeep, null) }, true),
                    ThemeItem("Coffee", res.getColor(R.color.colorAmbientCoffee, null), res.getColor(R.color.colorAmbient2Coffee, null).also { res.getColor(R.color.colorAmbientTranslucidCoffee, null) }, true),
                    ThemeItem("Watermelon", res.getColor(R.color.colorAmbientWatermelon, null), res.getColor(R.color.colorAmbient2Watermelon, null).also { res.getColor(R.color.colorAmbientTranslucidWatermelon, null) }, true),
                    ThemeItem("CoffeePeach", res.getColor(R.color.colorAmbientCoffee, null), res.getColor(R.color.colorAmbient2Peach, null).also { res.getColor(R.color.colorAmbientTranslucidCoffee, null) }, true),
                    ThemeItem("Gold", res.getColor(R.color.colorAmbientWarm, null), res.getColor(R.color.colorAmbient2Warm, null).also { res.getColor(R.color.colorAmbientTranslucidWarm, null) }, true),
                    ThemeItem("Formal", res.getColor(R.color.colorAmbientFormal, null), res.getColor(R.color.colorAmbient2Formal, null).also { res.getColor(R.color.colorAmbientTranslucidFormal, null) }, true),
                    ThemeItem("Earth", res.getColor(R.color.colorAmbientEarth, null), res.getColor(R.color.colorAmbient2Earth, null).also { res.getColor(R.color.colorAmbientTranslucidEarth, null) }, true),
                    ThemeItem("Pop", res.getColor(R.color.colorAmbientPop, null), res.getColor(R.color.colorAmbient2Pop, null).also { res.getColor(R.color.colorAmbientTranslucidPop, null) }, true),
                    ThemeItem("Fresh", res.getColor(R.color.colorAmbientFresh, null), res.getColor(R.color.colorAmbient2Fresh, null).also { res.getColor(R.color.colorAmbientTranslucidFresh, null) }, true),
                    ThemeItem(YodR.ZMxPVAsJxxukpg, res.getColor(R.color.colorAmbientForest, null), res.getColor(R.color.colorAmbient2Forest, null).also { res.getColor(R.color.colorAmbientTranslucidForest, null) }, true),
                    ThemeItem("Beach", res.getColor(R.color.colorAmbientBeach, null), res.getColor(R.color.colorAmbient2Beach, null).also { res.getColor(R.color.colorAmbientTranslucidBeach, null) }, true),
                    ThemeItem("GrassFall", res.getColor(R.color.colorAmbientGrass, null), res.getColor(R.color.colorAmbientFall, null).also { res.getColor(R.color.colorAmbientTranslucidGrass, null) }, true),
                    ThemeItem("DeepGrass", res.getColor(R.color.colorAmbientDeep, null), res.getColor(R.color.colorAmbientClear, null).also { res.getColor(R.color.colorAmbientTranslucidDeep, null) }, true),
                    ThemeItem("Old", res.getColor(R.color.colorAmbientOld, null), res.getColor(R.color.colorAmbient2Old, null).also { res.getColor(R.color.colorAmbientTranslucidOld, null) }, true)
                )
            )
        }

        @JvmStatic
        fun getVisibleThemes(context: Context): ArrayList<ThemeItem> {
            // Keeps the original order and drops every theme whose premium flag is set; the list
            // is rebuilt from getAmbientThemes on each call.
            val themes = ArrayList<ThemeItem>()
            for (theme in getAmbientThemes(context)) {
                if (!theme.premium) {
                    themes.add(theme)
                }
            }
            return themes
        }

        @JvmStatic
        fun isGoogleSigned(
            context: Context,
            uid: Int,
        ): Boolean {
            // The AppOps ownership check runs first, so a uid that does not own the package
            // returns false without querying the package manager.
            if (canBeGoogleSigned(uid, context, "com.google.android.gms")) {
                val packageManager = context.packageManager
                val pkgInfo: PackageInfo?
                try {
                    // Requested with flag 64; the returned PackageInfo is what the signature
                    // matcher inspects.
                    pkgInfo = packageManager.getPackageInfo("com.google.android.gms", 64)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package is logged at debug level only when that tag is loggable,
                    // and the answer is false.
                    if (Log.isLoggable("UidVerifier", 3)) {
                        Log.d(
                            "UidVerifier",
                            "Package manager can't find google play services package, defaulting to false"
                        )
                    }
                    return false
                }
                // The verifier is only used for its context in the test-key policy check below.
                val verifier = SignatureVerifier.getInstance(context)
                if (pkgInfo != null) {
                    // The strict match (false) is tried first; only when it fails is the match
                    // with test keys (true) tried, and that path also needs the policy check.
                    if (!SignatureVerifier.matchesKnownSignature(pkgInfo, false)) {
                        if (!SignatureVerifier.matchesKnownSignature(pkgInfo, true)) {
                            return false
                        }
                        if (!TestKeyPolicy.isHonored(verifier.context)) {
                            Log.w(
                                "GoogleSignatureVerifier",
                                "Test-keys aren't accepted on this build."
                            )
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createClient(
            client: OperationTracer,
            label: String?,
            executor: Executor,
            block: OperationBlock?,
        ): OperationJob {
            // Builds a completer whose future is a SafeResult backed by it, with a fresh
            // ResolvableResult as the cancellation future. The completer, the in-progress state
            // and the label go to an OperationRunnable that runs on the given executor.
            val tag = CompletionTag.INSTANCE
            val state = OperationStateData(OperationJob.IN_PROGRESS)
            val completer = FutureCompleter()
            completer.cancellationFuture = ResolvableResult()
            val future = SafeResult(completer)
            completer.future = future
            // The tag holds CoroutineLambdas::class.java while the task is being handed to the
            // executor and becomes CompletionTag.INSTANCE only after execute returns normally.
            completer.tag = CoroutineLambdas::class.java
            try {
                executor.execute(OperationRunnable(client, label, block, state, completer, 2))
                completer.tag = tag
            } catch (e: Exception) {
                // If the executor rejects or fails the task, the exception is set on the future's
                // delegate instead of reaching the caller.
                future.delegate.setException(e)
            }
            return OperationJob()
        }

        @JvmStatic
        fun runBlockingSuspend(block: Function2<Any?, Continuation<Any?>, Any?>): Any? {
            // Clears the current thread's interrupt status before running, so a leftover interrupt
            // does not carry into BlockingRunner.run.
            Thread.interrupted()
            return BlockingRunner.run(ThreadScope.EMPTY, Wrapper(block, null, 8))
        }

        @JvmStatic
        fun canBeGoogleSigned(
            uid: Int,
            context: Context,
            packageName: String?,
        ): Boolean {
            return run {
                // The system service is looked up through the context held by AppCacheHolder
                // rather than the context passed in.
                val appOps = AppCacheHolder.get(context)
                try {
                    val appOpsService =
                        appOps.context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                            ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
                    appOpsService.checkPackage(uid, packageName)
                    true
                } catch (e: SecurityException) {
                    false
                }
            }
        }

        @JvmStatic
        suspend fun callSuspend(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: Function2<Any?, Continuation<Any?>, Any?>,
        ): Any? {
            // The old thread context value is kept so the finally block can restore it.
            val oldValue = CoroutineSupport.updateThreadContext(context, countOrElement)
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val completion = ResumeWrapper(continuation, context)
                    // A block that is a ContinuationImpl is invoked directly with the completion;
                    // any other block is started through Module.startWrapped.
                    if (!CoroutineLambdas.isContinuationImpl(block)) {
                        Module.startWrapped(block, value, completion)
                    } else {
                        block.invoke(value, completion)
                    }
                }
            } finally {
                // The restore runs as soon as this call returns, including when it returns the
                // suspension marker, so it does not wait for the block to finish.
                CoroutineSupport.restoreThreadContext(context, oldValue)
            }
        }

        @JvmStatic
        fun applyThemeOverlays(
            defStyleAttr: Int,
            defStyleRes: Int,
            context: Context,
            attrs: AttributeSet?,
            attributeSet: IntArray,
        ): Context {
            val themeEnforcementAttrs = IntArray(1)
            val ta = context.obtainStyledAttributes(
                attrs,
                overlayAttrs,
                defStyleAttr,
                defStyleRes
            )
            // A missing overlay attribute resolves to 0, which skips all wrapping below.
            themeEnforcementAttrs[0] = ta.getResourceId(0, 0)
            ta.recycle()
            val overlayThemeResId = themeEnforcementAttrs[0]
            // A context that is already a ContextThemeWrapper2 with this same overlay is returned
            // as is, so calling again on the returned context does not stack another wrapper.
            if (overlayThemeResId != 0 && (context !is ContextThemeWrapper2 || context.themeResId != overlayThemeResId)) {
                val themedContext: Context = ContextThemeWrapper2(context, overlayThemeResId)
                val length = attributeSet.size
                val resIds = IntArray(length)
                // Styles are resolved against the original context and attrs, not the themed one;
                // an empty attributeSet skips this lookup and applies nothing in the loop below.
                if (attributeSet.isNotEmpty()) {
                    val ta2: TypedArray = context.obtainStyledAttributes(
                        attrs,
                        attributeSet,
                        defStyleAttr, defStyleRes
                    )
                    for (i in attributeSet.indices) {
                        resIds[i] = ta2.getResourceId(i, 0)
                    }
                    ta2.recycle()
                }
                for (i2 in 0 until length) {
                    val resId = resIds[i2]
                    // A 0 entry means that attribute was not set, so it is skipped.
                    if (resId != 0) {
                        themedContext.theme.applyStyle(resId, true)
                    }
                }
                // Read without defStyleAttr or defStyleRes, so only the attribute set and the
                // context theme can supply these two values.
                val ta3: TypedArray = context.obtainStyledAttributes(
                    attrs, themeAttrs
                )
                var themeOverlayResId = ta3.getResourceId(0, 0)
                val themesEnforcedResId = ta3.getResourceId(1, 0)
                ta3.recycle()
                // Index 0 (platform theme) wins; index 1 is used only when index 0 is unset, and
                // if both are 0 no extra style is applied.
                if (themeOverlayResId == 0) {
                    themeOverlayResId = themesEnforcedResId
                }
                if (themeOverlayResId != 0) {
                    themedContext.theme.applyStyle(themeOverlayResId, true)
                }
                return themedContext
            }
            return context
        }

        @JvmStatic
        fun wrapThemeOverlays(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int,
        ): Context {
            // Passes an empty attribute array, so only the overlay and the theme attribute are
            // applied.
            return applyThemeOverlays(
                defStyleAttr, defStyleRes, context, attrs, IntArray(0)
            )
        }

        // Maps a zero-based position to its one-based value, falling back to 1.
        @JvmStatic
        fun mapToSwitchValue(ordinal: Int): Int {
            // Ordinals 0 through 5 map to 1 through 6: ordinal 3 returns 4. Any other ordinal,
            // such as -1 or 6, matches no value and returns 1.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun createSiwgBundle(
            serverClientId: String?,
            nonce: String?,
        ): Bundle {
            // Builds the option bundle from plain string keys: the caller's server client id and
            // nonce, a null hosted-domain filter and auto-select turned on. Null arguments are
            // stored as null values.
            val siwgBundle = Bundle()
            siwgBundle.putString(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID",
                serverClientId
            )
            siwgBundle.putString(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE",
                nonce
            )
            siwgBundle.putString(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER",
                null
            )
            siwgBundle.putBoolean(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED",
                true
            )
            // The final entry stores the credential type string under a key held in a constant.
            siwgBundle.putString(
                NASssjInFXBfYr.YzTXpCF,
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
            )
            return siwgBundle
        }

        // Finds or starts the "GmsDynamite" thread and caches its context class loader.
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            // The whole lookup runs under the class lock, so concurrent callers do not search or
            // start threads at the same time; a cached non-null loader is returned without further
            // work.
            synchronized(ThemeUtils2::class.java) {
                if (classLoader == null) {
                    var thread = loaderThread
                    var loader: ClassLoader? = null
                    if (thread == null) {
                        // The search starts from the main looper thread's group; if that group is
                        // null, loaderThread is set to null and the method returns null.
                        val mainGroup = Looper.getMainLooper().thread.threadGroup
                        if (mainGroup != null) {
                            // A second lock on Void::class.java guards the group and thread
                            // enumeration.
                            synchronized(Void::class.java) {
                                try {
                                    val groupCount = mainGroup.activeGroupCount()
                                    // The array is sized from activeGroupCount before enumerate
                                    // fills it, and the loop looks for a subgroup named
                                    // "dynamiteLoader".
                                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                    mainGroup.enumerate(groups)
                                    var group: ThreadGroup? = null
                                    for (index in 0 until groupCount) {
                                        if ("dynamiteLoader" == groups[index]!!.name) {
                                            group = groups[index]
                                            break
                                        }
                                    }
                                    if (group == null) {
                                        // When no such subgroup exists, one is created under the
                                        // main group.
                                        group = ThreadGroup(mainGroup, "dynamiteLoader")
                                    }
                                    val threadCount = group.activeCount()
                                    val threads = arrayOfNulls<Thread>(threadCount)
                                    group.enumerate(threads)
                                    for (index in 0 until threadCount) {
                                        // An existing "GmsDynamite" thread in that group is reused
                                        // rather than starting a second one.
                                        if ("GmsDynamite" == threads[index]!!.name) {
                                            thread = threads[index]
                                            break
                                        }
                                    }
                                    if (thread == null) {
                                        // A new loader thread starts with a null context class
                                        // loader; the read below returns whatever the thread holds
                                        // at that moment.
                                        thread = DynamiteLoaderThread(group, "GmsDynamite")
                                        thread.contextClassLoader = null
                                        thread.start()
                                    }
                                } catch (e: SecurityException) {
                                    // Enumeration may be refused; the failure is only logged and
                                    // thread stays null unless it was already found.
                                    Log.w(
                                        "DynamiteLoaderV2CL",
                                        "Failed to enumerate thread/threadgroup " + e.message
                                    )
                                }
                            }
                        }
                        // The result is stored even when null, so a later call with no cached
                        // thread searches again.
                        loaderThread = thread
                    }
                    if (thread != null) {
                        synchronized(thread) {
                            try {
                                // Read under the thread's own monitor; a refused read is logged
                                // and leaves loader null.
                                loader = loaderThread!!.contextClassLoader
                            } catch (e: SecurityException) {
                                Log.w(
                                    "DynamiteLoaderV2CL",
                                    "Failed to get thread context classloader " + e.message
                                )
                            }
                        }
                    }
                    // A null loader is stored as null, so the next call repeats the read instead
                    // of returning a cached value.
                    classLoader = loader
                }
                return classLoader
            }
        }

        @JvmStatic
        fun ensureNotFipsMode() {
            try {
                if (FipsMode.isEnabled()) {
                    throw GeneralSecurityException("Cannot use non-FIPS-compliant AeadConfigurationV1 in FIPS mode")
                }
            } catch (e: GeneralSecurityException) {
                throw IllegalStateException(e)
            }
        }

        @JvmStatic
        fun checkElementsNonNull(count: Int, objArr: Array<Any?>) {
            for (i2 in 0 until count) {
                if (objArr[i2] == null) {
                    val length = i2.toString().length
                    // The builder capacity is the digit count of the index plus 9; for index 12
                    // that is 2 + 9 = 11.
                    val builder = StringBuilder(length + 9)
                    // The message is built by IndexFormat.appendIndex from the index and a
                    // constant, and passed to NullChecks.fail.
                    NullChecks.fail(IndexFormat.appendIndex(i2, jtVKT.cTrVYYNRUW, builder))
                    break
                }
            }
        }

        @JvmStatic
        fun checkArrayElementsNonNull(count: Int, objArr: Array<Any?>) {
            for (i2 in 0 until count) {
                if (objArr[i2] == null) {
                    NullChecks.fail(IndexFormat.prefixIndex(i2, "at index "))
                    break
                }
            }
        }
    }

    /**
     * Left to subclasses: compares two ints with a Context available.
     */
    abstract fun matches(first: Int, second: Int, context: Context): Boolean

    /**
     * The element type is a star projection, so callers must cast each entry themselves.
     */
    abstract fun getEntries(): ArrayList<*>
}
