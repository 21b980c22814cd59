/*
 * Builds the navigation action from the search screen to the home sheet, carrying one Video. The
 * companion factory returns a private NavDirections whose arguments getter packs the video into a
 * new Bundle under the key "video" on every read.
 */
package net.velmezo.shoof.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Video

class SearchFragmentDirections private constructor() {
  private data class ActionSearchToHomeSheet(
    public val video: Video
  ) : NavDirections {
    public override val actionId: Int = R.id.action_search_to_homeSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Video's type is checked at runtime, with Parcelable tried before Serializable, so a type
        // implementing both goes in as Parcelable and one implementing neither makes reading
        // arguments throw.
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

  public companion object {
    public fun actionSearchToHomeSheet(video: Video): NavDirections =
        ActionSearchToHomeSheet(video)
  }
}
