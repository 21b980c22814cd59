package net.velmezo.shoof.search

import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.ui.search.SearchFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home's action_home_to_search opens the screen, which pages the empty
 * query at once; a typed query replaces the results with the matching ones (the stand-in matches
 * a video's title, episode title, tags and program name).
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @Test
    fun searchScreenPagesQueriesFromTheStandIn() {
        val activity = Screen.launch()
        val screen = Screen.open<SearchFragment>(activity, R.id.action_home_to_search)
        Screen.idleUntil { screen.results.isNotEmpty() }
        val all = screen.results.size

        screen.search("goal", screen.mainCategory, screen.subCategory)
        Screen.idleUntil { screen.results.isNotEmpty() }
        assertTrue(screen.results.size <= all)
        assertTrue(screen.results.all { v ->
            listOf(v.title, v.episodeTitle, v.programName).any { it.contains("goal", ignoreCase = true) }
        })
    }
}
