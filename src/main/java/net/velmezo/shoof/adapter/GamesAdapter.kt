/*
 * Shows a fixed list of Sport items as data-bound rows, each reporting a click through mListener
 * with the Sport at its current position.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.databinding.ItemGamesBinding
import net.velmezo.shoof.extensions.firebaseCrash

class GamesAdapter(
    private var videoList: List<Sport>,
    private val mListener: (currentItem: Sport) -> Unit
) : RecyclerView.Adapter<GamesAdapter.TransactionViewHolder>() {


    /**
     * Only redraws the row at updateIndex from videoList; the list itself is not replaced here, so
     * the change must already be in the Sport object at that index.
     */
    fun updateData(updateIndex: Int) {
        notifyItemChanged(updateIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = ItemGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(videoList[position])
    }

    override fun getItemCount() = videoList.size

    inner class TransactionViewHolder(val binding: ItemGamesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                try {
                    // The position is read when clicked; if it falls outside videoList, for
                    // example -1 while the row is being removed, the index exception goes to
                    // firebaseCrash instead of crashing.
                    videoList[absoluteAdapterPosition]?.let { it1 -> mListener(it1) }
                } catch (e: Exception) {
                    firebaseCrash(e)
                }
            }
        }

        fun bind(
            item: Sport
        ) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
