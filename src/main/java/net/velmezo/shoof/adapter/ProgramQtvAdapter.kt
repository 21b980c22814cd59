/*
 * Shows Program items in ItemProgramLargeBinding rows and can filter them by a search text.
 * programList holds every program, and programFilterList holds the ones on screen. Binding,
 * counting and clicks all read programFilterList. getFilter matches the query, ignoring case,
 * against the title, body, presenters, producers and directors. It then swaps the shown list and
 * redraws every row. A row tap passes the Program to mListener, and the share button passes the
 * view and Program to OnShareClickListener.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.ItemProgramLargeBinding
import net.velmezo.shoof.extensions.firebaseCrash

class ProgramQtvAdapter : RecyclerView.Adapter<ProgramQtvAdapter.TransactionViewHolder?>, Filterable {


    /**
     * The full, unfiltered list. The filter always searches this list, so narrowing the query
     * never loses programs that were filtered out earlier.
     */
    private val programList: List<Program>
    /**
     * The list currently displayed; positions from RecyclerView index into this list, not
     * programList.
     */
    var programFilterList: List<Program>
    private val listener: OnShareClickListener
    private val mListener: (Program) -> Unit

    constructor(
        programList: List<Program>,
        listener: OnShareClickListener,
        mListener: (Program) -> Unit
    ) {
        programFilterList = ArrayList()
        this.listener = listener
        this.mListener = mListener
        this.programList = programList
        // At first the shown list is the same instance as the full list, so every program is
        // visible.
        programFilterList = programList
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val withDataBinding: ItemProgramLargeBinding = ItemProgramLargeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(withDataBinding)
    }

    override fun onBindViewHolder(
        holder: TransactionViewHolder,
        position: Int
    ) {
        holder.bind(programFilterList[position])
    }


    override fun getItemCount(): Int {
        return programFilterList.size
    }

    inner class TransactionViewHolder(val binding: ItemProgramLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            // Set once per holder. It finds the program at click time in the filtered list, so it
            // stays correct after a filter changes.
            binding.root.setOnClickListener {
                try {
                    // If absoluteAdapterPosition is -1 the lookup throws, and the exception goes
                    // to firebaseCrash instead of crashing.
                    val program = programFilterList[absoluteAdapterPosition]
                    mListener.invoke(program)

                } catch (e: Exception) {
                    firebaseCrash(e)
                }
            }
        }

        fun bind(item: Program) {
            // The share listener is replaced on every bind so it captures the item this recycled
            // holder now shows.
            binding.btShare.setOnClickListener { view ->
                listener.onItemClick(view, item)
            }
            binding.item = item
            binding.executePendingBindings()
        }

    }

    /**
     * Each call builds a new Filter. Android runs performFiltering on a worker thread and
     * publishResults on the main thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSearch: CharSequence?): FilterResults {
                // A null or empty query returns the full list, so clearing the search text shows
                // every program again.
                val filteredList = if (charSearch.isNullOrEmpty()) {
                    programList
                } else {
                    val resultList: MutableList<Program> = ArrayList()

                    for (row in programList) {
                        with(row){
                            // One matching field is enough. Nullable fields count only when they
                            // are non-null and contain the text; the query "ali" keeps a program
                            // whose directors contain "Ali" even if its title does not match.
                            if (title.contains(charSearch, ignoreCase = true) || body?.contains(charSearch, true) == true || presenters?.contains(
                                    charSearch,
                                    true
                                ) == true || producers?.contains(charSearch, true) == true || directors?.contains(charSearch, true) == true) {
                                resultList.add(this)
                            }

                        }


                    }
                    resultList
                }
                val filterResults = FilterResults()
                // Only values is filled in; publishResults reads the list back from it.
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the shown list in one step. notifyDataSetChanged then redraws all rows,
                // since no diff is computed.
                programFilterList = results?.values as MutableList<Program>
                notifyDataSetChanged()
            }
        }
    }
}
