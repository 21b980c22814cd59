/*
 * Launches the app so BillingManager runs under Robolectric, where no Play Store exists, and asks
 * for one plan's product details. The success callback records a list and the failure callback
 * records a message. The test waits for either one. It then expects no list, the "Billing service
 * unavailable on device." message and the UNAVAILABLE connection state.
 */
package net.velmezo.shoof.payment

import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.PassItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionType
import unnamed.BillingManager

/** The store side: with no store to reach, a plan can't be bought and the app sees unpaid. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {

    @Test
    fun withoutTheStoreThePlansCannotBeBoughtAndTheUserIsUnpaid() {
        Screen.launch()
        var plans: List<*>? = null
        var failure: String? = null

        BillingManager.INSTANCE.queryProductDetails(
            listOf(PassItem(id = 1, productId = "premium", googlePlanIdMonthly = "premium-monthly")),
            { plans = it as List<*>; kotlin.Unit },
            { failure = it as String; kotlin.Unit },
        )
        Screen.idleUntil { failure != null || plans != null }

        assertNull(plans)
        assertEquals("Billing service unavailable on device.", failure)
        assertEquals(ActionType.UNAVAILABLE, BillingManager.connectionState)
    }
}
