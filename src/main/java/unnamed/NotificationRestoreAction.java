/*
 * Zero-argument action that hands the application context to the restore work manager. It then
 * updates the coordinator with the result of a context lookup and returns the no-value marker.
 */
package unnamed;

import android.content.Context;

import com.onesignal.notifications.internal.restoration.impl.NotificationRestoreWorkManager;

public final class NotificationRestoreAction extends ArityFunction implements Producer {
    public final RestoreCoordinator state;

    public NotificationRestoreAction(RestoreCoordinator state) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        RestoreCoordinator s = state;
        com.onesignal.core.internal.application.impl.a applicationService =
                (com.onesignal.core.internal.application.impl.a) s.applicationService;
        Context context = applicationService.e;
        ((NotificationRestoreWorkManager) s.restoreWorkManager).a(context, false);
        // Runs after the work-manager call and uses the same application context.
        s.update(ContextLookup.lookup(applicationService.e, null));
        return NoValue.INSTANCE;
    }
}
