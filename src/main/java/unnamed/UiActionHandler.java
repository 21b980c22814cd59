/*
 * A function reference whose invoke behaviour is chosen by functionId. The inherited receiver
 * field holds the target, cast differently in each case. Case 0 asks a devices bottom sheet to
 * confirm logging out a device. Case 2 forwards a throwable to a receiver function. Case 3 asks a
 * subscription screen to confirm a cancellation. Every other id throws.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.AccountDevice;
import net.velmezo.shoof.data.model.SubscriptionDetail;
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment;

public final class UiActionHandler extends FunctionReference implements Function1 {
    /**
     * Set from the constructor's last argument, separate from the reference details passed to the
     * base class.
     */
    public final int functionId;

    public UiActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int activeAlpha) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = activeAlpha;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = functionId;
        switch (i) {
            case 0:
                AccountDevice device = (AccountDevice) obj;
                DevicesBottomSheet devicesBottomSheet = (DevicesBottomSheet) this.receiver;

                // The current device gets a different confirmation message from other devices.
                int confirmationRes = device.getCurrent() ? R.string.revoke_current_device_confirmation : R.string.revoke_device_confirmation;
                Context context = devicesBottomSheet.requireContext();
                String dialogTitle = devicesBottomSheet.getString(R.string.logout_device);
                String dialogMessage = devicesBottomSheet.getString(confirmationRes);
                String confirmLabel = devicesBottomSheet.getString(R.string.confirm);
                // The dialog receives the title, message, confirm label and cancel label in that
                // order, plus a TaskRunnable holding the sheet and the device.
                DialogHelper.showConfirmDialog(context, dialogTitle, dialogMessage, confirmLabel, devicesBottomSheet.getString(R.string.cancel), new TaskRunnable(20, devicesBottomSheet, device), 432);
                return Unit.INSTANCE;
            case 2:
                Throwable error = (Throwable) obj;
                // The receiver is a coroutine completion handler (kotlinx's JobNode): it is told the cause.
                ((Function1<Throwable, Unit>) this.receiver).invoke(error);
                return Unit.INSTANCE;
            case 3:
                SubscriptionDetail subscriptionDetail = (SubscriptionDetail) obj;
                ManageSubscriptionFragment manageSubscriptionFragment = (ManageSubscriptionFragment) this.receiver;

                // The prompt appears only for one fixed gateway name, matched ignoring case, on an
                // active subscription not already cancelled; otherwise nothing is shown.
                if (StringsKt.equals(subscriptionDetail.getGateway(), "SKIPCASH", true) && subscriptionDetail.getActive() && !subscriptionDetail.getCancelStatus()) {
                    Context subscriptionContext = manageSubscriptionFragment.requireContext();
                    String cancelTitle = manageSubscriptionFragment.getString(R.string.cancel_subscription);
                    String cancelMessage = manageSubscriptionFragment.getString(R.string.cancel_subscription_confirmation);
                    // The same string serves as both the dialog title and the confirm label.
                    String cancelLabel = manageSubscriptionFragment.getString(R.string.cancel_subscription);
                    DialogHelper.showConfirmDialog(subscriptionContext, cancelTitle, cancelMessage, cancelLabel, manageSubscriptionFragment.getString(R.string.cancel_subscription_keep), new TaskRunnable(26, manageSubscriptionFragment, subscriptionDetail), 432);
                }
                return Unit.INSTANCE;
            default:
                // Id 1, like any id other than 0, 2 and 3, ends here, and the message includes the
                // id.
                throw new IllegalArgumentException("UiActionHandler function " + i);
        }
    }
}
