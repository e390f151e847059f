/*
 * Wraps a downstream collector in one of two modes set by the constructor used. Mode 0 suppresses
 * a value equal to the last one stored in the shared CredentialResult. Mode 1 stores any Throwable
 * thrown downstream in that same holder and rethrows it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper : FlowCollector<Any?> {
    @JvmField
    val mode: Int
    @JvmField
    val flow: FlowCollector<Any?>
    @JvmField
    val collector: CredentialResult

    constructor(lo: FlowDelegate, c: CredentialResult, b: FlowCollector<Any?>) {
        mode = 0
        collector = c
        flow = b
    }

    constructor(b: FlowCollector<Any?>, c: CredentialResult) {
        mode = 1
        flow = b
        collector = c
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only forwards values that differ from the previously emitted one.
                val previous = collector.value
                // The marker means nothing has been stored yet, so the first value always passes.
                // For example, emitting 5, 5, 6 forwards only 5 and 6.
                if (previous === UndefinedMarker.MARKER || (!ObjectUtils.ObjectUtils(previous, value))) {
                    collector.value = value
                    flow.emit(value)
                }
            }
            else -> {
                // Remembers a downstream failure before passing it on.
                try {
                    flow.emit(value)
                } catch (e: Throwable) {
                    collector.value = e
                    throw e
                }
            }
        }
    }
}
