/*
 * Shows PassItem rows in a RecyclerView through ListAdapter, which compares each submitted list
 * using DiffCallback and updates only the rows that changed. Each holder puts its item into the
 * binding's data variable. A tap on the row or its pack view looks up the row's current item and
 * passes it to the constructor's callback. Exceptions during binding or lookup are recorded in
 * Crashlytics instead of crashing the app.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import net.velmezo.shoof.data.model.PassItem
import net.velmezo.shoof.databinding.PassItemBinding

class PassAdapter( private val mListener: (PassItem) -> Unit) :
    ListAdapter<PassItem, PassAdapter.TransactionViewHolder>(DiffCallback) {
    inner class TransactionViewHolder(val binding: PassItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                btAction()
            }
            binding.pack.setOnClickListener {
                btAction()
            }
        }

        fun bind(item: PassItem) {
            binding.item = item
            // Applies the binding now so the row shows the new item before RecyclerView measures
            // it, not on the next frame.
            binding.executePendingBindings()
        }

        private fun btAction() {
            try {
                // absoluteAdapterPosition is NO_POSITION (-1) while a row is being removed or is
                // not yet laid out; getItem(-1) then throws, and the catch records it without
                // calling the listener.
                getItem(absoluteAdapterPosition)?.let { mListener(it) }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /*create new views*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(
            PassItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /* replace the contents of an item*/
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        try {
            val item = getItem(position)
            if (item != null) {
                holder.bind(item)
                holder.itemView.tag = item
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    private val TAG = "PassAdapter"

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<PassItem>() {
            override fun areItemsTheSame(oldItem: PassItem, newItem: PassItem): Boolean {
                // Rows with the same id count as one entry, so an item whose fields changed is
                // updated in place rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PassItem, newItem: PassItem): Boolean {
                // Any difference by PassItem's equals makes that row rebind.
                return oldItem == newItem
            }
        }
    }
}
