/*
 * Runs one video in a full-screen player screen. It reads a VideoPlay from either a JSON "payload"
 * extra or a Parcelable "liveData" extra, loads it into a single lazily built ExoPlayer shown in
 * the PlayerView, and starts analytics events plus Mux playback monitoring. The start position is
 * set in onCreate and decided again by resumePlayback on the first onStart, both using a 20-second
 * threshold; after that, the playbackStarted flag keeps later starts at the current position.
 * Lifecycle callbacks pause playback, or keep it running in picture-in-picture, and onDestroy
 * releases the player and the monitoring session. For VOD, a sprite sheet feeds the scrubbing
 * preview that updateTimeDisplay positions over the time bar, and every exit goes through
 * finishWithResult, which returns the position or restarts MainActivity.
 */
package net.velmezo.shoof

import android.app.ActivityManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.ActivityPlayerBinding
import net.velmezo.shoof.extensions.buildMediaSource
import net.velmezo.shoof.extensions.extractFrameFromSpriteSheet
import net.velmezo.shoof.extensions.loadSpriteSheet
import net.velmezo.shoof.extensions.muxPlayBack
import net.velmezo.shoof.helper.MuteButton
import unnamed.AnalyticsHelper
import unnamed.BaseActivity
import unnamed.PlayerEventListener
import unnamed.PlayerViewModel
import unnamed.SessionPrefs
import unnamed.dismissAllBaseDialogs
import unnamed.monitorPlayback

class PlayerActivity : BaseActivity(2), PlayerView.ControllerVisibilityListener {
    private var playerView: PlayerView? = null
    /**
     * Resume position in seconds, taken from videoPlay.position and multiplied by 1000 before
     * every seekTo.
     */
    private var positionSeconds: Long = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Delay before the runnable that onResume posts for VOD content runs.
     */
    private val hideDelayMs = 30000 // 30 seconds
    private var hideControlsTask: Runnable? = null
    private var pendingRequest: Any? = null
    private val viewModel: PlayerViewModel by viewModels()
    /**
     * Filled only in finishWithResult, from the player's current position, before it is converted
     * to whole seconds.
     */
    private var savedPositionMs: Long = 0
    private var playbackSession: MuxStatsSdkMedia3<ExoPlayer>? = null

    // Picture-in-picture state
    private var isPipMode: Boolean = false

    /**
     * Not synchronized, so it must be first touched on the main thread; setContentView in onCreate
     * is that first access and inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPlayerBinding.inflate(layoutInflater) }
    private val closeButton: ImageView? by lazy { findViewById(R.id.btn_close) }
    /**
     * Built on first access, and every later reference shares the same instance; onDestroy stops
     * and releases it.
     */
    private val player: ExoPlayer? by lazy { ExoPlayer.Builder(this).build() }
    private var videoPlay: VideoPlay = VideoPlay()
    /**
     * Bound to the exo_position view, whose text updateTimeDisplay copies into the preview time
     * label.
     */
    private val titleTextView: TextView? by lazy { findViewById(R.id.exo_position) }
    private val previewContainer: LinearLayout? by lazy { findViewById(R.id.preview_container) }
    private val timeTextView: TextView? by lazy { findViewById(R.id.preview_time) }
    private val previewImage: ImageView? by lazy { findViewById(R.id.preview_image) }
    private val timeBar: DefaultTimeBar? by lazy { findViewById(R.id.exo_progress) }
    private val muteButton: MuteButton? by lazy { findViewById(R.id.btn_mute) }
    private val liveBadge: TextView? by lazy { findViewById(R.id.live_badge) }
    /**
     * Created with this activity, added to the player in loadVideo and removed again in onDestroy.
     */
    private val playerListener by lazy { PlayerEventListener(this) }

    private var thumbnailBitmap: Bitmap? = null
    /**
     * Sprite grid geometry and maximum frame size passed to extractFrameFromSpriteSheet.
     */
    private val thumbRows = 10
    private val thumbColumns = 10
    /**
     * Last known media duration in ms; it stays 0 until the sprite callback or updateTimeDisplay
     * sees a value.
     */
    private var durationMs: Long = 0
    private val thumbMaxSize = 100
    private var pendingCount = 0
    /**
     * False until the first resumePlayback finishes; after that, onStart no longer seeks.
     */
    private var playbackStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with enableEdgeToEdge, this lets content draw behind the system bars; the
        // insets listener below then pads the root so the player is not covered.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Edge-to-edge layout
        enableEdgeToEdge()
        setContentView(binding.root)

        // Opaque navigation bar
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = getColor(R.color.black)

        // Light icons on the navigation bar
        val windowInsetsController2 =
            androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
        // False keeps the navigation bar icons light, so they stay visible against the black bar
        // set above.
        windowInsetsController2.isAppearanceLightNavigationBars = false

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding equals the current system bar insets, and returning insets unconsumed lets
            // child views still read them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Handle back press using OnBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back goes through finishWithResult, so the caller gets the playback position
                // just as it does from the close button.
                finishWithResult()
            }
        })

        try {
            // Use PlayerView from binding
            playerView = binding.playerView

            // The controller hides itself after 2000 ms without interaction.
            playerView?.controllerShowTimeoutMs = 2000

            // Keep screen on
            playerView?.keepScreenOn = true

            // Set focus on player view
            playerView?.requestFocus()
        } catch (e: Exception) {
        }

        try {
            // Check if user is logged in
            val userToken = SessionPrefs.getToken()
            // A null or empty token finishes the screen, and the return skips all media setup
            // below.
            if (userToken.isNullOrEmpty()) {
                // User not logged in - return to Main to handle login
                finishWithResult()
                return
            }

            // Picture-in-picture launch flag
            isPipMode = intent.getBooleanExtra("isPipMode", false)

            // A non-empty JSON payload takes precedence over the Parcelable extra; if Gson yields
            // null, an empty VideoPlay is used instead.
            val payload = intent.getStringExtra("payload")
            if (!payload.isNullOrEmpty()) {
                videoPlay = Gson().fromJson(payload, TypeToken.get(VideoPlay::class.java)) ?: VideoPlay()
                videoPlay.body
            } else {
                // Typed Parcelable retrieval on API 33+
                videoPlay = intent.extras?.let { bundle ->
                    bundle.classLoader = VideoPlay::class.java.classLoader

                    // The class loader set above lets the bundle unparcel VideoPlay; API 33 and
                    // above use the typed getter, and older versions use the deprecated one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("liveData", VideoPlay::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<VideoPlay>("liveData")
                    }
                } ?: VideoPlay()
                videoPlay.toString()
            }

            // loadVideo sets the media source and prepares the player before the seek below picks
            // the start point.
            loadVideo(videoPlay)

            // Set up control visibility listener
            binding.playerView.setControllerVisibilityListener(this)

            closeButton?.setOnClickListener {
                finishWithResult()
            }

            // Setup mute button
            muteButton?.setOnClickListener {
                // Toggles mute: volume 0 becomes 1, and any other volume becomes 0.
                player?.let { exoPlayer ->
                    exoPlayer.volume = if (exoPlayer.volume == 0f) 1f else 0f
                }
            }

            // Resume saved position
            val position = videoPlay.position
            // Only saved positions of 20 s or more resume. For example, 19 starts at the default
            // position, while 45 calls seekTo(45000).
            if (position != null && position >= 20) {
                positionSeconds = videoPlay.position?.toLong() ?: 0L
                player?.seekTo(positionSeconds * 1000)
            } else {
                // Otherwise start at the default position
                player?.seekToDefaultPosition()
            }

            player?.prepare()

            // Load scrubbing thumbnail sprite for VOD
            if (!videoPlay.live) {
                // Only VOD requests the sprite; the callback stores the bitmap that
                // updateTimeDisplay later cuts frames from.
                loadSpriteSheet(videoPlay.thumbscrub) { bitmap ->
                    thumbnailBitmap = bitmap
                    // durationMs is first read here, when the sprite arrives, and refreshed in
                    // updateTimeDisplay once the media duration is known.
                    durationMs = player?.duration ?: 0
                }
            }

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Builds customer data from the URL, names, viewer id and player name, then starts monitoring
     * with the env key; the returned session is kept so onDestroy can release it, and it stays
     * null if there is no player.
     */
    private fun startMonitoring(
        url: String,
        videoName: String,
        videoId: String,
        brand: String? = null,
        category: String? = null
    ) {
        val viewerId = SessionPrefs.getUserId().toString()
        val playerName = getString(R.string.player_app_name)
        val customerData = muxPlayBack(url, videoName, viewerId, videoId, playerName, brand, category)
        playbackSession = player?.let { exoPlayer ->
            val envKey = getString(R.string.envkey)
            exoPlayer.monitorPlayback(this, envKey, customerData, playerView)
        }
    }

    /**
     * Picks live or VOD analytics, sets the media source, and then always attaches the listener,
     * sets playWhenReady, prepares, and binds the player to the view, even when the argument is
     * null.
     */
    private fun loadVideo(bVideoPlay: VideoPlay?) {
        bVideoPlay?.let { videoPlay ->
            if (videoPlay.live) {
                // Show live badge
                liveBadge?.visibility = TextView.VISIBLE

                // Report current channel
                videoPlay.channel_name?.let { channelName ->
                    AnalyticsHelper.setCurrentChannel(channelName)
                }

                // Identify specific channel for Analytics
                val finalName = (videoPlay.title + " " + videoPlay.body + " " + videoPlay.channel_name)
                // Kotlin string concatenation turns a null title, body or channel_name into the
                // text "null", so matching always runs on a non-null string.
                var analyticsName: String? = null

                // The first match wins and the checks run in order. For example, "Channel Two
                // Live" matches "two" and becomes LivePlayer_two, even though "live" is also
                // present; body is part of the searched text as well.
                if (finalName?.contains("one", ignoreCase = true) == true || finalName?.contains("velmezo 1", ignoreCase = true) == true || finalName?.contains("Velmezo1", ignoreCase = true) == true) analyticsName = "LivePlayer_one"
                else if (finalName?.contains("two", ignoreCase = true) == true || finalName?.contains("velmezo 2", ignoreCase = true) == true || finalName?.contains("Velmezo2", ignoreCase = true) == true) analyticsName = "LivePlayer_two"
                else if (finalName?.contains("three", ignoreCase = true) == true || finalName?.contains("velmezo 3", ignoreCase = true) == true || finalName?.contains("Velmezo3", ignoreCase = true) == true) analyticsName = "LivePlayer_three"
                else if (finalName?.contains("four", ignoreCase = true) == true || finalName?.contains("velmezo 4", ignoreCase = true) == true || finalName?.contains("Velmezo4", ignoreCase = true) == true) analyticsName = "LivePlayer_four"
                else if (finalName?.contains("five", ignoreCase = true) == true || finalName?.contains("velmezo 5", ignoreCase = true) == true || finalName?.contains("Velmezo5", ignoreCase = true) == true) analyticsName = "LivePlayer_five"
                else if (finalName?.contains("six", ignoreCase = true) == true || finalName?.contains("velmezo 6", ignoreCase = true) == true || finalName?.contains("Velmezo6", ignoreCase = true) == true) analyticsName = "LivePlayer_six"
                else if (finalName?.contains("seven", ignoreCase = true) == true || finalName?.contains("velmezo 7", ignoreCase = true) == true || finalName?.contains("Velmezo7", ignoreCase = true) == true) analyticsName = "LivePlayer_seven"
                else if (finalName?.contains("eight", ignoreCase = true) == true || finalName?.contains("velmezo 8", ignoreCase = true) == true || finalName?.contains("Velmezo8", ignoreCase = true) == true) analyticsName = "LivePlayer_eight"
                else if (finalName?.contains("online", ignoreCase = true) == true || finalName?.contains("live", ignoreCase = true) == true || finalName?.contains("shoof", ignoreCase = true) == true) analyticsName = "LivePlayer_online"

                // When no keyword matches, a live stream gets no event, no screen view and no
                // monitoring.
                if (analyticsName != null) {
                    try {
                        // 1. Log channel event
                        val analytics = AnalyticsHelper.analytics
                        val bundle = Bundle()
                        // channel_name.toString() sends the text "null" when there is no channel
                        // name.
                        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, videoPlay.channel_name.toString())
                        analytics.logEvent(analyticsName, bundle)

                        // 2. Log screen view
                        AnalyticsHelper.logScreenView("Live", "PlayerActivity")

                        // 3. Playback monitoring
                        startMonitoring(
                            videoPlay.body.toString(),
                            analyticsName,
                            videoPlay.id.toString(),
                            videoPlay.channel_name.toString()
                        )
                    } catch (e: Exception) {
                    }
                }
            } else {
                // Track VOD Start
                try {
                    // Unlike the live branch, VOD always logs the screen view and the event, then
                    // starts monitoring with the title as the video name.
                    val vodName = "VODPlayer"
                    // Log Screen View
                    AnalyticsHelper.logScreenView(vodName, "PlayerActivity")

                    // Fills the event bundle with the main category and the fixed VOD name; it is
                    // applied to a fresh bundle just below.
                    val params: (Bundle) -> Unit = { bundle ->
                        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, videoPlay.maincat.toString())
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, vodName)
                    }
                    val analytics = AnalyticsHelper.analytics
                    val bundle = Bundle()
                    params(bundle)
                    analytics.logEvent(vodName, bundle)

                    startMonitoring(
                        videoPlay.body.toString(),
                        videoPlay.title.toString(),
                        videoPlay.id.toString(),
                        category = videoPlay.maincat.toString()
                    )
                } catch (e: Exception) {
                }
            }

            // If buildMediaSource returns null, no source is set, but the player is still prepared
            // and bound below.
            videoPlay.body.buildMediaSource()?.let { source ->
                player?.setMediaSource(source)
            }
            // onCreate recomputes this from the same field right after loadVideo returns.
            positionSeconds = videoPlay.position?.toLong() ?: 0L
        }

        // Attach listener and prepare the player
        val playerInstance = player?.apply {
            // This runs on every call, so each call adds the same listener again.
            addListener(playerListener)
            playWhenReady = true
            prepare()
        }

        playerView?.setPlayer(playerInstance)
    }

    /**
     * Pause playback when app goes to background
     */
    override fun onPause() {
        super.onPause()

        // In picture-in-picture launch mode, the controller is hidden and playback continues;
        // otherwise playback pauses, the window flag is cleared and the scheduled runnable is
        // removed.
        if (isPipMode) {
            // In picture-in-picture mode keep playing and hide the controls
            playerView?.useController = false

            // Ensure player keeps playing
            player?.playWhenReady = true
            player?.prepare()
        } else {
            // Normal behavior: Pause when leaving screen
            try {
                player?.pause()
            } catch (e: Exception) {
                e.message
            }

            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            hideControlsTask?.let { handler.removeCallbacks(it) }
        }
    }

    /**
     * Resume playback when app returns to foreground
     */
    override fun onResume() {
        // FLAG_SECURE is set again on every resume, and the controller is re-enabled in case
        // picture-in-picture turned it off.
        super.onResume()

        // Prevent screenshots
        window.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_SECURE,
            android.view.WindowManager.LayoutParams.FLAG_SECURE
        )

        // Restore controls
        try {
            playerView?.useController = true

            // Schedule the controls task for VOD
            if (!videoPlay.live) {
                hideControlsTask = Runnable {
                    playerView?.invalidate()
                }
                // The runnable is removed in the non-picture-in-picture branch of onPause and in
                // onStop.
                handler.postDelayed(hideControlsTask!!, hideDelayMs.toLong())
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Needed for the interface implemented by this class; onCreate registers the activity, but
     * visibility changes cause no action.
     */
    override fun onVisibilityChanged(visibility: Int) {
        // No-op
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The first configuration change that arrives while isPipMode is true clears the flag, so
        // later onPause calls pause normally.
        super.onConfigurationChanged(newConfig)

        // Restore controls once after leaving picture-in-picture
        if (isPipMode) {
            isPipMode = false
            playerView?.useController = true
        }
    }

    /**
     * The player is stopped, its listener removed and the player released before the Mux session
     * is released.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Release player and monitoring
        try {
            player?.apply {
                stop()
                removeListener(playerListener)
                release()
            }
            playbackSession?.release()
            playerView = null

            // Remove FLAG_KEEP_SCREEN_ON
            window?.clearFlags(
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the first one right after onCreate.
        resumePlayback()
    }

    private fun resumePlayback() {
        try {
            // This check touches the lazy property, so it builds the player if nothing has
            // accessed it yet.
            if (player != null) {
                player?.playWhenReady = true

                // This runs on every onStart, after onCreate's seek. On the first start it decides
                // the start point; like onCreate it resumes only from 20 s. Later starts continue
                // from where playback stopped.
                if (playbackStarted) {
                    // Keep the current position
                } else if (videoPlay.position == null || videoPlay.position!! < 20) {
                    player?.seekToDefaultPosition()
                } else {
                    positionSeconds = videoPlay.position?.toLong() ?: 0L
                    player?.seekTo(positionSeconds * 1000)
                }
                // prepare takes effect only when the player is idle, for example after an error;
                // otherwise the state is unchanged.
                player?.prepare()
                playbackStarted = true
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Pauses on every stop, whatever the picture-in-picture flag says.
            player?.pause()
        } catch (e: Exception) {
            e.message
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hideControlsTask?.let { task -> handler.removeCallbacks(task) }
        // Closes any dialogs opened through the base activity before the screen leaves view.
        dismissAllBaseDialogs()
    }

    // Return to MainActivity, passing back the playback position when it is still running
    private fun finishWithResult() {
        // If MainActivity is not found, it is launched with CLEAR_TOP and SINGLE_TOP and no result
        // is set; otherwise the position is returned. finish runs in both cases, even after an
        // exception.
        try {
            // Check if Main activity is still alive
            if (!isMainActivityRunning()) {
                // Main Activity is not running, restart it
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            } else {
                // Main Activity is alive, return result to it
                savedPositionMs = player?.currentPosition ?: 0
                // Whole seconds, rounded down; for example, 95,400 ms is stored as 95.
                videoPlay.position = (savedPositionMs / 1000).toInt()
                // The result is this activity's launch intent, so its original extras go back
                // along with "videoTime".
                setResult(RESULT_OK, intent.putExtra("videoTime", videoPlay))
            }
        } catch (e: Exception) {
        }
        finish()
    }

    private fun isMainActivityRunning(): Boolean {
        try {
            val activityManager =
                baseContext.getSystemService(ACTIVITY_SERVICE) as android.app.ActivityManager
            // Each task's base activity is compared by class name, ignoring case; any exception
            // falls through to false, which leads to restarting MainActivity.
            val tasks = activityManager.getRunningTasks(Int.MAX_VALUE)

            for (task in tasks) {
                if (MainActivity::class.java.canonicalName.equals(
                        task.baseActivity!!.className,
                        ignoreCase = true
                    )
                ) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Takes a scrub position in ms, updates the preview label and frame, and centres the preview
     * container over that point on the time bar.
     */
    fun updateTimeDisplay(positionMs: Long) {
        try {
            timeTextView?.let {
                // The preview label shows the same text as the player's position view.
                it.text = titleTextView?.text
            }
            // Only a positive duration replaces the cached value, so an unknown duration keeps the
            // previous one.
            player?.duration?.takeIf { it > 0 }?.let { durationMs = it }
            // The sprite geometry passed is 10 columns by 10 rows with a maximum frame size of
            // 100. Nothing is drawn until loadSpriteSheet has delivered the sprite.
            val frameBitmap = thumbnailBitmap?.extractFrameFromSpriteSheet(
                positionMs,
                durationMs,
                thumbMaxSize,
                thumbColumns,
                thumbRows
            )
            // A frame is drawn only when one was extracted, so the previous image stays until the
            // sprite is available.
            if (frameBitmap != null) {
                previewImage?.setImageBitmap(frameBitmap)
            }

            val barWidth = timeBar?.width ?: 0
            val containerWidth = previewContainer?.width ?: 0

            // For a 1000 px bar at 30,000 ms of 120,000 ms, the result is 250 px; with a 200 px
            // container, centerX is 150.
            val positionInBar = (barWidth * (positionMs.toFloat() / durationMs)).toInt()

            // Position the preview along the bar
            val centerX = positionInBar - (containerWidth / 2f)
            previewContainer?.x = centerX

            val parentView = previewContainer?.parent as View
            val parentWidth = parentView.width
            val minX = 0f

            // Clamp to screen boundaries
            if (previewContainer?.x!! < minX) previewContainer?.x =
                titleTextView?.width?.toFloat() ?: 50f
            // Right edge: with a 1080 px parent and a 200 px container, an x of 950 becomes 880.
            if (previewContainer?.x!! + containerWidth > parentWidth) previewContainer?.x =
                (parentWidth - containerWidth).toFloat()
        } catch (e: Exception) {
            e.message
        }
    }
}
