/*
 * Exercises LoadingOverlay on the launched activity. Showing it opens a dialog whose window holds
 * a LottieAnimationView. The tests check the show, play and dismiss callbacks, the animation's
 * width, a timed showFor, and how the back key acts with and without canCancel. Dialogs are found
 * through ShadowDialog.getLatestDialog. The main looper is idled between steps so that posted
 * dismisses and callbacks have run before each check.
 */
package net.velmezo.shoof.library

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.TimeUnit
import net.velmezo.loadingoverlay.LoadingAnimation
import net.velmezo.loadingoverlay.LoadingOverlay
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingOverlayTest {

    @Test
    fun showsTheAnimationOverTheActivityAndDismisses() {
        val activity = Screen.launch()
        val events = mutableListOf<String>()
        val overlay = LoadingOverlay.with(
            activity, LoadingAnimation(R.raw.loading, 60),
            onShowListener = { events += "show" }, onDismissListener = { events += "dismiss" }
        )

        overlay.show()
        val dialog = ShadowDialog.getLatestDialog()
        val animation = lottieIn(dialog.window!!.decorView)!!
        // The play listener is added only after show, so events records show before play.
        animation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) {
                events += "play"
            }
        })
        // The window manager tells a shown window that it is visible; Robolectric doesn't.
        (dialog.window!!.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        // The animation loads in the background, then plays.
        Screen.idleUntil { "play" in events }
        assertTrue(overlay.isShowing())
        // The size 60 given to LoadingAnimation is in dp: on a screen of density 2.0 this expects
        // a width of 120 pixels.
        assertEquals((60 * activity.resources.displayMetrics.density).toInt(), animation.layoutParams.width)

        overlay.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(overlay.isShowing())
        // Comparing the exact list checks both that each callback fired once and that they came in
        // the order show, play, dismiss.
        assertEquals(listOf("show", "play", "dismiss"), events)
    }

    /**
     * Returns the view itself if it is a LottieAnimationView; otherwise it searches the children
     * depth-first, in order, and returns the first match. A leaf that is not one gives null.
     */
    private fun lottieIn(view: View): LottieAnimationView? =
        view as? LottieAnimationView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::lottieIn)

    @Test
    fun showForDismissesAfterThePeriodAndThenRunsTheAction() {
        val activity = Screen.launch()
        val overlay = LoadingOverlay.with(activity, LoadingAnimation(R.raw.loading, 60))
        var done = false

        overlay.showFor(2, TimeUnit.SECONDS) { done = true }
        // One second in, the overlay is still up and the action has not run. The second idleFor
        // reaches the two-second mark, by which time the overlay is gone and the action has run.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(overlay.isShowing())
        assertFalse(done)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertFalse(overlay.isShowing())
        assertTrue(done)
    }

    @Test
    fun backCancelsOnlyACancellableOverlay() {
        val activity = Screen.launch()
        val events = mutableListOf<String>()
        val fixed = LoadingOverlay.with(activity, LoadingAnimation(R.raw.loading, 60))
        val cancellable = LoadingOverlay.with(
            activity, LoadingAnimation(R.raw.loading, 60), canCancel = true,
            onCancelListener = { events += "cancel" }, onDismissListener = { events += "dismiss" }
        )

        for (overlay in listOf(fixed, cancellable)) {
            overlay.show()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            // A full back press is sent as a down key event followed by an up key event.
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The fixed overlay, built without canCancel, stays up after back; only the cancellable
        // one is cancelled and then dismissed. So events holds cancel before dismiss, and nothing
        // from the fixed overlay, which has no listeners.
        assertTrue(fixed.isShowing())
        assertFalse(cancellable.isShowing())
        assertEquals(listOf("cancel", "dismiss"), events)
    }
}
