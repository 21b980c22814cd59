package unnamed

/** What the stored session allows: the paid package ids, the payment gateway and whether a subscription is active. */
data class SessionState(
    val subscriptions: Set<*>,
    val gateway: String?,
    val active: Boolean
)
