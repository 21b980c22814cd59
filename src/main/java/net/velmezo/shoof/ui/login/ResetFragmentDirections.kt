/*
 * Creates the action from the reset screen to the result screen. It puts the Account into the
 * navigation bundle under the "account" key, which ResultFragmentArgs reads back on arrival.
 */
package net.velmezo.shoof.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Account

class ResetFragmentDirections private constructor() {
  private data class ActionResetToResult(
    public val account: Account,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reset_to_result

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the Account class, never the instance: Parcelable is tried
        // first, then Serializable. Any other type throws only when the bundle is read, not when
        // the action is created.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionResetToResult(account: Account): NavDirections = ActionResetToResult(account)
  }
}
