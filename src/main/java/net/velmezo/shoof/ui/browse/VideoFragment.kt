/*
 * Shows a paged list of videos for a Program taken from the navigation arguments. The program's id
 * chooses the flow, which feeds a paging adapter with a retry footer. The load runs on the
 * fragment's lifecycle scope and is kept in loadJob, so it outlives a view and is replaced when a
 * new view is made; load states are watched on the view's scope. Tapping an item opens a sheet
 * with the video in a bundle. openVideo sends signed-in users to a match sheet or the player, and
 * everyone else to login.
 */
package net.velmezo.shoof.ui.browse

import net.velmezo.shoof.extensions.color
import net.velmezo.shoof.extensions.orientation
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
import net.velmezo.shoof.databinding.FragmentVideoBinding
import net.velmezo.shoof.ui.match.MatchFragment
import unnamed.DispatchingCallback
import unnamed.GeneratedFragmentBase
import unnamed.MatchCallback
import unnamed.ResultObserver
import unnamed.SessionPrefs

class VideoFragment : GeneratedFragmentBase(9), OnMoreClickListener {

    var binding: FragmentVideoBinding? = null
    /**
     * The running collection of the chosen flow; onCreateView cancels it and starts a new one.
     */
    var loadJob: Job? = null
    var rootView: View? = null
    val args: VideoFragmentArgs by navArgs()
    val viewModel: VideoViewModel by viewModels()
    var program: Program? = Program()
    @Suppress("UNCHECKED_CAST")
    val adapterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VideoDAdapter(this, MatchCallback(this, 13) as (Video) -> Unit)
    }
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    fun getAdapter(): VideoDAdapter {
        return adapterLazy.value
    }

    fun videoViewModel(): VideoViewModel {
        return viewModel
    }

    /**
     * Collects the videos of program 98 (the latest) or 99 (the user's watch list) into the list.
     */
    fun loadVideos(latest: Boolean): Job {
        // Launched on the fragment's scope, not the view's, so loading continues while the view is
        // gone.
        return lifecycleScope.launch {
            val flow = if (latest) viewModel.latestVOD else viewModel.postsWatch
            // collectLatest cancels a submitData that is still running when a newer PagingData
            // arrives.
            flow.collectLatest { getAdapter().submitData(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = FragmentVideoBinding.inflate(inflater, container, false)
        binding = inflated
        inflated.toolbarBrowse.setNavigationOnClickListener { findNavController().navigateUp() }
        program = args.item

        binding!!.toolbarBrowse.title = program?.title

        // The drawable is optional: when the resource comes back null, the decoration keeps its
        // default divider.
        val dividerDrawable = requireContext().getDrawable(R.drawable.divider)
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable)
        }

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val list = binding!!.contentMain.list as RecyclerView
        list.orientation(layoutManager)
        list.addItemDecoration(divider)
        list.setAdapter(getAdapter())
        val pagedAdapter = getAdapter()
        // The plain adapter set just above is replaced at once by a wrapper with a load-state
        // footer, whose retry calls retry on the same paged adapter.
        list.setAdapter(pagedAdapter.withLoadStateFooter(CustomLoadStateAdapter { pagedAdapter.retry() }))

        // Cancelling first keeps a single collector feeding the shared adapter when the view is
        // re-created.
        loadJob?.cancel(null)
        val programId = program?.id
        // Only ids 98 and 99 start a load here. Any other id, or a null id, leaves loadJob unset.
        if (programId == null || programId != 98) {
            if (programId != null && programId == 99) {
                val watchFlow = videoViewModel().watchFlow
                // The user id is seeded only while watchFlow still holds its initial 0, so a value
                // already in the view model is kept.
                watchFlow.compareAndSet(0, SessionPrefs.getUserId())
                loadJob = loadVideos(false)
            }
        } else {
            loadJob = loadVideos(true)
        }

        // Load states are collected on the view's scope, so this observer stops with the view
        // while loadJob keeps running.
        viewLifecycleOwner.lifecycleScope.launch { getAdapter().loadStateFlow.collect(ResultObserver(this@VideoFragment, 4)) }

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
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val refreshLayout = binding!!.contentMain.refresh as SwipeRefreshLayout
        refreshLayout.setOnRefreshListener(DispatchingCallback(5, refreshLayout, this))
        refreshLayout.color()
    }

    override fun onItemClick(view: View?, video: Video?) {
        try {
            // Disabling the tapped view blocks a second tap while navigation runs; it is
            // re-enabled after navigate returns or on any exception.
            view?.isClickable = false
            val navController = findNavController()
            val bundle = Bundle()
            // The bundle key is video. Parcelable is tried first, then Serializable, and a type
            // with neither throws, which the catch below absorbs.
            if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
                bundle.putParcelable("video", video as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Video::class.java)) {
                    throw UnsupportedOperationException(
                        Video::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("video", video as Serializable?)
            }
            // Follows the action to the home sheet with the bundle and no navigation options.
            navController.navigate(R.id.action_video_to_homeSheet, bundle, null)
            view?.isClickable = true
        } catch (e: Exception) {
            view?.isClickable = true
        }
    }

    companion object {
        // Signed-in users get the match sheet or the player; others are sent to login
        @JvmStatic
        fun openVideo(fragment: VideoFragment, video: Video) {
            try {
                // A non-null, non-empty token counts as signed in. A null or empty matchid sends
                // the video to the player instead of the match sheet.
                val token = SessionPrefs.getToken()
                if (token != null && token.length != 0) {
                    val matchid = video.matchid
                    if (matchid != null && matchid.length != 0) {
                        // Shown on the parent fragment's manager under the VideoFragment_Match
                        // tag.
                        MatchFragment.newInstance(video).show(fragment.parentFragmentManager, "VideoFragment_Match")
                    } else {
                        // Only the id, body, maincat, title, position and thumbscrub of the video
                        // are carried to the player.
                        val play = VideoPlay(
                            video.id,
                            video.body,
                            video.maincat,
                            video.title,
                            position = video.position,
                            thumbscrub = video.thumbscrub
                        )
                        val intent = Intent(fragment.requireContext(), PlayerActivity::class.java)
                        // The VideoPlay travels under the liveData extra key.
                        intent.putExtra("liveData", play)
                        fragment.startActivity(intent)
                    }
                } else {
                    val intent = Intent(fragment.context, LoginActivity::class.java)
                    // Same login flow as openLogin in LastVideosFragment: the launcher ignores the
                    // result, and the transition call is chosen by SDK level.
                    fragment.loginLauncher.launch(intent, null)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        fragment.activity?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_change)
                    } else {
                        fragment.activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
