package unnamed

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * The live tab's Firebase Analytics calls. Firebase.analytics throws while Firebase is not
 * initialised; the callers guard them.
 */
object LogUtils {

    /** Logs a screen_view with the screen's name and class. */
    @JvmStatic
    fun logScreen(screenName: String, screenClass: String) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        })
    }

    /** Logs the event named after the channel being played (see analyticsEvent). */
    @JvmStatic
    fun logChannel(eventName: String) {
        Firebase.analytics.logEvent(eventName, Bundle())
    }
}
