package unnamed;

import android.content.Intent;
import android.os.Bundle;

import net.velmezo.shoof.MainActivity;
import net.velmezo.shoof.ui.more.MoreFragment;

public final class DeviceRevokeListener implements ResultCallback, ResultListener {
        public final MoreFragment fragment;

        public DeviceRevokeListener(MoreFragment moreFragment) {
            this.fragment = moreFragment;
        }

        @Override
        public void onChanged(Object obj) {
            MoreFragment fragment = this.fragment;
            ActivityResultData activityResult = (ActivityResultData) obj;

            // -1 is Activity.RESULT_OK: only a successful result refreshes the subscription, and a
            // failing refresh is ignored.
            if (activityResult.resultCode == -1) {
                try {
                    fragment.getSubscriptionViewModel().refresh(true);
                } catch (Exception unused) {
                }
            }
        }

        @Override
        public void onDeviceRevoked(Bundle bundle, String tag) {
            // Only a revocation of this device clears the session and restarts.
            if (bundle.getBoolean("current_device_revoked")) {
                SessionPrefs.clearAll();
                BaseFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the old back
                // stack is discarded.
                intent.addFlags(268468224);
                fragment.startActivity(intent);
            }
        }
}
