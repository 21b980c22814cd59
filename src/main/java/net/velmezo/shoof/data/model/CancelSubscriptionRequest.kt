/*
 * Holds the numeric id of one subscription for a cancel request.
 */
package net.velmezo.shoof.data.model

data class CancelSubscriptionRequest(
    val subscriptionId: Int
)
