/*
 * Handles resource updates delivered to a LoginFragment, with kind choosing which of three result
 * types this instance reads: UserInfo, DeviceState or Token. Each branch maps the resource status
 * to a case index through its own switch-map table, calls show or hide on the session view model,
 * and on success navigates with the email, stores the token and email and registers the device, or
 * launches a coroutine on the fragment's scope. Every path returns Unit without suspending.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import j$.util.Objects;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Account;
import net.velmezo.shoof.data.model.BaseResponse;
import net.velmezo.shoof.data.model.Device;
import net.velmezo.shoof.data.model.DeviceState;
import net.velmezo.shoof.data.model.Token;
import net.velmezo.shoof.data.model.User;
import net.velmezo.shoof.data.model.UserInfo;
import net.velmezo.shoof.ui.login.LoginFragment;

public final class LoginResultHandler2 implements Callback {
    /**
     * Picks the branch in collect: 0 reads a UserInfo result, 1 a DeviceState result, and any
     * other value a Token result.
     */
    public final int kind;
    public final LoginFragment fragment;

    public LoginResultHandler2(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
    }

    @Override
    public final Object collect(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        // -1 stands for a null status. It matches no handled index, so in every branch a null
        // status returns Unit with no effect.
        int statusIndex = -1;
        LoginFragment loginFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Resource resource = (Resource) value;
                Account account = loginFragment.emptyAccount;
                EventType status = resource.status;
                if (status != null) {
                    // The table turns the enum ordinal into a case index. Only 1, 2 and 3 are
                    // handled here; any other index returns at once.
                    statusIndex = LoginResultSwitchMaps.eventTypeMap[status.ordinal()];
                }
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        if (statusIndex != 3) {
                            return result;
                        } else {
                            BaseResponse response = (UserInfo) resource.data;
                            // A failed or missing response skips navigation but still reaches the
                            // hide call below.
                            if (response != null && response.getSuccess()) {
                                Integer code = response.getCode();
                                // Example: code 1 goes to the password screen with the email;
                                // null, 0 or any other code goes to registration.
                                if (code == null || code.intValue() != 1) {
                                    // A null email makes requireNonNull throw, and navigation can
                                    // throw too. The catch swallows both, so the fragment stays
                                    // where it is and only the hide call runs.
                                    try {
                                        String email = account.getEmail();
                                        Objects.requireNonNull(email);
                                        NavController navController = NavigationControllerFactory.findNavController(loginFragment);
                                        Bundle args = new Bundle();
                                        args.putString("email", email);
                                        navController.navigate(R.id.action_login_to_register, args, null);
                                    }
                                    catch (Exception e) {
                                    }
                                }
                                else {
                                    try {
                                        String email = account.getEmail();
                                        Objects.requireNonNull(email);
                                        NavController navController = NavigationControllerFactory.findNavController(loginFragment);
                                        Bundle args = new Bundle();
                                        args.putString("email", email);
                                        navController.navigate(R.id.action_login_to_password, args, null);
                                    }
                                    catch (Exception e) {
                                    }
                                }
                            }
                            loginFragment.getSessionViewModel().hide();
                            return result;
                        }
                    }
                    loginFragment.getSessionViewModel().hide();
                    return result;
                }
                // Index 1 shows the session view model and returns; index 2 reaches the hide call
                // above.
                loginFragment.getSessionViewModel().show();
                return result;
            }
            case 1: {
                Resource resource = (Resource) value;
                SynchronizedLazy helperLazy = loginFragment.helperLazy;
                EventType status = resource.status;
                Object data = resource.data;
                if (status != null) {
                    statusIndex = DeviceRegistrationSwitchMaps.eventTypeMap[status.ordinal()];
                }
                // Only indices 2 and 3 act. Any other index, including 1, returns without touching
                // either view model.
                if (statusIndex == 2) {
                    loginFragment.getSessionViewModel().hide();
                    Objects.toString(data);
                    DeviceState state = (DeviceState) data;
                    if (state == null) {
                        return result;
                    }
                    state.getMessage();
                    state.getDeviceCount();
                    state.getAllowedCount();
                    // A failed response is reported before the limit check, so its device counts
                    // are never compared.
                    if (!state.getSuccess()) {
                        SessionPrefs.clearSession();
                        String message = loginFragment.getString(R.string.device_registration_failed);
                        BaseAuthTask.showMessage(loginFragment, message, R.color.danger);
                        return result;
                    }
                    else if (state.getDeviceCount() >= state.getAllowedCount()) {
                        SessionPrefs.clearSession();
                        BaseAuthTask.showLimitReached(state.getAllowedCount(), loginFragment);
                        return result;
                    }
                    else {
                        // Success path: marks the token as set, calls show on the helper's
                        // LoadingState, and launches ActivityFinishCoroutine on the fragment's
                        // scope. The session view model was already hidden above.
                        SessionPrefs.setTokenSet(true);
                        ((LoadingState)helperLazy.getValue()).show();
                        ColorResolver.launch$default(PathUtils.getScope(loginFragment), null, null, new ActivityFinishCoroutine(loginFragment, null, 0), 3);
                        return result;
                    }
                }
                if (statusIndex != 3) {
                    return result;
                }
                // Index 3 hides both the session view model and the helper, clears the session and
                // shows the same failure text as an unsuccessful response.
                loginFragment.getSessionViewModel().hide();
                ((LoadingState)helperLazy.getValue()).hide();
                SessionPrefs.clearSession();
                String message = loginFragment.getString(R.string.device_registration_failed);
                BaseAuthTask.showMessage(loginFragment, message, R.color.danger);
                return result;
            }
            default: {
                Resource resource = (Resource) value;
                EventType status = resource.status;
                if (status != null) {
                    statusIndex = TokenEventSwitchMaps.eventTypeMap[status.ordinal()];
                }
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        if (statusIndex != 3) {
                            return result;
                        }
                        Token token = (Token) resource.data;
                        // A null token returns at once, before any hide call.
                        if (token == null) {
                            return result;
                        }
                        Integer code = token.getCode();
                        // Code 0 saves the token, stores the user's email and registers this
                        // device; the session view model is not hidden on this path.
                        if (code != null && code.intValue() == 0) {
                            SessionPrefs.saveToken(token);
                            User user = token.getUser();
                            String email = null;
                            if (user != null) {
                                email = user.getEmail();
                            }
                            SharedPreferences preferences = AppPreferences.preferences;
                            SharedPreferences.Editor editor = preferences.edit();
                            // With no user, email is null, and SharedPreferences treats putting a
                            // null string as removing the key. apply writes to disk
                            // asynchronously.
                            editor.putString("email", email);
                            editor.apply();
                            loginFragment.getLoginViewModel().register(new Device(ViewUtils.getDeviceId(), null, 2, null));
                            return result;
                        }
                        else {
                            // Codes 1 and 3 hide the session view model and show fixed warning
                            // texts in yellow; any other code, null included, only hides.
                            if (code != null && code.intValue() == 1) {
                                loginFragment.getSessionViewModel().hide();
                                BaseAuthTask.showMessage(loginFragment, "يرجى تأكيد البريد الإلكتروني", R.color.yellow);
                                return result;
                            }
                            else if (code != null && code.intValue() == 3) {
                                loginFragment.getSessionViewModel().hide();
                                BaseAuthTask.showMessage(loginFragment, "يرجى تأكيد بريدك الإلكتروني من خلال الرابط المرسل إليك", R.color.yellow);
                                return result;
                            }
                            else {
                                loginFragment.getSessionViewModel().hide();
                                return result;
                            }
                        }
                    }
                    // Index 2 hides the session view model; index 1, handled below, shows it.
                    loginFragment.getSessionViewModel().hide();
                    return result;
                }
                loginFragment.getSessionViewModel().show();
                return result;
            }
        }
    }
}
