/*
 * Builds the navigation action from the favorite screen to the home sheet, carrying one Video. The
 * companion factory is the only way to create it, because the constructors are private. It wraps
 * the video in a data class whose arguments getter packs it into a Bundle under "video".
 * Parcelable is tried first and then Serializable; otherwise reading arguments throws.
 */
package net.velmezo.shoof.ui.accout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Video

class FavoriteFragmentDirections private constructor() {
  private data class ActionFavoriteToHomeSheet(
    val video: Video,
  ) : NavDirections {
    override val actionId: Int = R.id.action_favorite_to_homeSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The runtime type check guards each cast, and the suppression only hides the compiler
        // warning.
        if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(Video::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionFavoriteToHomeSheet(video: Video): NavDirections =
        ActionFavoriteToHomeSheet(video)
  }
}
