package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import net.velmezo.shoof.utils.Resource;
import net.velmezo.shoof.utils.Status;

/**
 * One callback shared by several screens: mode picks the branch and the type that target is cast
 * to. Mode 1 takes SubscriptionBottomSheet's plans.
 */
public final class ResultObserver implements FlowCollector<Object> {
    public final int mode;
    public final Object target;

    public ResultObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object emit(Object event, Continuation<? super Unit> continuation) {
        // Every branch returns this same Unit value, whatever it did.
        Object result = Unit.INSTANCE;
        Object target = this.target;
        switch (mode) {
            case 1: {
                Resource resource = (Resource) event;
                SubscriptionBottomSheet sheet = (SubscriptionBottomSheet) target;
                TermsAdapter loading = sheet.getTermsAdapter();
                Status status = resource.getStatus();
                Object payload = resource.getData();
                // SUCCESS queries billing for the plans, ERROR shows the message and hides
                // loading, LOADING shows loading. A null status does nothing.
                if (status != Status.SUCCESS) {
                    if (status == Status.ERROR) {
                        String message = resource.getMessage();
                        // Falls back to a fixed text when the resource has no message.
                        sheet.showMessage(message == null ? "Unable to load subscription plans." : message);
                        loading.hide();
                    } else if (status == Status.LOADING) {
                        loading.show();
                    }
                } else {
                    List plans = (List) payload;
                    // A null payload is treated as an empty plan list, so the billing query still
                    // runs.
                    if (plans == null) {
                        plans = Collections.emptyList();
                    }
                    BillingManager.INSTANCE.queryProductDetails(plans, new SubscriptionCallback(sheet, 1), new SubscriptionCallback(sheet, 2));
                }
                return result;
            }
            default:
                throw new IllegalArgumentException("ResultObserver mode " + mode);
        }
    }
}
