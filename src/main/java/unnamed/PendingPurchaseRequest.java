package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A product details query asked for before the billing client was ready.
 */
public final class PendingPurchaseRequest {
    public final List passItems;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public PendingPurchaseRequest(List passItems, Function1 onSuccess, Function1 onFailure) {
        this.passItems = passItems;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
