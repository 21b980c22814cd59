/*
 * Activity callback that waits for a resumed activity other than PermissionsActivity. It then
 * unregisters itself and shows a dialog with the location-settings title and message. The dialog's
 * PermissionCallback gets the owner and that activity.
 */
package unnamed;

import android.app.Activity;

import com.onesignal.core.activities.PermissionsActivity;

import net.velmezo.shoof.R;

public final class LocationPermissionPrompter implements ActivityCallbacks {

    public final PromptContext owner;

    public LocationPermissionPrompter(PromptContext promptLocation) {
        this.owner = promptLocation;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // A resumed PermissionsActivity is skipped, and the callback stays registered for the next
        // activity.
        if (activity instanceof PermissionsActivity) {
            return;
        }

        // Stop listening, then send the user to the settings dialog for location permissions
        ((com.onesignal.core.internal.application.impl.a) owner.applicationService).a.d(this);

        final String title = activity.getString(R.string.location_permission_name_for_title);
        final String message = activity.getString(R.string.location_permission_settings_message);

        // The dialog's response goes to PermissionCallback, which holds the owner and the
        // activity.
        AlertDialogs.show(activity, title, message, new PermissionCallback(this.owner, activity));
    }
}
