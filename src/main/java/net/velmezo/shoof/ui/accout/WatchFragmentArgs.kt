/*
 * Carries one required Program argument, stored under the key "item", to and from a Bundle or a
 * SavedStateHandle. Writing picks the Parcelable or Serializable form by checking at runtime which
 * interface Program implements, and throws UnsupportedOperationException if it implements neither.
 * Reading repeats that check, then requires the key to be present and non-null and throws
 * IllegalArgumentException otherwise. Because both directions use the same key, a bundle from
 * toBundle can be read back with fromBundle.
 */
package net.velmezo.shoof.ui.accout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.velmezo.shoof.data.model.Program

data class WatchFragmentArgs(
  val item: Program
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Program implementing both interfaces is stored as
    // Parcelable.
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

  /**
   * Builds the same single "item" entry as toBundle, but in a SavedStateHandle, to be read back
   * with fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Program::class.java)) {
      result.set("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Program::class.java)) {
      result.set("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(Program::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WatchFragmentArgs {
      // Gives the bundle this class's loader so that a parcelled Program can be unmarshalled when
      // it is read.
      bundle.setClassLoader(WatchFragmentArgs::class.java.classLoader)
      val __item : Program?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(Program::class.java) ||
            Serializable::class.java.isAssignableFrom(Program::class.java)) {
          // The cast throws ClassCastException if "item" holds a value of some other type.
          __item = bundle.get("item") as Program?
        } else {
          throw UnsupportedOperationException(Program::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the constructor takes a
        // non-null Program.
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return WatchFragmentArgs(__item)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchFragmentArgs {
      val __item : Program?
      if (savedStateHandle.contains("item")) {
        if (Parcelable::class.java.isAssignableFrom(Program::class.java) ||
            Serializable::class.java.isAssignableFrom(Program::class.java)) {
          // A value stored under "item" that is not a Program fails here or at its first use as
          // one.
          __item = savedStateHandle.get<Program?>("item")
        } else {
          throw UnsupportedOperationException(Program::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return WatchFragmentArgs(__item)
    }
  }
}
