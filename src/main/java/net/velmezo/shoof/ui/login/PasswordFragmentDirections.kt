/*
 * Offers a single navigation action from the password screen to the reset screen, with no
 * arguments attached.
 */
package net.velmezo.shoof.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.velmezo.shoof.R

class PasswordFragmentDirections private constructor() {
  public companion object {
    public fun actionPasswordToReset(): NavDirections =
        ActionOnlyNavDirections(R.id.action_password_to_reset)
  }
}
