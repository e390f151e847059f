/*
 * Runs a suspending load as a resumable state machine. invoke builds a new instance through
 * create, stores the Boolean flag in retryEnabled and starts invokeSuspend with Unit. The attempt
 * field records where to resume: after the load or after the counter call. Before each suspending
 * call, the fields needed afterwards are saved on the instance, because the resumed call only
 * receives that call's result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda over a Boolean flag. Mode 0 loads a state from [owner] and turns a failure into an
 * [ErrorState]; mode 1 loads a value and wraps it in a [ValueSnapshot]. When the flag is set, the
 * count comes from the owner's counter instead of [limit].
 */
class RetryingSubscriber(
    val owner: StateLoader,
    val limit: Int,
    completion: Continuation2?,
    val mode: Int
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * 0 means not started, 1 means waiting on the load, and 2 means waiting on the counter. Any
     * other value logs an error and returns null.
     */
    var attempt = 0
    var retryEnabled = false
    /**
     * In mode 0 this holds the load failure while the counter runs. In mode 1 it holds the loaded
     * value.
     */
    var pendingError: Any? = null

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        when (mode) {
            0 -> {
                val cf = RetryingSubscriber(owner, limit, completion, 0)
                cf.retryEnabled = value as Boolean
                return cf
            }
            else -> {
                val cf = RetryingSubscriber(owner, limit, completion, 1)
                cf.retryEnabled = value as Boolean
                return cf
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as Boolean, completion as Continuation2?) as RetryingSubscriber).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        // Stays at limit unless the flag is set and the counter returns a number.
        var count = limit
        when (mode) {
            0 -> {
                val c = this.retryEnabled
                var iz: LoadState? = null
                var loaded = false
                var failure: Throwable? = null
                when (attempt) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // An exception thrown synchronously by loadState is caught here and
                        // becomes failure, not a thrown error.
                        try {
                            this.retryEnabled = c
                            this.attempt = 1
                            outcome = StateLoader.loadState(owner, c, this)
                            if (outcome === COROUTINE_SUSPENDED) {
                                return outcome
                            }
                            iz = outcome as LoadState?
                            loaded = true
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    // Resumed after loadState suspended. A failed result is rethrown by
                    // throwOnFailure and caught as failure, as in the synchronous case.
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(outcome)
                            iz = outcome as LoadState?
                            loaded = true
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    // Resumed after the counter suspended. The failure comes back from
                    // pendingError, and the result is the count. For example, if the counter
                    // yields 5, the return is StateUpdate(ErrorState(5, failure), c).
                    2 -> {
                        failure = pendingError as Throwable?
                        ResultChecks.throwOnFailure(outcome)
                        count = (outcome as Number).toInt()
                        return StateUpdate(ErrorState(count, failure), c)
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A successful load never calls the counter, even when the flag is set.
                if (loaded) {
                    return StateUpdate(iz, c)
                }
                // On failure, take the count from the owner's counter when the flag is set
                if (c) {
                    val counter = owner.counter()
                    this.pendingError = failure
                    this.retryEnabled = c
                    this.attempt = 2
                    val counted = counter.count(this)
                    if (counted === COROUTINE_SUSPENDED) {
                        return counted
                    }
                    count = (counted as Number).toInt()
                }
                // With the flag clear, the count is limit. For example, limit 3 gives
                // ErrorState(3, failure).
                val retry = StateUpdate(ErrorState(count, failure), c)
                return retry
            }
            else -> {
                // Mode 1 has no try/catch, so a load failure propagates to the caller instead of
                // becoming an error state.
                val value: Any?
                if (attempt == 2) {
                    value = pendingError
                    ResultChecks.throwOnFailure(outcome)
                    count = (outcome as Number).toInt()
                } else {
                    val c: Boolean
                    if (attempt == 0) {
                        ResultChecks.throwOnFailure(outcome)
                        c = this.retryEnabled
                        this.retryEnabled = c
                        this.attempt = 1
                        outcome = owner.loadValue(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return outcome
                        }
                    } else if (attempt == 1) {
                        c = this.retryEnabled
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value = outcome
                    // Unlike mode 0, mode 1 calls the counter after a successful load whenever the
                    // flag is set.
                    if (c) {
                        val counter = owner.counter()
                        this.pendingError = value
                        this.attempt = 2
                        val counted = counter.count(this)
                        if (counted === COROUTINE_SUSPENDED) {
                            return counted
                        }
                        count = (counted as Number).toInt()
                    }
                }
                // A null value gives hash 0. For example, a null value with the flag clear and
                // limit 3 gives ValueSnapshot(null, 0, 3).
                val status = ValueSnapshot(value, value?.hashCode() ?: 0, count)
                return status
            }
        }
    }
}
