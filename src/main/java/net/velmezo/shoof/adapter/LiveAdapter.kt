/*
 * Shows TvGuide entries through ListAdapter, which diffs submitted lists by id and rebinds only
 * changed rows. Each bind sets the item on the binding, tags the row view with it, then colours
 * the row: alternating stripes by position, with orange for an active entry. Bind errors are
 * reported and logged instead of thrown.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.TvGuide
import net.velmezo.shoof.databinding.TvguideItemBinding
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.logError

class LiveAdapter : ListAdapter<TvGuide, LiveAdapter.TransactionViewHolder>(DiffCallback) {
    inner class TransactionViewHolder(
        val binding: TvguideItemBinding

    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TvGuide) {
            binding.item = item
            binding.executePendingBindings()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = TvguideItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }


    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        try {
            getItem(position)?.let {
                holder.bind(it)
                // The tag lets code that holds only the row view read back its TvGuide.
                holder.itemView.tag = it
            }
            // Both branches set a colour because rows are recycled; odd positions get row_holder
            // and even ones black_mat, so position 3 is row_holder and position 4 is black_mat.
            if (position % 2 == 1)
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.row_holder
                    )
                )
            else
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.black_mat
                    )
                )


            // Runs after the stripe so it overrides it: an active entry at position 4 ends orange,
            // while a recycled row that is no longer active keeps the stripe set just above.
            if (getItem(position).active)
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.orange
                    )
                )
        } catch (e: Exception) {
            // The exception is both sent to firebaseCrash and written to the log under TAG.
            firebaseCrash(e)
            logError(TAG, e.message.toString())
        }
    }

    companion object {
        /**
         * javaClass here is the companion object's class, so TAG is that class's simple name.
         */
        private val TAG = javaClass.simpleName
        /**
         * Entries are matched by id; a matched entry is rebound, and so recoloured, only when old
         * and new differ under ==.
         */
        private val DiffCallback = object : DiffUtil.ItemCallback<TvGuide>() {
            override fun areItemsTheSame(oldItem: TvGuide, newItem: TvGuide) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TvGuide, newItem: TvGuide) = oldItem == newItem
        }
    }
}
