/*
 * Handles the outcome of a sign-in attempt for a LoginFragment. Mode 0 receives an AuthResult and
 * saves an Account when it carries a non-empty token. Any other mode receives an exception and
 * shows a message or dialog matching its type. Both paths return Unit.INSTANCE, as a Kotlin
 * function object must.
 */
package unnamed;

import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Account;
import net.velmezo.shoof.ui.login.LoginFragment;

public final class LoginResultCallback implements Function1 {

    public final int mode;
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment loginFragment, int i) {
        this.mode = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AuthResult it = (AuthResult) obj;
                // Any exception while building or saving the account, such as a null email, is
                // swallowed, and the user sees no message.
                try {
                    String str = it.token;
                    if (str != null && str.length() != 0) {
                        Account account = new Account(null, null, null, null, null, 31, null);
                        account.setAuthToken(it.token);
                        // String.valueOf turns a null name into the text "null" rather than
                        // failing.
                        account.setName(String.valueOf(it.name));
                        account.setRegType("android");
                        account.setEmail(it.email.toString());
                        this.fragment.getLoginViewModel().saveAccount(account);
                    } else {
                        // A missing or empty token is shown as the service being currently
                        // unavailable, in the danger color.
                        BaseAuthTask.showMessage(this.fragment, "الخدمة غير متوفرة حاليا", R.color.danger);
                    }
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            default:
                Throwable e = (Exception) obj;
                // User cancellation and missing credentials each get their own response. Every
                // other failure gets the same unavailable message.
                if (e instanceof UserCancelledException) {
                    BaseAuthTask.showMessage(this.fragment, "تم إلغاء عملية تسجيل الدخول.", R.color.danger);
                } else if (e instanceof MissingCredentialException) {
                    BaseAuthTask.showNoCredentialDialog(this.fragment);
                } else {
                    e.getMessage();
                    BaseAuthTask.showMessage(this.fragment, "الخدمة غير متوفرة حاليا", R.color.danger);
                }
                return Unit.INSTANCE;
        }
    }
}
