/*
 * Shows Video rows in a ListAdapter, which diffs each submitted list on a background thread using
 * DiffUtilCallBack and updates only the rows that changed. Items match by id and count as
 * unchanged when they are equal. A tap on a row passes its current Video to the constructor
 * callback. The listener is set once per holder and looks the item up at tap time.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.ItemVideoLandBinding

class VideoLandAdapter(
    private val videoClickListener: (Video) -> Unit
) :
    androidx.recyclerview.widget.ListAdapter<Video, VideoLandAdapter.TransactionViewHolder>(
        DiffUtilCallBack
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val binding = ItemVideoLandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    object DiffUtilCallBack : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(
            oldItem: Video,
            newItem: Video
        ):
                Boolean {
            // Rows with the same id are treated as the same row, so a changed Video with an
            // unchanged id is redrawn in place instead of being removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Video,
            newItem: Video
        ):
                Boolean {
            return oldItem == newItem
        }

    }

    inner class TransactionViewHolder(val binding: ItemVideoLandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view ->
                // Blocks repeated clicks while the listener runs
                view.isClickable = false
                // The lookup is skipped when the holder has no position, for example while it
                // animates out after a submitList removal.
                val item = absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                item?.let {
                    videoClickListener(it)
                }
                view.isClickable = true
            }
        }

        fun bind(
            item: Video
        ) {

            binding.item = item
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val TAG = "VideoLandAdapter"
    }
}
