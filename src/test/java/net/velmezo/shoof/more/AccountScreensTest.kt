/*
 * Signs in a FreshAccount, navigates the main activity's navigation host to account screens and
 * drives them through their bindings and view models. open navigates and then uses shown to wait
 * for the newest fragment of the wanted type that has a view. rows lays a list out before
 * counting, so its adapter binds rows and pages. The change-password helper goes through the
 * profile on each call and returns the dialog right after Save, so each test waits on the view
 * model's load state. Favourites and watch history are seeded with direct FreshAccount.post calls
 * before their screens open.
 */
package net.velmezo.shoof.more

import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.ui.account.ChangePassFragment
import net.velmezo.shoof.ui.account.DeleteFragment
import net.velmezo.shoof.ui.account.FavoriteFragment
import net.velmezo.shoof.ui.account.ProfileFragment
import net.velmezo.shoof.ui.account.WatchFragment
import net.velmezo.shoof.ui.more.MoreFragment
import net.velmezo.shoof.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SessionPrefs

/** The account screens the More tab and the profile open, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

    /**
     * reified T lets the inline function test `is T` at run time; the helper navigates by
     * destination id with optional arguments, then waits through shown.
     */
    private inline fun <reified T> open(activity: MainActivity, destination: Int, args: android.os.Bundle? = null): T {
        host(activity).navController.navigate(destination, args)
        return shown(activity)
    }

    private inline fun <reified T> shown(activity: MainActivity): T {
        Screen.idleUntil { host(activity).childFragmentManager.fragments.any { it is T && it.view != null } }
        // Takes the last match, so when a screen was opened twice the newest instance is used;
        // changePassword, for example, opens the profile on every call.
        return host(activity).childFragmentManager.fragments.last { it is T } as T
    }

    private fun rows(list: RecyclerView): Int {
        // Zero measure specs are unspecified with no size. The fixed 1080 by 4000 layout makes the
        // list bind rows within that height, which lets a paging list reach its last row and ask
        // for more.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.adapter?.itemCount ?: 0
    }

    /**
     * repeat defaults to the new password; passing a different value tests the mismatch check.
     */
    private fun changePassword(activity: MainActivity, current: String, new: String, repeat: String = new): ChangePassFragment {
        // The profile's change-password button opens the dialog.
        open<ProfileFragment>(activity, R.id.profile).binding!!.changePassButton.performClick()
        val fragment = shown<ChangePassFragment>(activity)
        val b = fragment.binding!!
        b.oldPwd.setText(current)
        b.newPwd.setText(new)
        b.rePwd.setText(repeat)
        // Returns right after Save and before any reply, so callers wait on the view model.
        b.btSave.performClick()
        return fragment
    }

    @Test
    fun changePasswordRefusesAWrongCurrentPasswordAndChangesItWithTheRightOne() {
        val activity = FreshAccount.signIn()

        val wrong = changePassword(activity, "not-my-password", "newpass1")
        // A wrong current password still completes with SUCCESS; the refusal shows only in the
        // reply's code.
        Screen.idleUntil { wrong.viewModel.loadState.value.status == Status.SUCCESS }
        assertEquals(5, wrong.viewModel.loadState.value.data!!.code)

        val right = changePassword(activity, FreshAccount.PASSWORD, "newpass1")
        Screen.idleUntil { right.viewModel.loadState.value.status == Status.SUCCESS }
        assertEquals(0, right.viewModel.loadState.value.data!!.code)
    }

    @Test
    fun changePasswordSendsNothingWhenTheRepeatDiffers() {
        val fragment = changePassword(FreshAccount.signIn(), FreshAccount.PASSWORD, "newpass1", "newpass2")
        // A null status means no request was started at all.
        assertNull(fragment.viewModel.loadState.value.status)
        assertTrue(fragment.binding!!.msgRePwd.isShown)
    }

    @Test
    fun deleteAccountSignsOutAndRestartsTheApp() {
        val activity = FreshAccount.signIn()
        // The More tab's delete button lies below its rows: the user scrolls to it and taps it.
        activity.binding.bottomNav.selectedItemId = R.id.navigation_more
        val remove = shown<MoreFragment>(activity).requireView().findViewById<View>(R.id.remove_acc)
        Screen.idleUntil { remove.isLaidOut }
        // immediate=true makes the enclosing scroll container jump at once, so the button is on
        // screen before it is tapped, as the next assertion checks.
        remove.requestRectangleOnScreen(Rect(0, 0, remove.width, remove.height), true)
        assertTrue(remove.getGlobalVisibleRect(Rect()))
        remove.performClick()
        val fragment = shown<DeleteFragment>(activity)

        fragment.binding!!.btSave.performClick()
        // Deleting clears the saved token; the restart is checked only after that.
        Screen.idleUntil { SessionPrefs.getToken().isNullOrEmpty() }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouritesListWhatTheServerStored() {
        val activity = FreshAccount.signIn()
        // Both favourites are stored on the server before the screen opens, so its first page
        // holds both.
        FreshAccount.post("Account/setfavorite.php", """{"videoId":5,"wished":true}""")
        FreshAccount.post("Account/setfavorite.php", """{"videoId":12,"wished":true}""")
        val fragment = open<FavoriteFragment>(activity, R.id.favorite)

        val list = fragment.binding!!.contentMain!!.list
        // Showing the last row asks for a second page, whose footer stays until that page comes back empty.
        var ended = false
        // Records whether appending reached the end, so the wait below covers the empty second
        // page as well as the two rows.
        fragment.adapter.addLoadStateListener { ended = it.append.endOfPaginationReached }
        Screen.idleUntil { rows(list) == 2 && ended }
        assertEquals(2, rows(list))
        // Once loaded, the opaque list lies over the loading placeholders beneath it.
        assertTrue(list.isShown && list.background?.opacity == PixelFormat.OPAQUE)
    }

    @Test
    fun watchHistoryListsWhatTheServerStoredUnderItsTitle() {
        val activity = FreshAccount.signIn()
        FreshAccount.post("Account/setwatch.php", """{"videoId":3,"position":120}""")
        // The Program under "item" gives the screen its toolbar title.
        val fragment = open<WatchFragment>(activity, R.id.watch, bundleOf("item" to Program(title = "سجل المشاهدة")))

        // Waits on the adapter directly, without laying out the list.
        Screen.idleUntil { fragment.adapter.itemCount == 1 }
        assertEquals("سجل المشاهدة", fragment.binding!!.toolbar.title)
    }
}
