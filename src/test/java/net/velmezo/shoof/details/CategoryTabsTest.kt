/*
 * Shows the categories tool as a dialog over the launched main activity, then checks two things:
 * its pager holds one page per entry of R.array.qtv_list, and the first category page found in the
 * activity's fragment manager fills its grid with two programs.
 */
package net.velmezo.shoof.details

import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.ui.details.QtvToolFragment
import net.velmezo.shoof.ui.details.QtvVelmezoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The categories tool (QtvToolFragment) pages through R.array.qtv_list, each page a
 * QtvVelmezoFragment grid filled from program.php.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryTabsTest {

    @Test
    fun categoryPagesShowTheServersPrograms() {
        val activity = Screen.launch()
        val tool = QtvToolFragment()
        tool.show(activity.supportFragmentManager, "qtv_tool")
        // The pages are looked up in the activity's fragment manager, so this waits until one of
        // them there has created its view.
        Screen.idleUntil { activity.supportFragmentManager.fragments.any { it is QtvVelmezoFragment && it.view != null } }
        val pager = tool.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        assertEquals(activity.resources.getStringArray(R.array.qtv_list).size, pager.adapter!!.itemCount)

        val page = activity.supportFragmentManager.fragments.first { it is QtvVelmezoFragment } as QtvVelmezoFragment
        val grid = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Nothing is asserted after this line; the wait itself is the check that the grid reaches
        // exactly two items.
        Screen.idleUntil { grid.adapter!!.itemCount == 2 }
    }
}
