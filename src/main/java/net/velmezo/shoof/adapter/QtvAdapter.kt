/*
 * Displays a paged stream of videos in large rows; DiffUtilCallBack decides which rows changed.
 * Each bind rewires the row's buttons to the item now shown, because holders are reused across
 * positions.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.ItemVideoLargeBinding

/**
 * Toggle changes go to a separately set listener; clicks on the whole row go to
 * videoClickListener and share clicks go to listener.
 */
class QtvAdapter(
        private val listener: OnButtonClickListener,
        private val videoClickListener: ((Video) -> Unit))
    : PagingDataAdapter<Video, QtvAdapter.TransactionViewHolder>(DiffUtilCallBack) {

    /**
     * Null until setToggleChangeListener is called. The ?. in bind means toggle changes made
     * before then are dropped.
     */
    private var onItemCheckedListener: OnToggleChangeListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
                ItemVideoLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setToggleChangeListener(listener: OnToggleChangeListener) {
        onItemCheckedListener = listener
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded yet, and the holder then
        // keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    object DiffUtilCallBack : DiffUtil.ItemCallback<Video>() {
        /**
         * Identity is the id alone, so a video whose other fields change keeps its row and is only
         * rebound.
         */
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem == newItem
        }
    }

    inner class TransactionViewHolder(val binding: ItemVideoLargeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so the callback gets the item this row holds
                // now. A null item produces no callback.
                getItem(absoluteAdapterPosition)?.let { it1 -> videoClickListener.invoke(it1) }
            }
        }

        fun bind(item: Video) {
            binding.btToggle.setOnCheckedChangeListener { button, isChecked -> onItemCheckedListener?.onCheckedChanged(item, isChecked, button, binding.avdImage) }
            binding.btAdd.setOnClickListener {
                // Flipping the toggle fires its checked-change listener, so this button reports
                // through the same path as tapping the toggle.
                binding.btToggle.toggle()
            }
            binding.btShare.setOnClickListener { listener.onItemClick(it, item) }
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
