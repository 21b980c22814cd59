/*
 * Click handler for the More screen's buttons. buttonId 0 opens the delete destination; any other
 * id opens subscription management for the logged-in user's payment gateway. The gateway string
 * from SessionPrefs picks the route: Google Play starts billing, Apple shows an information
 * dialog, SkipCash opens the manage-subscription screen. Anything else, including no gateway,
 * opens the web profile.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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
        switch (buttonId) {
            case 0:
                // Failures in finding the NavController or navigating are caught and dropped, so
                // the click then does nothing.
                try {
                    bundle = new Bundle();
                    NavController navController = NavHostFragment.findNavController(fragment);
                    navController.getClass();
                    navController.navigate(R.id.action_more_to_delete, bundle, null);
                } catch (Exception exception) {
                    exception.getMessage();
                }
                break;
            default:
                // When no user is logged in, the click is ignored.
                if (SessionPrefs.isLoggedIn()) {
                    String gateway = SessionPrefs.getGateway();
                    String trimmed;
                    // The gateway is trimmed and upper-cased with Locale.ROOT, so " google_play "
                    // matches GOOGLE_PLAY whatever the device locale.
                    if (gateway != null && (trimmed = kotlin.text.StringsKt.trim((CharSequence) gateway).toString()) != null) {
                        str = trimmed.toUpperCase(Locale.ROOT);
                        str.getClass();
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        // Each hash comparison only narrows the choice; the equals check inside it
                        // decides, and a string that matches none falls through to the web profile
                        // below.
                        int hashCode = str.hashCode();
                        if (hashCode != -1366460110) {
                            if (hashCode != 62491450) {
                                if (hashCode == 1847682426 && str.equals("GOOGLE_PLAY")) {
                                    fragment.paused = true;
                                    BillingManager.INSTANCE.initialize(fragment.requireContext());
                                    // Returning right after starting billing keeps the Google Play
                                    // path away from the web-profile fallback.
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
                                // The confirm action is ClickListener(fragment, 2), which is not in
                                // the tree; the dialog only informs until it is.
                                new AlertDialog.Builder(context).setTitle(string).setMessage(string2).setPositiveButton(string3, null).setNegativeButton(fragment.getString(R.string.cancel), null).show();
                                return;
                            }
                        } else if (str.equals("SKIPCASH")) {
                            NavController navController = NavHostFragment.findNavController(fragment);
                            bundle = new Bundle();
                            navController.getClass();
                            navController.navigate(R.id.action_more_to_manage_subscription, bundle, null);
                            return;
                        }
                    }
                    // Reached for a null, blank or unrecognised gateway; the three known gateways
                    // all return before this point.
                    NavController navController = NavHostFragment.findNavController(fragment);
                    bundle = new Bundle();
                    navController.getClass();
                    navController.navigate(R.id.action_more_to_profile_web, bundle, null);
                }
        }
    }
}
