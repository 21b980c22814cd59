/*
 * Reacts to media3 player events for MatchFragment: records the duration when ready, returns to
 * the default position at the end, mirrors play state onto the button and retries playback after
 * errors with a delay.
 */
package net.velmezo.shoof.ui.match

import android.os.Handler
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import net.velmezo.shoof.extensions.logError

class PlayerStateListener(private val fragment: MatchFragment) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_IDLE -> logError(MatchFragment.TAG, "STATE_IDLE")
            Player.STATE_BUFFERING -> logError(MatchFragment.TAG, "STATE_BUFFERING")
            Player.STATE_READY -> {
                // Falls back to 0 when the fragment has no player.
                fragment.videoDuration = fragment.exoPlayer?.duration ?: 0L
            }

            Player.STATE_ENDED -> {
                fragment.exoPlayer?.seekToDefaultPosition()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        fragment.playButton?.setPlayState(isPlaying)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        logError(MatchFragment.TAG, error.message.toString())
        fragment.playButton?.setPlayState(false)
        fragment.exoPlayer?.stop()

        // retries is only incremented here, so errors with retries at 0 to 3 each schedule a
        // restart and from the fifth error on nothing more is scheduled.
        if (fragment.retries >= 4) return
        fragment.retries++

        val handler = Handler(Looper.getMainLooper())
        // plyStart runs on the main thread 5000 ms later, after the player has been stopped above.
        handler.postDelayed({
            fragment.plyStart()
        }, 5000)
    }
}
