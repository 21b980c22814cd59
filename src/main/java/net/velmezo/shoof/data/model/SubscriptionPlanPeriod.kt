/*
 * Names the two billing periods a subscription plan can have.
 */
package net.velmezo.shoof.data.model

enum class SubscriptionPlanPeriod {
    MONTHLY,
    YEARLY
}
