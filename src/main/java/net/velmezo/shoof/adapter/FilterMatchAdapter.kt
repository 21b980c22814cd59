/*
 * Shows Programs as a tappable filter list where only the most recently tapped row can be
 * highlighted, the item's comingsoon flag serving as the highlight. A tap moves selectedPosition
 * to that row, inverts its flag, asks for the old and new rows to be redrawn, and passes the item
 * to mListener. During bind, any row that is not the selected one has comingsoon reset to false
 * and is drawn gray. Items are edited in place in the list supplied to the constructor.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.ItemFilterBinding
import net.velmezo.shoof.extensions.firebaseCrash

class FilterMatchAdapter(
    private var itemList: MutableList<Program>,
    private val mListener: (Program) -> Unit
) : RecyclerView.Adapter<FilterMatchAdapter.TransactionViewHolder>() {

    /**
     * Starts at -1 so that before any tap no row counts as selected and no earlier row is redrawn.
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
                    // A holder without a current position makes this index fail; the exception
                    // goes to firebaseCrash and nothing changes.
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
            // Example: after tapping row 3, row 3 shows yellow while rows 0 to 2 and 4 onward are
            // reset to false and drawn gray.
            if (selectedPosition == absoluteAdapterPosition) {
                binding.filterBack.setBackgroundResource(if (item.comingsoon) R.drawable.rounded_yellow else R.drawable.rounded_gray)
            } else {
                item.comingsoon = false
                itemList[absoluteAdapterPosition] = item
                binding.filterBack.setBackgroundResource(R.drawable.rounded_gray)
            }
            binding.executePendingBindings()
        }
    }
}
