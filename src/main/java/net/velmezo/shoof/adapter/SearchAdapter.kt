/*
 * Shows a fixed list of search-result videos with alternating row backgrounds. The list is read
 * directly at bind and click time, so a null list shows no rows. Exceptions during binding and
 * click setup are reported through firebaseCrash, except those raised inside bind, which are
 * discarded.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.ItemVideoSearchBinding
import net.velmezo.shoof.extensions.firebaseCrash

class SearchAdapter(
        private val listener: OnMoreClickListener,
        private val shoofList: ArrayList<Video>?,
        private val videoClickListener: ((Video) -> Unit))
    : RecyclerView.Adapter<SearchAdapter.TransactionViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
                ItemVideoSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = shoofList?.size ?: 0

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        try {
            shoofList?.get(position)?.let { holder.bind(it) }
            // The colour is set on every bind because recycled views keep their old colour. Odd
            // positions get row_holder and even ones get black_mat, so position 0 is black_mat and
            // position 1 is row_holder.
            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.row_holder))
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.black_mat))
            }
        } catch (e: Exception) {
            firebaseCrash(e)
        }
    }

    inner class TransactionViewHolder(val binding: ItemVideoSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            try {
                binding.root.setOnClickListener {
                    // getOrNull turns an out-of-range position, such as -1 once the row is
                    // detached from the adapter, into no callback.
                    shoofList?.getOrNull(absoluteAdapterPosition)?.let { it1 -> videoClickListener.invoke(it1) }
                }
            } catch (e: Exception) {
                firebaseCrash(e)
            }
        }

        fun bind(item: Video) {
            try {
                binding.item = item
                // The lambda captures the item bound now, so it is replaced on each bind to follow
                // recycling.
                binding.btMore.setOnClickListener { listener.onItemClick(it, item) }
                binding.executePendingBindings()
            } catch (e: Exception) {
            }
        }
    }
}
