package unnamed;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import net.velmezo.shoof.data.model.More;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Object target;

    public final int mode;

    public SettingsToggleListener(MoreListAdapter adapter, More more) {
        this.mode = 1;
        this.target = more;
    }

    public SettingsToggleListener(Chip chip) {
        this.mode = 0;
        this.target = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        switch (this.mode) {
            case 0:
                Chip chip = (Chip) this.target;
                Rect rect = Chip.R;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.D;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, z);
                    return;
                }
                return;
            default:
                More item = (More) this.target;
                int id = item.getId();
                if (id != 6) {
                    if (id != 7) {
                        if (id == 15) {
                            SharedPreferences sharedPreferences = AppPreferences.preferences;
                            if (sharedPreferences == null) {
                                Equality.throwUninitialized("preferences");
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
                SubscriptionState subscription = (SubscriptionStateImpl) ((OneSignalTagManager) ServiceLocator.get()).getSubscription();
                if (z) {
                    TagHelper.setTag(subscription.store, "optedIn", true, 4);
                } else {
                    subscription.store.setOptedIn(false);
                }
                ((OneSignalTagManager) ServiceLocator.get()).removeAllDevicesTag();
                ((OneSignalTagManager) ServiceLocator.get()).setAllDevicesTag();
                return;
        }
    }
}
