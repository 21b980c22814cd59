package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import net.velmezo.shoof.R;
import net.velmezo.shoof.ui.more.MoreFragment;

/**
 * Runs one of many deferred actions chosen by kind. The types of target and argument depend on
 * kind, and a mismatch only shows up as a ClassCastException when run() executes. Kinds that only
 * held copies of library internals, or served a second copy that stays out, were removed (see the
 * README); an unknown kind throws.
 */
public final class DispatchTask implements Runnable {

    // Selects which action run() performs on target and argument
    public final int kind;

    public final Object target;

    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 19:
                MoreFragment moreFragment = (MoreFragment) this.target;
                ActionType actionType = (ActionType) this.argument;
                // Nothing happens unless the fragment is added and its view is at least STARTED; an
                // ordinal of 0 is a deliberate no-op.
                if (moreFragment.isAdded()) {
                    LifecycleOwner lifecycleOwner = moreFragment.getViewLifecycleOwner();
                    if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        int ordinal = actionType.ordinal();
                        if (ordinal == 0) {
                            return;
                        }
                        if (ordinal == 1) {
                            // Opens the Play Store subscription page for the active product and
                            // this app's package.
                            BillingManager billingManager = BillingManager.INSTANCE;
                            FragmentActivity activity = moreFragment.requireActivity();
                            String packageName = activity.getPackageName();
                            // A null activeProductId is concatenated as the text null.
                            String url = "https://play.google.com/store/account/subscriptions?sku=" + BillingManager.activeProductId + "&package=" + packageName;
                            activity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url))));
                            return;
                        }
                        if (ordinal == 2) {
                            // Rechecked here because the dialog needs an activity that is neither
                            // finishing nor destroyed; otherwise nothing is shown.
                            if (moreFragment.isAdded() && !moreFragment.requireActivity().isFinishing() && !moreFragment.requireActivity().isDestroyed()) {
                                Context dialogContext = moreFragment.requireContext();
                                String title = moreFragment.getString(R.string.google_subscription_not_found_title);
                                // getClass() forces a NullPointerException if the string is null.
                                title.getClass();
                                String message = moreFragment.getString(R.string.google_subscription_not_found_message);
                                message.getClass();
                                String manageText = moreFragment.getString(R.string.manage_subscription);
                                manageText.getClass();
                                DialogHelper.showAlert(dialogContext, title, message, manageText, moreFragment.getString(R.string.cancel), new ClickListener(moreFragment, 1), 432);
                                return;
                            }
                            return;
                        }
                        // Ordinals above 3 fail as an exhaustive when does.
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            DialogHelper.showDialog(moreFragment);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                throw new IllegalArgumentException("DispatchTask kind " + this.kind);
        }
    }
}
