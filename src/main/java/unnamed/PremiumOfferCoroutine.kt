/*
 * Picks at most one dialog per call of premiumOfferFlow by walking a fixed priority chain in which
 * each check either emits one task on owner.dialogs and returns, or falls through to the next.
 * Decisions rest on shared preferences, blocking Room counts, the owner's check counters and the
 * stores reached through owner.offerUseCase. Each public method casts the single source event to
 * the type it expects, so an instance must only run the method that matches its event.
 * markOfferSeen passes the event's offer to the repository, and offerEventFlow turns an offer's
 * resolved destination into an event on owner.events or runs its action.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.google.android.gms.internal.auth.JxJy.bVgOhWKtVzGk
import com.pritedor.now.apps.data.database.AppDatabase
import com.pritedor.now.apps.data.database.AppDatabase_Impl
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Keeps no mutable fields; all progress is stored in the owner, preferences and the database, so
 * the class can be rebuilt for every event.
 */
class PremiumOfferCoroutine(
    private val owner: OfferViewModel,
    private val source: UiEvent,
) {
    // Decides which dialog, if any, is shown next: update info, backups, battery, full screen intent,
    // long press tip, premium offers or rating.
    suspend fun premiumOfferFlow() {
        // Starts as the first upgrade offer and only switches to the second when the current offer
        // is the first one.
        var offerType = OfferType.PREMIUM_UPGRADE_OFFER_1
        val sessionCount = EventCounter.SESSION_COUNT
        val defaultOfferShown = OfferFlag.DEFAULT_OFFER_SHOWN
        val sessionsFromLastOffer = EventCounter.SESSIONS_FROM_LAST_OFFER
        val updateContext = owner.context
        // A missing key reads as 0, so a fresh install qualifies; e.g. a stored 180 goes on to the
        // language test, while 181 skips straight to the backup check.
        if (PreferenceUtils.getPreferences(updateContext).getInt("com.habitnow.show.update.info", 0) < 181) {
            val actionFactory = ActionFactory.instance
            // With no ActionFactory instance the system default locale is used instead of the
            // app's chosen one.
            val locale: Locale = if (actionFactory != null) actionFactory.currentLocale() else Locale.getDefault()
            val language = locale.language
            val languages = SupportedLanguages.updateInfoLanguages
            // Only the first eight entries of updateInfoLanguages are compared, so that list must
            // hold at least eight; no match falls through.
            for (index in 0 until 8) {
                if (language.equals(languages[index], ignoreCase = true)) {
                    owner.dialogs.emit(LocaleCheckTask)
                    return
                }
            }
        }
        val backupContext = owner.context
        val backupPreferences = PreferenceUtils.getPreferences(backupContext)
        // The flag is written before emitting, so the backup notice appears once per install and
        // only for premium users.
        if (PreferenceUtils.isPremium(backupContext) && !backupPreferences.getBoolean("com.habitnow.aviso.cloud.backups.available", false)) {
            backupPreferences.edit().putBoolean("com.habitnow.aviso.cloud.backups.available", true).apply()
            owner.dialogs.emit(BackupFlagTask)
            return
        }
        val batteryContext = owner.context
        val batteryPreferences = PreferenceUtils.getPreferences(batteryContext)
        val batteryValidated = batteryPreferences.getBoolean("com.habitnow.aviso.bateria.validado", false)
        // Holds 1 to show the battery warning and 0 to skip it; once the validated flag is true
        // the warning is never considered again.
        val showBatteryWarning = if (!batteryValidated) {
            val dao = AppDatabase.getInstance(batteryContext).appDao()
            // Runs synchronously against the database and the result is cast to Int; a zero count
            // leaves the validated flag unset so the check repeats next time.
            val count = RoomUtils.performBlocking(dao.delegate as AppDatabase_Impl, true, false, RoomQueryArgs(null, 24)) as Int
            if (count > 0) {
                // Set before the manufacturer test, so even a device that ends up with 0 is not
                // checked again.
                batteryPreferences.edit().putBoolean("com.habitnow.aviso.bateria.validado", true).apply()
                // Matching uses the exact uppercased name, so both spellings of one brand are
                // listed separately.
                val manufacturer = Build.MANUFACTURER.uppercase(Locale.getDefault())
                val manufacturerIndex = when (manufacturer) {
                    "REALME" -> 0
                    "SAMSUNG" -> 1
                    "XIAOMI" -> 2
                    "INFINIX" -> 3
                    "ONE PLUS" -> 4
                    "ONEPLUS" -> 5
                    bVgOhWKtVzGk.flsybjfkIVfZIUE -> 6
                    "BLU" -> 7
                    "ASUS" -> 8
                    "ITEL" -> 9
                    "LAVA" -> 10
                    "OPPO" -> 11
                    "VIVO" -> 12
                    "WIKO" -> 13
                    "HONOR" -> 14
                    "MEIZU" -> 15
                    "REDMI" -> 16
                    "TECNO" -> 17
                    "HUAWEI" -> 18
                    else -> -1
                }
                // Every listed index except 2 yields 1, index 2 depends on a preference, and an
                // unlisted maker (-1) yields 0; e.g. "HONOR" maps to 14 and shows the warning.
                when (manufacturerIndex) {
                    0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> 1
                    2 -> {
                        // Xiaomi only when lock screen notifications were not explicitly disabled
                        val key = "com.habitnow.locknotifications"
                        // contains separates a key never written (warning shown) from one
                        // explicitly stored as false (warning skipped).
                        if (batteryPreferences.contains(key) && !batteryPreferences.getBoolean(key, false)) 0 else 1
                    }
                    else -> 0
                }
            } else {
                0
            }
        } else {
            0
        }
        if (showBatteryWarning != 0) {
            owner.dialogs.emit(BatteryOptimizationTask)
            return
        }
        val fullScreenContext = owner.context
        // Only API 34 and above can lack this permission; xor true negates the checker, so the
        // value is true when it is not granted.
        val fullScreenMissing: Boolean = if (Build.VERSION.SDK_INT >= 34) {
            NotificationPermissionChecker(fullScreenContext).isGranted() xor true
        } else {
            false
        }
        // Mode 0 opens the app's private preferences file; once the user rejected the prompt it is
        // never shown again.
        val fullScreenRejected = fullScreenContext.getSharedPreferences("com.pritedor.now.apps", 0)
            .getBoolean("com.habitnow.full.screen.intent.rejected4", false)
        val fullScreenDao = AppDatabase.getInstance(fullScreenContext).appDao()
        // The prompt also needs a positive count from this second blocking query.
        val fullScreenCount = RoomUtils.performBlocking(fullScreenDao.delegate as AppDatabase_Impl, true, false, RoomQueryArgs(2, 24)) as Int
        if (fullScreenMissing && !fullScreenRejected && fullScreenCount > 0) {
            owner.dialogs.emit(FullScreenIntentTask)
            return
        }
        // Here source must be a CheckDialogsEvent or the cast throws; a null tip skips this step,
        // LongPressTip shows unless already validated, and any other tip throws.
        val pendingTip = (source as CheckDialogsEvent).pendingTip
        if (pendingTip == LongPressTip) {
            if (!owner.context.getSharedPreferences("com.pritedor.now.apps", 0).getBoolean("com.habitnow.toque.prolongado.validado", false)) {
                owner.dialogs.emit(LongPressTask)
                return
            }
        } else if (pendingTip != null) {
            throw NoWhenBranchMatchedException()
        }
        val checkCount = owner.checkCount
        val lastOfferCheckCount = owner.lastOfferCheckCount
        // A missing previous count is treated as 0; e.g. checkCount 2 with none recorded gives 2
        // and checks offers, while 3 after 2 gives 1 and goes straight to rating.
        val previousCount = lastOfferCheckCount ?: 0
        if (checkCount - previousCount >= 2) {
            val offerUseCase = owner.offerUseCase
            // Each gate returns a failure carrying its reason; only a success stops the flow, and
            // any failure moves on to the offer provider.
            val result: Result<OfferKind> = if (PreferenceUtils.isPremium((offerUseCase.first as BillingHolder).context)) {
                Result.failure(IllegalStateException("Already premium"))
            } else {
                val permissions = ((offerUseCase.second as ConfigHolder).store as PreferenceStore).stateStore
                if (!permissions.isSet(OfferFlag.SHOW_OFFER_PERMISSION)) {
                    Result.failure(IllegalStateException("Show offer permission missing"))
                } else {
                    val session = offerUseCase.fifth as OfferSession
                    val billingClient = session.billingClient
                    // Billing must exist, report ready and have a live connection before any offer
                    // is offered.
                    if (billingClient == null || !billingClient.isReady() || !(session.connection.isConnected())) {
                        Result.failure(IllegalStateException("Billing client not ready"))
                    } else if (((offerUseCase.sixth as AppDao).delegate as OfferStateStore).getCount(sessionsFromLastOffer).toLong() < 3L) {
                        Result.failure(IllegalStateException("Not enough startups from last offer"))
                    } else {
                        val policy = offerUseCase.third as ConnectionChecker
                        val policyStore = policy.stateStore as OfferStateStore
                        var showDefaultOffer = false
                        // When the default offer is blocked, showDefaultOffer stays false and only
                        // timed offers remain.
                        if (!policyStore.isSet(OfferFlag.DEFAULT_OFFER_BLOCKED)) {
                            // An existing offer marks the default one as shown without showing it,
                            // so the default never appears after another offer.
                            if (((policy.actions as ActionFactory).store as PreferenceStore).currentOffer() != null) {
                                policyStore.set(defaultOfferShown, true)
                            } else if (!policyStore.isSet(defaultOfferShown)) {
                                // Wi-Fi, cellular or Bluetooth transport counts as connected; any
                                // exception is logged and treated as offline.
                                val connected = try {
                                    val manager = (policy.context as Context).getSystemService("connectivity") as ConnectivityManager
                                    val activeNetwork = manager.activeNetwork
                                    val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
                                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                                } catch (e: Exception) {
                                    Log.e("com.habitnow.error", "Error when checking connection")
                                    false
                                }
                                if (connected) {
                                    val firstLaunch = (policy.clock as LaunchClock).firstLaunchTime()
                                    val now = LocalDateTime.now()
                                    val between = ChronoUnit.MILLIS.between(firstLaunch, now)
                                    // A first launch time in the future clamps to 0 instead of a
                                    // negative age.
                                    val elapsed = if (between < 0L) 0L else between
                                    // The default offer waits for enough sessions or enough time since the first launch
                                    showDefaultOffer = !((policy.startupCounter as StartupCounter).stateStore.getCount(sessionCount) <= OfferTimings.DEFAULT_OFFER_MAX_SESSIONS
                                        && elapsed < OfferTimings.DEFAULT_OFFER_MAX_AGE_MILLIS)
                                    // Counters are reset and the flag set together, so the default
                                    // offer is shown at most once and session counting restarts
                                    // from it.
                                    if (showDefaultOffer) {
                                        policyStore.resetCounters()
                                        policyStore.set(defaultOfferShown, true)
                                    }
                                }
                            }
                        }
                        if (showDefaultOffer) {
                            Result.success(OfferKind.DEFAULT_OFFER)
                        } else {
                            val timedOffers = offerUseCase.fourth as OfferComponents
                            val currentOffer = (timedOffers.third as PreferenceStore).currentOffer()
                            // A new offer needs no running offer (or an expired one),
                            // connectivity, no purchase in progress and at least 3 sessions since
                            // the last offer.
                            val createdOffer: ActiveOffer? =
                                if ((currentOffer == null || currentOffer.isExpired()) && (timedOffers.second as ConnectivityStatus).isAvailable()
                                    && (timedOffers.sixth as OfferSession).purchaseState.current() == PurchaseStatus.NONE
                                    && (timedOffers.first as OfferStateStore).getCount(sessionsFromLastOffer) >= 3
                                ) {
                                    val timeSource = timedOffers.fifth as OfferTimeSource
                                    val latestOffer = (timeSource.store as PreferenceStore).currentOffer()
                                    // The wait is measured from the latest offer's start, or from
                                    // first launch when none was ever made.
                                    val since = latestOffer?.startTime ?: (timeSource.clock as LaunchClock).firstLaunchTime()
                                    if (ChronoUnit.MILLIS.between(since, LocalDateTime.now()) >= OfferTimings.TIME_OFFER_MIN_AGE_MILLIS) {
                                        // After the first upgrade offer the second one follows
                                        if (currentOffer?.type == OfferType.PREMIUM_UPGRADE_OFFER_1) {
                                            offerType = OfferType.PREMIUM_UPGRADE_OFFER_2
                                        }
                                        (timedOffers.fourth as OfferFactory).createOffer(offerType, null, OfferTimings.OFFER_DURATION, true)
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            // A null from createOffer, or any unmet condition above, turns into a
                            // failure.
                            if (createdOffer == null) {
                                Result.failure(IllegalStateException("No time based offers available"))
                            } else {
                                Result.success(OfferKind.TIME_BASED_OFFER)
                            }
                        }
                    }
                }
            }
            // Recording checkCount resets the two-check gap, so the next offer check waits for two
            // more calls.
            if (result.isSuccess) {
                owner.lastOfferCheckCount = owner.checkCount
                owner.dialogs.emit(PremiumCheckTask)
                return
            }
            // getOrNull turns a provider failure into null, and a null offer continues to the
            // rating check.
            val offer: EventInfo? = owner.offerProvider.fetchOffer().getOrNull()
            if (offer != null) {
                owner.lastOfferCheckCount = owner.checkCount
                owner.dialogs.emit(OfferDialogTask(offer))
                return
            }
        }
        // Reached when no earlier dialog was emitted; rating needs the rated flag unset and at
        // least 6 counted sessions, otherwise nothing is emitted.
        val ratingPrompt = owner.ratingPrompt
        if (!(ratingPrompt.context as Context).getSharedPreferences("com.pritedor.now.apps", 0).getBoolean("com.habitnow.rated", false)
            && (ratingPrompt.startupCounter as StartupCounter).stateStore.getCount(sessionCount) >= 6
        ) {
            owner.dialogs.emit(RatingTask)
        }
    }

    suspend fun markOfferSeen() {
        val repository = owner.offerRepository
        // The cast throws if this instance was built for any other event type.
        val offer = (source as MarkOfferSeenEvent).offer
        repository.markSeen(offer)
    }

    suspend fun offerEventFlow() {
        val events = owner.events
        val offer = (source as OfferActionEvent).offer
        // The destination alone chooses the branch; only the actions destination runs code through
        // the action handler.
        val destination = OfferDestinations.resolve(offer)
        val actionResult: ActionResult
        if (destination is ActionsDestination) {
            var found: DateOnlyMarker? = null
            // Takes the first DateOnlyMarker in the offer's action list.
            for (item in offer.actions.items) {
                if (item is DateOnlyMarker) {
                    found = item
                    break
                }
            }
            // Without a marker the method returns and emits nothing.
            val marker = found ?: return
            actionResult = owner.actionHandler.performAction(offer, marker)
        } else {
            // Each non-action destination emits its own event and returns without an action
            // result.
            if (destination == BuiltInDestination.DEFAULT) {
                events.emit(DefaultDestinationEvent)
                return
            } else if (destination is PayloadDestination) {
                events.emit(PayloadEvent(offer.payload))
                return
            } else if (destination is LinkDestination) {
                events.emit(LinkEvent(destination.value))
                return
            } else {
                // Any other destination type throws instead of being ignored.
                throw NoWhenBranchMatchedException()
            }
        }
        // Errors, cancellation and no result all close the action the same way; any other result
        // is forwarded as it is.
        if (actionResult is ErrorResult || actionResult == CancelledResult || actionResult == NoResult) {
            events.emit(ActionFinishedEvent)
        } else {
            events.emit(ActionResultEvent(actionResult))
        }
    }
}
