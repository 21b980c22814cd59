package net.velmezo.shoof.ui.account

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Video
import unnamed.BindingBase
import unnamed.FavoriteBinding
import unnamed.FavoriteViewModel
import unnamed.GeneratedFragmentBase
import unnamed.ListDivider
import unnamed.ListFooterAdapter
import unnamed.SessionPrefs
import unnamed.VideoClickListener
import unnamed.VideoListAdapter
import unnamed.ViewUtils

/**
 * Lists the current user's favorite videos as paged data and handles row clicks for them.
 */
class FavoriteFragment :
    GeneratedFragmentBase(0),
    VideoClickListener {
    private var binding: FavoriteBinding? = null

    private var loadJob: Job? = null

    private val viewModel: FavoriteViewModel by viewModels()

    /**
     * Built once per fragment instance, so the same adapter and its loaded pages are reused when
     * the view is recreated.
     */
    private val adapterLazy: Lazy<VideoListAdapter> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoListAdapter(this) }

    val adapter: VideoListAdapter
        get() = adapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with this fragment as owner, so a result sent while the fragment
        // is stopped is delivered once it is started again.
        parentFragmentManager.setFragmentResultListener(
            "remove_key",
            this,
        ) { requestKey, result ->
            onRemoveResult(this, requestKey, result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BindingBase.inflate(inflater, R.layout.fragment_favorite, container, false, null) as FavoriteBinding
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val divider = requireContext().getDrawable(R.drawable.divider)
        val touchHelper = ListDivider(requireContext())
        if (divider != null) {
            touchHelper.drawable = divider
        }

        val lm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val listView = binding!!.content.list as RecyclerView
        ViewUtils.applyLayoutManager(listView, lm)

        // apply divider decoration
        listView.addItemDecoration(touchHelper)

        // apply adapter
        listView.adapter = adapter
        // This assignment replaces the previous one: the list shows the adapter's items followed
        // by a footer whose retry re-runs the failed page load.
        listView.adapter = adapter.withLoadStateFooter(ListFooterAdapter { adapter.retry() })

        // restart loading for the current user
        loadJob?.cancel()
        // The user id is written before the new collection starts.
        viewModel.stateFlag.value = SessionPrefs.userId()
        loadJob = lifecycleScope.launch {
            // collectLatest drops submission of an older PagingData as soon as a newer one
            // arrives.
            viewModel.favorites.collectLatest { adapter.submitData(it) }
        }

        // observe
        var wasRefreshing = false
        // Scrolls to the top only on the edge from refreshing to not refreshing, so appends and
        // repeated idle states leave the scroll position alone.
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                val refreshing = loadStates.refresh is LoadState.Loading
                if (wasRefreshing && !refreshing) {
                    (binding?.content?.list as RecyclerView?)?.scrollToPosition(0)
                }
                wasRefreshing = refreshing
            }
        }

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
        // The swipe spinner is hidden right away instead of waiting for the refresh; the paging
        // load states report progress.
        val swipe = binding!!.content.refresh as SwipeRefreshLayout
        // observe refresh
        swipe.setOnRefreshListener {
            adapter.refresh()
            swipe.isRefreshing = false
        }
        ViewUtils.styleRefreshLayout(swipe)
    }

    /**
     * Opens the video sheet with the video under "video"; any failure, including the
     * unsupported-type case, is caught and the click does nothing.
     */
    override fun onVideoClicked(
        view: View,
        video: Video,
    ) {
        try {
            val navController = findNavController()
            val bundle = Bundle()
            // The check is on the Video class, not the instance, so the same branch is taken for
            // every click.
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
            navController.navigate(R.id.action_favorite_to_homeSheet, bundle, null)
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun onRemoveResult(
            fragment: FavoriteFragment,
            requestKey: String,
            result: Bundle,
        ) {
            // The class loader must be set before reading the Parcelable, or Video cannot be
            // unmarshalled from the bundle.
            result.classLoader = Video::class.java.classLoader
            // API 33 added the typed getParcelable; older versions only have the deprecated
            // untyped overload.
            val video = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("extra_key", Video::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Video>("extra_key")
            }
            // a missing video counts as one that is no longer wished
            if (!(video ?: Video()).wished) {
                // Reloads from the first page so a video removed from favorites disappears from
                // the list.
                fragment.adapter.refresh()
            }
        }
    }
}
