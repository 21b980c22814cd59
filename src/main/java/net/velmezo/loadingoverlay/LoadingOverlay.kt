package net.velmezo.loadingoverlay

import android.app.Activity
import androidx.annotation.FloatRange
import net.velmezo.loadingoverlay.internal.LoadingOverlayImpl
import java.util.concurrent.TimeUnit

/**
 * A loading animation shown in a dialog over the activity's window.
 */
interface LoadingOverlay {

    fun show()

    /**
     * Shows the overlay, then dismisses it and runs action once period has passed.
     */
    fun showFor(period: Long, unit: TimeUnit, action: (() -> Unit)? = null)

    fun dismiss()

    fun isShowing(): Boolean

    companion object {
        fun with(
            context: Activity,
            animation: LoadingAnimation,
            @FloatRange(from = 0.0, to = 1.0) dimAmount: Float = 0.5f,
            canCancel: Boolean = false,
            onShowListener: (() -> Unit)? = null,
            onCancelListener: (() -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null
        ): LoadingOverlay = LoadingOverlayImpl(
            context, animation, dimAmount, canCancel, onShowListener, onCancelListener, onDismissListener
        )
    }
}
