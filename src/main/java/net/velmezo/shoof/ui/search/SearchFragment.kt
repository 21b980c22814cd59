/*
 * Runs the search screen: a paged results list and a suggestion list. The results list shows
 * `results`, filled by SearchViewModel's shoofState flow. The suggestion list shows `suggestions`,
 * which merges words from WordViewModel with fixed program names from resources. search() resets
 * to firstPage, clears `results` and requests page 1; each SUCCESS state appends, so pages pile up
 * in the list. The first onCreateView starts both flow collectors and an initial empty-query load
 * and stores the root in rootView; later calls only re-attach listeners. Playing a result needs a
 * stored session token, and without one the login screen opens instead.
 */
package net.velmezo.shoof.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import java.io.Serializable
import kotlinx.coroutines.launch
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.adapter.OnMoreClickListener
import net.velmezo.shoof.adapter.SearchAdapter
import net.velmezo.shoof.adapter.SuggestionAdapter
import net.velmezo.shoof.data.model.Suggestion
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.databinding.FragmentSearchBinding
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.WordViewModel
import net.velmezo.shoof.extensions.color
import unnamed.DialogHelper
import unnamed.DispatchingCallback
import unnamed.GeneratedFragmentBase
import unnamed.SearchClickListener
import unnamed.SearchEditorListener
import unnamed.SearchQueryHolder
import unnamed.SearchScrollListener
import unnamed.SearchTextWatcher
import unnamed.SearchViewListener
import unnamed.SessionPrefs

/**
 * A tap on a result row plays it; its more button (onItemClick) opens the video sheet.
 * mainCategory and subCategory carry the picked date range (epoch milliseconds, "0" for no limit)
 * into the query's fromDate and toDate.
 */
class SearchFragment : GeneratedFragmentBase(8), OnMoreClickListener {
    lateinit var binding: FragmentSearchBinding

    /**
     * Set only at the end of the first full onCreateView; once non-null, later onCreateView calls
     * skip starting the collectors and the initial load.
     */
    private var rootView: View? = null
    var searchView: SearchView? = null
    var searchBar: SearchBar? = null
    private var isSearchPending = false
    /**
     * Reset to null in every onCreateView; onResume shows it in filterLabel when non-empty and
     * hides the label otherwise.
     */
    var pendingQuery: String? = null

    lateinit var pagingState: CalendarConstraints

    val viewModel: SearchViewModel by viewModels()
    private val wordViewModel: WordViewModel by viewModels()

    /**
     * Shared with SearchAdapter by reference: search() clears it, SUCCESS appends to it, and the
     * adapter is told through notifyDataSetChanged.
     */
    val results = ArrayList<Video>()
    /**
     * The list SuggestionAdapter was built with, so it is only changed in place with clear and
     * addAll, never replaced.
     */
    val suggestions = mutableListOf<Suggestion>()
    /**
     * Word results come first, then program names; for example, 2 words and 3 programs give 5
     * entries in that order.
     */
    val wordSuggestions = mutableListOf<Suggestion>()
    private val programSuggestions = mutableListOf<Suggestion>()

    val firstPage: Int = 1
    var currentPage: Int = 1
    var mainCategory: String? = "0"
    var subCategory: String? = "0"

    val searchAdapter: SearchAdapter by lazy {
        // Only a plain tap starts playback.
        SearchAdapter(this, results) { video -> playVideo(video) }
    }
    val suggestionAdapter: SuggestionAdapter by lazy {
        // The chosen suggestion runs a new search with the current category values, and then the
        // suggestion list is emptied.
        SuggestionAdapter(suggestions) { suggestion ->
            search(suggestion.title, mainCategory, subCategory)
            suggestions.clear()
        }
    }
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Copies the playable fields of the Video into a VideoPlay and hands it to PlayerActivity
     * under the "liveData" extra. Any exception is swallowed, so a failed launch does nothing
     * visible.
     */
    fun playVideo(video: Video) {
        try {
            val token = SessionPrefs.getToken()
            // A null token and an empty token both count as signed out.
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
                loginLauncher.launch(intent)
                // From API 34, overrideActivityTransition is used; older versions use
                // overridePendingTransition. Both slide the new screen up and leave the current
                // one unchanged.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up, R.anim.no_change)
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
        // A new binding is inflated on every call, even when rootView is already set, so the
        // listeners below are attached to the new views each time.
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            show()
            setDisplayHomeAsUpEnabled(false)
        }
        binding.backButton.setOnClickListener(SearchClickListener(this, 0))
        searchView = binding.searchView
        searchBar = binding.searchBar
        try {
            val layoutManager = LinearLayoutManager(activity)
            // Inside its own try: if this setup throws, the list is left without an adapter but
            // the rest of the screen is still set up.
            val recyclerView = binding.videoListLayout.recyclerView as RecyclerView
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = searchAdapter
            recyclerView.addOnScrollListener(SearchScrollListener(this, layoutManager))
        } catch (e: Exception) {
        }
        binding.suggestionList.adapter = suggestionAdapter
        // The date picker runs from its default start to today.
        pagingState = CalendarConstraints.Builder().setEnd(MaterialDatePicker.todayInUtcMilliseconds()).build()
        pendingQuery = null
        binding.filterButton.setOnClickListener(SearchClickListener(this, 1))
        binding.filterLabel.setOnClickListener(SearchClickListener(this, 2))
        if (rootView != null) {
            setupSearchListeners()
            return binding.root
        }
        try {
            // Both collectors run while the fragment is at least STARTED, are cancelled below that
            // and restart on return. The two child launches let the flows collect at the same
            // time.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.shoofState.collect { state ->
                            when (state.status) {
                                Status.SUCCESS -> {
                                    // A new search cleared the list and went back to page 1;
                                    // later pages are added below the earlier ones.
                                    state.data?.let { results.addAll(it) }
                                    searchAdapter.notifyDataSetChanged()
                                    // The empty layout appears only when no results are held at
                                    // all, so an empty later page keeps the earlier rows on
                                    // screen.
                                    binding.emptyLayout.root.isVisible = results.isEmpty()
                                }
                                // Errors keep any rows already loaded; the empty message shows
                                // only when the list is empty.
                                Status.ERROR -> {
                                    searchView?.hide()
                                    binding.emptyLayout.messageText.text = getString(R.string.empty_data)
                                    binding.emptyLayout.retryButton.isVisible = false
                                    binding.emptyLayout.root.isVisible = results.isEmpty()
                                }
                                else -> {}
                            }
                        }
                    }
                    launch {
                        wordViewModel.data.collect { state ->
                            val list = state.data?.map { Suggestion(title = it.word) } ?: return@collect
                            wordSuggestions.clear()
                            wordSuggestions.addAll(list)
                            wordSuggestions.addAll(programSuggestions)
                            suggestions.clear()
                            suggestions.addAll(wordSuggestions)
                            suggestionAdapter.updateData()
                            // Visibility follows the word list alone: with zero words the list is
                            // hidden even though program names are still in it.
                            binding.suggestionList.isVisible = list.isNotEmpty()
                        }
                    }
                }
            }
            setupSearchListeners()
            // Initial load: page 1 with an empty query and the current category values.
            viewModel.getShoofSearch(1, "", mainCategory, subCategory, SessionPrefs.getUserId())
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
            setOnRefreshListener(DispatchingCallback(1, this, this@SearchFragment))
            color()
        }
        binding.emptyLayout.messageText.text = getString(R.string.empty_data)
        binding.emptyLayout.retryButton.isVisible = false
    }

    /**
     * A null item does nothing. The video goes into the bundle under "video", as a Parcelable if
     * Video implements it, else as a Serializable. If it is neither, the thrown exception is
     * caught here and no navigation happens.
     */
    override fun onItemClick(view: View?, item: Video?) {
        try {
            val video = item ?: return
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
            navController.navigate(R.id.action_search_to_homeSheet, bundle, null)
        } catch (e: Exception) {
        }
    }

    /**
     * The query is trimmed, and anything shorter than 2 characters is searched as an empty query
     * with the bar cleared. For example, " a " becomes "a", which has length 1 and gives an empty
     * search, while " ab " is sent as "ab".
     */
    fun search(
        query: String?,
        mainCategory: String?,
        subCategory: String?,
    ) {
        val realQuery = query?.trim()
        searchView?.setText(realQuery)
        searchBar?.setText(realQuery)
        // Order matters here: the page is reset and the old rows are dropped before the new
        // request, so the next SUCCESS fills an empty list from page 1.
        currentPage = firstPage
        results.clear()
        viewModel.cancelSearch()
        searchView?.hide()
        if ((realQuery?.length ?: 0) > 1) {
            viewModel.getShoofSearch(currentPage, realQuery, mainCategory, subCategory, SessionPrefs.getUserId())
        } else {
            searchBar?.setText("")
            viewModel.getShoofSearch(currentPage, "", mainCategory, subCategory, SessionPrefs.getUserId())
        }
    }

    /**
     * Rebuilds programSuggestions from R.array.program_array and resets `suggestions` to those
     * names only, then attaches the text, editor and transition listeners. The search bar's text
     * is captured once, at call time, into the SearchQueryHolder.
     */
    private fun setupSearchListeners() {
        try {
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
            query.value = searchBar?.text ?: ""
            searchView?.addTransitionListener(SearchViewListener(query, this))
        } catch (e: Exception) {
        }
    }
}
