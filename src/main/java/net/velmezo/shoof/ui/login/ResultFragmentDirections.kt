/*
 * Offers a single argument-free navigation action from the result screen back to the login screen.
 */
package net.velmezo.shoof.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.velmezo.shoof.R

class ResultFragmentDirections private constructor() {
  public companion object {
    public fun actionResultToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_result_to_login)
  }
}
