package net.velmezo.shoof.browse

import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.ui.browse.LastVideosFragment
import net.velmezo.shoof.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home's action_home_to_lastVideos opens the latest videos grouped by day
 * (videos.php?groupbydate=1 on the stand-in); StateCollector 13 puts one group view per day into
 * the binding's main container, and a second result replaces them instead of appending.
 */
@RunWith(RobolectricTestRunner::class)
class LastVideosTest {

    @Test
    fun latestVideosAreGroupedByDayOnce() {
        val activity = Screen.launch()
        val screen = Screen.open<LastVideosFragment>(activity, R.id.action_home_to_lastVideos)
        Screen.idleUntil { screen.viewModel.state.value?.status == Status.SUCCESS }
        val groups = screen.viewModel.state.value!!.data!!
        assertTrue(groups.isNotEmpty())
        Screen.idleUntil { screen.binding!!.main.childCount == groups.size }

        screen.viewModel.getVideoGroup()
        Screen.idleUntil { screen.viewModel.state.value?.status == Status.SUCCESS }
        assertEquals(groups.size, screen.binding!!.main.childCount)
    }
}
