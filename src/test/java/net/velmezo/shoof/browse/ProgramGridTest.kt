package net.velmezo.shoof.browse

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.ui.browse.ProgramFragment
import net.velmezo.shoof.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The programs grid: a category's programs, from home's action_home_to_program, fetched from program.php
 * by the program's maincat and shown in the screen's grid (StateCollector 19 fills the adapter).
 */
@RunWith(RobolectricTestRunner::class)
class ProgramGridTest {

    @Test
    fun categoryProgramsFillTheGrid() {
        val activity = Screen.launch()
        val program = Program().apply { maincat = 3; title = "Shows" }
        val screen = Screen.open<ProgramFragment>(activity, R.id.action_home_to_program, bundleOf("item" to program))
        Screen.idleUntil { screen.getAdapter().currentList.size == 2 }
        assertEquals(listOf(17, 18), screen.getAdapter().currentList.map { it.id }.sorted())
        assertEquals("Shows", screen.binding!!.tvToolbar.title)

        // A reload that ends while another screen is open, then back: the grid's new view shows the programmes.
        var crash: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        val host = screen.findNavController()
        host.navigate(R.id.video, bundleOf("item" to program))
        Screen.idleUntil { screen.view == null }
        screen.viewModel.getshoofcats(program.maincat, program.tags)
        Screen.idleUntil { screen.viewModel.browseState.value.status == Status.SUCCESS }
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertNull(crash)
        host.popBackStack()
        Screen.idleUntil { screen.view != null }
        assertEquals(2, screen.binding!!.tvList.adapter?.itemCount)
        assertEquals("Shows", screen.binding!!.tvToolbar.title)
    }
}
