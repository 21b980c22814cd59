/*
 * Holds one subscription's state as plain values: identity, display fields, status flags, billing
 * timing and price.
 */
package net.velmezo.shoof.data.model

/**
 * Every property has a default, so a no-argument instance has pckgId 0, false flags and null
 * elsewhere.
 */
data class SubscriptionDetail(
    val pckgId: Int = 0,
    val name: String? = null,
    val image: String? = null,
    val duration: String? = null,
    val status: String? = null,
    val active: Boolean = false,
    val cancelStatus: Boolean = false,
    val willRenew: Boolean = false,
    val nextBillingTime: String? = null,
    val expiresOn: String? = null,
    val gateway: String? = null,
    val planId: String? = null,
    val startedOn: String? = null,
    val price: String? = null,
    val currency: String? = null,
    val billingInterval: String? = null,
    val billingFrequency: Int? = null
)
