package net.velmezo.shoof.ui.details

import androidx.fragment.app.Fragment

/**
 * The tool's search page: QtvToolFragment hands it the search view's text as it changes.
 */
class QtvToolSearchFragment : Fragment() {
    private var query: String? = null

    fun setQuery(query: String?) {
        this.query = query
    }
}
