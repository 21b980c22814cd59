/*
 * Lists search suggestions and passes a tapped row's Suggestion to the callback given at
 * construction. Each holder sets its click listener once in init and looks the row up by its
 * current adapter position at tap time, so the lookup follows rows that have moved.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Suggestion
import net.velmezo.shoof.databinding.SearchItemBinding
import net.velmezo.shoof.extensions.firebaseCrash

class SuggestionAdapter(
    private var suggestionList: List<Suggestion>,
    private val mListener: (Suggestion) -> Unit
) :
    RecyclerView.Adapter<SuggestionAdapter.TransactionViewHolder>() {

    /**
     * Rebinds every row from the same list reference, so new content shows only if that list
     * object itself has changed.
     */
    fun updateData() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val binding = SearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(suggestionList[position])
    }

    override fun getItemCount() = suggestionList.size

    inner class TransactionViewHolder(val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // If the holder has no position (NO_POSITION, -1), the index lookup throws; the
                // exception goes to firebaseCrash instead of crashing the app.
                try {
                    val item: Suggestion? = suggestionList[absoluteAdapterPosition]
                    item?.let {
                        mListener(item)
                    }
                } catch (e: Exception) {
                    firebaseCrash(e)
                }
            }
        }

        fun bind(
            item: Suggestion
        ) {

            binding.item = item
            binding.executePendingBindings()
        }
    }

}
