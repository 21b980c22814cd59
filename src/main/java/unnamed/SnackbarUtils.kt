/*
 * Shows a long snackbar with white text on a tinted background, raised by an extra bottom margin.
 * Both snackBarError overloads end in show; the short one supplies the halfActionBar dimension and
 * the danger colour.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.google.android.material.snackbar.Snackbar
import net.velmezo.shoof.R

/** The messages of the log-in screens: a snackbar above the bottom edge, in the given colour. */
object SnackbarUtils {

    fun snackBarError(view: View, message: String) {
        show(view, message, view.resources.getDimensionPixelSize(R.dimen.halfActionBar), R.color.danger)
    }

    fun snackBarError(view: View, message: String, margin: Int, @ColorRes color: Int) {
        show(view, message, margin, color)
    }

    fun show(view: View, message: String, margin: Int, @ColorRes color: Int) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(view.context.getColor(color))
        snackbar.setTextColor(view.context.getColor(R.color.white))
        (snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The margin is added to the snackbar's existing bottom margin, so a margin of 0
            // leaves its position unchanged. If the layout params are not margin params, no lift
            // is applied.
            it.bottomMargin += margin
            snackbar.view.layoutParams = it
        }
        snackbar.show()
    }
}
