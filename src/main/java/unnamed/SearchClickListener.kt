/*
 * Each button updates the fragment's date filter and reruns the search with the bar's current
 * text. Picking a range stores its ends in mainCategory and subCategory as epoch-millisecond
 * strings and shows them in a medium-date label. Clearing resets both to "0" and hides the label.
 * Kind 0 only navigates up.
 */
package unnamed

import android.view.View
import androidx.core.util.Pair
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.DateFormat
import java.util.Date
import net.velmezo.shoof.R
import net.velmezo.shoof.ui.search.SearchFragment

/**
 * The search screen's buttons: 0 goes back, 1 picks a date range for the results, 2 (the label
 * that shows the range) clears it. The range goes into the query as epoch milliseconds; "0" means
 * no limit.
 */
class SearchClickListener(private val fragment: SearchFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            1 -> {
                val picker = MaterialDatePicker.Builder.dateRangePicker()
                    .setCalendarConstraints(fragment.pagingState)
                    .build()
                picker.addOnPositiveButtonClickListener { range: Pair<Long, Long> ->
                    val from = range.first ?: return@addOnPositiveButtonClickListener
                    val to = range.second ?: return@addOnPositiveButtonClickListener
                    // Medium dates use the device locale's style, so the label's wording varies
                    // with the language setting.
                    val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
                    // For example, a range from 86400000 to 172800000 ms stores the strings
                    // "86400000" and "172800000".
                    fragment.mainCategory = from.toString()
                    fragment.subCategory = to.toString()
                    fragment.pendingQuery = fragment.getString(R.string.search_date_range, format.format(Date(from)), format.format(Date(to)))
                    fragment.binding.filterLabel.text = fragment.pendingQuery
                    fragment.binding.filterLabel.visibility = View.VISIBLE
                    // If the search bar is null, null is passed as the text.
                    fragment.search(fragment.searchBar?.text?.toString(), fragment.mainCategory, fragment.subCategory)
                }
                picker.show(fragment.childFragmentManager, "date_range")
            }
            else -> {
                fragment.mainCategory = "0"
                fragment.subCategory = "0"
                fragment.pendingQuery = null
                fragment.binding.filterLabel.visibility = View.GONE
                fragment.search(fragment.searchBar?.text?.toString(), fragment.mainCategory, fragment.subCategory)
            }
        }
    }
}
