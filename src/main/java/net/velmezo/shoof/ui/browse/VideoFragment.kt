package net.velmezo.shoof.ui.browse

import net.velmezo.shoof.extensions.color
import net.velmezo.shoof.extensions.orientation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.Serializable
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import unnamed.AppHelpers
import unnamed.ArgsLazy
import unnamed.BindingBase
import unnamed.ClassRefs
import unnamed.CommonUtils
import unnamed.DividerDecoration
import unnamed.FactoryFunction
import unnamed.FragmentVideoBinding
import unnamed.HiltFragment
import unnamed.LaunchedJob
import unnamed.LauncherContract
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.Lifecycles
import unnamed.LoadStateFooter
import unnamed.NavigationClickListener
import unnamed.OwnerLazyFunction
import unnamed.Prefs
import unnamed.RefreshAction
import unnamed.ResultCallback
import unnamed.ResultLauncher
import unnamed.ScrollCoroutine
import unnamed.ScrollSignal
import unnamed.SyncLazy
import unnamed.VideoAdapterFunction
import unnamed.VideoClickListener
import unnamed.VideoFragmentArgs
import unnamed.VideoFragmentFunction
import unnamed.VideoLoadCoroutine
import unnamed.VideosAdapter
import unnamed.ViewModelDelegate
import unnamed.ViewModelFunction

/**
 * Lists the videos of one program and handles taps on them through VideoClickListener.
 */
class VideoFragment : HiltFragment(9), VideoClickListener {

    var binding: FragmentVideoBinding? = null
    var loadJob: LaunchedJob? = null
    var rootView: View? = null
    val args = ArgsLazy(12, ClassRefs.of(VideoFragmentArgs::class.java), VideoFragmentFunction(this, 0))
    val viewModel: ViewModelDelegate
    var program: Program?
    val adapterLazy: SyncLazy
    val loginLauncher: ResultLauncher

    init {
        val ownerLazy = LazyFactory.create(LazyMode.NONE, OwnerLazyFunction(VideoFragmentFunction(this, 1), 23))
        viewModel = ViewModelDelegate(
            ClassRefs.of(VideoViewModel::class.java),
            ViewModelFunction(ownerLazy, 20),
            FactoryFunction(26, this, ownerLazy),
            ViewModelFunction(ownerLazy, 21)
        )
        program = Program()
        adapterLazy = SyncLazy(VideoAdapterFunction(this, 0))
        // Registered at construction because result launchers must exist before the fragment is
        // created.
        loginLauncher = registerForActivityResult(LauncherContract(7), ResultCallback(2)) as ResultLauncher
    }

    fun getAdapter(): VideosAdapter {
        return adapterLazy.getValue() as VideosAdapter
    }

    fun videoViewModel(): VideoViewModel {
        return viewModel.getValue() as VideoViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = BindingBase.inflateInternal(
            inflater, R.layout.fragment_video, container, false, null
        ) as FragmentVideoBinding
        binding = inflated
        inflated.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 25))
        // Read from the navigation arguments on every view build, which replaces the empty default
        // Program.
        program = (args.getValue() as VideoFragmentArgs).program

        binding!!.toolbar.title = program?.title

        val dividerDrawable = requireContext().getDrawable(R.drawable.divider)
        val divider = DividerDecoration(requireContext())
        // The decoration keeps its own drawable when the divider resource resolves to null.
        if (dividerDrawable != null) {
            divider.drawable = dividerDrawable
        }

        getActivity()
        val layoutManager = LinearLayoutManager(1)
        val list = binding!!.swipeRefresh.rvList as RecyclerView
        list.orientation(layoutManager)
        list.i(divider)
        list.setAdapter(getAdapter())
        val pagedAdapter = getAdapter()
        // The last setAdapter wins: the list shows the videos adapter with a load-state footer
        // appended.
        list.setAdapter(pagedAdapter.withFooter(LoadStateFooter(VideoAdapterFunction(this, 1))))

        // Any load from an earlier view is cancelled first, so a rebuilt view never runs two loads
        // at once.
        loadJob?.cancel(null)
        val programId = program?.id
        // Only ids 98 and 99 start a load here, with variants 2 and 3. Any other id, or a null id,
        // leaves loadJob unset.
        if (programId == null || programId != 98) {
            if (programId != null && programId == 99) {
                val watchFlow = videoViewModel().watchFlow
                // The user id is seeded only while watchFlow still holds its initial 0, so a value
                // already in the view model is kept.
                watchFlow.compareAndSet(0, Prefs.getUserId())
                loadJob = AppHelpers.launch(Lifecycles.scopeOf(this), null, null, VideoLoadCoroutine(this, null, 3), 3)
            }
        } else {
            loadJob = AppHelpers.launch(Lifecycles.scopeOf(this), null, null, VideoLoadCoroutine(this, null, 2), 3)
        }

        val load = ScrollSignal()
        AppHelpers.launch(Lifecycles.scopeOf(this), null, null, ScrollCoroutine(this, load, null, 23), 3)

        rootView = binding!!.root
        return binding!!.root
    }

    override fun onDestroy() {
        called = true
        AppHelpers.cancel(Lifecycles.scopeOf(this), null)
    }

    override fun onDestroyView() {
        called = true
        AppHelpers.cancel(Lifecycles.scopeOf(getViewLifecycleOwner()), null)
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View) {
        val refreshLayout = binding!!.swipeRefresh.swipeRefShLayout as SwipeRefreshLayout
        refreshLayout.setOnRefreshListener(RefreshAction(5, refreshLayout, this))
        refreshLayout.color()
    }

    override fun onVideoClick(view: View, video: Video) {
        try {
            // Stops a second tap from navigating twice while this one is handled. It is set back
            // to clickable after navigate returns.
            view.isClickable = false
            val navController = CommonUtils.findNavController(this)
            val bundle = Bundle()
            // The bundle needs Video as Parcelable or Serializable. Otherwise the exception is
            // caught below and the tap does nothing.
            if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
                bundle.putParcelable("video", video as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    throw UnsupportedOperationException(
                        Video::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("video", video as Serializable)
            }
            navController.navigate(R.id.action_video_to_homeSheet, bundle, null)
            view.isClickable = true
        } catch (e: Exception) {
        }
    }

    companion object {
        // Signed-in users get the match sheet or the player; others are sent to login
        @JvmStatic
        fun openVideo(fragment: VideoFragment, video: Video) {
            try {
                val token = Prefs.getToken()
                // An empty token is handled the same as no token and leads to the login screen.
                if (token != null && token.length != 0) {
                    val matchid = video.matchid
                    // A video with a non-empty matchid opens the match sheet. All others go
                    // straight to the player.
                    if (matchid != null && matchid.length != 0) {
                        AppHelpers.newMatchSheet(video).show(fragment.getParentFragmentManager(), "VideoFragment_Match")
                    } else {
                        // Only these fields of the video reach the player, under the "liveData"
                        // extra.
                        val play = VideoPlay(
                            video.id,
                            video.body,
                            video.maincat,
                            video.title,
                            position = video.position,
                            thumbscrub = video.thumbscrub
                        )
                        val intent = Intent(fragment.requireContext(), PlayerActivity::class.java)
                        intent.putExtra("liveData", play)
                        fragment.startActivity(intent)
                    }
                } else {
                    val intent = Intent(fragment.getContext(), LoginActivity::class.java)
                    fragment.loginLauncher.launch(intent, null)
                    // overrideActivityTransition exists only from API 34, and it is applied after
                    // the launch so it affects this transition.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        fragment.getActivity()?.overrideActivityTransition(1, R.anim.slide_in_up, R.anim.no_change)
                    } else {
                        fragment.getActivity()?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
