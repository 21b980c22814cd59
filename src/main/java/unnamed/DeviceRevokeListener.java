/*
 * Receives results on behalf of one MoreFragment: an activity result and a fragment result. When
 * the fragment result bundle reports the current device as revoked, it clears the stored session
 * prefs and starts MainActivity from that fragment with extra intent flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import net.velmezo.shoof.MainActivity;
import net.velmezo.shoof.ui.more.MoreFragment;

public final class DeviceRevokeListener implements ActivityResultCallback<ActivityResult>, FragmentResultListener {
        public final MoreFragment fragment;

        public DeviceRevokeListener(MoreFragment moreFragment) {
            this.fragment = moreFragment;
        }

        @Override
        public void onActivityResult(ActivityResult activityResult) {
            MoreFragment fragment = this.fragment;

            // Only a successful result refreshes the subscription, and a failing refresh is ignored.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                try {
                    // The refresh is SubscriptionViewModel.refresh(true), which waits for the
                    // subscription view model: fragment.getSubscriptionViewModel().refresh(true).
                } catch (Exception unused) {
                }
            }
        }

        @Override
        public void onFragmentResult(String tag, Bundle bundle) {
            // getBoolean returns false when the key is absent, so a bundle without
            // "current_device_revoked" does nothing.
            if (bundle.getBoolean("current_device_revoked")) {
                // Session prefs are wiped first, so they are already cleared when MainActivity is
                // launched.
                SessionPrefs.clearAll();
                Fragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                intent.addFlags(268468224);
                fragment.startActivity(intent);
            }
        }
}
