/*
 * Routes a click either to plan selection or to screen actions, depending on which constructor
 * built the listener. The package form leaves fragment null, and the fragment form leaves the
 * package and the adapter null. The int stored as period chooses the action within each form.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import net.velmezo.shoof.data.model.GooglePlaySubscriptionPlan;
import net.velmezo.shoof.data.model.SubscriptionPackageUi;
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment;

/**
 * Click handler bound to one package and one billing period; or, built with a
 * ManageSubscriptionFragment, its toolbar's navigation (0) and its retry button (1).
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    /**
     * In the package form, 0 selects the monthly plan and any other value selects the yearly one.
     */
    public final int period;
    public final SubscriptionPackageUi packageUi;
    public final SubscriptionPlanAdapter adapter;
    public final ManageSubscriptionFragment fragment;

    public SubscriptionClickListener(SubscriptionPackageUi subscriptionPackageUi, SubscriptionPlanAdapter subscriptionPlanAdapter, int i) {
        this.period = i;
        this.packageUi = subscriptionPackageUi;
        this.adapter = subscriptionPlanAdapter;
        this.fragment = null;
    }

    public SubscriptionClickListener(ManageSubscriptionFragment fragment, int i) {
        this.period = i;
        this.packageUi = null;
        this.adapter = null;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.period;
        // A non-null fragment is the only test, so the fragment form never reaches the plan branch
        // below.
        if (this.fragment != null) {
            // 0 leaves the screen, any other value loads the subscriptions again.
            if (i == 0) {
                NavHostFragment.findNavController(this.fragment).navigateUp();
            } else {
                this.fragment.getViewModel().loadActiveSubscriptions();
            }
            return;
        }
        SubscriptionPlanAdapter subscriptionPlanAdapter = this.adapter;
        SubscriptionPackageUi subscriptionPackageUi = this.packageUi;
        // For example, period 1 with a package that has no yearly plan does nothing, even if a
        // monthly plan exists; otherwise the callback receives the package info and the chosen
        // plan.
        switch (i) {
            case 0:
                GooglePlaySubscriptionPlan monthlyPlan = subscriptionPackageUi.getMonthlyPlan();
                if (monthlyPlan != null) {
                    subscriptionPlanAdapter.onPlanSelected.invoke(subscriptionPackageUi.getPackageInfo(), monthlyPlan);
                    return;
                }
                return;
            default:
                GooglePlaySubscriptionPlan yearlyPlan = subscriptionPackageUi.getYearlyPlan();
                if (yearlyPlan != null) {
                    subscriptionPlanAdapter.onPlanSelected.invoke(subscriptionPackageUi.getPackageInfo(), yearlyPlan);
                    return;
                }
                return;
        }
    }
}
