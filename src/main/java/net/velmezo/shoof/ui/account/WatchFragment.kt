/*
 * Lists the user's watched videos as a paged list titled from the navigation argument, with a
 * load-state footer and swipe-to-refresh. The adapter and its collectors live in the fragment's
 * own scope. onCreateView therefore reattaches the same adapter to each new view, but starts the
 * load-state observer and the collection of videos only for the first view. Rows open through
 * openVideo: signed-in users get a MatchFragment dialog for videos with a matchid or
 * PlayerActivity for the rest, and others get LoginActivity. onItemClick, from
 * OnMoreClickListener, instead navigates to a sheet carrying the video.
 */
package net.velmezo.shoof.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.CustomLoadStateAdapter
import net.velmezo.shoof.adapter.OnMoreClickListener
import net.velmezo.shoof.adapter.VideoDAdapter
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.FragmentWatchBinding
import net.velmezo.shoof.ui.accout.WatchFragmentArgs
import net.velmezo.shoof.ui.match.MatchFragment
import unnamed.GeneratedFragmentBase
import unnamed.SessionPrefs
import net.velmezo.shoof.extensions.color
import net.velmezo.shoof.extensions.orientation
import unnamed.DispatchingCallback
import unnamed.WatchViewModel

class WatchFragment :
    GeneratedFragmentBase(10),
    OnMoreClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the collectors read it with safe calls
     * because they outlive the view.
     */
    var binding: FragmentWatchBinding? = null
    /**
     * The running videos collector, cancelled before a new one is started.
     */
    var loadJob: Job? = null

    /**
     * Stays non-null after the first onCreateView and is never cleared, so returning from the back
     * stack skips the one-time setup.
     */
    private var rootView: View? = null

    private val args: WatchFragmentArgs by navArgs()

    val viewModel: WatchViewModel by viewModels()

    private val program = Program()

    private val adapterLazy: Lazy<VideoDAdapter> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoDAdapter(this) { openVideo(this, it) } }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val adapter: VideoDAdapter
        get() = adapterLazy.value

    /**
     * Reading args resolves the navArgs lazy here, which throws IllegalStateException if the
     * fragment has no arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // resolve the navigation arguments
        args
    }

    /** Collects the user's watched videos into the list. */
    fun loadWatches(): Job {
        // Runs in the fragment's lifecycleScope rather than the view's, so the adapter keeps
        // receiving pages while the view is destroyed and recreated.
        return lifecycleScope.launch {
            viewModel.videos.collectLatest { adapter.submitData(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWatchBinding.inflate(inflater, container, false)
        // The list is titled with the name of the entry that opened it.
        binding!!.toolbar.title = args.item.title
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val divider = requireContext().getDrawable(R.drawable.divider)
        val touchHelper = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        if (divider != null) {
            touchHelper.setDrawable(divider)
        }

        val lm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val listView = binding!!.contentMain.list as RecyclerView
        listView.orientation(lm)

        // apply divider decoration
        listView.addItemDecoration(touchHelper)

        // apply adapter
        listView.adapter = adapter
        // The footer adapter's retry button calls retry on the shared adapter.
        listView.adapter = adapter.withLoadStateFooter(CustomLoadStateAdapter { adapter.retry() })

        // only start loading the first time the view is created
        if (rootView == null) {
            // observe
            var wasRefreshing = false
            lifecycleScope.launch {
                // Scrolls to the top once a refresh ends: a Loading then NotLoading refresh state
                // triggers scrollToPosition(0), and between views the binding is null so nothing
                // happens.
                adapter.loadStateFlow.collectLatest { loadStates ->
                    val refreshing = loadStates.refresh is LoadState.Loading
                    if (wasRefreshing && !refreshing) {
                        (binding?.contentMain?.list as RecyclerView?)?.scrollToPosition(0)
                    }
                    wasRefreshing = refreshing
                }
            }
            loadJob?.cancel()
            // The session user id goes into the view model before the collector starts.
            viewModel.userId.value = SessionPrefs.getUserId()
            loadJob = loadWatches()
        }

        // capture view holder instance
        rootView = binding!!.root
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
        this.binding?.run {
            unbind()
        }
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val swipe = binding!!.contentMain.refresh as SwipeRefreshLayout
        // observe refresh
        swipe.setOnRefreshListener(DispatchingCallback(0, swipe, this))
        swipe.color()
    }

    override fun onItemClick(view: View?, video: Video?) {
        try {
            // The tapped view is made unclickable during navigation and clickable again on both
            // the success path and the exception path.
            view?.isClickable = false
            val navController = findNavController()
            val bundle = Bundle()
            // The video is put under "video" as a Parcelable when Video implements it, and as a
            // Serializable otherwise; if it is neither, the catch below handles the exception.
            if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
                bundle.putParcelable("video", video)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    throw UnsupportedOperationException(
                        Video::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                bundle.putSerializable("video", video as Serializable)
            }
            navController.navigate(R.id.action_watch_to_homeSheet, bundle, null)
            view?.isClickable = true
        } catch (e: Exception) {
            view?.isClickable = true
        }
    }

    companion object {
        @JvmStatic
        fun openVideo(
            fragment: WatchFragment,
            video: Video,
        ) {
            try {
                // An empty or missing token sends the user to LoginActivity. With a token, a
                // non-empty matchid shows MatchFragment as a child dialog tagged "Watch_Match",
                // and any other video opens the player.
                val token = SessionPrefs.getToken()
                if (!token.isNullOrEmpty()) {
                    val matchid = video.matchid
                    if (!matchid.isNullOrEmpty()) {
                        MatchFragment.newInstance(video).show(fragment.childFragmentManager, "Watch_Match")
                    } else {
                        // Copies eight fields of the Video into a VideoPlay, which is passed to
                        // PlayerActivity under "liveData".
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
                        val intent = Intent(fragment.requireContext(), PlayerActivity::class.java)
                        intent.putExtra("liveData", play)
                        fragment.startActivity(intent)
                    }
                } else {
                    // not signed in: open the login screen first
                    val intent = Intent(fragment.context, LoginActivity::class.java)
                    fragment.loginLauncher.launch(intent, null)
                    // API 34 and later set the open transition with overrideActivityTransition,
                    // and older versions use overridePendingTransition; with no activity, no
                    // transition is set.
                    if (Build.VERSION.SDK_INT >= 34) {
                        fragment.activity?.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_up,
                            R.anim.no_change,
                        )
                    } else {
                        fragment.activity?.overridePendingTransition(
                            R.anim.slide_in_up,
                            R.anim.no_change,
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
