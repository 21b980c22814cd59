/*
 * A RecyclerView adapter that shows a fixed list of Sport items through data binding and reports
 * taps to a callback. Each ViewHolder installs one click listener when it is created. That
 * listener looks up the item by the holder's current position at click time, so recycled holders
 * always report the item they are showing now.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.databinding.ItemImageTextBinding
import net.velmezo.shoof.extensions.firebaseCrash

class BrowseAdapter(
    private var itemList: List<Sport>,
    private val mListener: (Sport) -> Unit
) : RecyclerView.Adapter<BrowseAdapter.TransactionViewHolder>() {

    /**
     * Only redraws one row. The list itself is never replaced, so the Sport at that index must
     * already hold the new data.
     */
    fun updateData(updateIndex: Int)= notifyItemChanged(updateIndex)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding =
            ItemImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    inner class TransactionViewHolder(val binding: ItemImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // When clicked, the position can be RecyclerView.NO_POSITION (-1), for example during
            // a layout change. The list lookup then throws, and the exception is reported through
            // firebaseCrash instead of crashing the app.
            binding.root.setOnClickListener {
                try {
                    val item = itemList[absoluteAdapterPosition]
                    item?.let { it1 -> mListener(it1) }
                }catch (e:Exception){
                    firebaseCrash(e)
                }

            }
        }

        fun bind(item: Sport) {
            binding.item = item
            // Applies the binding right away, so the row shows the new item in this frame instead
            // of a recycled holder's old data.
            binding.executePendingBindings()
        }
    }
}
