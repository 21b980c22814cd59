/*
 * Opens the live tab as the demo user, puts its fragment into picture-in-picture, takes the intent
 * that change starts for a result and builds LiveActivity from it. The new activity must show four
 * channel tabs with the first one selected. Back must finish it with RESULT_OK and the chosen
 * tab's position under "tab_position".
 */
package net.velmezo.shoof.live

import android.app.Activity
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import net.velmezo.shoof.LiveActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** LiveActivity from the intent the live tab builds when it goes picture-in-picture. */
@RunWith(RobolectricTestRunner::class)
class LiveActivityTest {

    @Test
    fun showsOneTabPerChannelAndReturnsTheTabPosition() {
        val activity = Live.openTab()
        Live.fragment(activity).onPictureInPictureModeChanged(true)
        // Fails here if entering picture-in-picture started no activity for a result, because the
        // shadow then returns null.
        val intent: Intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(LiveActivity::class.java.name, intent.component!!.className)

        // setup() takes the activity through create, start and resume, so its views and tabs exist
        // before they are read.
        val live = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        val tabs = live.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(4, tabs.tabCount)
        assertEquals(0, tabs.selectedTabPosition)

        // Velmezo Online is free: it plays, and back returns its position.
        tabs.getTabAt(3)!!.select()
        live.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(live).resultCode)
        assertEquals(3, shadowOf(live).resultIntent.getIntExtra("tab_position", -1))
        Screen.idleUntil { true }
    }
}
