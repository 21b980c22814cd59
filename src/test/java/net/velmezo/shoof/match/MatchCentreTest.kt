package net.velmezo.shoof.match

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.IOException
import java.io.InputStream
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.adapter.EventAdapter
import net.velmezo.shoof.data.model.Event
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.ui.match.MatchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A match video opens the match centre, and each tab shows the stand-in's data for it. */
@RunWith(RobolectricTestRunner::class)
class MatchCentreTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun matchVideoOpensTheMatchCentreWithEveryTabFilled() {
        noOutsideImages()
        val main = Screen.launch()
        val port = Screen.backend.port()
        // Video 23 of the stand-in: the highlights of the finished match m100, Harbor City 2-1 Al Noor.
        val video = Video(id = 23, title = "Harbor City 2-1 Al Noor", body = "http://127.0.0.1:$port/media/vod/video-23.m3u8",
            thumbscrub = "http://127.0.0.1:$port/media/img/video-23-s.png", duration2 = 540.0, maincat = 32,
            matchid = "c1/k1/m100")
        // As the video screens show it: a dialog whose argument is the video under "match_det".
        val dialog = MatchFragment.newInstance(video)
        dialog.show(main.supportFragmentManager, "signature")
        Screen.idleUntil { dialog.view != null }
        val root = dialog.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.match_pager)
        fun text(id: Int) = root.findViewById<TextView>(id)?.text?.toString().orEmpty()
        fun rows(id: Int) = root.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

        // Overview: header from matchdetailed.php, the events in time order, the prediction bar.
        Screen.idleUntil { text(R.id.score) == "2 - 1" && rows(R.id.recycler_events) > 0 && text(R.id.title1).isNotEmpty() }
        assertEquals("Harbor City", text(R.id.title1))
        assertEquals("Al Noor", text(R.id.title2))
        assertEquals("Played", text(R.id.time))
        assertEquals("Harbor Arena", text(R.id.stadium))
        // 3 goals, 1 missed penalty, 3 cards and 2 substitutions.
        assertEquals(9, rows(R.id.recycler_events))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.prediction).visibility)
        // A row reused for an event of neither team keeps nothing of the event it showed before.
        val events = root.findViewById<RecyclerView>(R.id.recycler_events)
        val adapter = events.adapter as EventAdapter
        val row = adapter.createViewHolder(events, 0).also { adapter.bindViewHolder(it, 0) }
        adapter.submitList(listOf(Event(contestantId = "nobody", playerName = "Nobody")))
        Screen.idleUntil { adapter.currentList.size == 1 }
        adapter.bindViewHolder(row, 0)
        assertNull(row.binding.item)

        pager.currentItem = 1
        Screen.idleUntil { root.findViewById<LinearLayout>(R.id.homeDefender)?.childCount ?: 0 > 0 }
        assertEquals("Harbor City", text(R.id.homeName))
        // 4-4-2 and 4-2-3-1: four defenders each side, three substitutes each.
        assertEquals(4, root.findViewById<LinearLayout>(R.id.homeDefender).childCount)
        assertEquals(4, root.findViewById<LinearLayout>(R.id.awayDefender).childCount)
        assertEquals(3, rows(R.id.recycler_subs_home))

        pager.currentItem = 2
        Screen.idleUntil { rows(R.id.recycler_stats) > 0 }
        assertEquals(15, rows(R.id.recycler_stats))

        pager.currentItem = 3
        Screen.idleUntil { rows(R.id.recycler_stand) > 0 }
        // A header row and the six teams.
        assertEquals(7, rows(R.id.recycler_stand))

        pager.currentItem = 4
        Screen.idleUntil { rows(R.id.recycler_h2h) > 0 }
        // The two finished meetings of Harbor City and Al Noor.
        assertEquals(2, rows(R.id.recycler_h2h))
        assertTrue(dialog.isAdded)
    }

    /** Team logos point at outside example hosts: every image load fails here without a request. */
    private fun noOutsideImages() {
        Glide.get(RuntimeEnvironment.getApplication()).registry.replace(String::class.java, InputStream::class.java,
            object : ModelLoaderFactory<String, InputStream> {
                override fun build(factory: MultiModelLoaderFactory) = object : ModelLoader<String, InputStream> {
                    override fun handles(model: String) = true
                    override fun buildLoadData(model: String, width: Int, height: Int, options: Options) =
                        ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
                            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) =
                                callback.onLoadFailed(IOException("no image loads in tests: $model"))
                            override fun cleanup() {}
                            override fun cancel() {}
                            override fun getDataClass() = InputStream::class.java
                            override fun getDataSource() = DataSource.REMOTE
                        })
                }
                override fun teardown() {}
            })
    }
}
