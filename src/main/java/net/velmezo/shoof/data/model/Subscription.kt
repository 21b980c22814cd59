package net.velmezo.shoof.data.model

/** A purchase to record: the store's product and plan, the gateway and the renewal flag. */
data class Subscription(
    val appId: String? = null,
    val plan: String? = null,
    val type: String? = null,
    val autoRenewal: Int = 0
)
