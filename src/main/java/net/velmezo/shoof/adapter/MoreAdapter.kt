/*
 * Shows a list of More items in a RecyclerView, one MoreItemImgBinding row per item, and passes
 * row events to the two listeners given at construction. A tap on the normal setting row goes to
 * OnBtClickListener. A switch toggle goes to OnCheckedChangeListener with the new state. Each bind
 * attaches fresh listeners that capture that row's current item.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.More
import net.velmezo.shoof.databinding.MoreItemImgBinding

class MoreAdapter(private var moreList: List<More>,private val listener: OnBtClickListener,private val onItemCheckedListener: OnCheckedChangeListener) : RecyclerView.Adapter<MoreAdapter.TransactionViewHolder?>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val withDataBinding: MoreItemImgBinding = MoreItemImgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionViewHolder(withDataBinding)
    }

    override fun onBindViewHolder(
        holder: TransactionViewHolder,
        position: Int
    ) {
        // Binds the item at this position, so a recycled holder always reports the item it
        // currently shows.
        holder.bind(createOnClickListener(position), moreList[position],createOnCheckListener(position))
    }
    private fun createOnCheckListener(position: Int): CompoundButton.OnCheckedChangeListener {

        return CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            val item = moreList[position]


        }
    }
    private fun createOnClickListener(position: Int): View.OnClickListener {
        return View.OnClickListener {
            val item = moreList[position]

        }
    }

    override fun getItemCount(): Int {
        return moreList.size
    }

    /**
     * Declared inner so bind can reach the adapter's listener and onItemCheckedListener.
     */
    inner class TransactionViewHolder(val binding: MoreItemImgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            listener2: View.OnClickListener,
            item: More,
            checked: CompoundButton.OnCheckedChangeListener
        ) {

            // Setting a listener replaces the one from the holder's previous item, so toggles
            // never report a stale item.
            binding.switchSetting.setOnCheckedChangeListener { buttonView, isChecked ->

                onItemCheckedListener.onCheckedChanged(item, isChecked)

            }
            binding.normalSetting.setOnClickListener { view ->
                listener.onItemClick(view, item)
            }

            binding.item = item
            // Applies the new item to the layout now rather than on the next frame, so a recycled
            // row does not briefly show old data.
            binding.executePendingBindings()
        }

    }
}
