/*
 * Shows a league table of Ranking rows and highlights the two teams of a match. setTeams stores
 * the two contestant ids and forces a full rebind. onBindViewHolder then picks each row's
 * background from its position and id before binding the Ranking. Each holder keeps the root
 * view's original background state, so a row that loses its highlight can be restored.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Ranking
import net.velmezo.shoof.databinding.MatchTableItemBinding

class TableAdapter(private val itemList: List<Ranking>) :
    RecyclerView.Adapter<TableAdapter.ViewHolder>() {

    private var team1Id: String? = null
    private var team2Id: String? = null

    /**
     * Call this after construction to mark the match teams; either id may be null. Every row is
     * redrawn because any of them may gain or lose a highlight.
     */
    fun setTeams(contestant1Id: String?, contestant2Id: String?) {
        this.team1Id = contestant1Id
        this.team2Id = contestant2Id
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MatchTableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = itemList[position]
            // Row 0 always gets the darker blue, even when it is one of the match teams, because
            // it is checked first; other rows matching either id get blue_700.
            if (position == 0) {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.blue_900
                    )
                )
            } else if (team1Id == item.contestantId) {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.blue_700
                    )
                )
            } else if (team2Id == item.contestantId) {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.blue_700
                    )
                )
            } else {
                // Recycled views may still carry a highlight color, so rows without a highlight
                // get a fresh copy of the saved default drawable. If the layout root had no
                // background, the background is set to null.
                holder.itemView.background = holder.defaultBackground?.newDrawable()
            }
            holder.bind(item)
        } catch (_: Exception) {
        }
    }

    override fun getItemCount() = itemList.size

    inner class ViewHolder(val binding: MatchTableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val defaultBackground = binding.root.background?.constantState

        fun bind(item: Ranking) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

}
