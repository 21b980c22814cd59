package net.velmezo.shoof.live

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.ui.live.LiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SubscriptionBottomSheet

/** The live tab plays a free channel for a logged-in user and gates a premium one. */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {

    @Test
    fun freeChannelPlaysAndPremiumChannelOpensTheSubscriptionSheet() {
        val activity = Live.openTab()
        val fragment = Live.fragment(activity)
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(4, tabs.tabCount)

        // The first channel (free) is prepared with its own URL.
        val player = fragment.requireView().findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals(Screen.backend.baseUrl() + "media/live/channel-1.m3u8",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertNull(fragment.childFragmentManager.findFragmentByTag("LiveSubscriptionDialog"))

        // Velmezo 3 needs package 2; the demo user has package 1 only. With no store to reach the
        // sheet closes itself as soon as it starts, so its opening is recorded as it attaches.
        var sheet: Fragment? = null
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f.tag == "LiveSubscriptionDialog") sheet = f
            }
        }, false)
        tabs.getTabAt(2)!!.select()
        Screen.idleUntil { sheet != null }
        assertTrue(sheet is SubscriptionBottomSheet)
        assertFalse(player.playWhenReady)

        // Leaving the tab ends the guide's ticker with its view: a tick after that would crash.
        activity.binding.bottomNav.selectedItemId = R.id.navigation_home
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun logInButtonOpensTheLogInScreenAgainAfterTheUserBackedOutOfIt() {
        val activity = Screen.launch()
        activity.binding.bottomNav.selectedItemId = R.id.navigation_live
        Screen.idleUntil { runCatching { Live.fragment(activity).view != null }.getOrDefault(false) }
        val button = Live.fragment(activity).requireView().findViewById<View>(R.id.btn_login)

        button.performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null)
        button.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}

/** Opens the live tab as the demo user (subscribed to package 1). */
object Live {
    fun openTab(): MainActivity {
        val activity = Screen.launch()
        Screen.signIn(activity)
        activity.binding.bottomNav.selectedItemId = R.id.navigation_live
        Screen.idleUntil {
            ((host(activity).primaryNavigationFragment as? LiveFragment)?.view
                ?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount ?: 0) > 0
        }
        return activity
    }

    fun fragment(activity: MainActivity) = host(activity).primaryNavigationFragment as LiveFragment

    private fun host(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).childFragmentManager
}
