/*
 * Supplies the header or footer row that a Paging list shows while pages load or fail.
 * LoadStateAdapter asks for a row only when the load state calls for one. bind then shows a
 * progress bar for Loading, and for Error it shows the error message and a retry button that calls
 * the retry callback passed in.
 */
package net.velmezo.shoof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.databinding.ItemLoadingStateBinding
import net.velmezo.shoof.extensions.visible
import net.velmezo.shoof.utils.ResponseHandler

class CustomLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<CustomLoadStateAdapter.CustomLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: CustomLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): CustomLoadStateViewHolder {
        val binding =
            ItemLoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomLoadStateViewHolder(binding, retry)
    }

    inner class CustomLoadStateViewHolder(
        private val binding: ItemLoadingStateBinding,
        private val retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder has its own handler, which turns a Throwable into the text shown to the
         * user.
         */
        private val responseHandler = ResponseHandler()

        fun bind(loadState: LoadState) {
            val isError = loadState is LoadState.Error
            if (isError) {
                binding.textViewError.text = responseHandler.handleExceptionString((loadState as LoadState.Error).error)
            }
            // For NotLoading, all three views are hidden.
            binding.itemProgressBar.visible(loadState is LoadState.Loading)
            binding.btRetry.visible(isError)
            binding.textViewError.visible(isError)
            // The listener is set again on every bind. This is harmless, because it always calls
            // the same retry callback.
            binding.btRetry.setOnClickListener {
                retry()
            }
        }
    }
}
