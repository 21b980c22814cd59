package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: the events of its screens go through here. */
object AnalyticsHelper {
    private lateinit var appContext: Context

    /** Called once at start with the application. */
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(appContext) }

    fun logScreenView(screenName: String, screenClass: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /** Records the live channel being watched as a user property. */
    fun setCurrentChannel(channelName: String) {
        analytics.setUserProperty("current_channel", channelName)
    }
}
