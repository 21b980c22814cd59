/*
 * Immutable value pairing a product and base plan id with price, currency and billing period.
 */
package net.velmezo.shoof.data.model

data class GooglePlaySubscriptionPlan(
    val productId: String,
    val basePlanId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val currencyCode: String,
    val billingPeriod: String,
    val period: SubscriptionPlanPeriod
)
