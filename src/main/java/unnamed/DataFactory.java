/*
 * Handles Play Billing callbacks and holds static helpers that always throw. A purchases query
 * result goes through processPurchases. On an OK code it keeps purchased items that have a product
 * id in BillingManager.knownProductIds and records the first one's id as activeProductId. It asks
 * BillingManager to acknowledge those that are unacknowledged and not listed in
 * processingPurchaseTokens, then sets the connection state. An acknowledgement result only reports
 * errors.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Combines several interfaces in one class. The kind passed to the constructor selects the
 * listener BillingManager hands to the billing client: 2 takes the store's purchases
 * (processPurchases), 3 the answer to an acknowledgement.
 */
public final class DataFactory implements PurchasesResponseListener, AcknowledgePurchaseResponseListener {
    public final int kind;

    public DataFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
        processPurchases(result, list);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        acknowledgePurchase(result);
    }

    public static void throwAssertionError(Object msg) {
        throw new AssertionError(msg);
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /**
     * The message is the prefix followed directly by both arguments, with no separator: ("bad ",
     * 3, "x") gives "bad 3x".
     */
    public static void throwIllegalStateWith(String prefix, Object arg1, Object arg2) {
        throw new IllegalStateException(new StringBuilder(prefix)
                .append(arg1).append(arg2).toString());
    }

    /**
     * Throws the checked EOFException without declaring it. The type parameter of rethrow is
     * erased, so its cast is unchecked, and the throw statement only satisfies the compiler, since
     * rethrow never returns.
     */
    public static void throwUnchecked() {
        try {
            throw new EOFException();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Unchecked cast: an object that is not a Source throws ClassCastException, and null passes
     * through.
     */
    public static ImageDecoder.Source asImageSource(Object o) {
        return (ImageDecoder.Source) o;
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void processPurchases(BillingResult result, List list) {
        BillingManager manager = BillingManager.INSTANCE;
        // The getClass calls make a null result or list fail with NullPointerException before any
        // work is done.
        result.getClass();
        list.getClass();

        // Any code other than 0 (OK) goes to handleBillingError and leaves activeProductId and the
        // connection state untouched.
        if (result.getResponseCode() != 0) {
            manager.handleBillingError(result);
            return;
        }

        ArrayList active = new ArrayList();
        for (Object _obj : list) {
            Object next = _obj;
            Purchase purchase = (Purchase) next;
            List productIds = purchase.getProducts();
            if (productIds.isEmpty()) continue;
            // A purchase is judged once, at its first known product id; a pending one is not
            // active.
            for (Object id : productIds) {
                if (BillingManager.knownProductIds.contains(id)) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        active.add(next);
                    }
                    break;
                }
            }
        }

        // Only the first active purchase sets activeProductId, and with none active the previous
        // value stays. Example: [P1 PURCHASED and acknowledged, P2 PENDING] gives active [P1],
        // records P1's known id, acknowledges nothing and sets ACTIVE.
        Purchase toAcknowledge = active.isEmpty() ? null : (Purchase) active.get(0);
        if (toAcknowledge != null) {
            List ids = toAcknowledge.getProducts();
            Object productId = null;
            for (Object id : ids) {
                if (BillingManager.knownProductIds.contains(id)) {
                    productId = id;
                    break;
                }
            }
            String productIdStr = (String) productId;
            if (productIdStr != null) {
                BillingManager.activeProductId = productIdStr;
            }
        }

        // filter out already-processing tokens
        ArrayList unprocessed = new ArrayList();
        Iterator iter = active.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Purchase p = (Purchase) next;
            // Purchases whose token is already in processingPurchaseTokens are not passed to
            // acknowledgePurchase again.
            if (!BillingManager.processingPurchaseTokens.contains(p.getPurchaseToken())) {
                unprocessed.add(next);
            }
        }

        // filter unacknowledged
        ArrayList needsAck = new ArrayList();
        iter = unprocessed.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Purchase p = (Purchase) next;
            if (!p.isAcknowledged()) {
                needsAck.add(next);
            }
        }
        iter = needsAck.iterator();
        while (iter.hasNext()) {
            BillingManager.acknowledgePurchase((Purchase) iter.next());
        }

        // The state follows active purchases alone, so it is ACTIVE even while acknowledgements
        // are still outstanding.
        boolean hasActive = !active.isEmpty();
        BillingManager.setConnectionState(hasActive ? ActionType.ACTIVE : ActionType.INACTIVE);
    }

    public static void acknowledgePurchase(BillingResult billingResult) {
        billingResult.getClass();
        // A successful acknowledgement does nothing here; only a non-zero code reaches
        // handleBillingError.
        if (billingResult.getResponseCode() != 0) {
            BillingManager.INSTANCE.handleBillingError(billingResult);
        }
    }

    /**
     * Appends obj to the caller's builder before throwing, so sb is changed even though the method
     * never returns.
     */
    public static void throwIllegalArgumentWith(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }
}
