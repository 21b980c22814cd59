package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * Runs a different remote fetch strategy per [variant] and forwards the
 * outcome through a [ResultCollector]. In variant 4 errors are swallowed
 * instead of propagating.
 */
class RemoteFetchJob(
    private val client: LineUpViewModel,
    private val namespace: String,
    private val collection: String,
    private val documentId: String,
    private val variant: Int
) {
	suspend fun run() {
		when (variant) {
			0, 1, 2, 3 -> {
				// Variants 0 and 1 pass through unchanged; this path collects the loaded flow
				// directly, with no Dispatchers.IO wrap.
				val flow = client.database.loadCompositionAsync(namespace, collection, documentId)
				// variants 2 and 3 hand 3 and 4 to the wrapper and the collector
				val target = when (variant) { 2 -> 3; 3 -> 4; else -> variant }
				val wrapper = DispatchingWrapper(client, tag = null, variant = target)
				FlowCollectorJob(flow, wrapper, 1).collect(ResultCollector(client, target))
			}
			4 -> {
				try {
					val query = DocumentQuery(client.database, namespace, collection, documentId, tag = null, variant = 2)
					// The query is built with variant 2, while the wrapper and collector both get
					// 5.
					val flow = CollectionSupplier.wrap(DelegatingFlow(query, 6), Dispatchers.IO)
					val wrapper = DispatchingWrapper(client, tag = null, variant = 5)
					FlowCollectorJob(flow, wrapper, 1).collect(ResultCollector(client, 5))
				} catch (e: Exception) {
					e.message
				}
			}
			else -> {
				// Any variant outside 0 to 4 lands here, with query variant 0 and collector
				// variant 7.
				val query = DocumentQuery(client.database, namespace, collection, documentId, tag = null, variant = 0)
				val flow = CollectionSupplier.wrap(DelegatingFlow(query, 6), Dispatchers.IO)
				val wrapper = DispatchingWrapper(client, tag = null, variant = 7)
				FlowCollectorJob(flow, wrapper, 1).collect(ResultCollector(client, 7))
			}
		}
	}
}
