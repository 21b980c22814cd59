/*
 * Handles clicks on the change-password form of ChangePassFragment. Each button gets its own
 * listener instance, and mode, fixed at construction, picks the action. A submit reads the three
 * password fields from the fragment's binding and validates them in a fixed order. Only when all
 * three checks pass does it hand a ChangePassword to the view model.
 */
package unnamed;

import android.view.View;

import net.velmezo.shoof.data.model.ChangePassword;
import net.velmezo.shoof.databinding.FragmentChangepassBinding;
import net.velmezo.shoof.extensions.ActivityExtKt;
import net.velmezo.shoof.ui.account.ChangePassFragment;

/**
 * Mode 0 hides the keyboard and closes the form, mode 1 submits it, and any other mode hides the
 * messages.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePassFragment fragment;
    public final int mode;

    public ChangePasswordClickListener(ChangePassFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChangePassword changePassword;
        switch (this.mode) {
            case 0:
                ChangePassFragment fragment = this.fragment;
                // The keyboard is hidden before dismiss runs, while the fragment is still showing.
                ActivityExtKt.hideKeyboard(fragment);
                fragment.dismiss();
                return;
            case 1:
                ChangePassFragment fragment2 = this.fragment;
                ActivityExtKt.hideKeyboard(fragment2);
                FragmentChangepassBinding changePassBinding = fragment2.getBinding();
                // The checks are nested, so the first failure stops the rest: if the old password
                // fails, the new and repeat fields are not checked on this click. Each check
                // passes false as its flag, whereas the default mode passes true.
                if (fragment2.validateRequiredField(changePassBinding.oldPwd.getText().toString(), false)) {
                    FragmentChangepassBinding binding2 = fragment2.getBinding();
                    if (fragment2.validateNewPassword(binding2.newPwd.getText().toString(), false)) {
                        FragmentChangepassBinding binding3 = fragment2.getBinding();
                        if (fragment2.validateRepeatPassword(binding3.rePwd.getText().toString(), false)) {
                            FragmentChangepassBinding binding4 = fragment2.getBinding();
                            // The text is read again from the binding rather than reused from
                            // validation. Only the old and new passwords go into the request; the
                            // repeat field serves only for validation.
                            String obj = binding4.oldPwd.getText().toString();
                            FragmentChangepassBinding binding5 = fragment2.getBinding();
                            String newPassword = binding5.newPwd.getText().toString();
                            changePassword = new ChangePassword(obj, newPassword);
                            ChangePassViewModel viewModel = fragment2.getViewModel();
                            viewModel.changePassword(changePassword);
                        }
                    }
                }
                return;
            default:
                ChangePassFragment fragment3 = this.fragment;
                // A null value with the flag true is the call pattern used to clear each field's
                // message. All three fields are handled whatever the earlier calls return.
                fragment3.validateRequiredField(null, true);
                fragment3.validateNewPassword(null, true);
                fragment3.validateRepeatPassword(null, true);
                return;
        }
    }
}
