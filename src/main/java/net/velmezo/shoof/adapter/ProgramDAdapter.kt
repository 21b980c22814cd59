/*
 * Shows Program items in BrowseItemBinding rows through a ListAdapter. Lists are compared with
 * DiffUtil, and only changed rows are rebound. Each row shows the title, the portrait (or the
 * image when there is no portrait) and the logo. A tap passes the row's Program to the lambda
 * given at construction. Exceptions during a bind go to logError, and exceptions during a click go
 * to firebaseCrash.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.BrowseItemBinding
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.logError

class ProgramDAdapter(
    private val mListener: (Program) -> Unit
) : ListAdapter<Program, ProgramDAdapter.TransactionViewHolder>(DiffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(BrowseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // A failing bind is logged under TAG and does not crash the list; that row keeps whatever
        // it showed before.
        try {
            val item = getItem(position)
            holder.bind(item)
        } catch (e:Exception){
            logError(TAG,e.message.toString() )
        }


    }


    inner class TransactionViewHolder(val binding: BrowseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and looks up the item at click time. Because of
            // that, bind does not need to reattach it.
            binding.root.setOnClickListener {
                try {
                    // absoluteAdapterPosition is -1 when the holder no longer has a position.
                    // getItem then throws, and the catch below handles it.
                    val program = getItem(absoluteAdapterPosition)
                    if (program != null) {
                        mListener.invoke(program)
                    }
                } catch (e: Exception) {
                    firebaseCrash(e)
                }
            }

        }

        fun bind(item: Program) {

            binding.title = item.title
            // Prefers the portrait and uses image only when portrait is null; a null portrait with
            // image "a" binds "a".
            binding.image = item.portrait ?: item.image
            binding.logo = item.logo
            binding.executePendingBindings()

        }
    }


    companion object {
        private val TAG = ProgramDAdapter::class.java.simpleName

        private val DiffCallback = object : DiffUtil.ItemCallback<Program>() {
            override fun areItemsTheSame(oldItem: Program, newItem: Program): Boolean {
                // Rows with the same id count as the same entry, so DiffUtil can move or update a
                // row instead of removing it and adding it again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Program, newItem: Program): Boolean {
                // Uses Program's equals. A false result makes DiffUtil rebind that row.
                return oldItem == newItem
            }
        }
    }
}
