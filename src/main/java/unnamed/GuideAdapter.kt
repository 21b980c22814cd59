package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.TvGuide
import net.velmezo.shoof.data.model.TvGuideChannel

/**
 * Each row is a channel with its programmes laid out horizontally. All attached rows share one
 * horizontal scroll offset; a row the user scrolls reports its offset through onTimelineScrolled.
 */
class GuideAdapter(
    private val onChannelClick: (LiveStream) -> Unit,
    private val onProgramClick: (TvGuide) -> Unit,
    private val onTimelineScrolled: (Int) -> Unit,
) : ListAdapter<TvGuideChannel, GuideAdapter.RowHolder>(DiffCallback) {

    /** Starts at 1 so programme widths are non-zero before a real scale is set. */
    var pixelsPerMinute = 1
    var totalWidth = 0

    private var scrollX = 0
    private var syncing = false
    private val attachedHolders = LinkedHashSet<RowHolder>()

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val channelHeader: View = view.findViewById(R.id.channel_header)
        val channelLogo: ImageView = view.findViewById(R.id.channel_logo)
        val channelName: TextView = view.findViewById(R.id.channel_name)
        val scrollView: HorizontalScrollView = view.findViewById(R.id.scroll_view)
        val programsContainer: FrameLayout = view.findViewById(R.id.programs_container)
    }

    fun syncScroll(offset: Int) {
        // Negative offsets clamp to 0. Rows that drifted are realigned even when the offset is kept.
        val max = offset.coerceAtLeast(0)
        if (scrollX == max && attachedHolders.all { it.scrollView.scrollX == max }) return
        scrollX = max
        syncing = true
        attachedHolders.forEach { it.scrollView.scrollTo(max, 0) }
        syncing = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tvguide_channel_row, parent, false)
        return RowHolder(view)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        val channel = item.channel
        // A blank image is treated as no image: the name is shown instead of the logo.
        val image = channel.image?.takeIf { it.isNotBlank() }
        holder.channelLogo.visibility = if (image != null) View.VISIBLE else View.GONE
        holder.channelName.visibility = if (image == null) View.VISIBLE else View.GONE
        holder.channelName.text = channel.title.takeIf { it.isNotBlank() } ?: channel.channel_name.orEmpty()
        if (image != null) {
            Glide.with(holder.channelLogo).load(image.replace("/images/", "/images/logos/")).into(holder.channelLogo)
        } else {
            Glide.with(holder.channelLogo).clear(holder.channelLogo)
        }

        // Holders are recycled, so programme views from an earlier bind are removed first.
        holder.programsContainer.removeAllViews()
        holder.programsContainer.layoutParams = holder.programsContainer.layoutParams.apply { width = totalWidth }
        val inflater = LayoutInflater.from(holder.programsContainer.context)
        for (guide in item.guides) {
            val start = guide.startMinuteOfDay
            val end = guide.endMinuteOfDay
            // Programmes whose end is not after their start are skipped.
            if (end <= start) continue
            val view = inflater.inflate(R.layout.tvguide_program_item, holder.programsContainer, false)
            // At least 10 minutes wide; the timeline runs backwards, so the start margin covers the
            // minutes left until the end of the day.
            val width = ((end - start) * pixelsPerMinute).coerceAtLeast(pixelsPerMinute * 10)
            view.layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                marginStart = (1440 - end) * pixelsPerMinute
                marginEnd = 2
                topMargin = 2
                bottomMargin = 2
            }
            view.setBackgroundResource(if (guide.active) R.drawable.bg_tvguide_program_active else R.drawable.bg_tvguide_program)
            val logo = view.findViewById<ImageView>(R.id.logo)
            val title = view.findViewById<TextView>(R.id.title)
            val logoWhite = guide.logo_white?.takeIf { it.isNotBlank() }
            logo.visibility = if (logoWhite != null) View.VISIBLE else View.GONE
            title.visibility = if (logoWhite == null) View.VISIBLE else View.GONE
            title.text = guide.title.orEmpty()
            if (logoWhite != null) Glide.with(logo).load(logoWhite).into(logo) else Glide.with(logo).clear(logo)
            view.findViewById<TextView>(R.id.time_range).text = guide.timeRange
            view.setOnClickListener { onProgramClick(guide) }
            holder.programsContainer.addView(view)
        }
        holder.channelHeader.setOnClickListener { onChannelClick(channel) }
        holder.scrollView.setOnScrollChangeListener { _, x, _, _, _ ->
            if (!syncing) onTimelineScrolled(x)
        }
        holder.scrollView.post { holder.scrollView.scrollTo(scrollX, 0) }
    }

    override fun onViewAttachedToWindow(holder: RowHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolders.add(holder)
        holder.scrollView.post { holder.scrollView.scrollTo(scrollX, 0) }
    }

    override fun onViewDetachedFromWindow(holder: RowHolder) {
        attachedHolders.remove(holder)
        super.onViewDetachedFromWindow(holder)
    }

    private object DiffCallback : DiffUtil.ItemCallback<TvGuideChannel>() {
        override fun areItemsTheSame(oldItem: TvGuideChannel, newItem: TvGuideChannel) = oldItem.channel.id == newItem.channel.id
        override fun areContentsTheSame(oldItem: TvGuideChannel, newItem: TvGuideChannel) = oldItem == newItem
    }
}
