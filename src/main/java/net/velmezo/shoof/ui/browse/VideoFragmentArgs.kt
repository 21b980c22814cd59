/*
 * Converts the video screen's one nullable Program argument between a VideoFragmentArgs value, a
 * Bundle and a SavedStateHandle, always under the key "item", so writers and readers must keep
 * that key in step. Each method decides at runtime how to store or read the value by testing
 * whether Program implements Parcelable or Serializable, and throws UnsupportedOperationException
 * when it implements neither. Reading from either container requires the key to exist, even though
 * its value may be null.
 */
package net.velmezo.shoof.ui.browse

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.velmezo.shoof.data.model.Program

data class VideoFragmentArgs(
    val item: Program?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Program that implements both interfaces is stored as
        // Parcelable.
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
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same test order as toBundle, so both containers hold the value the same way.
        if (Parcelable::class.java.isAssignableFrom(Program::class.java)) {
            result.set("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Program::class.java)) {
            result.set("item", this.item as Serializable?)
        } else {
            throw UnsupportedOperationException(Program::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            // Lets the Bundle find the app's classes when it unparcels a custom Parcelable such as
            // Program.
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            val __item : Program?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(Program::class.java) ||
                        Serializable::class.java.isAssignableFrom(Program::class.java)) {
                    __item = bundle.get("item") as Program?
                } else {
                    throw UnsupportedOperationException(Program::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return VideoFragmentArgs(__item)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoFragmentArgs {
            val __item : Program?
            if (savedStateHandle.contains("item")) {
                if (Parcelable::class.java.isAssignableFrom(Program::class.java) ||
                        Serializable::class.java.isAssignableFrom(Program::class.java)) {
                    __item = savedStateHandle.get<Program?>("item")
                } else {
                    throw UnsupportedOperationException(Program::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return VideoFragmentArgs(__item)
        }
    }
}
