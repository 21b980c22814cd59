/*
 * Callback whose meaning depends on the interface it is used through. As an OnFailureListener it
 * routes a credential-request failure to either the Play Services credential provider or the
 * get-credential controller, chosen by kind. Each handler receives the five stored arguments in
 * its own order. As a Continuation it checks that the Firebase Installations ID and auth-token
 * tasks succeeded and performs a config fetch. A status-0 response has its entries processed on
 * the processor's executor, followed by a post-processing step on the background executor. The arg
 * fields are untyped, so each path casts them to what it needs.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class TaskCallback implements Continuation, OnFailureListener {
    // Selects which credential failure handler runs in onFailure.
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public TaskCallback(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public void onFailure(Exception exc) {
        // Only kind 1 reaches the provider handler. Every other value, including 0, falls to the
        // controller handler, whose argument order differs.
        switch (kind) {
            case 1:
                CredentialProviderPlayServicesImpl provider = (CredentialProviderPlayServicesImpl) this.arg1;
                CredentialRequest request = (CredentialRequest) this.arg2;
                CancellationSignal cancellationSignal = (CancellationSignal) this.arg3;
                Executor executor = (Executor) this.arg4;
                ResultCallback callback = (ResultCallback) this.arg5;
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(provider, request,
                        cancellationSignal, executor, callback, exc);
                return;
            default:
                Controller controller = (Controller) this.arg1;
                GetCredentialController getCredentialController = (GetCredentialController) this.arg2;
                ResultCallback userCallback = (ResultCallback) this.arg3;
                Executor executor2 = (Executor) this.arg4;
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.arg5;
                GetCredentialController.$r8$lambda$uOxAj9j1JzqXonniXxyEcP_Y2CA(controller, getCredentialController,
                        userCallback, executor2, cancellationSignal2, exc);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        SubscriptionBinding binding = (SubscriptionBinding) this.arg1;
        Task installationIdTask = (Task) this.arg2;
        Task installationAuthTokenTask = (Task) this.arg3;
        Date currentTime = (Date) this.arg4;
        HashMap customAttributes = (HashMap) this.arg5;
        // The ID is checked before the token, so when both failed only the ID error is reported,
        // with the underlying exception attached as its cause.
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(new InstallationException(0, "Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        }
        if (!installationAuthTokenTask.isSuccessful()) {
            return Tasks.forException(new InstallationException(0, "Firebase Installations failed to get installation auth token for fetch.", installationAuthTokenTask.getException()));
        }
        String installationId = (String) installationIdTask.getResult();
        String authToken = ((InstallationToken) installationAuthTokenTask.getResult()).token;
        try {
            FetchResponse response = binding.fetch(installationId, authToken, currentTime, customAttributes);
            // A nonzero status is returned as a successful Task unchanged, without touching the
            // processor; only status 0 goes on to store entries.
            if (response.status != 0) {
                return Tasks.forResult(response);
            }
            ResponseProcessor responseProcessor = (ResponseProcessor) binding.processor;
            ConfigEntries configEntries = response.entries;
            // The success handler runs only if the process callable succeeds, and the
            // post-processor only if both succeed. Otherwise the first failure propagates through
            // the returned Task.
            Task cachedTask = Tasks.call(responseProcessor.executor, new ProcessCallable(0, responseProcessor, configEntries)).onSuccessTask(responseProcessor.executor, new SuccessHandler(1, responseProcessor, configEntries));
            Executor executor = (Executor) binding.backgroundExecutor;
            return cachedTask.onSuccessTask(executor, new PostProcessor(response, 5));
        } catch (FetchException exception) {
            return Tasks.forException(exception);
        }
    }
}
