package unnamed

/** A request's state with its reply and, on failure, the message to show. */
data class LoadingState<out T>(val state: EventType, val data: T? = null, val e: String? = null)
