/*
 * Credential callback that null-checks the token and the user, stores the token on the user, then
 * passes both to FirebaseAuth.d with the flags true and false.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthTokenCallback implements CredentialCallback {
    public final FirebaseAuth auth;

    public AuthTokenCallback(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override // unnamed.CredentialCallback
    public final void onCredentialResult(AuthTokenData token, AuthUser user) {
        NavUtils.checkNotNull(token);
        NavUtils.checkNotNull(user);
        FirebaseAuth firebaseAuth = this.auth;
        // Assigned before the call, so FirebaseAuth.d receives a user that already carries this
        // token.
        user.token = token;
        FirebaseAuth.d(firebaseAuth, user, token, true, false);
    }
}
