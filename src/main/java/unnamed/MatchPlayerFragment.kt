/*
 * Plays one match video with ExoPlayer and shows match details in tabs below it. The match comes
 * in through the fragment arguments; onCreateView builds the media source from its body and either
 * starts playback at once or first runs a six-second progress bar and then resumes at the saved
 * position. onViewCreated wires the controls, loads scrub thumbnails for non-live videos, and
 * builds the tabs from the slash-separated match id. Entering picture-in-picture pauses playback
 * and launches PlayerActivity with the current position, and handleActivityResult seeks to the
 * position it returns. Saved positions are whole seconds and are multiplied by 1000 before any
 * seekTo call, which takes milliseconds.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.PictureInPictureParams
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
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.helper.MuteButton
import net.velmezo.shoof.helper.PlayButton

/**
 * Registered as the player view's controller visibility listener in onCreateView.
 */
class MatchPlayerFragment : HiltFragmentBase(), PlayerView.ControllerVisibilityListener {

    // === UI ===
    private var binding: FragmentMatchBinding? = null
    /**
     * Assigned in onCreateView from the binding; stays null until then, so calls made earlier skip
     * their player view steps.
     */
    private var playerView: PlayerView? = null
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    // === ViewModels ===
    private val sharedViewModel: SharedViewModel by viewModels()
    private val matchViewModel: LineUpViewModel by viewModels()
    private val pipViewModel: ScreenStateViewModel by activityViewModels()

    // === Player State ===
    private var video: Video = Video()
    /**
     * Seconds, not milliseconds: it comes from video.position or the PiP result and is multiplied
     * by 1000 when seeking.
     */
    private var resumePosition: Long = 0L
    /**
     * Milliseconds from currentPosition; onPictureInPictureModeChanged divides it by 1000 before
     * putting it in VideoPlay.
     */
    private var pipPosition: Long = 0L
    private var isInPipMode: Boolean = false
    /**
     * Kept so onStop can remove the delayed hide that onResume posts.
     */
    private var hideControlsRunnable: Runnable? = null

    // === Coroutine Jobs ===
    private var fetchJob: Job? = null
    private var loadJob: Job? = null

    /**
     * Runs the six-second progress bar before a resumed match starts; its end listener calls
     * seekAndPlay.
     */
    private var progressAnimator: ObjectAnimator? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    // === Constants ===
    private val hideDelayMs = 30_000L

    companion object {

        @JvmStatic
        fun enterPipMode(fragment: MatchPlayerFragment) {
            // The flag is set before the attempt, so it stays true even when the API level is
            // below 24 or the call throws; onPictureInPictureModeChanged(false) and onDestroyView
            // reset it.
            fragment.getPipViewModel().uiState.value = true
            try {
                // API 31 and up also enables auto-enter, API 26 to 30 passes default params, and
                // API 24 to 25 uses the no-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val paramsBuilder = PictureInPictureParams.Builder()
                    paramsBuilder.setAutoEnterEnabled(true)
                    fragment.requireActivity().enterPictureInPictureMode(paramsBuilder.build())
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val paramsBuilder = PictureInPictureParams.Builder()
                    fragment.requireActivity().enterPictureInPictureMode(paramsBuilder.build())
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fragment.requireActivity().enterPictureInPictureMode()
                }
            } catch (e: Exception) { }
        }

        @JvmStatic
        fun handleActivityResult(fragment: MatchPlayerFragment, result: ActivityResult) {
            try {
                // Any other result code leaves the position unchanged and does not resume
                // playback.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val videoPlay = data?.let {
                        // The class loader must be set before the Parcelable is read, or
                        // unmarshalling VideoPlay can fail.
                        it.extras?.setClassLoader(VideoPlay::class.java.classLoader)
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelableExtra("videoTime", VideoPlay::class.java)
                        } else {
                            it.getParcelableExtra<VideoPlay>("videoTime")
                        }
                    } ?: VideoPlay()
                    // Position is in seconds: a returned 95 sets resumePosition to 95 and seeks to
                    // 95000 ms.
                    videoPlay.position?.let {
                        fragment.video.position = videoPlay.position
                        fragment.resumePosition = videoPlay.position?.toLong() ?: 0L
                        fragment.getPlayer()?.seekTo(fragment.resumePosition * 1000)
                    }
                    // Runs even when no position came back, so playback continues from wherever
                    // the player is.
                    fragment.resumePlayback()
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * Built on the first getPlayer call, which happens in onCreateView, and released in
     * onDestroyView.
     */
    private val exoPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }
    /**
     * The thumbnail image is read as a grid of 10 rows by 10 columns, giving 100 frames across the
     * video's duration.
     */
    private val thumbCount = 100
    private val thumbRows = 10
    private val thumbColumns = 10

    /**
     * Stays 0 until the player reports a known duration; updatePreview divides by it.
     */
    private var durationMs: Long = 0
    private var thumbnailBitmap: Bitmap? = null

    // Lazy View References
    private val durationText by lazy { binding?.root?.findViewById<TextView>(R.id.video_duration) }
    private val previewLayout by lazy { binding?.root?.findViewById<LinearLayout>(R.id.layout_preview) }
    private val previewTimeText by lazy { binding?.root?.findViewById<TextView>(R.id.text_view_preview_timebar) }
    private val currentTimeText by lazy { binding?.root?.findViewById<TextView>(R.id.exo_position) }
    private val thumbnailView by lazy { binding?.root?.findViewById<ImageView>(R.id.image_view_preview) }
    private val timeBar by lazy { binding?.root?.findViewById<DefaultTimeBar>(R.id.exo_progress_placeholder) }
    private val contentPanel by lazy { binding?.root?.findViewById<View>(R.id.viewBg) }
    private val muteButton by lazy { binding?.root?.findViewById<MuteButton>(R.id.muteButton) }
    private val playButton by lazy { binding?.root?.findViewById<PlayButton>(R.id.playButton) }
    private val fullscreenButton by lazy { binding?.root?.findViewById<ImageButton>(R.id.btn_fullscreen) }
    private val backButton by lazy { binding?.root?.findViewById<ImageButton>(R.id.back_button) }
    private val playerListener by lazy {
        object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // The loading overlay shows only while buffering or idle and hides once the player
                // is ready or has ended.
                contentPanel?.isVisible = (state == Player.STATE_BUFFERING || state == Player.STATE_IDLE)
                // The duration is unknown before the ready state and comes back negative, so it is
                // clamped to 0.
                if (state == Player.STATE_READY) durationMs = getPlayer()?.duration?.coerceAtLeast(0L) ?: 0L
            }
            /**
             * On error the overlay and controller are hidden and playback paused, leaving the
             * player stopped with no message.
             */
            override fun onPlayerError(error: PlaybackException) {
                contentPanel?.isVisible = false
                playerView?.hideController()
                pausePlayback()
            }
        }
    }

    fun getPlayer(): ExoPlayer? = exoPlayer
    fun getPreviewLayout(): LinearLayout? = previewLayout

    /**
     * Moves the preview box so it is centred over the scrub position. For example, a 1000 px bar,
     * a 30000 ms position and a 120000 ms duration give x = 250, so a 200 px preview sits at 150.
     * While durationMs is 0, the float division gives infinity or NaN instead of throwing.
     */
    fun updatePreview(position: Long) {
        try {
            // Copies the player's current position label, so the preview time follows that label
            // rather than the position argument.
            previewTimeText?.text = currentTimeText?.text
            val bitmap = thumbnailBitmap?.let {
                ThumbnailHelper.getThumbnailFrame(it, position, durationMs, thumbCount, thumbRows, thumbColumns)
            }
            bitmap?.let { thumbnailView?.setImageBitmap(it) }

            val barWidth = timeBar?.width ?: 0
            val previewWidth = getPreviewLayout()?.width ?: 0
            val x = (barWidth * (position.toFloat() / durationMs)).toInt()

            getPreviewLayout()?.x = x - previewWidth / 2f
            // If the parent is not a View the method returns here, leaving x unclamped.
            val parentWidth = (getPreviewLayout()?.parent as? View)?.width ?: return

            // A box that would start left of the bar is placed at 50 px, not 0; one that runs past
            // the right edge is aligned flush with it.
            if ((getPreviewLayout()?.x ?: 0f) < 0f)
                getPreviewLayout()?.x = 50f
            if ((getPreviewLayout()?.x ?: 0f) + previewWidth > parentWidth)
                getPreviewLayout()?.x = (parentWidth - previewWidth).toFloat()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Also sets the play button to its paused state, so the icon stays in step with the player.
     */
    fun pausePlayback() {
        try {
            getPlayer()?.pause()
            playButton?.setPlayState(false)
        } catch (e: Exception) { }
    }

    /**
     * prepare is needed after an error or stop; playWhenReady makes playback start once
     * preparation finishes. The play button state is not changed here.
     */
    fun resumePlayback() {
        try {
            getPlayer()?.let {
                it.playWhenReady = true
                it.prepare()
            }
        } catch (e: Exception) { }
    }

    /**
     * Position is in seconds. A position of 0, or one within 15 of video.duration2 (for example
     * 590 when duration2 is 600), starts from the default position; otherwise 120 seeks to 120000
     * ms.
     */
    fun seekAndPlay(position: Long) {
        // Uses binding!!, so this must only run while the view exists.
        binding!!.contentPanel.visibility = View.GONE
        playerView?.setControllerAutoShow(true)
        getPlayer()?.let {
            it.playWhenReady = true
            it.prepare()
        }

        when {
            position == 0L -> getPlayer()?.seekToDefaultPosition()
            position >= video.duration2 - 15 -> getPlayer()?.seekToDefaultPosition()
            else -> getPlayer()?.seekTo(position * 1000)
        }
    }

    /**
     * Copies the wrapped context's configuration into this fragment's resources; it is called
     * again from onConfigurationChanged to reapply it.
     */
    fun applyLocale() {
        val context = requireActivity().baseContext
        val wrappedContext = MyContextWrapper.wrap(context)
        resources.updateConfiguration(
            wrappedContext.resources.configuration,
            wrappedContext.resources.displayMetrics
        )
    }

    // === Fragment Lifecycle ===

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // When the "match_det" argument is missing, an empty Video is used, so later reads of its
        // fields fall back to Video's defaults.
        arguments?.let {
            it.setClassLoader(Video::class.java.classLoader)
            video = (if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("match_det", Video::class.java)
            } else {
                it.getParcelable<Video>("match_det")
            }) ?: Video()
        }
        applyLocale()
        // Sets the default locale for the whole process, which affects all later number and date
        // formatting.
        Locale.setDefault(Locale.US)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentMatchBinding.inflate(inflater, group, false)

        // Only resumes playback; onViewCreated sets a play/pause toggle on the view found by
        // R.id.playButton.
        binding!!.playButton.setOnClickListener { resumePlayback() }

        try {
            playerView = binding!!.playerView
            playerView?.apply {
                // The controller hides after 2 seconds and does not show by itself until
                // seekAndPlay enables auto-show.
                controllerShowTimeoutMs = 2_000
                keepScreenOn = true
                setControllerAutoShow(false)
            }
            playerView?.hideController()
            binding!!.playerView.setControllerVisibilityListener(this)
            val player = getPlayer()?.apply {
                addListener(playerListener)
                prepare()
            }
            playerView?.player = player
        } catch (e: Exception) { }

        // When no media source can be built from the body, none is set and the player has nothing
        // to play.
        MediaSourceHelper.buildMediaSource(video.body)?.let { getPlayer()?.setMediaSource(it) }
        resumePosition = video.position?.toLong() ?: 0L
        // Keeps playback stopped until seekAndPlay decides where to start.
        getPlayer()?.pause()
        muteButton?.attachPlayerView(playerView, true)

        val animationDuration = 6000L
        // Positions of 20 seconds or less start from the beginning at once; a larger one, such as
        // 120, shows the overlay, fills the bar over 6 s, then seeks to 120000 ms.
        if (resumePosition <= 20) {
            seekAndPlay(0)
            binding!!.contentPanel.isVisible = false
        } else {
            binding!!.contentPanel.isVisible = true
            progressAnimator = ObjectAnimator.ofInt(
                binding!!.progressBar,
                "progress",
                0, 100
            ).apply {
                duration = animationDuration
                start()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        seekAndPlay(resumePosition)
                    }
                })
            }
            // Either click calls seekAndPlay directly, without waiting for the animator.
            binding!!.muteButton.setOnClickListener { seekAndPlay(0) }
            binding!!.fullscreenButton.setOnClickListener { seekAndPlay(resumePosition) }
        }

        return binding!!.root
    }

    /**
     * The animator's listeners are removed so that its end callback cannot call seekAndPlay after
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            pipViewModel.apply {
                // The activity-scoped PiP state is cleared here because other screens of the
                // activity share it.
                uiState.value = false
                errorMessage.value = null
                retryAction.value = null
            }
            progressAnimator?.removeAllListeners()
            getPlayer()?.apply {
                stop()
                release()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    /**
     * Cancels the pending controller hide, freezes the countdown and drops FLAG_SECURE; onResume
     * reverses these steps.
     */
    override fun onStop() {
        super.onStop()
        pausePlayback()
        hideControlsRunnable?.let { mainHandler.removeCallbacks(it) }
        progressAnimator?.pause()
        binding!!.contentPanel.isVisible = false
        loadJob?.cancel()
        loadJob = null
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and display on non-secure screens while the dialog is
        // visible.
        try {
            (dialog)?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
            try {
                val job = loadJob
                if (job == null || job.isCancelled) {
                    loadJob = CoroutineScope(Dispatchers.IO).launch { }
                }
            } catch (e: Exception) {
                e.message
            }
            // Resumes the countdown paused in onStop from the point where it stopped.
            progressAnimator?.resume()
            // Hides the controller after 30 seconds; the reference is kept so onStop can cancel
            // it.
            hideControlsRunnable = Runnable { playerView?.hideController() }.also {
                mainHandler.postDelayed(it, hideDelayMs)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onStart() { super.onStart(); LifecycleHolder.register(this) }

    override fun onPictureInPictureModeChanged(isInPip: Boolean) {
        isInPipMode = isInPip
        // Entering PiP hands playback to PlayerActivity: 95400 ms becomes position 95, and the
        // result returns through pipLauncher to handleActivityResult.
        if (isInPip) {
            pausePlayback()
            pipPosition = getPlayer()?.currentPosition ?: 0L
            val videoPlay = VideoPlay(
                video.id,
                video.body,
                video.maincat,
                video.title,
                position = (pipPosition / 1000).toInt(),
                landscape = video.landscape,
                thumbscrub = video.thumbscrub
            )
            val intent = Intent(requireContext(), PlayerActivity::class.java).apply {
                putExtra("liveData", videoPlay)
                putExtra("isPipMode", isInPipMode)
            }
            pipLauncher.launch(intent)
        } else {
            // Leaving PiP only clears the shared flag; it does not resume playback here.
            pipViewModel.uiState.value = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Supplies the tab titles by position and must have at least five entries, one for each
        // fragment added below.
        val qslList = resources.getStringArray(R.array.qslList)
        viewPagerAdapter = ViewPagerAdapter(requireActivity())

        binding!!.viewPager.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            (getChildAt(0) as RecyclerView).setup()
            overScrollMode = View.OVER_SCROLL_NEVER
            (getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
        }

        // Toggles on the player's live playing state and updates the icon in both branches.
        playButton?.setOnClickListener {
            if (getPlayer()?.isPlaying == true) {
                pausePlayback()
            } else {
                resumePlayback()
                playButton?.setPlayState(true)
            }
        }

        muteButton?.setOnClickListener { muteButton?.attachPlayerView(playerView, false) }
        // Live videos hide the time and progress views and skip thumbnail loading, so
        // updatePreview has no bitmap to show.
        if (video.live) {
            durationText?.visibility = View.INVISIBLE
            currentTimeText?.visibility = View.INVISIBLE
            timeBar?.visibility = View.INVISIBLE
        }

        fullscreenButton?.setOnClickListener { enterPipMode(this) }
        backButton?.setOnClickListener { dismiss() }

        if (!video.live) {
            // The bitmap arrives through a callback; until then updatePreview moves the box but
            // shows no frame.
            ThumbnailHelper.loadThumbnails(requireContext(), video.thumbscrub) { bitmap ->
                thumbnailBitmap = bitmap
            }
        }

        lifecycleScope.launch { matchViewModel.loadState.collect { } }
        // Duration is read here and again when the player becomes ready. While it is still
        // unknown the player reports a negative value, which is coerced to 0.
        lifecycleScope.launch { durationMs = getPlayer()?.duration?.coerceAtLeast(0L) ?: 0L }

        // Expects "competition/calendar/match", for example "12/34/56" gives "12", "34" and "56".
        // A null matchid makes all three null, and fewer than three parts throws here.
        val matchId = video.matchid?.split("/")?.toTypedArray()
        val competitionId = matchId?.get(0)
        val calendarId = matchId?.get(1)
        val matchId1 = matchId?.get(2)

        // The state is set to LOADING before the fetch starts, so collectors see loading first.
        matchViewModel.loadState.value = Resource(LoadState.LOADING, null, null, null)
        matchViewModel.viewModelScope.launch {
            matchViewModel.fetchMatchDetails(competitionId, calendarId, matchId1)
        }

        // The order in which fragments are added must match the order of titles in qslList. The
        // table tab gets no match id, and the last tab gets no arguments.
        viewPagerAdapter.apply {
            addFragment(
                MatchOverviewFragment().apply {
                    arguments = Bundle().apply {
                        putString("competitionId", competitionId)
                        putString("calendarId", calendarId)
                        putString("matchId", matchId1)
                    }
                }
            )
            addFragment(
                MatchLineupFragment().apply {
                    arguments = Bundle().apply {
                        putString("competitionId", competitionId)
                        putString("calendarId", calendarId)
                        putString("matchId", matchId1)
                    }
                }
            )
            addFragment(
                HeadToHeadFragment().apply {
                    arguments = Bundle().apply {
                        putString("competitionId", competitionId)
                        putString("calendarId", calendarId)
                        putString("matchId", matchId1)
                    }
                }
            )
            addFragment(
                TableFragment().apply {
                    arguments = Bundle().apply {
                        putString("competitionId", competitionId)
                        putString("calendarId", calendarId)
                    }
                }
            )
            addFragment(TabFragment())
        }
        binding!!.viewPager.adapter = viewPagerAdapter

        val tabTitles = qslList
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    /**
     * Returns the activity-scoped view model, so the PiP flag set through it is shared with the
     * activity's other fragments.
     */
    fun getPipViewModel(): ScreenStateViewModel {
        return pipViewModel
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        applyLocale()
    }

    override fun onVisibilityChanged(visibility: Int) {}

    /**
     * Registered in a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val pipLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(this, result) }
}
