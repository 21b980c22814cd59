/*
 * Builds PaypalActivity through create, start and resume, calls dismissActivity, and expects the
 * activity to be finishing with RESULT_OK as its result code.
 */
package net.velmezo.shoof.payment

import android.app.Activity
import net.velmezo.shoof.PaypalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The payment screens close with RESULT_OK when dismissed. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {

    @Test
    fun paypalScreenClosesWithOk() {
        val activity = Robolectric.buildActivity(PaypalActivity::class.java).setup().get()

        activity.dismissActivity()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
