/*
 * Builds Live2Activity after pointing the app at the test backend, then checks the media item and
 * playback flag its player was given at setup.
 */
package net.velmezo.shoof.live

import androidx.media3.ui.PlayerView
import net.velmezo.shoof.Live2Activity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Live2Activity sets up its player with the stream and its ad tag from the backend. */
@RunWith(RobolectricTestRunner::class)
class Live2ActivityTest {

    @Test
    fun playerIsSetUpWithTheStreamAndItsAds() {
        // This must run before buildActivity, since both expected URLs sit under this backend's
        // baseUrl.
        Screen.pointAt(Screen.backend)
        val activity = Robolectric.buildActivity(Live2Activity::class.java).setup().get()
        val player = activity.findViewById<PlayerView>(R.id.player_view).player!!
        val item = player.currentMediaItem!!.localConfiguration!!
        assertEquals(Screen.backend.baseUrl() + "media/live/channel1-p/main.m3u8", item.uri.toString())
        assertEquals(Screen.backend.baseUrl() + "media/promo/vasts/sponsor.xml", item.adsConfiguration!!.adTagUri.toString())
        // playWhenReady shows that playback was requested at setup, without waiting for the stream
        // to load.
        assertTrue(player.playWhenReady)
    }
}
