/*
 * Shows a 24-hour TV guide in which an hour header, the channel rows of GuideAdapter and a "now"
 * indicator share one horizontal pixel offset. scrollToOffset is the one place that moves all
 * three. The header's scroll listener, the adapter's timeline callback and scrollToCurrentTime all
 * feed offsets into it, and a flag stops it from re-entering itself. Positions come from the
 * minutes left until midnight in the Asia/Qatar zone, multiplied by pixelsPerMinute, so later
 * times sit further left. A Runnable that reposts itself refreshes the indicator every second from
 * onViewCreated until onDestroyView. Each uiState emission resubmits the filtered guide list.
 */
package net.velmezo.shoof.ui.live

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.TvGuide
import unnamed.FragmentTvGuideBinding
import unnamed.GuideAdapter
import unnamed.LiveListViewModel
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

@AndroidEntryPoint
class TvGuideFragment : Hilt_TvGuideFragment() {

    private var _binding: FragmentTvGuideBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: LiveListViewModel by viewModels()

    private lateinit var guideAdapter: GuideAdapter

    /**
     * Reposts itself through the fragment's view every second, so it stops on its own once view is
     * null and is also removed explicitly in onDestroyView.
     */
    private val indicatorUpdater: Runnable = object : Runnable {
        override fun run() {
            updateNowIndicator()
            view?.postDelayed(this, 1_000L)
        }
    }

    /**
     * Stays 1 until onViewCreated derives it from screen density; every x position in this class
     * is minutes times this value.
     */
    private var pixelsPerMinute = 1
    /**
     * Current horizontal scroll of the timeline in pixels, never negative; updateNowIndicator
     * subtracts it to get on-screen positions.
     */
    private var scrollOffset = 0

    /**
     * Set while scrollToOffset runs, because scrollTo on the header fires its scroll listener,
     * which calls scrollToOffset again.
     */
    private var isScrollUpdating = false
    /**
     * While true and no animated scroll is asked for, scrollToCurrentTime only refreshes the
     * indicator and leaves the offset alone.
     */
    private var scrollRestorePending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so the same adapter survives view recreation; its three callbacks
        // route clicks and row scrolls back into this fragment.
        guideAdapter = GuideAdapter(
            onChannelClick = ::onGuideChannelClicked,
            onProgramClick = ::onGuideItemClicked,
            onTimelineScrolled = ::onGuideTimelineScrolled,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentTvGuideBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view starts at offset 0 with no restore pending.
        scrollRestorePending = false
        scrollOffset = 0

        // For example, density 2.625 gives 7.875, which rounds to 8 px per minute; the floor of 1
        // keeps positions from collapsing to zero.
        pixelsPerMinute = resources.displayMetrics
            .density
            .times(3f)
            .roundToInt()
            .coerceAtLeast(1)

        guideAdapter.pixelsPerMinute = pixelsPerMinute
        // The whole day in pixels, for example 8 × 1440 = 11520.
        guideAdapter.totalWidth = pixelsPerMinute * 24 * 60

        binding.guideChannelsRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = guideAdapter
            // Without an item animator, rows do not animate when the list is resubmitted.
            itemAnimator = null
        }

        // One hour cell, for example 8 × 60 = 480 px.
        val slotWidth = pixelsPerMinute * 60

        binding.guideTimeHeader.removeAllViews()

        // The timeline runs backwards in time: the latest hour is the leftmost cell.
        for (hour in 23 downTo 0) {
            val hourView = TextView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    slotWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.CENTER
                // Locale.US keeps the digits ASCII whatever the device language is.
                text = String.format(Locale.US, "%02d:00", hour)
                setTextLocale(Locale.US)
                setTextColor(
                    context.getColor(R.color.white_70)
                )
                textSize = 12f
                setBackgroundResource(R.drawable.bg_tvguide_header)
            }

            binding.guideTimeHeader.addView(hourView)
        }

        // Scrolling the header by hand drives the rows and the indicator through the same offset.
        binding.guideTimelineScroll.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            scrollToOffset(scrollX)
        }

        binding.guideNowIndicator.visibility = View.VISIBLE

        // Starts the once-a-second indicator refresh loop.
        binding.root.post(indicatorUpdater)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each state emission resubmits the view model's current filtered list rather than the
            // emitted value itself.
            viewModel.uiState.collectLatest {
                guideAdapter.submitList(viewModel.filteredGuideItems.value)
            }
        }
    }

    override fun onDestroyView() {
        // This has to run before _binding is cleared further down.
        binding.root.removeCallbacks(indicatorUpdater)
        // The view has left its window by now, so the run it queued on the window's handler is
        // removed through the window.
        activity?.window?.decorView?.removeCallbacks(indicatorUpdater)
        // Detaching the adapter lets the retained adapter stop holding the destroyed RecyclerView.
        binding.guideChannelsRecycler.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Scrolls timeline to the current Qatar time.
     */
    fun scrollToCurrentTime(animate: Boolean) {
        // An animated request always overrides a pending restore.
        if (animate) scrollRestorePending = false
        if (scrollRestorePending) {
            updateNowIndicator()
            return
        }

        val binding = _binding ?: return
        val timelineScroll = binding.guideTimelineScroll

        // Waits for the next layout pass so the width is known; if the width is still 0, the
        // scroll is skipped.
        OneShotPreDrawListener.add(timelineScroll) {
            val viewportWidth = timelineScroll.width.takeIf { it > 0 } ?: return@add

            val now = LocalTime.now(QATAR_ZONE)

            val minutesFromMidnight = now.hour * 60 + now.minute

            // At 18:30, 1110 minutes have passed, leaving 330; at 00:00 it is 1440, the far right
            // edge.
            val minuteFromNewDay = (24 * 60 - minutesFromMidnight)

            val nowX = minuteFromNewDay * pixelsPerMinute

            // Moves now into the middle of the viewport: with 330 × 8 = 2640 and a width of 1080,
            // the offset is 2100.
            val centeredX = nowX - (viewportWidth / 2)

            scrollToOffset(centeredX)
        }
    }

    /**
     * Synchronizes timeline offset across channels and indicator.
     */
    fun scrollToOffset(offset: Int) {
        // Calls made while an update is already running return right away.
        if (isScrollUpdating) return

        isScrollUpdating = true

        // Negative offsets clamp to 0. The header, the rows and the indicator all follow the
        // offset at once; the rows have no animated scroll for the header to wait on.
        scrollOffset = offset.coerceAtLeast(0)
        // This fires the header listener, which the guard above absorbs.
        binding.guideTimelineScroll.scrollTo(scrollOffset, 0)

        // Moves the channel rows' timelines to the same offset.
        guideAdapter.syncScroll(scrollOffset)

        updateNowIndicator()

        isScrollUpdating = false
    }


    private fun updateNowIndicator() {
        // Hides the line and label when the indicator container is not visible or the timeline has
        // not been laid out yet.
        if (binding.guideNowIndicator.visibility != View.VISIBLE) {
            hideNowIndicator()
            return
        }

        if (binding.guideTimelineScroll.width == 0) {
            hideNowIndicator()
            return
        }

        val now = LocalTime.now(QATAR_ZONE)

        val minutesFromMidnight = now.hour * 60 + now.minute
        val minutesUntilNewDay = 24 * 60 - minutesFromMidnight

        // Example: 330 × 8 − 2100 = 540 px from the left edge of the viewport.
        val indicatorX = minutesUntilNewDay * pixelsPerMinute - scrollOffset
        // Inclusive range, so the line still shows when it sits exactly on either edge.
        val indicatorVisible = indicatorX in 0..binding.guideTimelineScroll.width

        binding.guideNowIndicatorLine.visibility =
            if (indicatorVisible) View.VISIBLE else View.GONE

        binding.guideNowIndicatorLabel.visibility =
            if (indicatorVisible) View.VISIBLE else View.GONE

        binding.guideNowIndicatorLabel.text = now.format(TIME_FORMATTER)

        // Before the first measure the width is 0, so the layout width is used instead; negative
        // constants such as wrap_content become 0.
        val lineWidth =
            binding.guideNowIndicatorLine.width
                .takeIf { it > 0 }
                ?: binding.guideNowIndicatorLine.layoutParams.width.coerceAtLeast(0)

        val labelWidth =
            binding.guideNowIndicatorLabel.width
                .takeIf { it > 0 }
                ?: binding.guideNowIndicatorLabel.layoutParams.width.coerceAtLeast(0)

        binding.guideNowIndicatorLine.translationX =
            indicatorX - lineWidth / 2f

        val maxLabelX =
            (binding.guideTimelineScroll.width - labelWidth)
                .coerceAtLeast(0)
                .toFloat()

        // The label centres on the line but stays inside the viewport: with width 1080 and label
        // 100, an indicatorX of 1050 gives 1000, which is clamped to 980.
        binding.guideNowIndicatorLabel.translationX =
            (indicatorX - labelWidth / 2f)
                .coerceIn(0f, maxLabelX)

        // Keeps the line and label drawn above the guide content.
        binding.guideNowIndicatorLine.bringToFront()
        binding.guideNowIndicatorLabel.bringToFront()
    }

    private fun hideNowIndicator() {
        binding.guideNowIndicatorLine.visibility = View.GONE
        binding.guideNowIndicatorLabel.visibility = View.GONE
    }

    private fun onGuideItemClicked(item: TvGuide) {
        parentFragmentManager.commit {
            // startTime and endTime are compared with epoch seconds, both ends inclusive.
            val isLiveNow =
                Instant.now().epochSecond in
                        item.startTime..item.endTime

            val shouldPlay =
                isLiveNow && item.guideChannelName != null

            // A program playing now on a named channel is opened as playback; anything else shows
            // its details.
            if (shouldPlay) {
                viewModel.showTvGuideProgram(
                    item,
                    item.guideChannelName ?: "",
                    item.guideChannelLogo ?: ""
                )
            } else {
                viewModel.showProgramDetails(item)
            }
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            // Back returns to the guide, running the reverse slide animations.
            addToBackStack(null)
            replace(
                R.id.fragment_container,
                ProgramsDetailsFragment(),
            )
        }
    }

    private fun onGuideTimelineScrolled(offset: Int) = scrollToOffset(offset)

    private fun onGuideChannelClicked(liveStream: LiveStream) {
        viewModel.showTVLive(liveStream)
        // The live screen plays the channel at this index of its tabs, which come in the same
        // live.php order as the guide's rows.
        val index = viewModel.filteredGuideItems.value.indexOfFirst { it.channel.id == liveStream.id }
        // Reports the row index to the parent's fragment-result listener; indexOfFirst gives −1 if
        // the channel is not in the list.
        parentFragmentManager.setFragmentResult(
            "tv_guide_channel_selection",
            bundleOf("selected_channel_index" to index)
        )
    }

    private companion object {
        val QATAR_ZONE: ZoneId = ZoneId.of("Asia/Qatar")

        /**
         * 24-hour hours and minutes, with Locale.US fixing the digit style.
         */
        val TIME_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern(
                "HH:mm",
                Locale.US
            )
    }
}
