package unnamed

import android.os.Bundle

/** The live tab's analytics calls, through the app's AnalyticsHelper; the callers guard them. */
object LogUtils {

    /** Logs a screen_view with the screen's name and class. */
    @JvmStatic
    fun logScreen(screenName: String, screenClass: String) {
        AnalyticsHelper.logScreenView(screenName, screenClass)
    }

    /** Logs the event named after the channel being played (see analyticsEvent). */
    @JvmStatic
    fun logChannel(eventName: String) {
        AnalyticsHelper.analytics.logEvent(eventName, Bundle())
    }
}
