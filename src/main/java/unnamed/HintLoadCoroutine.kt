/*
 * Emits a flow of hints for one load type into the given collector. The stored state for that load
 * type is checked and updated between lock.e() and lock.h(null). The hint flow is then picked by
 * the load type's ordinal and passed through two xm1 calls shaped by the index. If the stored
 * state is z23.b, a j20 is emitted instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class HintLoadCoroutine(
    private val request: w74,
    private val loadType: b33
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, index: Int) {
        val holder = request.g
        val lock = holder.a
        lock.e()
        val hints: dm1 = run {
            // The lock is held only while the load state is checked and updated
            try {
                val loadStates = holder.b.i
                // When the state is z23.b, the run block ends here with j20 built from an empty
                // py1 array, and the hint lookup is skipped.
                if (loadStates.r(loadType) == z23.b) {
                    return@run j20(emptyArray<py1>(), 4)
                }
                // A state that is already an x23 is kept as it is; any other state is replaced by
                // z23.c.
                if ((loadStates.r(loadType) is x23).not())
                    loadStates.E(loadType, z23.c)
            } finally {
                // This runs on the early return, on a throw and on normal exit, so lock.h(null)
                // follows lock.e() on every path.
                lock.h(null)
            }
            val hintHandler = request.d.b as y10
            // Only ordinals 1 and 2 select a hint flow. Any other load type ends in
            // DataFactory.throwIllegalArgument, after the lock has been released.
            val hintFlow = when (loadType.ordinal) {
                1 -> (hintHandler.b as b62).b
                2 -> (hintHandler.c as b62).b
                else -> DataFactory.throwIllegalArgument("invalid load type for hints")
            }
            // Index 0 gives 0 here and index 3 gives 1; the second xm1 call gets the index itself.
            val dropCount = if (index == 0) 0 else 1
            val dropped = xm1(hintFlow, dropCount, 0)
            xm1(dropped, index, 1)
        }
        collector.emitAll(hints)
    }
}
