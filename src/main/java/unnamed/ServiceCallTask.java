/*
 * Performs one billing service call as a Callable: it reads the current service under the client's
 * lock, returns an error bundle with code 107 when the service is null, and otherwise forwards the
 * API version, package name, both arguments and extras. A DeadObjectException maps to a
 * service-disconnected error and any other exception to an internal error, both with code 5 and,
 * when available, an extra detail string.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final BillingConnection client;

    public final int apiVersion;

    public final String primaryArg;

    public final String secondaryArg;

    public final Bundle extras;

    public ServiceCallTask(BillingConnection client, int apiVersion, String primaryArg, String secondaryArg, RequestListener listener, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        BillingConnection client = this.client;
        int apiVersion = this.apiVersion;
        String primaryArg = this.primaryArg;
        String secondaryArg = this.secondaryArg;
        Bundle extras = this.extras;
        BaseBundle bundle;
        try {
            BillingService service;
            // The lock is held only to read the field, so the remote call itself runs without
            // holding it.
            synchronized (client.serviceLock) {
                service = client.service;
            }
            if (service == null) {
                return BundleResults.errorBundle(BillingResults.serviceDisconnected, 107);
            }
            String packageName = client.appContext.getPackageName();
            return ((BillingServiceStub) service).invokeRequest(apiVersion, packageName, primaryArg, secondaryArg, extras);
        } catch (DeadObjectException e) {
            BillingOutcome outcome = BillingResults.serviceDisconnected;
            String details = ErrorDetails.describe(e);
            bundle = BundleResults.errorBundle(outcome, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e) {
            BillingOutcome outcome = BillingResults.internalError;
            String details = ErrorDetails.describe(e);
            bundle = BundleResults.errorBundle(outcome, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
