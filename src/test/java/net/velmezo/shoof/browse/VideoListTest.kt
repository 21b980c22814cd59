package net.velmezo.shoof.browse

import androidx.core.os.bundleOf
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.ui.browse.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home's action_home_to_video with program 98 pages the latest videos from the stand-in
 * into the list (ResultObserver 4 shows it once loaded); any other program id loads nothing.
 */
@RunWith(RobolectricTestRunner::class)
class VideoListTest {

    private fun open(id: Int): VideoFragment {
        val activity = Screen.launch()
        val program = Program().apply { this.id = id; title = "Latest" }
        return Screen.open(activity, R.id.action_home_to_video, bundleOf("item" to program))
    }

    @Test
    fun latestVideosArePaged() {
        val screen = open(98)
        Screen.idleUntil { screen.getAdapter().itemCount > 0 }
        assertEquals("Latest", screen.binding!!.toolbarBrowse.title)
        assertTrue(screen.binding!!.contentMain.list.visibility == android.view.View.VISIBLE)
    }

    @Test
    fun otherProgramsLoadNothing() {
        val screen = open(5)
        Screen.idleUntil { screen.binding != null }
        assertEquals(null, screen.loadJob)
    }
}
