package unnamed

import android.view.View
import android.widget.EditText
import net.velmezo.shoof.ui.account.ChangePassFragment

/**
 * Focus on a field of ChangePassFragment clears its message; leaving it checks it. Index 0 is the
 * current password, 1 the new one, 2 its repeat.
 */
class ChangePasswordFocusListener(
    private val fragment: ChangePassFragment,
    private val index: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val text = (view as EditText).text.toString()
        when (index) {
            0 -> fragment.validateRequiredField(text, hasFocus)
            1 -> fragment.validateNewPassword(text, hasFocus)
            else -> fragment.validateRepeatPassword(text, hasFocus)
        }
    }
}
