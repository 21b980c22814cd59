/*
 * Builds the navigation actions that leave the login screen. Each action carries the entered email
 * under the "email" key, so the password or register destination can read it back.
 */
package net.velmezo.shoof.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import net.velmezo.shoof.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginToPassword(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_to_password

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not alter the
     * action. Being a data class, two actions with the same email compare equal.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  private data class ActionLoginToRegister(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_to_register

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionLoginToRegister(email: String): NavDirections = ActionLoginToRegister(email)

    public fun actionLoginToPassword(email: String): NavDirections = ActionLoginToPassword(email)
  }
}
