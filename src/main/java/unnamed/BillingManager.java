/*
 * Runs one shared Play Billing client for subscription products, with all state held in static
 * fields. initialize builds the client once and connects. While setup is in progress,
 * queryProductDetails calls wait in pendingPurchaseRequests; they are replayed when setup succeeds
 * or all failed together when it fails. startConnection queries owned subscriptions whenever the
 * client is ready. onPurchasesUpdated keeps purchases of known products and either hands each new
 * token to purchaseFlow, along with the base plan, offer and price saved for the chosen package,
 * or acknowledges it directly. State changes and errors reach the app only through the two
 * listener sets.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.velmezo.shoof.data.model.GooglePlaySubscriptionPlan;
import net.velmezo.shoof.data.model.PassItem;
import net.velmezo.shoof.data.model.SubscriptionPackageUi;
import net.velmezo.shoof.data.model.SubscriptionPlanPeriod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BillingManager implements PurchasesUpdatedListener {

    public static Context appContext;
    /**
     * Product ids that onPurchasesUpdated accepts. It starts with the default id and gains every
     * id that queryProductDetails asks for; nothing removes entries.
     */
    public static final Set knownProductIds;
    /**
     * queryProductDetails calls made while the client was not ready, each keeping its pass items
     * and both callbacks until setup succeeds or fails.
     */
    public static final ArrayList pendingPurchaseRequests;
    /**
     * Function2 listeners taking a code and a message: notifyPurchaseError passes 1, and
     * handleBillingError passes 404 when billing is unavailable.
     */
    public static final LinkedHashSet purchaseErrorListeners;
    /**
     * Function1 listeners that receive each ActionType passed to setConnectionState.
     */
    public static final LinkedHashSet connectionStateListeners;
    public static BillingClient billingClient;
    /**
     * True from the start of a connection attempt until setup finishes or the service disconnects,
     * so initialize does not open a second connection meanwhile.
     */
    public static boolean isConnecting;
    /**
     * Tokens handed to purchaseFlow and not yet released, so a repeated update for the same
     * purchase is not confirmed twice.
     */
    public static final LinkedHashSet processingPurchaseTokens;
    /**
     * Base plan, offer token and price of the chosen package. onPurchasesUpdated needs all three
     * to confirm a purchase, and response code 1 clears them.
     */
    public static String basePlanId;
    public static String offerToken;
    public static Integer priceMicros;
    public static final BillingManager INSTANCE = new BillingManager();
    /**
     * Last state given to setConnectionState.
     */
    public static ActionType connectionState = ActionType.LOADING;
    /**
     * Product id of the first active purchase that has a known product; onPurchasesUpdated updates
     * it.
     */
    public static String activeProductId = "shoofpremium";
    /**
     * When null, active purchases are acknowledged here instead of being passed on for
     * confirmation.
     */
    public static PurchaseFlowLauncher purchaseFlow;

    static {
        // A linked set keeps insertion order, so the default id stays the first entry.
        String[] productIds = {"shoofpremium"};
        LinkedHashSet knownIds = new LinkedHashSet<>();
        knownIds.add(productIds[0]);
        knownProductIds = knownIds;
        pendingPurchaseRequests = new ArrayList<>();
        processingPurchaseTokens = new LinkedHashSet<>();
        connectionStateListeners = new LinkedHashSet<>();
        purchaseErrorListeners = new LinkedHashSet<>();
    }

    /**
     * Stores the application context so later calls can reconnect without being given one. A ready
     * client skips setup and goes straight to startConnection. An existing client that is not
     * ready is reused rather than rebuilt, so this instance stays its purchase listener.
     */
    public final void initialize(Context context) {
        appContext = context.getApplicationContext();

        BillingClient client = billingClient;
        if (client != null && client.isReady()) {
            startConnection();
            return;
        }
        // A setup already in flight will replay the queued requests, so a second call only
        // returns.
        if (isConnecting) return;
        if (client == null) {
            client = BillingClient.newBuilder(context.getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
            billingClient = client;
        }
        // Set before connecting so that calls arriving during setup return at the check above.
        isConnecting = true;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                isConnecting = false;
                // On failure, every queued request gets the debug message before the error is
                // classified, so no caller is left waiting.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    failPendingRequests(result.getDebugMessage());
                    INSTANCE.handleBillingError(result);
                    return;
                }
                INSTANCE.startConnection();
                // Requests queued while the client was connecting run now.
                ArrayList requests = new ArrayList<>(pendingPurchaseRequests);
                // Clearing after the copy means a replayed request that queues itself again is
                // kept for the next setup, rather than being lost or handled twice.
                pendingPurchaseRequests.clear();
                for (PendingPurchaseRequest request : (Iterable<PendingPurchaseRequest>) requests) {
                    INSTANCE.queryProductDetails(request.passItems, request.onSuccess, request.onFailure);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is reset; the next initialize or startConnection call reconnects.
                isConnecting = false;
            }
        });
    }

    /**
     * Sets the state to LOADING. If the client is missing or not ready, it reconnects through
     * initialize; otherwise it asks for owned subscriptions, with the reply going to a DataFactory
     * of kind 2. With no stored context nothing else happens, and the state stays LOADING.
     */
    public final void startConnection() {
        setConnectionState(ActionType.LOADING);
        BillingClient client = billingClient;

        if (client == null) {
            Context context = appContext;
            if (context != null) initialize(context);
            return;
        }
        if (!client.isReady()) {
            Context context = appContext;
            if (context != null) initialize(context);
            return;
        }
        client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new DataFactory(2));
    }

    /**
     * Iterates over a copy of the listeners, so a listener can add or remove itself during the
     * call without a ConcurrentModificationException.
     */
    public static void setConnectionState(ActionType state) {
        connectionState = state;

        Iterator iterator = new ArrayList<>(connectionStateListeners).iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(state);
        }
    }

    /**
     * Builds SubscriptionPackageUi values for the pass items and gives the list to the first
     * callback, or gives a message to the second. Duplicate resolved ids are merged so each
     * product is queried once; for example, three items over two ids give a query for two
     * products.
     */
    public final void queryProductDetails(List passItems, Function1 callback, Function1 callback2) {

        List productIds;
        BillingClient client = billingClient;

        if (client != null && client.isReady()) {

            LinkedHashSet resolvedProductIds = new LinkedHashSet<>();
            Iterator iterator = passItems.iterator();
            while (iterator.hasNext()) {
                resolvedProductIds.add(((PassItem) iterator.next()).getResolvedProductId());
            }
            productIds = new ArrayList<>(resolvedProductIds);

            // An empty item list succeeds at once with an empty list and no query.
            if (productIds.isEmpty()) {
                callback.invoke(Collections.emptyList());
                return;
            } else {
                // Recording the ids lets onPurchasesUpdated later accept purchases of these
                // products.
                knownProductIds.addAll(productIds);
            }

            ArrayList productList = new ArrayList<>(productIds.size());

            for (String productId : (List<String>) productIds) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());
            }

            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder().setProductList(productList).build();

            // Each package gets its monthly and yearly plan from the details of its product.
            client.queryProductDetailsAsync(queryProductDetailsParams, (result, detailsList) -> {
                // Any response other than 0 goes to the failure callback, carrying only the debug
                // message.
                if (result.getResponseCode() != 0) {
                    callback2.invoke(result.getDebugMessage());
                    return;
                }
                ArrayList packages = new ArrayList<>();
                // Loops over the pass items rather than the results, so packages keep the item
                // order and items with no matching product are dropped. Two items sharing an id
                // each get their own package.
                for (Object item : passItems) {
                    PassItem passItem = (PassItem) item;
                    ProductDetails details = null;
                    for (ProductDetails candidate : detailsList) {
                        if (candidate.getProductId().equals(passItem.getResolvedProductId())) {
                            details = candidate;
                            break;
                        }
                    }
                    if (details == null) continue;
                    packages.add(new SubscriptionPackageUi(passItem,
                            findSubscriptionPlan(details, passItem.getResolvedMonthlyBasePlanId(), SubscriptionPlanPeriod.MONTHLY),
                            findSubscriptionPlan(details, passItem.getResolvedYearlyBasePlanId(), SubscriptionPlanPeriod.YEARLY)));
                }
                callback.invoke(packages);
            });

        } else {
            // The client is not ready, so the call is queued. initialize replays it after setup;
            // with no context, the whole queue, this call included, fails at once.
            pendingPurchaseRequests.add(new PendingPurchaseRequest(passItems, callback, callback2));

            if (appContext != null) {
                initialize(appContext);
            } else {
                failPendingRequests("Google Play Billing is not available.");
            }
        }
    }

    /**
     * Empties the queue before calling the failure callbacks, so a callback that queries again is
     * queued afresh rather than failed by this loop.
     */
    public static void failPendingRequests(String message) {
        ArrayList pendingPurchaseRequests2 = pendingPurchaseRequests;
        Iterable requests = new ArrayList<>(pendingPurchaseRequests2);

        pendingPurchaseRequests2.clear();

        for (PendingPurchaseRequest request : (Iterable<PendingPurchaseRequest>) requests) request.onFailure.invoke(message);
    }

    /**
     * Three response codes mark billing as UNAVAILABLE and send code 404 with a fixed message to
     * every error listener. Any other code only forwards its debug message with code 1 and leaves
     * the connection state unchanged.
     */
    public final void handleBillingError(BillingResult billingResult) {

        ActionType actionType;
        int responseCode = billingResult.getResponseCode();

        // These response codes mean the subscription cannot be offered at all.
        if (responseCode == 4 || responseCode == 3 || responseCode == -2) {
            actionType = ActionType.UNAVAILABLE;

        } else {
            String message = billingResult.getDebugMessage();

            notifyPurchaseError(this, message);
            return;
        }

        setConnectionState(actionType);

        for (Object listener : new ArrayList<>(purchaseErrorListeners)) {
            ((Function2) listener).invoke(404, "Google Play Billing subscription is unavailable.");
        }
    }

    /**
     * Does nothing when there is no client or the purchase is already acknowledged. Otherwise it
     * acknowledges by purchase token, with the result going to a DataFactory of kind 3.
     */
    public static void acknowledgePurchase(Purchase purchase) {
        BillingClient billingClientWrapper = billingClient;

        if (billingClientWrapper != null && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            billingClientWrapper.acknowledgePurchase(acknowledgePurchaseParams, new DataFactory(3));
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {

        // Code 0 is handled below. Code 1 only clears the saved plan, offer and price; any other
        // code goes to handleBillingError.
        int responseCode = result.getResponseCode();

        if (responseCode != 0) {
            if (responseCode != 1) {
                handleBillingError(result);
            } else {
                basePlanId = null;
                offerToken = null;
                priceMicros = null;
            }
            return;
        }

        ArrayList activePurchases = new ArrayList<>();

        List purchaseList = purchases == null ? Collections.emptyList() : purchases;

        // Keeps purchases in state PURCHASED that have at least one known product. The break stops
        // a purchase with two known products from being added twice.
        for (Object item : purchaseList) {
            Purchase purchase = (Purchase) item;
            List purchasedProductIds = purchase.getProducts();

            if (purchasedProductIds.isEmpty()) continue;

            for (Object productId : purchasedProductIds) {
                if (knownProductIds.contains((String) productId)) {

                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                        activePurchases.add(purchase);
                    }
                    break;
                }
            }
        }

        // activeProductId follows the first active purchase; for example, products [other,
        // shoofpremium] set it to shoofpremium.
        Purchase primaryPurchase = activePurchases.isEmpty() ? null : (Purchase) activePurchases.get(0);

        if (primaryPurchase != null) {
            for (Object productId2 : primaryPurchase.getProducts()) {
                if (knownProductIds.contains((String) productId2)) {
                    activeProductId = (String) productId2;
                    break;
                }
            }
        }

        for (Object item : activePurchases) {
            Purchase purchase = (Purchase) item;

            String purchaseToken = purchase.getPurchaseToken();

            PurchaseFlowLauncher purchaseFlowLauncher = purchaseFlow;
            if (purchaseFlowLauncher != null) {

                // add returns false for a token already being processed, so that purchase is
                // skipped.
                if (!processingPurchaseTokens.add(purchaseToken)) {
                    continue;
                }

                String selectedBasePlanId = basePlanId;

                String selectedOfferToken = offerToken;

                Integer selectedPriceMicros = priceMicros;

                // When the saved selection fails this check, the token is released so a later
                // update can try again, and an error is reported instead of a confirmation.
                if (selectedBasePlanId == null || !purchase.getProducts().contains(selectedBasePlanId)
                        || selectedOfferToken == null || selectedPriceMicros == null) {
                    processingPurchaseTokens.remove(purchase.getPurchaseToken());
                    notifyPurchaseError(this, "Unable to identify the selected subscription package.");
                    continue;
                }

                try {
                    String purchaseToken2 = purchase.getPurchaseToken();

                    // SwitchSupplier 2 frees the token and clears the plan, offer and price before
                    // the state turns ACTIVE; ActionDispatcher 2 frees it before reporting the error.
                    Function0 onSuccess = new SwitchSupplier(purchase, 2);
                    Function1 onError = new ActionDispatcher(purchase, 2);
                    purchaseFlowLauncher.confirmPurchase(purchaseToken2, selectedBasePlanId, selectedOfferToken, selectedPriceMicros, onSuccess, onError);
                    // Once a confirmation is launched, acknowledgement is skipped here.
                    continue;
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // Reached when no purchaseFlow is set or when confirmPurchase threw.
            acknowledgePurchase(purchase);
        }
        // With nothing active, owned subscriptions are queried again through startConnection.
        if (activePurchases.isEmpty()) {
            startConnection();
        }
    }

    /**
     * Returns the plan for the given base plan id. It returns null when no offer has that base
     * plan or the chosen offer has no pricing phases. Among matching offers it takes the first one
     * without an offer id, and otherwise the first match.
     */
    public static GooglePlaySubscriptionPlan findSubscriptionPlan(ProductDetails productDetails, String basePlan, SubscriptionPlanPeriod period) {

        List offers = productDetails.getSubscriptionOfferDetails();
        Iterable list = offers == null ? Collections.emptyList() : offers;

        ArrayList planEntries = new ArrayList<>();
        for (Object element : list) {
            if (Objects.equals(((ProductDetails.SubscriptionOfferDetails) element).getBasePlanId(), basePlan)) {
                planEntries.add(element);
            }
        }

        Iterator iterator = planEntries.iterator();
        Object obj = null;

        // Prefer the entry of the plan itself, the one without an offer id.
        while (true) {

            if (!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();

            if (((ProductDetails.SubscriptionOfferDetails) next).getOfferId() == null) {
                obj = next;
                break;
            }
        }

        // For example, offers [promo offer, plain plan] pick the plain plan, while [promo offer]
        // alone falls back to the promo offer.
        if (obj == null && (obj = planEntries.isEmpty() ? null : planEntries.get(0)) == null) return null;

        ProductDetails.SubscriptionOfferDetails entry = (ProductDetails.SubscriptionOfferDetails) obj;

        List phases = entry.getPricingPhases().getPricingPhaseList();
        // The last phase in the list supplies the price, currency and billing period.
        ProductDetails.PricingPhase skuPriceInfo = phases.isEmpty() ? null : (ProductDetails.PricingPhase) phases.get(phases.size() - 1);

        if (skuPriceInfo != null) {

            // requireNonNull throws a NullPointerException if any of these strings is null,
            // instead of building a partial plan.
            return new GooglePlaySubscriptionPlan(

                    Objects.requireNonNull(productDetails.getProductId()),
                    Objects.requireNonNull(entry.getBasePlanId()),
                    Objects.requireNonNull(skuPriceInfo.getFormattedPrice()),
                    skuPriceInfo.getPriceAmountMicros(),
                    Objects.requireNonNull(skuPriceInfo.getPriceCurrencyCode()),
                    Objects.requireNonNull(skuPriceInfo.getBillingPeriod()),
                    period
            );
        }
        return null;
    }

    /**
     * Sends code 1 and the message to a copy of the error listeners; the manager argument is not
     * read.
     */
    public static void notifyPurchaseError(BillingManager billingManager, String str) {
        for (Object listener : new ArrayList<>(purchaseErrorListeners)) ((Function2) listener).invoke(1, str);
    }
}
