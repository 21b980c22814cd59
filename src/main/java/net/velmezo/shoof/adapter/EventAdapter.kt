/*
 * Shows match events in a list, each row bound to the first or second team's side by comparing the
 * event's contestantId with the ids given to setTeams, so setTeams has to be called before rows
 * are bound. DiffUtil uses full equality for both item identity and contents. Every row also gets
 * a background by position parity, and any exception while binding is reported through
 * firebaseCrash instead of being thrown.
 */
package net.velmezo.shoof.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Event
import net.velmezo.shoof.databinding.MatchEventItemBinding
import net.velmezo.shoof.extensions.firebaseCrash

class EventAdapter(private val context: Context) :
    ListAdapter<Event, EventAdapter.MyViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(
            MatchEventItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            getItem(position)?.let {
                holder.apply {
                    // true marks an event of the first team and false one of the second; an event
                    // whose contestantId matches neither clears the row, so that a recycled row
                    // does not show an earlier event.
                    if (team1 == it.contestantId) {
                        bind(it, true)
                    } else if (team2 == it.contestantId) {
                        bind(it, false)
                    } else {
                        binding.item = null
                        binding.executePendingBindings()
                    }
                }
            }
            // Both branches set the background on every bind, so a recycled view never keeps its
            // previous row's colour; positions 0, 2, 4 are tinted and 1, 3, 5 are left plain.
            val colorFrom = ContextCompat.getColor(context, R.color.blue_000)
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(colorFrom)
            } else {
                holder.itemView.background = null
            }
        } catch (e: Exception) {
            // A failing bind is reported and the row is left as it was, so the list keeps
            // scrolling.
            firebaseCrash(e)
        }
    }

    /**
     * team1 and team2 are only written by setTeams; onBindViewHolder reads them on each bind.
     */
    private var team1: String? = null

    private var team2: String? = null


    fun setTeams(team1Id: String, team2Id: String) {
        this.team1 = team1Id
        this.team2 = team2Id
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<Event>() {
            // Events are matched by equality, so distinct events of the same contestant stay
            // separate items.
            override fun areItemsTheSame(oldItem: Event, newItem: Event) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Event, newItem: Event) =
                oldItem == newItem
        }
    }

    inner class MyViewHolder(val binding: MatchEventItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is the side flag chosen in onBindViewHolder, true for the first team, not the
         * adapter index.
         */
        fun bind(item: Event, position: Boolean) {
            binding.position = position
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
