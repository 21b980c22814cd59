/*
 * Two-argument callback for a SubscriptionBottomSheet whose id picks the action. Id 0 handles a
 * message: it clears the sheet's pending-cancel flag and shows the text if the binding still
 * exists. Any other id starts a subscription purchase for a PassItem and plan: with the terms box
 * unchecked it shakes the content, otherwise it validates the plan and queries Google Play Billing
 * for product details, handing them to ProductDetailsCallback. Every path returns Unit.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.velmezo.shoof.data.model.GooglePlaySubscriptionPlan;
import net.velmezo.shoof.data.model.PassItem;

public final class SubscriptionClickHandler implements Function2<Object, Object, Object> {
    public final int id;
    public final SubscriptionBottomSheet fragment;

    public SubscriptionClickHandler(SubscriptionBottomSheet fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int id = this.id;
        Object result = Unit.INSTANCE;
        SubscriptionBottomSheet sheet = this.fragment;
        switch (id) {
            case 0: {
                String message = (String) arg2;
                sheet.setPendingCancel(false);
                // The binding can be null when the sheet has no view, so the message is shown only
                // while it exists.
                if (sheet.getBinding() != null) {
                    sheet.showMessage(message);
                }
                return result;
            }
            default: {
                PassItem item = (PassItem) arg1;
                GooglePlaySubscriptionPlan plan = (GooglePlaySubscriptionPlan) arg2;
                sheet.configureBottomSheet();
                SubscriptionBinding binding = sheet.getBinding();
                if (!((CheckBox) binding.checkBox).isChecked()) {
                    // Terms not accepted: shake the content to draw attention.
                    sheet.configureBottomSheet();
                    SubscriptionBinding postBinding = sheet.getBinding();
                    ((LinearLayout) postBinding.contentLayout).post(new ExitAppTask(sheet, 17));
                    SubscriptionBinding animBinding = sheet.getBinding();
                    // Shake keyframes in pixels go 0, left 14, right 14, left 10, right 10 and
                    // back to 0 over 450 ms, ending where they began.
                    ObjectAnimator animator = ObjectAnimator.ofFloat((LinearLayout) animBinding.contentLayout,
                            View.TRANSLATION_X, new float[] { 0.0F, -14.0F, 14.0F, -10.0F, 10.0F, 0.0F });
                    animator.setDuration(450L);
                    animator.start();
                } else {
                    // Set before the checks below, so it is already true whenever one of them
                    // reports an error.
                    sheet.setPendingCancel(true);
                    BillingManager manager = BillingManager.INSTANCE;
                    Activity activity = sheet.requireActivity();
                    String productId = plan.getProductId();
                    String basePlanId = plan.getBasePlanId();
                    int packageId = item.getId();
                    // Checks run in order: blank product or base plan id, then package id, then
                    // client readiness, then feature support; e.g. valid ids with package id 0
                    // report "Invalid subscription package." and nothing is queried.
                    if (!productId.isBlank() && !basePlanId.isBlank()) {
                        if (packageId <= 0) {
                            BillingManager.notifyPurchaseError(manager, "Invalid subscription package.");
                        } else {
                            BillingClient client = BillingManager.billingClient;
                            // A null or unready client reports an error and starts initialization
                            // so a later tap can proceed.
                            if (client != null && client.isReady()) {
                                BillingResult outcome = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
                                // Response code 0 is the billing library's OK code; any other
                                // value goes to handleBillingError and no query is made.
                                if (outcome.getResponseCode() != 0) {
                                    manager.handleBillingError(outcome);
                                } else {
                                    // The product id is added to the shared knownProductIds set
                                    // before the query is sent.
                                    BillingManager.knownProductIds.add(productId);
                                    QueryProductDetailsParams.Product query = QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(productId)
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build();
                                    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                                            .setProductList(Collections.singletonList(query))
                                            .build();
                                    // The query is asynchronous: this method returns Unit at once,
                                    // and ProductDetailsCallback receives the activity, both plan
                                    // ids, the package id and the client.
                                    client.queryProductDetailsAsync(params,
                                            new ProductDetailsCallback(activity, productId, basePlanId, packageId, client));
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
