package net.velmezo.shoof.ui.search

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import java.io.Serializable
import kotlinx.coroutines.launch
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Suggestion
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import unnamed.BaseFragment
import unnamed.DateDefaults
import unnamed.DialogHelper
import unnamed.FragmentSearchBinding
import unnamed.NavHostLookup
import unnamed.NavigationControllerFactory
import unnamed.PagingState
import unnamed.RefreshHandler
import unnamed.ResultCallback
import unnamed.ResultContract
import unnamed.SearchClickListener
import unnamed.SearchEditorListener
import unnamed.SearchQueryHolder
import unnamed.SearchScrollListener
import unnamed.SearchTextWatcher
import unnamed.SearchViewListener
import unnamed.SearchViewModel
import unnamed.SessionPrefs
import unnamed.SnackbarUtils
import unnamed.SuggestionAdapter
import unnamed.VideoAdapter
import unnamed.VideoClickListener
import unnamed.ViewUtils

/**
 * Only short clicks on a result reach onVideoClick; long clicks on a row are passed through and
 * ignored here.
 */
class SearchFragment : BaseFragment(8), VideoClickListener {
    private lateinit var binding: FragmentSearchBinding

    private var rootView: View? = null
    private var searchView: SearchView? = null
    private var searchBar: SearchBar? = null
    private var isSearchPending = false
    private var pendingQuery: String? = null

    private lateinit var pagingState: PagingState

    private val viewModel: SearchViewModel by viewModels()

    private val results = mutableListOf<Video>()
    private val suggestions = mutableListOf<Suggestion>()
    private val programSuggestions = mutableListOf<Suggestion>()

    private val firstPage: Int = 1
    private var currentPage: Int = 1
    private var mainCategory: String? = "0"
    private var subCategory: String? = "0"

    private val videoAdapter: VideoAdapter by lazy {
        VideoAdapter(
            onItemClick = { isLongClick, video ->
                if (!isLongClick) {
                    // Long clicks do nothing; only a plain tap starts playback.
                    playVideo(video)
                }
            },
        )
    }
    private val suggestionAdapter: SuggestionAdapter by lazy {
        SuggestionAdapter { suggestion ->
            search(suggestion.title, mainCategory, subCategory)
            suggestions.clear()
        }
    }
    private val loginLauncher = registerForActivityResult(ResultContract(6), ResultCallback(2))

    /**
     * Playback needs a non-empty access token. Without one, the login screen slides up instead.
     * Any exception is swallowed, so a failure leaves the screen unchanged.
     */
    fun playVideo(video: Video) {
        try {
            val token = SessionPrefs.getAccessToken()
            if (!token.isNullOrEmpty()) {
                val play = VideoPlay(
                    id = video.id,
                    body = video.body,
                    maincat = video.maincat,
                    title = video.title,
                    position = video.position,
                    thumbscrub = video.thumbscrub,
                )
                val intent = Intent(requireContext(), PlayerActivity::class.java)
                intent.putExtra("liveData", play)
                startActivity(intent)
            } else {
                // Not signed in: open the login screen instead of the player
                val intent = Intent(context, LoginActivity::class.java)
                loginLauncher.launch(intent, null)
                // API 34 and later use overrideActivityTransition; older versions fall back to
                // overridePendingTransition.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity?.overrideActivityTransition(1, R.anim.slide_in_up, R.anim.no_change)
                } else {
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        (activity as NavHostLookup).setToolbar(binding.toolbar)
        (activity as NavHostLookup).getToolbarBar()?.apply {
            showBar()
            setHomeEnabled(false)
        }
        binding.backButton.setOnClickListener(SearchClickListener(this, 0))
        searchView = binding.searchView
        searchBar = binding.searchBar
        try {
            val layoutManager = LinearLayoutManager(activity)
            val recyclerView = binding.videoListLayout.recyclerView as RecyclerView
            ViewUtils.attachLayoutManager(recyclerView, layoutManager)
            recyclerView.adapter = videoAdapter
            // A failure while wiring the list is swallowed, so the fragment still shows without
            // results.
            recyclerView.j(SearchScrollListener(this, layoutManager))
        } catch (e: Exception) {
        }
        binding.suggestionList.adapter = suggestionAdapter
        // The paging window runs from the default start time to the current calendar time.
        pagingState = PagingState(DateDefaults.current().startMillis, SnackbarUtils.todayCalendar().timeInMillis)
        // Cleared on every view creation, so onResume hides the filter label until a query is set
        // again.
        pendingQuery = null
        binding.filterButton.setOnClickListener(SearchClickListener(this, 1))
        binding.filterLabel.setOnClickListener(SearchClickListener(this, 2))
        // Once a view has been built, later view creations skip collector setup and the initial
        // load. Collectors and the first search therefore run once per fragment instance.
        if (rootView != null) {
            return binding.root
        }
        try {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.searchResults.collect { newList: List<Video> ->
                            videoAdapter.submitList(null)
                            results.clear()
                            results.addAll(newList)
                            videoAdapter.submitList(results.toMutableList())
                            // Every new result set resets paging to the first page.
                            currentPage = 1
                        }
                    }
                    launch {
                        viewModel.searchSuggestions.collect { list: List<Suggestion> ->
                            suggestionAdapter.submitList(list.toMutableList().apply { addAll(programSuggestions.toMutableList()) })
                            binding.suggestionList.isVisible = list.isNotEmpty()
                        }
                    }
                    launch {
                        viewModel.error.collect { error ->
                            error?.let {
                                searchView?.e()
                                binding.emptyLayout.messageText.text = getString(R.string.empty_data)
                                binding.emptyLayout.retryButton.isVisible = false
                            }
                        }
                    }
                }
            }
            setupSearchListeners()
            // The first load is page 1 with an empty query and the default "0" categories.
            viewModel.searchVideos(1, "", mainCategory, subCategory, SessionPrefs.getUserId())
        } catch (ex: Exception) {
        }

        rootView = binding.root
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        DialogHelper.onStarted(this)
    }

    override fun onResume() {
        super.onResume()
        val current = pendingQuery
        if (!current.isNullOrEmpty()) {
            // The label is shown only for a non-empty pending query and is hidden otherwise.
            binding.filterLabel.text = pendingQuery
            binding.filterLabel.visibility = View.VISIBLE
        } else {
            binding.filterLabel.visibility = View.GONE
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        (binding.videoListLayout.refreshLayout as SwipeRefreshLayout).apply {
            setOnRefreshListener(RefreshHandler(1, this, this@SearchFragment))
            ViewUtils.styleRefreshLayout(this)
        }
        binding.emptyLayout.messageText.text = getString(R.string.empty_data)
        binding.emptyLayout.retryButton.isVisible = false
    }

    override fun onVideoClick(view: View, video: Video) {
        try {
            val navController = NavigationControllerFactory.find(this)
            val bundle = Bundle()
            // Parcelable is preferred over Serializable. If Video is neither, the exception is
            // caught below and navigation is silently skipped.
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
            navController.navigate(R.id.action_search_to_homeSheet, bundle, null)
        } catch (e: Exception) {
        }
    }

    private fun search(
        query: String?,
        mainCategory: String?,
        subCategory: String?,
    ) {
        val realQuery = query?.trim()
        searchView?.setText(realQuery)
        searchBar?.setText(realQuery)
        // A new search always restarts at the first page with an empty result list.
        currentPage = firstPage
        results.clear()
        // Any search still running is cancelled before a new one is issued.
        viewModel.searchJob?.cancel(null)
        searchView?.e()
        // Queries shorter than 2 characters after trimming count as empty. For example, "  a "
        // trims to "a" (length 1), so the bar is cleared and an unfiltered search runs.
        if ((realQuery?.length ?: 0) > 1) {
            viewModel.searchVideos(currentPage, realQuery, mainCategory, subCategory, SessionPrefs.getUserId())
        } else {
            searchBar?.setText("")
            viewModel.searchVideos(currentPage, "", mainCategory, subCategory, SessionPrefs.getUserId())
        }
    }

    private fun setupSearchListeners() {
        try {
            // Cleared first so repeated calls don't duplicate the program titles from the resource
            // array.
            programSuggestions.clear()
            val programs = resources.getStringArray(R.array.program_array)
            for (program in programs) {
                programSuggestions.add(Suggestion(title = program))
            }
            suggestions.clear()
            suggestions.addAll(programSuggestions)
            searchView?.editText?.addTextChangedListener(SearchTextWatcher(this, 4))
            searchView?.editText?.setOnEditorActionListener(SearchEditorListener(this))
            val query = SearchQueryHolder()
            // Seeded with the bar's current text, or "" when the bar has none.
            query.value = searchBar?.text ?: ""
            searchView?.O?.add(SearchViewListener(query, this))
        } catch (e: Exception) {
        }
    }
}
