/*
 * Signs in through the shared Screen helper, waits for the home fragment inside the nav host, and
 * clicks the reels title to capture the intent that click starts. ReelsActivity is then built from
 * that intent, and the test idles until the fragment's player holds a media item. Only then does
 * it check the first reel against the backend's port, the player's URI, its state and the current
 * holder's view.
 */
package net.velmezo.shoof.player

import android.view.View
import androidx.media3.common.Player
import androidx.navigation.fragment.NavHostFragment
import net.velmezo.shoof.R
import net.velmezo.shoof.ReelsActivity
import net.velmezo.shoof.Screen
import net.velmezo.shoof.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ReelsFragment

/** Logged in, the home screen's reels title opens the reels, which load from the server and play the first. */
@RunWith(RobolectricTestRunner::class)
class ReelsTest {

    @Before
    fun pointAtTheSharedBackend() {
        Screen.pointAt(Screen.backend)
    }

    @Test
    fun reelsLoadFromTheServerAndTheFirstIsPrepared() {
        val main = Screen.launch()
        Screen.signIn(main)

        var home: HomeFragment? = null
        // The nav host's primary child is looked up again on every pass, since the home fragment
        // and its view exist only once navigation has settled.
        Screen.idleUntil {
            val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            home = host.childFragmentManager.primaryNavigationFragment as? HomeFragment
            home?.view != null
        }
        home!!.requireView().findViewById<View>(R.id.reels_title).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ReelsActivity::class.java.name, intent.component!!.className)

        // Under Robolectric, startActivity only records the intent, so the activity is built and
        // set up from that intent here.
        val reels = Robolectric.buildActivity(ReelsActivity::class.java, intent).setup().get()
        val fragment = reels.supportFragmentManager.findFragmentById(R.id.reels_fragment_container) as ReelsFragment
        Screen.idleUntil { fragment.player?.currentMediaItem != null }
        println("=== screen of ReelsActivity")
        print(Screen.describe(reels.window.decorView))

        val first = fragment.reelsAdapter.currentList.first()
        assertEquals("reel-1", first.id)
        assertEquals("http://127.0.0.1:${Screen.backend.port()}/media/vod/reel-1.m3u8", first.body)
        val player = fragment.player!!
        assertEquals(first.body, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // STATE_IDLE means the player was never prepared, or has stopped or failed, so any other
        // state shows playback was set up.
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(player, fragment.getCurrentReelHolder()!!.binding.reelPlayerView.player)
    }
}
