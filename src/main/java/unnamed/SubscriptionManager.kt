package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthRegistrar
import com.pritedor.now.apps.data.database.AppDatabase
import com.habitnow.R

import `j$`.time.Instant

import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

import okhttp3.internal.url.Lwar.ZwmagNvVc

class SubscriptionManager : CompletionCallback, DependencyProvider, ValueHolder, InstanceFactory {
    @JvmField
    var dependencies: Any? = null
    @JvmField
    var providers: Any? = null
    @JvmField
    var dialogHost: Any? = null
    @JvmField
    var delegate: Any? = null
    @JvmField
    var items: Any? = null

    /* Initializes the buttons for marking habit as failed, completed, or unset.*/
    constructor(
        view: View,
        habitWithDay: HabitWithDay,
        callback: StatusCallback?,
        theme: Resources.Theme,
    ) {
        dependencies = view
        providers = habitWithDay
        dialogHost = callback
        delegate = theme
        val unsetAction = StatusAction(this, 0)
        val successAction = StatusAction(this, 1)
        val failAction = StatusAction(this, 2)
        val failButton: View = view.findViewById(R.id.buttonFail)
        val failLabel: TextView = view.findViewById(R.id.tvFail)
        val failIcon: ImageView = view.findViewById(R.id.iconFail)
        val failState = ButtonState(this, failButton, failLabel, failIcon, failAction, PurchaseState.FALLIDO)
        val successButton: View = view.findViewById(R.id.buttonSuccess)
        val successLabel: TextView = view.findViewById(R.id.tvSuccess)
        val successIcon: ImageView = view.findViewById(R.id.iconSuccess)
        val successState = ButtonState(this, successButton, successLabel, successIcon, successAction, PurchaseState.COMPLETADO)
        val unsetButton: View = view.findViewById(R.id.buttonUnset)
        val unsetLabel: TextView = view.findViewById(R.id.tvUnset)
        val unsetIcon: ImageView = view.findViewById(R.id.iconUnset)
        val unsetState = ButtonState(this, unsetButton, unsetLabel, unsetIcon, unsetAction, PurchaseState.NO_INICIADO)
        val buttons = ArrayList<ButtonState>()
        items = buttons
        val habit = habitWithDay.habit
        if (AppUtils.habitTypeOf(habit) is PremiumState) {
            buttons.add(unsetState)
            buttons.add(successState)
            if (habitWithDay.habit.skipFail == 0) {
                buttons.add(failState)
            } else {
                failButton.visibility = 8
                failButton.setOnClickListener(ClickHandler(1))
                view.findViewById<View>(R.id.dividerFail).visibility = 8
            }
            updateButtonStates(habitWithDay.status())
        } else {
            view.visibility = 8
        }
    }

    constructor(host: BaseActivity, listener: OnHabitFieldChangeListener2, habits: ArrayList<*>) {
        dependencies = host
        providers = listener
        items = habits
        if (ScreenUtils.prefersSheet(host)) {
            dialogHost = OptimizerController(host, false, SheetCallback(this, 10))
        }
    }

    constructor(host: BaseActivity) : this(host, FieldListenerStub(15), ArrayList<Any?>())

    constructor(dependencies: Any?, providers: Any?, items: Any?, dialogHost: Any?, delegate: Any?) {
        this.dependencies = dependencies
        this.providers = providers
        this.items = items
        this.dialogHost = dialogHost
        this.delegate = delegate
    }

    constructor(map: Map<String, Any?>) {
        dependencies = LinkedHashMap<String, Any?>(map)
        providers = LinkedHashMap<String, Any?>()
        items = LinkedHashMap<String, Any?>()
        dialogHost = LinkedHashMap<String, Any?>()
        delegate = StateSaver(this, 3)
    }

    constructor(
        modelClass: ModelClassRef,
        storeProducer: Producer,
        factoryProducer: Producer,
        extrasProducer: Producer
    ) {
        dependencies = modelClass
        providers = storeProducer
        items = factoryProducer
        dialogHost = extrasProducer
    }

    constructor()

    override fun onComplete() {
        val adapter = dependencies as EntryListAdapter
        val dao = AppDatabase.getInstance((providers as View).context).entryDao()
        val habitWithDay = items as HabitWithDay
        val descending = adapter.descending
        val entries = DatabaseRunner.run(dao.db, false, true, EntryQuery(dao, habitWithDay, descending)) as ArrayList<*>
        adapter.entries = entries
        CommonUtils.arrange(entries, adapter.ordering)
        adapter.refresh()
        val context = (dialogHost as RecyclerView).context
        AppDatabase.getInstance(context).entryDao().sync(habitWithDay, context)
        val listener = delegate as StatsListener
        listener.onEntriesLoaded(habitWithDay.habit, habitWithDay, adapter.entries.size)
    }

    override fun getByClass(c: Class<*>): Any? {
        if ((dependencies as Set<*>).contains(ServiceKey.of(c))) {
            val o = (delegate as DependencyProvider).getByClass(c)
            if (c != EventPublisher::class.java) {
                return o
            }
            o as EventPublisher
            return RestrictedEventPublisher()
        }
        Failures.raiseWith(c, ".", "Attempting to request an undeclared dependency ")
        return null
    }

    override fun setOfKey(key: ServiceKey): Set<*>? {
        if ((dialogHost as Set<*>).contains(key)) {
            return (delegate as DependencyProvider).setOfKey(key)
        }
        Failures.raiseWith(key, ">.", "Attempting to request an undeclared dependency Set<")
        return null
    }

    override fun providerOfClass(c: Class<*>): InstanceProvider? {
        return providerOfKey(ServiceKey.of(c))
    }

    override fun deferredOfKey(key: ServiceKey): DeferredInstance? {
        if ((items as Set<*>).contains(key)) {
            return (delegate as DependencyProvider).deferredOfKey(key)
        }
        Failures.raiseWith(key, ">.", "Attempting to request an undeclared dependency Deferred<")
        return null
    }

    override fun providerOfKey(key: ServiceKey): InstanceProvider? {
        if ((providers as Set<*>).contains(key)) {
            return (delegate as DependencyProvider).providerOfKey(key)
        }
        Failures.raiseWith(key, ">.", "Attempting to request an undeclared dependency Provider<")
        return null
    }

    override fun getByKey(key: ServiceKey): Any? {
        if ((dependencies as Set<*>).contains(key)) {
            return (delegate as DependencyProvider).getByKey(key)
        }
        Failures.raiseWith(key, ".", "Attempting to request an undeclared dependency ")
        return null
    }

    // Creates the model on first access and caches it.
    override fun getValue(): Any? {
        val cached = delegate as LifecycleModel?
        if (cached == null) {
            val store = (providers as Producer).invoke() as ModelStore
            val factory = (items as Producer).invoke() as ModelFactory
            val extras = (dialogHost as Producer).invoke() as ModelExtras
            val provider = ModelProvider(store, factory, extras)
            val modelClass = dependencies as ModelClassRef
            val name = modelClass.qualifiedName()
            if (name != null) {
                val model = provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
                delegate = model
                return model
            }
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }
        return cached
    }

    fun dismissDialogs() {
        val controller = dialogHost as OptimizerController?
        if (controller != null) {
            val confirmationDialog = controller.dialog as ConfirmationDialog?
            confirmationDialog?.dismiss()
        }
        val remindersDialog = delegate as RemindersDialog?
        if (remindersDialog != null) {
            val dialog: Dialog? = remindersDialog.dialog
            if (dialog != null) {
                dialog.setOnDismissListener(null)
                remindersDialog.dialog!!.dismiss()
            }
            remindersDialog.dismiss()
        }
    }

    fun getDaysSince(calendar: Calendar): Int {
        val period: CalendarField = (dialogHost as Habit).settings().period()
        val start: Calendar = delegate as Calendar
        val ordinal = period.ordinal
        if (ordinal == 0) {
            return CalendarUtils.daysBetween(start, calendar)
        } else if (ordinal == 1) {
            return CalendarUtils.weeksBetween(start, calendar)
        } else if (ordinal == 2) {
            return CalendarUtils.monthsBetween(start, calendar)
        } else if (ordinal == 3) {
            val startYear = start.get(Calendar.YEAR)
            return abs(calendar.get(Calendar.YEAR) + 1 - startYear)
        }
        Failures.noWhenBranch()
        return 0
    }

    fun deferredOfClass(c: Class<*>): DeferredInstance? {
        return deferredOfKey(ServiceKey.of(c))
    }

    fun getSelectedDate(): Calendar {
        for (date in (items as DateSelector).dates) {
            if (date.selected) {
                return date.value as Calendar
            }
        }
        return Calendar.getInstance()
    }

    suspend fun refreshPremiumStatus(token: String): Any {
        val preferenceStore = items as PreferenceStore
        try {
            if (!(dialogHost as NetworkChecker).isNetworkAvailable()) {
                return OfflineResult
            }
            val credential = WhateverSpec(token, null)
            val auth: FirebaseAuth? = try {
                FirebaseAuth.getInstance()
            } catch (e: Throwable) {
                null
            }
            if (auth == null) {
                return ErrorResult(Exception(ZwmagNvVc.rkl))
            }
            val signIn = suspendCoroutine<Any?> { continuation ->
                val task = auth.d(credential)
                task.addOnSuccessListener { result -> continuation.resume(result) }
                    .addOnFailureListener { error -> continuation.resumeWithException(error) }
            }
            val authResult = signIn as SignInResult
            val userResult = (providers as UserRepository).fetchUser()
            preferenceStore.putBoolean(OfferFlag.PENDING_PREMIUM_CHECK, true)
            preferenceStore.putString(PreferenceKey.LAST_REMOTE_PREMIUM_CHECK_TRY_EPOCH_MILLI, null)
            val billingManager = dependencies as BillingManager
            try {
                val purchase = billingManager.purchase
                if (purchase != null && purchase.isActive() && billingManager.connection.isConnected()) {
                    billingManager.restorePurchases(false)
                } else {
                    billingManager.queryPurchases()
                }
            } catch (exception: Exception) {
            }
            val versionCheck = userResult.getOrNull()
            if (versionCheck != null) {
                (delegate as SubscriptionManager).checkRemotePremium(versionCheck, true)
            }
            preferenceStore.putString(PreferenceKey.LAST_EVENT_PULL_UTC, null)
            val user = authResult.user
            return if (user != null) SignInSuccess(user) else ErrorResult(Exception("User is null"))
        } catch (exception: Exception) {
            return ErrorResult(exception)
        }
    }

    suspend fun checkRemotePremium(versionCheck: VersionCheck?, force: Boolean): Result<Boolean> {
        val premiumRepository = providers as PremiumRepository
        val userRepository = dependencies as UserRepository
        val preferenceStore = dialogHost as PreferenceStore
        val pendingFlag = OfferFlag.PENDING_PREMIUM_CHECK
        if (AppUtils.currentUser() == null) {
            return Result.failure(Exception("User not logged in"))
        }
        if (!(delegate as NetworkChecker).isNetworkAvailable()) {
            return Result.failure(Exception("No internet connection"))
        }
        val key = PreferenceKey.LAST_REMOTE_PREMIUM_CHECK_TRY_EPOCH_MILLI
        if (!force) {
            if (!preferenceStore.getBoolean(pendingFlag)) {
                return Result.failure(Exception("No pending check for remote premium access"))
            }
            val lastTry = preferenceStore.getString(key)?.toLongOrNull() ?: 0L
            if (Instant.now().toEpochMilli() - lastTry <= 60000L) {
                return Result.failure(Exception("Minimum interval for premium check not met"))
            }
        }
        try {
            preferenceStore.putString(key, Instant.now().toEpochMilli().toString())
            val user = versionCheck
                ?: (userRepository.fetchUser().getOrNull() ?: throw IllegalStateException("User not found"))
            val premium = user.premium
            if (premium && !CommonUtils.isPremium(premiumRepository.state)) {
                premiumRepository.preferences.putBoolean(OfferFlag.PREMIUM_ACTIVE, true)
                (items as BillingManager).purchaseState.update(BillingState.PURCHASED)
            }
            preferenceStore.putBoolean(pendingFlag, false)
            return Result.success(premium)
        } catch (e: Exception) {
            preferenceStore.putBoolean(pendingFlag, true)
            return Result.failure(Exception("Error checking remote premium access " + e, e))
        }
    }

    override fun createInstance(container: SubscriptionManager): Any? {
        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(
            dependencies as ServiceKey,
            providers as ServiceKey,
            items as ServiceKey,
            dialogHost as ServiceKey,
            delegate as ServiceKey,
            container
        )
    }

    override fun onCancel() {}

    fun setItems(habits: ArrayList<*>) {
        items = habits
        val host = dependencies as BaseActivity
        if (ScreenUtils.prefersSheet(host)) {
            val controller = dialogHost as OptimizerController?
            if (controller != null) {
                controller.show()
                return
            }
        }
        val remindersDialog = delegate as RemindersDialog?
        if (remindersDialog != null) {
            val dialog: Dialog? = remindersDialog.dialog
            if (dialog != null) {
                dialog.setOnDismissListener(null)
                remindersDialog.dialog!!.dismiss()
            }
            remindersDialog.dismiss()
        }
        val newDialog = RemindersDialog(
            host,
            habits,
            providers as OnHabitFieldChangeListener2,
            host.dialogManager()
        )
        delegate = newDialog
        newDialog.display(false)
    }

    fun publishWithTransformer(event: TransportEvent, callback: ScheduleCallback) {
        val pipeline = delegate as EventPipeline
        val target = dependencies as DeliveryContext
        val transportName = providers as String
        val transformer = dialogHost as PayloadTransformer?
        if (transformer != null) {
            val encoding = items as PayloadEncoding
            val scheduler = pipeline.scheduler
            val prioritized = target.withPriority(event.priority)
            val builder = EventBuilder()
            builder.metadata = HashMap()
            builder.eventMillis = pipeline.eventClock.getTime()
            builder.uptimeMillis = pipeline.uptimeClock.getTime()
            builder.transportName = transportName
            builder.payload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
            builder.code = null
            val builtEvent = builder.build()
            scheduler.executor.execute(ScheduleTask(scheduler, prioritized, callback, builtEvent, 3))
            return
        }
        Failures.nullPointer("Null transformer")
    }

    fun updateButtonStates(state: PurchaseState?) {
        val list = items as ArrayList<*>
        val size = list.size
        var i = 0
        while (i < size) {
            val obj = list[i]
            i++
            val buttonState = obj as ButtonState
            val selected = buttonState.status == state
            val label: View = buttonState.label
            val button: View = buttonState.button
            var alpha = 0.75f
            button.alpha = if (selected) 1.0f else 0.75f
            if (selected) {
                alpha = 1.0f
            }
            label.alpha = alpha
            var tint: ColorStateList? = null
            label.background = if (selected) {
                label.context.getDrawable(R.drawable.translucid_bgplus2_square_rounded)
            } else {
                null
            }
            val icon: ImageView = buttonState.icon
            if (!selected && buttonState.status != PurchaseState.NO_INICIADO) {
                val theme = buttonState.owner.delegate as Resources.Theme
                tint = ColorStateList.valueOf(
                    ThemeUtils.resolveColor(R.attr.contrastLowEmphasis, icon.context, theme)
                )
            }
            icon.imageTintList = tint
        }
    }

    fun putValue(value: Any?, key: String) {
        (dependencies as LinkedHashMap<String, Any?>).put(key, value)
        val lz = (items as LinkedHashMap<*, *>)[key] as LazyValue?
        lz?.publish(value)
        val lz2 = (dialogHost as LinkedHashMap<*, *>)[key] as LazyValue?
        lz2?.publish(value)
    }

    fun setOfClass(c: Class<*>): Set<*>? {
        return setOfKey(ServiceKey.of(c))
    }

    fun isSkinColor(hsl: FloatArray): Boolean {
        val filters = dialogHost as Array<PaletteFilter>?
        if (filters != null && filters.size > 0) {
            for (filter in filters) {
                val lightness = hsl[2]
                if (lightness >= 0.95f || lightness <= 0.05f) {
                    return true
                }
                val hue = hsl[0]
                if (hue >= 10.0f && hue <= 37.0f && hsl[1] <= 0.82f) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        @JvmField
        val HOLDER = InstanceHolder(1)

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun create(
            typeUrl: String,
            value: KeyValueBytes,
            materialKind: KeyMaterialKind,
            prefixType: PrefixType,
            idRequirement: Int?
        ): SubscriptionManager? {
            val raw = PrefixType.RAW
            if (idRequirement != null && prefixType == raw) {
                SecurityFailures.raise("Cannot set idRequirement for OutputPrefixType RAW")
                return null
            }
            if (idRequirement == null && prefixType != raw) {
                SecurityFailures.raise("Cannot have null idRequirement unless OutputPrefixType is RAW")
                return null
            }
            for (i in typeUrl.indices) {
                val ch = typeUrl[i]
                if (ch < '!' || ch > '~') {
                    throw GeneralSecurityException("typeURL " + typeUrl + " contains non-ascii character at position " + i)
                }
            }
            return SubscriptionManager(typeUrl, value, materialKind, prefixType, idRequirement)
        }

        @JvmStatic
        fun shiftBits(value: Int, fromBits: Int, toBits: Int): Int {
            val shifted = if (toBits > fromBits) value shl toBits - fromBits else value shr fromBits - toBits
            return shifted and (1 shl toBits) - 1
        }

        // Reorders the three 5-bit color channels of each packed value in [from, to].
        @JvmStatic
        fun swapColorChannels(values: IntArray, mode: Int, from: Int, to: Int) {
            if (mode == -2) {
                for (index in from..to) {
                    val packed = values[index]
                    values[index] = (packed and 0x1f) or
                        (((packed shr 5) and 0x1f) shl 10) or
                        (((packed shr 10) and 0x1f) shl 5)
                }
            } else if (mode == -1) {
                for (index in from..to) {
                    val packed = values[index]
                    values[index] = ((packed shr 10) and 0x1f) or
                        ((packed and 0x1f) shl 10) or
                        (((packed shr 5) and 0x1f) shl 5)
                }
            }
        }
    }
}
