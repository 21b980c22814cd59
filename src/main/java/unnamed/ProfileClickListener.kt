/*
 * Runs the profile screen's button actions according to mode. Saving sends the edited fields to
 * the server and, on success, stores the returned user. Logging out ends the session and restarts
 * MainActivity in a fresh task. Save and log-out both show the fragment's progress dialog, start
 * the request on a view model, then wait in a coroutine for the first finished state before
 * dismissing the dialog.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.velmezo.shoof.MainActivity
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.User
import net.velmezo.shoof.ui.account.ProfileFragment
import net.velmezo.shoof.ui.accout.ProfileFragmentDirections
import net.velmezo.shoof.ui.more.MoreViewModel
import net.velmezo.shoof.utils.Status

/**
 * The profile screen's buttons: 0 saves the edited fields, 1 logs out, 2 opens change password, 3
 * makes the fields editable.
 */
class ProfileClickListener(private val fragment: ProfileFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null binding makes every mode do nothing.
        val binding = fragment.binding ?: return
        when (mode) {
            0 -> {
                // The stored user with the edited name, mobile and country; the server replies with
                // the saved user, which replaces the stored one.
                val user = Gson().fromJson(SessionPrefs.getPreferences().getString("User", null), User::class.java) ?: User()
                user.name = binding.nameText.text.toString()
                user.mobile = binding.mobileText.text.toString()
                user.country = binding.countryPicker.selectedCountryNameCode
                fragment.lazyValue.value.show()
                fragment.viewModel.updateUserInfo(user)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Suspends in the view's lifecycle scope until a SUCCESS or ERROR state
                    // arrives, passing over any loading states. The coroutine is cancelled with
                    // the view.
                    val result = fragment.viewModel.profileState.first { it.status == Status.SUCCESS || it.status == Status.ERROR }
                    fragment.lazyValue.value.dismiss()
                    if (result.status == Status.SUCCESS) {
                        SessionPrefs.saveUser(result.data!!.user)
                        Toast.makeText(fragment.requireContext(), R.string.profile_saved, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(fragment.requireContext(), result.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            1 -> {
                // The server forgets this device's token; then the session ends and the app starts
                // over.
                val more = ViewModelProvider(fragment)[MoreViewModel::class.java]
                fragment.lazyValue.value.show()
                more.logOut()
                fragment.lifecycleScope.launch {
                    // The outcome is not checked: a server error still clears the session and
                    // restarts the app.
                    more.logOutState.first { it.status == Status.SUCCESS || it.status == Status.ERROR }
                    fragment.lazyValue.value.dismiss()
                    SessionPrefs.clearAll()
                    val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK drops the current task, so Back cannot
                    // return to the logged-out profile.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    fragment.startActivity(intent)
                }
            }
            2 -> fragment.findNavController().navigate(ProfileFragmentDirections.actionProfileToChangePass())
            // Mode 3 only unlocks the fields and shows the save button; nothing in this listener
            // locks them again.
            3 -> {
                binding.nameText.isEnabled = true
                binding.mobileText.isEnabled = true
                binding.countryPicker.setCcpClickable(true)
                binding.saveButton.visibility = View.VISIBLE
            }
        }
    }
}
