/*
 * Saves a settings switch when the user flips it, choosing what to write by the id of the More
 * item stored at construction. Id 6 stores the notif flag and opts the OneSignal push subscription
 * in or out. Id 7 stores nightm in the session preferences. Id 15 stores biometric_enabled in
 * SecurePreferences. Any other id is ignored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.onesignal.OneSignal;
import com.onesignal.user.subscriptions.IPushSubscription;

import kotlin.jvm.internal.Intrinsics;

import net.velmezo.shoof.adapter.MoreAdapter;
import net.velmezo.shoof.data.model.More;
import net.velmezo.shoof.session.SecurePreferences;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Always a More item, since the only constructor stores one and sets mode 1.
     */
    public final Object target;

    public final int mode;

    public SettingsToggleListener(MoreAdapter adapter, More more) {
        this.mode = 1;
        this.target = more;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        // Mode 0 was Material Chip's own internal listener; the served Chip does that itself.
        switch (this.mode) {
            // Every mode lands here, so the target must be a More item.
            default:
                More item = (More) this.target;
                int id = item.getId();
                if (id != 6) {
                    if (id != 7) {
                        if (id == 15) {
                            // SecurePreferences must be initialized first, or the Intrinsics call
                            // throws.
                            SharedPreferences sharedPreferences = SecurePreferences.preferences;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.getClass();
                            editor.putBoolean("biometric_enabled", z);
                            editor.apply();
                            return;
                        }
                        return;
                    }
                    // These toggles live in the session preferences file, so SessionPrefs.init
                    // must already have run.
                    SharedPreferences.Editor editor2 = SessionPrefs.getPreferences().edit();
                    editor2.getClass();
                    editor2.putBoolean("nightm", z);
                    editor2.apply();
                    return;
                }
                SharedPreferences.Editor editor3 = SessionPrefs.getPreferences().edit();
                editor3.getClass();
                editor3.putBoolean("notif", z);
                editor3.apply();
                // The flag is applied before the push subscription changes, so it reflects the
                // switch even if the OneSignal call throws.
                IPushSubscription subscription = OneSignal.getUser().getPushSubscription();
                if (z) {
                    subscription.optIn();
                } else {
                    subscription.optOut();
                }
                // On every notification toggle, in either direction, the alldevices tag is removed
                // and then added again with "true".
                OneSignal.getUser().removeTag("alldevices");
                OneSignal.getUser().addTag("alldevices", "true");
                return;
        }
    }
}
