/*
 * Handles clicks on the login screen, with mode choosing the action. Mode 0 wires a LoginCallback
 * and a main-looper executor into an activity-scoped view model, then adds or reuses a tagged
 * prompt fragment and shows it, delayed or via device credential. Mode 1 finishes the fragment
 * with a transition, and mode 2 hides the keyboard. Mode 3 validates the typed email and starts a
 * login request from the view model. Any other mode launches a redirect action in the fragment's
 * lifecycle scope. The listener keeps no state besides the fragment and mode.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import java.util.concurrent.Executor;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Account;
import net.velmezo.shoof.ui.login.LoginFragment;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values above 3 and negative values fall into the default
     * branch.
     */
    public final int mode;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                LoginFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                int sdkInt = Build.VERSION.SDK_INT;
                Executor executor;
                // From API 28 the context's main executor is used; older versions wrap a Handler
                // on the context's main looper in a HandlerExecutor, so both target the main
                // looper.
                if (sdkInt >= 28) {
                    executor = Api28Helper.getMainExecutor(context);
                } else {
                    Handler handler = new Handler(context.getMainLooper());
                    executor = new HandlerExecutor(handler, 4);
                }
                // Throws a NullPointerException here if no executor was obtained.
                executor.getClass();
                LoginCallback loginCallback = new LoginCallback(fragment);
                // With no host activity, no view model is looked up, so no back callback, executor
                // or callback is registered below.
                HostActivity owner = fragment.getHostActivity();
                FragmentRegistry fm = fragment.getChildFragmentManager();
                BiometricPromptViewModel viewModel = null;
                if (owner != null) {
                    // The provider is backed by the host activity's ViewModelStore, so the view
                    // model lives as long as that activity rather than this fragment.
                    ContentHolder provider = new ContentHolder(owner.getViewModelStore(), owner.getDefaultViewModelProviderFactory(),
                            HashUtils.creationExtras(owner));
                    KotlinClassHandle modelClass = ReflectionHolder.kotlinClassOf(BiometricPromptViewModel.class);
                    String canonicalName = modelClass.getCanonicalName();
                    // A null canonical name means a local or anonymous class, which cannot form
                    // the lookup key, so the click is abandoned after the error call.
                    if (canonicalName == null) {
                        DataFactory.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                        return;
                    }
                    // The key is ViewModelProvider's default key for a class, so this finds the
                    // same instance a plain get by class would.
                    viewModel = (BiometricPromptViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
                }
                if (viewModel != null) {
                    fragment.backPressedDispatcher.addCallback(new CancelOnBackCallback(viewModel));
                }
                if (viewModel != null) {
                    // Stores the executor and LoginCallback on the activity-scoped view model so
                    // they outlive this click handler.
                    viewModel.executor = executor;
                    viewModel.callback = loginCallback;
                }
                // Validate the prompt texts, then show the biometric prompt
                if (!TextUtils.isEmpty("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644")) {
                    // The title, authenticator and negative-text checks each pass an error message
                    // to DataFactory when they fail; for an unsupported combination the message
                    // joins the API level with the combination value 0.
                    if (AuthenticatorCombos.isSupported(0)) {
                        if (!TextUtils.isEmpty("\u0625\u0644\u063a\u0627\u0621")) {
                            TextUtils.isEmpty("\u0625\u0644\u063a\u0627\u0621");
                            PromptSettings promptSettings = new PromptSettings(12);
                            // Nothing is shown without a child fragment manager or once its state
                            // is saved, because the fragment transaction below cannot be committed
                            // after state is saved.
                            if (fm != null && !fm.isStateSaved()) {
                                BiometricPromptFragment promptFragment =
                                        (BiometricPromptFragment) fm.findFragmentByTag("androidx.biometric.BiometricFragment");
                                if (promptFragment == null) {
                                    promptFragment = new BiometricPromptFragment();
                                    FragmentTransactionRecord transaction = new FragmentTransactionRecord(fm);
                                    // Adds under the same tag the lookup uses, commits, then runs
                                    // pending and postponed actions at once so the fragment is
                                    // attached before it is used below.
                                    transaction.addOperation(0, promptFragment, "androidx.biometric.BiometricFragment", 1);
                                    transaction.commit(true, true);
                                    fm.executePendingActions(true);
                                    fm.forcePostponedActions();
                                }
                                HostActivity promptActivity = promptFragment.getHostActivity();
                                // If the prompt fragment still has no host activity, the click
                                // ends here.
                                if (promptActivity != null) {
                                    promptFragment.viewModel.promptInfo = promptSettings;
                                    boolean usesCredentialButton = promptFragment.usesCredentialButton();
                                    BiometricPromptViewModel promptViewModel = promptFragment.viewModel;
                                    // With a device-credential button, the negative text becomes
                                    // the credential password string; otherwise any earlier
                                    // override is cleared.
                                    if (usesCredentialButton) {
                                        promptViewModel.negativeTextOverride = promptFragment.getString(R.string.confirm_device_credential_password);
                                    } else {
                                        promptViewModel.negativeTextOverride = null;
                                    }
                                    // Three outcomes: with a credential button and a nonzero
                                    // availability result, it marks a result as awaited and goes
                                    // straight to device-credential confirmation. If the view
                                    // model is delaying, showing is posted 600 ms later on the
                                    // fragment's handler. Otherwise the prompt shows now.
                                    if (promptFragment.usesCredentialButton()
                                            && new AuthCapabilityChecker(new ActivityRef(promptActivity)).checkAvailability() != 0) {
                                        promptFragment.viewModel.awaitingResult = true;
                                        promptFragment.confirmDeviceCredential();
                                    } else if (promptFragment.viewModel.delayingPrompt) {
                                        promptFragment.handler.postDelayed(new ShowPromptRunnable(promptFragment), 600L);
                                    } else {
                                        promptFragment.showPrompt();
                                    }
                                }
                            }
                        } else {
                            DataFactory.throwIllegalArgument("Negative text must be set and non-empty.");
                        }
                    } else {
                        DataFactory.throwIllegalArgumentConcat(
                                StringJoin.wrapInt(sdkInt, "Authenticator combination is unsupported on API ", ": "), String.valueOf(0));
                    }
                } else {
                    DataFactory.throwIllegalArgument("Title must be set and non-empty.");
                }
            }
            case 1 -> LoginFragment.finishWithTransition(this.fragment);
            case 2 -> {
                LoginFragment fragment = this.fragment;
                HostActivity activity = fragment.getHostActivity();
                // Mode 2 hides the keyboard only when a host activity exists.
                if (activity != null) {
                    BaseAuthTask.hideKeyboard(activity);
                }
            }
            case 3 -> {
                LoginFragment fragment = this.fragment;
                HostActivity activity = fragment.getHostActivity();
                // The fragment's account object is changed in place, so the email set below stays
                // on it for later submits.
                Account loginData = fragment.emptyAccount;
                if (activity != null) {
                    BaseAuthTask.hideKeyboard(activity);
                }
                LoginBinding binding = fragment.binding;
                // Throws a NullPointerException here if the binding is null, before the email text
                // is read.
                binding.getClass();
                String str = binding.emailInput.getText().toString();
                // Example: a valid address is stored on the account, the state becomes LOADING and
                // LoginSubmitAction runs in the view model scope. An invalid one animates the
                // login button and calls updateEmailState with the text and false.
                if (MediaInputUtils.isValidEmail(str)) {
                    loginData.setEmail(str);
                    DeviceViewModel access = fragment.getLoginViewModel();
                    // LOADING is set before the launch, so observers see it before the submit
                    // action starts.
                    access.state.updateState(null, new Resource(EventType.LOADING, null, null, null));
                    ColorResolver.launch(ViewModelScopes.getViewModelScope(access), null, null,
                            new LoginSubmitAction(access, loginData, null, 0), 3);
                    // Returning here keeps the invalid-input feedback below from running after a
                    // valid submit.
                    return;
                }
                binding.getClass();
                Button button = binding.loginButton;
                button.getClass();
                BaseAuthTask.animateButton(button);
                fragment.updateEmailState(str, false);
            }
            default -> {
                LoginFragment fragment = this.fragment;
                // The redirect runs in the fragment's lifecycle scope, so it is bound to the
                // fragment rather than to the view model.
                ColorResolver.launch(PathUtils.getLifecycleScope(fragment), null, null,
                        new LoginRedirectAction(fragment, null, 1), 3);
            }
        }
    }
}
