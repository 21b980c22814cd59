/*
 * Pages Video rows from a PagingData stream, with a more button on each row and a tap on the row
 * itself. DiffUtilCallBack lets the paging library match rows by id and redraw them only when the
 * Video changes. bind sets the more button's listener with the bound Video. The row click is set
 * once in init and finds its item from the holder's current position. Rows alternate between two
 * background colors by position.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.ItemVideoDBinding

class VideoDAdapter(
    private val listener: OnMoreClickListener,
    private val videoClickListener: (Video) -> Unit
) :
    PagingDataAdapter<Video, VideoDAdapter.TransactionViewHolder>(DiffUtilCallBack) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val binding = ItemVideoDBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet. The holder then clears
        // its item and its more-button listener, so a recycled row cannot act on the previous
        // video.
        getItem(position)?.let { holder.bind(it) } ?: holder.binding.run {
            item = null
            btMore.setOnClickListener(null)
            executePendingBindings()
        }
        // Odd positions get row_holder and even ones get black_mat; for example, position 3 gives
        // 3 % 2 = 1. Both branches set a color because recycled views keep the old one.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.row_holder
                )
            )
        } else {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black_mat
                )
            )
        }
    }

    object DiffUtilCallBack : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(
            oldItem: Video,
            newItem: Video
        ):
                Boolean {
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

    inner class TransactionViewHolder(val binding: ItemVideoDBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view ->
                // Blocks repeated clicks while the listener runs
                view.isClickable = false
                // NO_POSITION means the holder is being removed or is not laid out yet, so no item
                // is looked up.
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
            binding.btMore.setOnClickListener { view ->
                listener.onItemClick(view, item)
            }
            binding.item = item
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val TAG = "VideoDAdapter"
    }
}
