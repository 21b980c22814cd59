/*
 * Feeds a list of Player rows to a RecyclerView. Each row inflates MatchSubsItemBinding and passes
 * its player to the layout through data binding. DiffUtil matches the rows of a newly submitted
 * list by playerId.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Player
import net.velmezo.shoof.databinding.MatchSubsItemBinding

/**
 * The substitutes of one team in the line-up tab, each row its shirt number and name.
 */
class LineupAdapter : ListAdapter<Player, LineupAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MatchSubsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<Player>() {
            override fun areItemsTheSame(oldItem: Player, newItem: Player) =
                oldItem.playerId == newItem.playerId

            // Rows with the same playerId are rebound only when equals reports a difference.
            override fun areContentsTheSame(oldItem: Player, newItem: Player) =
                oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: MatchSubsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Player) {
            binding.item = item
            // Applies the new player at once rather than on the next frame, so a recycled row
            // never shows its previous player.
            binding.executePendingBindings()
        }
    }
}
