package net.velmezo.shoof.payment

import androidx.navigation.fragment.NavHostFragment
import net.velmezo.shoof.GPayActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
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

/** Jobs J34-J36: packages, the subscription sheet, managing and cancelling a subscription. */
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
