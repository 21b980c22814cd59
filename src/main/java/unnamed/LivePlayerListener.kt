/*
 * Keeps LiveActivity's progress and status views in step with the player's events. Each state
 * change shows the progress view only while the player is buffering, and reaching ready also hides
 * the status view. An error hides progress and shows status. A view that cannot be found is
 * skipped.
 */
package unnamed

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import net.velmezo.shoof.LiveActivity
import net.velmezo.shoof.R

/**
 * LiveActivity's player listener: the progress view shows while the stream buffers, the status
 * view when playback fails.
 */
class LivePlayerListener(private val activity: LiveActivity) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        activity.findViewById<View>(R.id.progress_view)?.visibility =
            if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        if (playbackState == Player.STATE_READY) {
            activity.findViewById<View>(R.id.status_view)?.visibility = View.GONE
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        activity.findViewById<View>(R.id.progress_view)?.visibility = View.GONE
        activity.findViewById<View>(R.id.status_view)?.visibility = View.VISIBLE
    }
}
