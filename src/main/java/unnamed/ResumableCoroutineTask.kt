/*
 * Runs one of several suspend blocks as a resumable state machine, where kind picks the block and
 * label records where it paused. invoke asks create for a fresh task that copies the captured
 * arguments, puts the invocation value into firstArg or secondArg for some kinds, and then drives
 * invokeSuspend with Unit. Before each suspending call a block saves what it still needs in
 * firstArg or secondArg and advances label. If the callee suspends, the marker is passed up, and
 * the resume re-enters with the callee's result, which throwOnFailure checks first. Kinds 0 to 14
 * have their own blocks, every other kind shares the last, and kind 13 runs refreshObservers.
 */
package unnamed

import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import android.widget.Toast

import com.pritedor.now.apps.data.database.AppDatabase_Impl
import com.pritedor.now.apps.data.remote.api.PurchaseApi
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup
import com.habitnow.R

import java.io.File
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.channels.ClosedSendChannelException

import okhttp3.internal.url.Lwar.vViagccnWBRdKD

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Shared body for several suspend blocks; [kind] selects the block and [label] holds its resume point.
 */
class ResumableCoroutineTask(
    firstArg: Any?,
    secondArg: Any?,
    thirdArg: Any?,
    completion: Continuation2?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), ActionFunction {
    /**
     * Resume point of the running block. It is 0 on first entry, and each block sets it just
     * before a suspending call. Any value a block does not expect makes it log the
     * resume-before-invoke message and return null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kinds 1, 3, 6, 9 and 12 receive the invocation value here through create. Blocks 4, 8, 10,
     * 12 and 13 also reuse it to keep a value across a suspension, such as the draft, the
     * disposer, the result reference, the deferred or the sync lock. Blocks 1, 2, 4 and 8 clear it
     * to null once it is no longer needed.
     */
    @JvmField
    var firstArg: Any? = firstArg

    /**
     * Kinds 2, 8 and 13 receive the invocation value here through create. Blocks 2, 8 and 13 also
     * overwrite it to carry a value past a suspension: the collector, the producer, or, in
     * refreshObservers, the connection and later the observation state.
     */
    @JvmField
    var secondArg: Any? = secondArg

    /**
     * Never reassigned. create passes it unchanged to every new task, so it holds each block's
     * fixed input, such as the error callback, the store, the route or the completer.
     */
    @JvmField
    val thirdArg: Any? = thirdArg

    /**
     * Leaves firstArg null. create uses this constructor for kinds that then set firstArg from the
     * invocation value, or that write it themselves before reading it.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation2?, kind: Int) :
        this(null, secondArg, thirdArg, completion, kind)

    /**
     * Leaves firstArg and secondArg null. create uses this constructor for kinds 2, 8 and 13,
     * which then take secondArg from the invocation value.
     */
    constructor(thirdArg: Any?, completion: Continuation2?, kind: Int) :
        this(null, null, thirdArg, completion, kind)

    // Pushes pending table observation changes to the database inside an immediate transaction.
    private fun refreshObservers(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val syncLock: ReentrantLock
        val state: TableObservationState
        val current = label
        // Labels 0 and 1 share this path: label 0 asks the connection whether it is already in a
        // transaction, and label 1 is the resume after that question. Label 2 is the resume after
        // the trigger-sync transaction.
        if (current == 0 || current == 1) {
            val connection: SqlConnectionHandle
            val inTransaction: Any?
            if (current == 0) {
                CommonBase.throwOnFailure(result)
                connection = secondArg as SqlConnectionHandle
                // Stored back into secondArg so the label 1 resume can read the connection again
                // if the transaction check suspends.
                secondArg = connection
                label = 1
                inTransaction = connection.inTransaction(this)
                if (inTransaction === suspended) {
                    return suspended
                }
            } else {
                connection = secondArg as SqlConnectionHandle
                CommonBase.throwOnFailure(result)
                inTransaction = result
            }
            // Returns Unit without taking any lock or touching observation state when the
            // connection is already inside a transaction.
            if (inTransaction as Boolean) {
                return Unit
            }
            val tracker = thirdArg as InvalidationTrackerCore
            state = tracker.observedState
            syncLock = state.syncLock
            // syncLock is taken here and is released by the common exit or by a failure path. It
            // stays held while the immediate transaction is suspended, until the label 2 resume
            // releases it.
            syncLock.lock()
            var operations: Array<TableObserveOperation>? = null
            try {
                // Marks a sync in progress. The transaction-step failure paths and the common exit
                // set it back to false when they release syncLock.
                state.syncing = true
                val stateLock = state.stateLock
                stateLock.lock()
                try {
                    // needsSync is cleared under stateLock before diffing, so a request that sets
                    // it again afterwards causes another sync on a later call. When it is already
                    // false, no operations are built.
                    if (state.needsSync) {
                        state.needsSync = false
                        val length = state.tableCounts.size
                        val changes = Array(length) { TableObserveOperation.NO_OP }
                        var changed = false
                        // Worked example: tableCounts [2, 0, 1] with tableStates [false, false,
                        // true] gives changes [ADD, NO_OP, NO_OP] and leaves tableStates as [true,
                        // false, true]. Only tables whose observed flag flips get ADD or REMOVE.
                        for (i in 0 until length) {
                            val observed = state.tableCounts[i] > 0L
                            val observedStates = state.tableStates
                            if (observed != observedStates[i]) {
                                observedStates[i] = observed
                                changes[i] = if (observed) TableObserveOperation.ADD else TableObserveOperation.REMOVE
                                changed = true
                            } else {
                                changes[i] = TableObserveOperation.NO_OP
                            }
                        }
                        // A diff with only NO_OP entries becomes null, so no transaction is opened
                        // when the observed set is unchanged.
                        operations = if (changed) changes else null
                    } else {
                        operations = null
                    }
                } finally {
                    // stateLock is released before the transaction, so only syncLock is held while
                    // the triggers are written.
                    stateLock.unlock()
                }
            } catch (e: Throwable) {
                // A failure while building the diff releases syncLock and rethrows.
                syncLock.unlock()
                throw e
            }
            try {
                // With no operations, control skips to the common exit, which resets syncing and
                // releases the lock.
                if (operations != null && operations.isNotEmpty()) {
                    val block = TriggerSyncBlock(operations, tracker, connection, null)
                    // The state and the lock move into secondArg and firstArg so the label 2
                    // resume can reset syncing and unlock after the transaction finishes.
                    secondArg = state
                    firstArg = syncLock
                    label = 2
                    // TriggerSyncBlock applies the operations on this connection inside an
                    // immediate transaction. If it returns without suspending, control falls
                    // through to the common release below.
                    if (connection.withTransaction(TransactionType.IMMEDIATE, block, this) === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                // Any exception thrown while starting the transaction resets syncing and releases
                // syncLock before it is rethrown.
                state.syncing = false
                syncLock.unlock()
                throw e
            }
        } else if (current == 2) {
            // Label 2 restores the lock and the state saved before the transaction. A failed
            // transaction result resets syncing, unlocks and rethrows.
            syncLock = firstArg as ReentrantLock
            state = secondArg as TableObservationState
            try {
                CommonBase.throwOnFailure(result)
            } catch (e: Throwable) {
                state.syncing = false
                syncLock.unlock()
                throw e
            }
        } else {
            Logger.log("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Common exit for a finished or skipped sync: it clears syncing and releases syncLock.
        state.syncing = false
        syncLock.unlock()
        return Unit
    }

    /**
     * Builds the task that a new invocation runs, starting at label 0. Kinds 1, 3, 6, 9 and 12 put
     * value in firstArg, kinds 2, 8 and 13 put it in secondArg, and the other kinds ignore it.
     * Kinds 4 and 10 start with firstArg null, and any kind outside 0 to 14 becomes kind 15.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        when (kind) {
            0 -> return ResumableCoroutineTask(firstArg, secondArg, thirdArg, completion, 0)
            1 -> {
                val task = ResumableCoroutineTask(secondArg, thirdArg, completion, 1)
                task.firstArg = value
                return task
            }
            2 -> {
                val task = ResumableCoroutineTask(thirdArg, completion, 2)
                task.secondArg = value
                return task
            }
            3 -> {
                val task = ResumableCoroutineTask(secondArg, thirdArg, completion, 3)
                task.firstArg = value
                return task
            }
            4 -> return ResumableCoroutineTask(secondArg, thirdArg, completion, 4)
            5 -> return ResumableCoroutineTask(firstArg, secondArg, thirdArg, completion, 5)
            6 -> {
                val task = ResumableCoroutineTask(secondArg, thirdArg, completion, 6)
                task.firstArg = value
                return task
            }
            7 -> return ResumableCoroutineTask(firstArg, secondArg, thirdArg, completion, 7)
            8 -> {
                val task = ResumableCoroutineTask(thirdArg, completion, 8)
                task.secondArg = value
                return task
            }
            9 -> {
                val task = ResumableCoroutineTask(secondArg, thirdArg, completion, 9)
                task.firstArg = value
                return task
            }
            10 -> return ResumableCoroutineTask(secondArg, thirdArg, completion, 10)
            11 -> return ResumableCoroutineTask(firstArg, secondArg, thirdArg, completion, 11)
            12 -> {
                val task = ResumableCoroutineTask(secondArg, thirdArg, completion, 12)
                task.firstArg = value
                return task
            }
            13 -> {
                val task = ResumableCoroutineTask(thirdArg, completion, 13)
                task.secondArg = value
                return task
            }
            14 -> return ResumableCoroutineTask(firstArg, secondArg, thirdArg, completion, 14)
            else -> return ResumableCoroutineTask(firstArg, secondArg, thirdArg, completion, 15)
        }
    }

    /**
     * p2 must be a Continuation2. The call returns the block's result, or COROUTINE_SUSPENDED when
     * the block pauses.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2) as ResumableCoroutineTask).invokeSuspend(Unit)
    }

    /**
     * Dispatches on kind. Each branch is a small state machine over label with its own
     * resume-before-invoke check that returns null. A failed resume result is rethrown by
     * throwOnFailure unless the branch catches it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // thirdArg is the error callback. It receives any Exception from the fetch, and a
                // new Exception when the fetched credential is null.
                val onError = thirdArg as FailureCallback
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    // A failed result at label 0 is rethrown here, outside the try, so it never
                    // reaches onError. At label 1 the check sits inside the try, so a fetch that
                    // failed with an Exception is passed to onError.
                    CommonBase.throwOnFailure(result)
                } else if (state != 1) {
                    Logger.log("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val fetched: Any?
                    if (state == 0) {
                        val fetcher = CredentialFetchers.instance
                        // The ActivityRef in firstArg must hold an ActivityBackup; otherwise the
                        // cast throws ClassCastException, which the catch below passes to onError.
                        val activity = (firstArg as ActivityRef).activity as ActivityBackup
                        label = 1
                        fetched = fetcher.fetchCredential(activity, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else {
                        CommonBase.throwOnFailure(result)
                        fetched = result
                    }
                    // A non-null credential goes to the DispatchingLambda in secondArg. The block
                    // returns Unit in every handled case.
                    val credential = fetched as AccountCredential?
                    if (credential != null) {
                        (secondArg as DispatchingLambda).invoke(credential)
                    } else {
                        onError.invoke(Exception("Credential is null"))
                    }
                } catch (e: Exception) {
                    onError.invoke(e)
                }
                return Unit
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        val scope = firstArg as TaskScope
                        val collector = secondArg as ValueCollector
                        // The channel is produced in the scope taken from firstArg, and emitAll
                        // then forwards its elements to the collector in secondArg.
                        val channel = (thirdArg as ChannelSource).produceIn(scope)
                        // firstArg is cleared before suspending so the scope is not held while
                        // emitAll runs. Label 1 only checks the result and returns Unit.
                        firstArg = null
                        label = 1
                        val emitted = FlowEmitters.emitAll(collector, channel, true, this)
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> CommonBase.throwOnFailure(result)
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                val store = thirdArg as DataStoreCore
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val collector: ValueCollector
                val current: StoreState
                // Labels 0 and 1 read the current state, label 2 resumes after emitting its value,
                // and label 3 resumes after the update flow completes.
                val state = label
                if (state == 0 || state == 1) {
                    val read: Any?
                    if (state == 0) {
                        CommonBase.throwOnFailure(result)
                        collector = secondArg as ValueCollector
                        secondArg = collector
                        label = 1
                        // The current state is read on the store scope's context through
                        // StoreReadBlock kind 2. The collector stays in secondArg for the label 1
                        // resume.
                        read = CoroutineBuilders.withContext(
                            store.scope.coroutineContext(),
                            StoreReadBlock(store, null, 2),
                            this
                        )
                        if (read === suspended) {
                            return suspended
                        }
                    } else {
                        collector = secondArg as ValueCollector
                        CommonBase.throwOnFailure(result)
                        read = result
                    }
                    current = read as StoreState
                    // A DataState emits its value first. The collector and the state are kept so
                    // that label 2 can go on to follow updates seeded with that state.
                    if (current is DataState) {
                        val value = current.value
                        secondArg = collector
                        firstArg = current
                        label = 2
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // An uninitialized state logs and returns null, a read error rethrows its
                        // stored error, and a final state ends with Unit without following
                        // updates. Any other state type emits nothing and falls through to the
                        // update flow.
                        if (current is UninitializedState) {
                            Logger.log("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (current is ReadErrorState) {
                            throw current.error
                        }
                        if (current is FinalState) {
                            return Unit
                        }
                    }
                } else if (state == 2) {
                    current = firstArg as DataState
                    collector = secondArg as ValueCollector
                    CommonBase.throwOnFailure(result)
                } else if (state == 3) {
                    CommonBase.throwOnFailure(result)
                    return Unit
                } else {
                    Logger.log("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The update flow starts from the cache's update source and wraps it with a fresh
                // read block, a filter, a mapping seeded with the current state, a wrapper and a
                // completion block tied to the store. Each stage wraps the one built just before
                // it.
                val updates = store.cache.updates as StateSource
                val readBlock = StoreReadBlock(store, null, 0)
                val withCached = FlowOperator(1, readBlock, updates)
                val filterBlock = StateFilterBlock(2, null, 0)
                val filtered = FlowOperator(5, withCached, filterBlock)
                val stateBlock = StateBlock(current, null, 0)
                val mapped = FlowOperator(4, filtered, stateBlock)
                val wrapped = FlowWrapper(mapped, 1)
                val completionBlock = CompletionBlock(store, null)
                val flow = FlowOperator(0, wrapped, completionBlock)
                // References are dropped and label moves to 3 before collecting, so the resume
                // after the flow completes only checks its result.
                secondArg = null
                firstArg = null
                label = 3
                // A FailingCollector stops the block by throwing its stored error instead of
                // collecting.
                if (collector is FailingCollector) {
                    throw collector.error
                }
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                val store = secondArg as DataStoreCore
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        val scope = firstArg as TaskScope
                        // Sends an update to the store's write actor and waits for its answer. The
                        // message bundles the transform from thirdArg, a new deferred
                        // acknowledgement, the cached current state and the caller's coroutine
                        // context.
                        val ack = SuspendHelpers.newDeferred()
                        val currentState = store.cache.currentState()
                        val transform = thirdArg as ActionFunction
                        val context = scope.coroutineContext()
                        val message = UpdateMessage(transform, ack, currentState, context)
                        val actor = store.writeActor
                        val offer = (actor.messageQueue as MessageChannel).trySend(message)
                        // A closed queue throws its close cause, or ClosedSendChannelException
                        // when it closed without one.
                        if (offer is ClosedResult) {
                            val cause = offer.cause
                            throw cause ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (offer !is FailedResult) {
                            // remainingMessages counts queued updates, and only the send that
                            // raises it from 0 launches the actor loop. Example: a count of 0
                            // becomes 1 and launches ActorLoopBlock, while a send that finds 2
                            // leaves the existing loop running.
                            if (((actor.remainingMessages as AtomicBox).value as AtomicInteger).getAndIncrement() == 0) {
                                CoroutineBuilders.launch(actor.scope as TaskScope, null, null, ActorLoopBlock(actor, null, 1), 3)
                            }
                            // Label 1 then waits on the acknowledgement and returns the value it
                            // completes with, either directly or after resuming.
                            label = 1
                            val awaited = ack.await(this)
                            return if (awaited === suspended) suspended else awaited
                        }
                        // A send that failed without the queue being closed logs and returns null
                        // without waiting.
                        Logger.log("Check failed.")
                    }
                    1 -> {
                        CommonBase.throwOnFailure(result)
                        return result
                    }
                    else -> Logger.log("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            4 -> {
                val viewModel = secondArg as CreateActivityViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                // Labels 0 and 1 find the draft and create the activity, with label 1 resuming
                // after the background save. Label 2 resumes after the creation event is sent and
                // shows the toast.
                if (state != 2) {
                    val draft: ActivityDraft
                    val outcome: Any?
                    if (state == 0) {
                        CommonBase.throwOnFailure(result)
                        var found: ActivityDraft? = null
                        // The draft is the activity of the first element in the selected entry
                        // whose activity id equals the route's. No selection, no entry or no match
                        // ends the block with Unit before anything is saved.
                        val selected = viewModel.selection.currentValue() as ValuePair?
                        if (selected != null) {
                            val entry = selected.first as EntryModel?
                            if (entry != null) {
                                val candidates = ArrayList<ActivityElement>()
                                for (item in entry.content.elements) {
                                    if (item is ActivityElement) {
                                        candidates.add(item)
                                    }
                                }
                                val route = thirdArg as ActivityRoute
                                var match: ActivityElement? = null
                                for (candidate in candidates) {
                                    if (candidate.activity.id == route.activityId) {
                                        match = candidate
                                        break
                                    }
                                }
                                if (match != null) {
                                    found = match.activity
                                }
                            }
                        }
                        if (found == null) {
                            return Unit
                        }
                        draft = found
                        val draftId = draft.id
                        val repository = viewModel.repository
                        // Kept in firstArg so the label 1 resume still has the draft for the
                        // creation event.
                        firstArg = draft
                        label = 1
                        // The run block yields either a validation status, checked in the order
                        // below, or the result of the background save. A return null inside it
                        // leaves invokeSuspend entirely.
                        outcome = run create@{
                            val invalidDate = InvalidDate.instance
                            val categoryDao = (repository.categoryStore as LazyHolder).value as CategoryDao
                            val dateChoice = draft.startDate
                            // TodayChoice uses today. A SpecificDate with no isoDate also uses
                            // today, and one that fails to parse yields InvalidDate.
                            val date: LocalDate = if (dateChoice == TodayChoice.instance) {
                                LocalDate.now()
                            } else {
                                if (dateChoice !is SpecificDate) {
                                    Errors.noWhenBranchMatched()
                                    return null
                                }
                                try {
                                    val isoDate = dateChoice.isoDate
                                    if (isoDate != null) LocalDate.parse(isoDate) ?: LocalDate.now() else LocalDate.now()
                                } catch (e: Exception) {
                                    return@create invalidDate
                                }
                            }
                            val category = draft.appearance.category
                            var matched: CategoryEntity? = null
                            for (candidate in categoryDao.getAll()) {
                                val key = (candidate as CategoryEntity).key
                                // Maps the appearance category to a stored category key. Ordinals
                                // 7 and 12, 10 and 11, and 14 and 15 share a key, and an ordinal
                                // above 15 ends the block with null. The first stored category
                                // with the matching key wins.
                                val expected = when (category.ordinal) {
                                    0 -> "00cn_task"
                                    1 -> "00cn_quit"
                                    2 -> "00cn_sports"
                                    3 -> "00cn_health"
                                    4 -> "00cn_nutrition"
                                    5 -> "00cn_study"
                                    6 -> "00cn_work"
                                    7, 12 -> "00cn_outdoor"
                                    8 -> "00cn_home"
                                    9 -> "00cn_social"
                                    10, 11 -> "00cn_entertainment"
                                    13 -> vViagccnWBRdKD.UoefWh
                                    14, 15 -> "00cn_other"
                                    else -> {
                                        Errors.noWhenBranchMatched()
                                        return null
                                    }
                                }
                                if (key == expected) {
                                    matched = candidate
                                    break
                                }
                            }
                            var activityCategory = matched
                            // With no key match, the first stored row with the fallback's key is
                            // used, and if there is none, the fallback object itself.
                            if (activityCategory == null) {
                                val fallback = DefaultCategories.fallback
                                val sameKey = categoryDao.findByKey(fallback.key)
                                activityCategory = CollectionHelpers.firstOrNull(sameKey) as CategoryEntity?
                                if (activityCategory == null) {
                                    activityCategory = fallback
                                }
                            }
                            val name = draft.name
                            val goals = draft.goals
                            // Builds one ChallengeGoal per goal spec. Each is tied to the draft id
                            // and carries a description that is empty when the draft has none.
                            val goalItems = ArrayList<ChallengeGoal>(IterableSizes.collectionSizeOrDefault(goals, 10))
                            for (goal in goals as Iterable<GoalSpec>) {
                                val description = draft.description ?: ""
                                goalItems.add(ChallengeGoal(null, draftId, goal, description, draft.appearance, draft.frequency, null))
                            }
                            val enabled = dateChoice.enabled
                            val type = draft.type
                            val options = draft.options
                            // Checklist entries are sorted with IndexedComparator(3), and each
                            // becomes a pair of its text and 1, so every checklist item built
                            // below gets a count of 1.
                            val checklist = CollectionHelpers.sortedWith(draft.checklist, IndexedComparator(3))
                            val checklistPairs = ArrayList<ValuePair>(IterableSizes.collectionSizeOrDefault(checklist, 10))
                            for (entry in checklist as Iterable<ChecklistEntry>) {
                                checklistPairs.add(ValuePair(entry.text, 1L))
                            }
                            val target = draft.target
                            val requiredCount = draft.requiredCount
                            val unit = draft.unit
                            val categoryId = activityCategory.id
                            val invalidTarget = InvalidTarget.instance
                            // Among these checks, premium-only drafts first need a subscription
                            // status in the active list, then the name must not be blank, then the
                            // category id must exist. The first failing check returns its status.
                            if (options.premiumOnly) {
                                val subscription = repository.subscription as SubscriptionState
                                if (!CommonBase.arrayContains(PremiumPlans.activeStates, subscription.status)) {
                                    return@create PremiumRequired.instance
                                }
                            }
                            if (StringChecks.isBlank(name)) {
                                return@create EmptyName.instance
                            }
                            val entity = ActivityEntity()
                            val checklistItems = ArrayList<ChecklistItem>()
                            entity.uuid = draftId
                            entity.name = name
                            entity.description = null
                            // The month is stored zero-based: the fifth of March gives month 2 and
                            // day 5, written after the year with spaces between.
                            entity.startDate = "${date.year} ${date.monthValue - 1} ${date.dayOfMonth}"
                            entity.mode = options.mode
                            // The category is checked only after the entity fields are filled in
                            // but before anything is stored, so a MissingCategory result saves
                            // nothing.
                            if (categoryDao.findById(categoryId) == null) {
                                return@create MissingCategory.instance
                            }
                            entity.categoryId = categoryId
                            entity.status = 0
                            entity.enabled = enabled
                            entity.typeCode = type.code
                            // Type ordinals 1, 2, 3, 6 and 7 take the draft target, and a negative
                            // target on a measured type is rejected as InvalidTarget. Ordinals 5
                            // and 8 store 0.0 as the target, and all seven set the unit. Other
                            // ordinals leave target and unit unset. Example: ordinal 5 with target
                            // 3.5 stores 0.0.
                            when (type.ordinal) {
                                1, 2, 3, 5, 6, 7, 8 -> {
                                    val ordinal = type.ordinal
                                    var value = 0.0f
                                    if (ordinal != 0 && ordinal != 8 && ordinal != 4 && ordinal != 5) {
                                        if (type.isMeasured() && target < 0.0f) {
                                            return@create invalidTarget
                                        }
                                        value = target
                                    }
                                    entity.target = value
                                    entity.unit = unit
                                }
                            }
                            // A LIST activity needs at least one checklist entry and a
                            // non-negative required count. Its pairs become ChecklistItem rows
                            // with a count of 1.
                            if (type == ActivityType.LIST) {
                                if (checklistPairs.isEmpty()) {
                                    return@create EmptyChecklist.instance
                                }
                                if (requiredCount < 0) {
                                    return@create invalidTarget
                                }
                                entity.requiredCount = requiredCount
                                for (pair in checklistPairs) {
                                    val text = pair.first as String
                                    val count = pair.second as Number
                                    val item = ChecklistItem(count.toLong().toInt(), text)
                                    item.count = count.toLong().toInt()
                                    checklistItems.add(item)
                                }
                            }
                            var check: Any? = Unit
                            // Count and streak goals need a positive target. Checklist goals also
                            // need checklist items, which only a LIST activity produces. Plain
                            // goals always pass. The first invalid goal makes the result
                            // InvalidGoals.
                            if (goalItems.isNotEmpty()) {
                                val failure = FailureResult(Exception("Invalid challenge goals"))
                                for (item in goalItems) {
                                    val goal = item.goal
                                    val valid = when (goal) {
                                        is CountGoal -> goal.target > 0
                                        is ChecklistGoal -> goal.target > 0 && checklistItems.isNotEmpty()
                                        is StreakGoal -> goal.target > 0
                                        is PlainGoal -> true
                                        else -> {
                                            Errors.noWhenBranchMatched()
                                            return null
                                        }
                                    }
                                    if (!valid) {
                                        check = failure
                                        break
                                    }
                                }
                            }
                            if (check is FailureResult) {
                                return@create InvalidGoals.instance
                            }
                            // Saves the entity, the checklist items and the goals on the
                            // background dispatcher through SuspendBlock kind 2. Its result, or
                            // the suspension marker, becomes the run block's value.
                            CoroutineBuilders.withContext(
                                DispatcherProvider.background,
                                SuspendBlock(repository, entity, checklistItems, goalItems, null, 2),
                                this
                            )
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        draft = firstArg as ActivityDraft
                        CommonBase.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Any result other than Created, including every validation status, ends the
                    // block with Unit and sends no event or toast.
                    val createResult = outcome as CreateResult
                    if (createResult !is Created) {
                        return Unit
                    }
                    // When an editor job is pending, a cleanup block is launched in the view
                    // model's scope without waiting for it.
                    if (viewModel.pendingJob != null) {
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, EditorCleanupBlock(viewModel, null), 3)
                    }
                    val events = viewModel.events
                    // The event carries the new id, the ON_CREATION source and whether the draft
                    // was premium-only. firstArg is cleared because label 2 no longer needs the
                    // draft.
                    val event = ActivityCreatedEvent(createResult.id, CreationSource.ON_CREATION, draft.options.premiumOnly)
                    firstArg = null
                    label = 2
                    if (events.send(this, event) === suspended) {
                        return suspended
                    }
                } else {
                    CommonBase.throwOnFailure(result)
                }
                // Reached after the event is sent, either directly or at the label 2 resume.
                val context = viewModel.contextHolder.context
                val message = context.getString(R.string.activity_created)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return Unit
            }
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val rows: Any?
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        val queries = firstArg as ActivityQueries
                        val dao = queries.dao
                        // Builds the activity query from the filter in secondArg and the options
                        // in thirdArg, then runs its SQL through the DAO's database with
                        // QueryBlock kind 1.
                        val query = ActivityQueries.buildQuery(queries, secondArg as ActivityFilter, thirdArg as QueryOptions)
                        label = 1
                        val statement = SqlQueries.from(query).build()
                        val sql = statement.text as String
                        rows = SuspendHelpers.performSuspending(
                            dao.database as AppDatabase_Impl,
                            true,
                            false,
                            QueryBlock(dao, sql, statement, 1),
                            this
                        )
                        if (rows === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CommonBase.throwOnFailure(result)
                        rows = result
                    }
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Rows that map to null are dropped. Three rows with one unmappable give a list of
                // two, and no rows give an empty list.
                val models = ArrayList<EntryModel>()
                for (row in rows as Iterable<ActivityRow>) {
                    val model = RowMappers.toModel(row)
                    if (model != null) {
                        models.add(model)
                    }
                }
                return models
            }
            6 -> {
                // Runs the block in secondArg with the scope from firstArg and settles the
                // completer. A value sets it, cancellation cancels its future, and any other
                // throwable becomes its exception.
                val completer = thirdArg as FutureCompleter
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var scope: Any? = null
                if (state == 0) {
                    // At label 0 a failed result rethrows outside the try. At label 1 the check is
                    // inside the try, so the block's failure reaches the completer.
                    CommonBase.throwOnFailure(result)
                    scope = firstArg
                } else if (state != 1) {
                    Logger.log("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val value: Any?
                    if (state == 0) {
                        val block = secondArg as ActionFunction
                        label = 1
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        CommonBase.throwOnFailure(result)
                        value = result
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    // Cancel the future and release the completer's references.
                    completer.attemptedSetting = true
                    val future = completer.future
                    // The references are cleared only when the future's delegate accepts the
                    // cancel, with interruption allowed.
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return Unit
            }
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        val manager = (firstArg as AdsMeasurementClient).manager
                        val uri = secondArg as Uri
                        val event = thirdArg as InputEvent
                        label = 1
                        // Registers the Uri and the input event with the manager from the
                        // AdsMeasurementClient. The block returns Unit once registration
                        // completes.
                        if (manager.registerSource(uri, event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CommonBase.throwOnFailure(result)
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val producer: ChannelProducer
                val disposer: WatchDisposer
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        producer = secondArg as ChannelProducer
                        val file = thirdArg as File
                        // Watches the file's parent directory. One DirectoryWatcher per canonical
                        // parent path is shared by every handler, and it is looked up or created
                        // under DirectoryWatcher.lock.
                        val handler = FileEventHandler(1, file, producer)
                        val parentFile = file.parentFile
                        val path = parentFile.canonicalFile.path
                        synchronized(DirectoryWatcher.lock) {
                            val watchers = DirectoryWatcher.watchers
                            var watcher = watchers.get(path) as DirectoryWatcher?
                            if (watcher == null) {
                                watcher = DirectoryWatcher(path)
                                watchers.put(path, watcher)
                            }
                            watcher.listeners.add(handler)
                            // Only the first listener starts watching. A second file in the same
                            // directory adds its handler to the running watcher, which makes the
                            // size 2 and skips startWatching.
                            if (watcher.listeners.size == 1) {
                                watcher.startWatching()
                            }
                        }
                        // The disposer and the producer are kept across the initial Unit send,
                        // which signals the channel once right after registration.
                        disposer = WatchDisposer(1, path, handler)
                        secondArg = producer
                        firstArg = disposer
                        label = 1
                        if (producer.channel.send(this, Unit) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        disposer = firstArg as WatchDisposer
                        producer = secondArg as ChannelProducer
                        CommonBase.throwOnFailure(result)
                    }
                    2 -> {
                        CommonBase.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // awaitClose suspends until the producer closes, then runs CloseAction with the
                // disposer built from the path and the handler. Label 2 only checks the result.
                val closeAction = CloseAction(disposer, 1)
                secondArg = null
                firstArg = null
                label = 2
                if (ProducerHelpers.awaitClose(producer, closeAction, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            9 -> {
                val constraints = secondArg as JobConstraints
                val source = thirdArg as NetworkConstraintSource
                val connectivityManager = source.connectivityManager
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        val producer = firstArg as ChannelProducer
                        // A request supplied by the constraints is used as is. Otherwise
                        // NOT_REQUIRED means no request, and any other type builds one from a
                        // fixed base set of capabilities.
                        var request: NetworkRequest? = constraints.requiredNetworkRequest()
                        if (request == null) {
                            val networkType = constraints.requiredNetworkType
                            if (networkType == NetworkRequirement.NOT_REQUIRED) {
                                request = null
                            } else {
                                var builder = NetworkRequest.Builder().addCapability(12)
                                    .addCapability(16).removeCapability(15).removeCapability(13)
                                // On API 30 and up, TEMPORARILY_UNMETERED adds capability 25.
                                // Otherwise ordinal 2 adds capability 11, ordinal 3 adds 18,
                                // ordinal 4 adds transport 0, and other ordinals keep the base
                                // set.
                                if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkRequirement.TEMPORARILY_UNMETERED) {
                                    request = builder.addCapability(25).build()
                                } else {
                                    val ordinal = networkType.ordinal
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal == 4) {
                                                builder = builder.addTransportType(0)
                                            }
                                        } else {
                                            builder = builder.addCapability(18)
                                        }
                                    } else {
                                        builder = builder.addCapability(11)
                                    }
                                    request = builder.build()
                                }
                            }
                        }
                        // Without a request, the channel is closed at once and the block returns
                        // Unit with no callback registered.
                        if (request == null) {
                            producer.channel.close(null, false)
                        } else {
                            // A job launched in the producer through LaunchedBlock kind 23 is
                            // passed, together with the producer, to the state lambda, which
                            // receives the constraint statuses reported below.
                            val timeoutJob = CoroutineBuilders.launch(producer, null, null, LaunchedBlock(source, producer, null, 23), 3)
                            val onState = DispatchingLambda(25, timeoutJob, producer)
                            val unregister: CallbackHandle
                            // API 30 and up registers through NetworkCallbackRegistry. Older
                            // releases register a NetworkStateCallback directly and record success
                            // in a RegistrationFlag for the unregister action.
                            if (Build.VERSION.SDK_INT >= 30) {
                                unregister = NetworkCallbackRegistry.addCallback(connectivityManager, request, onState)
                            } else {
                                val callback = NetworkStateCallback(onState)
                                val registration = RegistrationFlag()
                                try {
                                    WorkLogger.get().debug(NetworkConstraintTags.tag, "NetworkRequestConstraintController register callback")
                                    connectivityManager.registerNetworkCallback(request, callback)
                                    registration.registered = true
                                } catch (e: RuntimeException) {
                                    // Only an exception whose class name ends in
                                    // TooManyRequestsException is absorbed: it is logged and
                                    // reported as ConstraintStatus(7). Every other
                                    // RuntimeException propagates.
                                    if (!TextMatching.endsWith(e.javaClass.name, "TooManyRequestsException", false)) {
                                        throw e
                                    }
                                    WorkLogger.get().warning(
                                        NetworkConstraintTags.tag,
                                        "NetworkRequestConstraintController couldn't register callback",
                                        e
                                    )
                                    onState.invoke(ConstraintStatus(7))
                                }
                                unregister = UnregisterAction(registration, connectivityManager, callback, 2)
                            }
                            // The producer stays open until it is closed, and closing runs the
                            // unregister handle through CloseHandler. Label 1 only checks the
                            // result.
                            val closeHandler = CloseHandler(2, unregister)
                            label = 1
                            if (ProducerHelpers.awaitClose(producer, closeHandler, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> CommonBase.throwOnFailure(result)
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val ref: ResultRef
                val value: Any?
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        ref = secondArg as ResultRef
                        val supplier = thirdArg as SuspendSupplier
                        // The reference is kept in firstArg so the label 1 resume can store the
                        // supplier's value into it.
                        firstArg = ref
                        label = 1
                        value = supplier.get(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ref = firstArg as ResultRef
                        CommonBase.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ref.value = value
                return Unit
            }
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    // A failed result at label 0 rethrows before the try. At label 1 it is checked
                    // inside the try, so an HttpException from the call becomes AssignFailure.
                    CommonBase.throwOnFailure(result)
                } else if (state != 1) {
                    Logger.log("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val response: Any?
                    if (state == 0) {
                        val api = (firstArg as ValueHolder).value as PurchaseApi
                        val userId = secondArg as String
                        val token = (thirdArg as PurchaseInfo).purchaseToken
                        // Assigns the purchase token to the user id through the PurchaseApi held
                        // in firstArg.
                        val request = AssignPurchaseRequest(userId, token)
                        label = 1
                        response = api.assignPurchase(request, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } else {
                        CommonBase.throwOnFailure(result)
                        response = result
                    }
                    val apiResponse = response as ApiResponse
                    // A successful raw response returns AssignSuccess without reading the error
                    // body.
                    if (apiResponse.raw.successful) {
                        return AssignSuccess.instance
                    }
                    val errorBody = apiResponse.errorBody
                    var body: String? = null
                    if (errorBody != null) {
                        body = errorBody.string()
                    }
                    // A missing error body is parsed as an empty string.
                    if (body == null) {
                        body = ""
                    }
                    val code = JSONObject(body).getString("error_code")
                    var matched: PurchaseErrorCode? = null
                    for (entry in PurchaseErrorCode.entries) {
                        if (entry.code == code) {
                            matched = entry
                            break
                        }
                    }
                    // The error_code value selects the first PurchaseErrorCode with the same code,
                    // or UNKNOWN if none matches. A mapping of 1 for its ordinal means
                    // AlreadyAssigned, and anything else gives an AssignFailure carrying the code.
                    val error = matched ?: PurchaseErrorCode.UNKNOWN
                    when (ErrorCodeMappings.byOrdinal[error.ordinal]) {
                        1 -> return AlreadyAssigned.instance
                        else -> return AssignFailure(error.code)
                    }
                } catch (e: HttpException) {
                    return AssignFailure(e.toString())
                }
            }
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val deferred: Any?
                val outcome: Any?
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        val scope = firstArg
                        deferred = secondArg
                        val block = thirdArg as ActionFunction
                        // Runs the block from thirdArg with the scope from firstArg. The deferred
                        // moves into firstArg so the label 1 resume can complete it.
                        outcome = try {
                            firstArg = deferred
                            label = 1
                            val value = block.invoke(scope, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: Throwable) {
                            // Any throwable from the block, or from its resumed result, is wrapped
                            // as a FailureResult instead of escaping.
                            FailureResult(e)
                        }
                    }
                    1 -> {
                        deferred = firstArg
                        outcome = try {
                            CommonBase.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: a block that throws an IOException yields a FailureResult,
                // exceptionOrNull returns that exception, and the deferred completes
                // exceptionally. A normal value completes it normally.
                val error = Outcomes.exceptionOrNull(outcome)
                val completable = deferred as CompletableResult
                if (error == null) {
                    completable.complete(outcome)
                } else {
                    completable.completeExceptionally(error)
                }
                return Unit
            }
            // The connection handle arrives in secondArg from create.
            13 -> return refreshObservers(result)
            14 -> {
                val spec = secondArg as WorkItemSpec
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        val flow = (firstArg as WorkConstraintsWatcher).track(spec)
                        val listener = thirdArg as ConstraintListener
                        // Collects the constraint flow tracked for this work spec into a
                        // ConstraintCollector built from the listener and the spec. The block ends
                        // with Unit when collection returns.
                        val collector = ConstraintCollector(3, listener, spec)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CommonBase.throwOnFailure(result)
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Starts the worker for the runner's spec. Label 0 may first run the foreground
                // step, label 1 resumes after it, and label 2 returns the work's result.
                val worker = secondArg as BackgroundWorker
                val runner = firstArg as WorkerRunner
                val spec = runner.spec
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CommonBase.throwOnFailure(result)
                        val context = runner.context
                        val notifier = thirdArg as ForegroundNotifier
                        val taskExecutor = runner.taskExecutor
                        // label is set to 1 before the expedited check, so a task with nothing to
                        // wait for falls straight through to starting the work.
                        label = 1
                        var outcome: Any? = Unit
                        // Expedited work is promoted to the foreground on releases before Android 12.
                        if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                            val executor = taskExecutor.serialExecutor as SerialTaskExecutor
                            // Runs SuspendBlock kind 9 with the worker, spec, notifier and context
                            // on the runner's serial executor. Only the suspension marker is kept
                            // from its return; any other value is discarded.
                            val promoted = CoroutineBuilders.withContext(
                                ExecutorDispatchers.from(executor),
                                SuspendBlock(worker, spec, notifier, context, null, 9),
                                this
                            )
                            if (promoted === suspended) {
                                outcome = promoted
                            }
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CommonBase.throwOnFailure(result)
                    2 -> {
                        CommonBase.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                WorkLogger.get().debug(WorkExecution.logTag, "Starting work for " + spec.workerClassName)
                // startWork gives a future that awaitWork waits on together with the worker. Its
                // outcome is returned either now or when the label 2 resume arrives.
                val future = worker.startWork()
                label = 2
                val outcome = WorkExecution.awaitWork(future, worker, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }
}
