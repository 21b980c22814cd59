/*
 * Builds the navigation directions for every action that leaves the home destination. The outer
 * class cannot be instantiated, so callers get directions only through the companion's factory
 * methods. Those methods wrap the argument in a private data class or, for actions without
 * arguments, in ActionOnlyNavDirections. Each argument class reports its action id and builds a
 * fresh Bundle on every arguments read. It chooses putParcelable or putSerializable by checking
 * the model class at runtime, so an unsupported type fails when the bundle is read, not when the
 * directions are created.
 */
package net.velmezo.shoof.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.velmezo.shoof.R
import net.velmezo.shoof.data.model.Program
import net.velmezo.shoof.data.model.Video

public class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal items compare equal, so equality follows the
   * item's own equals.
   */
  private data class ActionHomeToProgram(
    public val item: Program?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_program

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check is tried first, so a Program implementing both interfaces is
        // written as a Parcelable under the key item.
        if (Parcelable::class.java.isAssignableFrom(Program::class.java)) {
          // A null item passes the nullable cast and is stored as a null value under item.
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Program::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          // Reached only if Program implements neither interface, and the exception is thrown from
          // the arguments getter at navigation time.
          throw UnsupportedOperationException(Program::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same bundle layout as ActionHomeToProgram, key item and a nullable Program, but tied to a
   * different action id.
   */
  private data class ActionHomeToVideo(
    public val item: Program?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_video

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Program::class.java)) {
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Program::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        } else {
          throw UnsupportedOperationException(Program::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeToHomeSheet(
    public val video: Video?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_homeSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The sheet's argument uses the key video rather than item, and it must match the name the
        // destination reads.
        if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
          result.putParcelable("video", this.video as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
          result.putSerializable("video", this.video as Serializable?)
        } else {
          throw UnsupportedOperationException(Video::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the first two actions, the Program here is non-null, so the casts below are non-null
   * casts.
   */
  private data class ActionHomeToQtvVelmezo(
    public val item: Program
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_qtvVelmezo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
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

  private data class ActionHomeToFullscreen(
    public val programDet: Program
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_fullscreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Program::class.java)) {
          // The key is program_det in snake case, while the property is programDet.
          result.putParcelable("program_det", this.programDet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Program::class.java)) {
          result.putSerializable("program_det", this.programDet as Serializable)
        } else {
          throw UnsupportedOperationException(Program::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Argument-free actions reuse ActionOnlyNavDirections, whose arguments bundle is empty.
   */
  public companion object {
    public fun actionHomeToProgram(item: Program?): NavDirections =
        ActionHomeToProgram(item)

    public fun actionHomeToVideo(item: Program?): NavDirections = ActionHomeToVideo(item)

    public fun actionHomeToHomeSheet(video: Video?): NavDirections = ActionHomeToHomeSheet(video)

    public fun actionHomeToSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_search)

    public fun actionHomeToHomeSide(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_homeSide)

    public fun actionHomeToQtvVelmezo(item: Program): NavDirections = ActionHomeToQtvVelmezo(item)

    public fun actionHomeToFullscreen(programDet: Program): NavDirections =
        ActionHomeToFullscreen(programDet)

    public fun actionHomeToLastVideos(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_lastVideos)
  }
}
