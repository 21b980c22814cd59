package net.velmezo.shoof.browse

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.Screen
import net.velmezo.shoof.adapter.OnButtonClickListener
import net.velmezo.shoof.adapter.QtvAdapter
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.ui.browse.VideoViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A program's videos, paged from program-videos.php, and narrowed by the date range
 * the program page sends (the picker's epoch milliseconds; "0" for no limit).
 */
@RunWith(RobolectricTestRunner::class)
class ProgramVideosTest {

    @Test
    fun programVideosFollowTheDateRange() {
        val activity = Screen.launch()
        val viewModel = ViewModelProvider(activity)[VideoViewModel::class.java]
        val adapter = QtvAdapter(object : OnButtonClickListener {
            override fun onItemClick(view: View?, item: Video?) {}
        }) {}
        viewModel.progFlow.value.maincat = 15
        activity.lifecycleScope.launch { viewModel.postsProg.collectLatest { adapter.submitData(it) } }
        Screen.idleUntil { adapter.itemCount == 6 }
        assertEquals(listOf(10, 11, 12, 13, 14, 15), adapter.snapshot().items.map { it.id }.sorted())

        // Thirty to ten days back: only the two older episodes were published then.
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        viewModel.progFlow.value.fromDate = (now - 30 * day).toString()
        viewModel.progFlow.value.toDate = (now - 10 * day).toString()
        adapter.refresh()
        Screen.idleUntil { adapter.itemCount == 2 }
        assertEquals(listOf(14, 15), adapter.snapshot().items.map { it.id }.sorted())
    }
}
