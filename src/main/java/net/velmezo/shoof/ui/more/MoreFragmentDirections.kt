/*
 * Builds navigation directions out of the more screen: five targets take no arguments, and the
 * watch target packs a Program into a Bundle under the key "item". Callers get each one as a
 * NavDirections from the companion functions.
 */
package net.velmezo.shoof.ui.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program

/**
 * The private constructor leaves the companion object as the only way to build directions.
 */
class MoreFragmentDirections private constructor() {
  private data class ActionMoreToWatch(
    public val item: Program,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_more_to_watch

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a Program that implements both is stored as
      // Parcelable. The exception below is thrown only when arguments is read, not when the
      // direction is built.
      if (Parcelable::class.java.isAssignableFrom(Program::class.java)) {
        result.putParcelable("item", this.item as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Program::class.java)) {
        result.putSerializable("item", this.item as Serializable)
      } else {
        throw UnsupportedOperationException(Program::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionMoreToFavorite(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_favorite)

    public fun actionMoreToProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_profile)

    public fun actionMoreToNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_notification)

    public fun actionMoreToPrivacy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_privacy)

    public fun actionMoreToDelete(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_delete)

    public fun actionMoreToWatch(item: Program): NavDirections = ActionMoreToWatch(item)
  }
}
