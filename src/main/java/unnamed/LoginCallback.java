/*
 * Handles the result of an authentication attempt for the login screen. On success it builds an
 * Account from the stored email and id and submits it to the login view model. onError only checks
 * its argument for null, and onFailed does nothing.
 */
package unnamed;

import android.content.SharedPreferences;

import net.velmezo.shoof.data.model.Account;
import net.velmezo.shoof.ui.login.LoginFragment;

public final class LoginCallback extends AuthResultCallback {
    public final LoginHost loginFragment;

    public LoginCallback(LoginHost host) {
        this.loginFragment = host;
    }

    @Override
    public final void onSucceeded(AuthResult loginResult) {
        LoginFragment loginFragment = (LoginFragment) this.loginFragment;

        SharedPreferences preferences = AppPreferences.preferences;

        // Preferences must be initialized before a login completes; otherwise this throws.
        if (preferences == null) {
            RuntimeChecks.throwUninitialized("preferences");
            throw null;
        }

        // String.valueOf turns a missing value into the text "null" instead of passing null on.
        String emailValue = String.valueOf(preferences.getString("email", null));
        String idValue = String.valueOf(AppPreferences.getStoredId());

        Account account = new Account(null, idValue, emailValue, null, null, 25, null);
        loginFragment.getLoginViewModel().submitAccount(account);
    }

    @Override
    public final void onError(CharSequence charSequence) {
        charSequence.getClass();
        charSequence.toString().getClass();
    }

    @Override
    public final void onFailed() {
    }
}
