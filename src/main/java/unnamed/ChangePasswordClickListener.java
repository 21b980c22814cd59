package unnamed;

import android.view.View;

import net.velmezo.shoof.data.model.ChangePassword;
import net.velmezo.shoof.ui.account.ChangePassFragment;

/**
 * Mode 0 hides the keyboard, mode 1 submits the form, and any other mode hides the message.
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
                BaseAuthTask.hideKeyboard(fragment);
                return;
            case 1:
                ChangePassFragment fragment2 = this.fragment;
                BaseAuthTask.hideKeyboard(fragment2);
                ChangePassBinding changePassBinding = fragment2.binding;
                // Current, new and confirm are validated in that order. The first failure stops,
                // so later fields are not checked.
                if (fragment2.validateCurrentPassword(changePassBinding.currentPassword.getText().toString(), false)) {
                    ChangePassBinding binding2 = fragment2.binding;
                    if (fragment2.validateNewPassword(binding2.newPassword.getText().toString(), false)) {
                        ChangePassBinding binding3 = fragment2.binding;
                        if (fragment2.validateConfirmPassword(binding3.confirmPassword.getText().toString(), false)) {
                            ChangePassBinding binding4 = fragment2.binding;
                            String obj = binding4.currentPassword.getText().toString();
                            ChangePassBinding binding5 = fragment2.binding;
                            String newPassword = binding5.newPassword.getText().toString();
                            // Only the current and new passwords are sent; the confirmation is
                            // used only for validation.
                            changePassword = new ChangePassword(obj, newPassword);
                            ChangePasswordViewModel viewModel = (ChangePasswordViewModel) fragment2.viewModel.getValue();
                            // LOADING is published before the coroutine starts, so the UI shows
                            // progress before the request runs.
                            viewModel.loadState.updateState(null, new Resource(EventType.LOADING, null, null, null));
                            ColorResolver.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new SuspendTaskLambda(viewModel, changePassword, null, 7), 3);
                        }
                    }
                }
                return;
            default:
                ChangePassFragment fragment3 = this.fragment;
                fragment3.showMessage(false, false);
                return;
        }
    }
}
