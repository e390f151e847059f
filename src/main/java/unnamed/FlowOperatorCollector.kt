/*
 * Collector stage that handles each emitted value according to kind. Source holds the operation,
 * and collector holds the next stage or the target.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowOperatorCollector(val kind: Int, val source: Any?, val collector: Any?) : f21 {

    constructor(collector: f21, source: Any?, kind: Int) : this(kind, source, collector)

    override suspend fun d(value: Any?) {
        when (kind) {
            // Values are forwarded while the predicate returns true. The first false throws
            // AbortFlowException tied to this collector, which stops collection, and that value is
            // not forwarded.
            0 -> {
                val stage1 = source as se0
                val result = stage1.invoke(value)
                if (!(result as Boolean)) {
                    throw AbortFlowException(this)
                }
                val stage2 = collector as f21
                stage2.d(value)
            }
            1 -> {
                // Runs the action for its effect, then forwards the original value unchanged.
                val stage4 = collector as f21
                @Suppress("UNCHECKED_CAST")
                val stage3 = source as suspend (Any?) -> Any?
                stage3.invoke(value)
                stage4.d(value)
            }
            2 -> {
                val stage6 = collector as f21
                val entries = value as List<*>
                val stage5 = source as EntryRepository
                val filtered = stage5.filterHiddenEntries(entries, true)
                stage6.d(filtered)
            }
            else -> {
                // Nothing is forwarded in this branch; collector is the PermissionSession handed
                // to the listener along with each outcome.
                val stage8 = value as PermissionOutcome
                val handler = source as CompletionListener
                handler.onStateChanged(collector as PermissionSession, stage8)
            }
        }
    }
}
