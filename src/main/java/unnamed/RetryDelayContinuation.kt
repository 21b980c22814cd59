package unnamed

// Waits 30 seconds per attempt, capped at the delay limit, then asks for another retry.
suspend fun retryDelay(attempt: Long): Boolean {
    // Attempt 3 waits 90,000 ms unless DelayLimits.maxDelayMs is lower.
    val delayMs = minOf(attempt * 30_000L, DelayLimits.maxDelayMs)
    DelayTimer.current()
    DelayHelper.awaitDelay(delayMs)
    return true
}
