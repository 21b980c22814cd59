/*
 * Wraps a flow and a suspend action and changes how collection runs according to kind. Kind 0 runs
 * the action on a checked collector and then collects the upstream, kind 1 collects through a dn1
 * wrapper and stops quietly on its own abort, and other kinds collect through dn1 built with the
 * arguments in the other order.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector<T>(
    private val delegate: Flow<T>,
    private val action: suspend (Any?) -> Any?,
    private val kind: Int,
) : Flow<T> {

    /**
     * Fixes kind to 0.
     */
    constructor(action: suspend (Any?) -> Any?, delegate: Flow<T>) : this(delegate, action, 0)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> {
                // The action runs on a checked collector before the upstream is collected
                val safeCollector = my4(collector, currentCoroutineContext())
                try {
                    action(safeCollector)
                } finally {
                    // Released even if the action throws; the upstream is then collected with the
                    // original collector, not the checked one.
                    safeCollector.releaseIntercepted()
                }
                delegate.collect(collector)
            }
            1 -> {
                val limitedCollector = dn1(action, collector)
                try {
                    delegate.collect(limitedCollector)
                } catch (e: f) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (e.a !== limitedCollector) {
                        throw e
                    }
                    // After a matched abort, a cancelled coroutine still throws here instead of
                    // returning normally.
                    currentCoroutineContext().ensureActive()
                }
            }
            else -> delegate.collect(dn1(collector, action))
        }
    }
}
