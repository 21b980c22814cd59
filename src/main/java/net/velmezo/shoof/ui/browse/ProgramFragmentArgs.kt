package net.velmezo.shoof.ui.browse

import android.os.Bundle
import androidx.navigation.NavArgs
import net.velmezo.shoof.data.model.Program

/**
 * Navigation arguments for the programs screen (action_home_to_program): "item" must be present,
 * its value may be null.
 */
data class ProgramFragmentArgs(
    val item: Program?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramFragmentArgs {
            bundle.classLoader = ProgramFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("item")) {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            return ProgramFragmentArgs(bundle.get("item") as Program?)
        }
    }
}
