/*
 * Builds an AuthRequestFactory for the given string and resolver, schedules it on the client held
 * by the FirebaseAuth instance, and returns the resulting Task. The forceRefresh flag fixed at
 * construction picks the request: mode 0 carries the Callbacks plus an IgnoreErrorDecorator as
 * both result and failure callback, while mode 1 carries only an ImagePipeline result callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseSignInFetcher extends BaseAuthTask {
    public final boolean forceRefresh;
    public final Callbacks callbackHandler;
    public final TokenResolver resolver;
    public final FirebaseAuth firebaseAuth;

    @Override
    public final Task fetchToken(String str) {
        TextUtils.isEmpty(str);
        FirebaseAuth firebaseAuth = this.firebaseAuth;
        AuthSettings settings = firebaseAuth.a;
        AuthApiClient apiClient = firebaseAuth.e;
        if (this.forceRefresh) {
            Callbacks callbacks = this.callbackHandler;
            // The Callbacks must be non-null only on this path, because the other path never reads
            // callbackHandler.
            NullChecks.checkNotNull(callbacks);
            IgnoreErrorDecorator ignoreErrorDecorator = new IgnoreErrorDecorator(firebaseAuth, 0);
            AuthRequestFactory authRequestFactory = new AuthRequestFactory(this.resolver, str, 0);
            authRequestFactory.setSettings(settings);
            authRequestFactory.callbacks = callbacks;
            authRequestFactory.resultCallback = ignoreErrorDecorator;
            // One decorator instance handles both success and failure.
            authRequestFactory.failureCallback = ignoreErrorDecorator;
            return apiClient.schedule(authRequestFactory);
        }
        ImagePipeline imagePipeline = new ImagePipeline(firebaseAuth);
        AuthRequestFactory authRequestFactory2 = new AuthRequestFactory(this.resolver, str, 1);
        authRequestFactory2.setSettings(settings);
        authRequestFactory2.resultCallback = imagePipeline;
        return apiClient.schedule(authRequestFactory2);
    }

    public FirebaseSignInFetcher(FirebaseAuth firebaseAuth, boolean z, Callbacks callbacks, TokenResolver tokenResolver) {
        super(0);
        this.forceRefresh = z;
        this.callbackHandler = callbacks;
        this.resolver = tokenResolver;
        this.firebaseAuth = firebaseAuth;
    }
}
