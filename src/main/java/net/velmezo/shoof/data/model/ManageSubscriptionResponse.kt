/*
 * Response payload with subscription detail entries, a list of active integers and an optional
 * gateway string.
 */
package net.velmezo.shoof.data.model

data class ManageSubscriptionResponse(
    val subscriptions: List<SubscriptionDetail> = emptyList(),
    val activeSubscriptions: List<Int> = emptyList(),
    val gateway: String? = null
) : BaseResponse()
