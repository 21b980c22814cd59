package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import net.velmezo.shoof.ui.search.SearchFragment

/** The keyboard's search key searches for the typed words within the picked date range. */
class SearchEditorListener(private val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && event?.keyCode != KeyEvent.KEYCODE_ENTER) {
            return false
        }
        fragment.search(view.text.toString(), fragment.mainCategory, fragment.subCategory)
        return true
    }
}
