package net.velmezo.shoof

import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub
import com.onesignal.OneSignal
import net.velmezo.shoof.services.HubsNotificationListener
import net.velmezo.shoof.session.SecurePreferences
import net.velmezo.shoof.session.SessionManager
import unnamed.AnalyticsHelper
import unnamed.BillingManager
import unnamed.SessionPrefs

/**
 * The Application: opens the app's preference stores once at start, before any screen reads them,
 * connects to the store's billing service, starts OneSignal push, and hands out the component
 * that creates the app's objects (Hilt_App).
 */
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        SessionManager.with(this)
        SessionPrefs.init(this)
        SecurePreferences.init(this)
        BillingManager.INSTANCE.initialize(this)
        AnalyticsHelper.init(this)
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))
        NotificationHub.setListener(HubsNotificationListener())
    }
}
