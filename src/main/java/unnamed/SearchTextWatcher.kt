/*
 * After each edit, rebuilds the fragment's suggestions from wordSuggestions, keeping titles that
 * contain the trimmed text in any case. It then refreshes the adapter and shows the list only when
 * it has entries.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import net.velmezo.shoof.ui.search.SearchFragment

/**
 * Narrows the suggestions to those containing the typed text. [kind] is the case the search
 * screen passes (4).
 */
class SearchTextWatcher(private val fragment: SearchFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Blank text trims to an empty string, which every non-null title contains, so all titled
        // suggestions come back. Suggestions with null titles never match.
        val typed = s?.toString()?.trim().orEmpty()
        fragment.suggestions.clear()
        fragment.suggestions.addAll(fragment.wordSuggestions.filter { it.title?.contains(typed, ignoreCase = true) == true })
        fragment.suggestionAdapter.updateData()
        fragment.binding.suggestionList.isVisible = fragment.suggestions.isNotEmpty()
    }
}
