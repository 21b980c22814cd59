/*
 * Describes a purchase to send, serialized to JSON by Gson.
 */
package net.velmezo.shoof.data.model

import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(
    val gateway: String = "GOOGLE_PLAY",
    @SerializedName("subscription_id") val purchaseToken: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("plan_id") val basePlanId: String? = null,
    val pckgId: Int = 0
)
