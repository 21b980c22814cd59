/*
 * Handles the store's answer to a product details query. It looks for the first offer whose
 * product id and base plan match the ones this callback was built with, stores that offer's
 * details on BillingManager for the purchase that follows, and starts the purchase flow on the
 * activity's UI thread. A failed query goes to BillingManager's error handling. A successful query
 * with no matching offer reports the plan as unavailable.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * The store's details of the chosen product: records the product (a purchase's products are
 * checked for it, BillingManager.onPurchasesUpdated), offer and price, and opens Play's purchase
 * flow for them.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final Activity activity;
    public final String productId;
    public final String basePlanId;
    public final int packageId;
    /**
     * The same billing client that answered the query launches the purchase flow.
     */
    public final BillingClient client;

    public ProductDetailsCallback(Activity activity, String productId, String basePlanId, int packageId, BillingClient client) {
        this.activity = activity;
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.packageId = packageId;
        this.client = client;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> detailsList) {
        // Response code 0 is the billing library's OK. Any other code stops here before the stored
        // product, offer or price is touched.
        if (result.getResponseCode() != 0) {
            BillingManager.INSTANCE.handleBillingError(result);
            return;
        }
        for (ProductDetails details : detailsList) {
            // A product is skipped if its id differs or it has no subscription offers, so a
            // one-time product with the same id never matches.
            if (!details.getProductId().equals(productId) || details.getSubscriptionOfferDetails() == null) {
                continue;
            }
            for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                if (!offer.getBasePlanId().equals(basePlanId)) {
                    continue;
                }
                List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
                // Stores the product id, not the base plan id, even though the field is named
                // basePlanId.
                BillingManager.basePlanId = productId;
                BillingManager.offerToken = offer.getOfferToken();
                // The last pricing phase is taken as the price. For an offer with a free trial
                // followed by a paid period, that is the paid period's price, not the trial's
                // zero. An offer with no phases stores null.
                BillingManager.priceMicros = phases.isEmpty() ? null : (int) phases.get(phases.size() - 1).getPriceAmountMicros();
                BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(offer.getOfferToken())
                        .build();
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(params))
                        .build();
                // The purchase flow needs the activity, so the launch is posted to its UI thread
                // rather than run on the thread that delivered this response.
                activity.runOnUiThread(() -> client.launchBillingFlow(activity, flowParams));
                // Stopping at the first match starts only one purchase flow and skips the
                // unavailable message below.
                return;
            }
        }
        // Reached only on a successful response with no matching product and base plan, including
        // an empty details list.
        BillingManager.notifyPurchaseError(BillingManager.INSTANCE, "This subscription plan is unavailable.");
    }
}
