package net.velmezo.shoof.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs
import net.velmezo.shoof.data.model.Program

/**
 * Navigation arguments for the episodes screen (action_home_to_qtvVelmezo,
 * action_homeSide_to_qtvVelmezo; ViewPagerAdapter hands the same bundle): "item" is the program,
 * required and non-null.
 */
data class QtvVelmezoFragmentArgs(
    val program: Program
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QtvVelmezoFragmentArgs {
            bundle.classLoader = QtvVelmezoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("item")) {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val program = bundle.get("item") as Program?
                ?: throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
            return QtvVelmezoFragmentArgs(program)
        }
    }
}
