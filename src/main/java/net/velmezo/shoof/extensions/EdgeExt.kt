/*
 * Switches an activity window or a dialog window to edge-to-edge drawing on API 35 and later. It
 * then puts back padding from the window insets so content clears the status and navigation bars.
 * Each public function first sets window-level flags and then registers an insets listener, which
 * applies the padding every time insets are dispatched.
 */
package net.velmezo.shoof.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment

private fun Activity.setEdgeToEdgeMode(rootView: View){
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val insetsController = WindowCompat.getInsetsController(window, rootView)
    insetsController.hide(WindowInsetsCompat.Type.systemBars())
    insetsController.systemBarsBehavior=WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun DialogFragment.dialogEdgeLayout(){
    if (SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                    val navInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                    val statusInsets = insets.getInsets(WindowInsets.Type.statusBars())
                    v.setPadding(0, statusInsets.top, 0, navInsets.bottom)
                    insets
                }
            }
        }
    }
}

fun Activity.edgeLayout(){
    //only apply to api 35 and up
    if (SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        return
    }

    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    // A value of 0 under the light-status-bars mask clears that flag, so status bar icons are
    // drawn in their light form over the transparent bar.
    window.insetsController?.setSystemBarsAppearance(
        0, APPEARANCE_LIGHT_STATUS_BARS
    )
    val content = window.decorView.findViewById<View>(android.R.id.content)
    ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
        // Apply the insets paddings to the view.
        val statusInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val startInset = statusInsets.top
        val bottomInset = statusInsets.bottom
        // The system bar insets replace the top and bottom padding rather than adding to it. For
        // example, a 63 px status bar and a 42 px navigation bar give padding of 63 and 42, while
        // left and right padding keep their values.
        v.setPadding(v.paddingLeft, startInset, v.paddingRight, bottomInset)
        // Return CONSUMED so the window insets are not passed down to
        // descendant views.
        WindowInsetsCompat.CONSUMED
    }

}
