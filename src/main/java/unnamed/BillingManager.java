package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.velmezo.shoof.data.model.GooglePlaySubscriptionPlan;
import net.velmezo.shoof.data.model.PassItem;
import net.velmezo.shoof.data.model.SubscriptionPlanPeriod;

public final class BillingManager {

    public static Context appContext;
    public static final Set knownProductIds;
    public static final ArrayList pendingPurchaseRequests;
    public static final LinkedHashSet purchaseErrorListeners;
    public static final LinkedHashSet connectionStateListeners;
    public static BillingClientWrapper billingClient;
    public static boolean isConnecting;
    public static final LinkedHashSet processingPurchaseTokens;
    public static String basePlanId;
    public static String offerToken;
    public static Integer priceMicros;
    public static final BillingManager INSTANCE = new BillingManager();
    public static ActionType connectionState = ActionType.LOADING;
    public static String activeProductId = "shoofpremium";
    public static PurchaseFlowLauncher purchaseFlow;

    static {
        String[] productIds = {"shoofpremium"};
        LinkedHashSet knownIds = new LinkedHashSet<>(CapacityHelper.mapCapacity(1));
        knownIds.add(productIds[0]);
        knownProductIds = knownIds;
        pendingPurchaseRequests = new ArrayList<>();
        processingPurchaseTokens = new LinkedHashSet<>();
        connectionStateListeners = new LinkedHashSet<>();
        purchaseErrorListeners = new LinkedHashSet<>();
    }

    public final void initialize(Context context) {
        appContext = context.getApplicationContext();

        BillingClientWrapper client = billingClient;
        if (client != null && (client.connected ? true : client.isReady())) {
            startConnection();
            return;
        }
        if (isConnecting) return;
        if (client == null) {
            Context applicationContext = context.getApplicationContext();
            BillingClientBuilder builder = new BillingClientBuilder(applicationContext);
            builder.listener = this;
            builder.pendingPurchases = new PendingPurchasesConfig(24);
            builder.enablePendingPurchases = true;
            if (applicationContext == null) {
                DataFactory.throwIllegalArgument("Please provide a valid Context.");
                return;
            }
            if (builder.listener == null) {
                DataFactory.throwIllegalArgument("Please provide a valid listener for purchases updates.");
                return;
            }
            if (builder.pendingPurchases == null) {
                DataFactory.throwIllegalArgument("Pending purchases for one-time products must be supported.");
                return;
            }
            builder.pendingPurchases.getClass();
            BillingManager purchasesUpdatedListener = builder.listener;
            PendingPurchasesConfig pendingPurchasesParams = builder.pendingPurchases;
            if (purchasesUpdatedListener != null) {
                BillingManager listener = builder.listener;
                client = builder.useAlternativeClient()
                        ? new AlternativeBillingClient(pendingPurchasesParams, applicationContext, listener, builder)
                        : new BillingClientWrapper(pendingPurchasesParams, applicationContext, listener, builder);
            } else if (builder.useAlternativeClient()) {
                client = new AlternativeBillingClient(pendingPurchasesParams, applicationContext, builder);
            } else {
                client = new BillingClientWrapper(pendingPurchasesParams, applicationContext, builder);
            }
            billingClient = client;
        }
        isConnecting = true;
        client.startConnection(new BillingStateListener(12));
    }

    public final void startConnection() {
        setConnectionState(ActionType.LOADING);
        BillingClientWrapper client = billingClient;

        if (client == null) {
            Context context = appContext;
            if (context != null) initialize(context);
            return;
        }
        if (!client.connected && !client.isReady()) {
            Context context = appContext;
            if (context != null) initialize(context);
            return;
        }
        DataFactory listener = new DataFactory(2);

        if (BillingClientWrapper.submitWithTimeout(new ConnectionCallable(client, listener), 30000L,
                new ConnectionTimeoutTask(client, listener, 0), client.getTimeoutHandler(), client.getExecutor()) == null) {
            BillingResult result = client.getFailureResult();
            client.logFailure(25, 9, result);
            ItemListIterator emptyIterator = ImmutableItemList.EMPTY_ITERATOR;
            DataFactory.processPurchases(result, ConnectionFailures.TIMEOUT);
        }
    }

    public static void setConnectionState(ActionType state) {
        j$.util.Objects.toString(state);
        connectionState = state;

        Iterator iterator = CollectionUtils.toList(connectionStateListeners).iterator();
        while (iterator.hasNext()) {
            ((UnaryCallback) iterator.next()).invoke(state);
        }
    }

    public final void queryProductDetails(List passItems, SubscriptionCallback callback, SubscriptionCallback callback2) {

        List productIds;
        BillingClientWrapper client = billingClient;

        if (client != null && (client.connected ? true : client.isReady())) {

            ArrayList resolvedProductIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(passItems, 10));
            Iterator iterator = passItems.iterator();
            while (iterator.hasNext()) {
                resolvedProductIds.add(((PassItem) iterator.next()).getResolvedProductId());
            }
            productIds = CollectionUtils.toList(CollectionUtils.toSet(resolvedProductIds));

            if (productIds.isEmpty()) {
                callback.invoke(EmptyCollection.INSTANCE);
                return;
            } else {
                CollectionMutations.addAll(knownProductIds, productIds);
            }

            ArrayList productList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(productIds, 10));

            for (String productId : (List<String>) productIds) {
                ProductRequestBuilder product = new ProductRequestBuilder();
                product.productId = productId;
                product.productType = "subs";
                productList.add(product.build());
            }

            MultiTypeWrapper queryProductDetailsParams = new MultiTypeWrapper('\u0000', 18);
            queryProductDetailsParams.setProductList(productList);

            if ((ImmutableItemList) queryProductDetailsParams.delegate == null) {
                DataFactory.throwIllegalArgument("Product list must be set to a non empty list.");
                return;
            }

            client.queryProductDetails(new ProductQuery(queryProductDetailsParams),
                    new ProductDetailsResponse(callback2, passItems, callback, 0));

        } else {
            pendingPurchaseRequests.add(new PendingPurchaseRequest(passItems, callback, callback2));

            if (appContext != null) {
                initialize(appContext);
            } else {
                failPendingRequests("Google Play Billing is not available.");
            }
        }
    }

    public static void failPendingRequests(String message) {
        ArrayList pendingPurchaseRequests2 = pendingPurchaseRequests;
        Iterable requests = CollectionUtils.toList(pendingPurchaseRequests2);

        pendingPurchaseRequests2.clear();

        for (PendingPurchaseRequest request : (Iterable<PendingPurchaseRequest>) requests) request.onFailure.invoke(message);
    }

    public final void handleBillingError(BillingResult billingResult) {

        ActionType actionType;
        int responseCode = billingResult.responseCode;

        // These response codes mean the subscription cannot be offered at all.
        if (responseCode == 4 || responseCode == 3 || responseCode == -2) {
            actionType = ActionType.UNAVAILABLE;

        } else {
            String message = billingResult.debugMessage;

            notifyPurchaseError(this, message);
            return;
        }

        setConnectionState(actionType);

        for (Object listener : CollectionUtils.toList(purchaseErrorListeners)) {
            ((BinaryCallback) listener).invoke(404, "Google Play Billing subscription is unavailable.");
        }
    }

    public static void acknowledgePurchase(Purchase purchase) {
        BillingClientWrapper billingClientWrapper = billingClient;

        if (billingClientWrapper != null && !purchase.json.optBoolean("acknowledged", true)) {
            purchase.getPurchaseToken();
            String str = purchase.getPurchaseToken();

            if (str == null) {
                DataFactory.throwIllegalArgument("Purchase token must be set");
                return;
            }

            AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams();
            acknowledgePurchaseParams.purchaseToken = str;

            billingClientWrapper.acknowledgePurchase(acknowledgePurchaseParams, new DataFactory(3));
        }
    }

    public final void onPurchasesUpdated(BillingResult result, List purchases) {

        int responseCode = result.responseCode;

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

        List purchaseList = purchases == null ? EmptyCollection.INSTANCE : purchases;

        for (Object item : purchaseList) {
            Purchase purchase = (Purchase) item;
            ArrayList purchasedProductIds = purchase.getProducts();

            if (purchasedProductIds.isEmpty()) continue;

            for (Object productId : purchasedProductIds) {
                if (knownProductIds.contains((String) productId)) {

                    if (purchase.json.optInt("purchaseState", 1) != 4) {

                        activePurchases.add(purchase);
                    }
                    break;
                }
            }
        }

        Purchase primaryPurchase = (Purchase) CollectionUtils.firstOrNull(activePurchases);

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

                if (!processingPurchaseTokens.add(purchaseToken)) {
                    continue;
                }

                String selectedBasePlanId = basePlanId;

                String selectedOfferToken = offerToken;

                Integer selectedPriceMicros = priceMicros;

                if (selectedBasePlanId == null || !purchase.getProducts().contains(selectedBasePlanId)
                        || selectedOfferToken == null || selectedPriceMicros == null) {
                    processingPurchaseTokens.remove(purchase.getPurchaseToken());
                    notifyPurchaseError(this, "Unable to identify the selected subscription package.");
                    continue;
                }

                try {
                    String purchaseToken2 = purchase.getPurchaseToken();

                    SwitchSupplier onSuccess = new SwitchSupplier(purchase, 2);
                    ActionDispatcher onError = new ActionDispatcher(purchase, 2);
                    purchaseFlowLauncher.confirmPurchase(purchaseToken2, selectedBasePlanId, selectedOfferToken, selectedPriceMicros, onSuccess, onError);
                    continue;
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            acknowledgePurchase(purchase);
        }
        if (activePurchases.isEmpty()) {
            startConnection();
        }
    }

    public static GooglePlaySubscriptionPlan findSubscriptionPlan(ProductDetailsSet productDetails, String basePlan, SubscriptionPlanPeriod period) {

        Iterable offers = productDetails.subscriptionOffers;
        Iterable list = offers == null ? EmptyCollection.INSTANCE : offers;

        ArrayList planEntries = new ArrayList<>();
        for (Object element : list) {
            if (RuntimeChecks.areEqual(((ProductDetailsEntry) element).basePlanId, basePlan)) {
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

            if (((ProductDetailsEntry) next).offerId == null) {
                obj = next;
                break;
            }
        }

        if (obj == null && (obj = CollectionUtils.firstOrNull(planEntries)) == null) return null;

        ProductDetailsEntry entry = (ProductDetailsEntry) obj;

        SkuPriceInfo skuPriceInfo = (SkuPriceInfo) CollectionUtils.lastOrNull((ArrayList) entry.pricingPhases.phaseList);

        if (skuPriceInfo != null) {

            return new GooglePlaySubscriptionPlan(

                    Objects.requireNonNull(productDetails.productId),
                    Objects.requireNonNull(entry.basePlanId),
                    Objects.requireNonNull(skuPriceInfo.formattedPrice),
                    skuPriceInfo.priceAmountMicros,
                    Objects.requireNonNull(skuPriceInfo.priceCurrencyCode),
                    Objects.requireNonNull(skuPriceInfo.billingPeriod),
                    period
            );
        }
        return null;
    }

    public static void notifyPurchaseError(BillingManager billingManager, String str) {
        for (Object listener : CollectionUtils.toList(purchaseErrorListeners)) ((BinaryCallback) listener).invoke(1, str);
    }
}
