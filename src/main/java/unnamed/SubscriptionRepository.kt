/*
 * Wraps four ApiService calls in runCatching so each returns a Result rather than throwing. Every
 * call treats a response whose success flag is false as a failure: it raises IllegalStateException
 * with the server message or a fixed fallback text, which runCatching turns into Result.failure.
 * updateSubscription first normalises the bearer token and fails without any network call when the
 * token is null or empty.
 */
package unnamed

import net.velmezo.shoof.data.model.CancelSubscriptionRequest
import net.velmezo.shoof.data.model.CancelSubscriptionResponse
import net.velmezo.shoof.data.model.ManageSubscriptionResponse
import net.velmezo.shoof.data.model.PassItem
import net.velmezo.shoof.data.model.SubscriptionRequest
import net.velmezo.shoof.data.model.UserInfo

class SubscriptionRepository(
    private val api: ApiService,
) {

    suspend fun cancelSubscription(id: Int): Result<CancelSubscriptionResponse> = runCatching {
        val response = api.cancelSubscription(CancelSubscriptionRequest(subscriptionId = id))
        // A false success flag becomes a failure carrying message.toString(), or the fallback text
        // when message is null.
        if (!response.success) {
            throw IllegalStateException(
                response.message?.toString() ?: "Unable to cancel subscription.",
            )
        }
        response
    }

    suspend fun fetchPackages(): Result<List<PassItem>> = runCatching {
        val response = api.getPlans()
        if (!response.success) {
            throw IllegalStateException(
                response.message?.toString() ?: "Unable to fetch packages.",
            )
        }
        response.packages
    }

    suspend fun fetchManagedSubscriptions(): Result<ManageSubscriptionResponse> = runCatching {
        val response = api.getSubscription()
        if (!response.success) {
            throw IllegalStateException(
                response.message?.toString() ?: "Unable to fetch subscriptions.",
            )
        }
        response
    }

    suspend fun updateSubscription(
        rawBearerToken: String?,
        appId: String,
        plan: String,
        type: String,
        autoRenewal: Int,
    ): Result<UserInfo> = runCatching {
        // Example: "  Bearer abc " trims to "Bearer abc", loses the case-sensitive "Bearer "
        // prefix and ends as "abc"; a null input stays null.
        val token = rawBearerToken
            ?.trim()
            ?.removePrefix("Bearer ")
            ?.trim()

        if (token.isNullOrEmpty()) {
            throw IllegalArgumentException("The user is not authenticated.")
        }
        // The request carries type as gateway, appId as purchaseToken and plan as basePlanId.
        val response = api.setSubscription(
            SubscriptionRequest(
                gateway = type,
                purchaseToken = appId,
                basePlanId = plan,
            ),
        )

        if (!response.success) {
            throw IllegalStateException(
                response.message?.toString()
                    ?: "Unable to update subscription on the server.",
            )
        }
        response
    }
}
