/*
 * Plays a vertically snapping list of reels through one ExoPlayer that is moved from row to row.
 * onCreateView checks the layout and restores the saved index. onViewCreated builds the player,
 * wires the list and snap helper, and feeds each emission of the view model's reels into the
 * adapter. onStart and onResume schedule playback of currentPosition. playReelAt detaches the
 * player from the old row, attaches it to the new one and loads that reel's body as a media URI.
 * playReelAt and the adapter callbacks dereference binding and player, which exist only from
 * onCreateView and onViewCreated until onDestroyView.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Reels
import net.velmezo.shoof.databinding.FragmentReelsBinding

class ReelsFragment : Hilt_ReelsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: FragmentReelsBinding? = null

    val viewModel: ReelsViewModel by viewModels()

    val snapHelper = PagerSnapHelper()
    /**
     * Posts autoPlayRunnable; onDestroyView drops all of its pending callbacks and messages.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * One player shared by every reel; it is created in onViewCreated and released and nulled in
     * onDestroyView.
     */
    @JvmField
    var player: ExoPlayer? = null
    /**
     * The view that currently holds the player, kept so playReelAt can detach it before attaching
     * the next one.
     */
    var playerView: PlayerView? = null
    /**
     * Adapter position of the reel being played; it is saved as reelPosition and restored in
     * onCreateView.
     */
    @JvmField
    var currentPosition: Int = 0

    @JvmField
    var playbackPosition: Long = 0L
    /**
     * The mute state survives reel changes because playReelAt and onViewCreated reapply it to the
     * volume.
     */
    var muted = false

    /**
     * The callbacks read player and binding when they run rather than capturing them, so they
     * always see the current player.
     */
    val reelsAdapter: ReelsAdapter by lazy {
        ReelsAdapter(
            onReelClicked = { _ ->
                // Dummy click listener, does nothing.
            },
            onMuteClicked = {
                muted = !muted
                player?.volume = if (muted) 0f else 1f
            },
            playerProvider = { player },
            playerCallback = {
                // Auto-next only if still viewing the same reel that ended
                val fullyVisibleReel =
                    (binding!!.reelsList.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()
                if (playbackPosition >= (player!!.duration.takeIf { it != androidx.media3.common.C.TIME_UNSET }?.plus(1000L) ?: Long.MAX_VALUE) &&
                    fullyVisibleReel == currentPosition
                ) {
                    // With a 15000 ms duration the threshold is 16000 ms; with an unset duration
                    // it is Long.MAX_VALUE, so the list never advances. Past the last item,
                    // playReelAt returns without changes.
                    playReelAt(currentPosition + 1)
                }
            }
        )
    }

    /**
     * Returns null when the row is off screen, not yet laid out, or the binding is gone.
     */
    fun getCurrentReelHolder(): ReelViewHolder? {
        val holder = binding?.reelsList?.findViewHolderForAdapterPosition(currentPosition)
        return holder as? ReelViewHolder
    }

    /**
     * Does nothing unless the current row already has a holder.
     */
    val autoPlayRunnable: Runnable = Runnable {
        if (getCurrentReelHolder() != null)
            playReelAt(currentPosition)
    }

    val playerListener = PlayerEventRelay(this, 1)

    /**
     * Returns without changes when the position is outside the list or the reel body is blank, for
     * example position 5 in a list of 5.
     */
    fun playReelAt(position: Int) {
        val reel: Reels? = reelsAdapter.currentList.getOrNull(position)
        val reelUrl = reel?.body?.takeIf { it.isNotBlank() } ?: return

        // If the holder is not bound yet, retry on the next frame; nothing changes until a holder
        // exists, and the retry runs once, only if the view still exists and a holder is bound.
        val targetHolder = binding!!.reelsList.findViewHolderForAdapterPosition(position) as? ReelViewHolder
            ?: run {
                // Make sure the view is laid out before trying again later.
                binding!!.reelsList.post {
                    if (binding?.reelsList?.findViewHolderForAdapterPosition(position) is ReelViewHolder) {
                        playReelAt(position)
                    }
                }
                return
            }

        // The old row is hidden and detached before currentPosition moves, because
        // getCurrentReelHolder reads currentPosition.
        getCurrentReelHolder()?.showPlayer(false)
        playerView?.player = null // Remove the player from the previous playerView

        playerView = targetHolder.binding.reelPlayerView
        currentPosition = position
        playerView!!.player = player
        targetHolder.showPlayer(true)

        // currentPosition already points at the new row, so this resets the new row's progress,
        // not the old one's.
        playbackPosition = 0L
        getCurrentReelHolder()?.let { holder ->
            holder.binding.reelProgress.setProgressCompat(0.coerceIn(0, 100), true)
        }
        binding!!.errorText.isVisible = false

        // The new item replaces the previous one, and playWhenReady starts playback once prepare
        // has made it ready.
        player?.run {
            volume = if (muted) 0f else 1f
            setMediaItem(MediaItem.Builder().setUri(Uri.parse(reelUrl)).build())
            prepare()
            playWhenReady = true
        }
    }

    /**
     * Checks the three required child views in order and throws on the first one missing; for
     * example, if error_text exists but loading does not, the message names loading.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reels, container, false)
        var missingId = R.id.error_text
        val errorText = ViewBindings.findChildViewById<TextView>(view, R.id.error_text)
        if (errorText != null) {
            missingId = R.id.loading
            val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
            if (loading != null) {
                missingId = R.id.reels_list
                val reelsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.reels_list)
                if (reelsList != null) {
                    binding = FragmentReelsBinding.bind(view)
                    // Falls back to position 0 when there is no saved state.
                    this.currentPosition = savedInstanceState?.getInt("reelPosition") ?: 0

                    return binding!!.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        player = ExoPlayer.Builder(requireContext()).build()
        // REPEAT_MODE_ONE loops the current reel, so moving to the next reel depends on calls to
        // playReelAt.
        player!!.repeatMode = Player.REPEAT_MODE_ONE
        player!!.volume = if (muted) 0f else 1f
        player!!.addListener(playerListener)

        binding!!.reelsList.apply {
            layoutManager = LinearLayoutManager(this@ReelsFragment.requireContext(),
                LinearLayoutManager.VERTICAL, false)
            adapter = reelsAdapter
            // No item animator and a fixed size keep list updates from animating rows or resizing
            // the list.
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(ReelsScrollListener(this@ReelsFragment))
        }
        snapHelper.attachToRecyclerView(binding!!.reelsList)

        // Tapping the error text retries the current reel.
        binding!!.errorText.setOnClickListener { playReelAt(currentPosition) }

        // Collection is tied to the view lifecycle and stops when the view is destroyed; each
        // emission replaces the adapter's list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reels()
                .collect { reels ->
                    reelsAdapter.submitList(reels, CallbackRunnable3(this@ReelsFragment, 1))
                }
        }
    }

    /**
     * Stores the index that onCreateView reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("reelPosition", currentPosition)
    }

    override fun onStart() {
        super.onStart()
        // Autoplay is posted rather than run directly so the list can lay out first, and it is
        // cancelled again in onStop.
        handler.post(autoPlayRunnable)
    }

    override fun onStop() {
        handler.removeCallbacks(autoPlayRunnable)
        super.onStop()
    }

    override fun onPause() {
        // Only pause here; the player is kept until onDestroyView so onResume can resume it.
        player?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // When the adapter is empty, nothing is posted.
        if (reelsAdapter.itemCount > 0) {
            binding!!.reelsList.post(CallbackRunnable3(this, 0))
        }
    }

    /**
     * Pending callbacks are removed first so none of them runs against the released player. The
     * view is detached before release, and the adapter is cleared before binding is nulled.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        playerView?.player = null
        player?.removeListener(playerListener)
        player?.release()
        player = null
        playerView = null
        binding!!.reelsList.adapter = null
        binding = null
        super.onDestroyView()
    }
}
