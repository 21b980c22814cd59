package unnamed;

import android.view.View;

import net.velmezo.shoof.data.model.GooglePlaySubscriptionPlan;
import net.velmezo.shoof.data.model.SubscriptionPackageUi;

/**
 * Click handler bound to one package and one billing period.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final int period;
    public final SubscriptionPackageUi packageUi;
    public final SubscriptionPlanAdapter adapter;

    public SubscriptionClickListener(SubscriptionPackageUi subscriptionPackageUi, SubscriptionPlanAdapter subscriptionPlanAdapter, int i) {
        this.period = i;
        this.packageUi = subscriptionPackageUi;
        this.adapter = subscriptionPlanAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.period;
        SubscriptionPlanAdapter subscriptionPlanAdapter = this.adapter;
        SubscriptionPackageUi subscriptionPackageUi = this.packageUi;
        // Period 0 selects the monthly plan, and any other value selects the yearly plan. If that
        // plan is null, the click is ignored and the adapter callback is not invoked.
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
