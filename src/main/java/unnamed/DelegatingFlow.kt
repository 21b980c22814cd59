/*
 * Acts as a Flow whose collect is chosen by type over an untyped delegate. Most types collect the
 * delegate as a flow through a ForwardingCollector with its own code. The others emit the items of
 * an array, run a flow builder body, or combine an array of flows into lists of their latest
 * values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

internal class DelegatingFlow(
  private val delegate: Any,
  private val type: Int
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (type) {
      0 -> (delegate as DelegatingFlow).collect(ForwardingCollector(collector, 0))
      1 -> (delegate as SharedFlow<Any?>).collect(ForwardingCollector(collector, 1))
      2 -> (delegate as Flow<Any?>).collect(ForwardingCollector(collector, 2))
      3 -> (delegate as Flow<Any?>).collect(ForwardingCollector(collector, 3))
      4 -> for (item in delegate as Array<*>) collector.emit(item)
      // Type 5 forwards with code 4, so the collector code does not always equal the type.
      5 -> (delegate as Flow<Any?>).collect(ForwardingCollector(collector, 4))
      // the delegate is the body of a flow builder
      6 -> flow(delegate as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
      else -> combine((delegate as Array<Flow<Any?>>).asIterable()) { it.toList() }.collect(collector)
    }
  }
}
