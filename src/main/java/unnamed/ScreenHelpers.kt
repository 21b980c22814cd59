package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import net.velmezo.shoof.extensions.hideKeyboard as hideActivityKeyboard

/** Readies a log-in screen for input: no field keeps the keyboard open. */
fun activityInit(activity: Activity?) {
    activity.hideActivityKeyboard()
}

/** Applied when a log-in screen comes back to the front. */
fun applyScreenSettings(activity: Activity) {
    activity.hideActivityKeyboard()
}

/** Hides the keyboard that [view]'s window shows. */
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** True for a well-formed e-mail address, by the app's own rule (MediaInputUtils). */
fun String.isEmail(): Boolean = MediaInputUtils.isValidEmail(this)
