/*
 * Adapts a two-argument delegate to the suspend-lambda protocol. invoke creates a new instance
 * through create, stores the argument in it and starts invokeSuspend with Unit. If the delegate
 * suspends, the same instance is later resumed with the delegate's result. The step field tells
 * that resume apart from the first run.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that forwards its argument to [delegate]. In mode 0 the handle returned by the
 * delegate is marked as completed and returned; otherwise Unit is returned.
 */
class ForwardingSuspendAction(
    val delegate: BinaryFunction,
    completion: Continuation2?,
    val mode: Int
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * 0 means the delegate has not been called yet; 1 means it has. Any other value makes
     * invokeSuspend log an error and return null.
     */
    var step = 0
    var argument: Any? = null

    /**
     * Each call returns a new instance, so one action object can serve several invocations without
     * sharing their argument.
     */
    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        when (mode) {
            0 -> {
                val db = ForwardingSuspendAction(delegate, completion, 0)
                db.argument = value
                return db
            }
            else -> {
                val db = ForwardingSuspendAction(delegate, completion, 1)
                db.argument = value
                return db
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        when (mode) {
            0 -> return (create(value as SessionHandle?, completion as Continuation2?) as ForwardingSuspendAction).invokeSuspend(Unit)
            else -> return (create(value as TaskScope?, completion as Continuation2?) as ForwardingSuspendAction).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (mode) {
            0 -> {
                // On resume, step is already 1. The method only rethrows a failed result and then
                // goes straight to the cast below.
                if (step != 0) {
                    if (step != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val handle = argument as SessionHandle?
                    step = 1
                    outcome = delegate.invoke(handle, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                // Mode 0 requires the delegate's result to be a non-null SessionHandle, or the
                // cast throws.
                val delegateResult = outcome as SessionHandle
                (delegateResult.tracker.completed as AtomicBoolean).set(true)
                return delegateResult
            }
            else -> {
                if (step != 0) {
                    if (step != 1) {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scope = argument as TaskScope?
                    step = 1
                    // In mode 1 the delegate's return value is discarded; only a suspension is
                    // passed through.
                    if (delegate.invoke(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
