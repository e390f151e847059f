/*
 * Runs one of two suspending two-argument calls. The UpdateController constructor sets kind 0,
 * which calls handleFailure and yields Unit. The no-argument constructor sets kind 1, which
 * returns what the first argument, cast to StateReader, reads.
 */
package unnamed

class ContinuationRunner private constructor(val kind: Int, private val target: UpdateController?) : suspend (Any?, Any?) -> Any? {

    constructor(target: UpdateController) : this(0, target)

    constructor() : this(1, null)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                runTarget()
                Unit
            }
            else -> {
                second as Boolean
                runSource(first as StateReader)
            }
        }
    }

    suspend fun runTarget(): Unit {
        (target as UpdateController).handleFailure()
    }

    suspend fun runSource(value: StateReader): Any? {
        return value.read()
    }
}
