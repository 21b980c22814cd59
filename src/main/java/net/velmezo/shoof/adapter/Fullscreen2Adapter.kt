/*
 * Shows a paged list of videos below one header row for the Program passed in. getItemCount adds
 * one for the header, getItemViewType marks position 0 as type 0 and every other position as 1,
 * and both binding and row clicks subtract one to index the paged data. Video rows forward taps to
 * videoClickListener, share taps to listener, and toggle changes to onItemCheckedListener, which
 * can be set directly or through setToggleChangeListener.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.HeaderFullscreen2Binding
import net.velmezo.shoof.databinding.ItemVideoLargeBinding
import net.velmezo.shoof.extensions.firebaseCrash

class Fullscreen2Adapter(
    private val program: Program,
    private val listener: OnButtonClickListener,
    private val videoClickListener: (Video) -> (Unit)
) : PagingDataAdapter<Video, RecyclerView.ViewHolder>(DiffUtilCallBack) {

    var onItemCheckedListener: OnToggleChangeListener? = null
    var onShareListener: OnShareListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 0 only occurs at position 0, so exactly one header is created.
        return if (viewType == 0) {
            val binding = HeaderFullscreen2Binding.inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = ItemVideoLargeBinding.inflate(inflater, parent, false)
            TransactionViewHolder(binding)
        }
    }

    fun setToggleChangeListener(listener: OnToggleChangeListener) {
        this.onItemCheckedListener = listener
    }

    fun setShareListener(listener: OnShareListener) {
        this.onShareListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is TransactionViewHolder) {
                // Position 1 maps to video 0; a null item, such as a paging placeholder, leaves
                // the row as it was.
                getItem(position - 1)?.let { holder.bind(it) }
            } else if (holder is HeaderViewHolder) {
                holder.bind(program)
            }
        } catch (e: Exception) {
            firebaseCrash(e)
        }
    }

    /**
     * Adds one for the header, so an empty page still shows the header row.
     */
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    inner class HeaderViewHolder(val binding: HeaderFullscreen2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Program) {
            binding.item = item
            // The header image is the same drawable for every Program.
            binding.imgSrc.setImageResource(R.drawable.programs)
            binding.executePendingBindings()
        }
    }

    inner class TransactionViewHolder(val binding: ItemVideoLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Position 0 is the header, so videos are shifted by one.
                getItem(absoluteAdapterPosition - 1)?.let { videoClickListener.invoke(it) }
            }
        }

        fun bind(item: Video) {
            // Listeners are replaced on every bind so they capture the video now shown rather than
            // one from the view's earlier position.
            binding.btToggle.setOnCheckedChangeListener { button, b ->
                onItemCheckedListener?.onCheckedChanged(item, b, button, binding.avdImage)
            }

            binding.btAdd.setOnClickListener {
                // Flipping the toggle fires its checked-change listener, so the add button reaches
                // onItemCheckedListener by the same path as tapping the toggle itself.
                binding.btToggle.toggle()
            }

            binding.btShare.setOnClickListener {
                listener.onItemClick(it, item)
            }
            binding.item = item
            binding.executePendingBindings()
        }
    }


    object DiffUtilCallBack : DiffUtil.ItemCallback<Video>() {
        /**
         * Videos count as the same item when their ids match; a changed field with the same id is
         * redrawn in place rather than treated as a new item.
         */
        override fun areItemsTheSame(old: Video, new: Video) = old.id == new.id

        override fun areContentsTheSame(old: Video, new: Video) = old == new
    }
}
