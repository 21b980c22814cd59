package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.ui.search.SearchFragment
import net.velmezo.shoof.ui.search.SearchViewModel
import net.velmezo.shoof.utils.Status

/**
 * Loads the next page of results when the list is scrolled to its last row, once the pages so
 * far came back full and no load is running.
 */
class SearchScrollListener(private val fragment: SearchFragment, private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || fragment.viewModel.shoofState.value.status == Status.LOADING) {
            return
        }
        val count = layoutManager.itemCount
        if (layoutManager.findLastVisibleItemPosition() >= count - 1 && count >= fragment.currentPage * SearchViewModel.PAGE_SIZE) {
            fragment.currentPage++
            fragment.viewModel.getShoofSearch(fragment.currentPage, fragment.searchBar?.text?.toString() ?: "", fragment.mainCategory, fragment.subCategory, SessionPrefs.getUserId())
        }
    }
}
