package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.velmezo.shoof.data.model.Reels
import net.velmezo.shoof.databinding.ItemReelBinding

/**
 * The reels list, one full-screen reel a row. A tap on a reel goes to onReelClicked, on its mute
 * button to onMuteClicked; the rows read the shared player through playerProvider and call
 * playerCallback on each progress tick.
 */
class ReelsAdapter(
    private val onReelClicked: (Reels) -> Unit,
    private val onMuteClicked: () -> Unit,
    private val playerProvider: () -> Player?,
    private val playerCallback: () -> Unit
) : ListAdapter<Reels, ReelViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReelViewHolder {
        val binding = ItemReelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReelViewHolder(binding, playerProvider, playerCallback)
    }

    override fun onBindViewHolder(holder: ReelViewHolder, position: Int) {
        val reel = getItem(position)
        holder.bind(reel)
        holder.binding.root.setOnClickListener { onReelClicked(reel) }
        holder.binding.reelMute.setOnClickListener { onMuteClicked() }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Reels>() {
            override fun areItemsTheSame(oldItem: Reels, newItem: Reels) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Reels, newItem: Reels) = oldItem == newItem
        }
    }
}
