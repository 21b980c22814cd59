package unnamed

import com.google.android.material.search.SearchView
import net.velmezo.shoof.ui.search.SearchFragment

/**
 * Opening the search view shows the last searched text in it; closing it keeps the bar's text as
 * the last search.
 */
class SearchViewListener(private val query: SearchQueryHolder, private val fragment: SearchFragment) : SearchView.TransitionListener {
    override fun onStateChanged(searchView: SearchView, previousState: SearchView.TransitionState, newState: SearchView.TransitionState) {
        when (newState) {
            SearchView.TransitionState.SHOWING -> searchView.setText(query.value)
            SearchView.TransitionState.HIDDEN -> query.value = fragment.searchBar?.text ?: ""
            else -> {}
        }
    }
}
