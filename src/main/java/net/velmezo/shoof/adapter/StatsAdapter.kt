/*
 * Shows a fixed list of Statistic rows in a RecyclerView, each inflated from MatchStatItemBinding
 * and filled through data binding. The list is given once at construction and the adapter offers
 * no way to replace or refresh it.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Statistic
import net.velmezo.shoof.databinding.MatchStatItemBinding

class StatsAdapter(private val itemList: List<Statistic>) :
    RecyclerView.Adapter<StatsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MatchStatItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while reading or binding the row is dropped without being reported, and
        // the row keeps whatever its view showed before.
        try {
            val item = itemList[position]
            holder.bind(item)
        } catch (_: Exception) {
        }
    }

    override fun getItemCount() = itemList.size

    inner class ViewHolder(val binding: MatchStatItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Statistic) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

}
