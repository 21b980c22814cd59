/*
 * Pairs one package's PassItem with its monthly and yearly plans, either possibly null.
 */
package net.velmezo.shoof.data.model

data class SubscriptionPackageUi(
    val packageInfo: PassItem,
    val monthlyPlan: GooglePlaySubscriptionPlan?,
    val yearlyPlan: GooglePlaySubscriptionPlan?
)
