package unnamed

/** Where a request of the log-in screens stands. */
enum class EventType {
    LOADING, SUCCESS, ERROR
}
