/*
 * Signs the demo account in and opens the profile destination directly. It checks the e-mail and
 * country shown, saves a new mobile number and confirms it on the server, then logs out.
 * serverUser asks the app's ProfileViewModel for the user and returns it once the state reports
 * SUCCESS. It serves both to put the user into SessionPrefs before the profile opens and to read
 * the saved edit back.
 */
package net.velmezo.shoof.more

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.Screen
import net.velmezo.shoof.data.model.User
import net.velmezo.shoof.ui.account.ProfileFragment
import net.velmezo.shoof.ui.accout.ProfileViewModel
import net.velmezo.shoof.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SessionPrefs

/** The profile shows the signed-in user, saves an edit on the server, and logs out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun current(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The server's copy of the user, read through the app's profile view model. */
    private fun serverUser(activity: MainActivity): User {
        // ViewModelProvider scoped to the activity returns the same ProfileViewModel on every
        // call. Each call starts a new request and then reads the state once it reports SUCCESS.
        val profile = ViewModelProvider(activity)[ProfileViewModel::class.java]
        profile.getUserInfo()
        Screen.idleUntil { profile.profileState.value.status == Status.SUCCESS }
        return profile.profileState.value.data!!.user
    }

    @Test
    fun profileShowsTheUserSavesAnEditAndLogsOut() {
        val activity = Screen.launch()
        Screen.signIn(activity)
        // The server's copy of the user is stored in SessionPrefs before navigating, so the
        // profile opens with this user on record.
        SessionPrefs.saveUser(serverUser(activity))

        // The More list's rows wait for their binding (BindAdapter), so the graph's profile
        // destination is opened directly.
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .navController.navigate(R.id.profile)
        Screen.idleUntil { current(activity) is ProfileFragment }
        val binding = (current(activity) as ProfileFragment).binding!!
        assertEquals("demo@example.com", binding.emailText.text.toString())
        // The picker is compared by its country name code, not by the name it displays.
        assertEquals("QA", binding.countryPicker.selectedCountryNameCode)

        // The clicks follow a user's order: edit first, then change the mobile field, then save.
        binding.editButton.performClick()
        binding.mobileText.text = "+97455555555"
        binding.saveButton.performClick()
        // Each pass of the wait calls serverUser, which requests the user again. The loop ends
        // once the server returns the new number.
        Screen.idleUntil { serverUser(activity).mobile == "+97455555555" }
        assertEquals("+97455555555", serverUser(activity).mobile)

        binding.logoutButton.performClick()
        Screen.idleUntil { !SessionPrefs.isLoggedIn() }
        assertFalse(SessionPrefs.isLoggedIn())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
