package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.velmezo.shoof.data.model.Reels
import net.velmezo.shoof.databinding.ItemReelBinding

/**
 * One reel of the list. Its player view shows the shared player only while the reel is current;
 * while playback is active the progress bar follows the player every half second.
 */
class ReelViewHolder(
    @JvmField val binding: ItemReelBinding,
    private val playerProvider: () -> Player?,
    private val playerCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val progressTick = object : Runnable {
        override fun run() {
            val player = playerProvider() ?: return
            val duration = player.duration
            if (duration > 0) {
                binding.reelProgress.setProgressCompat((player.currentPosition * 100 / duration).toInt().coerceIn(0, 100), true)
            }
            playerCallback()
            binding.root.postDelayed(this, 500)
        }
    }

    fun bind(reel: Reels) {
        binding.reelUsername.text = reel.username
        binding.reelCaption.text = reel.caption ?: reel.title
        binding.reelProgress.setProgressCompat(0, false)
        Glide.with(binding.reelThumbnail).load(reel.image).into(binding.reelThumbnail)
        showPlayer(false)
    }

    /** Shows the player view over the thumbnail, or hides it and stops following playback. */
    fun showPlayer(show: Boolean) {
        binding.reelPlayerView.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.reelThumbnail.isVisible = !show
        if (!show) {
            setBuffering(false)
            setPlaybackActive(false)
        }
    }

    fun setBuffering(buffering: Boolean) {
        binding.reelBuffering.isVisible = buffering
    }

    /** Active playback hides the play icon and keeps the progress bar moving. */
    fun setPlaybackActive(active: Boolean) {
        binding.reelPlayIcon.isVisible = !active && binding.reelPlayerView.isVisible
        binding.root.removeCallbacks(progressTick)
        if (active) {
            binding.root.post(progressTick)
        }
    }
}
