package net.velmezo.shoof.search

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.ui.search.SearchViewModel
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.WordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SessionPrefs

/**
 * Search through the view models the component creates (SearchFragment waits for its Hilt base):
 * words and a date range (the picker's epoch milliseconds, "0" for no limit) from search.php,
 * the empty query paged, and the suggestion words from words.php kept in the words table.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun searchFollowsWordsAndDateRangeAndPagesTheEmptyQuery() {
        val activity = Screen.launch()
        val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
        fun found(): List<Int>? = viewModel.shoofState.value.takeIf { it.status == Status.SUCCESS }?.data?.map { it.id!! }?.sorted()

        viewModel.getShoofSearch(1, "evening talk", "0", "0", SessionPrefs.getUserId())
        Screen.idleUntil { found() != null }
        assertEquals(listOf(10, 11, 12, 13, 14, 15), found())

        // The last five days: the four newer episodes.
        val now = System.currentTimeMillis()
        viewModel.getShoofSearch(1, "evening talk", (now - 5 * 24 * 3600 * 1000L).toString(), now.toString(), SessionPrefs.getUserId())
        Screen.idleUntil { found() != null }
        assertEquals(listOf(10, 11, 12, 13), found())

        // The empty query pages every video, ten at a time.
        val adapter = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Video>() {
            override fun areItemsTheSame(a: Video, b: Video) = a.id == b.id
            override fun areContentsTheSame(a: Video, b: Video) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        activity.lifecycleScope.launch { viewModel.postsVOD.collectLatest { adapter.submitData(it) } }
        Screen.idleUntil { adapter.itemCount == 10 }
        adapter.getItem(9)
        Screen.idleUntil { adapter.itemCount == 20 }
        adapter.getItem(19)
        Screen.idleUntil { adapter.itemCount == 30 }
        assertEquals((1..30).toList(), adapter.snapshot().items.map { it.id }.sortedBy { it })

        // Suggestions: words.php is fetched and kept in the words table the search screen reads.
        val words = ViewModelProvider(activity)[WordViewModel::class.java]
        Screen.idleUntil { words.data.value.status == Status.SUCCESS }
        val tags = viewModel.tags
        tags.observe(activity) {}
        Screen.idleUntil { !tags.value.isNullOrEmpty() }
        assertTrue(tags.value!!.map { it.word }.containsAll(listOf("talk", "nature", "goals")))
    }
}
