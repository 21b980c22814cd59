package unnamed

import android.text.Editable
import android.text.TextWatcher
import net.velmezo.shoof.ui.account.ChangePassFragment

/** Checks a password field of ChangePassFragment as it is typed: 1 the new one, 0 its repeat. */
class ChangePasswordTextWatcher(
    private val fragment: ChangePassFragment,
    private val index: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (index == 1) {
            fragment.validateNewPassword(s.toString(), false)
        } else {
            fragment.validateRepeatPassword(s.toString(), false)
        }
    }
}
