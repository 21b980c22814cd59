package unnamed

/** The outcome a screen reports once its request has gone through. */
enum class ResultStatus {
    Success
}
