/*
 * Creates the navigation action from the video screen to the home sheet, carrying an optional
 * Video under the key "video". Callers get it only through the companion factory, and each read of
 * arguments builds a new Bundle.
 */
package net.velmezo.shoof.ui.browse

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Video

class VideoFragmentDirections private constructor() {
  private data class ActionVideoToHomeSheet(
    val video: Video?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_video_to_homeSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable; a Video implementing neither fails when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
          result.putParcelable("video", this.video as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
          result.putSerializable("video", this.video as Serializable?)
        } else  {
          throw UnsupportedOperationException(Video::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public
        fun actionVideoToHomeSheet(video: Video?): NavDirections = ActionVideoToHomeSheet(video)
  }
}
