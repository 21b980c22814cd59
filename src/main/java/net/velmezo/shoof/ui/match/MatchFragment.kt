/*
 * A full-screen dialog that plays a match video with ExoPlayer and shows tabbed match details
 * under the player. onCreate reads the Video from the arguments, and onCreateView builds the
 * player, sets the media source and offers resume or restart. onViewCreated wires the player
 * controls, the sprite-sheet scrub previews and the detail pager, and starts collecting the
 * view-model flows. From onResume to onPause the fragment saves the watched position every 10 s
 * and polls live match data every 20 s. Fullscreen and picture-in-picture hand the current
 * position to PlayerActivity, and its result seeks this player back. The helper listener and
 * collector classes receive the fragment and use its internal members.
 */
package net.velmezo.shoof.ui.match

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.PagerMatchAdapter
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.FragmentMatchBinding
import net.velmezo.shoof.extensions.buildMediaSource
import net.velmezo.shoof.extensions.dialogEdgeLayout
import net.velmezo.shoof.extensions.extractFrameFromSpriteSheet
import net.velmezo.shoof.extensions.firebaseCrash
import net.velmezo.shoof.extensions.hide
import net.velmezo.shoof.extensions.invisible
import net.velmezo.shoof.extensions.loadSpriteSheet
import net.velmezo.shoof.extensions.logError
import net.velmezo.shoof.extensions.logWarning
import net.velmezo.shoof.extensions.show
import net.velmezo.shoof.helper.LanguageHelper
import net.velmezo.shoof.helper.MuteButton
import net.velmezo.shoof.helper.PlayButton
import net.velmezo.shoof.helper.enforceSingleScrollDirection
import net.velmezo.shoof.ui.accout.FavoriteViewModel
import net.velmezo.shoof.ui.live.SharedViewModel

@AndroidEntryPoint
class MatchFragment : Hilt_MatchFragment(), PlayerView.ControllerVisibilityListener {
    private var _binding: FragmentMatchBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!
    /**
     * Replaced in onCreate from the arguments. Its position is in seconds and is updated by the
     * save loop, the restart button and the activity result.
     */
    internal var video: Video = Video()
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    /**
     * Period in milliseconds of the position-saving runnable, so one tick every 10 seconds.
     */
    private var delay: Long = 10000

    /**
     * playbackPosition holds player milliseconds, while lastPosition holds seconds and is
     * multiplied by 1000 before every seekTo.
     */
    private var playbackPosition: Long = 0
    private var lastPosition: Long = 0
    private var animator: ObjectAnimator? = null
    private var matchJob: Job? = null

    internal val favoriteModel: FavoriteViewModel by viewModels()
    private val viewModel: MatchViewModel by viewModels()
    internal val sharedViewModel: SharedViewModel by activityViewModels()
    private var playerView: PlayerView? = null
    private var spriteSheet: Bitmap? = null
    internal var videoDuration: Long = 0L
    /**
     * The sprite sheet is read as a 10 by 10 grid, giving 100 preview frames for
     * extractFrameFromSpriteSheet.
     */
    private val rows = 10
    private val cols = 10
    private val totalFrames = rows * cols
    private lateinit var viewPagerAdapter: PagerMatchAdapter
    private var isPipMode = false
    internal var retries = 0

    /**
     * Lazy because requireContext needs an attached fragment. The parameters cap the selected
     * video size at SD.
     */
    private val trackSelector by lazy {
        DefaultTrackSelector(requireContext()).apply {
            parameters = buildUponParameters().setMaxVideoSizeSd().build()
        }
    }

    companion object {
        internal const val TAG = "MatchFragment"

        @JvmStatic
        fun newInstance(param: Video) =
            MatchFragment().apply {
                // The key must match the one read in onCreate.
                arguments = bundleOf("match_det" to param)
            }
    }

    /**
     * Created on first access, which happens in initializePlayer. The media source factory aims
     * live playback 5000 ms behind the live edge.
     */
    internal val exoPlayer: ExoPlayer? by lazy {
        ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(requireContext()).apply {
                    setLiveTargetOffsetMs(5000)
                },
            )
            .setTrackSelector(trackSelector)
            .build()
    }

    /**
     * These lookups run once on first access. If playerView is still null at that moment, the
     * cached result stays null, so initializePlayer must run before any of them is read.
     */
    private val muteButton: MuteButton? by lazy { playerView?.findViewById(R.id.muteButton) }

    internal val playButton: PlayButton? by lazy { playerView?.findViewById(R.id.playerBt) }
    private val openFullButton: ImageButton? by lazy { playerView?.findViewById(R.id.bt_fullscreen) }
    private val pipButton: ImageButton? by lazy { playerView?.findViewById(R.id.bt_pip) }
    private val exoProgress: DefaultTimeBar? by lazy { playerView?.findViewById(R.id.exo_progress) }
    internal val thumbnailContainer: LinearLayout? by lazy { playerView?.findViewById(R.id.thumbnailContainer) }
    private val scrubTimeText: TextView? by lazy { playerView?.findViewById(R.id.scrubTimeText) }
    private val thumbnailPreview: ImageView? by lazy { playerView?.findViewById(R.id.thumbnailPreview) }
    private val exoPosition: TextView? by lazy { playerView?.findViewById(R.id.exo_position) }
    private val exoDuration: TextView? by lazy { playerView?.findViewById(R.id.exo_duration) }

    // Inner RecyclerView of the pager, with over-scroll disabled on the pager
    private val ViewPager2.recyclerView: RecyclerView
        get() {
            // Each read also turns off over-scroll. Child 0 of a ViewPager2 is its internal
            // RecyclerView.
            overScrollMode = View.OVER_SCROLL_NEVER
            return this[0] as RecyclerView
        }

    private fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    private fun isMute(): Boolean {
        // True only for a volume of exactly 0f. With no player attached the comparison is false.
        return playerView?.player?.volume == 0f
    }

    private var selectPosts: Job? = null
    private val playerListener: PlayerStateListener by lazy { PlayerStateListener(this) }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts. A
     * returned position in seconds is seeked in milliseconds, so 125 becomes seekTo(125000).
     */
    private val videoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            try {
                if (result.resultCode == Activity.RESULT_OK) {
                    val videoTime =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getParcelableExtra("videoTime", VideoPlay::class.java)
                        } else {
                            (result.data?.getParcelableExtra<VideoPlay>("videoTime")) ?: VideoPlay()
                        }

                    if (videoTime?.position != null) {
                        video.position = videoTime.position
                        lastPosition = videoTime.position?.toLong() ?: 0
                        exoPlayer?.seekTo(lastPosition * 1000)
                    }
                    // Playback resumes on RESULT_OK even when no position came back.
                    plyStart()
                }
            } catch (_: Exception) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            video =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("match_det", Video::class.java) ?: Video()
                } else {
                    it.getParcelable("match_det") ?: Video()
                }
        }
        setLanguage()
        // Sets the process-wide default locale to US after the app language has been applied to
        // resources.
        Locale.setDefault(Locale.US)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMatchBinding.inflate(inflater, container, false)
        binding.btClose.setOnClickListener {
            sharedViewModel.isPiPMatchActive.value = false
            dismiss()
        }
        // Must run before the mute button lookup below, because that lazy lookup needs playerView
        // to be set.
        initializePlayer()
        video.body.buildMediaSource()?.let { exoPlayer?.setMediaSource(it) }
        lastPosition = video.position?.toLong() ?: 0
        // Held paused until seekToPosition turns playWhenReady on.
        exoPlayer?.pause()
        muteButton?.setMuted(playerView, true)

        // A saved position of 20 s or less starts from the beginning with no prompt. For example,
        // 300 s shows the overlay, and if untouched playback resumes at 300 s when the 6 s
        // animation ends.
        if (lastPosition <= 20) {
            seekToPosition(0)
            binding.bgPlayRestart.hide()
        } else {
            binding.bgPlayRestart.show()
            // Animates the circular progress from 0 to 100 over 6000 ms, and its end triggers the
            // resume.
            animator = ObjectAnimator.ofInt(binding.circularProgressBar, "progress", 0, 100)
            animator?.duration = 6000
            animator?.start()
            animator?.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        seekToPosition(lastPosition)
                    }

                    // Cancelling hides the overlay without seeking.
                    override fun onAnimationCancel(animation: Animator) {
                        binding.bgPlayRestart.hide()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )

            binding.btPlay.setOnClickListener {
                seekToPosition(lastPosition)
                // Pausing the countdown keeps onAnimationEnd from firing and seeking a second
                // time.
                animator?.pause()
            }

            binding.btRestart.setOnClickListener {
                // Clears both the local and the model position, so later reads also start from
                // zero.
                lastPosition = 0
                video.position = 0
                seekToPosition(lastPosition)
                animator?.pause()
            }
        }
        return binding.root
    }

    /**
     * Takes seconds. Zero, or anything within 15 s of duration2, goes to the default position:
     * with duration2 5400, position 5390 does that, while 600 becomes seekTo(600000).
     */
    private fun seekToPosition(position: Long) {
        binding.bgPlayRestart.hide()
        // Auto-show of the controller stays off until playback actually starts here.
        playerView?.controllerAutoShow = true
        exoPlayer?.playWhenReady = true
        exoPlayer?.prepare()
        when {
            position == 0L -> {
                exoPlayer?.seekToDefaultPosition()
            }

            position >= (video.duration2 - 15) -> {
                exoPlayer?.seekToDefaultPosition()
            }

            else -> {
                exoPlayer?.seekTo(position * 1000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            startFetchingMatchDetails()
            // The runnable reschedules itself first, so the loop keeps going whatever happens
            // below. It saves only while playing and past 10000 ms: a currentPosition of 65432 ms
            // is stored as 65 s.
            runnable =
                Runnable {
                    handler.postDelayed(runnable!!, delay.toLong())
                    playbackPosition = exoPlayer?.currentPosition ?: 0
                    val positions = playbackPosition / 1000
                    if (exoPlayer?.isPlaying == true && playbackPosition > 10000) {
                        video.position = positions.toInt()
                        // Cancels the previous save so only the newest position is written.
                        selectPosts?.cancel()
                        selectPosts =
                            CoroutineScope(Dispatchers.Main).launch {
                                saveWatchedPosition(positions)
                            }
                    }
                }
            // The first tick comes 10 s after resume, and onPause removes the pending callback.
            handler.postDelayed(runnable!!, delay.toLong())
        } catch (e: Exception) {
            logError(TAG, e.message.toString())
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The same titles label the tabs by index, so the array needs at least as many entries as
        // the five pager fragments.
        val qslArray = resources.getStringArray(R.array.qslList)
        viewPagerAdapter = PagerMatchAdapter(requireActivity())
        viewPagerAdapter.setTitles(qslArray)

        val recyclerView = binding.matchPager.recyclerView
        recyclerView.enforceSingleScrollDirection()
        // Keeps the pager from passing scrolls up to parent scrolling views.
        recyclerView.setNestedScrollingEnabled(false)

        playButton?.setOnClickListener {
            if (isPlaying()) {
                plyPause()
            } else {
                plyStart()
            }
        }
        muteButton?.setOnClickListener {
            muteButton?.setMuted(playerView, !isMute())
        }

        // Live streams hide position, duration and the progress bar.
        if (video.live) {
            exoDuration?.invisible()
            exoPosition?.invisible()
            exoProgress?.invisible()
        }

        openFullButton?.setOnClickListener {
            // Sends the current position in whole seconds to PlayerActivity. The returned position
            // is applied in videoLauncher.
            playbackPosition = exoPlayer?.currentPosition ?: 0

            val videoData =
                VideoPlay(
                    video.id,
                    video.body,
                    video.maincat,
                    video.title,
                    "",
                    (playbackPosition / 1000).toInt(),
                    live = video.live,
                    landscape = video.landscape,
                    thumbscrub = video.thumbscrub,
                )

            val intent = Intent(requireContext(), PlayerActivity::class.java)
            intent.putExtra("liveData", videoData)
            videoLauncher.launch(intent)
        }
        pipButton?.setOnClickListener {
            logError(TAG, "pipButton click listener")
            // Set before entering PiP. It is reset on failure in startPictureInPictureWithRatio
            // and again when PiP ends.
            sharedViewModel.isPiPMatchActive.value = true
            startPictureInPictureWithRatio()
        }

        // Scrub previews exist only for non-live videos, and the scrub listener is attached only
        // when a bitmap arrives. A null result leaves the time bar without previews.
        if (!video.live) {
            requireContext().loadSpriteSheet(video.thumbscrub) {
                it?.let {
                    spriteSheet = it
                    exoProgress?.addListener(ThumbnailScrubListener(this))
                } ?: return@loadSpriteSheet
            }
        }
        matchObservers()
        matchLiveObservers()
        logError(TAG, "matchID ${video.matchid}")
        // The match id is read as three "/"-separated parts, so "a/b/c" gives a, b and c. A null
        // id gives three nulls.
        val (championship, league, id) = video.matchid?.split("/") ?: listOf(null, null, null)
        viewModel.getMatchDetails(championship, league, id)
        // Tab order is Overview, Lineup, Stats, Table, H2h, matched by index to the title array.
        viewPagerAdapter.addFragment(OverviewFragment.newInstance(championship, league, id))
        viewPagerAdapter.addFragment(LineupFragment.newInstance(championship, league, id))
        viewPagerAdapter.addFragment(StatsFragment.newInstance(championship, league, id))
        viewPagerAdapter.addFragment(TableFragment.newInstance(championship, league))
        viewPagerAdapter.addFragment(H2hFragment.newInstance())
        binding.matchPager.adapter = viewPagerAdapter

        TabLayoutMediator(binding.tabMatch, binding.matchPager) { tab, position ->
            tab.text = qslArray[position]
        }.attach()
    }

    /**
     * Takes a position in milliseconds and centres the preview over the matching point on the time
     * bar. With a bar 1000 px wide, videoDuration 200000 and position 50000, progress is 0.25 and
     * the centre is 250. A 160 px preview then gets x = 170.
     */
    internal fun moveThumbnail(position: Long) {
        try {
            scrubTimeText?.text = exoPosition?.text
            spriteSheet?.let {
                val thumbnailFrame =
                    it.extractFrameFromSpriteSheet(
                        position,
                        videoDuration,
                        totalFrames,
                        cols,
                        rows,
                    )
                // A null frame leaves the previous preview image in place.
                if (thumbnailFrame != null) {
                    thumbnailPreview?.setImageBitmap(thumbnailFrame)
                }
            }
            val progressBarWidth = exoProgress?.width ?: 0
            val thumbnailWidth = thumbnailContainer?.width ?: 0

            // Calculate the center position based on the progress of the playback
            val progress = position.toFloat() / videoDuration
            val newCenterX = (progressBarWidth * progress).toInt()

            thumbnailContainer?.x = newCenterX - (thumbnailWidth / 2f)
            val playerWidth = (thumbnailContainer?.parent as View).width

            // Negative x is moved to 50. Overflow past the parent's right edge is clamped so the
            // preview ends flush with that edge.
            if ((thumbnailContainer?.x ?: 0f) < 0f) thumbnailContainer?.x = 50f // Left boundary
            if (thumbnailContainer?.x!! + thumbnailWidth > playerWidth) {
                thumbnailContainer?.x = (playerWidth - thumbnailWidth).toFloat() // Right boundary
            }
        } catch (e: Exception) {
            logError(TAG, e.message.toString())
        }
    }

    /**
     * Returns early while an uncancelled poll exists, so resuming twice starts only one loop. Each
     * iteration waits 20 s before fetching, so the first live fetch comes 20 s after start.
     */
    private fun startFetchingMatchDetails() {
        try {
            if (matchJob != null && matchJob?.isCancelled == false) return
            matchJob =
                CoroutineScope(Dispatchers.IO).launch {
                    while (isActive) {
                        delay(20000)
                        val (champ, league, id) = video.matchid?.split("/") ?: listOf(null, null, null)
                        viewModel.getMatchLiveData(champ, league, id)
                    }
                }
        } catch (_: Exception) {
        }
    }

    /**
     * Called from onPause. Clearing the reference lets the next onResume start a new poll.
     */
    internal fun stopFetchingMatchDetails() {
        matchJob?.cancel()
        matchJob = null
    }

    /**
     * Collected in lifecycleScope, so collection lasts until the fragment itself is destroyed, not
     * just its view.
     */
    private fun matchObservers() {
        lifecycleScope.launch {
            viewModel.matchState.collect(matchCollector)
        }
    }

    /**
     * Both collectors are created lazily with a reference to this fragment.
     */
    private val matchCollector by lazy { SharedMatchCollector(this) }

    private fun matchLiveObservers() {
        lifecycleScope.launch {
            viewModel.matchLiveState.collect(matchLiveCollector)
        }
    }

    private val matchLiveCollector by lazy { LiveMatchCollector(this) }

    /**
     * Controller visibility changes cause no action.
     */
    override fun onVisibilityChanged(visibility: Int) {
    }

    /**
     * The controller hides after 2000 ms and stays hidden until seekToPosition enables auto-show.
     * The listener is added before prepare, and the player is attached to the view last.
     */
    private fun initializePlayer() {
        try {
            playerView = binding.playerView
            playerView?.controllerShowTimeoutMs = 2000
            playerView?.keepScreenOn = true
            playerView?.controllerAutoShow = false
            playerView?.hideController()
            binding.playerView.setControllerVisibilityListener(this)
            exoPlayer?.apply {
                addListener(playerListener)
                prepare()
            }
            playerView?.player = exoPlayer
        } catch (e: Exception) {
            // Setup failures are reported through firebaseCrash instead of crashing the dialog.
            firebaseCrash(e)
        }
    }

    /**
     * Starts playback through playWhenReady plus prepare, which also recovers a player that has
     * stopped or failed.
     */
    internal fun plyStart() {
        try {
            if (exoPlayer != null) {
                exoPlayer?.playWhenReady = true
                exoPlayer?.prepare()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Also switches the play button icon to its paused state.
     */
    fun plyPause() {
        try {
            exoPlayer?.pause()
            playButton?.setPlayState(false)
        } catch (_: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        dialogEdgeLayout()
    }

    /**
     * Stops playback, the save loop, the resume countdown and live polling together, and onResume
     * restarts the loop and polling.
     */
    override fun onPause() {
        super.onPause()
        plyPause()
        runnable?.let { handler.removeCallbacks(it) }
        animator?.pause()
        binding.bgPlayRestart.hide()
        stopFetchingMatchDetails()
    }

    /**
     * Clears the shared PiP flag and match values so other screens no longer see this match. Then
     * the player is stopped and released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            sharedViewModel.isPiPMatchActive.value = false
            sharedViewModel.sharedMatch.value = null
            sharedViewModel.liveMatch.value = null
            animator?.removeAllListeners()
            exoPlayer?.stop()
            exoPlayer?.release()
        } catch (e: Exception) {
            logWarning(TAG, e.message.toString())
        }
    }

    /**
     * On entering PiP the fragment pauses and opens PlayerActivity with the position in seconds,
     * live forced to false and the isPipMode extra set. On leaving PiP it only clears the shared
     * flag.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        logError(TAG, "onPictureInPictureModeChanged $isInPictureInPictureMode")
        isPipMode = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            plyPause()
            playbackPosition = exoPlayer?.currentPosition ?: 0
            val videoData =
                VideoPlay(
                    video.id,
                    video.body,
                    video.maincat,
                    video.title,
                    "",
                    (playbackPosition / 1000).toInt(),
                    live = false,
                    landscape = video.landscape,
                    thumbscrub = video.thumbscrub,
                )
            val intent = Intent(requireContext(), PlayerActivity::class.java)
            intent.putExtra("liveData", videoData)
            intent.putExtra("isPipMode", isPipMode)
            videoLauncher.launch(intent)
        } else {
            sharedViewModel.isPiPMatchActive.value = false
        }
    }

    /**
     * API 26 and above enter PiP with default parameters, API 24 and 25 use the older call, and
     * lower levels do nothing. An exception clears the shared flag.
     */
    private fun startPictureInPictureWithRatio() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val builder = PictureInPictureParams.Builder()
                requireActivity().enterPictureInPictureMode(builder.build())
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireActivity().enterPictureInPictureMode()
            }
        } catch (e: Exception) {
            logWarning(TAG, e.message.toString())
            sharedViewModel.isPiPMatchActive.value = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        // Pauses playback when the fragment leaves its activity.
        plyPause()
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setLanguage()
    }

    /**
     * Wraps the activity's base context with LanguageHelper and copies its configuration into this
     * fragment's resources. It runs in onCreate and on every configuration change.
     */
    private fun setLanguage() {
        val baseContext = requireActivity().baseContext
        val newContext = LanguageHelper.wrap(baseContext)
        resources.updateConfiguration(newContext.resources.configuration, newContext.resources.displayMetrics)
    }
}
