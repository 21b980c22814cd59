/*
 * Shows Program items in ItemProgramBinding rows. Tapping a row opens a FullscreenFragment for
 * that program on the FragmentManager passed in. The program travels in the fragment's arguments
 * under "program_det". The fragment is shown with the tag "signature".
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.databinding.ItemProgramBinding
import net.velmezo.shoof.ui.details.FullscreenFragment

class ProgramAdapter(private var programList: List<Program>,private val childFragmentManager: FragmentManager) : RecyclerView.Adapter<ProgramAdapter.TransactionViewHolder?>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder {
        val withDataBinding: ItemProgramBinding = ItemProgramBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(withDataBinding)
    }

    override fun onBindViewHolder(
        holder: TransactionViewHolder,
        position: Int
    ) {
        // The click listener is made for this position on every bind, so it follows the holder
        // when it is recycled.
        holder.bind(createOnClickListener(position), programList[position])
    }
    private fun createOnClickListener(position: Int): View.OnClickListener {
        // The listener reads programList again at click time, so the position it captured must
        // still be a valid index when the tap happens.
        return View.OnClickListener {
            val program = programList[position]
           // bundleOf throws IllegalArgumentException if Program is not a type a Bundle can hold.
           FullscreenFragment().apply { arguments = bundleOf("program_det" to program) }.show(childFragmentManager, "signature")
        }
    }

    override fun getItemCount(): Int {
        return programList.size
    }

    inner class TransactionViewHolder(val binding: ItemProgramBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: Program) {
            // The layout reads clickListener, and the item is set after it, so one
            // executePendingBindings call applies both.
            binding.clickListener = listener
            binding.item = item
            binding.executePendingBindings()
        }

    }
}
