package net.velmezo.shoof.home

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.ui.browse.ProgramFragment
import net.velmezo.shoof.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GamesDialog

/**
 * The home tab (HomeFragment on HomeViewModel and the match view model, its
 * sections collected by HomeStateObserver) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun home(activity: MainActivity): HomeFragment {
        lateinit var home: HomeFragment
        Screen.idleUntil {
            val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            val f = host.childFragmentManager.primaryNavigationFragment as? HomeFragment
            if (f?.binding != null) { home = f; true } else false
        }
        return home
    }

    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0
    private fun count(pager: androidx.viewpager2.widget.ViewPager2) = pager.adapter?.itemCount ?: 0

    /**
     * The pager, latest videos and programs fill at start; the match section's lists (games,
     * live events) load once it is in view, which on this screen size is at once.
     */
    @Test
    fun homeSectionsFillFromTheServer() {
        val activity = Screen.launch()
        val home = home(activity)
        val b = home.binding!!
        Screen.idleUntil {
            count(b.homePager) > 0 && count(b.newVideo) > 0 && count(b.programVelmezo) > 0 &&
                count(b.gamesVideos) > 0 && count(b.liveVideos) > 0
        }
        // The goals placeholder lies in the goal section, under its title, not over the sections above.
        assertTrue(b.shimGoal.root.top >= b.goalTitle.bottom)
        // The match section loads once it is scrolled into view.
        b.scrollView.scrollTo(0, b.matchesVideos.top)
        Screen.idleUntil { "section_match" in home.shownSections }
        assertTrue(home.liveItems.all { it.title.isNotEmpty() })
    }

    /** The pager's live match page shows the score and the match state from matchdetailed.php. */
    @Test
    fun livePagerPageShowsTheScore() {
        val activity = Screen.launch()
        val home = home(activity)
        val b = home.binding!!
        Screen.idleUntil { count(b.homePager) > 1 }
        val live = home.programs.indexOfFirst { !it.matchid.isNullOrEmpty() }
        b.homePager.setCurrentItem(live, false)
        lateinit var button: MaterialButton
        Screen.idleUntil {
            val pages = b.homePager.getChildAt(0) as RecyclerView
            val holder = pages.findViewHolderForAdapterPosition(live) ?: return@idleUntil false
            button = holder.itemView.findViewById(R.id.bt_live)
            button.text.isNotEmpty()
        }
        assertTrue(button.text.toString(), Regex("\\d+ - \\d+  .+").matches(button.text))

        // A page's preview player goes with the home view when another screen replaces it.
        val promo = home.programs.indexOfFirst { it.promo_vid != null }
        b.homePager.setCurrentItem(promo, false)
        var player: ExoPlayer? = null
        Screen.idleUntil {
            val pages = b.homePager.getChildAt(0) as RecyclerView
            val view = pages.findViewHolderForAdapterPosition(promo)?.itemView?.findViewById<PlayerView>(R.id.ep_video_view)
            player = view?.player as ExoPlayer?
            player != null
        }
        Screen.open<ProgramFragment>(activity, R.id.action_home_to_program, bundleOf("item" to Program()))
        assertTrue(player!!.isReleased)
    }

    /** Each section title shows its words; the goals and matches titles open the program videos dialog, games its own dialog. */
    @Test
    fun titlesOpenTheirDialogs() {
        val activity = Screen.launch()
        val home = home(activity)
        val b = home.binding!!
        for (title in listOf(b.videoTitle, b.viewTitle, b.progVelmezo, b.goalTitle, b.matchTitle, b.gamesTitle,
                b.liveNow, b.commingSoon, b.reports, b.tournamentVideo)) assertTrue(title.text.isNotEmpty())
        b.goalTitle.performClick()
        b.matchTitle.performClick()
        b.gamesTitle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fm = home.parentFragmentManager
        @Suppress("DEPRECATION")
        fun tags(tag: String) = (fm.findFragmentByTag(tag) as DialogFragment).requireArguments()
            .getParcelable<Program>("program_det")!!.tags
        assertEquals("398", tags("Home_Goal_FullScreen3"))
        assertEquals("391", tags("Home_Match_FullScreen3"))

        val games = fm.findFragmentByTag("Home_Games_FullScreen2") as GamesDialog
        Screen.idleUntil { count(games.requireView() as RecyclerView) > 0 }
        assertEquals(listOf("Football", "Basketball", "Motorsport", "Handball"), home.homeViewModel.sportState.value.data!!.map { it.sport })
    }

    /** Logged out, the reels entry opens the login screen (the gate), not the reels. */
    @Test
    fun reelsNeedASession() {
        val activity = Screen.launch()
        val home = home(activity)
        home.requireView().findViewById<android.view.View>(R.id.reels_title).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    /** The continue-watching title opens the video list for program 99. */
    @Test
    fun viewTitleOpensContinueWatching() {
        val activity = Screen.launch()
        val home = home(activity)
        home.binding!!.viewTitle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = NavHostFragment.findNavController(home)
        assertEquals(R.id.video, nav.currentDestination?.id)
        @Suppress("DEPRECATION")
        assertEquals(99, nav.currentBackStackEntry!!.arguments!!.getParcelable<Program>("item")!!.id)
    }
}
