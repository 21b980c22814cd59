/*
 * Shows a list of Video items in a RecyclerView, inflating one ItemVideoContinueBinding per row
 * and giving each row a click listener and its video through data binding. Rows have two click
 * paths. The root view's listener, set once in the view holder's init, passes the video at the
 * holder's current position to mListener. The listener from createOnClickListener is stored in the
 * binding's clickListener variable and navigates to the home sheet with the video at the position
 * used when the row was bound. Both paths send any exception to firebaseCrash.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.ItemVideoContinueBinding
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.ui.home.HomeFragmentDirections

internal class VideoWatchAdapter(
    private var videoList: List<Video>,
    private val mListener: (Video) -> Unit
) : RecyclerView.Adapter<VideoWatchAdapter.TransactionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = ItemVideoContinueBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(createOnClickListener(position), videoList[position])
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    inner class TransactionViewHolder(val binding: ItemVideoContinueBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                try {
                    // absoluteAdapterPosition is read at click time, so it follows moves made
                    // since binding. When it is RecyclerView.NO_POSITION (-1), the index throws
                    // and the catch reports the exception.
                    videoList[absoluteAdapterPosition]?.let { video -> mListener(video) }
                } catch (e: Exception) {
                    firebaseCrash(e)
                }
            }
        }

        fun bind(listener: View.OnClickListener, item: Video) {
            binding.clickListener = listener
            binding.item = item
            binding.executePendingBindings()
        }
    }

    private fun createOnClickListener(position: Int): View.OnClickListener {
        return View.OnClickListener {
            // The position is captured at bind time, so if the list shifts and this row is not
            // rebound, the click uses the old index.
            val video: Video = videoList[position]
            val directions: NavDirections =
                HomeFragmentDirections.actionHomeToHomeSheet(video)
            try {
                it.findNavController().navigate(directions)
            } catch (e: Exception) {
                firebaseCrash(e)
            }

        }
    }

    /**
     * Rebinds only the row at updateIndex, reading whatever videoList holds at that index now.
     */
    fun updateData(updateIndex: Int) {
        notifyItemChanged(updateIndex)
    }

}
