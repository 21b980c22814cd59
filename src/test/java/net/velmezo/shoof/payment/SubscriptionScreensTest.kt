package net.velmezo.shoof.payment

import android.view.ViewRootImpl
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import net.velmezo.shoof.GPayActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.live.Live
import net.velmezo.shoof.more.FreshAccount
import net.velmezo.shoof.ui.gpay.PackageFragment
import net.velmezo.shoof.ui.subscription.ManageSubscriptionFragment
import net.velmezo.shoof.ui.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActionType
import unnamed.BillingManager
import unnamed.PortraitSubscriptionDialog
import unnamed.PostDetailState
import unnamed.SessionPrefs
import unnamed.SubscriptionBottomSheet
import unnamed.SubscriptionPlanAdapter

/** Packages, the subscription sheet, buying, managing and cancelling a subscription. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {

    @Test
    fun packagesScreenListsTheServersPackages() {
        Screen.launch()
        val activity = Robolectric.buildActivity(GPayActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is PackageFragment } as PackageFragment

        Screen.idleUntil { fragment.mAdapter.itemCount == 2 }
    }

    @Test
    fun subscriptionSheetClosesUnpaidWhenTheStoreCannotBeReached() {
        FreshAccount.signIn()
        // The sheet is there once the activity is created; billing, which fails at once here,
        // is asked when the sheet starts.
        val controller = Robolectric.buildActivity(SubscriptionActivity::class.java).create()
        val activity = controller.get()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PortraitSubscriptionDialog") is PortraitSubscriptionDialog)
        controller.start().resume()

        // The server's plans go to the store, which is not there: the sheet closes, and with it
        // the activity; nothing was bought.
        Screen.idleUntil { activity.isFinishing }
        assertEquals(ActionType.UNAVAILABLE, BillingManager.connectionState)
        assertNotEquals(ActionType.ACTIVE, BillingManager.connectionState)
    }

    @Test
    fun aPaidStorePurchaseReachesTheServerAndThePremiumChannelPlays() {
        val activity = FreshAccount.signIn()
        // Only this test reaches a store: it sells both packages' products and reports the
        // purchase of Sports Plus (package 2) paid.
        BillingManager.billingClient = TestStore(BillingManager.INSTANCE, "sportsplus", "premium", "sportsplus")
        try {
            BillingManager.INSTANCE.initialize(activity)
            assertEquals(ActionType.INACTIVE, BillingManager.connectionState)
            activity.binding.bottomNav.selectedItemId = R.id.navigation_live
            Screen.idleUntil { runCatching { Live.fragment(activity).requireView().findViewById<TabLayout>(R.id.tab_layout).tabCount > 0 }.getOrDefault(false) }
            val live = Live.fragment(activity)
            val tabs = live.requireView().findViewById<TabLayout>(R.id.tab_layout)
            val player = live.requireView().findViewById<PlayerView>(R.id.player_view).player!!

            // Velmezo 3 needs package 2: the sheet lists the server's packages with the store's plans.
            tabs.getTabAt(2)!!.select()
            val sheet = { live.childFragmentManager.findFragmentByTag("LiveSubscriptionDialog") as? SubscriptionBottomSheet }
            Screen.idleUntil { sheet()?.binding?.recyclerSubscription?.adapter?.itemCount == 2 }
            // The window manager tells a shown window that it is visible; Robolectric doesn't.
            (sheet()!!.requireDialog().window!!.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
            val plans = sheet()!!.binding!!.recyclerSubscription
            val sportsPlus = { plans.findViewHolderForAdapterPosition(1) as? SubscriptionPlanAdapter.PlanViewHolder }
            Screen.idleUntil { sportsPlus() != null }
            val shown = Screen.describe(sheet()!!.requireView())
            println("=== the subscription sheet\n$shown")
            assertTrue(shown, shown.contains("#subscription_title \"Premium\"") && shown.contains("#subscription_title \"Sports Plus\""))
            assertFalse(player.playWhenReady)

            // The user accepts the terms, opens Sports Plus and buys its monthly plan.
            sheet()!!.binding!!.checkBox.performClick()
            sportsPlus()!!.itemView.performClick()
            Screen.idleUntil { sportsPlus()?.monthly?.isShown == true }
            sportsPlus()!!.monthly.performClick()

            // The server's answer to setSubscription.php lists package 2, bought through Google Play.
            Screen.idleUntil { BillingManager.connectionState == ActionType.ACTIVE }
            assertEquals(setOf(2), SessionPrefs.getSubscriptions())
            assertEquals("GOOGLE_PLAY", SessionPrefs.getGateway())

            // The sheet closed, the user picks the channel again and it plays.
            sheet()!!.binding!!.closeButton.performClick()
            tabs.getTabAt(0)!!.select()
            tabs.getTabAt(2)!!.select()
            Screen.idleUntil { player.playWhenReady }
            assertEquals(Screen.backend.baseUrl() + "media/live/channel-3.m3u8",
                player.currentMediaItem!!.localConfiguration!!.uri.toString())
        } finally {
            BillingManager.billingClient = null
        }
    }

    @Test
    fun manageSubscriptionsListsTheUsersSubscriptionAndCancelsASkipcashOne() {
        val activity = FreshAccount.signIn()
        FreshAccount.post("Account/setSubscription.php", """{"pckgId":1,"gateway":"SKIPCASH"}""")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        host.navController.navigate(R.id.manage_subscription)
        Screen.idleUntil { host.childFragmentManager.fragments.any { it is ManageSubscriptionFragment && it.view != null } }
        val fragment = host.childFragmentManager.fragments.first { it is ManageSubscriptionFragment } as ManageSubscriptionFragment
        Screen.idleUntil { fragment.viewModel.activeSubscriptionsState.value is PostDetailState.Success }
        val listed = (fragment.viewModel.activeSubscriptionsState.value as PostDetailState.Success).data!!.single()
        assertEquals(1, listed.pckgId)
        assertFalse(listed.cancelStatus)

        // The cancel button's confirmation (UiActionHandler 3) runs TaskRunnable 26.
        unnamed.TaskRunnable(26, fragment, listed).invoke()
        Screen.idleUntil {
            ((fragment.viewModel.activeSubscriptionsState.value as? PostDetailState.Success)?.data?.single()?.cancelStatus) == true
        }
    }
}
