package net.velmezo.shoof.live

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The guide lives in the live tab's layout; until LiveFragment is in the build, the tab's
 * layout is shown in MainActivity, which adds the guide from it as the tab would.
 */
@RunWith(RobolectricTestRunner::class)
class TvGuideTest {

    @Test
    fun guideShowsTheDaysProgrammesOpensDetailsAndSelectsChannels() {
        val activity = Screen.launch()
        activity.setContentView(R.layout.fragment_live_tab)
        val recycler = activity.findViewById<RecyclerView>(R.id.guide_channels_recycler)
        fun programmes(row: Int) = (recycler.findViewHolderForAdapterPosition(row)?.itemView
            ?.findViewById<FrameLayout>(R.id.programs_container))
        Screen.idleUntil { (programmes(0)?.childCount ?: 0) > 0 }

        // One row per live channel of live.php, each with that day's slots of tv-guide.php.
        assertEquals(4, recycler.adapter!!.itemCount)
        val first = programmes(0)!!
        assertEquals(6, first.childCount)
        val titles = (0 until first.childCount).map { first.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertTrue(titles.toString(), "Live Football" in titles)

        var picked = -1
        activity.supportFragmentManager.setFragmentResultListener("tv_guide_channel_selection", activity) { _, b ->
            picked = b.getInt("selected_channel_index", -1)
        }
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.channel_header).performClick()
        Screen.idleUntil { picked >= 0 }
        assertEquals(1, picked)

        // A channel row scrolled by hand takes the hours header along.
        (first.parent as HorizontalScrollView).scrollTo(300, 0)
        assertEquals(300, activity.findViewById<HorizontalScrollView>(R.id.guide_timeline_scroll).scrollX)

        first.getChildAt(titles.indexOf("Live Football")).performClick()
        Screen.idleUntil { activity.findViewById<TextView>(R.id.guide_title) != null }
        assertEquals("Live Football", activity.findViewById<TextView>(R.id.guide_title).text.toString())
        assertEquals("Velmezo 1", activity.findViewById<TextView>(R.id.guide_channel).text.toString())
    }
}
