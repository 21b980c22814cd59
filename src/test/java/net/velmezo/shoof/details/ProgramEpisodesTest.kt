package net.velmezo.shoof.details

import androidx.recyclerview.widget.ConcatAdapter
import net.velmezo.shoof.Screen
import net.velmezo.shoof.adapter.Fullscreen2Adapter
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.ui.details.FullscreenFragment3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A program's episodes sheet (FullscreenFragment3, "program_det") pages the videos that
 * share the program's tags from the stand-in into its list under the program header.
 * Nothing in the built app opens this sheet yet (HomeFragment:564 names the ProgramVideosDialog
 * copy); the test opens it the way its newInstance is meant to be used.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramEpisodesTest {

    @Test
    fun episodesOfTheProgramArePaged() {
        val activity = Screen.launch()
        val program = Program().apply { id = 11; maincat = 2; tags = "1,football"; title = "Morning Pitch" }
        val sheet = FullscreenFragment3.newInstance(program)
        sheet.show(activity.supportFragmentManager, "episodes")
        Screen.idleUntil { sheet.view != null }
        val list = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(net.velmezo.shoof.R.id.recycler_main)
        Screen.idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        assertTrue(list.adapter!!.itemCount > 1)
        // The header takes the first row, and every episode, the last one too, has a row after it.
        val episodes = (list.adapter as ConcatAdapter).adapters[0] as Fullscreen2Adapter
        assertEquals(episodes.snapshot().size + 1, episodes.itemCount)
    }
}
