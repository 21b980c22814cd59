/*
 * Routes one callback argument to one of several billing or UI actions, chosen by an integer kind
 * fixed at construction and applied to a stored target object. A purchase error clears the
 * purchase token from BillingManager and reports the message. A video tap either starts
 * PlayerActivity with a VideoPlay extra or shows a MatchFragment dialog, depending on whether the
 * video has a match id. A sport tap navigates with a Program built from the sport, and a back
 * press either exits, warns before exiting, or passes the press on to the next back handler. Every
 * handled kind returns Unit.INSTANCE, and only the purchase and back-press branches let exceptions
 * escape.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.Purchase;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;

import net.velmezo.shoof.MainActivity;
import net.velmezo.shoof.PlayerActivity;
import net.velmezo.shoof.R;
import net.velmezo.shoof.data.model.Program;
import net.velmezo.shoof.data.model.Sport;
import net.velmezo.shoof.data.model.Video;
import net.velmezo.shoof.data.model.VideoPlay;
import net.velmezo.shoof.ui.account.FavoriteFragment;
import net.velmezo.shoof.ui.browse.LastVideosFragment;
import net.velmezo.shoof.ui.details.FullscreenFragment;
import net.velmezo.shoof.ui.home.HomeSideFragment;
import net.velmezo.shoof.ui.match.MatchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Callback whose behaviour is chosen by kind. Each kind casts target and arg to its own
 * types, so a mismatched pair fails with ClassCastException only when invoke runs, not at
 * construction. Kinds that only held copies of library internals, or served screens' second
 * copies that stay out, were removed (see the README); an unknown kind throws.
 */
public final class ActionDispatcher implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke. Only 2, 14, 17, 21, 23 and 26 are handled; any other value
     * throws IllegalArgumentException on every call.
     */
    public final int kind;
    /**
     * The object each action works on: a Purchase, one of four fragments, or MainActivity,
     * depending on kind.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so an unhandled kind is also detected only when invoke
     * runs.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Only the back-press branch assigns this, to the previous back stack entry; it stays null
        // when no NavController was found.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (kind) {
            case 2: {
                // Purchase error: the arg is the error message.
                Purchase purchase = (Purchase) target;
                String message = (String) arg;
                // Throws NullPointerException on a null message before any shared state is
                // changed.
                message.getClass();
                purchase.getPurchaseToken();
                // The token is removed from the static processingPurchaseTokens collection before
                // the message is reported through notifyPurchaseError.
                BillingManager.processingPurchaseTokens.remove(purchase.getPurchaseToken());
                BillingManager.notifyPurchaseError(BillingManager.INSTANCE, message);
                return unit;
            }
            case 14: {
                // Favorite tap: unlike kinds 17 and 23, there is no login check here.
                FavoriteFragment fragment = (FavoriteFragment) target;
                Video video = (Video) arg;
                video.getClass();
                // Any failure inside this block is swallowed, so the tap simply does nothing. An
                // example is requireContext throwing because the fragment is detached.
                try {
                    String matchId = video.getMatchid();
                    // A null or empty match id marks a plain video, which is played directly; any
                    // other value opens the match dialog instead.
                    if (matchId == null || matchId.length() == 0) {
                        int id = video.getId();
                        String body = video.getBody();
                        String title = video.getTitle();
                        Integer position = video.getPosition();
                        Integer mainCategory = video.getMaincat();
                        String landscape = video.getLandscape();
                        String portrait = video.getPortrait();
                        String thumbScrub = video.getThumbscrub();
                        // Passes the video's own position. The fixed empty string, false, null and
                        // 0 arguments are the same in all three video branches.
                        VideoPlay play = new VideoPlay(id, body, mainCategory, title, "", position, false, landscape, portrait, thumbScrub, null, 0);
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, PlayerActivity.class);
                        // The key "liveData" is shared by kinds 14, 17 and 23, so the player
                        // receives the same kind of extra from each screen.
                        intent.putExtra("liveData", play);
                        fragment.startActivity(intent);
                    } else {
                        MatchFragment.newInstance(video).show(fragment.getParentFragmentManager(), "Favorite_Match");
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 17: {
                // Fullscreen tap: a missing or empty session token sends the user to login instead
                // of playing anything.
                FullscreenFragment fragment = (FullscreenFragment) target;
                Video video = (Video) arg;
                video.getClass();
                try {
                    String token = SessionPrefs.getToken();
                    if (token == null || token.length() == 0) {
                        fragment.openLogin();
                    } else {
                        String matchId = video.getMatchid();
                        if (matchId == null || matchId.length() == 0) {
                            int id = video.getId();
                            String body = video.getBody();
                            String title = video.getTitle();
                            Integer mainCategory = video.getMaincat();
                            String landscape = video.getLandscape();
                            String portrait = video.getPortrait();
                            String thumbScrub = video.getThumbscrub();
                            // Position is fixed at 0 here, while kinds 14 and 23 pass
                            // video.getPosition().
                            VideoPlay play = new VideoPlay(id, body, mainCategory, title, "", 0, false, landscape, portrait, thumbScrub, null, 0);
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, PlayerActivity.class);
                            intent.putExtra("liveData", play);
                            fragment.startActivity(intent);
                        } else {
                            // Each screen uses its own tag, so each screen's dialog is registered
                            // separately in the parent fragment manager.
                            MatchFragment.newInstance(video).show(fragment.getParentFragmentManager(),
                                    "Fullscreen_ChildMatch");
                        }
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 21: {
                // Sport tap: builds a mostly empty Program holding only the sport name and the
                // sport id as a string; for example, id 7 becomes "7".
                HomeSideFragment fragment = (HomeSideFragment) target;
                Sport sport = (Sport) arg;
                sport.getClass();
                try {
                    String sportName = sport.getSport();
                    String sportId = String.valueOf(sport.getId());
                    Program program = new Program(0, sportName, null, null, null, null, null, 0, null, false, null,
                            null, null, null, null, null, null, sportId, false, null, null, 0, null, 0);
                    NavController navRouter = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // Chooses how the Program is stored under "item". If Program is neither
                    // Parcelable nor Serializable, the thrown exception is caught below and no
                    // navigation happens.
                    if (Parcelable.class.isAssignableFrom(Program.class)) {
                        bundle.putParcelable("item", program);
                    } else if (Serializable.class.isAssignableFrom(Program.class)) {
                        bundle.putSerializable("item", (Serializable) (Object) program);
                    } else {
                        String className = Program.class.getName();
                        throw new UnsupportedOperationException(
                                className + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    // If the current destination has no such action, navigate throws, and that
                    // exception is swallowed as well.
                    navRouter.navigate(R.id.action_homeSide_to_qtvVelmezo, bundle, null);
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 23: {
                // Last-videos tap: uses the same login gate as kind 17, but passes the video's
                // position and null for both landscape and portrait images.
                LastVideosFragment fragment = (LastVideosFragment) target;
                Video video = (Video) arg;
                video.getClass();
                try {
                    String token = SessionPrefs.getToken();
                    if (token == null || token.length() == 0) {
                        fragment.openLogin();
                    } else {
                        String matchId = video.getMatchid();
                        if (matchId == null || matchId.length() == 0) {
                            int id = video.getId();
                            String body = video.getBody();
                            String title = video.getTitle();
                            Integer position = video.getPosition();
                            Integer mainCategory = video.getMaincat();
                            String thumbScrub = video.getThumbscrub();
                            VideoPlay play = new VideoPlay(id, body, mainCategory, title, "", position, false, null, null, thumbScrub, null, 0);
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, PlayerActivity.class);
                            intent.putExtra("liveData", play);
                            fragment.startActivity(intent);
                        } else {
                            MatchFragment.newInstance(video).show(fragment.getParentFragmentManager(),
                                    "LastVideos_Match");
                        }
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 26: {
                // Back press: arg is the callback that received the press.
                MainActivity activity = (MainActivity) target;
                OnBackPressedCallback backCallback = (OnBackPressedCallback) arg;
                int stateCode = MainActivity.stateCode;
                backCallback.getClass();
                // The primary navigation fragment hosts the NavController. Without one, navRouter
                // stays null and so does result.
                Fragment primaryFragment = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
                NavController navRouter;
                if (primaryFragment != null) {
                    navRouter = NavHostFragment.findNavController(primaryFragment);
                } else {
                    navRouter = null;
                }
                // The exit handling below applies only while the bottom navigation shows the home
                // tab.
                boolean onHome = activity.getBinding().bottomNav.getSelectedItemId() == R.id.navigation_home;
                if (navRouter != null) {
                    // The earlier back stack entry that is not a nested graph
                    result = navRouter.getPreviousBackStackEntry();
                }
                // Example: on the home tab with nothing to go back to, the first press sets
                // exitPending and shows the warning. A second press while exitPending is still
                // true finishes the activity.
                if (onHome && result == null) {
                    if (activity.exitPending) {
                        activity.finish();
                    } else {
                        activity.exitPending = true;
                        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                        content.getClass();
                        // Duration 0 is Snackbar.LENGTH_LONG.
                        Snackbar snackbar = Snackbar.make(content, activity.getString(R.string.exit_app), 0);
                        snackbar.setTextColor(snackbar.getContext().getColor(R.color.white));
                        snackbar.show();
                        Looper mainLooper = Looper.getMainLooper();
                        // Posts ExitAppTask for this activity on the main thread, to run 2000 ms
                        // later.
                        new Handler(mainLooper).postDelayed(new ExitAppTask(activity, 0), 2000L);
                    }
                } else {
                    // Disabling this callback first makes the dispatcher skip it, so onBackPressed
                    // reaches the next enabled callback or the default handling instead of
                    // re-entering this branch. Re-enabling it afterwards keeps it active for the
                    // next press.
                    backCallback.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    backCallback.setEnabled(true);
                }
                return unit;
            }
            default:
                // Reached on every call whose kind is not one of the handled values.
                throw new IllegalArgumentException("ActionDispatcher kind " + kind);
        }
    }

}
