/*
 * Pages Video items into a list whose position 0 is a header for the program and every other
 * position is a large video row. getItemViewType sends position 0 to HeaderViewHolder, so the
 * first paged video is never drawn as a row; the header borrows that video's fields when the
 * program has no image. The header holds a season spinner fed from seasonsList, which setSeasons
 * fills with a placeholder in front before redrawing everything. Clicks, toggles, shares and
 * season picks go out through the constructor callbacks and the nullable listener fields, and each
 * is skipped while its listener is unset.
 */
package net.velmezo.shoof.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Season
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.HeaderFullscreenBinding
import net.velmezo.shoof.databinding.ItemVideoLargeBinding
import net.velmezo.shoof.extensions.firebaseCrash

/**
 * View types returned by getItemViewType and checked in onCreateViewHolder; only position 0 gets
 * TYPE_HEADER.
 */
const val TYPE_HEADER = 0
const val TYPE_ITEM = 1

class FullscreenAdapter(
    val context: Context,
    private val program: Program,
    private val listener: OnButtonClickListener,
    private val videoClickListener: (currentItem: Video) -> Unit

) : PagingDataAdapter<Video, RecyclerView.ViewHolder>(DiffUtilCallBack) {
    /**
     * Optional callbacks; each use goes through ?. so an event is dropped while its listener is
     * null.
     */
    var onItemCheckedListener: OnToggleChangeListener? = null
    var onShareListener: OnShareListener? = null
    var onSpinnerItemListener: OnSpinnerItemListener? = null
    /**
     * Backs the header spinner: spinner index i maps straight to index i here, since the titles
     * are mapped from this list in order.
     */
    var seasonsList: MutableList<Season>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            val view = HeaderFullscreenBinding.inflate(layoutInflater, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = ItemVideoLargeBinding.inflate(layoutInflater, parent, false)
            TransactionViewHolder(view)
        }
    }

    fun setToggleChangeListener(listener: OnToggleChangeListener) {
        this.onItemCheckedListener = listener
    }

    fun setShareListener(listener: OnShareListener) {
        this.onShareListener = listener
    }

    fun setSeasons(seasons: MutableList<Season>?) {
        seasonsList?.clear()
        // The incoming list is kept by reference and then gets the placeholder inserted, so the
        // caller's own list grows by one; a null argument leaves seasonsList null and bind then
        // skips setItems.
        this.seasonsList = seasons

        // Example: seasons [S1, S2] becomes [Season(0, season label), S1, S2], so spinner index 0
        // is the label and index 1 is S1.
        seasonsList?.run {
            add(0, Season(0, context.getString(R.string.season)))
        }
        // Rebinds the header too, so it calls setItems with the new titles.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is passed to firebaseCrash instead of propagating out of the
        // adapter.
        try {
            if (holder is TransactionViewHolder) {
                // getItem returns null for a position whose page is not loaded; such a row is left
                // unbound.
                getItem(position)?.let { holder.bind(it) }
            } else if (holder is HeaderViewHolder) {
                val currentItem = getItem(0)
                // Only a program without an image is filled, from the first paged video; once
                // image is set, later header binds keep these values. With no first item, id
                // becomes 0 and title and producers become the text "null" through toString.
                if (program.image.isNullOrEmpty()) {
                    program.image = currentItem?.image
                    program.id = currentItem?.id ?: 0
                    program.body = currentItem?.body
                    program.title = currentItem?.title.toString()
                    program.presenters = currentItem?.duration
                    program.producers = currentItem?.publishDate.toString()
                    program.directors = currentItem?.publishedon
                }
                holder.bind(program)
            }
        } catch (e: Exception) {
            firebaseCrash(e)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    inner class HeaderViewHolder(val binding: HeaderFullscreenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Program) {
            binding.item = item
            seasonsList?.run {
                binding.dropdownSpinner.setItems(this.map { it.title })
            }
            binding.dropdownSpinner.setOnSpinnerItemSelectedListener { oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String ->

                // Ignore reselection of the current item
                if (oldItem.equals(newItem) && oldIndex == newIndex) return@setOnSpinnerItemSelectedListener
                // newIndex indexes seasonsList directly, so picking index 0 hands the placeholder
                // season to onSpinnerItemSelectedListener.
                val selectedSeason = seasonsList?.run { this.get(newIndex) }
                selectedSeason?.let { onSpinnerItemListener?.onSpinnerItemSelectedListener(it) }
            }

            // Passes null as the item, unlike the row share button, which passes its Video.
            binding.dateButton.setOnClickListener { listener.onItemClick(it, null) }
            binding.btShare.setOnClickListener { onShareListener?.onItemClick() }
            binding.executePendingBindings()
        }
    }

    inner class TransactionViewHolder(val binding: ItemVideoLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Reads the item at click time from the current adapter position rather than
                // capturing it at bind time.
                getItem(absoluteAdapterPosition)?.let { videoClickListener.invoke(it) }
            }
        }

        fun bind(item: Video) {
            // Set again on each bind so a recycled row reports the Video it now shows, not the one
            // it showed before.
            binding.btToggle.setOnCheckedChangeListener { compoundButton, isChecked ->
                onItemCheckedListener?.onCheckedChanged(
                    item, isChecked, compoundButton, binding.avdImage
                )
            }

            // Toggling btToggle fires the checked-change listener set above, so btAdd and btToggle
            // both reach onItemCheckedListener the same way.
            binding.btAdd.setOnClickListener { binding.btToggle.toggle() }
            binding.btShare.setOnClickListener { listener.onItemClick(it, item) }
            binding.item = item
            binding.executePendingBindings()
        }
    }

    object DiffUtilCallBack : DiffUtil.ItemCallback<Video>() {
        /**
         * Rows are matched by id; a matched row is rebound only when the two Video objects differ
         * under ==.
         */
        override fun areItemsTheSame(oldItem: Video, newItem: Video) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Video, newItem: Video) = oldItem == newItem
    }


}
