/*
 * Checks MainActivity's back handling after Screen.launch. On the home tab, a first back press
 * sets exitPending and shows the exit_app snackbar without finishing, and a second press finishes.
 * Once 2001 ms of looper time have passed, the pending state has cleared, so a later press does
 * not finish. Off the home tab, back returns to the home destination instead of asking.
 */
package net.velmezo.shoof

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The intro runs out into the home tab; back on the home tab asks once, then exits. */
@RunWith(RobolectricTestRunner::class)
class IntroExitTest {

    @Test
    fun introEndsOnHomeAndTwoBackPressesExit() {
        val activity = Screen.launch()
        assertEquals(View.GONE, activity.binding.lottieView.visibility)
        assertEquals(View.VISIBLE, activity.binding.mainContainer.visibility)
        assertEquals(1, MainActivity.introState)

        activity.onBackPressedDispatcher.onBackPressed()
        // Idling runs the posted work so the snackbar is in the window before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.exitPending)
        assertFalse(activity.isFinishing)
        // The text is found through the Material snackbar_text id in the decor view.
        val text = activity.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.exit_app), text.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theExitWindowClosesAfterTwoSeconds() {
        val activity = Screen.launch()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.exitPending)

        // 2001 ms is just past the two-second exit window, so the reset posted on the main looper
        // has already run.
        shadowOf(Looper.getMainLooper()).idleFor(2001, TimeUnit.MILLISECONDS)
        assertFalse(activity.exitPending)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backOffTheHomeTabGoesBackInsteadOfAskingToExit() {
        val activity = Screen.launch()
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(
            activity.supportFragmentManager.primaryNavigationFragment!!
        )
        nav.navigate(R.id.action_home_to_search)
        // Idling completes the navigation to search before back is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.exitPending)
        assertEquals(R.id.navigation_home, nav.currentDestination?.id)
    }
}
