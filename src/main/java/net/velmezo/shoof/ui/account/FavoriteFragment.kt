/*
 * Shows the signed-in user's favorite videos as a paged list with a load-state footer and
 * swipe-to-refresh, and returns to the top after each refresh. onCreate registers a listener for
 * the "remove_key" result before any view exists. onCreateView builds the list, writes the session
 * user id into the view model and collects postsVOD into the shared adapter, while two collectors
 * watch the adapter's load states. A tapped row opens a sheet carrying the video, and a removal
 * result whose video is no longer wished refreshes the list.
 */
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.CustomLoadStateAdapter
import net.velmezo.shoof.adapter.OnMoreClickListener
import net.velmezo.shoof.adapter.VideoDAdapter
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.FragmentFavoriteBinding
import net.velmezo.shoof.ui.accout.FavoriteViewModel
import unnamed.StateCollector
import unnamed.GeneratedFragmentBase
import unnamed.SessionPrefs
import net.velmezo.shoof.extensions.color
import net.velmezo.shoof.extensions.orientation

class FavoriteFragment :
    GeneratedFragmentBase(0),
    OnMoreClickListener {
    /**
     * Holds the view binding from onCreateView until onDestroyView sets it back to null; the !!
     * reads elsewhere assume a live view.
     */
    var binding: FragmentFavoriteBinding? = null

    /**
     * Keeps the current postsVOD collector so that a new view cancels the previous one before
     * starting another.
     */
    private var loadJob: Job? = null

    private val viewModel: FavoriteViewModel by viewModels()

    /**
     * The adapter is built once, on first access, and outlives each view; its row callback goes to
     * onItemClick with no view.
     */
    private val adapterLazy: Lazy<VideoDAdapter> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoDAdapter(this) { onItemClick(null, it) } }

    val adapter: VideoDAdapter
        get() = adapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment is the lifecycle owner, so results set on the parent's manager under
        // "remove_key" arrive only while this fragment is at least started.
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
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        binding!!.toolbar!!.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val divider = requireContext().getDrawable(R.drawable.divider)
        val touchHelper = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        if (divider != null) {
            touchHelper.setDrawable(divider)
        }

        val lm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val listView = binding!!.contentMain!!.list as RecyclerView
        listView.orientation(lm)

        // apply divider decoration
        listView.addItemDecoration(touchHelper)

        // apply adapter
        listView.adapter = adapter
        // withLoadStateFooter wraps the adapter with a footer row whose retry button calls retry
        // on the same adapter.
        listView.adapter = adapter.withLoadStateFooter(CustomLoadStateAdapter { adapter.retry() })

        // restart loading for the current user
        loadJob?.cancel()
        viewModel.postsFlow.value = SessionPrefs.getUserId()
        loadJob = lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when newer PagingData arrives.
            viewModel.postsVOD.collectLatest { adapter.submitData(it) }
        }

        // observe
        var wasRefreshing = false
        viewLifecycleOwner.lifecycleScope.launch {
            // Scrolls to the top when a refresh finishes: refresh states Loading then NotLoading
            // leave wasRefreshing true and refreshing false, so position 0 is shown, while a first
            // NotLoading does nothing.
            adapter.loadStateFlow.collectLatest { loadStates ->
                val refreshing = loadStates.refresh is LoadState.Loading
                if (wasRefreshing && !refreshing) {
                    (binding?.contentMain?.list as RecyclerView?)?.scrollToPosition(0)
                }
                wasRefreshing = refreshing
            }
        }
        // UiStateHandler's StateCollector case 6: shimmer, list and empty layout follow the loads.
        viewLifecycleOwner.lifecycleScope.launch { adapter.loadStateFlow.collect(StateCollector(this@FavoriteFragment, 6)) }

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
        // A swipe asks the adapter to reload from the first page and hides the spinner at once
        // instead of waiting for the reload.
        val swipe = binding!!.contentMain!!.refresh as SwipeRefreshLayout
        // observe refresh
        swipe.setOnRefreshListener {
            adapter.refresh()
            swipe.isRefreshing = false
        }
        swipe.color()
    }

    override fun onItemClick(
        view: View?,
        video: Video?,
    ) {
        // The video goes into the bundle under "video" as a Parcelable when Video implements it,
        // and as a Serializable otherwise; if it is neither, the exception is caught and no
        // navigation takes place, as with any failure to navigate.
        try {
            val navController = findNavController()
            val bundle = Bundle()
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
            // Setting the class loader lets the Bundle rebuild a Video; API 33 and later use the
            // typed getParcelable, and older versions use the deprecated form.
            result.classLoader = Video::class.java.classLoader
            val video = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("extra_key", Video::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Video>("extra_key")
            }
            // a missing video counts as one that is no longer wished
            if (!(video ?: Video()).wished) {
                fragment.adapter.refresh()
            }
        }
    }
}
