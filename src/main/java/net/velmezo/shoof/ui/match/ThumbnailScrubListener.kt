/*
 * Shows a thumbnail preview while the user drags the time bar and seeks the player to the point
 * where the drag ends.
 */
package net.velmezo.shoof.ui.match

import android.view.View
import androidx.media3.ui.TimeBar

class ThumbnailScrubListener(private val fragment: MatchFragment) : TimeBar.OnScrubListener {

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        fragment.thumbnailContainer?.visibility = View.VISIBLE
        // The preview is placed at the start position as well as on each move, so it appears at
        // the right spot at once.
        fragment.moveThumbnail(position)
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        fragment.moveThumbnail(position)
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        fragment.thumbnailContainer?.visibility = View.GONE
        // A cancelled scrub only hides the preview and leaves playback where it was.
        if (!canceled) fragment.exoPlayer?.seekTo(position)
    }
}
