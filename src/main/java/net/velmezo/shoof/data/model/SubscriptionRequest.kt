package net.velmezo.shoof.data.model

import unnamed.FieldName

/**
 * purchaseToken is tagged subscription_id, not a token name; gateway defaults to GOOGLE_PLAY.
 */
data class SubscriptionRequest(
    val gateway: String = "GOOGLE_PLAY",
    @field:FieldName("subscription_id") val purchaseToken: String? = null,
    @field:FieldName("product_id") val productId: String? = null,
    @field:FieldName("plan_id") val basePlanId: String? = null,
    val pckgId: Int = 0
)
