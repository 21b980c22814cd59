/*
 * Shows a fixed list of drawable resource ids, one image per item_tv row. The list is given once
 * in the constructor, and the row count is its size.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.databinding.ItemTvBinding

/**
 * The home screen's strip of TV platform logos: one drawable resource per row of item_tv.
 */
class TvLogoAdapter(private val logos: List<Int>) : RecyclerView.Adapter<TvLogoAdapter.LogoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoHolder =
        LogoHolder(ItemTvBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LogoHolder, position: Int) {
        // Each position maps directly to the resource id at the same index.
        holder.binding.imageTv.setImageResource(logos[position])
    }

    override fun getItemCount(): Int = logos.size

    class LogoHolder(val binding: ItemTvBinding) : RecyclerView.ViewHolder(binding.root)
}
