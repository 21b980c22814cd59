package net.velmezo.shoof.ui.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.io.Serializable
import net.velmezo.shoof.LiveActivity
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.ReelsActivity
import net.velmezo.shoof.data.model.LiveStream
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Reels
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import unnamed.ActivityOutcome
import unnamed.AppViewModel
import unnamed.BaseFragment
import unnamed.BindingBase
import unnamed.BundleFactory
import unnamed.CardListAdapter
import unnamed.ChannelAdapter
import unnamed.CollectionHelpers
import unnamed.CoroutineLauncher
import unnamed.DataChangeObserver
import unnamed.DotsAdapter
import unnamed.Failures
import unnamed.FragmentHomeBinding
import unnamed.GamesAdapter
import unnamed.GamesDialog
import unnamed.HomeAdapterLambda
import unnamed.HomeJob
import unnamed.HomeObserverLambda
import unnamed.HomeRunnable
import unnamed.HomeScrollChangeListener
import unnamed.HomeScrollListener
import unnamed.HomeViewModel
import unnamed.LazyOwnerLambda
import unnamed.LazyViewModel
import unnamed.LifecycleScopes
import unnamed.ListStyler
import unnamed.MatchViewModel
import unnamed.NavFinder
import unnamed.ObserverAdapter
import unnamed.PagerBridge
import unnamed.PagerCallback
import unnamed.ProducerLambda
import unnamed.ProgramAdapter
import unnamed.ProgramPageHolder
import unnamed.ProgramPagerAdapter
import unnamed.ProgramVideosDialog
import unnamed.ProgramsJob
import unnamed.ProgramsViewModel
import unnamed.RecyclerSetup
import unnamed.RefreshAction
import unnamed.ResourceStatus
import unnamed.ResultCallbackLambda
import unnamed.ResultLauncher
import unnamed.SplashAnimatorListener
import unnamed.StartForResultContract
import unnamed.TvListAdapter
import unnamed.TvLogoAdapter
import unnamed.UiResource
import unnamed.UserSession
import unnamed.VideoItemRefresh
import unnamed.VideoListAdapter
import unnamed.VideoResultCallback
import unnamed.ViewChildren
import unnamed.ViewModelFactoryLambda
import unnamed.ViewModelOwnerLambda
import unnamed.ViewModelScopes

/**
 * Home screen. A program pager sits on top of many horizontal lists inside one scroll view. Lists
 * that depend on position are loaded only once their section scrolls into view. Field state
 * outlives the view, so a recreated view is refilled from what is already held.
 */
class HomeFragment : BaseFragment(1), View.OnClickListener {
    var binding: FragmentHomeBinding? = null
    lateinit var programAdapter: ProgramAdapter
    lateinit var pager: ViewPager2
    var rootView: View? = null
    var matchId: String? = null

    val homeViewModel = LazyViewModel(
        HomeViewModel::class,
        ViewModelOwnerLambda(this, 0),
        ViewModelOwnerLambda(this, 2),
        ViewModelOwnerLambda(this, 1)
    )
    val programsViewModel: LazyViewModel
    val matchViewModel: LazyViewModel

    init {
        val programsOwner = lazy(LazyThreadSafetyMode.NONE, ProducerLambda(ViewModelOwnerLambda(this, 6), 16))
        this.programsViewModel = LazyViewModel(
            ProgramsViewModel::class,
            LazyOwnerLambda(programsOwner, 24),
            ViewModelFactoryLambda(this, programsOwner, 1),
            LazyOwnerLambda(programsOwner, 25)
        )
        val matchOwner = lazy(LazyThreadSafetyMode.NONE, ProducerLambda(ViewModelOwnerLambda(this, 7), 17))
        this.matchViewModel = LazyViewModel(
            MatchViewModel::class,
            LazyOwnerLambda(matchOwner, 26),
            ViewModelFactoryLambda(this, matchOwner, 0),
            LazyOwnerLambda(matchOwner, 27)
        )
    }

    val appViewModel = LazyViewModel(
        AppViewModel::class,
        ViewModelOwnerLambda(this, 3),
        ViewModelOwnerLambda(this, 5),
        ViewModelOwnerLambda(this, 4)
    )

    /**
     * Section keys already treated as shown. A key is only ever added, so each section's load runs
     * at most once per fragment instance, even across view recreation.
     */
    val shownSections = LinkedHashSet<String>()
    val firstVideos = ArrayList<Video>()
    val secondVideos = ArrayList<Video>()
    val programs = ArrayList<Program>()
    val matches = ArrayList<Any>()
    val featuredItems = ArrayList<Any>()
    val gameItems = ArrayList<Any>()
    val liveItems = ArrayList<Any>()
    val channelItems = ArrayList<Any>()
    val videoItems = ArrayList<Any>()
    val soonItems = ArrayList<Any>()
    val tvItems = ArrayList<Any>()
    val reels = ArrayList<Reels>()
    val goals = ArrayList<Any>()
    val recentMatches = ArrayList<Any>()

    val featuredAdapter = lazy(HomeAdapterLambda(this, 0))
    val matchesAdapter = lazy(HomeAdapterLambda(this, 11))
    val gamesAdapter = lazy(HomeAdapterLambda(this, 12))
    val liveAdapter = lazy(HomeAdapterLambda(this, 13))
    val firstVideoLauncher = registerForResult(VideoResultCallback(this, 0), StartForResultContract(2)) as ResultLauncher
    val goalsAdapter = lazy(HomeAdapterLambda(this, 1))
    val secondVideoLauncher = registerForResult(VideoResultCallback(this, 1), StartForResultContract(2)) as ResultLauncher
    val channelAdapter = lazy(HomeAdapterLambda(this, 2))
    val programPagerAdapter = lazy(HomeAdapterLambda(this, 3))
    val videosAdapter = lazy(HomeAdapterLambda(this, 4))
    val lastVideosAdapter = lazy(HomeAdapterLambda(this, 5))
    val soonAdapter = lazy(HomeAdapterLambda(this, 6))
    val goalsListAdapter = lazy(HomeAdapterLambda(this, 8))
    val dotsAdapter = lazy(HomeAdapterLambda(this, 9))
    val tvAdapter = lazy(HomeAdapterLambda(this, 10))
    val loginLauncher = registerForResult(ResultCallbackLambda(22), StartForResultContract(2)) as ResultLauncher

    fun openLogin() {
        try {
            val intent = Intent(context, LoginActivity::class.java)
            this.loginLauncher.launch(intent, null)
            if (Build.VERSION.SDK_INT >= 34) {
                val activity = activity
                if (activity != null) {
                    activity.overrideActivityTransition(1, R.anim.slide_in_up, R.anim.no_change)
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
     * The program's matchid is split on "/" and its first three parts are passed to loadMatch. For
     * example, "a/b/c" gives loadMatch("a", "b", "c"). With fewer than three parts the indexing
     * throws inside the try. matchId has already been set by then, but no load starts.
     */
    fun loadMatchDetails(i: Int) {
        try {
            val wc5 = getProgramPagerAdapter()
            // An index outside the pager's items gives null, so nothing is loaded.
            val program: Program? =
                if ((0 <= i) && (i < wc5.items.size)) wc5.items[i] else null
            if (program != null && program.matchid != null) {
                val str2 = program.matchid
                this.matchId = str2
                val strArr3 = if (str2 != null) {
                    str2.split("/").toTypedArray()
                } else {
                    null
                }
                val str3 = strArr3?.get(0)
                val str4 = strArr3?.get(1)
                val str5 = strArr3?.get(2)
                val matchVm = matchViewModel.value as MatchViewModel
                matchVm.loadMatch(str3, str4, str5)
            }
        } catch (unused: Exception) {
            unused.message
        }
    }

    /**
     * view is the section, str its key, and i and i2 the bounds being compared against. Example
     * with screen y 1500, i = 100, i2 = 1800, height 400: i3 = 1400, and 400 + 1400 + 200 >= 100.
     * Then 1400 - 200 = 1200 <= 1800, so the key is added and its loads fire.
     */
    fun checkSectionVisibility(view: View, str: String, i: Int, i2: Int) {
        if (!this.shownSections.contains(str)) {
            val iArr = IntArray(2)
            view.getLocationOnScreen(iArr)
            var i3 = iArr[1] - i
            // The section counts as shown once it comes within 200px of the visible area
            if ((view.height + i3 + 200) >= i) {
                i3 -= 200
                // A section that passes is recorded before its loads start, so later scroll events
                // skip it.
                if (i3 <= i2) {
                    this.shownSections.add(str)
                    if (str == "section_match") {
                        // Only lists that are still empty are refilled.
                        this.loadMissingData()
                        getProgramsViewModel().loadLiveMatches()
                        getProgramsViewModel().loadMatchHighlights()
                        return
                    }
                    if (str == "section_soon") {
                        getProgramsViewModel().loadUpcoming()
                        getProgramsViewModel().loadUpcomingPrograms()
                        getProgramsViewModel().loadUpcomingVideos()
                    }
                }
            }
        }
    }

    fun getProgramPagerAdapter(): ProgramPagerAdapter {
        return this.programPagerAdapter.value as ProgramPagerAdapter
    }

    /**
     * Created once per fragment over the shared matches list. It is reattached to rvPrograms each
     * time the view is rebuilt.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val manager = parentFragmentManager
        this.programAdapter = ProgramAdapter(this.matches, manager)
    }

    fun getProgramsViewModel(): ProgramsViewModel {
        return this.programsViewModel.value as ProgramsViewModel
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = BindingBase.inflateInternal(
            layoutInflater, R.layout.fragment_home, viewGroup, false, null
        ) as FragmentHomeBinding
        this.binding = inflate
        inflate.scrollView.viewTreeObserver.addOnScrollChangedListener(HomeScrollListener(this))
        val state = (this.homeViewModel.value as HomeViewModel).state
        val lifecycleOwner = viewLifecycleOwner
        state.observe(lifecycleOwner, ObserverAdapter(HomeObserverLambda(this, 12), 2))
        if (Build.VERSION.SDK_INT >= 30) {
            CoroutineLauncher.launch(LifecycleScopes.of(viewLifecycleOwner), null, null, HomeJob(this, null, 3), 3)
        }
        // The pager gets its items and listener before its adapter is assigned. The dots indicator
        // below requires that adapter.
        this.pager = this.binding!!.programPager
        val wc5 = getProgramPagerAdapter()
        wc5.items = this.programs
        wc5.notifyDataSetChanged()
        getProgramPagerAdapter().listener = this
        val programPager = this.binding!!.programPager
        programPager.adapter = getProgramPagerAdapter()
        // 2 is View.OVER_SCROLL_NEVER. It is set again after the inner RecyclerView has been
        // styled.
        programPager.overScrollMode = 2
        ListStyler.style(ViewChildren.firstChild(programPager) as RecyclerView)
        programPager.overScrollMode = 2
        (ViewChildren.firstChild(programPager) as RecyclerView).isNestedScrollingEnabled = false
        val dotsIndicator = this.binding!!.dotsIndicator
        val dotsPager = this.binding!!.programPager
        val adapter = dotsPager.adapter
        if (adapter != null) {
            // Attach the dots indicator to the program pager
            adapter.registerAdapterDataObserver(DataChangeObserver(RefreshAction(dotsIndicator, 12), 5))
            dotsIndicator.setPager(PagerBridge(dotsPager, 23))
            dotsIndicator.refresh()
            // Register the page change callback on the pager
            @Suppress("UNCHECKED_CAST")
            (this.pager.c.b as ArrayList<Any?>).add(PagerCallback(this, 2))
            // Each list's collecting job is launched just before or after its adapter is attached.
            // Most jobs are bound to the fragment rather than to viewLifecycleOwner. A rebuilt
            // view therefore launches another set while the earlier fragment-bound ones stay tied
            // to the fragment.
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 14), 3)
            val rvLive = this.binding!!.rvLive
            RecyclerSetup.prepare(rvLive)
            this.binding!!.rvLive.adapter = this.liveAdapter.value as CardListAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 13), 3)
            val rvPrograms = this.binding!!.rvPrograms
            RecyclerSetup.prepare(rvPrograms)
            this.binding!!.rvPrograms.adapter = this.programAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 8), 3)
            val rvChannels = this.binding!!.rvChannels
            RecyclerSetup.prepare(rvChannels)
            this.binding!!.rvChannels.adapter = this.channelAdapter.value as ChannelAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(viewLifecycleOwner), null, null, HomeJob(this, null, 10), 3)
            val rvFeatured = this.binding!!.rvFeatured
            RecyclerSetup.prepare(rvFeatured)
            this.binding!!.rvFeatured.adapter = this.featuredAdapter.value as CardListAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 5), 3)
            val rvMatches = this.binding!!.rvMatches
            RecyclerSetup.prepare(rvMatches)
            this.binding!!.rvMatches.adapter = this.matchesAdapter.value as CardListAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 7), 3)
            val rvGames = this.binding!!.rvGames
            RecyclerSetup.prepare(rvGames)
            this.binding!!.rvGames.adapter = this.gamesAdapter.value as GamesAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 4), 3)
            val rvVideos = this.binding!!.rvVideos
            RecyclerSetup.prepare(rvVideos)
            this.binding!!.rvVideos.adapter = this.videosAdapter.value as VideoListAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 6), 3)
            val rvLastVideos = this.binding!!.rvLastVideos
            RecyclerSetup.prepare(rvLastVideos)
            this.binding!!.rvLastVideos.adapter = this.lastVideosAdapter.value as VideoListAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 15), 3)
            val rvSoon = this.binding!!.rvSoon
            RecyclerSetup.prepare(rvSoon)
            this.binding!!.rvSoon.adapter = this.soonAdapter.value as VideoListAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 16), 3)
            val rvGoals = this.binding!!.rvGoals
            RecyclerSetup.prepare(rvGoals)
            this.binding!!.rvGoals.adapter = this.goalsListAdapter.value as CardListAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 11), 3)
            val rvDots = this.binding!!.rvDots
            RecyclerSetup.prepare(rvDots)
            this.binding!!.rvDots.adapter = this.dotsAdapter.value as DotsAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 0), 3)
            val rvTv = this.binding!!.rvTv
            RecyclerSetup.prepare(rvTv)
            this.binding!!.rvTv.adapter = this.tvAdapter.value as TvListAdapter
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 1), 3)
            this.binding!!.scrollView.setOnScrollChangeListener(HomeScrollChangeListener(this, 0))
            // rootView is null only on the first view creation. Only then does the splash play,
            // with content revealed after the 2300 ms post. Later recreations hide the splash and
            // show the content at once.
            if (this.rootView == null) {
                // Reverse the splash animation's playback direction
                val animator = this.binding!!.splashAnimation.C.b
                animator.d = -animator.d
                this.binding!!.splashAnimation.postDelayed(HomeRunnable(this, 25), 2300L)
                val splashAnimation = this.binding!!.splashAnimation
                splashAnimation.C.b.addListener(SplashAnimatorListener(this, 0))
                CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, HomeJob(this, null, 12), 3)
            } else {
                this.binding!!.splashAnimation.visibility = View.GONE
                this.binding!!.contentLayout.visibility = View.VISIBLE
            }
            // When the view is rebuilt after the match section was already shown, any list that is
            // still empty is requested again. The visibility check will not fire a second time.
            if (this.shownSections.contains("section_match")) {
                this.loadMissingData()
            }
            this.rootView = this.binding!!.root
            return this.rootView
        }
        // Reached only when the program pager has no adapter at this point.
        Failures.illegalState("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        return null
    }

    /**
     * Only empty lists are reloaded. For recent matches and goals, the state is set to LOADING
     * before the job is launched, so observers switch to loading before any result arrives.
     */
    fun loadMissingData() {
        val empty = this.recentMatches.isEmpty()
        val loading = ResourceStatus.LOADING
        if (empty) {
            val programsVm = getProgramsViewModel()
            val matchesState = programsVm.recentMatchesState
            val changeValue = UiResource(loading, null, null, null)
            matchesState.updateState(null, changeValue)
            CoroutineLauncher.launch(ViewModelScopes.of(programsVm), null, null, ProgramsJob(programsVm, null, 4), 3)
        }
        if (this.goals.isEmpty()) {
            val programsVm = getProgramsViewModel()
            val goalsState = programsVm.goalsState
            val changeValue = UiResource(loading, null, null, null)
            goalsState.updateState(null, changeValue)
            CoroutineLauncher.launch(ViewModelScopes.of(programsVm), null, null, ProgramsJob(programsVm, null, 0), 3)
        }
        if (this.featuredItems.isEmpty()) {
            getProgramsViewModel().loadFeatured(null)
        }
        if (this.gameItems.isEmpty()) {
            getProgramsViewModel().loadGames(null)
        }
    }

    /**
     * Opens the live screen for one program. The promo image is preferred over the plain image.
     * The channel list is passed empty, with tab position -1 and picture-in-picture mode off.
     */
    fun openLiveStream(program: Program) {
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
        intent.putParcelableArrayListExtra("live_channels", ArrayList<Parcelable>())
        intent.putExtra("selected_channel", stream)
        intent.putExtra("tab_position", -1)
        intent.putExtra("isPipLiveMode", false)
        startActivity(intent)
    }

    /**
     * Releases every player the pager adapter holds, by key, through its active holder. Failures
     * here are ignored so that teardown continues. The score and poll jobs are then cancelled and
     * currentMatch is cleared, so the next loadMatchDetails starts from no match.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val wc5 = getProgramPagerAdapter()
        try {
            for (entry in wc5.players.entries) {
                val holder = wc5.activeHolder
                holder?.releasePlayer((entry.key as Number).toInt())
            }
        } catch (unused: Exception) {
        }
        val matchVm = matchViewModel.value as MatchViewModel
        matchVm.scoreJob?.cancel(null)
        matchVm.pollJob?.cancel(null)
        matchVm.currentMatch = null
    }

    /**
     * Pushes the two values to the visible page only while that page's program still carries the
     * matchId being tracked. Updates for a page the user has swiped away from are dropped. Any
     * failure is absorbed.
     */
    fun updateCurrentMatch(str: String?, str2: String?) {
        try {
            val currentItem = this.binding!!.programPager.currentItem
            val pagerChild = this.binding!!.programPager.getChildAt(0)
            val recyclerView = if (pagerChild is RecyclerView) pagerChild else null
            val item = recyclerView?.I(currentItem)
            val viewHolder = if (item is ProgramPageHolder) item else null

            val wc5 = getProgramPagerAdapter()
            val program: Program? =
                if ((0 <= currentItem) && (currentItem < wc5.items.size)) wc5.items[currentItem] else null
            if (program?.matchid == this.matchId && viewHolder != null) {
                viewHolder.updateMatch(this.matchId, str, str2)
            }
        } catch (unused: Exception) {
            unused.message
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Only polling stops on pause. onResume requests details again for the current page.
     */
    override fun onPause() {
        super.onPause()
        (this.matchViewModel.value as MatchViewModel).pollJob?.cancel(null)
    }

    override fun onResume() {
        super.onResume()
        // binding is set in onCreateView, which runs before onResume.
        this.loadMatchDetails(this.binding!!.programPager.currentItem)
    }

    override fun onViewCreated(view: View) {
        this.binding!!.progVelmezo.setOnClickListener(this)
        this.binding!!.reelsTitle.setOnClickListener(this)
        this.binding!!.videoTitle.setOnClickListener(this)
        this.binding!!.goalTitle.setOnClickListener(this)
        this.binding!!.gamesTitle.setOnClickListener(this)
        this.binding!!.matchTitle.setOnClickListener(this)
        this.binding!!.btSearch.setOnClickListener(this)
        this.binding!!.btMenu.setOnClickListener(this)

        val logos = listOf(
            R.drawable.tv_google,
            R.drawable.tv_androidtv,
            R.drawable.tv_appletv,
            R.drawable.tv_hisense,
            R.drawable.tv_ipad,
            R.drawable.tv_lg,
            R.drawable.tv_samsung
        )
        this.binding!!.tvLogos.adapter = TvLogoAdapter(logos)
        this.binding!!.tvLogos.i0(2000)
    }

    /**
     * Every branch runs inside one try. A failure while building arguments, navigating or showing
     * a dialog is absorbed, and the click does nothing.
     */
    override fun onClick(view: View?) {
        var reelId: String? = null
        try {
            if (view != null) {
                when (view.id) {
                    R.id.prog_velmezo -> {
                        val prog = Program(
                            1, getString(R.string.programs), null, null, null, null, null, 1, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, 0, null, 0
                        )
                        val nav = NavFinder.find(this)
                        val bundle = Bundle()
                        // The Program goes under "item" as Parcelable when it implements it,
                        // otherwise as Serializable. A type with neither throws, and the catch
                        // below absorbs it.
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
                        nav.navigate(R.id.action_home_to_program, bundle, null)
                        return
                    }
                    R.id.goal_title -> {
                        val text = getString(R.string.goals)
                        val prog = Program(
                            2, text, null, null, null, null, null, 2, null, false,
                            null, null, null, null, null, null, null, "398", false, null, null, 0, null, 0
                        )
                        val dialog = ProgramVideosDialog()
                        dialog.setArguments(BundleFactory.bundleOf("program_det" to prog))
                        dialog.show(parentFragmentManager, "Home_Goal_FullScreen3")
                        return
                    }
                    R.id.match_title -> {
                        val text = getString(R.string.matches)
                        val prog = Program(
                            2, text, null, null, null, null, null, 2, null, false,
                            null, null, null, null, null, null, null, "391", false, null, null, 0, null, 0
                        )
                        val dialog = ProgramVideosDialog()
                        dialog.setArguments(BundleFactory.bundleOf("program_det" to prog))
                        dialog.show(parentFragmentManager, "Home_Match_FullScreen3")
                        return
                    }
                    R.id.games_title -> {
                        val prog = Program(
                            3, getString(R.string.games), null, null, null, null, null, 3, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, 0, null, 0
                        )
                        val dialog = GamesDialog()
                        dialog.setArguments(BundleFactory.bundleOf("program_det" to prog))
                        dialog.show(parentFragmentManager, "Home_Games_FullScreen2")
                        return
                    }
                    R.id.video_title -> {
                        Program(
                            98, "أحدث الفيديوهات", null, null, null, null, null, 0, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, 0, null, 0
                        )
                        val bundle = BundleFactory.bundleOf()
                        val nav = NavFinder.find(this)
                        nav.navigate(R.id.action_home_to_lastVideos, bundle, null)
                        return
                    }
                    R.id.reels_title -> {
                        // Reels require a session. Without one the login screen opens instead.
                        if (!UserSession.isLoggedIn()) {
                            openLogin()
                            return
                        }
                        // The first held reel supplies reelId. With no reels an empty string is
                        // passed.
                        val latestReel = CollectionHelpers.firstOrNull(this.reels) as Reels?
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
                        val bundle = BundleFactory.bundleOf()
                        val nav = NavFinder.find(this)
                        nav.navigate(R.id.action_home_to_search, bundle, null)
                        return
                    }
                    R.id.bt_menu -> {
                        val bundle = BundleFactory.bundleOf()
                        val nav = NavFinder.find(this)
                        nav.navigate(R.id.action_home_to_homeSide, bundle, null)
                        return
                    }
                    R.id.view_title -> {
                        val prog = Program(
                            99, "متابعة المشاهدة", null, null, null, null, null, 0, null, false,
                            null, null, null, null, null, null, null, null, false, null, null, 0, null, 0
                        )
                        val nav = NavFinder.find(this)
                        val bundle = Bundle()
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

    /**
     * Only the base handling takes effect.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        configuration.toString()
    }

    companion object {
        @JvmStatic
        fun onFirstVideoResult(fragment: HomeFragment, result: ActivityOutcome) {
            val list = fragment.firstVideos
            try {
                var position = -1
                if (result.resultCode == -1) {
                    val data = result.data
                    val play: VideoPlay?
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            // Sets the class loader so that VideoPlay can be unparcelled from the
                            // extras.
                            extras.classLoader = VideoPlay::class.java.classLoader
                        }
                        // From API 33 the typed getParcelableExtra overload is used. Older
                        // versions use the untyped one.
                        play = if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("videoTime", VideoPlay::class.java)
                        } else {
                            data.getParcelableExtra<VideoPlay>("videoTime")
                        }
                    } else {
                        play = null
                    }
                    // Finds the first video whose id matches the returned VideoPlay. With no match
                    // or no VideoPlay, position stays -1. Indexing then throws inside the try, and
                    // nothing is refreshed.
                    var current = 0
                    for (video in list) {
                        if (play != null && video.id == play.id) {
                            position = current
                            break
                        }
                        current++
                    }
                    list[position].position = play?.position
                    val activity = fragment.activity
                    // The item refresh is posted to the UI thread. It is skipped when the fragment
                    // has no activity.
                    activity?.runOnUiThread(VideoItemRefresh(fragment, position, 1))
                    return
                }
            } catch (unused: Exception) {
            }
        }

        @JvmStatic
        fun onSecondVideoResult(fragment: HomeFragment, result: ActivityOutcome) {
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
                    // With no matching id, position stays -1. Indexing throws inside the try, and
                    // no refresh is posted.
                    list[position].position = play?.position
                    val activity = fragment.activity
                    activity?.runOnUiThread(VideoItemRefresh(fragment, position, 0))
                    return
                }
            } catch (unused: Exception) {
            }
        }
    }
}
