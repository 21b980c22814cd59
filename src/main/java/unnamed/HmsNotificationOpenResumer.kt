package unnamed

import com.onesignal.NotificationOpenedActivityHMS

/**
 * Lets the [HmsService] handle the intent of the host activity once the
 * [ServiceLocator] is available, and always posts [ExitAppTask] to the UI thread afterwards.
 */
class HmsNotificationOpenResumer(
    private val activity: NotificationOpenedActivityHMS
) {

    /**
     * Triggers the handler resolution and performs the follow up UI work.
     */
    suspend fun resume() {
        try {
            val applicationContext = activity.applicationContext
            if (ServiceLocator.isAvailable(applicationContext)) {
                ServiceLocator.instance().get<HmsService>()
                    .handle(activity, activity.intent)
            }
        } finally {
            // Posted from finally, so the exit task runs even when the locator is unavailable or
            // the handler throws.
            activity.runOnUiThread(ExitAppTask(activity, 5))
        }
    }
}
