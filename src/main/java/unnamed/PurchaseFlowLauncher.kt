/*
 * Runs the server confirmation in the given scope. On success it stores the gateway and
 * subscriptions from the reply, asks the billing client to acknowledge the token, and calls
 * onSuccess without waiting for the acknowledgement. A failed server call skips the
 * acknowledgement and passes the error's message, or a fixed text, to onError.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Confirms a store purchase with the server (gateway GOOGLE_PLAY), keeps the subscriptions the
 * server then reports for the user, and acknowledges the purchase with the store.
 */
class PurchaseFlowLauncher(
    private val repository: SubscriptionRepository,
    private val scope: CoroutineScope,
) {

    fun confirmPurchase(
        purchaseToken: String,
        basePlanId: String,
        offerToken: String,
        priceMicros: Int,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        scope.launch {
            repository.updateSubscription(SessionPrefs.getToken(), purchaseToken, basePlanId, "GOOGLE_PLAY", 1)
                .onSuccess { info ->
                    SessionPrefs.updateSubscriptions(info.user.gateway, info.user.subscriptions)
                    // With no billing client the acknowledgement is skipped. An acknowledgement
                    // error goes to BillingManager and does not affect onSuccess.
                    BillingManager.billingClient?.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                    ) { result ->
                        if (result.responseCode != 0) {
                            BillingManager.INSTANCE.handleBillingError(result)
                        }
                    }
                    onSuccess()
                }
                .onFailure { onError(it.message ?: "Unable to update subscription on the server.") }
        }
    }
}
