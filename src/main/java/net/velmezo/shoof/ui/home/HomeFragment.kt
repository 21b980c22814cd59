/*
 * Builds the home screen: a pager of programs with dots and match details, a stack of horizontal
 * rows of videos, filters, sports and events, and click targets that open the player, live, reels,
 * login, dialogs and other destinations. Each row pairs a lazily created adapter over a list field
 * of the fragment with a state flow from HomeViewModel or MatchViewModel, collected through a
 * HomeStateObserver given a numeric type for the life of the view. Because the lists, adapters,
 * shownSections and rootView live on the fragment, a rebuilt view reattaches to the data already
 * held, skips the splash and first loads, and only refills empty rows. Some rows load only when
 * their section scrolls near the visible area, and each pager page change requests match details,
 * which updateCurrentMatch writes into the bound page when its match is still the tracked one.
 * Video launches that carry a launcher write the returned watch position back into the matching
 * list item.
 */
package net.velmezo.shoof.ui.home

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.velmezo.shoof.LiveActivity
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.ReelsActivity
import net.velmezo.shoof.adapter.FilterGoalAdapter
import net.velmezo.shoof.adapter.FilterMatchAdapter
import net.velmezo.shoof.adapter.GamesAdapter
import net.velmezo.shoof.adapter.ProgramAdapter
import net.velmezo.shoof.adapter.SliderAdapter
import net.velmezo.shoof.adapter.VideoAdapter
import net.velmezo.shoof.adapter.VideoEventAdapter
import net.velmezo.shoof.adapter.VideoWatchAdapter
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Reels
import net.velmezo.shoof.data.model.Sport
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoEvent
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.FragmentHomeBinding
import net.velmezo.shoof.extensions.orientation
import net.velmezo.shoof.ui.details.FullscreenFragment3
import net.velmezo.shoof.ui.match.MatchViewModel
import unnamed.AnimationCallbacks
import unnamed.GamesDialog
import unnamed.GeneratedFragmentBase
import unnamed.HomeStateObserver
import unnamed.SessionPrefs
import unnamed.TvLogoAdapter

/**
 * Implements View.OnClickListener for the header and title views wired in onViewCreated, and
 * SliderAdapter.AdapterCallback for the pager, whose callback is set to this fragment in every
 * onCreateView.
 */
class HomeFragment : GeneratedFragmentBase(1), View.OnClickListener, SliderAdapter.AdapterCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that can outlive the view,
     * such as revealContent and onSectionsScrolled, check it for null and return.
     */
    @JvmField
    var binding: FragmentHomeBinding? = null
    /**
     * lateinit: it is assigned in onCreate, which the fragment lifecycle runs before onCreateView
     * attaches it.
     */
    lateinit var programAdapter: ProgramAdapter
    /**
     * Assigned the binding's homePager in every onCreateView; the page change callback is
     * registered through it.
     */
    lateinit var pager: ViewPager2
    /**
     * Null until the first onCreateView returns and never cleared afterwards, so a non-null value
     * tells onCreateView that the view is being rebuilt: the splash is skipped and the first-view
     * loads are not repeated.
     */
    var rootView: View? = null
    /**
     * The matchid of the pager page whose details loadMatchDetails last requested;
     * updateCurrentMatch only writes into the current page when that page still carries this id,
     * and onDestroyView clears it.
     */
    @JvmField
    var matchId: String? = null

    // Shared with the activity, as the games dialog reads the same sections.
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment rather than the activity, so the match state it holds does not
     * outlive the fragment.
     */
    val matchViewModel: MatchViewModel by viewModels()

    /**
     * Keys of sections whose scroll-triggered loads have already run; it lives on the fragment, so
     * a rebuilt view does not start those loads again.
     */
    val shownSections = LinkedHashSet<String>()
    /**
     * These lists live on the fragment, not the view, and the lazy adapters are built over them,
     * so rows attached after a rebuild show the items already loaded.
     */
    @JvmField val firstVideos = ArrayList<Video>()
    @JvmField val secondVideos = ArrayList<Video>()
    /**
     * Becomes the pager's items in onCreateView; loadMatchDetails and updateCurrentMatch look up a
     * page's program through pagerAdapter.items by position.
     */
    @JvmField val programs = ArrayList<Program>()
    @JvmField val programsVelmezo = ArrayList<Program>()
    @JvmField val goalFilters = ArrayList<Program>()
    @JvmField val matchFilters = ArrayList<Program>()
    /**
     * goalVideos, matchVideos, tournaments and gamesList are checked for emptiness by
     * loadMissingData, which reloads only the ones found empty.
     */
    @JvmField val goalVideos = ArrayList<Video>()
    @JvmField val matchVideos = ArrayList<Video>()
    @JvmField val reports = ArrayList<Video>()
    @JvmField val gamesList = ArrayList<Sport>()
    @JvmField val liveItems = ArrayList<VideoEvent>()
    @JvmField val soon = ArrayList<VideoEvent>()
    @JvmField val tournaments = ArrayList<VideoEvent>()
    /**
     * Only the first reel is read, by the reels title click, to pass its id to ReelsActivity.
     */
    val reels = ArrayList<Reels>()

    /**
     * The launchers are registered in field initializers, during construction, because the
     * Activity Result API needs registration before the fragment is created; registering later
     * throws. The callback receives this fragment so the companion handler can reach its list and
     * adapter.
     */
    private val firstVideoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFirstVideoResult(this, it) }
    /**
     * Same as the first launcher, but results go into secondVideos and its watch adapter.
     */
    private val secondVideoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSecondVideoResult(this, it) }
    /**
     * The login result is ignored; nothing here reloads after a login.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Created on first access, which is in onCreateView, so requireContext has a context by then;
     * openLiveStream and openLogin are handed to the adapter as function references.
     */
    private val sliderAdapter by lazy {
        SliderAdapter(requireContext(), childFragmentManager, ::openLiveStream, ::openLogin)
    }
    /**
     * Only the first two rows pass a launcher, so only they get the player's result back; the
     * goal, match and reports rows start the player without one.
     */
    private val firstVideosAdapter by lazy { VideoAdapter(firstVideos) { openVideo(it, firstVideoLauncher) } }
    private val secondVideosAdapter by lazy { VideoWatchAdapter(secondVideos) { openVideo(it, secondVideoLauncher) } }
    private val goalVideosAdapter by lazy { VideoAdapter(goalVideos) { openVideo(it, null) } }
    private val matchVideosAdapter by lazy { VideoAdapter(matchVideos) { openVideo(it, null) } }
    private val reportsAdapter by lazy { VideoAdapter(reports) { openVideo(it, null) } }
    // A filter reloads its row with the videos carrying the filter's tags.
    private val goalFilterAdapter by lazy { FilterGoalAdapter(goalFilters) { homeViewModel.getGoalVideos(1, it.tags) } }
    private val matchFilterAdapter by lazy { FilterMatchAdapter(matchFilters) { homeViewModel.getMatchVideos(1, it.tags) } }
    /**
     * Picking a sport navigates to its program screen through openSport.
     */
    private val gamesAdapter by lazy { GamesAdapter(gamesList) { openSport(it) } }
    // Event rows carry no click of their own.
    private val liveAdapter by lazy { VideoEventAdapter(liveItems) {} }
    private val soonAdapter by lazy { VideoEventAdapter(soon) {} }
    private val tournamentAdapter by lazy { VideoEventAdapter(tournaments) {} }

    /**
     * Public access to the private lazy adapters; the first call to any of these getters creates
     * that adapter.
     */
    fun getFirstVideosAdapter(): RecyclerView.Adapter<*> = firstVideosAdapter
    fun getSecondVideosAdapter(): RecyclerView.Adapter<*> = secondVideosAdapter
    fun getGoalVideosAdapter(): RecyclerView.Adapter<*> = goalVideosAdapter
    fun getMatchVideosAdapter(): RecyclerView.Adapter<*> = matchVideosAdapter
    fun getReportsAdapter(): RecyclerView.Adapter<*> = reportsAdapter
    fun getGoalFilterAdapter(): RecyclerView.Adapter<*> = goalFilterAdapter
    fun getMatchFilterAdapter(): RecyclerView.Adapter<*> = matchFilterAdapter
    fun getGamesAdapter(): RecyclerView.Adapter<*> = gamesAdapter
    fun getLiveAdapter(): RecyclerView.Adapter<*> = liveAdapter
    fun getSoonAdapter(): RecyclerView.Adapter<*> = soonAdapter
    fun getTournamentAdapter(): RecyclerView.Adapter<*> = tournamentAdapter

    /**
     * Opens the login screen with a slide-up transition: on API 34 and above through
     * overrideActivityTransition, below it through overridePendingTransition. Any exception is
     * swallowed so the caller continues.
     */
    fun openLogin() {
        try {
            val intent = Intent(context, LoginActivity::class.java)
            this.loginLauncher.launch(intent)
            if (Build.VERSION.SDK_INT >= 34) {
                val activity = activity
                if (activity != null) {
                    activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_change)
                    return
                }
            } else {
                val fragmentActivity = activity
                fragmentActivity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
            }
        } catch (unused: Exception) {
        }
    }

    /**
     * A video row plays in the player when a session exists, otherwise the login screen opens.
     * With a launcher the player's result (the watched position) comes back to the row.
     */
    fun openVideo(video: Video, launcher: ActivityResultLauncher<Intent>?) {
        // Without a session nothing is played and openLogin takes over.
        if (!SessionPrefs.isLoggedIn()) {
            openLogin()
            return
        }
        // Only these fields go into the VideoPlay sent under "liveData"; the result handlers later
        // read a VideoPlay back under "videoTime" and match it to a row by id.
        val play = VideoPlay(
            id = video.id,
            body = video.body,
            title = video.title,
            position = video.position,
            maincat = video.maincat,
            landscape = video.landscape,
            portrait = video.portrait,
            thumbscrub = video.thumbscrub,
        )
        val intent = Intent(requireContext(), PlayerActivity::class.java)
        intent.putExtra("liveData", play)
        // With a launcher the result reaches that launcher's handler; otherwise startActivity
        // keeps no result.
        if (launcher != null) launcher.launch(intent) else startActivity(intent)
    }

    /**
     * A sport opens its programs: the sport id goes into the Program as its tags, the sport name
     * as its title.
     */
    fun openSport(sport: Sport) {
        try {
            // Of the 24 positional arguments only the id 0, the title, the tags and the fixed
            // flags and counters are set; a sport with no name gets an empty title.
            val program = Program(
                0, sport.sport ?: "", null, null, null, null, null, 0, null, false,
                null, null, null, null, null, null, null, sport.id.toString(), false, null, null, 0, null, 0
            )
            // Navigation failures, such as an action the current destination does not have, are
            // swallowed, so the tap does nothing.
            findNavController().navigate(HomeFragmentDirections.actionHomeToQtvVelmezo(program))
        } catch (unused: Exception) {
        }
    }

    /**
     * The program's matchid is split on "/" and its first three parts are passed to the match
     * view model. For example, "a/b/c" gives ("a", "b", "c"). With fewer than three parts the
     * indexing throws inside the try. matchId has already been set by then, but no load starts.
     */
    fun loadMatchDetails(i: Int) {
        try {
            // An out-of-range position gives a null program and no request, as does a program
            // without a matchid.
            val pagerAdapter = getProgramPagerAdapter()
            val program: Program? =
                if ((0 <= i) && (i < pagerAdapter.items.size)) pagerAdapter.items[i] else null
            if (program != null && program.matchid != null) {
                val str2 = program.matchid
                this.matchId = str2
                val strArr3 = if (str2 != null) {
                    str2.split("/").toTypedArray()
                } else {
                    null
                }
                // Example: "x/y/z/w" passes ("x", "y", "z") and the fourth part is ignored.
                val str3 = strArr3?.get(0)
                val str4 = strArr3?.get(1)
                val str5 = strArr3?.get(2)
                matchViewModel.getMatchLiveData(str3, str4, str5)
            }
        } catch (unused: Exception) {
            unused.message
        }
    }

    /**
     * Compares the view's screen position with the band from i to i2; a section already in
     * shownSections returns at once, so each section's loads run at most once per fragment
     * instance, whatever str names.
     */
    fun checkSectionVisibility(view: View, str: String, i: Int, i2: Int) {
        if (!this.shownSections.contains(str)) {
            val iArr = IntArray(2)
            view.getLocationOnScreen(iArr)
            var i3 = iArr[1] - i
            // The section counts as shown once it comes within 200px of the visible area
            if ((view.height + i3 + 200) >= i) {
                // Example: i = 0, i2 = 1800, a view at screen y 1950 and 400 tall gives i3 = 1950;
                // 400 + 1950 + 200 = 2550 >= 0, then 1950 - 200 = 1750 <= 1800, so the section is
                // marked shown.
                i3 -= 200
                if (i3 <= i2) {
                    this.shownSections.add(str)
                    // section_match loads the missing rows plus page 1 of live events and of
                    // reports, then returns; section_soon loads soon events with the argument 2;
                    // any other key is only recorded.
                    if (str == "section_match") {
                        this.loadMissingData()
                        homeViewModel.getLiveEvent(1)
                        homeViewModel.getReports(1, null)
                        return
                    }
                    if (str == "section_soon") {
                        homeViewModel.getSoonEvent(2)
                    }
                }
            }
        }
    }

    /**
     * Access point for the lazy sliderAdapter; the first call creates it and needs the fragment
     * attached, since the adapter is built with requireContext.
     */
    fun getProgramPagerAdapter(): SliderAdapter {
        return this.sliderAdapter
    }

    /**
     * Created once per fragment over the shared programs list. It is reattached to programVelmezo
     * each time the view is rebuilt.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The program row's adapter receives the parent fragment manager, while the slider is
        // built with childFragmentManager.
        val manager = parentFragmentManager
        this.programAdapter = ProgramAdapter(this.programsVelmezo, manager)
    }

    /** The pager's play button goes on to the player. */
    override fun onAdapterItemClicked(): Boolean = true

    /** Collects one state flow into the observer of the given section type. */
    private fun collect(owner: LifecycleOwner, flow: Flow<*>, type: Int) {
        // The job runs in the owner's lifecycleScope, so it is cancelled when that owner is
        // destroyed; each call creates a new HomeStateObserver for this fragment and type.
        owner.lifecycleScope.launch { flow.collect(HomeStateObserver(this@HomeFragment, type)) }
    }

    /**
     * Every row gets a horizontal, non-reversed LinearLayoutManager passed to the orientation
     * extension.
     */
    private fun RecyclerView.prepare() = orientation(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        val inflate = FragmentHomeBinding.inflate(layoutInflater, viewGroup, false)
        this.binding = inflate
        // One of two scroll hooks calling onSectionsScrolled; the other is set later with
        // setOnScrollChangeListener. Repeat calls for sections already shown return at once.
        inflate.scrollView.viewTreeObserver.addOnScrollChangedListener { onSectionsScrolled() }
        this.pager = this.binding!!.homePager
        val pagerAdapter = getProgramPagerAdapter()
        // programs becomes the pager's items, and the notify refreshes the adapter, which may
        // already be bound from an earlier view.
        pagerAdapter.items = this.programs
        pagerAdapter.notifyDataSetChanged()
        getProgramPagerAdapter().adapterCallback = this
        val programPager = this.binding!!.homePager
        programPager.adapter = getProgramPagerAdapter()
        // Over-scroll glow is turned off, and the next line takes the RecyclerView that ViewPager2
        // holds as its first child and turns off its nested scrolling so its drags do not feed the
        // enclosing scroll view.
        programPager.overScrollMode = View.OVER_SCROLL_NEVER
        (programPager.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
        // Attach the dots indicator to the program pager
        this.binding!!.dotsIndicator.attachTo(programPager)
        // Register the page change callback on the pager
        this.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page selection requests match details for the newly selected page.
                loadMatchDetails(position)
            }
        })
        // Each list's collecting job is launched just before or after its adapter is attached.
        // The jobs are bound to viewLifecycleOwner, so a rebuilt view launches a new set while
        // the earlier ones end with the view they belonged to.
        collect(viewLifecycleOwner, matchViewModel.matchLiveState, 10)
        collect(viewLifecycleOwner, homeViewModel.sliderState, 12)
        val b = this.binding!!
        b.newVideo.prepare()
        b.newVideo.adapter = firstVideosAdapter
        collect(viewLifecycleOwner, homeViewModel.shoofState, 11)
        b.viewVideos.prepare()
        b.viewVideos.adapter = secondVideosAdapter
        collect(viewLifecycleOwner, homeViewModel.watchState, 15)
        b.programVelmezo.prepare()
        b.programVelmezo.adapter = this.programAdapter
        collect(viewLifecycleOwner, homeViewModel.progStateVelmezo, 7)
        b.goalVideosFilter.prepare()
        b.goalVideosFilter.adapter = goalFilterAdapter
        collect(viewLifecycleOwner, homeViewModel.filterState, 0)
        b.goalVideos.prepare()
        b.goalVideos.adapter = goalVideosAdapter
        collect(viewLifecycleOwner, homeViewModel.goalState, 4)
        b.matchesFilterVideos.prepare()
        b.matchesFilterVideos.adapter = matchFilterAdapter
        collect(viewLifecycleOwner, homeViewModel.filterMatchState, 1)
        b.matchesVideos.prepare()
        b.matchesVideos.adapter = matchVideosAdapter
        collect(viewLifecycleOwner, homeViewModel.matchState, 3)
        b.gamesVideos.prepare()
        b.gamesVideos.adapter = gamesAdapter
        collect(viewLifecycleOwner, homeViewModel.sportState, 9)
        b.liveVideos.prepare()
        b.liveVideos.adapter = liveAdapter
        collect(viewLifecycleOwner, homeViewModel.liveState, 6)
        b.recycleSoon.prepare()
        b.recycleSoon.adapter = soonAdapter
        collect(viewLifecycleOwner, homeViewModel.soonState, 13)
        b.recycleReport.prepare()
        b.recycleReport.adapter = reportsAdapter
        collect(viewLifecycleOwner, homeViewModel.reportState, 5)
        b.recycleTournament.prepare()
        b.recycleTournament.adapter = tournamentAdapter
        collect(viewLifecycleOwner, homeViewModel.tournamentState, 14)
        // The second scroll hook; both lead to the same section check.
        b.scrollView.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int -> onSectionsScrolled() }
        // On first creation the splash animation plays reversed and gives way to the content after
        // 2300 ms; a rebuilt view shows the content at once.
        if (this.rootView == null) {
            // Reverse the splash animation's playback direction
            b.lottieView.speed = -b.lottieView.speed
            // revealContent checks the binding, so a delay that ends after onDestroyView does
            // nothing.
            b.lottieView.postDelayed({ revealContent() }, 2300L)
            b.lottieView.addAnimatorListener(AnimationCallbacks(this, 0))
        } else {
            b.lottieView.visibility = View.GONE
            b.scrollView.visibility = View.VISIBLE
        }
        // After a rebuild, rows whose lists are still empty are refilled here, since the match
        // section's scroll trigger will not fire again.
        if (this.shownSections.contains("section_match")) {
            this.loadMissingData()
        }
        // The sections the view model does not load on creation start with the first view.
        if (this.rootView == null) {
            // Page 1 of the latest videos, watch time for the stored user id, and the goal and
            // match filters of category 2, as both constants are 2.
            homeViewModel.getLatestVideos(1)
            homeViewModel.getWatchTime(SessionPrefs.getUserId())
            homeViewModel.getFilters(GOALS_MAINCAT, null)
            homeViewModel.getMatchFilters(MATCHES_MAINCAT, null)
        }
        // Storing the root marks the fragment as having built a view, which later onCreateView
        // calls check.
        this.rootView = b.root
        return this.rootView
    }

    /** The splash gives way to the content. */
    private fun revealContent() {
        // Runs from postDelayed, which may fire after onDestroyView; a null binding then ends it.
        val b = this.binding ?: return
        b.lottieView.visibility = View.GONE
        b.scrollView.visibility = View.VISIBLE
    }

    /** Checks the two lazily loaded sections against the visible area on every scroll. */
    private fun onSectionsScrolled() {
        // top is fixed at 0 and bottom is the root's height; checkSectionVisibility compares them
        // with the views' screen positions.
        val b = this.binding ?: return
        val top = 0
        val bottom = b.root.height
        checkSectionVisibility(b.matchesVideos, "section_match", top, bottom)
        checkSectionVisibility(b.recycleSoon, "section_soon", top, bottom)
    }

    /**
     * Only empty lists are reloaded, each with the tags of its section's dialog.
     */
    fun loadMissingData() {
        // Example: after a rebuild that kept 12 match videos but no goal videos, getMatchVideos is
        // skipped and getGoalVideos(1, GOALS_TAGS) runs, plus the tournaments and games loads if
        // those lists are empty.
        if (this.matchVideos.isEmpty()) {
            homeViewModel.getMatchVideos(1, MATCHES_TAGS)
        }
        if (this.goalVideos.isEmpty()) {
            homeViewModel.getGoalVideos(1, GOALS_TAGS)
        }
        if (this.tournaments.isEmpty()) {
            // Tournaments reload with the argument true; games take no arguments.
            homeViewModel.getTournamentEvent(true)
        }
        if (this.gamesList.isEmpty()) {
            homeViewModel.getGames()
        }
    }

    fun openLiveStream(program: Program) {
        // The promo image is preferred; without one the program's image is used.
        val promoImg = program.promo_img
        val stream = LiveStream(
            program.id,
            program.body,
            program.title,
            promoImg ?: program.image,
            program.channel_name,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            program.is_premium
        )
        val intent = Intent(requireContext(), LiveActivity::class.java)
        // An empty channel list goes with the chosen stream, tab position -1 and the
        // picture-in-picture flag off.
        intent.putParcelableArrayListExtra("live_channels", ArrayList<Parcelable>())
        intent.putExtra("selected_channel", stream)
        intent.putExtra("tab_position", -1)
        intent.putExtra("isPipLiveMode", false)
        startActivity(intent)
    }

    /**
     * Stops the pager's timers and releases its players; failures here are ignored so that teardown continues.
     * The built match view model holds no polling job, so only the tracked match is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The pager adapter outlives the view, so its preview is paused, its timer stopped and its
        // players released here while the fragment stays.
        val pagerAdapter = getProgramPagerAdapter()
        try {
            pagerAdapter.plyPause()
            pagerAdapter.stopTimer()
            pagerAdapter.releasePlayers()
        } catch (unused: Exception) {
        }
        this.matchId = null
        // Clearing binding lets the delayed and scroll callbacks see that the view is gone.
        this.binding = null
    }

    fun updateCurrentMatch(str: String?, str2: String?) {
        try {
            // After onDestroyView binding!! throws, and the catch turns the call into a no-op.
            val currentItem = this.binding!!.homePager.currentItem
            val pagerChild = this.binding!!.homePager.getChildAt(0)
            val recyclerView = if (pagerChild is RecyclerView) pagerChild else null
            // Only a page whose holder is currently bound is found; otherwise the holder is null
            // and nothing is updated.
            val item = recyclerView?.findViewHolderForAdapterPosition(currentItem)
            val viewHolder = if (item is SliderAdapter.ItemVideoHolder) item else null

            val pagerAdapter = getProgramPagerAdapter()
            val program: Program? =
                if ((0 <= currentItem) && (currentItem < pagerAdapter.items.size)) pagerAdapter.items[currentItem] else null
            // Example: swiping to a page with no matchid leaves matchId at the previous page's id,
            // and the current page's null differs from it, so nothing is written.
            if (program?.matchid == this.matchId && viewHolder != null) {
                viewHolder.updateMatch(str, str2)
            }
        } catch (unused: Exception) {
            unused.message
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Only the pager's preview stops on pause. onResume requests details again for the current
     * page.
     */
    override fun onPause() {
        super.onPause()
        // Only the preview pauses here; the timer keeps running until onDestroyView.
        getProgramPagerAdapter().plyPause()
    }

    override fun onResume() {
        super.onResume()
        // On return, details are requested again for whichever page is current.
        this.loadMatchDetails(this.binding!!.homePager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reels_title is looked up by id on the root view, unlike the other views, which are
        // reached through the binding.
        this.binding!!.progVelmezo.setOnClickListener(this)
        view.findViewById<View>(R.id.reels_title).setOnClickListener(this)
        this.binding!!.videoTitle.setOnClickListener(this)
        this.binding!!.viewTitle.setOnClickListener(this)
        this.binding!!.goalTitle.setOnClickListener(this)
        this.binding!!.gamesTitle.setOnClickListener(this)
        this.binding!!.matchTitle.setOnClickListener(this)
        this.binding!!.btSearch.setOnClickListener(this)
        this.binding!!.btMenu.setOnClickListener(this)

        // Seven logo drawables for the TV row.
        val logos = listOf(
            R.drawable.tv_google,
            R.drawable.tv_androidtv,
            R.drawable.tv_appletv,
            R.drawable.tv_hisense,
            R.drawable.tv_ipad,
            R.drawable.tv_lg,
            R.drawable.tv_samsung
        )
        this.binding!!.tvItems.prepare()
        this.binding!!.tvItems.adapter = TvLogoAdapter(logos)
        // Scrolls toward adapter position 2000; how far it goes depends on the item count
        // TvLogoAdapter reports.
        this.binding!!.tvItems.smoothScrollToPosition(2000)
    }

    override fun onClick(view: View?) {
        // Set only in the reels branch.
        var reelId: String? = null
        try {
            if (view != null) {
                when (view.id) {
                    R.id.prog_velmezo -> {
                        val prog = Program(
                            1, getString(R.string.programs), null, null, null, null, null, 1, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, 0, null, 0
                        )
                        val nav = findNavController()
                        val bundle = Bundle()
                        // Runtime check of how Program can travel in a Bundle: Parcelable first,
                        // then Serializable; if neither holds, the exception is caught below and
                        // the tap does nothing.
                        if (Parcelable::class.java.isAssignableFrom(Program::class.java)) {
                            bundle.putParcelable("item", prog)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(Program::class.java)) {
                                throw UnsupportedOperationException(
                                    Program::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("item", prog as Serializable)
                        }
                        // Program id 1 with the programs string as title goes to the program
                        // screen under "item".
                        nav.navigate(R.id.action_home_to_program, bundle, null)
                        return
                    }
                    R.id.goal_title -> {
                        // The goals dialog gets a program whose tags "398" equal GOALS_TAGS, the
                        // tags loadMissingData uses for the goals row.
                        val text = getString(R.string.goals)
                        val prog = Program(
                            2, text, null, null, null, null, null, 2, null, false,
                            null, null, null, null, null, null, null, "398", false, null, null, 0, null, 0
                        )
                        val dialog = FullscreenFragment3()
                        dialog.setArguments(bundleOf("program_det" to prog))
                        dialog.show(parentFragmentManager, "Home_Goal_FullScreen3")
                        return
                    }
                    R.id.match_title -> {
                        // Same as the goals branch, with tags "391", equal to MATCHES_TAGS.
                        val text = getString(R.string.matches)
                        val prog = Program(
                            2, text, null, null, null, null, null, 2, null, false,
                            null, null, null, null, null, null, null, "391", false, null, null, 0, null, 0
                        )
                        val dialog = FullscreenFragment3()
                        dialog.setArguments(bundleOf("program_det" to prog))
                        dialog.show(parentFragmentManager, "Home_Match_FullScreen3")
                        return
                    }
                    R.id.games_title -> {
                        val prog = Program(
                            3, getString(R.string.games), null, null, null, null, null, 3, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, 0, null, 0
                        )
                        // Games open in a GamesDialog on the parent fragment manager instead of a
                        // FullscreenFragment3.
                        val dialog = GamesDialog()
                        dialog.setArguments(bundleOf("program_det" to prog))
                        dialog.show(parentFragmentManager, "Home_Games_FullScreen2")
                        return
                    }
                    R.id.video_title -> {
                        val prog = Program(
                            98, "أحدث الفيديوهات", null, null, null, null, null, 0, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, 0, null, 0
                        )
                        // The latest-videos program goes along under "item", the key the video
                        // screens read.
                        val bundle = bundleOf("item" to prog)
                        // bundleOf stores the program as Parcelable or Serializable by its runtime
                        // type.
                        val nav = findNavController()
                        nav.navigate(R.id.action_home_to_lastVideos, bundle, null)
                        return
                    }
                    R.id.reels_title -> {
                        // Reels need a session; the first held reel's id goes along, or an empty
                        // id when no reels are held.
                        if (!SessionPrefs.isLoggedIn()) {
                            openLogin()
                            return
                        }
                        val latestReel = this.reels.firstOrNull()
                        if (latestReel != null) {
                            reelId = latestReel.id
                        }
                        val result = reelId ?: ""
                        val intent = Intent(requireContext(), ReelsActivity::class.java)
                        intent.putExtra("reelId", result)
                        startActivity(intent)
                        return
                    }
                    R.id.bt_search -> {
                        // Search and menu navigate with empty bundles.
                        val bundle = bundleOf()
                        val nav = findNavController()
                        nav.navigate(R.id.action_home_to_search, bundle, null)
                        return
                    }
                    R.id.bt_menu -> {
                        val bundle = bundleOf()
                        val nav = findNavController()
                        nav.navigate(R.id.action_home_to_homeSide, bundle, null)
                        return
                    }
                    R.id.view_title -> {
                        val prog = Program(
                            99, "متابعة المشاهدة", null, null, null, null, null, 0, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, 0, null, 0
                        )
                        val nav = findNavController()
                        val bundle = Bundle()
                        // Same Parcelable-or-Serializable check as the programs branch, under
                        // "item".
                        if (Parcelable::class.java.isAssignableFrom(Program::class.java)) {
                            bundle.putParcelable("item", prog)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(Program::class.java)) {
                                throw UnsupportedOperationException(
                                    Program::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("item", prog as Serializable)
                        }
                        nav.navigate(R.id.action_home_to_video, bundle, null)
                        return
                    }
                }
            }
        } catch (unused: Exception) {
            unused.message
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        configuration.toString()
    }

    companion object {
        /** The tags of the goals and matches sections, as their dialogs' programs carry them. */
        const val GOALS_TAGS = "398"
        const val MATCHES_TAGS = "391"
        /** The sports category, whose programs are the goal and match filters. */
        const val GOALS_MAINCAT = 2
        const val MATCHES_MAINCAT = 2

        @JvmStatic
        fun onFirstVideoResult(fragment: HomeFragment, result: ActivityResult) {
            val list = fragment.firstVideos
            try {
                var position = -1
                if (result.resultCode == -1) {
                    val data = result.data
                    val play: VideoPlay?
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            // The class loader is set so the VideoPlay can be read; API 33 and
                            // above use the typed getParcelableExtra, older versions the untyped
                            // one.
                            extras.classLoader = VideoPlay::class.java.classLoader
                        }
                        play = if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("videoTime", VideoPlay::class.java)
                        } else {
                            data.getParcelableExtra<VideoPlay>("videoTime")
                        }
                    } else {
                        play = null
                    }
                    var current = 0
                    // Linear search by id. Example: ids [a, b, c] with returned id b give position
                    // 1, so list[1].position takes the returned position and updateData(1)
                    // refreshes that item. With no match or no VideoPlay, position stays -1,
                    // list[-1] throws and the catch ends the call with no update.
                    for (video in list) {
                        if (play != null && video.id == play.id) {
                            position = current
                            break
                        }
                        current++
                    }
                    list[position].position = play?.position
                    val activity = fragment.activity
                    // runOnUiThread is skipped when the fragment has no activity; the list still
                    // holds the new position.
                    activity?.runOnUiThread { fragment.firstVideosAdapter.updateData(position) }
                    return
                }
            } catch (unused: Exception) {
            }
        }

        @JvmStatic
        fun onSecondVideoResult(fragment: HomeFragment, result: ActivityResult) {
            val list = fragment.secondVideos
            try {
                var position = -1
                if (result.resultCode == -1) {
                    val data = result.data
                    val play: VideoPlay?
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            extras.classLoader = VideoPlay::class.java.classLoader
                        }
                        play = if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("videoTime", VideoPlay::class.java)
                        } else {
                            data.getParcelableExtra<VideoPlay>("videoTime")
                        }
                    } else {
                        play = null
                    }
                    var current = 0
                    for (video in list) {
                        if (play != null && video.id == play.id) {
                            position = current
                            break
                        }
                        current++
                    }
                    // As in the first handler, position -1 makes this indexing throw and the catch
                    // skips the adapter refresh.
                    list[position].position = play?.position
                    val activity = fragment.activity
                    activity?.runOnUiThread { fragment.secondVideosAdapter.updateData(position) }
                    return
                }
            } catch (unused: Exception) {
            }
        }
    }
}
