package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import net.velmezo.shoof.data.model.GooglePlaySubscriptionPlan;
import net.velmezo.shoof.data.model.PassItem;

public final class SubscriptionClickHandler implements PairCallback {
    public final int id;
    public final SubscriptionBottomSheet fragment;

    public SubscriptionClickHandler(SubscriptionBottomSheet fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Id 0 handles a message: it clears pendingCancel and shows the message only while the binding
     * exists. Other ids handle a purchase tap with a PassItem and plan.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int id = this.id;
        UnitValue result = UnitValue.INSTANCE;
        SubscriptionBottomSheet sheet = this.fragment;
        switch (id) {
            case 0: {
                String message = (String) arg2;
                sheet.pendingCancel = false;
                if (sheet.binding != null) {
                    sheet.showMessage(message);
                }
                return result;
            }
            default: {
                PassItem item = (PassItem) arg1;
                GooglePlaySubscriptionPlan plan = (GooglePlaySubscriptionPlan) arg2;
                sheet.configureBottomSheet();
                SubscriptionBinding binding = sheet.binding;
                if (!((CheckBox) binding.checkBox).isChecked()) {
                    // Terms not accepted: shake the content to draw attention.
                    sheet.configureBottomSheet();
                    SubscriptionBinding postBinding = sheet.binding;
                    ((LinearLayout) postBinding.contentLayout).post(new ExitAppTask(sheet, 17));
                    SubscriptionBinding animBinding = sheet.binding;
                    ObjectAnimator animator = ObjectAnimator.ofFloat((LinearLayout) animBinding.contentLayout,
                            View.TRANSLATION_X, new float[] { 0.0F, -14.0F, 14.0F, -10.0F, 10.0F, 0.0F });
                    animator.setDuration(450L);
                    animator.start();
                } else {
                    // Set before the billing flow starts; the message path clears it.
                    sheet.pendingCancel = true;
                    BillingManager manager = BillingManager.INSTANCE;
                    BaseActivity activity = sheet.requireActivity();
                    String productId = plan.getProductId();
                    String basePlanId = plan.getBasePlanId();
                    int packageId = item.getId();
                    // A blank product id or base plan id reports the plan as unavailable.
                    if (!StringUtils.isBlank(productId) && !StringUtils.isBlank(basePlanId)) {
                        // Package ids must be positive.
                        if (packageId <= 0) {
                            BillingManager.notifyPurchaseError(manager, "Invalid subscription package.");
                        } else {
                            BillingClientWrapper client = BillingManager.billingClient;
                            // The cached ready flag is checked first; isReady() is queried only
                            // when it is false. A null or unready client reports an error and
                            // starts initialization so a later tap can proceed.
                            if (client != null && (client.ready ? true : client.isReady())) {
                                BillingOutcome outcome;
                                // Without the subscriptions feature, the outcome is the
                                // check-failed result; a nonzero code logs a failure, otherwise an
                                // event is logged.
                                if (!client.isFeatureEnabled(BillingFlags.subscriptionsFlag)) {
                                    outcome = BillingResultCodes.CHECK_FAILED_RESULT;
                                    if (outcome.responseCode != 0) {
                                        client.logFailure(2, 5, outcome);
                                    } else {
                                        try {
                                            int marker = BillingLogs.marker;
                                            client.logEvent(BillingLogs.createEvent(5, BroadcastAction.BROADCAST_ACTION_UNSPECIFIED));
                                        } catch (Throwable e) {
                                            BillingLog.warn("BillingClient");
                                        }
                                    }
                                } else {
                                    BillingOutcome base = BillingResultCodes.BASE_RESULT;
                                    if (client.featureFlag) {
                                        outcome = BillingResultCodes.FLAG_SET_RESULT;
                                    } else {
                                        outcome = BillingResultCodes.FLAG_UNSET_RESULT;
                                    }
                                    // Failure event: response code, debug message, operation 9,
                                    // event type 5 and extra type 2. If building throws, a warning
                                    // is logged and null is passed on.
                                    if (outcome.responseCode != 0) {
                                        int marker = BillingLogs.marker;
                                        FailureLogEvent failureEvent;
                                        try {
                                            FailureEventBuilder eventBuilder = FailureLogEvent.newBuilder();
                                            ResultBuilder resultBuilder = ResultDetails.newBuilder();
                                            resultBuilder.setResponseCode(outcome.responseCode);
                                            String debugMessage = outcome.debugMessage;
                                            // copyOnWrite() precedes each direct write to
                                            // instance, so a message already built from this
                                            // builder is not altered.
                                            resultBuilder.copyOnWrite();
                                            ResultDetails.setDebugMessage((ResultDetails) resultBuilder.instance, debugMessage);
                                            resultBuilder.setOperation(9);
                                            eventBuilder.setResult(resultBuilder);
                                            eventBuilder.setEventType(5);
                                            MessageBuilder extraBuilder = EventExtra.newBuilder();
                                            extraBuilder.copyOnWrite();
                                            EventExtra.setType((EventExtra) extraBuilder.instance, 2);
                                            EventExtra extra = (EventExtra) extraBuilder.build();
                                            eventBuilder.copyOnWrite();
                                            FailureLogEvent.setExtra((FailureLogEvent) eventBuilder.instance, extra);
                                            failureEvent = (FailureLogEvent) eventBuilder.build();
                                        } catch (Exception e) {
                                            BillingLog.warn("BillingLogger");
                                            failureEvent = null;
                                        }
                                        client.logFailureEvent(failureEvent);
                                    } else {
                                        // Success event: event type 5 and extra type 2, with the
                                        // same null fallback if building throws.
                                        int marker = BillingLogs.marker;
                                        SuccessLogEvent successEvent;
                                        try {
                                            MessageBuilder eventBuilder = SuccessLogEvent.newBuilder();
                                            eventBuilder.copyOnWrite();
                                            SuccessLogEvent.setEventType((SuccessLogEvent) eventBuilder.instance, 5);
                                            MessageBuilder extraBuilder = EventExtra.newBuilder();
                                            extraBuilder.copyOnWrite();
                                            EventExtra.setType((EventExtra) extraBuilder.instance, 2);
                                            EventExtra extra = (EventExtra) extraBuilder.build();
                                            eventBuilder.copyOnWrite();
                                            SuccessLogEvent.setExtra((SuccessLogEvent) eventBuilder.instance, extra);
                                            successEvent = (SuccessLogEvent) eventBuilder.build();
                                        } catch (Exception e) {
                                            BillingLog.warn("BillingLogger");
                                            successEvent = null;
                                        }
                                        client.logEvent(successEvent);
                                    }
                                }
                                // A nonzero response code goes to the error handler; zero proceeds
                                // to the product query.
                                if (outcome.responseCode != 0) {
                                    manager.handleBillingError(outcome);
                                } else {
                                    // The product id is recorded before the details query starts.
                                    BillingManager.knownProductIds.add(productId);
                                    ProductQueryBuilder queryBuilder = new ProductQueryBuilder();
                                    queryBuilder.productId = productId;
                                    // "subs" is the Play Billing product type for subscriptions.
                                    queryBuilder.productType = "subs";
                                    ProductQuery query = queryBuilder.build();
                                    MultiTypeWrapper params = new MultiTypeWrapper('\0', 18);
                                    params.setProductList(ListUtils.of(query));
                                    // Without a product list, the call reports an illegal argument
                                    // and returns null instead of UnitValue.
                                    if (params.delegate != null) {
                                        client.queryProductDetails(new ProductDetailsQuery(params),
                                                new ProductDetailsCallback(activity, productId, basePlanId, packageId, client));
                                    } else {
                                        Errors.illegalArgument("Product list must be set to a non empty list.");
                                        result = null;
                                    }
                                }
                            } else {
                                BillingManager.notifyPurchaseError(manager, "Google Play Billing is not ready yet. Please try again.");
                                Context applicationContext = activity.getApplicationContext();
                                manager.initialize(applicationContext);
                            }
                        }
                    } else {
                        BillingManager.notifyPurchaseError(manager, "This subscription plan is unavailable.");
                    }
                }
                return result;
            }
        }
    }
}
