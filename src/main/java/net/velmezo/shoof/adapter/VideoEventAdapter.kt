/*
 * Lists VideoEvent rows and passes a tapped row's event to the constructor callback. Each holder
 * sets its click listener once and reads the list at its current position. updateData asks
 * RecyclerView to rebind only the row at the given index.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.databinding.ItemVideoLongBinding
import net.velmezo.shoof.extensions.firebaseCrash

class VideoEventAdapter(
    private var videoList: List<VideoEvent>,
    private val mListener: (VideoEvent) -> Unit
) :
    RecyclerView.Adapter<VideoEventAdapter.TransactionViewHolder>() {

    fun updateData(updateIndex: Int) {
        notifyItemChanged(updateIndex)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val binding = ItemVideoLongBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(videoList[position])
    }

    override fun getItemCount() = videoList.size

    inner class TransactionViewHolder(val binding: ItemVideoLongBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A tap on a holder with no position (-1) throws on the index lookup; the
                // exception is reported to firebaseCrash and no callback runs.
                try {
                    val item: VideoEvent? = videoList[absoluteAdapterPosition]
                    item?.let {
                        mListener(item)
                    }
                } catch (e: Exception) {
                    firebaseCrash(e)
                }
            }
        }

        fun bind(
            item: VideoEvent
        ) {

            binding.item = item
            binding.executePendingBindings()
        }
    }

}
