package unnamed

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * The app's Firebase Analytics calls. analytics is the default app's instance, so it throws while
 * Firebase is not initialised; callers guard their analytics work.
 */
object AnalyticsHelper {

    val analytics: FirebaseAnalytics
        get() = Firebase.analytics

    /** Logs a screen_view with the screen's name and class. */
    fun logScreenView(screenName: String, screenClass: String) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        })
    }

    /** Records the live channel being watched as a user property. */
    fun setCurrentChannel(channelName: String) {
        analytics.setUserProperty("current_channel", channelName)
    }
}
