/*
 * One click listener shared by several screens: switching_field picks the action, and target and
 * argument are cast to the types that case needs. Case 0 passes a device to a logout callback and
 * case 16 passes a subscription to a presenter. Case 3 runs a retry and closes its snackbar, and
 * case 19 reloads program categories and closes its snackbar. Any other value makes a click do
 * nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.AccountDevice;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.SubscriptionDetail;
import net.velmezo.shoof.data.model.TvGuide;
import net.velmezo.shoof.data.model.TvGuideChannel;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.ui.browse.ProgramFragment;
import net.velmezo.shoof.ui.browse.ProgramViewModel;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Only 0, 3, 16 and 19 are handled; other values fall out of the switch with no effect.
     */
    public final int switching_field;
    /**
     * Its type must match what the chosen case casts it to, or the click throws a
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public ClickHandler2(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                DeviceAdapter deviceAdapter = (DeviceAdapter) this.target;
                AccountDevice accountDevice = (AccountDevice) this.argument;
                // The adapter only forwards the device; the logout itself happens in
                // onLogoutClick.
                deviceAdapter.onLogoutClick.invoke(accountDevice);
                return;
            case 3:
                // Built by StateCollector case 6 with the favorites' retry.
                Function0<?> retryAction = (Function0<?>) this.target;
                Snackbar snackbar = (Snackbar) this.argument;
                // The retry runs first, so the snackbar is still showing if the retry throws.
                retryAction.invoke();
                snackbar.dismiss();
                return;
            case 16:
                SubscriptionAdapter subscriptionAdapter = (SubscriptionAdapter) this.target;
                SubscriptionDetail subscriptionDetail = (SubscriptionDetail) this.argument;
                // The clicked subscription is handed as-is to the adapter's presenter callback.
                subscriptionAdapter.presenter.invoke(subscriptionDetail);
                return;
            case 19:
                ProgramFragment programFragment = (ProgramFragment) this.target;
                Snackbar snackbar5 = (Snackbar) this.argument;
                ProgramViewModel programViewModel = programFragment.getViewModel();
                // With no current program, both the category and the tags go to the view model as
                // null.
                Program currentProgram = programFragment.getProgram();
                Integer mainCategory = currentProgram != null ? currentProgram.getMaincat() : null;
                String tags = null;
                Program tagsProgram = programFragment.getProgram();
                if (tagsProgram != null) {
                    tags = tagsProgram.getTags();
                }
                programViewModel.getshoofcats(mainCategory, tags);
                // Dismissed only after the category request has been made.
                snackbar5.dismiss();
                return;
        }
    }
}
