/*
 * Checks that launching through the launcher intent starts App and MainActivity with the intro
 * animation gone and the bottom navigation visible on its home tab.
 */
package net.velmezo.shoof

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensMainActivityOnTheHomeTab() {
        val activity = Screen.launch()

        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertEquals(View.GONE, activity.binding.lottieView.visibility)
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)
        // The selected id and the menu item's checked flag are separate states, so both are
        // asserted.
        assertEquals(R.id.navigation_home, activity.binding.bottomNav.selectedItemId)
        assertTrue(activity.binding.bottomNav.menu.findItem(R.id.navigation_home).isChecked)
    }
}
