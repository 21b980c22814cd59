/*
 * Shows live channels as tabs over one ExoPlayer, and gates each stream by login and subscription
 * before it plays. Channel lists come from guideViewModel's channels flow and rebuild the tabs;
 * each tab selection calls playStream, which checks access, starts a Mux monitoring session when
 * the channel has an analytics config, and then loads the media source. The ignoreTabSelection
 * flag is passed on as userInitiated and decides whether a denied stream opens the subscription
 * sheet; buildTabs and selectTab set it around programmatic selection and restore it afterwards.
 * The player is built lazily once per fragment and outlives view recreation: it is stopped in
 * onDestroyView and released in onDestroy. The page reloads on pull-to-refresh, when the login
 * screen returns, when the PiP activity returns on API 28 and up, and when the shared
 * liveViewModel posts reloadPage as true.
 */
package net.velmezo.shoof.ui.live

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import kotlinx.coroutines.launch
import net.velmezo.shoof.LiveActivity
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.extensions.analyticsEvent
import net.velmezo.shoof.extensions.buildLiveMediaSource
import net.velmezo.shoof.extensions.muxPlayBack
import unnamed.BaseDialogFragment
import unnamed.ChannelTabViews
import unnamed.EventBusHolder
import unnamed.FragmentLiveBinding
import unnamed.LogUtils
import unnamed.LoginState
import unnamed.PageLoadingViewModel
import unnamed.ScreenStateViewModel
import unnamed.SessionPrefs
import unnamed.SubscriptionBottomSheet
import unnamed.monitorPlayback

class LiveFragment : BaseDialogFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Scoped to this fragment, so it survives view recreation but not the fragment; it supplies
     * the channel list and the loading state.
     */
    private val guideViewModel: PageLoadingViewModel by viewModels()
    private val channelViewModel: EventBusHolder by viewModels()
    /**
     * Shared with the host activity; its showPip and reloadPage values link this fragment with the
     * activity and the PiP flow.
     */
    private val liveViewModel: ScreenStateViewModel by activityViewModels()

    private lateinit var tabLayout: TabLayout
    private val streams = ArrayList<LiveStream>()
    /**
     * Position of the current tab in streams; resumePlayback and the PiP paths use it to pick the
     * stream.
     */
    private var selectedIndex = 0
    /**
     * Starts as true, so a tab the user taps passes true as userInitiated and a denied stream may
     * open the subscription sheet.
     */
    private var ignoreTabSelection = true
    private var playerView: PlayerView? = null

    /**
     * Built on first access, which needs the fragment attached. A build failure yields null, so
     * every use of player goes through a null check.
     */
    private val playerLazy = lazy {
        try {
            ExoPlayer.Builder(requireContext()).build()
        } catch (e: Exception) {
            null
        }
    }
    private val player get() = playerLazy.value

    private val playerListenerLazy = lazy {
        object : Player.Listener {
            /**
             * When a stream ends, the player is left holding an empty media item instead of the
             * finished source. The current stream is then played again without allowing the
             * subscription sheet.
             */
            override fun onPlaybackStateChanged(state: Int) {
                 if (state == Player.STATE_ENDED) {
                     player?.stop()
                     player?.setMediaItem(MediaItem.Builder().setUri(Uri.EMPTY).build())
                     player?.prepare()
                     playStream(streams.getOrNull(selectedIndex), false)
                 }
             }
        }
    }
    /**
     * Makes the first successful playStream prepare the source and then stop it, so that stream
     * does not start on its own.
     */
    private var firstTime = true

    private val pipLauncher: ActivityResultLauncher<Intent>
    private val loginLauncher: ActivityResultLauncher<Intent>
    private var loginLaunched = false

    /**
     * Holds at most one monitoring session; playStream releases the old one before starting a new
     * one, and onDestroyView releases it too.
     */
    private var streamSession : MuxStatsSdkMedia3<ExoPlayer>? = null
    private val lazyLoginState = lazy { LoginState() }

    /**
     * Result launchers must be registered before the fragment is created, so both are set up in
     * the initializer.
     */
    init {
        pipLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    guideViewModel.getPage(SessionPrefs.getToken())
                } catch (e: Exception) {
                }
            }
        }

        // When the login screen returns, the flag is cleared so login can open again, and the page
        // reloads to pick up the new session.
        loginLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loginLaunched = false
            try {
                guideViewModel.getPage(SessionPrefs.getToken())
            } catch (e: Exception) {
            }
        }
        }

    private var inPipMode: Boolean = false

    /**
     * Null after onDestroyView; the !! uses assume a view exists.
     */
    private var tabLayoutBinding: FragmentLiveBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build()
        )

        // With no argument present, this defaults to true: the first stream is prepared but not
        // played until the user starts it.
        firstTime = arguments?.getBoolean("firstTime") ?: true

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        tabLayoutBinding = FragmentLiveBinding.inflate(inflater, container, false)
        
        tabLayout = tabLayoutBinding!!.tabLayout
        // The fragment is its own tab listener, so every selection, including one TabLayout makes
        // while adding tabs, goes through onTabSelected.
        tabLayout.addOnTabSelectedListener(this)
        
        try {
            playerView = tabLayoutBinding!!.playerView
            playerView?.keepScreenOn = true
            playerView?.controllerShowTimeoutMs = 2000
            
            // Attaches the stream-ended listener and audio attributes only when the player could
            // be built.
            player?.let { p ->
                p.addListener(playerListenerLazy.value)
                p.setAudioAttributes(AudioAttributes.DEFAULT, false)
            }
            playerView?.player = player
        } catch (e: Exception) {
        }

        tabLayoutBinding!!.btnPip.setMuted(playerView, true)
        
        tabLayoutBinding!!.swipeRefresh.setOnRefreshListener {
            guideViewModel.getPage(SessionPrefs.getToken())
        }
        // Returning true tells the refresh layout that its child can still scroll up, so
        // pull-to-refresh only works while there are no streams.
        tabLayoutBinding!!.swipeRefresh.setOnChildScrollUpCallback { _, _ ->
            streams.isNotEmpty()
        }

        tabLayoutBinding!!.btnPip.setOnClickListener {
            enterPip()
        }

        tabLayoutBinding!!.playBtn.setOnClickListener {
            resumePlayback()
        }

        tabLayoutBinding!!.btnLogin.setOnClickListener {
            launchLogin()
        }
        tabLayoutBinding!!.btnStop.setOnClickListener {
            stopPlayback(hideOverlayImmediately = true)
        }
        tabLayoutBinding!!.playerOverlay?.setOnClickListener {
            setControlsVisible(true)
        }

        // The channel flow hands its current list to each new view, so a recreated view rebuilds
        // its tabs from it; only the first load asks for the page.
        if (streams.isEmpty()) {
            guideViewModel.getPage(SessionPrefs.getToken())
        }
        // Collected on the view lifecycle, so collection stops with the view. Each emission
        // replaces the list, and an empty list leaves the old tabs in place.
        viewLifecycleOwner.lifecycleScope.launch {
            guideViewModel.channels.collect { list ->
                streams.clear()
                streams.addAll(list)
                if (streams.isNotEmpty()) buildTabs()
            }
        }

        childFragmentManager.setFragmentResultListener(
            "tv_guide_channel_selection",
            viewLifecycleOwner
        ) { _, bundle ->
            val index = bundle.getInt("selected_channel_index", -1)
            if (index >= 0) {
                selectTab(index, true)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors the view model's loading state onto the refresh spinner, including loads
            // started by the launchers and by reloadPage.
            guideViewModel.isLoading.collect { loading ->
                tabLayoutBinding?.swipeRefresh?.isRefreshing = loading
            }
        }

        try {
            LogUtils.logScreen("Live", "LiveFragment")

            // Any showPip value switches to the playback controls: play, stop, PiP and overlay
            // visible, login hidden.
            liveViewModel.showPip.observe(viewLifecycleOwner) {
                setControlsVisible(false)
            }
            liveViewModel.reloadPage.observe(viewLifecycleOwner) { reload ->
                if (reload == true) {
                    guideViewModel.getPage(SessionPrefs.getToken())
                }
            }
        } catch (e: Exception) {
            e.message
        }

        return tabLayoutBinding!!.root
    }

    /**
     * The flag is false while adding tabs because TabLayout selects the first added tab, and that
     * selection must not open the subscription sheet.
     */
    private fun buildTabs() {
        // The old value is restored in finally, so an exception while building tabs cannot leave
        // the flag changed.
        val previous = ignoreTabSelection
        ignoreTabSelection = false
        try {
            tabLayout.removeAllTabs()
            for (st in streams) {
                val cv = ChannelTabViews.create(requireContext(), st)
                tabLayout.addTab(tabLayout.newTab().setCustomView(cv))
            }
        } finally {
            ignoreTabSelection = previous
        }
        // Runs only if no tab ended up selected after the rebuild; it plays the first stream
        // without allowing the sheet.
        if (tabLayout.selectedTabPosition < 0) playStream(streams[0], userInitiated = false)
    }

    /**
     * Sets the flag only for the duration of the select call, so onTabSelected passes
     * userInitiated on to playStream. An index with no tab does nothing.
     */
    private fun selectTab(index: Int, userInitiated: Boolean) {
        val previous = ignoreTabSelection
        ignoreTabSelection = userInitiated
        try {
            tabLayout.getTabAt(index)?.select()
        } finally {
            ignoreTabSelection = previous
        }
    }

    /**
     * Returns false for a null stream, denied access or any exception, and true once the source is
     * prepared. Callers such as resumePlayback use the result to decide whether to show the
     * playing state.
     */
    private fun playStream(stream: LiveStream?, userInitiated: Boolean): Boolean {
        val s = stream ?: return false
        if (!checkAccess(s, showDialog = userInitiated)) {
            return false
        }
        setControlsVisible(false)
        try {
            val channelName = s.channel_name.toString()

            // Only channels with an analytics config get a monitoring session. Errors while
            // setting it up are swallowed, and playback continues.
            val config = channelName.analyticsEvent()

            if (config != null) {
                try {

                    LogUtils.logChannel(config)

                    val customerData = muxPlayBack(
                        s.body.toString(),
                        config,
                        SessionPrefs.getToken().toString(),
                        s.id.toString(),
                        getString(R.string.player_app_name),
                        s.channel_name
                    )

                    // Releasing first keeps a single monitoring session attached to the player at
                    // a time.
                    streamSession?.release()
                    val env  = player?.let {             it.monitorPlayback(
                        requireContext(),
                        getString(R.string.envkey),
                        customerData,
                        playerView,
                    )}
                   streamSession= env

                } catch (ex: Exception) {

                }
            }

            val url = s.body
            val ms = url.buildLiveMediaSource()
            player?.apply {
                // If no media source can be built, the previous source stays loaded but is still
                // prepared and played.
                ms?.let { setMediaSource(it) }
                playWhenReady = true
                prepare()
                
            }
            // Example: the first call prepares the stream and stops it at once; later calls play
            // normally.
            if (firstTime) {
                firstTime = false
                player?.stop()
            }

            return true
        } catch (_: Exception) {
            return false
        }
    }
    /**
     * A user who is not logged in is stopped without any UI change. A logged-in user without the
     * needed subscription is stopped, and the login control is shown while the play controls are
     * hidden. The sheet opens only when showDialog is true and no sheet with that tag is already
     * shown. A null is_premium is checked as 0.
     */
    private fun checkAccess(s: LiveStream, showDialog: Boolean): Boolean {


        if (!SessionPrefs.isLoggedIn())
        {

            stopPlayback(hideOverlayImmediately = true)
            return false
        }

        if (!SessionPrefs.hasSubscription(s.is_premium ?: 0)
        ) {
            stopPlayback(hideOverlayImmediately = true)
            setControlsVisible(true)
            if (showDialog && childFragmentManager.findFragmentByTag("LiveSubscriptionDialog") == null) {
                SubscriptionBottomSheet().show(childFragmentManager, "LiveSubscriptionDialog")
            }
            return false
        }
        // Access granted
        return true
    }

    /**
     * Always pauses; stopping also releases the loaded media from playback. FLAG_SECURE is
     * cleared, and it is set again only once playback resumes.
     */
    private fun stopPlayback(hideOverlayImmediately: Boolean) {
        try {
            tabLayoutBinding!!.playBtn.setPlayState(false)
            player?.pause()
            if (hideOverlayImmediately) {
                player?.stop()
            }
            if (isAdded) requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
        }
    }

    /**
     * With a player and a non-empty list, replays the selected stream through playStream without
     * allowing the sheet. Otherwise it restarts whatever the player already holds. On success it
     * marks the play button, sets FLAG_SECURE and scrolls the guide to the current time.
     */
    private fun resumePlayback() {
        val streamList = streams
        try {
            var started: Boolean
            if (player != null && !streamList.isEmpty()) {
                val st = streamList[selectedIndex]
                started = playStream(st, userInitiated = false)
            } else {
                player?.playWhenReady = true
                player?.prepare()
                started = true
            }
            if (!started) {
                return
            }
            tabLayoutBinding!!.playBtn.setPlayState(true)
            if (isAdded) requireActivity().window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
            val frag = childFragmentManager.findFragmentById(R.id.tv_guide_container)
            val tv = frag as? TvGuideFragment
            tv?.scrollToCurrentTime(false)
        } catch (e: Exception) {
        }
    }

    /**
     * True shows only the login button and hides play, stop, PiP and the overlay; false does the
     * reverse.
     */
    private fun setControlsVisible(visible: Boolean) {
        tabLayoutBinding!!.btnLogin.setVisibility(if (visible) View.VISIBLE else View.GONE)
        tabLayoutBinding!!.playBtn.setVisibility(if (!visible) View.VISIBLE else View.GONE)
        tabLayoutBinding!!.btnStop.setVisibility(if (!visible) View.VISIBLE else View.GONE)
        tabLayoutBinding!!.btnPip.setVisibility(if (!visible) View.VISIBLE else View.GONE)
        tabLayoutBinding!!.playerOverlay?.setVisibility(if (!visible) View.VISIBLE else View.GONE)
    }

    /**
     * Stops the player but keeps it, because the player belongs to the fragment and a new view
     * attaches to the same instance.
     */
    override fun onDestroyView() {
        try {
            player?.apply {
                stop()
            }
            streamSession?.release()
            streamSession = null
        } catch (e: Exception) {
        }
        tabLayoutBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        try {
            // Checking isInitialized avoids building a player only to release it.
            if (playerLazy.isInitialized()) playerLazy.value?.release()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    override fun onStop() {
        super.onStop()
        // Stopping here means playback never continues once the fragment is no longer visible.
        stopPlayback(hideOverlayImmediately = true)
    }
    
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        newConfig.toString()
    }

    /**
     * When reloadPage is true the change is ignored and inPipMode is not updated. Entering PiP
     * hands the list, the selected stream and the position to LiveActivity, after checking access
     * without the sheet and stopping local playback. Leaving PiP resumes here.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        val streamList = streams
        if (liveViewModel.reloadPage.value == true) {
            return
        }
        inPipMode = isInPictureInPictureMode
        val idx = this.selectedIndex
        try {
            if (isInPictureInPictureMode) {
                val item = streamList.getOrNull(index = idx)
                val allowed = item != null && checkAccess(item,  false)
                if (!allowed) {
                    return
                }
                stopPlayback(hideOverlayImmediately = true)
                // Publishing the index makes the showPip observer switch to the playback controls.
                liveViewModel.showPip.value = selectedIndex
                val intent = Intent(requireContext(), LiveActivity::class.java).apply {
                    putParcelableArrayListExtra("live_channels", ArrayList(streamList))
                    putExtra("selected_channel", streamList[selectedIndex])
                    putExtra("tab_position", selectedIndex)
                    putExtra("isPipLiveMode", inPipMode)
                }
                pipLauncher.launch(intent, null)
            } else {
                // Back from PiP, playback of the current stream resumes without allowing the
                // subscription sheet.
                resumePlayback()
            }
        } catch (_: Exception) {

        }
    }

    /**
     * The stream is checked without the sheet before the activity enters PiP. API 31 and up
     * enables auto-enter, 26 and up uses default params, 24 and up uses the legacy call, and older
     * versions do nothing.
     */
    private fun enterPip() {
       val streamList = streams
        val st = streamList.getOrNull(selectedIndex) ?: return
        if (!checkAccess(st, false)) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val params = android.app.PictureInPictureParams.Builder()
                    .setAutoEnterEnabled(true)
                    .build()
                requireActivity().enterPictureInPictureMode(params)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val params = android.app.PictureInPictureParams.Builder().build()
                requireActivity().enterPictureInPictureMode(params)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireActivity().enterPictureInPictureMode()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Highlights the tab, records the position, stores the channel id on channelViewModel and
     * plays the stream. ignoreTabSelection decides whether a locked stream opens the sheet.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val streamList = streams
        try {
            if (streamList.isEmpty()) {
                return
            }
            val cv = tab?.customView
            cv?.setAlpha(1.0f)
            val pos = tab!!.position
            this.selectedIndex = pos
            val sel = streamList[pos]
            channelViewModel.channelId.value = sel.id
            playStream(sel,  ignoreTabSelection)
        } catch (e: Exception) {
        }
    }

    /**
     * Dims the tab that was left to 0.7 alpha, the counterpart of the 1.0 set on selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        try {
            if (streams.isEmpty() || tab == null) {
                return
            }
            val cv = tab.customView
            cv?.setAlpha(0.7f)
        } catch (e: Exception) {
        }
    }

    /**
     * Reselecting the current tab neither replays the stream nor reopens the sheet.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun launchLogin() {
        // loginLaunched is set when the login screen opens and cleared when it returns, so it is
        // open at most once at a time.
        if (!loginLaunched) {
            loginLaunched = true
            val intent = Intent(context, LoginActivity::class.java)

            loginLauncher.launch(intent, null)


            // Mirror activity animations for fragments
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                // API 34 and up uses the per-activity transition override; older versions use
                // overridePendingTransition, with the same slide-up animation.
                activity?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_in_up,
                    R.anim.no_change
                )
            }
            else {
                activity?.overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.no_change
                )
            }

        }
    }

}
