package unnamed

import android.app.Activity
import android.os.Build
import androidx.core.content.edit
import net.velmezo.shoof.R
import net.velmezo.shoof.session.SecurePreferences

/**
 * Keeps what the log-in screen learned about the session. Once the profile's serial arrives for
 * a logged-in session the log-in is complete: the activity returns RESULT_OK to the screen that
 * opened it and closes.
 */
class LoginHelper(private val activity: Activity) {

    fun updateLoginPreferences(isLogin: Boolean, email: String?, serial: String?) {
        SecurePreferences.preferences.edit {
            putBoolean("is_login", isLogin)
            if (email != null) putString("email", email)
            if (serial != null) putString("serial", serial)
        }
        if (isLogin && serial != null) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            if (Build.VERSION.SDK_INT >= 34) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.no_change, R.anim.slide_down_out)
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(R.anim.no_change, R.anim.slide_down_out)
            }
        }
    }
}
