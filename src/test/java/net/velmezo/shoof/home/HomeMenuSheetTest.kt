/*
 * Tests the home side menu and the video sheet by navigating the main activity's NavController to
 * them. The side-menu test clicks the first menu row and reads the Program argument of the
 * destination it lands on. The sheet tests open HomeSheetFragment with a Video argument and click
 * its favourite button. One test logs in through AccountViewModel and saves the token in
 * SessionPrefs first, so the toggle reaches the server and its answer shows in the sheet's
 * StateFlowHolderViewModel. The other clears the session, so the click is undone and LoginActivity
 * is started for a result.
 */
package net.velmezo.shoof.home

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.LoginActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.data.model.Video
import net.velmezo.shoof.databinding.FragmentHomeSheetBinding
import net.velmezo.shoof.ui.home.HomeSheetFragment
import net.velmezo.shoof.ui.home.HomeViewModel
import net.velmezo.shoof.utils.Status
import net.velmezo.shoof.viewmodel.AccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SessionPrefs
import unnamed.StateFlowHolderViewModel

/**
 * Through the screens: the side menu (HomeSideFragment, its BrowseAdapter from
 * SwitchSupplier 18, clicks through ActionDispatcher 21) and the video sheet (HomeSheetFragment).
 */
@RunWith(RobolectricTestRunner::class)
class HomeMenuSheetTest {

    /**
     * The nav host is the activity's primary navigation fragment, so its controller drives every
     * screen change in these tests.
     */
    private fun nav(activity: net.velmezo.shoof.MainActivity) =
        NavHostFragment.findNavController(activity.supportFragmentManager.primaryNavigationFragment!!)

    /** The menu lists the quick-menu sports; a sport opens its programs, tagged with its id. */
    @Test
    fun sideMenuSportOpensItsPrograms() {
        val activity = Screen.launch()
        val nav = nav(activity)
        nav.navigate(R.id.action_home_to_homeSide)
        lateinit var list: RecyclerView
        // The lambda both finds the menu list and checks it, returning false until the list exists
        // and holds at least one item.
        Screen.idleUntil {
            list = activity.findViewById(R.id.recyclerView) ?: return@idleUntil false
            (list.adapter?.itemCount ?: 0) > 0
        }
        // Measuring and laying the list out at 1080 by 1920 gives it bound view holders, so
        // position 0 has a view to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs the queued main-looper work so the navigation started by the click has happened
        // before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.qtvVelmezo, nav.currentDestination?.id)
        @Suppress("DEPRECATION")
        val program = nav.currentBackStackEntry!!.arguments!!.getParcelable<Program>("item")!!
        assertTrue(program.title.isNotEmpty())
        assertFalse(program.tags.isNullOrEmpty())
    }

    /**
     * Navigates with the video as the "video" argument, then waits until a HomeSheetFragment with
     * a view appears in the nav host's child fragment manager, where navigation places it.
     */
    private fun openSheet(activity: net.velmezo.shoof.MainActivity, video: Video): HomeSheetFragment {
        nav(activity).navigate(R.id.action_home_to_homeSheet, bundleOf("video" to video))
        lateinit var sheet: HomeSheetFragment
        Screen.idleUntil {
            val host = activity.supportFragmentManager.primaryNavigationFragment!!
            val f = host.childFragmentManager.fragments.filterIsInstance<HomeSheetFragment>().firstOrNull()
            if (f?.view != null) { sheet = f; true } else false
        }
        return sheet
    }

    /** A logged-in toggle is stored by the server and shown on the sheet, in its words. */
    @Test
    fun videoSheetToggleIsStoredByTheServer() {
        val activity = Screen.launch()
        val account = ViewModelProvider(activity)[AccountViewModel::class.java]
        account.getAccount(Account(email = "demo@example.com", password = "demo1234"))
        Screen.idleUntil { account.tokenState.value.status == Status.SUCCESS }
        // The token from the login is saved in SessionPrefs so that the sheet's toggle call is
        // made as a logged-in user.
        SessionPrefs.saveToken(account.tokenState.value.data as Token)
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        home.getLatestVideos(1)
        Screen.idleUntil { home.shoofState.value.status == Status.SUCCESS }
        // copy(wished = false) makes sure the click turns the favourite on, whatever the server
        // reported for this video.
        val video = home.shoofState.value.data!!.first().copy(wished = false)

        val sheet = openSheet(activity, video)
        // The binding is read from the sheet's root view through DataBindingUtil.
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentHomeSheetBinding>(sheet.requireView())!!
        binding.btFavorite.performClick()
        // ViewModelProvider(sheet) returns the view model stored under the sheet as owner, so this
        // reads the favourite state kept for that sheet.
        val state = ViewModelProvider(sheet)[StateFlowHolderViewModel::class.java].favoriteState
        // The wait needs a success whose data has wished set, not just any success.
        Screen.idleUntil { state.value.status == Status.SUCCESS && state.value.data?.wished == true }
        assertTrue(binding.btFavorite.isChecked)
        assertEquals(sheet.getString(R.string.favorite_on), binding.btFavorite.text.toString())
        // The sheet's own Video is checked as well, not only the button.
        assertTrue(sheet.getVideo().wished)
    }

    /** Logged out: the toggle is undone and the login screen opens instead. */
    @Test
    fun loggedOutToggleOpensLogin() {
        val activity = Screen.launch()
        // Clearing the session makes the click below run logged out.
        SessionPrefs.clearSession()
        val sheet = openSheet(activity, Video(id = 1, title = "v"))
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentHomeSheetBinding>(sheet.requireView())!!
        binding.btFavorite.performClick()
        // Runs the posted main-looper work so the undo and the login start have happened before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(binding.btFavorite.isChecked)
        // The login screen is started for a result, so it is read from the started-for-result
        // queue.
        assertEquals(LoginActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }
}
