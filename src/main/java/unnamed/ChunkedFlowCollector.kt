package unnamed

/**
 * Yields the child of every child node found in the current state of [main].
 */
suspend fun SequenceScope<Any?>.ChunkedFlowCollector(main: ParentJob) {
    when (val marker = main.currentState()) {
        is ChildNode -> yield(marker.child)
        is PendingState -> {
            val head = marker.nodeList()
            if (head != null) {
                var node = head.next() as LinkedNode
                // The list is circular, so the walk ends on returning to head.
                while (node != head) {
                    if (node is ChildNode) {
                        yield(node.child)
                    }
                    node = node.nextNode()
                }
            }
        }
    }
}

/**
 * Yields the items of [iterator] in lists of 20; the last list may be shorter.
 */
suspend fun SequenceScope<List<Any?>>.ChunkedFlowCollector(iterator: Iterator<Any?>) {
    var skip = 0
    var buffer = ArrayList<Any?>(20)
    while (iterator.hasNext()) {
        val item = iterator.next()
        if (skip > 0) {
            skip--
            continue
        }
        buffer.add(item)
        if (buffer.size == 20) {
            yield(buffer)
            // A new buffer is used instead of clearing, because the yielded list is handed to the
            // consumer.
            buffer = ArrayList(20)
        }
    }
    // For example, 45 items yield lists of 20, 20 and 5. An empty iterator yields nothing.
    if (buffer.isNotEmpty()) {
        yield(buffer)
    }
}
