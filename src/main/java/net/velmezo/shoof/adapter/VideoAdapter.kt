/*
 * Shows a list of Video rows with two click paths. Each holder's root listener, set once in init,
 * passes the tapped Video to the constructor callback. bind hands the layout a listener that
 * navigates from the home screen to its sheet with that Video. updateData refreshes a single row
 * by index.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.ItemVideoBinding
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.ui.home.HomeFragmentDirections

class VideoAdapter(
    private var videoList: List<Video>,
    private val mListener: (Video) -> Unit
) :
    RecyclerView.Adapter<VideoAdapter.TransactionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val binding = ItemVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // A new navigation listener is created on every bind, so it captures the position this
        // holder was last bound to.
        holder.bind(createOnClickListener(position), videoList[position])
    }

    override fun getItemCount() = videoList.size

    fun updateData(updateIndex: Int) {
        notifyItemChanged(updateIndex)
    }

    private fun createOnClickListener(position: Int): View.OnClickListener {
        return View.OnClickListener {
            val item = videoList[position]

            val action = HomeFragmentDirections.actionHomeToHomeSheet(
                item
            )
            // navigate can throw, for example when the current destination has no such action; the
            // exception is reported instead of crashing the app.
            try {
                it.findNavController().navigate(action)
            } catch (e: Exception) {
                firebaseCrash(e)
            }
        }
    }

    inner class TransactionViewHolder(val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                try {
                    val item: Video? = videoList[absoluteAdapterPosition]
                    item?.let {
                        mListener(item)
                    }
                } catch (e: Exception) {
                    firebaseCrash(e)
                }
            }
        }

        fun bind(
            listener: View.OnClickListener,
            item: Video
        ) {
            binding.clickListener = listener
            binding.item = item
            binding.executePendingBindings()
        }
    }

}
