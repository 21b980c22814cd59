/*
 * Starts PlayerActivity with an intent carrying a VideoPlay under "liveData". It checks the media
 * URI and start position, and the result handed back on exit. Before each test, Screen is pointed
 * at the shared backend. Each test then launches MainActivity and signs the demo account in
 * through AccountViewModel, keeping only the token in SessionPrefs. The second test also clears
 * the session and expects the player to refuse: the activity finishes with no player attached.
 */
package net.velmezo.shoof.player

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.PlayerActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.data.model.VideoPlay
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.AccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SessionPrefs

/** A video opens in PlayerActivity with its media and resume position, and its position comes back. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    /** The intent the app's video lists build (unnamed/ActionDispatcher): the video as "liveData". */
    private fun playIntent(position: Int): Intent {
        val body = "http://127.0.0.1:${Screen.backend.port()}/media/vod/video-1.m3u8"
        // position is in seconds. A value of 30 is expected to put the player between 30000 and
        // 32000 ms below.
        val play = VideoPlay(1, body, 11, "Morning Pitch: title race", position = position,
            thumbscrub = "http://127.0.0.1:${Screen.backend.port()}/media/img/video-1-s.png")
        return Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("liveData", play)
    }

    @Before
    fun pointAtTheSharedBackend() {
        Screen.pointAt(Screen.backend)
    }

    /**
     * Only the token is saved here. Unlike FreshAccount.logIn, no device is registered and the
     * token-set flag is not stored.
     */
    private fun logIn(main: MainActivity) {
        val account = ViewModelProvider(main)[AccountViewModel::class.java]
        account.getAccount(Account(email = "demo@example.com", password = "demo1234"))
        Screen.idleUntil { account.tokenState.value.status == Status.SUCCESS }
        SessionPrefs.saveToken(account.tokenState.value.data as Token)
    }

    @Test
    fun videoPlaysFromItsSavedPositionAndReturnsTheTimeWatched() {
        val main = Screen.launch()
        logIn(main)
        // Android reports the task MainActivity runs in; Robolectric's activity manager lists none.
        val am = main.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            baseActivity = ComponentName(main, MainActivity::class.java)
        }))

        // setup runs create, start and resume, so the player is built and prepared by the time it
        // is read.
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, playIntent(30)).setup()
        val activity = controller.get()
        println("=== screen of PlayerActivity")
        print(Screen.describe(activity.window.decorView))
        val player = activity.findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals(playIntent(30).getParcelableExtra<VideoPlay>("liveData")!!.body,
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The two-second window allows playback to advance after the seek. A saved 30 s passes
        // from 30000 ms up to, but not including, 32000 ms.
        assertTrue(player.currentPosition in 30_000L until 32_000L)
        assertTrue(player.playWhenReady)

        // Back finishes the activity with RESULT_OK and a VideoPlay under "videoTime".
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val time = shadowOf(activity).resultIntent.getParcelableExtra<VideoPlay>("videoTime")!!
        assertEquals(1, time.id)
        // The returned position is the player's millisecond position divided by 1000 and
        // truncated. For example, 30500 ms comes back as 30.
        assertEquals((player.currentPosition / 1000).toInt(), time.position)
    }

    @Test
    fun shortSavedPositionStartsFromTheBeginningAndNoTokenClosesThePlayer() {
        val main = Screen.launch()
        logIn(main)
        // A saved 10 seconds starts at 0 ms, while 30 seconds resumed in the test above.
        val fromStart = Robolectric.buildActivity(PlayerActivity::class.java, playIntent(10)).setup().get()
        assertEquals(0L, fromStart.findViewById<PlayerView>(R.id.player_view).player!!.currentPosition)

        // Clearing the session removes the token. The next PlayerActivity then finishes during
        // setup and never attaches a player to its view.
        SessionPrefs.clearSession()
        val refused = Robolectric.buildActivity(PlayerActivity::class.java, playIntent(30)).setup().get()
        assertTrue(refused.isFinishing)
        assertNull(refused.findViewById<PlayerView>(R.id.player_view).player)
    }
}
