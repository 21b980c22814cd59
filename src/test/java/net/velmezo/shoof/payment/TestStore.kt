/*
 * Replaces the Play Billing client for tests. Connection, feature, purchase and product queries
 * each answer OK at once on the calling thread, and product details are built from JSON for each
 * product id. launchBillingFlow shows nothing: it builds a Purchase of sold and passes it straight
 * to the listener given at construction, then returns OK. Every other method goes through unused
 * and throws UnsupportedOperationException, so any call to one fails the test.
 */
package net.velmezo.shoof.payment

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The Play Store as a test plays it (there is none under Robolectric): it is reached, sells the
 * subscriptions [products] (each with a "-monthly" and a "-yearly" base plan), and answers any
 * purchase flow with a paid purchase of [sold], sent to [listener] as the store does. Only tests
 * hand it to the app; the app's own code judges what it answers.
 */
class TestStore(private val listener: PurchasesUpdatedListener, private val sold: String, vararg products: String) : BillingClient() {
    /**
     * Every answer below reuses this single OK result.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    // ProductDetails has no public constructor: the library builds it from the store's JSON.
    private val details = products.map { id ->
        val plans = listOf("monthly" to "P1M", "yearly" to "P1Y").joinToString(",") { (plan, period) ->
            """{"basePlanId":"$id-$plan","offerIdToken":"offer-$id-$plan","pricingPhases":[{"priceAmountMicros":14990000,
              "priceCurrencyCode":"USD","formattedPrice":"$14.99 ($plan)","billingPeriod":"$period","recurrenceMode":1}]}"""
        }
        // Reflection opens the private String constructor. Each id becomes a subs product with two
        // offers. For "premium" these are "premium-monthly" (P1M) and "premium-yearly" (P1Y). Both
        // are priced 14990000 micros, which is 14.99 USD.
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"$id","type":"subs","title":"$id","name":"$id","subscriptionOfferDetails":[$plans]}""")
    }

    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    /**
     * The setup callback runs before startConnection returns, so the app sees a finished
     * connection within its own call.
     */
    override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
    override fun isFeatureSupported(feature: String) = ok
    /**
     * The purchase query always finds nothing, so a user starts with no store purchase.
     */
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, emptyList())
    /**
     * The same list comes back whatever products the params ask for. Matching them to the app's
     * plans is left to the app's own code.
     */
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = l.onProductDetailsResponse(ok, details)
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = l.onAcknowledgePurchaseResponse(ok)

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The purchase JSON names sold as its only product, with the current time and a token
        // built from sold. acknowledged is false, which leaves acknowledgement to the app;
        // acknowledgePurchase above answers that with OK.
        val purchase = """{"orderId":"GPA.test","packageName":"${activity.packageName}","productIds":["$sold"],
            "purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token-$sold","acknowledged":false}"""
        // The listener runs before launchBillingFlow returns, so the app handles the purchase
        // inside its own launch call.
        listener.onPurchasesUpdated(ok, listOf(Purchase(purchase, "test-signature")))
        return ok
    }

    private fun unused(): Nothing = throw UnsupportedOperationException("not sold by the test store")
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener) = unused()
    override fun showExternalOfferInformationDialog(a: Activity, l: com.android.billingclient.api.ExternalOfferInformationDialogListener) = unused()
    override fun showInAppMessages(a: Activity, p: com.android.billingclient.api.InAppMessageParams, l: com.android.billingclient.api.InAppMessageResponseListener) = unused()
    override fun consumeAsync(p: com.android.billingclient.api.ConsumeParams, l: com.android.billingclient.api.ConsumeResponseListener) = unused()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener) = unused()
    override fun createExternalOfferReportingDetailsAsync(l: com.android.billingclient.api.ExternalOfferReportingDetailsListener) = unused()
    override fun endConnection() = unused()
    override fun getBillingConfigAsync(p: com.android.billingclient.api.GetBillingConfigParams, l: com.android.billingclient.api.BillingConfigResponseListener) = unused()
    override fun isAlternativeBillingOnlyAvailableAsync(l: com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener) = unused()
    override fun isExternalOfferAvailableAsync(l: com.android.billingclient.api.ExternalOfferAvailabilityListener) = unused()
    override fun queryPurchaseHistoryAsync(p: com.android.billingclient.api.QueryPurchaseHistoryParams, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = unused()
    override fun queryPurchaseHistoryAsync(type: String, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = unused()
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = unused()
    override fun querySkuDetailsAsync(p: com.android.billingclient.api.SkuDetailsParams, l: com.android.billingclient.api.SkuDetailsResponseListener) = unused()
}
