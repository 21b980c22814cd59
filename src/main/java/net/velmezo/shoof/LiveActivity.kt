/*
 * Plays live channels, one tab per channel, on a single ExoPlayer. onCreate reads the start index,
 * the selected stream and the channel list from intent extras. If no list arrives, it collects the
 * view model's channel flow and asks it to load. Either route ends in setupChannels, which runs
 * once, picks the start channel, builds the tabs and plays that channel. Each play goes through
 * playStream: without a subscription it stops the player and opens SubscriptionActivity; with one
 * it secures the window, starts Mux monitoring and prepares the source. The hasAccess flag it sets
 * then drives onStart, onResume and onPause.
 */
package net.velmezo.shoof

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.extensions.analyticsEvent
import net.velmezo.shoof.extensions.buildLiveMediaSource
import net.velmezo.shoof.extensions.hideKeyboard
import net.velmezo.shoof.extensions.muxPlayBack
import net.velmezo.shoof.helper.MuteButton
import net.velmezo.shoof.ui.subscription.SubscriptionActivity
import unnamed.AnalyticsHelper
import unnamed.BaseLiveActivity
import unnamed.ChannelTabViews
import unnamed.LivePlayerListener
import unnamed.LiveScreenBinding
import unnamed.PageLoadingViewModel
import unnamed.ScreenStateViewModel
import unnamed.SessionPrefs
import unnamed.monitorPlayback

/**
 * صفحة البث المباشر
 */
class LiveActivity : BaseLiveActivity(1), TabLayout.OnTabSelectedListener {

    companion object {
        const val TAG = "LiveActivity"
        val WHITESPACE_REGEX = "\\s+".toRegex()

        /**
         * Returns the first channel whose normalized name equals the given one ignoring case, or
         * -1. An empty name never matches, not even a channel whose own name normalizes to empty.
         */
        private fun findIndexByChannelName(normalizedName: String, activity: LiveActivity): Int {
            if (normalizedName.isEmpty()) return -1
            activity.channels.forEachIndexed { idx, ch ->
                if (normalizeChannelName(ch.channel_name).equals(normalizedName, ignoreCase = true)) return idx
            }
            return -1
        }

        /**
         * Compares trimmed bodies exactly and case-sensitively; an empty body returns -1 at once.
         */
        private fun findIndexByBody(normalizedBody: String, activity: LiveActivity): Int {
            if (normalizedBody.isEmpty()) return -1
            activity.channels.forEachIndexed { idx, ch ->
                if (ch.body?.trim() == normalizedBody) return idx
            }
            return -1
        }

        /**
         * Cuts from the first '(' on, turns underscores into spaces, trims and collapses
         * whitespace; null gives "". Example: "  Sport__One (HD)" becomes "  Sport__One ", then "
         * Sport  One ", then "Sport  One", and finally "Sport One".
         */
        private fun normalizeChannelName(name: String?): String {
            var base = name ?: ""
            val parenIdx = base.indexOf('(')
            if (parenIdx >= 0) base = base.substring(0, parenIdx)
            base = base.replace('_', ' ')
            base = base.trim()
            base = base.replace(WHITESPACE_REGEX, " ")
            return base
        }
    }

    init {
        Handler(Looper.getMainLooper())
    }

    /**
     * Tab i always shows channels[i]; onTabSelected and the finish result rely on that one-to-one
     * order.
     */
    private val channels = mutableListOf<LiveStream>()
    /**
     * Starts as the intent's "selected_channel" parcelable, or an empty LiveStream when it is
     * absent.
     */
    private var currentStream: LiveStream = LiveStream()
    /**
     * While true, onTabSelected only records the index and does not play; this stops selections
     * made while the tabs are built from starting playback on top of setupChannels' own playStream
     * call.
     */
    private var firstSelection = true

    private val viewModel: ScreenStateViewModel by viewModels()
    private val profileViewModel: PageLoadingViewModel by viewModels()

    private val binding: LiveScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        LiveScreenBinding.inflate(layoutInflater)
    }
    private val progressView: View? by lazy {
        findViewById(R.id.progress_view)
    }
    /**
     * Created on first use in onCreate, where it is tied to the view, the ads loader and the
     * listener; every later callback reuses that instance.
     */
    private val player: ExoPlayer? by lazy {
        ExoPlayer.Builder(this).build()
    }
    private val tabLayout: TabLayout? by lazy {
        findViewById(R.id.tab_layout)
    }
    private val backButton: ImageView? by lazy {
        findViewById(R.id.btn_back)
    }
    private val muteButton: MuteButton? by lazy {
        findViewById(R.id.btn_mute)
    }
    private val placeholderView: View? by lazy {
        findViewById(R.id.subscribe_placeholder)
    }
    private val playerListener: LivePlayerListener by lazy {
        LivePlayerListener(this)
    }

    private var playerView: PlayerView? = null
    /**
     * Replaced on each monitored playStream after the previous session is released, so only one
     * session watches the player; released again in onDestroy.
     */
    private var activeSession: MuxStatsSdkMedia3<ExoPlayer>? = null
    private var playbackPosition: Int = 0
    /**
     * -1 only when the intent has no extras at all, because Bundle.getInt returns 0 for a missing
     * key; setupChannels treats -1 as "match the stream strictly".
     */
    private var tabPosition: Int = 0
    /**
     * From the "isPipLiveMode" extra; while set, the controller is hidden on resume and playback
     * continues through onPause. A landscape configuration change clears it.
     */
    private var pipLiveMode: Boolean = false
    /**
     * Set only by playStream's subscription check; gates resumePlayback, re-adding FLAG_SECURE on
     * resume and continued playback in onPause.
     */
    private var hasAccess = false
    /**
     * The channel flow can emit more than once, so this flag lets only the first non-empty list
     * build the tabs.
     */
    private var listLoaded = false
    private var imaAdsLoader: ImaAdsLoader? = null
    private lateinit var adsLoader: ImaServerSideAdInsertionMediaSource.AdsLoader

    /**
     * The index goes both into the shared view model and into the "tab_position" result extra, so
     * the caller can reselect that channel; back, the back button and a turn to portrait all end
     * here.
     */
    private fun finishWithTabPosition() {
        viewModel.selectedTab.value = tabPosition
        val resultIntent = Intent().apply {
            putExtra("tab_position", tabPosition)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Portrait is not shown here: the screen finishes and hands back the tab index. In landscape,
     * leaving picture-in-picture brings the controller back.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        if (isPortrait) {
            finishWithTabPosition()
            return
        }
        if (pipLiveMode) {
            pipLiveMode = false
            playerView?.useController = true
        }
    }

    /**
     * Start index: -1 matches currentStream by name, then body, then id. An in-range index is used
     * as is. Any other index matches by id first. With no match, tabPosition is clamped into
     * range: with 5 channels, 7 gives 4 and -1 gives 0.
     */
    private fun setupChannels(data: List<LiveStream>) {
        if (listLoaded) return
        listLoaded = true

        // onCreate can pass channels itself as data, so clearing channels without this copy would
        // also empty the list being loaded.
        val snapshot = data.toList()
        channels.clear()
        channels.addAll(snapshot)

        val resolvedStream = currentStream
        val position = if (tabPosition == -1) {
            indexOfStream(resolvedStream, strictId = true)
        } else {
            if (tabPosition >= 0 && tabPosition < channels.size) {
                tabPosition
            } else {
                indexOfStream(resolvedStream, strictId = false)
            }
        }.let { idx ->
            if (idx >= 0) idx else tabPosition.coerceIn(0, (channels.size - 1).coerceAtLeast(0))
        }
        tabPosition = position
        // With no channels, index 0 is missing and the unresolved stream is kept, so playStream
        // below still gets a stream.
        currentStream = channels.getOrElse(tabPosition) { resolvedStream }

        binding.progressView.visibility = View.GONE
        // Adding the first tab selects it and changes tabPosition, so keep the resolved one
        val selectedPosition = tabPosition

        try {
            val backBtn = backButton
            backBtn?.setOnClickListener {
                finishWithTabPosition()
            }
            val muteButtonView = muteButton
            muteButtonView?.setOnClickListener {
                muteButtonView.toggleMute()
            }

            // إعداد التابات
            tabLayout?.addOnTabSelectedListener(this)
            if (channels.isNotEmpty()) {
                tabLayout?.removeAllTabs()
                channels.forEach { channelObject ->
                    val view: View = ChannelTabViews.create(applicationContext, channelObject)
                    tabLayout?.let { layout ->
                        val tab = layout.newTab()
                        tab.setCustomView(view)
                        tabLayout?.addTab(tab)
                    }
                }
                // firstSelection is forced true so this selection only records the index. When
                // selectedPosition is the tab already auto-selected, TabLayout reports a
                // reselection instead and onTabSelected never runs, so the flag is cleared
                // explicitly after the call.
                val primaryTab: TabLayout.Tab? = tabLayout?.getTabAt(selectedPosition)
                firstSelection = true
                tabLayout?.selectTab(primaryTab, true)
                firstSelection = false
            }
        } catch (e: Exception) {
            e.message
        }

        // Runs even when no tabs were built.
        playStream(currentStream)
    }

    /**
     * Returns the matching channel index or -1. strictId tries name, then body, then id; otherwise
     * id comes first. An id of 0 or below is never matched. A null stream gives -1.
     */
    private fun indexOfStream(stream: LiveStream?, strictId: Boolean): Int {
        if (stream == null) return -1

        val normalizedName = normalizeChannelName(stream.channel_name)
        val normalizedBody = stream.body?.trim() ?: ""

        if (strictId) {
            findIndexByChannelName(normalizedName, this).also { if (it >= 0) return it }
            findIndexByBody(normalizedBody, this).also { if (it >= 0) return it }
        }

        if (stream.id > 0) {
            channels.indexOfFirst { it.id == stream.id }.also { if (it >= 0) return it }
        }

        if (!strictId) {
            findIndexByChannelName(normalizedName, this).also { if (it >= 0) return it }
            findIndexByBody(normalizedBody, this).also { if (it >= 0) return it }
        }

        return -1
    }

    private fun playStream(stream: LiveStream?) {
        stream ?: return
        // A null is_premium is passed as 0 to the subscription check.
        if (!SessionPrefs.hasSubscription(stream.is_premium ?: 0)) {
            hasAccess = false
            player?.let {
                it.stop()
                it.clearMediaItems()
            }
            binding.progressView.visibility = View.GONE
            binding.statusView.visibility = View.GONE
            placeholderView?.visibility = View.VISIBLE

            // With a timeout of 0 and touch-hiding off, the controller stays on screen over the
            // placeholder until it is hidden explicitly.
            playerView?.apply {
                controllerShowTimeoutMs = 0
                controllerHideOnTouch = false
                showController()
            }

            hideKeyboard()
            startActivity(Intent(this, SubscriptionActivity::class.java))
            return
        }

        hasAccess = true
        placeholderView?.visibility = View.GONE
        binding.statusView.visibility = View.GONE
        playbackPosition = 0

        playerView?.apply {
            // With access, the controller hides itself after 2000 ms and on touch again.
            controllerShowTimeoutMs = 2000
            controllerHideOnTouch = true
        }

        // FLAG_SECURE keeps the window out of screenshots and screen recordings while a stream the
        // user may watch is shown.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        try {
            val eventName = stream.analyticsEvent()
            try {
                stream.channel_name?.let { AnalyticsHelper.setCurrentChannel(it) }
                // Monitoring only starts when analyticsEvent gives an event name; otherwise the
                // stream plays without a Mux session.
                if (eventName != null) {
                    val analytics: FirebaseAnalytics = AnalyticsHelper.analytics
                    analytics.logEvent(eventName, Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, stream.channel_name.toString())
                    })
                    val video = stream.body.toString()
                    val videoId = stream.id.toString()
                    val channelName = stream.channel_name
                    val userId = SessionPrefs.getUserId().toString()
                    val playerName = getString(R.string.player_app_name)
                    val args: CustomerData =
                        muxPlayBack(video, eventName, userId, videoId, playerName, channelName)
                    activeSession?.release()
                    activeSession = player?.let {
                        it.monitorPlayback(this, getString(R.string.envkey), args, playerView)
                    }
                }
            } catch (e: Exception) {
                // Analytics failures must not block playback
            }
            // When no source is built, the player is prepared with whatever items it already
            // holds.
            val mediaSource: MediaSource? = stream.body.buildLiveMediaSource()
            player?.apply {
                if (mediaSource != null) {
                    setMediaSource(mediaSource)
                }
                playWhenReady = true
                prepare()
            }

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Because onStop stops the player, this seeks to the default position, which for a live window
     * is its live edge, and prepares again rather than resuming where it stopped.
     */
    private fun resumePlayback() {
        if (!hasAccess) return
        try {
            if (player != null) {
                player?.apply {
                    playWhenReady = true
                    seekToDefaultPosition()
                    prepare()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The tab's position is the channel index. An index outside channels returns without playing.
     * Clearing firstSelection afterwards makes every later user tap play.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        try {
            if (channels.isEmpty()) return

            val index = tab.position
            val stream = channels.getOrNull(index) ?: return
            tabPosition = index
            tab.customView?.alpha = 1f
            if (!firstSelection) {
                playStream(stream)
            }
            firstSelection = false
        } catch (e: Exception) {
            // Ignore
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        try {
            if (channels.isEmpty()) return

            // Unselected tabs are dimmed to 0.7, and onTabSelected sets the chosen one back to 1.
            tab?.customView?.alpha = 0.7f
        } catch (e: Exception) {
            // Ignore
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No action required on reselection.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        enableEdgeToEdge()
        setContentView(binding.root)
        // The layout is set before this check; a user who is not logged in is sent to login, and
        // none of the player or channel setup runs.
        if (!SessionPrefs.isLoggedIn()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = getColor(R.color.black)
        }
        // Insets controller implementation for the running API level
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false
        // Edge-to-edge drawing puts content behind the system bars, so the root is padded by their
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            windowInsets
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithTabPosition()
            }
        })

        try {
            playerView = binding.playerView
            binding.playerView.controllerShowTimeoutMs = 2000
            playerView?.keepScreenOn = true
            playerView?.requestFocus()
            // Server-side ad insertion loader bound to this view; it gets the player before that
            // player is attached to the view.
            val loader = ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(this, playerView!!)
                .build()
            adsLoader = loader
            player?.let { adsLoader.setPlayer(it) }
            val configuredPlayer = player?.apply {
                addListener(playerListener)
                // Passing false here leaves audio focus unhandled by the player.
                setAudioAttributes(AudioAttributes.DEFAULT, false)
            }
            playerView?.player = configuredPlayer
        } catch (e: Exception) {
            e.message
        }

        // The spinner follows the view model's loading state for as long as the activity's
        // lifecycle scope runs.
        lifecycleScope.launch {
            profileViewModel.isLoading.collect { loading ->
                binding.progressView.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }

        try {
            val extras = intent.extras
            tabPosition = extras?.getInt("tab_position") ?: -1
            pipLiveMode = extras?.getBoolean("isPipLiveMode", false) ?: false
            currentStream = extras?.let {
                // The bundle needs LiveStream's class loader to unparcel the stream; Android 13
                // and up uses the typed getter.
                it.classLoader = LiveStream::class.java.classLoader
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("selected_channel", LiveStream::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getParcelable<LiveStream>("selected_channel")
                }
            } ?: LiveStream()

            intent.extras?.classLoader = LiveStream::class.java.classLoader
            val channelList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("live_channels", LiveStream::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<LiveStream>("live_channels")
            }
            channelList.also {
                if (it != null) channels.addAll(it)
            }

            // Tapping the subscribe placeholder sends a user who is not logged in to login, and
            // anyone else to the subscription screen.
            placeholderView?.setOnClickListener {
                if (!SessionPrefs.isLoggedIn()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    hideKeyboard()
                    startActivity(Intent(this, SubscriptionActivity::class.java))
                }
            }
        } catch (e: Exception) {
            e.message
        }

        // With no list from the intent, the spinner shows and channels load for the current user
        // id; the first non-empty emission calls setupChannels.
        if (channels.isEmpty()) {
            lifecycleScope.launch {
                profileViewModel.channels.collect { list ->
                    if (list.isNotEmpty()) setupChannels(list)
                }
            }
            binding.progressView.visibility = View.VISIBLE
            profileViewModel.loadChannels(SessionPrefs.getUserId())

        } else {
            setupChannels(channels)
        }
    }

    override fun onStart() {
        super.onStart()
        if (hasAccess) {
            // Restarts playback that onStop stopped, but only for a channel the user may watch.
            resumePlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        // The controller is hidden in picture-in-picture and shown otherwise.
        playerView?.useController = !pipLiveMode
        if (hasAccess) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // In picture-in-picture the paused activity stays visible, so playback is kept going.
        // Otherwise the player is paused and the keep-screen-on flag is cleared.
        if (pipLiveMode && hasAccess) {
            playerView?.useController = false
            player?.playWhenReady = true
            player?.prepare()
        } else {
            try {
                player?.pause()
            } catch (e: Exception) {
                e.message
            }
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        hideKeyboard()
    }

    override fun onStop() {
        super.onStop()
        try {
            // The player is stopped, not released, so onStart can prepare the same instance again.
            player?.stop()
        } catch (e: Exception) {
            e.message
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The listener is removed before release, and the Mux session and ads loader are released
     * along with the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            player?.apply {
                stop()
                removeListener(playerListener)
                release()
            }
            activeSession?.release()
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            hideKeyboard()

            adsLoader.release()
        } catch (e: Exception) {
            e.message
        }
    }
}
