/*
 * Turns one incoming value into emissions on the collector, choosing the branch by the stage fixed
 * at construction. Each branch casts payload and value to the types it expects, so a mismatched
 * pair throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MultiStageCollector(
    private val stage: Int,
    private val payload: Any
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        when (stage) {
            // Stage 0 emits exactly one dl3 built from the payload and the value.
            0 -> {
                flowCollector.emit(dl3(payload as j90, value as i84))
            }
            1 -> {
                val viewModel = payload as ScopedFlowCollector
                // The value may be any Number and is truncated, so 2.9 becomes page 2. The paged
                // flow is built with ai(5, 0) and scoped by t76.a on the view model, and all of
                // its items are re-emitted.
                val page = (value as Number).toInt()
                val config = ai(5, 0.toByte())
                val factory = PageSourceFactory(viewModel, page, 2)
                val flow = ix4.b(i74(c84(factory, null), config).e, t76.a(viewModel))
                flowCollector.emitAll(flow)
            }
            2 -> {
                val fetcher = payload as i74
                val generation = value as a74
                val events = rm1(generation.a.i, d20(2, null, 2), 2)
                flowCollector.emit(i84(events, y93(fetcher, fetcher.d), cb6(generation.a, 24), h84.a))
            }
            // This is the same pipeline as stage 1, with QuerySourceFactory keyed by the query
            // string in place of a page number.
            3 -> {
                val request = payload as ScreenRequest
                val query = value as String
                val config = ai(5, 0.toByte())
                val factory = QuerySourceFactory(21, request, query)
                val flow = ix4.b(i74(c84(factory, null), config).e, t76.a(request))
                flowCollector.emitAll(flow)
            }
            else -> {
                val opts = payload as Opts
                val ex = value as Throwable
                val state = ResultState(opts.mapper.map(null), null, null)
                ex.message
                flowCollector.emit(state)
            }
        }
    }
}
