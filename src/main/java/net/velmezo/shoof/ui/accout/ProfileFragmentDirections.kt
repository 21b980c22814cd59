/*
 * Gives the navigation action from the profile screen to the password change screen; it carries
 * only an action id and no arguments.
 */
package net.velmezo.shoof.ui.accout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.velmezo.shoof.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileToChangePass(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_to_changePass)
  }
}
