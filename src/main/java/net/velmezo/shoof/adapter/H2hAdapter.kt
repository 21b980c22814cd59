/*
 * Binds each Head2head in a fixed list to a row through data binding, with no click handling.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Head2head
import net.velmezo.shoof.databinding.MatchH2hItemBinding

class H2hAdapter(
    private val itemList: List<Head2head>

) : RecyclerView.Adapter<H2hAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MatchH2hItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception from binding is caught and discarded without a report or log.
        try {
            holder.bind(itemList[position])
        } catch (e: Exception) {

        }

    }

    /**
     * Size of the list given at construction; nothing here replaces that list.
     */
    override fun getItemCount() = itemList.size

    inner class ViewHolder(val binding: MatchH2hItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Head2head) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
