/*
 * A Function0 that runs one of two UI callbacks chosen by kind, with first and second holding that
 * case's receiver and argument. Kind 20 revokes an AccountDevice through a DevicesBottomSheet's
 * view model. Kind 26 cancels a SubscriptionDetail's package through a
 * ManageSubscriptionFragment's view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.velmezo.shoof.data.model.AccountDevice;
import net.velmezo.shoof.data.model.SubscriptionDetail;
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment;

public final class TaskRunnable implements Function0<Unit> {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * The second constructor argument becomes first and the third becomes second, whatever the
     * field declaration order, so callers pass the receiver before the argument.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            // LOADING is published with the device before the removal task is launched, so
            // observers see loading first (DevicesViewModel.revokeDevice).
            case 20: {
                DevicesBottomSheet sheet = (DevicesBottomSheet) this.first;
                AccountDevice device = (AccountDevice) this.second;
                sheet.getViewModel().revokeDevice(device);
                return Unit.INSTANCE;
            }
            // Cancels the subscription's package id in the view model's scope.
            case 26: {
                ManageSubscriptionFragment fragment = (ManageSubscriptionFragment) this.first;
                SubscriptionDetail detail = (SubscriptionDetail) this.second;
                fragment.getViewModel().cancelSubscription(detail.getPckgId());
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 20 or 26 throws; for those two, first and second must have
                // the cast types, or invoke fails with ClassCastException.
                throw new IllegalArgumentException("TaskRunnable kind " + this.kind);
        }
    }
}
