/*
 * Turns the sheet's arguments into a Bundle and back, under the keys "video" and "id". toBundle
 * stores the video as Parcelable or Serializable, whichever Video implements, checked by
 * reflection on each call. fromBundle reads it back with the untyped get. A bundle without the
 * "video" key is rejected even though the stored value may be null, while a missing "id" reads as
 * 0.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import net.velmezo.shoof.data.model.Video

/**
 * The video sheet's arguments: the video (nullable, as the home and video lists pass it) and an
 * optional id.
 */
data class HomeSheetFragmentArgs(
  val video: Video?,
  val id: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
      // A null video is stored as a null value, so the key is still present for fromBundle's
      // check.
      result.putParcelable("video", this.video as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
      result.putSerializable("video", this.video as Serializable?)
    } else {
      throw UnsupportedOperationException(Video::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): HomeSheetFragmentArgs {
      // Set before any read so that a Parcelable Video is unmarshalled with this app's class
      // loader.
      bundle.setClassLoader(HomeSheetFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("video")) {
        throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
      }
      val video: Video? = if (Parcelable::class.java.isAssignableFrom(Video::class.java) ||
          Serializable::class.java.isAssignableFrom(Video::class.java)) {
        bundle.get("video") as Video?
      } else {
        throw UnsupportedOperationException(Video::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val id = if (bundle.containsKey("id")) bundle.getInt("id") else 0
      return HomeSheetFragmentArgs(video, id)
    }
  }
}
