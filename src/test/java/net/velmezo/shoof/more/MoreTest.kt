/*
 * Drives the More tab of a launched MainActivity under Robolectric and checks what its rows do.
 * Each test signs in first, either as the shared demo account through Screen.signIn or as a fresh
 * account from FreshAccount when the test changes server state. openMore then selects the
 * bottom-navigation item and waits for the nav host's primary fragment to be a MoreFragment. row
 * lays a list out and finds a row by its bound title. The tests toggle a row's switch or click its
 * normalSetting view, then check SessionPrefs, the fragment navigated to, the devices sheet or the
 * billing error dialog.
 */
package net.velmezo.shoof.more

import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.OneSignal
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.databinding.MoreItemImgBinding
import net.velmezo.shoof.session.SecurePreferences
import net.velmezo.shoof.ui.account.NotificationFragment
import net.velmezo.shoof.ui.account.ProfileWebFragment
import net.velmezo.shoof.ui.more.MoreFragment
import net.velmezo.shoof.ui.more.PrivacyFragment
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ActionType
import unnamed.AppConfig
import unnamed.BillingManager
import unnamed.DevicesBottomSheet
import unnamed.SessionPrefs

/**
 * The More tab's rows, its settings switches and the
 * pages and sheet it opens.
 */
@RunWith(RobolectricTestRunner::class)
class MoreTest {

    /** Signs the demo account in through the app's own view model and session store. */
    private fun signedIn(): MainActivity {
        val activity = Screen.launch()
        Screen.signIn(activity)
        return activity
    }

    /**
     * Selecting the item only starts navigation. Without the wait, the cast on the return line
     * could meet the previous tab's fragment and throw ClassCastException.
     */
    private fun openMore(activity: MainActivity): MoreFragment {
        activity.binding.bottomNav.selectedItemId = R.id.navigation_more
        Screen.idleUntil { current(activity) is MoreFragment }
        return current(activity) as MoreFragment
    }

    /**
     * Destinations live in the nav host's child fragment manager, and its
     * primaryNavigationFragment is the one shown. It can be null or a different type while
     * navigation is pending, so callers test it with is before casting.
     */
    private fun current(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * A RecyclerView creates and binds its children only during layout. The list is therefore
     * measured unspecified and laid out at 1080 by 4000 pixels first, and only rows inside that
     * height are searched. Every child must carry a MoreItemImgBinding with a non-null item, or !!
     * throws. The first row whose title equals the resolved string is returned. If none matches,
     * the result is an AssertionError naming the text.
     */
    private fun row(list: RecyclerView, title: Int): MoreItemImgBinding {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val text = list.context.getString(title)
        for (i in 0 until list.childCount) {
            val binding = DataBindingUtil.getBinding<MoreItemImgBinding>(list.getChildAt(i))!!
            if (binding.item!!.title == text) return binding
        }
        throw AssertionError("no row $text")
    }

    /**
     * Covers the profile list's size, the remove-account view and the version line, and checks
     * that each settings switch writes its preference when toggled.
     */
    @Test
    fun moreTabShowsTheAccountRowsAndItsSwitchesStoreTheirSettings() {
        val more = openMore(signedIn())
        val content = (more.view!!.let { DataBindingUtil.getBinding<net.velmezo.shoof.databinding.FragmentMoreBinding>(it) })!!.contentSetting
        assertEquals(5, content.recyclerProfile.adapter!!.itemCount)
        assertTrue(content.removeAcc.isShown)
        // The version line is the app_version string formatted with "1.0", so this expects the
        // build's version name to be 1.0.
        assertEquals(more.getString(R.string.app_version, "1.0"), content.appVersion.text.toString())

        // Setting isChecked directly fires the switch's change listener, just as a tap would,
        // because the state changes.
        row(content.recyclerMore, R.string.night_mode).switchSetting.isChecked = true
        row(content.recyclerMore, R.string.biometric_login).switchSetting.isChecked = true
        val notify = row(content.recyclerMore, R.string.enable_notifications).switchSetting
        // Turning notifications on and then off exercises the off path after the on path has run.
        notify.isChecked = true
        notify.isChecked = false

        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the assertion instead of passing by default. The OneSignal check expects
        // the push subscription to end opted out.
        assertTrue(SessionPrefs.getPreferences().getBoolean("nightm", false))
        assertTrue(SecurePreferences.isBiometricEnabled())
        assertFalse(SessionPrefs.getPreferences().getBoolean("notif", true))
        assertFalse(OneSignal.User.pushSubscription.optedIn)
    }

    /**
     * Opens Notifications, Privacy policy and Manage subscription in turn, pressing back to More
     * between them.
     */
    @Test
    fun moreRowsOpenTheNotificationPrivacyAndWebProfilePages() {
        val activity = signedIn()
        var more = openMore(activity)
        // content() reads through the var more, which is reassigned from current after each return
        // to More. Rows are therefore taken from the fragment shown now, not from the one first
        // opened.
        fun content() = DataBindingUtil.getBinding<net.velmezo.shoof.databinding.FragmentMoreBinding>(more.view!!)!!.contentSetting

        val notifications = row(content().recyclerMore, R.string.notifications)
        // A plain row is a tappable row of its own, with no switch.
        assertTrue(notifications.normalSetting.height > 0 && !notifications.switchSetting.isShown)
        notifications.normalSetting.performClick()
        Screen.idleUntil { current(activity) is NotificationFragment }
        assertTrue(current(activity) is NotificationFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.idleUntil { current(activity) is MoreFragment }

        more = current(activity) as MoreFragment
        row(content().recyclerMore, R.string.privacy_policy).normalSetting.performClick()
        Screen.idleUntil { current(activity) is PrivacyFragment }
        // Robolectric's WebView shadow records the last URL loaded without fetching it. The
        // privacy page must have loaded AppConfig.BASE_URL followed by "privacy".
        val privacy = current(activity)!!.view!!.findViewById<WebView>(R.id.web_view)
        assertEquals(AppConfig.BASE_URL + "privacy", shadowOf(privacy).lastLoadedUrl)
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.idleUntil { current(activity) is MoreFragment }

        // Without a payment gateway on record, managing the subscription opens the web profile (the
        // demo account's SKIPCASH gateway, saved with its token, would open ManageSubscriptionFragment).
        SessionPrefs.saveGateway(null)
        // The auth cookies are Secure, so they go with an https page only: the profile page is
        // named on https, as the app's own one is.
        System.setProperty("profile.web.url", "https://127.0.0.1/profile")
        // The finally block clears the system property even when an assertion fails. Later tests
        // in the same JVM then do not inherit the https profile URL.
        try {
            more = current(activity) as MoreFragment
            row(content().recyclerProfile, R.string.manage_subscription).normalSetting.performClick()
            Screen.idleUntil { current(activity) is ProfileWebFragment }
            val web = current(activity)!!.view!!.findViewById<WebView>(R.id.web_view)
            assertEquals(ProfileWebFragment.PROFILE_URL, shadowOf(web).lastLoadedUrl)
            // The cookie is read through CookieManager for the same https URL. It must contain
            // "Token=" followed by the token SessionPrefs holds.
            assertTrue(CookieManager.getInstance().getCookie(ProfileWebFragment.PROFILE_URL)!!.contains("Token=" + SessionPrefs.getToken()))
        } finally {
            System.clearProperty("profile.web.url")
        }
    }

    /**
     * Revokes the current device from the devices sheet and expects the app to sign out and start
     * MainActivity again.
     */
    @Test
    fun devicesRowOpensTheSheetAndRevokingThisDeviceSignsOut() {
        val activity = FreshAccount.signIn()
        val more = openMore(activity)
        val content = DataBindingUtil.getBinding<net.velmezo.shoof.databinding.FragmentMoreBinding>(more.view!!)!!.contentSetting
        row(content.recyclerProfile, R.string.devices_title).normalSetting.performClick()
        // The sheet is looked up by its "devices" tag in MoreFragment's child fragment manager.
        // Elvis binds tighter than >, so a missing sheet or adapter gives 0, and 0 > 0 keeps the
        // wait going. Waiting for at least one device lets first { it.current } below find this
        // device instead of throwing NoSuchElementException.
        Screen.idleUntil { (more.childFragmentManager.findFragmentByTag("devices") as? DevicesBottomSheet)?.devicesAdapter?.itemCount ?: 0 > 0 }
        val sheet = more.childFragmentManager.findFragmentByTag("devices") as DevicesBottomSheet

        // Revoking this device reaches MoreFragment's DeviceRevokeListener, which signs out and restarts.
        sheet.viewModel.revokeDevice(sheet.devicesAdapter.currentList.first { it.current })
        // Sign-out shows as a null or empty token in SessionPrefs. Once it appears, the sheet must
        // be dismissed and a MainActivity start recorded.
        Screen.idleUntil { SessionPrefs.getToken().isNullOrEmpty() }
        assertTrue(sheet.isDismissed)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Records a GOOGLE_PLAY subscription on the server for a fresh account, signs in again so the
     * app stores that gateway, then expects Manage subscription to end in an error dialog.
     */
    @Test
    fun managingAPlayStoreSubscriptionWithoutTheStoreShowsTheError() {
        val activity = FreshAccount.signIn()
        FreshAccount.post("Account/setSubscription.php", """{"pckgId":1,"gateway":"GOOGLE_PLAY"}""")
        // The gateway comes to the app with the user of the next sign-in.
        FreshAccount.logIn(activity)
        assertEquals("GOOGLE_PLAY", SessionPrefs.getGateway())

        val more = openMore(activity)
        val content = DataBindingUtil.getBinding<net.velmezo.shoof.databinding.FragmentMoreBinding>(more.view!!)!!.contentSetting
        row(content.recyclerProfile, R.string.manage_subscription).normalSetting.performClick()

        // Billing can't reach the store here: it answers UNAVAILABLE, and DispatchTask 19 shows the error.
        Screen.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // AlertDialog puts its message text in the framework view android.R.id.message, so the
        // text can be read there.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.error), message.text.toString())
        assertEquals(ActionType.UNAVAILABLE, BillingManager.connectionState)
        // The paused flag must still be false, so More stays the active screen behind the dialog.
        assertFalse(more.paused)
    }
}
