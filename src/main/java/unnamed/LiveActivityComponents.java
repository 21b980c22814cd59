/*
 * One producer type serves several lazily built parts of a live playback screen, and componentId
 * picks which one. Depending on the id it inflates the layout binding, builds a track selector or
 * a player, looks up a control inside the player view, or builds a23Replacement. The player case
 * and the lookups read the activity's playerView, and trackSelector, when they run. Their results
 * therefore depend on what the activity has assigned by then.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import net.velmezo.shoof.LiveActivity;
import net.velmezo.shoof.R;
import net.velmezo.shoof.helper.MuteButton;

public final class LiveActivityComponents implements Producer {

    public final int componentId;
    public final LiveActivity activity;

    public LiveActivityComponents(LiveActivity liveActivity, int resId) {
        this.componentId = resId;
        this.activity = liveActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.componentId;
        DefaultTrackSelector defaultTrackSelector = null;
        LiveActivity liveActivity = this.activity;
        // componentId is fixed at construction. Cases 0, 1, 2 and the default build a new object
        // on every invoke.
        switch (i) {
            case 0:
                LiveActivityCompanion companion = LiveActivity.Companion;
                View inflate = liveActivity.getLayoutInflater().inflate(R.layout.activity_live, null, false);
                ConstraintLayout root = (ConstraintLayout) inflate;
                // Holds the first id not yet found, and each successful lookup moves it on. For
                // example, if the player view is found but the progress bar is not, the failure
                // names the progress bar.
                int missingId = R.id.player_view;
                PlayerView playerView = (PlayerView) AppUtils.findChildViewById(R.id.player_view, inflate);
                if (playerView != null) {
                    missingId = R.id.progressBar;
                    CircularProgressIndicator progressBar = (CircularProgressIndicator) AppUtils.findChildViewById(R.id.progressBar, inflate);
                    if (progressBar != null) {
                        missingId = R.id.txt_error;
                        TextView txtError = (TextView) AppUtils.findChildViewById(R.id.txt_error, inflate);
                        if (txtError != null) {
                            return new ActivityLiveBinding(root, playerView, progressBar, txtError);
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                Checks.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return defaultTrackSelector;
            case 1:
                LiveActivityCompanion companion2 = LiveActivity.Companion;
                DefaultTrackSelector defaultTrackSelector2 = new DefaultTrackSelector(liveActivity);
                // Limits video track selection to sizes between 640x480 and 1920x1080.
                defaultTrackSelector2.setParameters(defaultTrackSelector2.buildUponParameters().setMaxVideoSize(1920, 1080).setMinVideoSize(640, 480));
                return defaultTrackSelector2;
            case 2:
                LiveActivityCompanion companion3 = LiveActivity.Companion;
                // Asks for playback to aim 5000 ms, five seconds, behind the live edge.
                DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(liveActivity).setLiveTargetOffsetMs(5000L);
                AdsLoaderProvider adsLoaderProvider = new AdsLoaderProvider(liveActivity, 2);
                PlayerView playerView2 = liveActivity.playerView;
                DefaultMediaSourceFactory localAdInsertionComponents = defaultMediaSourceFactory.setLocalAdInsertionComponents(adsLoaderProvider, playerView2);
                // The track selector comes from the activity's trackSelector holder, not from a
                // new instance.
                return new ExoPlayer.Builder(liveActivity).setMediaSourceFactory(localAdInsertionComponents).setTrackSelector((DefaultTrackSelector) liveActivity.trackSelector.getValue()).build();
            case 3:
                // Cases 3 to 6 return null when no player view is set yet; a missing child also
                // yields null from findViewById.
                PlayerView playerView3 = liveActivity.playerView;
                if (playerView3 != null) {
                    return (TabLayout) playerView3.findViewById(R.id.tabLive);
                }
                return null;
            case 4:
                PlayerView playerView4 = liveActivity.playerView;
                if (playerView4 != null) {
                    return (ImageView) playerView4.findViewById(R.id.exo_back_button);
                }
                return null;
            case 5:
                PlayerView playerView5 = liveActivity.playerView;
                if (playerView5 != null) {
                    return (MuteButton) playerView5.findViewById(R.id.muteButton);
                }
                return null;
            case 6:
                PlayerView playerView6 = liveActivity.playerView;
                if (playerView6 != null) {
                    return playerView6.findViewById(R.id.locked_content_overlay);
                }
                return null;
            default:
                LiveActivityCompanion companion4 = LiveActivity.Companion;
                // Every id outside 0 to 6 lands here.
                return new a23Replacement(liveActivity);
        }
    }
}
