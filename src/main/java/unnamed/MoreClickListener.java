package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.Locale;

import net.velmezo.shoof.R;
import net.velmezo.shoof.ui.more.MoreFragment;

public final class MoreClickListener implements android.view.View.OnClickListener {
    public final int buttonId;
    public final MoreFragment fragment;

    public MoreClickListener(MoreFragment fragment, int buttonId) {
        this.buttonId = buttonId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle;
        String str;
        // Button 0 opens the delete screen. Any other id opens subscription management, and only
        // for a logged-in user.
        switch (buttonId) {
            case 0:
                try {
                    bundle = BundleKt.toBundle(Arrays.copyOf(new Pair2[0], 0));
                    NavController navController = NavigationControllerFactory.findNavController(fragment);
                    navController.getClass();
                    navController.navigate(R.id.action_more_to_delete, bundle, null);
                } catch (Exception exception) {
                    exception.getMessage();
                }
                break;
            default:
                if (SessionPrefs.isLoggedIn()) {
                    String gateway = SessionPrefs.getGateway();
                    String trimmed;
                    // The gateway is trimmed and upper-cased with Locale.ROOT, so matching ignores
                    // case and the device locale.
                    if (gateway != null && (trimmed = StringUtils.trim(gateway).toString()) != null) {
                        str = trimmed.toUpperCase(Locale.ROOT);
                        str.getClass();
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        // The hash test only narrows the choice; equals decides the match.
                        int hashCode = str.hashCode();
                        if (hashCode != -1366460110) {
                            if (hashCode != 62491450) {
                                if (hashCode == 1847682426 && str.equals("GOOGLE_PLAY")) {
                                    // The fragment is marked paused before billing starts.
                                    fragment.paused = true;
                                    BillingManager.INSTANCE.init();
                                    return;
                                }
                            } else if (str.equals("APPLE")) {
                                Context context = fragment.requireContext();
                                String string = fragment.getString(R.string.manage_apple_subscription_title);
                                string.getClass();
                                String string2 = fragment.getString(R.string.manage_apple_subscription_message);
                                string2.getClass();
                                String string3 = fragment.getString(R.string.confirm);
                                string3.getClass();
                                BaseAuthTask.show(context, string, string2, string3, fragment.getString(R.string.cancel), new ClickListener(fragment, 2), 432);
                                return;
                            }
                        } else if (str.equals("SKIPCASH")) {
                            NavController navController = NavigationControllerFactory.findNavController(fragment);
                            bundle = BundleKt.toBundle(Arrays.copyOf(new Pair2[0], 0));
                            navController.getClass();
                            navController.navigate(R.id.action_more_to_manage_subscription, bundle, null);
                            return;
                        }
                    }
                    // A null or unrecognised gateway lands on the web profile page.
                    NavController navController = NavigationControllerFactory.findNavController(fragment);
                    bundle = BundleKt.toBundle(Arrays.copyOf(new Pair2[0], 0));
                    navController.getClass();
                    navController.navigate(R.id.action_more_to_profile_web, bundle, null);
                }
        }
    }
}
