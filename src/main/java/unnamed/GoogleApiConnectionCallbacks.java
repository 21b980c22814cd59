/*
 * Connection callbacks for GoogleApiClientImpl. On connect, they start the client's pipeline with
 * sign-in callbacks built on the client. On failure, they either restart the client or report the
 * failure, holding the client's lock while deciding.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

public final class GoogleApiConnectionCallbacks implements ConnectionCallbacks, OnConnectionFailedListener {
    public final GoogleApiClientImpl client;

    public GoogleApiConnectionCallbacks(GoogleApiClientImpl googleApiClientImpl) {
        this.client = googleApiClientImpl;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GoogleApiClientImpl googleApiClientImpl = this.client;
        Preconditions.checkNotNull(googleApiClientImpl.signInClient);
        ClientPipeline clientPipeline = googleApiClientImpl.pipeline;
        Preconditions.checkNotNull(clientPipeline);
        // Both the sign-in client and the pipeline must already exist; if either is missing, the
        // precondition fails before anything starts.
        clientPipeline.start(new WeakSignInCallbacks(googleApiClientImpl));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Lock lock = this.client.lock;
        lock.lock();
        try {
            boolean z = true;
            // Retry only when resumeOnFailure is on and the result has no resolution; a resolvable
            // failure always goes to notifyFailure. The finally block unlocks on the early return
            // too.
            if (!this.client.resumeOnFailure || connectionResult.hasResolution()) {
                z = false;
            }
            if (z) {
                this.client.resetClient();
                this.client.reconnectClient();
                return;
            }
            this.client.notifyFailure(connectionResult);
        } finally {
            lock.unlock();
        }
    }
}
