/*
 * Shows Programs as a single-choice filter strip, reusing each Program's comingsoon flag as its
 * highlighted state. A tap records the row in selectedPosition, flips that item's flag, redraws
 * the previous and new rows and hands the item to mListener. bind clears comingsoon on every row
 * other than selectedPosition, so at most the last tapped item keeps the flag. The list and its
 * Program objects are changed in place, so whoever holds them sees the flags.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.ItemFilterBinding
import net.velmezo.shoof.extensions.firebaseCrash

class FilterGoalAdapter(
    private var itemList: MutableList<Program>,
    private val mListener: (Program) -> Unit
) : RecyclerView.Adapter<FilterGoalAdapter.TransactionViewHolder>() {

    /**
     * -1 means no row has been tapped yet; the first tap then redraws only the new row.
     */
    private var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding =
            ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class TransactionViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                try {
                    // If the holder has no adapter position at that moment, this lookup throws and
                    // the catch below reports it.
                    val item = itemList[absoluteAdapterPosition]
                    // Deselect previous selection and update UI.
                    val previousSelectedPosition = selectedPosition
                    selectedPosition = absoluteAdapterPosition

                    // Toggle the selection state.
                    item.comingsoon = !item.comingsoon
                    if (previousSelectedPosition != -1) {
                        notifyItemChanged(previousSelectedPosition)
                    }
                    notifyItemChanged(selectedPosition)

                    itemList[absoluteAdapterPosition] = item
                    // Notify listener with the selected item.
                    item?.let { mListener.invoke(it) }
                } catch (e: Exception) {
                    firebaseCrash(e)
                }
            }
        }

        fun bind(item: Program) {
            binding.item = item
            if (selectedPosition == absoluteAdapterPosition) {
                binding.filterBack.setBackgroundResource(if (item.comingsoon) R.drawable.rounded_yellow else R.drawable.rounded_gray)
            } else {
                // Rows that are not selected are forced off here, so an earlier choice is cleared
                // once its row is redrawn after another row is tapped.
                item.comingsoon = false
                itemList[absoluteAdapterPosition] = item
                binding.filterBack.setBackgroundResource(R.drawable.rounded_gray)
            }
            binding.executePendingBindings()
        }
    }
}
